/*
 * Shows whether the account is linked to WeChat and lets the user link or unlink it. getData asks
 * the server for the bind state on start and writes it into the status label. That label's text is
 * then the only state the click handler reads. An unbound tap runs Umeng WeChat authorization, and
 * authListener builds a JSON profile from the result and passes it to bindWx. A bound tap opens a
 * menu whose item calls unBindWx, and each successful request rewrites the label.
 */
package com.mellevio.yyek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.responseBean.CommonBean;
import com.mellevio.yyek.bean.responseBean.WXBindBean;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.AccountBindingBinding;
import com.mellevio.yyek.logger.Logger;
import com.mellevio.yyek.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountBindActivity extends BaseActivity<AccountBindingBinding> {

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("账号绑定", true);
        binding.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text doubles as the bind state: "已绑定" leads to the unbind menu, and
                // any other text starts WeChat authorization.
                if ( binding.stutas.getText().equals("已绑定") ) {
                    showBottomDialog();
                } else {
                    // The outcome arrives in authListener, with onActivityResult below handing the
                    // returned intent to the SDK.
                    UMShareAPI.get(AccountBindActivity.this).getPlatformInfo(AccountBindActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                }
            }
        });
        getData();
    }

    /**
     * Receives the outcome of the authorization started in the click handler; errors and
     * cancellation only show a toast and leave the label unchanged.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Logger.i(data.toString());
            // Copies the profile fields into a JSON body; a key whose value is missing from data
            // is put as null, which JSONObject drops.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("city", data.get("city"));
                jsonObject.put("country", data.get("country"));
                jsonObject.put("iconurl", data.get("iconurl"));
                jsonObject.put("openid", data.get("openid"));
                jsonObject.put("province", data.get("province"));
                // Gender becomes a number: the value "女" maps to 2, and any other value maps to 1.
                jsonObject.put("gender", data.get("gender").equals("女") ? 2 : 1);
                jsonObject.put("unionid", data.get("unionid"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // bindWx still runs if a put threw, sending whatever fields were added before the
            // failure.
            bindWx(jsonObject);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.show("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.show("取消授权");
        }
    };

    private void bindWx(JSONObject jsonObject) {
        // The params object stays empty; the profile travels as the JSON request body.
        HttpParams params = new HttpParams();
        OkGo.<BaseResponse<CommonBean>>post(Urls.BINDWX)
                .tag(this)
                .params(params)
                .upJson(jsonObject)
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        // Only a successful response flips the label, so the next tap offers
                        // unbinding.
                        binding.stutas.setText("已绑定");
                    }
                });
    }

    private void unBindWx() {
        HttpParams params = new HttpParams();
        // Sends no parameters; on success the label returns to "去绑定", so the next tap starts
        // authorization again.
        OkGo.<BaseResponse<CommonBean>>post(Urls.CANCLEBIND)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        binding.stutas.setText("去绑定");
                    }
                });
    }

    private void getData() {
        OkGo.<BaseResponse<WXBindBean>>post(Urls.SELECTISBIND)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<WXBindBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<WXBindBean>> response) {
                        // content.isIsbind() alone decides which of the two label texts is shown.
                        if (response.body().content.isIsbind()) {
                            binding.stutas.setText("已绑定");
                        } else {
                            binding.stutas.setText("去绑定");
                        }
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.account_binding;
    }

    private void showBottomDialog() {
        List<String> list = new ArrayList<>();
        // The menu has a single entry, so every selection unbinds regardless of index.
        list.add("解除绑定");
        BottomMenu.show(AccountBindActivity.this, list, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                unBindWx();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result of the WeChat authorization screen to the Umeng SDK, which then calls
        // authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
