// Stand-in for the NetEase IM SDK's FileAttachment (a messaging service not rebuilt here): a message's local file; with no upload server its URL is the file's own URI.
package com.netease.nimlib.sdk.msg.attachment;

import android.net.Uri;

import java.io.File;
import java.io.Serializable;

public class FileAttachment implements Serializable {
    private final String path;

    public FileAttachment(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return Uri.fromFile(new File(path)).toString();
    }
}
