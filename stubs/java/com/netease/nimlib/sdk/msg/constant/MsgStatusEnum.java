// Stand-in for the NetEase IM SDK's MsgStatusEnum (a messaging service not rebuilt here): a message's send state.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending, success
}
