/*
 * Drives the login screen by binding a LoginViewModel to the layout. It keeps the view model's
 * isClick flag true only while both the phone and code fields have text, and restyles the login
 * button whenever that flag changes. Tapping get-code sends a verification-code request for the
 * entered phone. The button is then made unclickable and handed to a TimerUtil with a 60000 ms
 * span. Swipe-back is turned off and all manifest permissions are requested when the screen
 * starts.
 */
package com.mellevio.yyek.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.responseBean.CommonBean;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.ActivityLoginBinding;
import com.mellevio.yyek.runtimepermissions.PermissionsManager;
import com.mellevio.yyek.runtimepermissions.PermissionsResultAction;
import com.mellevio.yyek.utils.TimerUtil;
import com.mellevio.yyek.utils.ToastUtil;
import com.mellevio.yyek.viewmodel.LoginViewModel;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    LoginViewModel viewModel;

    @Override
    public void initData() {
        // Swipe-back is disabled so the gesture cannot close the login screen.
        getSwipeBackLayout().setEnableGesture(false);
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        binding.setViewModel(viewModel);
        // The two watchers mirror each other: each checks its own new text and the other field.
        // isClick is therefore true only when both are non-empty, whichever field changed last.
        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length()>0&&binding.code.getText().length()>0){
                    viewModel.isClick.set(true);
                }else {
                    viewModel.isClick.set(false);
                }
            }
        });

        binding.code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length()>0&&binding.phone.getText().length()>0){
                    viewModel.isClick.set(true);
                }else {
                    viewModel.isClick.set(false);
                }
            }
        });

        binding.getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the phone field's length is checked here; sendCode reads the number from
                // viewModel.phone rather than from the view.
                if (binding.phone.getText().length()>0){
                    sendCode("1");
                }else {
                    ToastUtil.show("请输入手机号");
                }
            }
        });
        // Both result callbacks are empty, so login continues whether permissions are granted or
        // denied.
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this, new PermissionsResultAction()
        {
            @Override
            public void onGranted()
            {
            }

            @Override
            public void onDenied(String permission)
            {
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The login background follows isClick on every change, using the enabled style when it is
        // true.
        viewModel.isClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.isClick.get()){
                    binding.login.setBackgroundResource(R.drawable.btn_login_enabled_bg);
                }else {
                    binding.login.setBackgroundResource(R.drawable.btn_login_bg);
                }
            }
        });
    }

    public void sendCode(String cdType){
        // body is reused across calls; the phone and operation type are set on it just before
        // serialization.
        viewModel.body.setMobile(viewModel.phone.get());
        viewModel.body.setOperaType(cdType);
        PostRequest sendCode=OkGo.<BaseResponse<CommonBean>>post(Urls.SEND_VCODE).tag(this)
                .upJson(new Gson().toJson(viewModel.body));
        sendCode.execute(new JsonCallback<BaseResponse<CommonBean>>(){
            @Override
            public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                ToastUtil.show("已发送验证");
                // The button is made unclickable so repeated taps do not send more requests.
                // TimerUtil then receives the button and a span of 60*1000 = 60000 ms.
                binding.getCode.setBackgroundResource(R.drawable.btn_unclicked);
                binding.getCode.setClickable(false);
                binding.getCode.setTextColor(Color.parseColor("#ffffff"));
                TimerUtil timerUtil=new TimerUtil(60*1000,binding.getCode);
                timerUtil.start();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }
}
