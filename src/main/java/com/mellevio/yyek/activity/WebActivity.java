/*
 * Shows a web page titled by the title extra. With a url extra, the page is loaded directly.
 * Without one, getParm fetches a stored parameter text by the parmCd extra, turns its escaped line
 * breaks into <br>, wraps it in a mobile HTML page and renders it. In both cases client keeps
 * navigation inside the view and clears the loading state once a page finishes.
 */
package com.mellevio.yyek.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.responseBean.StmparmBean;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity<ActivityWebBinding> {
    @Override
    public void initData() {
        binding.titleBarView.topBarView.config(getIntent().getStringExtra("title"), true);
        if (getIntent().getStringExtra("url") == null) {
            getParm();
        } else {
            binding.webView.loadUrl(getIntent().getStringExtra("url"));
        }
        binding.webView.setWebViewClient(client);
        // The loading view covers the web view itself and stays until client.onPageFinished calls
        // showSuccess.
        binding.emptyLayout.bindView(binding.webView);
        binding.emptyLayout.showLoading();
    }

    private void getParm() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parmCd", getIntent().getStringExtra("parmCd"));
        OkGo.<BaseResponse<StmparmBean>>post(Urls.SELECTPARM)
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<StmparmBean>>() {
                             @Override
                             public void onSuccess(Response<BaseResponse<StmparmBean>> response) {
                                 // The regex matches the literal four characters backslash, r,
                                 // backslash, n, not real line breaks: text a\r\nb that arrives
                                 // escaped becomes a<br>b.
                                 String s = response.body().content.getStmParm().getTextValue().replaceAll("\\\\r\\\\n", "<br>");
                                 binding.webView.loadDataWithBaseURL(null, getHtmlData(s), "text/html;charset=utf-8", "utf-8", null);
                                 // Both specs are UNSPECIFIED with size 0, so measure lets the web
                                 // view report its own preferred size without a parent limit.
                                 int w = View.MeasureSpec.makeMeasureSpec(0,
                                         View.MeasureSpec.UNSPECIFIED);
                                 int h = View.MeasureSpec.makeMeasureSpec(0,
                                         View.MeasureSpec.UNSPECIFIED);
                                 binding.webView.measure(w, h);
                             }
                         }
                );
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport meta sizes the page to the device width with zoom off, and the style
        // shrinks wide images to fit the width while keeping their aspect ratio.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" + "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Links open in this same view; returning true marks the navigation as handled.
            webView.loadUrl(s);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            binding.emptyLayout.showSuccess();
            super.onPageFinished(view, url);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }
}
