/*
 * Holds a list of record entries, each a Serializable data holder with getter/setter pairs for its
 * ids, names, text fields and image list. The one piece of logic is showDocSum, which turns
 * whether doctorSummarize has text into an Android View visibility constant, so a view can be
 * shown or hidden straight from the entry.
 */
package com.mellevio.yyek.bean.responseBean;

import android.text.TextUtils;
import android.view.View;

import java.io.Serializable;
import java.util.List;

public class HealthRecordDetail implements Serializable {

    /**
     * Starts null and nothing here initializes it, so it stays null until the setter is called.
     */
    private List<CstVisitorArchivesDetailListModelListBean> cstVisitorArchivesDetailListModelList;

    public List<CstVisitorArchivesDetailListModelListBean> getCstVisitorArchivesDetailListModelList() {
        return cstVisitorArchivesDetailListModelList;
    }

    public void setCstVisitorArchivesDetailListModelList(List<CstVisitorArchivesDetailListModelListBean> cstVisitorArchivesDetailListModelList) {
        this.cstVisitorArchivesDetailListModelList = cstVisitorArchivesDetailListModelList;
    }

    /**
     * Static nested, so entries can be created and serialized without an enclosing
     * HealthRecordDetail; being Serializable as well lets a serializable list of them go along
     * with the outer object.
     */
    public static class CstVisitorArchivesDetailListModelListBean implements Serializable{

        private int orderId;
        private int cstConsultId;
        private String visitorId;
        private String realName;
        private String crtTm;
        private String issu;
        private String doctorSummarize;
        private List<String> imgList;

        /**
         * Returns View.GONE when doctorSummarize is null or the empty string, since
         * TextUtils.isEmpty treats both alike, and View.VISIBLE otherwise; a single space counts
         * as non-empty and gives VISIBLE.
         */
        public int showDocSum(){
            return TextUtils.isEmpty(doctorSummarize)?View.GONE:View.VISIBLE;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getCstConsultId() {
            return cstConsultId;
        }

        public void setCstConsultId(int cstConsultId) {
            this.cstConsultId = cstConsultId;
        }

        public String getVisitorId() {
            return visitorId;
        }

        public void setVisitorId(String visitorId) {
            this.visitorId = visitorId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getCrtTm() {
            return crtTm;
        }

        public void setCrtTm(String crtTm) {
            this.crtTm = crtTm;
        }

        public String getIssu() {
            return issu;
        }

        public void setIssu(String issu) {
            this.issu = issu;
        }

        public String getDoctorSummarize() {
            return doctorSummarize;
        }

        public void setDoctorSummarize(String doctorSummarize) {
            this.doctorSummarize = doctorSummarize;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }
    }
}
