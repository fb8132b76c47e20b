// Stand-in for the NetEase AVChatKit's ILogUtil (an audio/video call service not rebuilt here): the logger interface the kit writes through.
package com.netease.nim.avchatkit.common.log;

public interface ILogUtil {
    void ui(String msg);

    void e(String tag, String msg);

    void i(String tag, String msg);

    void d(String tag, String msg);
}
