/*
 * Login request that carries a mobile number, an operation type and a vcode value.
 */
package com.mellevio.yyek.bean.requestBody;

import java.io.Serializable;

public class LoginBody implements Serializable {

    private String mobile;
    private String operaType;
    private String vcode;


    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    /**
     * The no-arg form leaves every field null, to be filled through setters.
     */
    public LoginBody() {
    }

    /**
     * Sets only mobile and operaType; vcode has to be added with setVcode.
     */
    public LoginBody(String mobile, String operaType) {
        this.mobile = mobile;
        this.operaType = operaType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOperaType() {
        return operaType;
    }

    public void setOperaType(String operaType) {
        this.operaType = operaType;
    }
}
