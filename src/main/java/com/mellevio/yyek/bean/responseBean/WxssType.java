/*
 * Holds a list of selectable entries whose selection drives a bound text color through Android
 * data binding. setSelect stores the flag and then calls setColor, so observers are notified of
 * color first and then of select. The no-argument setColor() overload returns the color setSelect
 * would pick, without storing anything or notifying.
 */
package com.mellevio.yyek.bean.responseBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.List;

/**
 * wxss type
 */
public class WxssType implements Serializable{

    private List<WxssCdBean> wxssCd;

    public List<WxssCdBean> getWxssCd() {
        return wxssCd;
    }

    public void setWxssCd(List<WxssCdBean> wxssCd) {
        this.wxssCd = wxssCd;
    }

    public static class WxssCdBean extends BaseObservable implements Serializable{

        private String cd;
        private String dsc;
        private String cstmPrty1;
        private Object cstmPrty2;
        private Object sortId;
        private String useF;
        private Object showF;
        private String tp;
        /**
         * Starts at the unselected color 0xff666666, which matches select's default of false.
         */
        private int color=0xff666666;
        private boolean select;

        @Bindable
        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
            // generated data binding id of the color property
            notifyPropertyChanged(5);
        }

        @Bindable
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
            // true maps to 0xffFD7046 and false to 0xff666666. Calling setSelect with the current
            // value still resets the color and fires both notifications.
            if (this.select) {
                setColor(0xffFD7046);

            }else {
                setColor(0xff666666);
            }
            // generated data binding id of the select property
            notifyPropertyChanged(21);
        }

        public String getCd() {
            return cd;
        }

        public void setCd(String cd) {
            this.cd = cd;
        }

        public String getDsc() {
            return dsc;
        }

        public void setDsc(String dsc) {
            this.dsc = dsc;
        }

        public String getCstmPrty1() {
            return cstmPrty1;
        }

        public void setCstmPrty1(String cstmPrty1) {
            this.cstmPrty1 = cstmPrty1;
        }

        public Object getCstmPrty2() {
            return cstmPrty2;
        }

        public void setCstmPrty2(Object cstmPrty2) {
            this.cstmPrty2 = cstmPrty2;
        }

        public Object getSortId() {
            return sortId;
        }

        public void setSortId(Object sortId) {
            this.sortId = sortId;
        }

        public String getUseF() {
            return useF;
        }

        public void setUseF(String useF) {
            this.useF = useF;
        }

        public Object getShowF() {
            return showF;
        }

        public void setShowF(Object showF) {
            this.showF = showF;
        }

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }

        /**
         * Takes no argument and changes no state, despite sharing its name with setColor(int). It
         * derives the color from select and returns the value setSelect would store, for example
         * 0xffFD7046 when select is true.
         */
        public int setColor(){
            return select?0xffFD7046:0xff666666;
        }
    }
}
