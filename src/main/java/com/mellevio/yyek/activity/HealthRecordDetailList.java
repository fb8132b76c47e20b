/*
 * Loads every archive detail entry for one visitor and shows each one in its own
 * HealthRecordFragment page of a ViewPager. It opens on the page whose index arrived as position.
 * Both visitorId and position come from the intent. The fragments, the adapter and the starting
 * page are all set inside the reply callback, so the pager has no adapter until the request
 * succeeds.
 */
package com.mellevio.yyek.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.adapter.TabFragmentPagerAdapter;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.responseBean.HealthRecordDetail;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.HealthRecordDetailListBinding;
import com.mellevio.yyek.fragment.HealthRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：健康档案详情列表页面
 */

public class HealthRecordDetailList extends BaseActivity<HealthRecordDetailListBinding> {

    /**
     * Index of the page to open first; it defaults to 0 when the intent lacks it.
     */
    private int position;
    /**
     * Rebuilt on every successful reply, with one fragment per detail entry and in the same order.
     */
    private List<Fragment> list;
    private String visitorId;
    private List<HealthRecordDetail.CstVisitorArchivesDetailListModelListBean> listModelListBeans;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.health_record_detail_list;
    }

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("健康档案",true);
        position = getIntent().getIntExtra("position",0);
        visitorId=getIntent().getStringExtra("visitorId");
        getData();
    }

    //健康档案详情列表接口
    private void getData(){
        JsonObject jsonObject=new JsonObject();
        // The intent value is added as it is; unlike the record screen, null is not replaced with
        // an empty string.
        jsonObject.addProperty("visitorId",visitorId);
        PostRequest<BaseResponse<HealthRecordDetail>> request= OkGo.<BaseResponse<HealthRecordDetail>>post(Urls.DETAILLIST)
                .tag(this).upJson(jsonObject.toString());
        request.execute(new JsonCallback<BaseResponse<HealthRecordDetail>>() {
            @Override
            public void onSuccess(Response<BaseResponse<HealthRecordDetail>> response) {
                listModelListBeans=response.body().content.getCstVisitorArchivesDetailListModelList();
                // Builds one fragment per record, each holding its record under "data".
                list=new ArrayList<>();
                for(int i=0;i<listModelListBeans.size();i++){
                    Fragment fragment=new HealthRecordFragment();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("data",listModelListBeans.get(i));
                    fragment.setArguments(bundle);
                    list.add(fragment);
                }
                // A new adapter and a new fragment list are created for each reply instead of
                // updating the previous ones.
                TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(
                        getSupportFragmentManager(), list);
                binding.viewPager.setAdapter(adapter);
                // The jump is made without animation. ViewPager clamps the index to the page
                // range, so for example position 5 with 3 pages shows page 2, the last one.
                binding.viewPager.setCurrentItem(position,false);
            }
        });
    }
}
