/*
 * Shows the amount just paid, passed in as the price extra, and sends every exit back to the main
 * screen. The title-bar back action, the cancel button and the system back key each start
 * MainActivity and post a CommonEvent named gotoMainPos with value 1 on the default EventBus.
 */
package com.mellevio.yyek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mellevio.yyek.R;
import com.mellevio.yyek.databinding.ActivityPayResultBinding;
import com.mellevio.yyek.event.CommonEvent;

import org.greenrobot.eventbus.EventBus;

public class PayResultActivity extends BaseActivity<ActivityPayResultBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initData() {
        // Overrides the default back action of the title bar so it takes the same route as the
        // cancel button.
        binding.titleBarView.topBarView.config("支付结果", true).configLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PayResultActivity.this, MainActivity.class);
                startActivity(intent);
                EventBus.getDefault().post(new CommonEvent("gotoMainPos", 1));
            }
        });
        binding.price.setText(getIntent().getStringExtra("price"));
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PayResultActivity.this, MainActivity.class);
                startActivity(intent);
                EventBus.getDefault().post(new CommonEvent("gotoMainPos", 1));
            }
        });
    }

    /**
     * Does not call super, so the back key never just finishes this screen and always goes through
     * MainActivity, like the two buttons.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        EventBus.getDefault().post(new CommonEvent("gotoMainPos", 1));
    }
}
