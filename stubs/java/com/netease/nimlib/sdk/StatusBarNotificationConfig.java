// Stand-in for the NetEase IM SDK's StatusBarNotificationConfig (a messaging service not rebuilt here): plain notification settings (the stand-in posts no notifications).
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public int notificationSmallIconId;
    public boolean notificationFolded;
    public int notificationColor;
    public int ledARGB;
    public int ledOnMs;
    public int ledOffMs;
    public boolean showBadge;
}
