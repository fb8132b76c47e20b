// Stand-in for the NetEase IM UI kit's MessageFragment (a messaging service not rebuilt here): a session's message list and input panel, built into the
// FrameLayouts message_list_container and input_panel_container of rootView (which the subclass inflates in onCreateView).
package com.netease.nim.uikit.business.session.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment {
    protected View rootView;
    protected SessionCustomization customization;
    protected MessageListPanelEx messageListPanel;
    protected InputPanel inputPanel;
    // stays null: the stand-in's input has no @ picker
    protected AitManager aitManager;
    private String sessionId;
    private SessionTypeEnum sessionType;
    private int containerId;
    private List<BaseAction> actions;

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        sessionId = getArguments().getString("account");
        sessionType = (SessionTypeEnum) getArguments().getSerializable("type");
        customization = (SessionCustomization) getArguments().getSerializable("customization");
        actions = getActionList();
        for (int i = 0; i < actions.size(); i++) {
            actions.get(i).setContainer(this, i + 1);
        }
        messageListPanel = new MessageListPanelEx(container("message_list_container"),
                NIMClient.getService(MsgService.class).queryMessageList(sessionId, sessionType));
        inputPanel = new InputPanel(this, container("input_panel_container"), actions);
    }

    private ViewGroup container(String idName) {
        return rootView.findViewById(getResources().getIdentifier(idName, "id", getActivity().getPackageName()));
    }

    // the request code of an action's pick is its position + 1
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode >= 1 && requestCode <= actions.size()) {
            actions.get(requestCode - 1).onActivityResult(data);
        }
    }

    public boolean sendMessage(IMMessage message) {
        if (!isAllowSendMessage(message)) {
            return false;
        }
        appendTeamMemberPush(message);
        message = changeToRobotMsg(message);
        appendPushConfig(message);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        messageListPanel.onMsgSend(message);
        return true;
    }

    protected boolean isAllowSendMessage(IMMessage message) {
        return true;
    }

    // no push service in the stand-in: nothing to add for team members
    protected void appendTeamMemberPush(IMMessage message) {
    }

    // no robot accounts in the stand-in: the message stays as it is
    protected IMMessage changeToRobotMsg(IMMessage message) {
        return message;
    }

    // no push service in the stand-in: no push settings to add
    protected void appendPushConfig(IMMessage message) {
    }

    // the stand-in has no blacklists (its sends never fail), so there is no refusal tip to add
    protected void sendFailWithBlackList(int code, IMMessage message) {
    }

    protected List<BaseAction> getActionList() {
        List<BaseAction> list = new ArrayList<>();
        list.add(new ImageAction());
        if (customization != null && customization.actions != null) {
            list.addAll(customization.actions);
        }
        return list;
    }
}
