/*
 * Static holder for values that the messaging setup shares across the app: the application
 * context, the logged-in account, the status bar notification config and a launching flag. Only
 * the context has a getter, and setAccount also passes the account on to NimUIKit.
 */
package com.mellevio.yyek;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

// 云信相关的全局缓存
public class DemoCache {
    private static Context context;
    private static String account;
    private static StatusBarNotificationConfig notificationConfig;
    private static boolean mainTaskLaunching;

    public static void setContext(Context context) {
        // Keeps the application context, not the one passed in, so the static field does not hold
        // an activity alive.
        DemoCache.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
        NimUIKit.setAccount(account);
    }

    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        DemoCache.notificationConfig = notificationConfig;
    }

    public static void setMainTaskLaunching(boolean mainTaskLaunching) {
        DemoCache.mainTaskLaunching = mainTaskLaunching;
    }
}
