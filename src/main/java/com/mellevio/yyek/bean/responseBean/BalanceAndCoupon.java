/*
 * Account balance and coupon data: a balance total and a buy fee as strings, an int isUsed flag,
 * and an optional nested coupon record. The nested record holds the coupon's identifiers, name,
 * description, color, type, amount, total, usage window and flags, all as strings, with plain
 * getters and setters and no derived values.
 */
package com.mellevio.yyek.bean.responseBean;

import java.io.Serializable;

public class BalanceAndCoupon implements Serializable {

    /**
     * Money values arrive as strings here, so any sum or comparison has to parse them first.
     */
    private String balTotal;
    /**
     * Stored as received; no method here interprets its values.
     */
    private int isUsed;
    private String buyFee;
    /**
     * Null until setYcouponInfo runs, so readers must check it before reaching into any coupon
     * field.
     */
    private YcouponInfoBean ycouponInfo;

    public String getBuyFee() {
        return buyFee;
    }

    public void setBuyFee(String buyFee) {
        this.buyFee = buyFee;
    }

    public String getBalTotal() {
        return balTotal;
    }

    public void setBalTotal(String balTotal) {
        this.balTotal = balTotal;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public YcouponInfoBean getYcouponInfo() {
        return ycouponInfo;
    }

    public void setYcouponInfo(YcouponInfoBean ycouponInfo) {
        this.ycouponInfo = ycouponInfo;
    }

    public static class YcouponInfoBean implements Serializable {

        private String couponId;
        private String couponCd;
        private String couponNm;
        private String couponDsc;
        /**
         * Kept as a raw string; nothing here parses it into a color int.
         */
        private String couponColor;
        private String couponTpCd;
        private String couponAmt;
        private String couponTotal;
        /**
         * The usage window bounds are strings, with no parsing and no check that the start comes
         * before the end.
         */
        private String useBegTm;
        private String useEndTm;
        private String vldF;
        /**
         * Because the field name begins with get, its accessor pair is getGetQty and setGetQty.
         */
        private String getQty;

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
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

        public String getCouponAmt() {
            return couponAmt;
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

        public String getGetQty() {
            return getQty;
        }

        public void setGetQty(String getQty) {
            this.getQty = getQty;
        }
    }
}
