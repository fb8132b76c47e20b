/*
 * Saves and loads the status bar notification config as one JSON string in the private "Demo"
 * preferences file. It uses a Gson that skips Class-typed fields. Both methods reach DemoCache's
 * context, so DemoCache.setContext must run first.
 */
package com.mellevio.yyek.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.mellevio.yyek.DemoCache;

// 用户的通知栏提醒配置，以 JSON 存在 SharedPreferences
public class UserPreferences {
    private static final String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "KEY_STATUS_BAR_NOTIFICATION_CONFIG";

    // notificationEntrance 是 Class，不能存成 JSON；读取方会重新设置它
    private static final Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // Any field declared as Class is left out when writing and when reading.
            return f.getDeclaredClass() == Class.class;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            // No type is skipped as a whole.
            return false;
        }
    }).create();

    public static StatusBarNotificationConfig getStatusConfig() {
        String json = getSharedPreferences().getString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, null);
        // Returns null when nothing was ever saved; otherwise it returns a new object whose
        // skipped fields hold their defaults.
        return json == null ? null : gson.fromJson(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        // apply writes to disk in the background, but the new value can be read at once.
        getSharedPreferences().edit().putString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, gson.toJson(config)).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences("Demo", Context.MODE_PRIVATE);
    }
}
