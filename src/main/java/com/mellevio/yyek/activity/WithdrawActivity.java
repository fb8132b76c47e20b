/*
 * Shows the balance from a serialized UserInfo extra and controls whether a withdrawal can start.
 * On every resume it fetches the withdrawal switch parameter, which sets the button text, and the
 * WeChat binding status, which sets isBind. A click acts only while the button reads "提现" and the
 * balance is above zero. An unbound user goes through WeChat authorization, whose listener posts
 * the profile to the bind endpoint; a bound user, or a successful bind, opens WithdrawToWxActivity
 * with the balance string.
 */
package com.mellevio.yyek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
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
import com.mellevio.yyek.bean.responseBean.StmparmBean;
import com.mellevio.yyek.bean.responseBean.UserInfo;
import com.mellevio.yyek.bean.responseBean.WXBindBean;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.ActivityWithdrawBinding;
import com.mellevio.yyek.logger.Logger;
import com.mellevio.yyek.utils.ToastUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawActivity extends BaseActivity<ActivityWithdrawBinding> {

    /**
     * False until checkBindWx's response arrives, so a click before then starts authorization even
     * for a bound account.
     */
    private boolean isBind;
    private UserInfo userInfo;
    /**
     * Kept as the raw string from getBalTotal and passed on unchanged; it must parse as a number
     * for the click check.
     */
    String balance;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("我的余额", true)
                .configRightTxt("交易明细", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(WithdrawActivity.this, IncomeInfoActivity.class);
                        startActivity(intent);

                    }
                });
        // The caller must supply a "userInfo" extra; without extras or that key, the next line has
        // nothing to read the balance from.
        userInfo = (UserInfo) getIntent().getExtras().getSerializable("userInfo");
        balance = userInfo.getBalTotal();
        binding.balance.setText(balance);
        binding.withdrawBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Comparing the label ties the click to getParm's result: once the maintenance
                // text is set, clicks do nothing while the button stays clickable.
                if (binding.withdrawBtn.getText().toString().equals("提现")) {
                    // For example, "0.00" parses to 0.0, which is not above zero, so the
                    // insufficient-balance toast shows.
                    if (Double.valueOf(balance) > 0) {

                        // 未绑定微信时先授权绑定
                        if (!isBind) {
                            // Starts WeChat authorization; the profile arrives later in
                            // authListener.onComplete, which continues to bindWx.
                            UMShareAPI.get(WithdrawActivity.this)
                                    .getPlatformInfo(WithdrawActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                        } else {
                            Intent intent = new Intent(WithdrawActivity.this, WithdrawToWxActivity.class);
                            intent.putExtra("balance", balance);
                            startActivity(intent);
                        }
                    } else {
                        ToastUtil.show("提现失败!钱包余额不足");
                    }
                }
            }
        });
    }

    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Logger.i(data.toString());

            JSONObject wxUserInfo = new JSONObject();
            try {
                wxUserInfo.put("city", data.get("city"));
                wxUserInfo.put("country", data.get("country"));
                wxUserInfo.put("iconurl", data.get("iconurl"));
                wxUserInfo.put("openid", data.get("openid"));
                wxUserInfo.put("province", data.get("province"));
                // "女" maps to 2 and any other value to 1; the platform must return a gender entry.
                wxUserInfo.put("gender", data.get("gender").equals("女") ? 2 : 1);
                wxUserInfo.put("unionid", data.get("unionid"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs even if a put failed, sending whatever fields were added before the exception.
            bindWx(wxUserInfo);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.show("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.show("取消授权");
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the share SDK can finish authorization and call authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after authorization or a withdrawal, so
        // the switch and binding state are refreshed.
        getParm();
        checkBindWx();
    }

    private void getParm() {
        JsonObject params = new JsonObject();
        params.addProperty("parmCd", "YYEK_WITHDRAWALS_FLAG");
        OkGo.<BaseResponse<StmparmBean>>post(Urls.SELECTPARM)
                .tag(this)
                .upJson(params.toString())
                .execute(new JsonCallback<BaseResponse<StmparmBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<StmparmBean>> response) {
                        // Compared as a string: only "1" enables withdrawal; any other value, such
                        // as "0", shows the maintenance text and grey background.
                        if (response.body().content.getStmParm().getIntegerValue().equals("1")) {
                            binding.withdrawBtn.setText("提现");
                            binding.withdrawBtn.setBackgroundResource(R.drawable.btn_login_enabled_bg);
                        } else {
                            binding.withdrawBtn.setText("系统维护中，暂不能提现");
                            binding.withdrawBtn.setBackgroundResource(R.drawable.shape_bbbbbb_bg);
                        }

                    }
                });
    }

    private void checkBindWx() {
        OkGo.<BaseResponse<WXBindBean>>post(Urls.SELECTISBIND)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<WXBindBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<WXBindBean>> response) {
                        isBind = response.body().content.isIsbind();
                    }
                });
    }

    private void bindWx(JSONObject param) {
        // Left empty; the request carries only the JSON body.
        HttpParams params = new HttpParams();

        OkGo.<BaseResponse<CommonBean>>post(Urls.BINDWX)
                .tag(this)
                .params(params)
                .upJson(param)
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        // Set locally so later clicks skip authorization before the next
                        // checkBindWx response.
                        isBind = true;
                        Intent intent = new Intent(WithdrawActivity.this, WithdrawToWxActivity.class);
                        intent.putExtra("balance", balance);
                        startActivity(intent);
                    }
                });
    }
}
