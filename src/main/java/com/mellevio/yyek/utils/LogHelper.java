/*
 * Bridges AVChatKit's logging to the UIKit LogUtil. init hands setiLogUtil an adapter whose ui, e,
 * i and d methods each forward their arguments unchanged to the LogUtil method of the same name.
 */
package com.mellevio.yyek.utils;

import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.avchatkit.common.log.ILogUtil;
import com.netease.nim.uikit.common.util.log.LogUtil;

public class LogHelper {

    public static void init() {
        AVChatKit.setiLogUtil(new ILogUtil() {
            @Override
            public void ui(String str) {
                LogUtil.ui(str);
            }



            @Override
            public void e(String tag, String str) {
                LogUtil.e(tag, str);
            }

            @Override
            public void i(String tag, String str) {
                LogUtil.i(tag, str);
            }

            @Override
            public void d(String tag, String str) {
                LogUtil.d(tag, str);
            }
        });
    }
}
