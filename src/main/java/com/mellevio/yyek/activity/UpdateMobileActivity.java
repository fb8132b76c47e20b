/*
 * Drives a change-phone-number form backed by LoginViewModel. Two text watchers keep
 * viewModel.isClick true only while both the phone and code fields are non-empty, and an observer
 * swaps the login button background to match. Tapping getCode asks the view model to send a code
 * when a phone number is entered. When isSendCode turns true, an observer locks the button and
 * starts a 60-second TimerUtil countdown on it.
 */
package com.mellevio.yyek.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mellevio.yyek.R;
import com.mellevio.yyek.databinding.ActivityUpdatemobileBinding;
import com.mellevio.yyek.utils.TimerUtil;
import com.mellevio.yyek.utils.ToastUtil;
import com.mellevio.yyek.viewmodel.LoginViewModel;

public class UpdateMobileActivity extends BaseActivity<ActivityUpdatemobileBinding> {
    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("更换手机号",true);
        // The view model is scoped to this activity and bound to the layout, so layout expressions
        // and the observers below share one instance.
        viewModel= ViewModelProviders.of(this).get(LoginViewModel.class);
        binding.setViewModel(viewModel);
        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each watcher checks its own text plus the other field, so isClick follows both
                // fields whichever one changes; for example, clearing the code turns it false even
                // with a phone number entered.
                if (editable.length()>0&&binding.code.getText().length()>0){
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
            public void afterTextChanged(Editable editable) {
                if (editable.length()>0&&binding.phone.getText().length()>0){
                    viewModel.isClick.set(true);
                }else {
                    viewModel.isClick.set(false);
                }
            }
        });
        binding.getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.phone.getText().length()>0){
                    viewModel.sendCode("3");
                }else {
                    ToastUtil.show("请输入手机号");
                }
            }
        });
    }
    LoginViewModel viewModel;
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Needs viewModel already set by initData; the callback reacts only to later changes of
        // isClick, not to its value at registration.
        viewModel.isClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (viewModel.isClick.get()) {
                    binding.login.setBackgroundResource(R.drawable.btn_login_enabled_bg);
                } else {
                    binding.login.setBackgroundResource(R.drawable.btn_login_bg);
                }
            }
        });
        viewModel.isSendCode.addOnPropertyChangedCallback(
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable observable, int i) {
                        if (viewModel.isSendCode.get()) {
                            binding.getCode.setBackgroundResource(R.drawable.btn_unclicked);
                            binding.getCode.setClickable(false);
                            binding.getCode.setTextColor(Color.parseColor("#ffffff"));
                            // 60000L milliseconds is the 60-second countdown applied to the
                            // getCode button.
                            TimerUtil timer = new TimerUtil(60000L, binding.getCode);
                            timer.start();
                            // Resetting to false lets the next send flip isSendCode back to true.
                            // ObservableBoolean notifies only when the value changes, so without
                            // this reset a second send would start no timer. The callback fires
                            // again for false but does nothing.
                            viewModel.isSendCode.set(false);
                        }
                    }
                });
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_updatemobile;
    }
}
