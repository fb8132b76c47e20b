/*
 * Shows the wallet balance passed in by the caller and links to the transaction details and
 * withdrawal screens. It expects a Serializable UserInfo under the "userInfo" extra and forwards
 * that same object to WithdrawActivity.
 */
package com.mellevio.yyek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mellevio.yyek.R;
import com.mellevio.yyek.bean.responseBean.UserInfo;
import com.mellevio.yyek.databinding.ActivityMybalanceBinding;

/**
 * 我的余额
 */
public class MyBalanceActivity extends BaseActivity<ActivityMybalanceBinding> {
    private UserInfo userInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mybalance;
    }

    @Override
    public void initData() {
        // The starting intent must carry extras holding "userInfo"; without extras this line fails
        // before the screen is set up.
        userInfo =(UserInfo) getIntent().getExtras().getSerializable("userInfo");
        binding.titleBarView.topBarView.config("我的余额", true)
                .configRightTxt("交易明细", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MyBalanceActivity.this, IncomeInfoActivity.class);
                        startActivity(intent);
                    }
                });
        // The button shows the total balance; e.g. a BalTotal of 50 reads as 钱包余额（50元）.
        binding.balanceBtn.setText("钱包余额（"+userInfo.getBalTotal()+"元）");
        binding.balanceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyBalanceActivity.this,WithdrawActivity.class);
                intent.putExtra("userInfo",userInfo);
                startActivity(intent);
            }
        });
    }

}
