/*
 * Holds the detail of one order: an outer wrapper with an int srplsAddiTionalTimes and the nested
 * OrderDetailModelBean, which carries order, doctor, consultation, payment and call fields.
 * Everything is a Serializable data holder reached through getter/setter pairs. The only logic is
 * showEndTime, which maps orderStCd onto an Android View visibility constant. The wrapper and the
 * model each declare their own srplsAddiTionalTimes as separate fields, so setting one never
 * updates the other.
 */
package com.mellevio.yyek.bean.responseBean;

import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * order detail bean
 */
public class OrderDetailBean implements Serializable{
    /**
     * Independent of orderDetailModel.srplsAddiTionalTimes; the two can hold different values.
     */
    private int srplsAddiTionalTimes;//时间是否加续时
    /**
     * Null until set, so anything reached through getOrderDetailModel needs this present first.
     */
    private OrderDetailModelBean orderDetailModel;

    public int getSrplsAddiTionalTimes() {
        return srplsAddiTionalTimes;
    }

    public void setSrplsAddiTionalTimes(int srplsAddiTionalTimes) {
        this.srplsAddiTionalTimes = srplsAddiTionalTimes;
    }

    public OrderDetailModelBean getOrderDetailModel() {
        return orderDetailModel;
    }

    public void setOrderDetailModel(OrderDetailModelBean orderDetailModel) {
        this.orderDetailModel = orderDetailModel;
    }

    /**
     * Static nested and Serializable; its fields are Strings, ints, a Double and lists of Strings,
     * so an instance serializes as long as the lists assigned to it are serializable.
     */
    public static class OrderDetailModelBean implements Serializable {
        private String orderSn;//订单编号
        private String orderStCd;//订单状态cd
        private String visitorId;//就诊人id

        private String headImg;//头像
        private String realName;//医生名字
        private String doctorLvl;//职称
        private String sectionTp;//科室类别
        private String hospital;//执业医院
        /**
         * A plain int, so an unset value reads as 0, unlike payAmt, which is a boxed Double and
         * reads as null.
         */
        private int serviceTime;//时长
        private List<String> callRecode;//通话记录

        private String issu;//病情描述
        private String consultTpCd;//咨询类型cd
        private String consultTp;//咨询类型
        private int srplsAddiTionalTimes;//是否加续时
        private int additionalTotalTimes;//加续时次数
        /**
         * Boxed Double: null when unset, so unboxing it into a double throws NullPointerException.
         */
        private Double payAmt;//支付金额
        /**
         * Declared as ArrayList rather than List, so its setter accepts only that concrete type.
         */
        private ArrayList<String> imgSrc;//图片

        private String crtTm;//订单创建时间

        private String doctorSummarize;//医生总结

        private String doctorId;//医生编号
        private String tid;//三方支付订单编号
        private String cstAccid;//客户网易云id
        private String cstAccToken;//客户网易云token
        private String exceptionRsn;//异常原因
        /**
         * Stored as a String rather than a number, so any arithmetic needs parsing first.
         */
        private String remainingServiceMunites;//剩余时长
        private String lastUdtTm;

        public int getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(int serviceTime) {
            this.serviceTime = serviceTime;
        }

        public String getDoctorSummarize() {
            return doctorSummarize;
        }

        public void setDoctorSummarize(String doctorSummarize) {
            this.doctorSummarize = doctorSummarize;
        }

        public List<String> getCallRecode() {
            return callRecode;
        }

        public void setCallRecode(List<String> callRecode) {
            this.callRecode = callRecode;
        }

        public ArrayList<String> getImgSrc() {
            return imgSrc;
        }

        public void setImgSrc(ArrayList<String> imgSrc) {
            this.imgSrc = imgSrc;
        }

        public String getLastUdtTm() {
            return lastUdtTm;
        }

        public void setLastUdtTm(String lastUdtTm) {
            this.lastUdtTm = lastUdtTm;
        }

        /**
         * Returns View.VISIBLE when orderStCd is exactly one of "43-05", "43-07", "43-08" or
         * "43-09", and View.GONE for any other code; for example, "43-06" gives GONE. Matching is
         * exact and case-sensitive. orderStCd must be non-null, because equals is called on it and
         * null throws NullPointerException.
         */
        public int showEndTime(){
            return orderStCd.equals("43-05")||orderStCd.equals("43-07")||orderStCd.equals("43-08")||orderStCd.equals("43-09")?
                    View.VISIBLE:View.GONE;
        }

        public String getConsultTpCd() {
            return consultTpCd;
        }

        public void setConsultTpCd(String consultTpCd) {
            this.consultTpCd = consultTpCd;
        }

        public int getSrplsAddiTionalTimes() {
            return srplsAddiTionalTimes;
        }

        public void setSrplsAddiTionalTimes(int srplsAddiTionalTimes) {
            this.srplsAddiTionalTimes = srplsAddiTionalTimes;
        }

        public int getAdditionalTotalTimes() {
            return additionalTotalTimes;
        }

        public void setAdditionalTotalTimes(int additionalTotalTimes) {
            this.additionalTotalTimes = additionalTotalTimes;
        }

        public String getVisitorId() {
            return visitorId;
        }

        public void setVisitorId(String visitorId) {
            this.visitorId = visitorId;
        }

        public String getExceptionRsn() {
            return exceptionRsn;
        }

        public void setExceptionRsn(String exceptionRsn) {
            this.exceptionRsn = exceptionRsn;
        }

        public String getCstAccid() {
            return cstAccid;
        }

        public void setCstAccid(String cstAccid) {
            this.cstAccid = cstAccid;
        }

        public String getCstAccToken() {
            return cstAccToken;
        }

        public void setCstAccToken(String cstAccToken) {
            this.cstAccToken = cstAccToken;
        }

        public String getRemainingServiceMunites() {
            return remainingServiceMunites;
        }

        public void setRemainingServiceMunites(String remainingServiceMunites) {
            this.remainingServiceMunites = remainingServiceMunites;
        }

        public Double getPayAmt() {
            return payAmt;
        }

        public void setPayAmt(Double payAmt) {
            this.payAmt = payAmt;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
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

        public String getDoctorLvl() {
            return doctorLvl;
        }

        public void setDoctorLvl(String doctorLvl) {
            this.doctorLvl = doctorLvl;
        }

        public String getSectionTp() {
            return sectionTp;
        }

        public void setSectionTp(String sectionTp) {
            this.sectionTp = sectionTp;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getIssu() {
            return issu;
        }

        public void setIssu(String issu) {
            this.issu = issu;
        }

        public String getConsultTp() {
            return consultTp;
        }

        public void setConsultTp(String consultTp) {
            this.consultTp = consultTp;
        }

        /**
         * Returns orderAmt, a String field that is separate from the Double payAmt; setting one
         * leaves the other unchanged.
         */
        public String getOrderAmt() {
            return orderAmt;
        }

        public void setOrderAmt(String orderAmt) {
            this.orderAmt = orderAmt;
        }

        public String getCrtTm() {
            return crtTm;
        }

        public void setCrtTm(String crtTm) {
            this.crtTm = crtTm;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getOrderStCd() {
            return orderStCd;
        }

        public void setOrderStCd(String orderStCd) {
            this.orderStCd = orderStCd;
        }

        /**
         * Declared after the accessors, which Java allows because a field's position does not
         * limit method access to it; it has no initializer, so it starts null.
         */
        private String orderAmt;//订单金额

    }
}
