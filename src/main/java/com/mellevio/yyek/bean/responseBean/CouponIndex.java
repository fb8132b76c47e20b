/*
 * Holds the list of coupon records for a customer, each as plain serializable fields with
 * accessors and no logic. CouponIndex only wraps the list. YcouponUseStBean carries each record's
 * codes, amount, flags, display colours and time values exactly as they were set.
 */
package com.mellevio.yyek.bean.responseBean;

import java.io.Serializable;
import java.util.List;

public class CouponIndex implements Serializable {

    /**
     * Null until setYcouponUseStList runs; the getter returns this same list object, not a copy.
     */
    private List<YcouponUseStBean> ycouponUseStList;

    public List<YcouponUseStBean> getYcouponUseStList() {
        return ycouponUseStList;
    }

    public void setYcouponUseStList(List<YcouponUseStBean> ycouponUseStList) {
        this.ycouponUseStList = ycouponUseStList;
    }

    /**
     * Unlike CouponListBean.YcouponInfoListBean, this record keeps couponId and couponAmt as ints
     * and has no display helpers, so any formatting of amounts, colours or times is left to the
     * code that reads it.
     */
    public static class YcouponUseStBean implements Serializable{

        private String couponCd;
        /**
         * The int fields default to 0 and the Strings to null, so for couponId, cstId, couponAmt,
         * rmndF and version a value of 0 cannot be told apart from one that was never set.
         */
        private int couponId;
        private int cstId;
        /**
         * getTm and useTm are longs, while useBegTm and useEndTm are Strings, so the two pairs of
         * time values need different handling. The field name getTm produces the accessor pair
         * getGetTm and setGetTm under the usual get/set naming.
         */
        private long getTm;
        private long useTm;
        private int version;
        private String vldF;
        private String couponTpCd;
        /**
         * couponAmt is an int here, so only whole amounts can be stored in this record.
         */
        private int couponAmt;
        private int rmndF;
        private String couponNm;
        private String couponDsc;
        private String couponColor;
        private String couponColor2;
        private String useBegTm;
        private String useEndTm;
        private String couponTpCdDsc;

        public String getCouponCd() {
            return couponCd;
        }

        public void setCouponCd(String couponCd) {
            this.couponCd = couponCd;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public int getCstId() {
            return cstId;
        }

        public void setCstId(int cstId) {
            this.cstId = cstId;
        }

        public long getGetTm() {
            return getTm;
        }

        public void setGetTm(long getTm) {
            this.getTm = getTm;
        }

        public long getUseTm() {
            return useTm;
        }

        public void setUseTm(long useTm) {
            this.useTm = useTm;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getVldF() {
            return vldF;
        }

        public void setVldF(String vldF) {
            this.vldF = vldF;
        }

        public String getCouponTpCd() {
            return couponTpCd;
        }

        public void setCouponTpCd(String couponTpCd) {
            this.couponTpCd = couponTpCd;
        }

        public int getCouponAmt() {
            return couponAmt;
        }

        public void setCouponAmt(int couponAmt) {
            this.couponAmt = couponAmt;
        }

        public int getRmndF() {
            return rmndF;
        }

        public void setRmndF(int rmndF) {
            this.rmndF = rmndF;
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

        public String getCouponColor2() {
            return couponColor2;
        }

        public void setCouponColor2(String couponColor2) {
            this.couponColor2 = couponColor2;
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

        public String getCouponTpCdDsc() {
            return couponTpCdDsc;
        }

        public void setCouponTpCdDsc(String couponTpCdDsc) {
            this.couponTpCdDsc = couponTpCdDsc;
        }
    }
}
