// Stand-in for the NetEase IM SDK's StatusCode (a messaging service not rebuilt here): the online states the stand-in reports.
package com.netease.nimlib.sdk;

public enum StatusCode {
    LOGINED, LOGOUT, PWD_ERROR;

    // the SDK gives up logging in by itself after a rejected account or token
    public boolean wontAutoLogin() {
        return this == PWD_ERROR;
    }
}
