// Stand-in for the NetEase AVChatKit's entry class (an audio/video call service not rebuilt here): keeps the logger the app hands it.
package com.netease.nim.avchatkit;

import com.netease.nim.avchatkit.common.log.ILogUtil;

public class AVChatKit {
    private static ILogUtil iLogUtil;

    public static void setiLogUtil(ILogUtil iLogUtil) {
        AVChatKit.iLogUtil = iLogUtil;
    }
}
