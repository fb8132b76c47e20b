// Stand-in for the NetEase IM SDK's AuthService (a messaging service not rebuilt here): log-in succeeds for a non-empty account and token (else code 302); reports the online state.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

public class AuthService {
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        boolean ok = !TextUtils.isEmpty(info.getAccount()) && !TextUtils.isEmpty(info.getToken());
        NIMClient.getService(AuthServiceObserver.class).notifyStatus(ok ? StatusCode.LOGINED : StatusCode.PWD_ERROR);
        return new InvocationFuture<>(ok ? info : null, ok ? 200 : 302);
    }

    public void logout() {
        NIMClient.getService(AuthServiceObserver.class).notifyStatus(StatusCode.LOGOUT);
    }
}
