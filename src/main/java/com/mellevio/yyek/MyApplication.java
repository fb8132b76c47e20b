/*
 * Runs at process start. It stores the singleton, then sets up Hawk storage, OkGo, the shared
 * context, the NIM client and UI kit, logging, the push agent and the WeChat API, in that order.
 * The NIM client is given a LoginInfo only when Hawk holds both a saved account and a saved token.
 */
package com.mellevio.yyek;

import android.app.Application;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.message.PushAgent;
import com.mellevio.yyek.utils.LogHelper;

public class MyApplication extends Application {
    // 微信开放平台 AppID：代码里没有；支付时 PayReq 的 appId 取自服务器返回的预支付信息
    public static final String WX_APP_ID = "";

    private static MyApplication instance;
    // 微信支付入口，ConfirmOrderActivity/OrderDetailActivity 发起支付，WXPayEntryActivity 接收结果
    public IWXAPI api;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Hawk must be ready here, because loginInfo() reads it inside the NIMClient.init call
        // below.
        Hawk.init(this).build();
        // 请求头 token 由 JsonCallback.onStart 按请求从 Hawk 读取，登录后立即生效
        OkGo.getInstance().init(this);
        DemoCache.setContext(this);
        // loginInfo() runs first, so it may set the account in DemoCache and NimUIKit before
        // NimUIKit.init runs.
        NIMClient.init(this, loginInfo(), NimSDKOptionConfig.getSDKOptions(this));
        NimUIKit.init(this);
        LogHelper.init();
        // 先建好 PushAgent 单例，BaseActivity 里的 PushAgent.getInstance 才有可用的实例
        PushAgent.getInstance(this);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }

    // 已登录过则用保存的云信帐号自动登录，否则返回 null
    private LoginInfo loginInfo() {
        String account = Hawk.get("accId");
        String token = Hawk.get("accToken");
        // Both values must be non-empty. If either is null or empty, the client gets null.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            DemoCache.setAccount(account);
            return new LoginInfo(account, token);
        }
        return null;
    }
}
