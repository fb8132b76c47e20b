/*
 * Read-only login reply holding a numeric id and three strings: token, accid and wyyToken.
 */
package com.mellevio.yyek.bean.responseBean;

import java.io.Serializable;

/**
 * 登录结果：接口 token 和云信账号。
 */
public class LoginBean implements Serializable {

    private int id;
    private String token;
    private String accid;
    private String wyyToken;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getAccid() {
        return accid;
    }

    public String getWyyToken() {
        return wyyToken;
    }
}
