/*
 * Chat message payload that is only written: it has no getters, and each setter fills one field.
 */
package com.mellevio.yyek.bean.requestBody;

import java.io.Serializable;
import java.util.List;

/**
 * 同步到后台的一条聊天消息。type "0" 文字，"1" 图片。
 */
public class MsgBody implements Serializable {

    private String orderId;
    /**
     * A String, so callers pass "0" or "1" and not numbers.
     */
    private String type;
    private String issu;
    private List<String> imgRsc;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIssu(String issu) {
        this.issu = issu;
    }

    public void setImgRsc(List<String> imgRsc) {
        this.imgRsc = imgRsc;
    }
}
