/*
 * Describes one page of order rows: the paging counters sit on the outer class and the rows sit in
 * odrerListModelList. Each row carries ids, display strings and status codes, and adds two pieces
 * of logic for a list item. showComment decides whether the comment action applies, and comment
 * opens CommentOrderActivity for that row's order. showComment's result can gate the view whose
 * click calls comment, but comment itself checks nothing before starting the activity.
 */
package com.mellevio.yyek.bean.responseBean;

import android.content.Intent;
import android.view.View;

import com.mellevio.yyek.activity.CommentOrderActivity;

import java.io.Serializable;
import java.util.List;

/**
 * my consultants list bean
 */
public class MyConsultantsListBean implements Serializable{
    /**
     * Paging values are stored as given; nothing here checks that currentPage stays within
     * totalPages or that the row count matches pageSize.
     */
    private int totalPages;
    private int totalElements;
    private int currentPage;
    private int pageSize;
    /**
     * Rows of the current page; null until the setter is called.
     */
    private List<OdrerListModelListBean> odrerListModelList;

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

    public List<OdrerListModelListBean> getOdrerListModelList() {
        return odrerListModelList;
    }

    public void setOdrerListModelList(List<OdrerListModelListBean> odrerListModelList) {
        this.odrerListModelList = odrerListModelList;
    }

    /**
     * Static nested and Serializable, so rows can be built and serialized apart from the page
     * object.
     */
    public static class OdrerListModelListBean implements Serializable{

        /**
         * Kept as a String and passed unchanged as the "orderId" extra in comment.
         */
        private String orderId;
        private int cstId;
        /**
         * Compared with 0 in showComment: only 0 lets the comment action show, and any other value
         * hides it.
         */
        private int isEval;
        private String visitorId;
        private String doctorId;
        private String headImg;
        private String realName;
        private String consultTpCd;
        private String consultTp;
        private String orderStCd;
        private String orderSt;
        private String issu;
        private String crtTm;
        private String paymentTm;

        /**
         * Takes the clicked View, so it fits an onClick handler signature. The View's Context
         * starts CommentOrderActivity, passing this row's orderId under the key "orderId", and the
         * activity has to read it back with that same key. A null orderId is put as a null extra.
         */
        public void comment(View view){
            Intent intent=new Intent(view.getContext(), CommentOrderActivity.class);
            intent.putExtra("orderId",orderId);
            view.getContext().startActivity(intent);
        }

        /**
         * True only when orderStCd equals "43-05" and isEval is 0; for example, "43-05" with
         * isEval 1 gives false, and so does "43-06" with isEval 0. orderStCd must be non-null,
         * because equals is called on the field itself and a null value throws
         * NullPointerException.
         */
        public boolean showComment(){
            return orderStCd.equals("43-05")&&isEval==0;
        }

        public int getIsEval() {
            return isEval;
        }

        public void setIsEval(int isEval) {
            this.isEval = isEval;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getCstId() {
            return cstId;
        }

        public void setCstId(int cstId) {
            this.cstId = cstId;
        }

        public String getVisitorId() {
            return visitorId;
        }

        public void setVisitorId(String visitorId) {
            this.visitorId = visitorId;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getConsultTpCd() {
            return consultTpCd;
        }

        public void setConsultTpCd(String consultTpCd) {
            this.consultTpCd = consultTpCd;
        }

        public String getConsultTp() {
            return consultTp;
        }

        public void setConsultTp(String consultTp) {
            this.consultTp = consultTp;
        }

        public String getOrderStCd() {
            return orderStCd;
        }

        public void setOrderStCd(String orderStCd) {
            this.orderStCd = orderStCd;
        }

        public String getOrderSt() {
            return orderSt;
        }

        public void setOrderSt(String orderSt) {
            this.orderSt = orderSt;
        }

        public String getIssu() {
            return issu;
        }

        public void setIssu(String issu) {
            this.issu = issu;
        }

        public String getCrtTm() {
            return crtTm;
        }

        public void setCrtTm(String crtTm) {
            this.crtTm = crtTm;
        }

        public String getPaymentTm() {
            return paymentTm;
        }

        public void setPaymentTm(String paymentTm) {
            this.paymentTm = paymentTm;
        }
    }
}
