/*
 * Read-only prepay reply. Its nested block holds, as strings, the values a WeChat pay request is
 * filled from.
 */
package com.mellevio.yyek.bean.responseBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 微信支付的预支付参数。
 */
public class WxpayInfo implements Serializable {

    private WxOrderDetailBean wxOrderDetail;

    public WxOrderDetailBean getWxOrderDetail() {
        return wxOrderDetail;
    }

    public static class WxOrderDetailBean implements Serializable {
        /**
         * appid comes from this reply and not from a constant in the app.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * package is a Java keyword, so the field is named packageX and mapped to the JSON key
         * "package".
         */
        @SerializedName("package")
        private String packageX;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
