/*
 * Collects a withdrawal amount against the "balance" extra and submits it. A text watcher
 * normalizes input as it is typed: at most two decimals, a leading "0" for a bare point, and no
 * leading zero before digits. It also warns when the amount exceeds the balance. getParm loads
 * three server parameters into the rule texts, and the button runs withdraw(), which checks for an
 * empty amount or one below 1 before posting and returning to MainActivity.
 */
package com.mellevio.yyek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.responseBean.CommonBean;
import com.mellevio.yyek.bean.responseBean.StmparmBean;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.WithdrawtowxBinding;
import com.mellevio.yyek.utils.ToastUtil;

import java.text.DecimalFormat;

public class WithdrawToWxActivity extends BaseActivity<WithdrawtowxBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.withdrawtowx;
    }

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("提现", true);
        binding.balanceTotal.setHint("可提现金额" + getIntent().getStringExtra("balance"));
        // Limits the keyboard to digits and a decimal point, so the watcher below only has to
        // handle number shapes.
        binding.balanceTotal.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//数字包含小数点(设置只能输入数字和小数点)
        binding.balanceTotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 小数点后最多保留两位
                if (charSequence.toString().contains(".")) {
                    // The left side counts digits after the point. For "12.345" it is 6 - 1 - 2 =
                    // 3, which is above 2, so the text is cut at index 2 + 3 to "12.34".
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString()
                                .subSequence(0, charSequence.toString().indexOf(".") + 3);
                        // setText fires onTextChanged again with the shortened text; this call
                        // keeps going with its local copy.
                        binding.balanceTotal.setText(charSequence);
                        binding.balanceTotal.setSelection(charSequence.length());
                    }
                }
                //只输入了"."时，重新组合字符串
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;//给小数点前面添加上“0”
                    binding.balanceTotal.setText(charSequence);
                    binding.balanceTotal.setSelection(2);//光标移到"0."之后
                }
                //如果开头输入是0，下面限制可以输入0.1、0.2等，但是输入01就改成0
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        binding.balanceTotal.setText(charSequence.subSequence(0, 1));
                        binding.balanceTotal.setSelection(1);
                        return;
                    }
                }
                if (!TextUtils.isEmpty(charSequence)) {
                    // This only shows a toast; the amount stays, and withdraw() does not compare
                    // it with the balance.
                    if (Double.parseDouble(charSequence.toString()) > Double.parseDouble(getIntent().getStringExtra("balance"))) {
                        ToastUtil.show("输入金额超过可提现余额");
                    }
                } else {
                    // Also fires when the user deletes the whole amount, showing the available
                    // balance.
                    ToastUtil.show("可提取金额￥" + getIntent().getStringExtra("balance"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.withdrawBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               withdraw();
            }
        });
        getParm();
    }

    private void withdraw(){
        // Checked first, so Double.valueOf never receives empty text.
        if (TextUtils.isEmpty(binding.balanceTotal.getText())) {
            ToastUtil.show("请输入提现金额");
        } else if (Double.valueOf(binding.balanceTotal.getText().toString()) < 1) {
            ToastUtil.show("提现金额必须大于或者超过1元");
        } else {
            JsonObject params = new JsonObject();
            // Sent as the text typed, after the watcher's normalization.
            params.addProperty("putBalTotal", binding.balanceTotal.getText().toString());
            OkGo.<BaseResponse<CommonBean>>post(Urls.PUTMONEY)
                    .tag(this)
                    .upJson(gson.toJson(params))
                    .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                            ToastUtil.show("提现成功");
                            Intent intent = new Intent(WithdrawToWxActivity.this, MainActivity.class);
                            startActivity(intent);
                            // Finishing removes this form from the back stack after returning to
                            // the main screen.
                            finish();
                        }
                    });
        }
    }

    /**
     * Three independent requests with no set order; each fills its own TextView when its response
     * arrives.
     */
    private void getParm() {
        JsonObject params = new JsonObject();
        params.addProperty("parmCd", "YYEK_WITHDRAW_MAX_AMOUNT");
        OkGo.<BaseResponse<StmparmBean>>post(Urls.SELECTPARM)
                .tag(this)
                .upJson(params.toString())
                .execute(new JsonCallback<BaseResponse<StmparmBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<StmparmBean>> response) {
                        // "0.00" always shows two decimals; for example, 200 becomes "200.00" and
                        // 0.5 becomes "0.50".
                        binding.maxAmount.setText("2、单笔提现最高额度小于" + new DecimalFormat("0.00").format(Double.valueOf(response.body().content.getStmParm().getDoubleValue())) + "元");
                    }
                });
        JsonObject params2 = new JsonObject();
        params2.addProperty("parmCd", "YYEK_WITHDRAW_MIN_AMOUNT");
        OkGo.<BaseResponse<StmparmBean>>post(Urls.SELECTPARM)
                .tag(this)
                .upJson(params2.toString())
                .execute(new JsonCallback<BaseResponse<StmparmBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<StmparmBean>> response) {
                        binding.minAmount.setText("1、单笔提现最低额度大于" + new DecimalFormat("0.00").format(Double.valueOf(response.body().content.getStmParm().getDoubleValue())) + "元");
                    }
                });
        JsonObject params3 = new JsonObject();
        params3.addProperty("parmCd", "YYEK_WITHDRAW_TOTAL_TIMES");
        OkGo.<BaseResponse<StmparmBean>>post(Urls.SELECTPARM)
                .tag(this)
                .upJson(params3.toString())
                .execute(new JsonCallback<BaseResponse<StmparmBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<StmparmBean>> response) {
                        binding.totalTimes.setText("3、每天最多可提现" + response.body().content.getStmParm().getIntegerValue() + "次");
                    }
                });
    }
}
