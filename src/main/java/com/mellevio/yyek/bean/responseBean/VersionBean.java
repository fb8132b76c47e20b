/*
 * Read-only version reply. One nested android block carries the version number, name, remarks,
 * forced-update flag and download URL.
 */
package com.mellevio.yyek.bean.responseBean;

import java.io.Serializable;

/**
 * 最新版本信息。
 */
public class VersionBean implements Serializable {

    private AndroidBean android;

    public AndroidBean getAndroid() {
        return android;
    }

    public static class AndroidBean implements Serializable {
        private int version;
        private String versionname;
        private String remarks;
        /**
         * 1 表示强制更新。
         */
        private int isforcedupdate;
        private String downurl;

        public int getVersion() {
            return version;
        }

        public String getVersionname() {
            return versionname;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getIsforcedupdate() {
            return isforcedupdate;
        }

        public String getDownurl() {
            return downurl;
        }
    }
}
