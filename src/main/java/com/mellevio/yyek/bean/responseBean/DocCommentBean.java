/*
 * Response holding a list of comments. Each comment masks the commenter's mobile number and
 * formats its time for display.
 */
package com.mellevio.yyek.bean.responseBean;

import com.mellevio.yyek.utils.DateUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 医生主页的用户评价。
 */
public class DocCommentBean implements Serializable {

    private List<DoctorBean> doctor;

    public List<DoctorBean> getDoctor() {
        return doctor;
    }

    public static class DoctorBean implements Serializable {
        private String mobile;
        private String evalCntnt;
        /**
         * 评价时间，毫秒时间戳。
         */
        private String crtTm;

        /**
         * 手机号中间四位隐藏，作为评价人的名字。
         */
        public String formatMobile() {
            // A null value, or one shorter than 11 characters, is returned unchanged.
            if (mobile == null || mobile.length() < 11) {
                return mobile;
            }
            // Keeps the first three characters and everything from the eighth on, so "12345678901"
            // becomes "123****8901".
            return mobile.substring(0, 3) + "****" + mobile.substring(7);
        }

        public String getEvalCntnt() {
            return evalCntnt;
        }

        public String getTime() {
            // Converts the raw crtTm string through DateUtil.stampToDate on every call.
            return DateUtil.stampToDate(crtTm);
        }
    }
}
