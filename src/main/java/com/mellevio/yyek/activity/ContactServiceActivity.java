/*
 * Shows a contact customer service screen whose layout is inflated by BaseActivity; initData only
 * sets the title bar text.
 */
package com.mellevio.yyek.activity;

import android.os.Bundle;

import com.mellevio.yyek.R;
import com.mellevio.yyek.databinding.ActivityContactServiceBinding;

public class ContactServiceActivity extends BaseActivity<ActivityContactServiceBinding> {

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("联系客服", true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_contact_service;
    }
}
