// Stand-in for the NetEase IM SDK's MsgService (a messaging service not rebuilt here): keeps every sent or locally saved message per session in memory; a send always succeeds.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgService {
    private final Map<String, List<IMMessage>> sessions = new HashMap<>();

    // resend: the message is already kept from its first send
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (!resend) {
            session(message.getSessionId(), message.getSessionType()).add(message);
        }
        message.setStatus(MsgStatusEnum.success);
        return new InvocationFuture<>(null, 200);
    }

    // notify: whether to tell incoming-message observers; the stand-in has none
    public void saveMessageToLocal(IMMessage message, boolean notify) {
        session(message.getSessionId(), message.getSessionType()).add(message);
    }

    // the session's messages, oldest first (the stand-in's history query for the UI kit's list)
    public List<IMMessage> queryMessageList(String sessionId, SessionTypeEnum sessionType) {
        return new ArrayList<>(session(sessionId, sessionType));
    }

    private List<IMMessage> session(String sessionId, SessionTypeEnum sessionType) {
        String key = sessionType + "/" + sessionId;
        List<IMMessage> messages = sessions.get(key);
        if (messages == null) {
            messages = new ArrayList<>();
            sessions.put(key, messages);
        }
        return messages;
    }
}
