/*
 * Shows the bank card screen with its title bar and opens AddBankCardActivity when the add-card
 * view is tapped.
 */
package com.mellevio.yyek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mellevio.yyek.R;
import com.mellevio.yyek.databinding.ActivityMybankcardBinding;

public class MyBankCardActivity extends BaseActivity<ActivityMybankcardBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mybankcard;
    }

    @Override
    public void initData() {

        binding.titleBarView.topBarView.config("我的银行卡", true);
        // Each tap starts a new AddBankCardActivity; this screen does not wait for a result.
        binding.addCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyBankCardActivity.this, AddBankCardActivity.class);
                startActivity(intent);
            }
        });

    }


}
