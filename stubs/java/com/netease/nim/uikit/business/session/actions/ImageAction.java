// Stand-in for the NetEase IM UI kit's ImageAction (a messaging service not rebuilt here): picks an image and sends it as an image message.
package com.netease.nim.uikit.business.session.actions;

import android.content.Intent;

import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;

public class ImageAction extends BaseAction {
    public ImageAction() {
        super("图片");
    }

    @Override
    public void onClick() {
        pickFile("image/*");
    }

    @Override
    public void onActivityResult(Intent data) {
        File file = copyPicked(data);
        if (file != null) {
            getContainer().sendMessage(MessageBuilder.createImageMessage(getContainer().getSessionId(), getContainer().getSessionType(), file));
        }
    }
}
