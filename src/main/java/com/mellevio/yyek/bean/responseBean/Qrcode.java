/*
 * Read-only reply that carries one string, qrcode.
 */
package com.mellevio.yyek.bean.responseBean;

import java.io.Serializable;

/**
 * 我的二维码，Base64 编码的图片。
 */
public class Qrcode implements Serializable {

    private String qrcode;

    public String getQrcode() {
        return qrcode;
    }
}
