/*
 * One page of account change records: paging counters (total pages, total elements, current page
 * and page size) wrap a list of entries. Each entry uses its acNoChgCd to choose both a sign for
 * its amount and a text color. Both choices rely on the same single-code test, so sign and color
 * always agree.
 */
package com.mellevio.yyek.bean.responseBean;

import android.graphics.Color;

import java.io.Serializable;
import java.util.List;

public class AcChgDetailBean implements Serializable{

    private int totalPages;
    private int totalElements;
    private int currentPage;

    private int pageSize;

    /**
     * Not initialised here, so it is null until setYacChgDetailList runs.
     */
    private List<YacChgDetailListBean> yacChgDetailList;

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

    public List<YacChgDetailListBean> getYacChgDetailList() {
        return yacChgDetailList;
    }

    public void setYacChgDetailList(List<YacChgDetailListBean> yacChgDetailList) {
        this.yacChgDetailList = yacChgDetailList;
    }

    /**
     * A single change record: ids as ints, codes, the amount and a description as strings, and
     * chgTm as a long alongside a string createDate.
     */
    public static class YacChgDetailListBean implements Serializable{
        private int acChgDetailId;

        private int cstId;
        private String acNoChgCd;
        private String acChgTpCd;

        private int orderId;
        /**
         * The amount is kept as text; getMoney prefixes it with a sign and never negates it
         * numerically.
         */
        private String chgAmt;

        private String acChgTpCdDsc;
        private String createDate;
        private long chgTm;


        public int getAcChgDetailId() {
            return acChgDetailId;
        }

        public void setAcChgDetailId(int acChgDetailId) {
            this.acChgDetailId = acChgDetailId;
        }

        public int getCstId() {
            return cstId;
        }

        public void setCstId(int cstId) {
            this.cstId = cstId;
        }

        public String getAcNoChgCd() {
            return acNoChgCd;
        }

        public void setAcNoChgCd(String acNoChgCd) {
            this.acNoChgCd = acNoChgCd;
        }

        public String getAcChgTpCd() {
            return acChgTpCd;
        }

        public void setAcChgTpCd(String acChgTpCd) {
            this.acChgTpCd = acChgTpCd;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getChgAmt() {
            return chgAmt;
        }

        public void setChgAmt(String chgAmt) {
            this.chgAmt = chgAmt;
        }

        // "84-01" is shown as income, everything else as expense
        public String getMoney() {
            // Example: code "84-01" with chgAmt "30.00" gives "+30.00", while any other code, such
            // as "84-02", gives "-30.00". Because equals is called on acNoChgCd, the code must be
            // non-null.
            String symbol = acNoChgCd.equals("84-01") ? "+" : "-";
            return symbol + chgAmt;
        }

        public int getColor() {
            // Uses the same test as getMoney; Color.parseColor takes the #AARRGGBB string and
            // returns the packed int used for the text color.
            String colorStr = acNoChgCd.equals("84-01") ? "#FFEE5951" : "#FF2B1103";
            return Color.parseColor(colorStr);
        }

        public long getChgTm() {
            return chgTm;
        }

        public void setChgTm(long chgTm) {
            this.chgTm = chgTm;
        }

        public String getAcChgTpCdDsc() {
            return acChgTpCdDsc;
        }

        public void setAcChgTpCdDsc(String acChgTpCdDsc) {
            this.acChgTpCdDsc = acChgTpCdDsc;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
