/*
 * A request object that is only written: it has no getters, and each setter fills one query field.
 */
package com.mellevio.yyek.bean.requestBody;

import java.io.Serializable;

/**
 * 交易明细的查询条件：类型、起止日期和分页。
 */
public class AcChgDetailBody implements Serializable {

    private String acChgTpCd;
    private String startTime;
    private String endTime;
    /**
     * page and pageSize are ints, so any that are not set stay 0 instead of being absent.
     */
    private int page;
    private int pageSize;

    public void setAcChgTpCd(String acChgTpCd) {
        this.acChgTpCd = acChgTpCd;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
