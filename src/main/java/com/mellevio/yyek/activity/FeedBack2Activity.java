/*
 * Collects a phone number and free text about a doctor and posts them as a personalized-service
 * request, closing the screen once the server accepts it. On start it binds the stored user info,
 * attaches a text watcher to the content field and fetches a server parameter whose text is shown
 * as HTML above the form. save checks that both fields are non-empty before posting, along with
 * the doctorId from the launching intent.
 */
package com.mellevio.yyek.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.hawk.Hawk;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.responseBean.CommonBean;
import com.mellevio.yyek.bean.responseBean.StmparmBean;
import com.mellevio.yyek.bean.responseBean.UserInfo;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.Freeback2Binding;
import com.mellevio.yyek.utils.ToastUtil;
import com.mellevio.yyek.widget.MyTextWatcher;

public class FeedBack2Activity extends BaseActivity<Freeback2Binding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.freeback2;
    }
    UserInfo userInfo;
    @Override
    public void initData() {
        // Hawk returns null when nothing is stored under this key, and the binding receives the
        // value as is.
        userInfo = Hawk.get("userInfo");
        binding.setUserInfo(userInfo);

        binding.titleBarView.topBarView.config("个性化服务", true);

        binding.content.addTextChangedListener(new MyTextWatcher(binding.content, 500, binding.contentNum, this));

        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parmCd", "Y_PERSONALIZED_SERVICE_DESCRIPTION");
        OkGo.<BaseResponse<StmparmBean>>post(Urls.SELECTPARM)
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<StmparmBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<StmparmBean>> response) {
                        String data = response.body().content.getStmParm().getTextValue();
                        // The regex matches the literal characters backslash-r backslash-n stored
                        // in the text, not real line breaks, and turns each such pair into a br
                        // tag so Html.fromHtml renders a line break there.
                        data= data.replaceAll("\\\\r\\\\n","<br>");
                        binding.tv.setText(Html.fromHtml(data));
                    }
                });
    }

    private void save() {
        // Both checks reject only empty text; whitespace or a phone number of any format passes
        // through to the request.
        if (TextUtils.isEmpty(binding.phone.getText().toString())) {
            ToastUtil.show("请填写手机号");
            return;
        }

        if (TextUtils.isEmpty(binding.content.getText().toString())) {
            ToastUtil.show("请填写内容");
            return;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("doctorId", getIntent().getStringExtra("doctorId"));
        jsonObject.addProperty("cntnt", binding.content.getText().toString());
        jsonObject.addProperty("mobile", binding.phone.getText().toString());
        OkGo.<BaseResponse<CommonBean>>post(Urls.ADDPERSONALIZEDSERVICE)
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        ToastUtil.show("已提交");
                        finish();
                    }
                });
    }

    /**
     * Wraps a body fragment in a full page whose viewport meta tag matches the device width and
     * whose style keeps images within 100% of that width at their natural aspect.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head>" +
                "<meta name=\"viewport\"" +
                " content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }
}
