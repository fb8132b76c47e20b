/*
 * Holds one page of coupon offers and turns each offer's raw values into display values for a
 * data-bound list. The outer class carries paging values: totalElements is an int and the other
 * three are Strings, alongside the list of entries. Each YcouponInfoListBean extends
 * BaseObservable so that changes to its showDsc flag, flipped by showDialog, notify bound views.
 * getCouponAmt, isShowTv, isShowNum and getTime compute text and visibility from the raw fields on
 * every call.
 */
package com.mellevio.yyek.bean.responseBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.mellevio.yyek.utils.DateUtil;

import java.io.Serializable;
import java.util.List;

public class CouponListBean implements Serializable {

    private String totalPages;
    private int totalElements;
    private String currentPage;
    private String pageSize;

    private List<YcouponInfoListBean> ycouponInfoList;

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public List<YcouponInfoListBean> getYcouponInfoList() {
        return ycouponInfoList;
    }

    public void setYcouponInfoList(List<YcouponInfoListBean> ycouponInfoList) {
        this.ycouponInfoList = ycouponInfoList;
    }

    public static class YcouponInfoListBean extends BaseObservable implements Serializable{
        private String couponId;
        private String couponAmt;
        private String useBegTm;
        private String useEndTm;
        private String couponTpCd;
        private String couponNm;
        private String couponDsc;
        /**
         * Both colours start with these defaults and keep them until a setter runs; passing null
         * to a setter replaces the default with null.
         */
        private String couponColor="#008000";
        private String couponColor2 = "#00ff00";
        private String couponTotal;
        private String vldF;
        private String couponCd;

        /**
         * showDsc is the only value that notifies observers. The other setters do not call
         * notifyPropertyChanged, so changing them after binding does not refresh the views by
         * itself.
         */
        private boolean showDsc;

        @Bindable
        public boolean isShowDsc() {
            return showDsc;
        }

        public void setShowDsc(boolean showDsc) {
            this.showDsc = showDsc;
            // generated binding id of showDsc
            notifyPropertyChanged(22);
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCouponColor2() {
            return couponColor2;
        }

        public void setCouponColor2(String couponColor2) {
            this.couponColor2 = couponColor2;
        }

        public String getCouponNm() {
            return couponNm;
        }

        public void setCouponNm(String couponNm) {
            this.couponNm = couponNm;
        }

        public String getCouponDsc() {
            return couponDsc;
        }

        public void setCouponDsc(String couponDsc) {
            this.couponDsc = couponDsc;
        }

        public String getCouponColor() {
            return couponColor;
        }

        public void setCouponColor(String couponColor) {
            this.couponColor = couponColor;
        }


        /**
         * Parses the stored text as a double, drops the fraction toward zero, and turns the result
         * back into text. For example, "12.80" gives 12.8, then 12, then "12", and "-3.7" gives
         * "-3". A null couponAmt throws NullPointerException and non-numeric text throws
         * NumberFormatException, instead of returning a value.
         */
        public String getCouponAmt() {
            return Double.valueOf(couponAmt).intValue()+"";
        }

        public void setCouponAmt(String couponAmt) {
            this.couponAmt = couponAmt;
        }

        public String getCouponTpCd() {
            return couponTpCd;
        }

        public void setCouponTpCd(String couponTpCd) {
            this.couponTpCd = couponTpCd;
        }

        public String getCouponTotal() {
            return couponTotal;
        }

        public void setCouponTotal(String couponTotal) {
            this.couponTotal = couponTotal;
        }

        public String getUseBegTm() {
            return useBegTm;
        }

        public void setUseBegTm(String useBegTm) {
            this.useBegTm = useBegTm;
        }

        public String getUseEndTm() {
            return useEndTm;
        }

        public void setUseEndTm(String useEndTm) {
            this.useEndTm = useEndTm;
        }

        public String getVldF() {
            return vldF;
        }

        public void setVldF(String vldF) {
            this.vldF = vldF;
        }

        public String getCouponCd() {
            return couponCd;
        }

        public void setCouponCd(String couponCd) {
            this.couponCd = couponCd;
        }

        /**
         * Returns an Android visibility constant: VISIBLE when couponTpCd equals "207-04" and GONE
         * otherwise. isShowNum returns the opposite, so only one of the two views shows.
         * couponTpCd has to be set before either call, because equals is invoked on it.
         */
        public int isShowTv(){
            return couponTpCd.equals("207-04")?
                    View.VISIBLE:View.GONE;
        }

        public int isShowNum(){
            return couponTpCd.equals("207-04")?
                    View.GONE:View.VISIBLE;
        }

        /**
         * Joins the fixed label text with both time values. Each value is first passed through
         * DateUtil.stampToDate, so useBegTm and useEndTm have to be in whatever form that method
         * accepts.
         */
        public String getTime(){
            return "有效期:"+ DateUtil.stampToDate(useBegTm)+"至"+DateUtil.stampToDate(useEndTm);
        }

        /**
         * Flips showDsc through setShowDsc rather than assigning the field, so each call both
         * changes the value and fires the change notification that redraws bound views.
         */
        public void showDialog(View v){

            if(showDsc){
                setShowDsc(false);
            }else{
                setShowDsc(true);
            }
        }
    }
}
