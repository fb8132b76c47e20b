/*
 * Writes info-level messages to the Android log under one fixed tag.
 */
package com.mellevio.yyek.logger;

import android.util.Log;

public class Logger {
    private static final String TAG = "yyek";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
