/*
 * Paging request built by one of three constructors. Each constructor sets page and pageSize and
 * then sets at most one filter.
 */
package com.mellevio.yyek.bean.requestBody;

import java.io.Serializable;

/**
 * 分页请求体。type 是订单列表的筛选（0 全部，1 咨询中），consultTpCd 是优惠券的咨询类型（"" 全部）。
 */
public class ListBody implements Serializable {

    private int page;
    private int pageSize;
    /**
     * Boxed, so it stays null when the two-argument or string constructor is used, instead of
     * defaulting to 0, which is the all-orders filter.
     */
    private Integer type;
    private String consultTpCd;

    public ListBody(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    public ListBody(int page, int pageSize, int type) {
        this(page, pageSize);
        this.type = type;
    }

    public ListBody(int page, int pageSize, String consultTpCd) {
        this(page, pageSize);
        this.consultTpCd = consultTpCd;
    }
}
