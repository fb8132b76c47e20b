/*
 * Backs the phone login and change-of-number screens through data-bound phone and code fields and
 * one shared LoginBody. sendCode requests a verification code and sets isSendCode. checkLogin
 * validates the input and asks whether the number is registered: if not, it opens
 * AgreementActivity; if so, it calls login. login stores the server token and calls doLogin, which
 * signs in to NIM and opens MainActivity. updateMobile changes the number, clears the stored
 * credentials, logs out and returns to LoginActivity.
 */
package com.mellevio.yyek.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.kongzue.dialog.v3.WaitDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.orhanobut.hawk.Hawk;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.mellevio.yyek.ActivityManager;
import com.mellevio.yyek.DemoCache;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.activity.AgreementActivity;
import com.mellevio.yyek.activity.LoginActivity;
import com.mellevio.yyek.activity.MainActivity;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.requestBody.LoginBody;
import com.mellevio.yyek.bean.responseBean.CommonBean;
import com.mellevio.yyek.bean.responseBean.LoginBean;
import com.mellevio.yyek.bean.responseBean.RegisterBean;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.logger.Logger;
import com.mellevio.yyek.utils.ToastUtil;

public class LoginViewModel extends ViewModel {
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * Gates checkLogin and updateMobile: while false, both return at once without a message.
     */
    public ObservableBoolean isClick = new ObservableBoolean(false);
    public ObservableBoolean isSendCode = new ObservableBoolean(false);

    /**
     * The same body is reused by every request, so values set earlier stay in it. login sets only
     * the mobile number and relies on the vcode and operaType already stored by checkLogin and
     * sendCode.
     */
    public LoginBody body = new LoginBody();




    public void sendCode(String operaType){
        body.setMobile(phone.get());
        body.setOperaType(operaType);
        // Each request is tagged with this view model, so requests can be cancelled by tag in
        // OkGo.
        OkGo.<BaseResponse<CommonBean>>post(Urls.SEND_VCODE)
                .tag(this)
                .upJson(new Gson().toJson(body))
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        ToastUtil.show("已发送验证");
                        isSendCode.set(true);
                    }
                });
    }


    public void checkLogin(View v){
        if(!isClick.get())return;
        Logger.i(phone.get()+"========");
        if(TextUtils.isEmpty(phone.get())){
            ToastUtil.show("请输入手机号");
            return;
        }
        if(TextUtils.isEmpty(code.get())){
            ToastUtil.show("请输入验证码");
            return;
        }
        body.setMobile(phone.get());
        body.setVcode(code.get());
        // The view's context must be an AppCompatActivity for this cast. The dialog stays open
        // until the unregistered branch below or one of doLogin's callbacks dismisses it.
        WaitDialog.show((AppCompatActivity) v.getContext(), "正在登录");
        OkGo.<BaseResponse<RegisterBean>>post(Urls.REGISTER_VALIDATE)
                .tag(this)
                .upJson(new Gson().toJson(body))
                .execute(new JsonCallback<BaseResponse<RegisterBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<RegisterBean>> response) {
                       // An isExist of 0 means the number is not registered, so the phone number
                       // is handed to AgreementActivity. Any other value continues straight into
                       // login with the dialog still showing.
                       if(response.body().content.getIsExist()==0){
                           //不存在 未注册
                           WaitDialog.dismiss();
                           Intent intent = new Intent(v.getContext(), AgreementActivity.class);
                           intent.putExtra("phone",phone.get());
                           v.getContext().startActivity(intent);

                       }else {
                           login(v);
                       }
                    }
                });

    }

    //修改手机号
    public void updateMobile(View v){
        if(!isClick.get())return;
        Logger.i(phone.get()+"========");
        if(TextUtils.isEmpty(phone.get())){
            ToastUtil.show("请输入手机号");
            return;
        }
        if(TextUtils.isEmpty(code.get())){
            ToastUtil.show("请输入验证码");
            return;
        }
        body.setMobile(phone.get());
        body.setVcode(code.get());
        WaitDialog.show((AppCompatActivity) v.getContext(), "");
        OkGo.<BaseResponse<CommonBean>>post(Urls.UPDATEMOBILE)
                .tag(this)
                .upJson(new Gson().toJson(body))
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        WaitDialog.dismiss();
                        ToastUtil.show("手机号已修改请重新登录");
                        // The token and accId are removed before both IM logouts, so later screens
                        // find no saved session.
                        Hawk.delete("token");
                        Hawk.delete("accId");
                        NimUIKit.logout();
                        NIMClient.getService(AuthService.class).logout();
                        ActivityManager.getInstance().finishAllActivity();
                        Intent intent = new Intent(v.getContext(), LoginActivity.class);
                        v.getContext().startActivity(intent);

                    }
                });
    }


    public  void login(View v){
        body.setMobile(phone.get());

        OkGo.<BaseResponse<LoginBean>>post(Urls.LOGIN)
                .tag(this)
                .upJson(new Gson().toJson(body))
                .execute(new JsonCallback<BaseResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<LoginBean>> response) {
                        Logger.i("登录成功");
                        // The app token and the whole login bean are saved in Hawk before the IM
                        // login starts.
                        Hawk.put("token",response.body().content.getToken());
                        Hawk.put("loginInfo",response.body().content);
                        // The NIM sign-in uses the accid and wyyToken from this response. It runs
                        // asynchronously while the push alias below is registered.
                        doLogin(response.body().content.getAccid(),response.body().content.getWyyToken(),v);
                        PushAgent mPushAgent = PushAgent.getInstance(v.getContext());
                        // The push alias is the user id as a string under the type "userId". The
                        // callback ignores whether registration succeeded.
                        String alias ="" + response.body().content.getId();
                        String type = "userId";
                        mPushAgent.setAlias(alias, type, new UTrack.ICallBack() {
                            @Override
                            public void onMessage(boolean isSuccess, String message) {

                            }
                        });
                    }
                });
    }

    public void doLogin(final String accid, String token, View v){
        // 登录
        final LoginInfo info = new LoginInfo(accid, token);
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo result) {
                        WaitDialog.dismiss();
                        Logger.i("网易云登录成功");
                        Logger.i(result.toString());
                        NimUIKit.setAccount(result.getAccount());
                        // DemoCache gets the accid passed in, while NimUIKit and Hawk get the
                        // account returned by the SDK.
                        DemoCache.setAccount(accid);
                        Hawk.put("accToken",result.getToken());
                        Hawk.put("accId",result.getAccount());
                        // Finishing all activities before starting MainActivity leaves the main
                        // screen as the only one on the back stack.
                        ActivityManager.getInstance().finishAllActivity();
                        Intent intent = new Intent(v.getContext(), MainActivity.class);
                        v.getContext().startActivity(intent);

                    }

                    @Override
                    public void onFailed(int code) {
                        // Both failure paths dismiss the wait dialog opened in checkLogin and show
                        // the same toast. onFailed logs the SDK's error code, and onException logs
                        // the exception.
                        WaitDialog.dismiss();
                        Logger.i("fail=="+code);
                        ToastUtil.show("登录失败");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        WaitDialog.dismiss();
                        Logger.i("onException=="+exception.toString());
                        ToastUtil.show("登录失败");
                    }
                };
        NIMClient.getService(AuthService.class).login(info).setCallback(callback);
    }
}
