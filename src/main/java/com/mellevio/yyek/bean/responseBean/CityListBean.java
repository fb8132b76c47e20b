/*
 * Paged list of provinces, each carrying its child cities, with the province and city items bound
 * through Android data binding. Both item types extend BaseObservable and couple two bindable
 * properties: setting select also sets the color, so views bound to either property refresh
 * together. To keep color and select in step, callers should use setSelect rather than setColor
 * alone. The paging counters sit on the outer object, which is not observable itself.
 */
package com.mellevio.yyek.bean.responseBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.List;

/**
 * The outer container holds plain paging ints and the province list, and sends no change
 * notifications.
 */
public class CityListBean implements Serializable {

    private int totalPages;
    private int totalElements;
    private int currentPage;
    private int pageSize;
    /**
     * Null until setProvinceCityList runs.
     */
    private List<ProvinceCityListBean> provinceCityList;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<ProvinceCityListBean> getProvinceCityList() {
        return provinceCityList;
    }

    public void setProvinceCityList(List<ProvinceCityListBean> provinceCityList) {
        this.provinceCityList = provinceCityList;
    }

    /**
     * A province entry; its childList holds the CityBean entries that belong to it.
     */
    public static class ProvinceCityListBean extends BaseObservable implements Serializable {

        private String cd;
        private String dsc;
        private String cstmPrty1;
        private String cstmPrty2;
        private String sortId;
        private String useF;
        private String showF;
        private String tp;
        /**
         * Null until setChildList runs; selecting a province does not change the select flags of
         * its children.
         */
        private List<CityBean> childList;

        /**
         * Selection and color are UI state kept on the bean next to the region data.
         */
        private boolean select;
        /**
         * Starts at the same value that setSelect(false) writes, so a new unselected bean already
         * shows the unselected color.
         */
        private int color = 0xFF666666;

        @Bindable
        public int getColor() {
            return color;
        }

        /**
         * Writes only the color, so select keeps whatever value it had before.
         */
        public void setColor(int color) {
            this.color = color;
            // generated binding id of the color property
            notifyPropertyChanged(5);
        }

        @Bindable
        public boolean isSelect() {
            return select;
        }

        /**
         * The order matters: color is written and notified first, then select is notified. For
         * example, setSelect(true) sets color to 0xFFFD7046 and fires the color id, then fires the
         * select id, while setSelect(false) restores 0xFF666666. Both notifications fire even when
         * the value has not changed.
         */
        public void setSelect(boolean select) {
            this.select = select;
            if (this.select)
                setColor(0xFFFD7046);
            else
                setColor(0xFF666666);
            // generated binding id of the select property
            notifyPropertyChanged(21);
        }

        /**
         * cd, dsc and the other region fields are plain strings with no notification; only color
         * and select refresh bound views.
         */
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

        public String getCstmPrty2() {
            return cstmPrty2;
        }

        public void setCstmPrty2(String cstmPrty2) {
            this.cstmPrty2 = cstmPrty2;
        }

        public String getSortId() {
            return sortId;
        }

        public void setSortId(String sortId) {
            this.sortId = sortId;
        }

        public String getUseF() {
            return useF;
        }

        public void setUseF(String useF) {
            this.useF = useF;
        }

        public String getShowF() {
            return showF;
        }

        public void setShowF(String showF) {
            this.showF = showF;
        }

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }

        public List<CityBean> getChildList() {
            return childList;
        }

        public void setChildList(List<CityBean> childList) {
            this.childList = childList;
        }

        @Override
        public String toString() {
            // Prints every data field and select but leaves out color; each CityBean in childList
            // prints with Object's default text, because CityBean does not override toString.
            return "ProvinceCityListBean{" +
                    "cd='" + cd + '\'' +
                    ", dsc='" + dsc + '\'' +
                    ", cstmPrty1='" + cstmPrty1 + '\'' +
                    ", cstmPrty2='" + cstmPrty2 + '\'' +
                    ", sortId='" + sortId + '\'' +
                    ", useF='" + useF + '\'' +
                    ", showF='" + showF + '\'' +
                    ", tp='" + tp + '\'' +
                    ", childList=" + childList +
                    ", select=" + select +
                    '}';
        }
    }

    /**
     * A city entry with the same select and color coupling as a province, but with no children and
     * no toString override.
     */
    public static class CityBean extends BaseObservable implements Serializable {

        private String cd;
        private String dsc;
        private String cstmPrty1;
        private String cstmPrty2;
        private String sortId;
        private String useF;
        private String showF;
        private String tp;
        private boolean select;
        /**
         * Same initial value as the unselected color written by setSelect(false).
         */
        private int color = 0xFF666666;

        @Bindable
        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
            // generated binding id of the color property
            notifyPropertyChanged(5);
        }

        @Bindable
        public boolean isSelect() {
            return select;
        }

        /**
         * Same two-step update as in ProvinceCityListBean: color first, then select, each with its
         * own notification.
         */
        public void setSelect(boolean select) {
            this.select = select;
            if (this.select)
                setColor(0xFFFD7046);
            else
                setColor(0xFF666666);
            // generated binding id of the select property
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

        public String getCstmPrty2() {
            return cstmPrty2;
        }

        public void setCstmPrty2(String cstmPrty2) {
            this.cstmPrty2 = cstmPrty2;
        }

        public String getSortId() {
            return sortId;
        }

        public void setSortId(String sortId) {
            this.sortId = sortId;
        }

        public String getUseF() {
            return useF;
        }

        public void setUseF(String useF) {
            this.useF = useF;
        }

        public String getShowF() {
            return showF;
        }

        public void setShowF(String showF) {
            this.showF = showF;
        }

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }
    }
}
