/*
 * Opens the IM UI kit's team chat with its own title bar and message fragment. start packs the
 * team id, customization, return class, order id, title and an optional anchor message into the
 * intent. findViews reads the title, and fragment() copies all extras into the fragment's
 * arguments and adds the session type and order id, so MyTeamMessageFragment receives the same
 * keys start wrote.
 */
package com.mellevio.yyek.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.mellevio.yyek.R;
import com.mellevio.yyek.fragment.MyTeamMessageFragment;
import com.mellevio.yyek.widget.TopBarView;

/**
 * 群聊界面
 */
public class MyTeamMessageActivity extends TeamMessageActivity {

    private TopBarView topBarView;

    /**
     * 打开 群聊界面
     */
    public static void start(Context context, String teamId, SessionCustomization customization, Class<? extends Activity> backToClass, IMMessage anchor, String orderId, String title) {
        Intent intent = new Intent();
        intent.putExtra("account", teamId);
        intent.putExtra("customization", customization);
        intent.putExtra("backToClass", backToClass);
        intent.putExtra("orderId", orderId);
        intent.putExtra("nickName", title);
        // anchor is only added when given, so otherwise the extra is absent rather than null.
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        LogUtil.ui("?????????????????: " + teamId + " ==tid");
        intent.setClass(context, MyTeamMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void findViews() {
        super.findViews();
        // Runs after the base class has found its views; it titles the bar with the nickName extra
        // and adds a right-hand button that opens HealthRecordActivity.
        topBarView=findView(R.id.top_bar_view);
        topBarView.config(getIntent().getStringExtra("nickName"),true)
                .configRightTxt("健康档案", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(MyTeamMessageActivity.this,HealthRecordActivity.class);
                        startActivity(intent);
                    }
                });
    }

    @Override
    protected MessageFragment fragment() {
        // The arguments are the intent's own extras, so account, customization and anchor reach
        // the fragment too; type is set to Team here, and orderId is written again with the same
        // value.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.Team);
        arguments.putString("orderId", getIntent().getStringExtra("orderId"));
        fragment = new MyTeamMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.my_team_message_activity;
    }

}
