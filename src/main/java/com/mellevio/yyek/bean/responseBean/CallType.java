/*
 * List of consultation offerings, each with ids, codes, a name, a brief, a description, a time
 * limit, audit fields and a fee. The fee is the only numeric value, and getFormatConsultFee turns
 * it into two-decimal text for display. The res field is a public int that is assigned through
 * setRes and read directly.
 */
package com.mellevio.yyek.bean.responseBean;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

public class CallType implements Serializable {
    /**
     * Null until setYconsultInfoList runs.
     */
    private List<YconsultInfoListBean> yconsultInfoList;

    public List<YconsultInfoListBean> getYconsultInfoList() {
        return yconsultInfoList;
    }

    public void setYconsultInfoList(List<YconsultInfoListBean> yconsultInfoList) {
        this.yconsultInfoList = yconsultInfoList;
    }

    public static class YconsultInfoListBean implements Serializable {
        private String consultInfoId;
        private String consultTpCd;
        private String consultNm;
        private String consultBrief;
        private String vldF;
        private String consultDsc;
        /**
         * A boxed Double, so it is null if it was never set.
         */
        private Double consultFee;
        private String tmlmt;
        private String sortTm;

        private String crtTm;
        private String lastUdtTm;
        private String crtUser;
        private String lastUdtUser;

        public String getConsultInfoId() {
            return consultInfoId;
        }

        public void setConsultInfoId(String consultInfoId) {
            this.consultInfoId = consultInfoId;
        }

        public String getConsultTpCd() {
            return consultTpCd;
        }

        public void setConsultTpCd(String consultTpCd) {
            this.consultTpCd = consultTpCd;
        }

        public String getConsultNm() {
            return consultNm;
        }

        public void setConsultNm(String consultNm) {
            this.consultNm = consultNm;
        }

        public String getConsultBrief() {
            return consultBrief;
        }

        public void setConsultBrief(String consultBrief) {
            this.consultBrief = consultBrief;
        }

        public String getVldF() {
            return vldF;
        }

        public void setVldF(String vldF) {
            this.vldF = vldF;
        }

        public String getSortTm() {
            return sortTm;
        }

        public void setSortTm(String sortTm) {
            this.sortTm = sortTm;
        }

        public String getCrtTm() {
            return crtTm;
        }

        public void setCrtTm(String crtTm) {
            this.crtTm = crtTm;
        }

        public String getLastUdtTm() {
            return lastUdtTm;
        }

        public void setLastUdtTm(String lastUdtTm) {
            this.lastUdtTm = lastUdtTm;
        }

        public String getCrtUser() {
            return crtUser;
        }

        public void setCrtUser(String crtUser) {
            this.crtUser = crtUser;
        }

        public String getLastUdtUser() {
            return lastUdtUser;
        }

        public void setLastUdtUser(String lastUdtUser) {
            this.lastUdtUser = lastUdtUser;
        }

        public String getConsultDsc() {
            return consultDsc;
        }

        public void setConsultDsc(String consultDsc) {
            this.consultDsc = consultDsc;

        }

        public Double getConsultFee() {
            return consultFee;
        }

        /**
         * DecimalFormat "0.00" always prints two decimals: 12.5 becomes "12.50", 3.0 becomes
         * "3.00", and 0.125 becomes "0.12" under the default half-even rounding. The Double goes
         * to format(Object), which throws IllegalArgumentException when the fee is null.
         */
        public String getFormatConsultFee()
        {
            DecimalFormat decimalFormat=new DecimalFormat("0.00");
            return decimalFormat.format(consultFee);
        }

        public void setConsultFee(Double consultFee) {
            this.consultFee = consultFee;
        }

        public String getTmlmt() {
            return tmlmt;
        }

        public void setTmlmt(String tmlmt) {
            this.tmlmt = tmlmt;
        }

        /**
         * Public with no getter, so callers read the field itself; setRes assigns it.
         */
        public int res;

        public void setRes(int res) {
            this.res = res;
        }
    }
}
