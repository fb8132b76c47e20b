/*
 * Wraps a single StmParmBean that carries a parameter code and description plus one value field
 * per kind: integer, double, string, date, time and text. Every value field is a String, so
 * callers pick the field that matches the parameter and convert it themselves. Nothing here parses
 * or validates them or records which field is filled.
 */
package com.mellevio.yyek.bean.responseBean;

import java.io.Serializable;

/**
 * stmparm bean
 */
public class StmparmBean implements Serializable{

    /**
     * Null until set; the outer class adds nothing beyond holding this one object.
     */
    private StmParmBean stmParm;

    public StmParmBean getStmParm() {
        return stmParm;
    }

    public void setStmParm(StmParmBean stmParm) {
        this.stmParm = stmParm;
    }

    /**
     * Its name differs from the outer StmparmBean only in the case of one letter, so references
     * must use the capital P to reach this nested type.
     */
    public static class StmParmBean implements Serializable{

        private String parmCd;
        private String parmDsc;
        /**
         * Although named for numbers, integerValue and doubleValue are Strings; Integer.parseInt
         * or Double.parseDouble throws on null or non-numeric text, so check before converting.
         */
        private String integerValue;
        private String doubleValue;
        private String stringValue;
        private String dateValue;
        private String timeValue;
        private String textValue;

        public String getTextValue() {
            return textValue;
        }

        public void setTextValue(String textValue) {
            this.textValue = textValue;
        }

        public String getParmCd() {
            return parmCd;
        }

        public void setParmCd(String parmCd) {
            this.parmCd = parmCd;
        }

        public String getParmDsc() {
            return parmDsc;
        }

        public void setParmDsc(String parmDsc) {
            this.parmDsc = parmDsc;
        }

        public String getIntegerValue() {
            return integerValue;
        }

        public void setIntegerValue(String integerValue) {
            this.integerValue = integerValue;
        }

        public String getDoubleValue() {
            return doubleValue;
        }

        public void setDoubleValue(String doubleValue) {
            this.doubleValue = doubleValue;
        }

        public String getStringValue() {
            return stringValue;
        }

        public void setStringValue(String stringValue) {
            this.stringValue = stringValue;
        }

        public String getDateValue() {
            return dateValue;
        }

        public void setDateValue(String dateValue) {
            this.dateValue = dateValue;
        }

        public String getTimeValue() {
            return timeValue;
        }

        public void setTimeValue(String timeValue) {
            this.timeValue = timeValue;
        }
    }
}
