// Stand-in for the NetEase IM SDK's MsgTypeEnum (a messaging service not rebuilt here): the message kinds the stand-in makes.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text, image, video, tip
}
