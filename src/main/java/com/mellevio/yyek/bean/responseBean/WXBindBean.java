/*
 * Holds a boolean binding flag plus two untyped Object fields, wxuser and token; callers must cast
 * those to whatever type they actually hold.
 */
package com.mellevio.yyek.bean.responseBean;

import java.io.Serializable;

/**
 * Wx bind bean
 */
public class WXBindBean implements Serializable{

    private boolean isbind;
    private Object wxuser;
    private Object token;

    public boolean isIsbind() {
        return isbind;
    }

    public void setIsbind(boolean mIsbind) {
        isbind = mIsbind;
    }

    public Object getWxuser() {
        return wxuser;
    }

    public void setWxuser(Object wxuser) {
        this.wxuser = wxuser;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }
}
