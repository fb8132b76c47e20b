/*
 * Supplies private-deployment settings for NIM, and both methods return null whatever context is
 * passed.
 */
package com.mellevio.yyek;

import android.content.Context;

import com.netease.nimlib.sdk.ServerAddresses;

// 云信私有化配置：未使用私有化部署，走默认服务器和清单里的 AppKey
public class DemoPrivatizationConfig {
    public static ServerAddresses getServerAddresses(Context context) {
        return null;
    }

    public static String getAppKey(Context context) {
        return null;
    }
}
