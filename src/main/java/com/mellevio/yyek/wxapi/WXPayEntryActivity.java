package com.mellevio.yyek.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.mellevio.yyek.MyApplication;

/**
 * WeChat returns the pay result to this activity (found by package and class name). It hands the
 * outcome to the listener set by the screen that started the payment and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static PayResultListener listener;

    public static void setListener(PayResultListener payResultListener) {
        listener = payResultListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MyApplication.getInstance().api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && listener != null) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                listener.success();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                listener.cancel();
            } else {
                listener.error();
            }
        }
        finish();
    }
}
