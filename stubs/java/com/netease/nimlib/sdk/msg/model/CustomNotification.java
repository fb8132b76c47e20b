// Stand-in for the NetEase IM SDK's CustomNotification (a messaging service not rebuilt here): a server or peer notice with free-form (JSON) content.
package com.netease.nimlib.sdk.msg.model;

public class CustomNotification {
    private String content;

    public String getContent() {
        return content;
    }
}
