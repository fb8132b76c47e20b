// Stand-in for the NetEase IM SDK's ImageAttachment (a messaging service not rebuilt here): an image message's file; thumbnail and original are the file itself.
package com.netease.nimlib.sdk.msg.attachment;

public class ImageAttachment extends FileAttachment {
    public ImageAttachment(String path) {
        super(path);
    }

    public String getThumbUrl() {
        return getUrl();
    }

    public String getOriginalUrl() {
        return getUrl();
    }
}
