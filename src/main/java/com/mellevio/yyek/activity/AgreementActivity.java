/*
 * Shows the welcome text and the registration agreement, and lets the user log in only after
 * ticking the agreement box. The phone number from the intent goes into a LoginViewModel, whose
 * login is called on the tap. getParm fetches two server parameters by code and loads each into
 * its own WebView, wrapped by getHtmlData. The agreement button toggles the view rl.
 */
package com.mellevio.yyek.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.responseBean.StmparmBean;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.ActivityAgreementBinding;
import com.mellevio.yyek.viewmodel.LoginViewModel;

public class AgreementActivity extends BaseActivity<ActivityAgreementBinding> {

    LoginViewModel viewModel;

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("欢迎使用云翌儿康", true);
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // Stores the caller's "phone" extra in the view model before any login tap.
        viewModel.phone.set(getIntent().getStringExtra("phone"));
        binding.tvRegisterTips.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the button background changes here; the tap handler below checks the box
                // again itself.
                if (isChecked) {
                    binding.login.setBackgroundResource(R.drawable.btn_login_enabled_bg);
                } else {
                    binding.login.setBackgroundResource(R.drawable.btn_login_bg);
                }
            }
        });
        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the box is unticked, the tap does nothing.
                if ( binding.tvRegisterTips.isChecked() ){
                    viewModel.login(v);
                }
            }
        });
        binding.agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement button toggles rl, and tapping rl itself hides it again.
                if (binding.rl.getVisibility() == View.VISIBLE) {
                    binding.rl.setVisibility(View.GONE);
                } else {
                    binding.rl.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rl.setVisibility(View.GONE);
            }
        });
        getParm();
    }

    private void getParm() {
        JsonObject jsonObject = new JsonObject();
        // The two requests run independently, and each fills only its own WebView.
        jsonObject.addProperty("parmCd", "Y_WELCOME_INFO");
        OkGo.<BaseResponse<StmparmBean>>post(Urls.SELECTPARM).tag(this).upJson(jsonObject.toString()).execute(new JsonCallback<BaseResponse<StmparmBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<StmparmBean>> response) {
                // The regex matches the literal characters backslash, r, backslash, n in the
                // stored text, not real line breaks, and turns each group into <br>. For example,
                // stored text written as a\r\nb becomes a<br>b.
                String contentValue = response.body().content.getStmParm().getTextValue().replaceAll("\\\\r\\\\n", "<br>");
                binding.webView.loadDataWithBaseURL(null, getHtmlData(contentValue), "text/html;charset=utf-8", "utf-8", null);
            }
        });
        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.addProperty("parmCd", "Y_YYEK_REGISTER_AGREEMENT");
        OkGo.<BaseResponse<StmparmBean>>post(Urls.SELECTPARM).tag(this).upJson(jsonObject2.toString()).execute(new JsonCallback<BaseResponse<StmparmBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<StmparmBean>> response) {
                String contentValue = response.body().content.getStmParm().getTextValue().replaceAll("\\\\r\\\\n", "<br>");
                binding.webView2.loadDataWithBaseURL(null, getHtmlData(contentValue), "text/html;charset=utf-8", "utf-8", null);
            }
        });
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport meta fits the page to the device width, and the style caps images at the
        // WebView width while keeping their aspect ratio.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style>" + "</head><body>";
        String end = "</body></html>";
        String html = head + bodyHTML + end;
        return html;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_agreement;
    }
}
