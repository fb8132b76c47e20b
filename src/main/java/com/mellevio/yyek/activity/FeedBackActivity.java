/*
 * Collects a phone number and feedback text, checks that both are filled in, and posts them as
 * JSON to the feedback endpoint. The screen closes once the request succeeds. initData binds the
 * user info and wires the content watcher and the save button, and save does the checks and the
 * request.
 */
package com.mellevio.yyek.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.responseBean.CommonBean;
import com.mellevio.yyek.bean.responseBean.UserInfo;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.FreebackBinding;
import com.mellevio.yyek.utils.ToastUtil;
import com.mellevio.yyek.widget.MyTextWatcher;

/**
 * 功能：意见反馈界面
 */

public class FeedBackActivity extends BaseActivity<FreebackBinding> {
    /**
     * Read from mBundle under the key "userInfo" in initData and handed to the binding; save never
     * reads it, so it is not part of the request body.
     */
    UserInfo userInfo;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.freeback;
    }

    @Override
    public void initData() {
        userInfo= (UserInfo) mBundle.getSerializable("userInfo");
        binding.setUserInfo(userInfo);
        binding.titleBarView.topBarView.config("意见反馈",true);
        // MyTextWatcher receives the content field, the number 500, the contentNum view and this
        // activity.
        binding.content.addTextChangedListener(new MyTextWatcher(binding.content,500,binding.contentNum,this));
        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }
    //意见反馈接口
    private void save(){
        // Phone is checked before content, so with both fields empty only the phone prompt shows.
        // TextUtils.isEmpty tests for zero length only, so a field holding just spaces passes.
        if(TextUtils.isEmpty(binding.phone.getText().toString())){
            ToastUtil.show("请填写手机号");
            return;
        }
        if(TextUtils.isEmpty(binding.content.getText().toString())){
            ToastUtil.show("请填写内容");
            return;
        }
        JsonObject jsonObject=new JsonObject();
        // Both values are sent exactly as typed, with no trimming, under the keys feedbackCntnt
        // and mobile.
        jsonObject.addProperty("feedbackCntnt",binding.content.getText().toString());
        jsonObject.addProperty("mobile",binding.phone.getText().toString());
        // The request is tagged with the activity, so OkGo can cancel it by that tag. This
        // callback overrides only onSuccess, so the screen is finished only on a successful reply.
        PostRequest<BaseResponse<CommonBean>> request= OkGo.<BaseResponse<CommonBean>>post(Urls.FEEDBACK)
                .tag(this)
                .upJson(jsonObject.toString());
        request.execute(new JsonCallback<BaseResponse<CommonBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                ToastUtil.show("已反馈");
                finish();
            }
        });
    }
}
