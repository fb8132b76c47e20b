/*
 * Holds one person's health-record view: a single XprescriptionInfoExpListBean with the person's
 * identity values and a list of CousultListBean records, one per consultation order. The classes
 * only store and return values. Fields typed Object keep whatever was assigned, so code that reads
 * them has to check the runtime type before casting. All three classes implement Serializable, so
 * the whole record can be passed as one serialized value.
 */
package com.mellevio.yyek.bean.responseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 健康档案bean
 */
public class HealthRecordBean implements Serializable {

    /**
     * Holds a single entry, not a collection, despite the List in its name; it stays null until
     * the setter runs.
     */
    private XprescriptionInfoExpListBean xprescriptionInfoExpList;

    public XprescriptionInfoExpListBean getXprescriptionInfoExpList() {
        return xprescriptionInfoExpList;
    }

    public void setXprescriptionInfoExpList(XprescriptionInfoExpListBean xprescriptionInfoExpList) {
        this.xprescriptionInfoExpList = xprescriptionInfoExpList;
    }

    /**
     * Shares its simple name with ConsultantsListBean.XprescriptionInfoExpListBean but is a
     * separate nested type with fewer fields, some typed Object. Values of one type cannot be
     * assigned to the other, so a reference has to be qualified with the right outer class.
     */
    public static class XprescriptionInfoExpListBean implements Serializable{

        private String visitorId;
        /**
         * visitorId is a String here but an int in CousultListBean, so matching an order to its
         * visitor means converting one side; for example, "12" must be parsed before it can be
         * compared with 12.
         */
        private int cstId;
        private String visitorName;
        /**
         * sexTpCd, birthday and rltnpTpCd are Object, while sexTp, rltnpTp and birthdayString are
         * Strings. Serializing the record fails at runtime if one of these Object fields holds a
         * value that is not Serializable.
         */
        private Object sexTpCd;
        private String sexTp;
        private Object birthday;
        private Object rltnpTpCd;
        private String rltnpTp;
        private String birthdayString;
        /**
         * Null until setCousultList runs; the getter returns this same list object, not a copy.
         */
        private List<CousultListBean> cousultList;

        public String getVisitorId() {
            return visitorId;
        }

        public void setVisitorId(String visitorId) {
            this.visitorId = visitorId;
        }

        public int getCstId() {
            return cstId;
        }

        public void setCstId(int cstId) {
            this.cstId = cstId;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public void setVisitorName(String visitorName) {
            this.visitorName = visitorName;
        }

        public Object getSexTpCd() {
            return sexTpCd;
        }

        public void setSexTpCd(Object sexTpCd) {
            this.sexTpCd = sexTpCd;
        }

        public String getSexTp() {
            return sexTp;
        }

        public void setSexTp(String sexTp) {
            this.sexTp = sexTp;
        }

        public Object getBirthday() {
            return birthday;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public Object getRltnpTpCd() {
            return rltnpTpCd;
        }

        public void setRltnpTpCd(Object rltnpTpCd) {
            this.rltnpTpCd = rltnpTpCd;
        }

        public String getRltnpTp() {
            return rltnpTp;
        }

        public void setRltnpTp(String rltnpTp) {
            this.rltnpTp = rltnpTp;
        }

        public String getBirthdayString() {
            return birthdayString;
        }

        public void setBirthdayString(String birthdayString) {
            this.birthdayString = birthdayString;
        }

        public List<CousultListBean> getCousultList() {
            return cousultList;
        }

        public void setCousultList(List<CousultListBean> cousultList) {
            this.cousultList = cousultList;
        }

        /**
         * Each record describes one consultation order. orderId, cstId, visitorId and doctorId are
         * ints that default to 0, and orderStCd, issu and crtTm are Strings. The rest are Object,
         * and the same serializability rule applies to them as to the enclosing record.
         */
        public static class CousultListBean implements Serializable{

            private int orderId;
            private int cstId;
            private int visitorId;
            private int doctorId;
            /**
             * headImg, realName, consultTpCd, consultTp, orderSt and paymentTm are Object, so they
             * have to be cast or converted with toString before display, and each can be null when
             * it was never set.
             */
            private Object headImg;
            private Object realName;
            private Object consultTpCd;
            private Object consultTp;
            private String orderStCd;
            private Object orderSt;
            private String issu;
            private String crtTm;
            private Object paymentTm;

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public int getCstId() {
                return cstId;
            }

            public void setCstId(int cstId) {
                this.cstId = cstId;
            }

            public int getVisitorId() {
                return visitorId;
            }

            public void setVisitorId(int visitorId) {
                this.visitorId = visitorId;
            }

            public int getDoctorId() {
                return doctorId;
            }

            public void setDoctorId(int doctorId) {
                this.doctorId = doctorId;
            }

            public Object getHeadImg() {
                return headImg;
            }

            public void setHeadImg(Object headImg) {
                this.headImg = headImg;
            }

            public Object getRealName() {
                return realName;
            }

            public void setRealName(Object realName) {
                this.realName = realName;
            }

            public Object getConsultTpCd() {
                return consultTpCd;
            }

            public void setConsultTpCd(Object consultTpCd) {
                this.consultTpCd = consultTpCd;
            }

            public Object getConsultTp() {
                return consultTp;
            }

            public void setConsultTp(Object consultTp) {
                this.consultTp = consultTp;
            }

            public String getOrderStCd() {
                return orderStCd;
            }

            public void setOrderStCd(String orderStCd) {
                this.orderStCd = orderStCd;
            }

            public Object getOrderSt() {
                return orderSt;
            }

            public void setOrderSt(Object orderSt) {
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

            public Object getPaymentTm() {
                return paymentTm;
            }

            public void setPaymentTm(Object paymentTm) {
                this.paymentTm = paymentTm;
            }
        }
    }
}
