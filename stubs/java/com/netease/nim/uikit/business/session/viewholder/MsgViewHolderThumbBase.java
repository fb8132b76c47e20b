// Stand-in for the NetEase IM UI kit's MsgViewHolderThumbBase (a messaging service not rebuilt here): the longest edge of an image thumbnail in the message list (half the screen width).
package com.netease.nim.uikit.business.session.viewholder;

import android.content.res.Resources;

public class MsgViewHolderThumbBase {
    public static int getImageMaxEdge() {
        return Resources.getSystem().getDisplayMetrics().widthPixels / 2;
    }
}
