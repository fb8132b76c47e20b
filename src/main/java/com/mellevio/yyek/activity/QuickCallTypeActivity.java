/*
 * Lists the consultation types the server offers and forwards the chosen one to
 * ConditionDetailActivity. getData posts to the consult-list endpoint with no body and puts the
 * returned list into both the field and the adapter. A row tap reads the same field by position,
 * so the tap and the displayed row refer to the same entry.
 */
package com.mellevio.yyek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.adapter.CommonAdapter;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.responseBean.CallType;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.CommonListTopbarBinding;

import java.util.ArrayList;
import java.util.List;

public class QuickCallTypeActivity extends BaseActivity<CommonListTopbarBinding> {
    /**
     * Reassigned on each load so that positions in the click handler match the adapter's data.
     */
    private List<CallType.YconsultInfoListBean> list = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.common_list_topbar;
    }

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("选择咨询方式", true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CommonAdapter(list, 2, this, R.layout.call_type_item);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This path picks no doctor and no consult-info record, so both ids are sent as
                // empty strings. The price extra is the formatted fee string, not a number.
                Intent intent = new Intent(QuickCallTypeActivity.this, ConditionDetailActivity.class);
                intent.putExtra("consultType", list.get(position).getConsultTpCd());
                intent.putExtra("consultTypeString", list.get(position).getConsultNm());
                intent.putExtra("doctorId", "");
                intent.putExtra("consultPrice", list.get(position).getFormatConsultFee());
                intent.putExtra("consultInfoId", "");
                startActivity(intent);
            }
        });
        // Pull-to-refresh is turned off, so the list loads once, from initData.
        binding.refreshLayout.setEnableRefresh(false);
        getData();
    }

    private void getData() {
        OkGo.<BaseResponse<CallType>>post(Urls.SELECTCONSULT)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<CallType>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CallType>> response) {
                        list = response.body().content.getYconsultInfoList();
                        adapter.setmDatas(list);
                    }
                });
    }
}
