/*
 * Shows the add-bank-card screen; it sets the title bar text and returns the layout to inflate,
 * and attaches no other behavior.
 */
package com.mellevio.yyek.activity;

import android.os.Bundle;

import com.mellevio.yyek.R;
import com.mellevio.yyek.databinding.ActivityAddBankcardBinding;

public class AddBankCardActivity extends BaseActivity<ActivityAddBankcardBinding> {

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("添加银行卡",true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_bankcard;
    }
}
