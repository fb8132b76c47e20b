/*
 * Shows a short toast with the application context, from any thread; off the main thread it
 * reposts the same call to the main looper.
 */
package com.mellevio.yyek.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.mellevio.yyek.MyApplication;

public class ToastUtil {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void show(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Now on the main thread, the recursive call takes the direct branch.
                    show(msg);
                }
            });
        }
    }
}
