// Stand-in for the NetEase IM UI kit's MessageRevokeTip (a messaging service not rebuilt here): the tip left in place of a revoked message.
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageRevokeTip {
    public static String getRevokeTipContent(IMMessage item, String revokeAccount) {
        return (revokeAccount.equals(NimUIKit.getAccount()) ? "你" : revokeAccount) + "撤回了一条消息";
    }
}
