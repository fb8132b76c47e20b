// Stand-in for Umeng analytics' MobclickAgent (service not rebuilt): page-session hooks that record nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {}

    public static void onPause(Context context) {}
}
