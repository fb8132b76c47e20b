// Stand-in for the NetEase IM UI kit's VideoAction (a messaging service not rebuilt here): picks a video and sends it as a video message.
package com.netease.nim.uikit.business.session.actions;

import android.content.Intent;

import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;

public class VideoAction extends BaseAction {
    public VideoAction() {
        super("视频");
    }

    @Override
    public void onClick() {
        pickFile("video/*");
    }

    @Override
    public void onActivityResult(Intent data) {
        File file = copyPicked(data);
        if (file != null) {
            getContainer().sendMessage(MessageBuilder.createVideoMessage(getContainer().getSessionId(), getContainer().getSessionType(), file));
        }
    }
}
