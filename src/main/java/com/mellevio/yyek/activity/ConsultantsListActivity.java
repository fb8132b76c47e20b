/*
 * Lists the user's consultants from the server in a vertical RecyclerView and offers a button that
 * opens AddConsultantActivity in add mode. When started with type 0, which is also the default,
 * tapping an item returns it to the caller as the activity result. The list reloads whenever an
 * EventBus CommonEvent with message "getConsultantsListData" is posted. The subscription is
 * registered in initData and removed in onDestroy.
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
import com.mellevio.yyek.bean.responseBean.ConsultantsListBean;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.ActivityConsultantsListBinding;
import com.mellevio.yyek.event.CommonEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultantsListActivity extends BaseActivity<ActivityConsultantsListBinding> {
    /**
     * Replaced on every load; the click listener reads item data from whichever adapter is
     * current.
     */
    private CommonAdapter adapter;
    /**
     * From the start intent with default 0; only 0 enables pick-and-return, and other values make
     * taps do nothing.
     */
    private int type;

    @Override
    public void initData() {
        // Pairs with the unregister in onDestroy, so events stop once the screen is gone.
        EventBus.getDefault().register(this);
        type = getIntent().getIntExtra("type", 0);
        binding.titleBarView.topBarView.config("我的咨询人", true);
        binding.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConsultantsListActivity.this, AddConsultantActivity.class);
                // Tells AddConsultantActivity to create a new consultant rather than edit one.
                intent.putExtra("type", AddConsultantActivity.ADD);
                startActivity(intent);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getList();
    }

    private void getList() {
        // Posted with no request body.
        OkGo.<BaseResponse<ConsultantsListBean>>post(Urls.SELECTCSTVISITORINFO)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<ConsultantsListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ConsultantsListBean>> response) {
                        // Each load builds a new adapter from the returned list and swaps it in,
                        // so a refresh discards the previous items.
                        adapter = new CommonAdapter(response.body().content.getXprescriptionInfoExpList(), 19, ConsultantsListActivity.this, R.layout.consultants_list_item);
                        binding.recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int postion) {
                                // The chosen item is returned under the "consultant" key in the
                                // reused mBundle.
                                if (type == 0) {
                                    Intent intent = new Intent();
                                    // The item is taken from the adapter's data at the tapped
                                    // position and cast to the list bean type.
                                    mBundle.putSerializable("consultant", ((ConsultantsListBean.XprescriptionInfoExpListBean) adapter.getmDatas().get(postion)));
                                    intent.putExtras(mBundle);
                                    setResult(RESULT_OK, intent);
                                    ConsultantsListActivity.this.finish();
                                }
                            }
                        });

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        if (event.getMsg().equals("getConsultantsListData")) {
            getList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_consultants_list;
    }

}
