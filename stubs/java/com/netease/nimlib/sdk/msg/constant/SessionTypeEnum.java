// Stand-in for the NetEase IM SDK's SessionTypeEnum (a messaging service not rebuilt here): the session kinds the app opens (team chats).
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    Team
}
