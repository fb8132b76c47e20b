/*
 * Read-only reply with one int, isExist, which is 0 when the reply leaves it out.
 */
package com.mellevio.yyek.bean.responseBean;

import java.io.Serializable;

/**
 * 验证码校验结果。isExist 0 表示新号码。
 */
public class RegisterBean implements Serializable {

    private int isExist;

    public int getIsExist() {
        return isExist;
    }
}
