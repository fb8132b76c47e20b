/*
 * Shows the signed-in user's details from a UserInfo passed as the "userInfo" extra and handles
 * four actions: logout, changing the phone number after a notice dialog, account binding, and a
 * web page for the service agreement. Logout clears the stored token and accId, logs out of the
 * NIM UI kit and auth service, finishes every activity ActivityManager tracks, opens LoginActivity
 * and then removes the push alias.
 */
package com.mellevio.yyek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.orhanobut.hawk.Hawk;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.mellevio.yyek.ActivityManager;
import com.mellevio.yyek.R;
import com.mellevio.yyek.bean.responseBean.LoginBean;
import com.mellevio.yyek.bean.responseBean.UserInfo;
import com.mellevio.yyek.databinding.ActivitySetBinding;

public class SetActivity extends BaseActivity<ActivitySetBinding> {

    private UserInfo userInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set;
    }

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("设置", true);
        // getExtras() is used without a check, so callers must start this screen with extras that
        // include a UserInfo under "userInfo".
        userInfo = (UserInfo) getIntent().getExtras().getSerializable("userInfo");
        binding.setUserInfo(userInfo);
        binding.logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hawk.delete("token");
                Hawk.delete("accId");
                NimUIKit.logout();
                NIMClient.getService(AuthService.class).logout();
                ActivityManager.getInstance().finishAllActivity();
                Intent intent = new Intent(SetActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
                // The alias is the stored loginInfo id as text under type "userId"; loginInfo is
                // not deleted above, so it is still readable here after the token is gone. The
                // callback ignores the result.
                PushAgent.getInstance(SetActivity.this).deleteAlias(Hawk.<LoginBean>get("loginInfo").getId() + "", "userId", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {
                    }
                });
            }
        });
        binding.bindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog has only an OK button, and that button opens UpdateMobileActivity.
                MessageDialog.show(SetActivity.this, "提示", "更改手机号后需要用新手机号才能登录", "确定")
                        .setOkButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        Intent intent = new Intent(SetActivity.this, UpdateMobileActivity.class);
                        startActivity(intent);
                        return false;
                    }
                });
            }
        });
        binding.bindAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SetActivity.this, AccountBindActivity.class);
                startActivity(intent);
            }
        });
        binding.aboutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SetActivity.this, WebActivity.class);
                intent.putExtra("title", "服务协议");
                intent.putExtra("parmCd", "Y_YYEK_REGISTER_AGREEMENT");
                startActivity(intent);
            }
        });

    }
}
