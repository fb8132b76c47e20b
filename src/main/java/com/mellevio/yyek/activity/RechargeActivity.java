/*
 * Shows fixed top-up amounts as selectable tags and colours the selected one. initData fills the
 * price list, and a TagAdapter inflates price_item for each label and recolours it on select and
 * unselect. No amount is sent anywhere by this code.
 */
package com.mellevio.yyek.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mellevio.yyek.R;
import com.mellevio.yyek.databinding.ActivityRechargeBinding;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends BaseActivity<ActivityRechargeBinding> {

    private List<String> price = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_recharge;
    }

    @Override
    public void initData() {
        // Four labels in display order; each string includes the currency unit and is shown as it
        // is.
        price.add("30元");
        price.add("50元");
        price.add("100元");
        price.add("200元");
        binding.titleBarView.topBarView.config("充值", true);
        TagAdapter<String> adapter = new TagAdapter<String>(price) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View rootView = View.inflate(RechargeActivity.this,
                        R.layout.price_item, null);
                TextView price = rootView.findViewById(R.id.price);
                price.setText(s);
                return rootView;
            }

            @Override
            public void unSelected(int position, View view) {
                // Unselected tags use grey #bbbbbb and selected tags use orange #fd7046. super
                // runs first so the adapter's own handling still happens.
                super.unSelected(position, view);
                TextView price = view.findViewById(R.id.price);
                price.setTextColor(Color.parseColor("#bbbbbb"));
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView price = view.findViewById(R.id.price);
                price.setTextColor(Color.parseColor("#fd7046"));
            }
        };
        binding.flowLayout.setAdapter(adapter);
        // Preselects position 0, the 30元 tag, so the first amount is highlighted when the screen
        // opens.
        adapter.setSelectedList(0);
    }

}
