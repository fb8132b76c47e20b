/*
 * Shows a paged, pull-to-refresh list of coupons fetched by POST, and when launched with the
 * "selected" extra it also works as a picker that returns a coupon to the caller. initData sets up
 * the top bar, the adapter, the refresh and load-more listeners and the empty view, then makes the
 * first getList() call. Each response either replaces or extends listBeans, depending on the
 * inherited isRefresh flag, and the resulting list is handed to the adapter. The optional "type"
 * extra from the launching intent is sent with every request as a filter.
 */
package com.mellevio.yyek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.adapter.CommonAdapter;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.requestBody.ListBody;
import com.mellevio.yyek.bean.responseBean.CouponListBean;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.CommonListTopbarBinding;

import java.util.ArrayList;
import java.util.List;

public class CouponListActivity extends BaseActivity<CommonListTopbarBinding> {

    private List<CouponListBean.YcouponInfoListBean> listBeans=new ArrayList<>();

    private CommonAdapter adapter;

    private boolean selected;

    private String type;

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("优惠券", true);
        // When false, the screen only browses: taps on items do nothing and the "不使用" button is
        // not added.
        selected=getIntent().getBooleanExtra("selected",false);
        type=getIntent().getStringExtra("type");
        if(selected){
            binding.titleBarView.topBarView.configRightTxt("不使用", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    // Returning RESULT_OK with a null "coupon" lets the caller tell "use no
                    // coupon" apart from a cancelled pick, which yields no result data.
                    mBundle.putSerializable("coupon",null);
                    intent.putExtras(mBundle);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        // 26: data-binding variable id for the item layout
        adapter = new CommonAdapter(listBeans, 26, this, R.layout.coupon_list_item);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view,final int position) {
                if(selected){
                    Intent intent=new Intent();
                    // listBeans is read at click time, so this still works after a refresh swaps
                    // in a new list.
                    mBundle.putSerializable("coupon",listBeans.get(position));
                    intent.putExtras(mBundle);
                    setResult(RESULT_OK,intent);
                    finish();
                }

            }
        });
        // The first fetch starts before the empty layout is set up. The view is then held in the
        // loading state by showLoading() until onSuccess picks empty or success.
        getList();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // refresh() runs before getList(), so whatever it changes is already set when
                // getList() reads page and isRefresh. This applies both to the request body and to
                // the replace-or-append choice.
                refresh();
                getList();
                // Closes the header 500 ms later, whether or not the request has answered yet.
                refreshlayout.finishRefresh(500);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadMore();
                getList();
                refreshlayout.finishLoadMore(500);
            }
        });
        binding.emptyLayout.bindView(binding.recyclerView);
        View emptyView=View.inflate(this,R.layout.my_consult_empty,null);
        binding.emptyLayout.setmEmptyView(emptyView);
        TextView btn=(TextView) emptyView.findViewById(R.id.btn);
        TextView tv=(TextView) emptyView.findViewById(R.id.tv);
        tv.setText("你还没有可用的优惠券");
        btn.setVisibility(View.GONE);
        ImageView imageView=(ImageView) emptyView.findViewById(R.id.img);
        imageView.setImageResource(R.mipmap.empty2);
        binding.emptyLayout.showLoading();

    }

    private void getList() {
        // tag(this) keys the request to this activity, which is the handle OkGo uses to cancel
        // requests by tag.
        OkGo.<BaseResponse<CouponListBean>>post(Urls.SELECTCOUPONINFO)
                .tag(this)
                .upJson(gson.toJson(new ListBody(page,pageSize,type==null?"":type)))
                .execute(new JsonCallback<BaseResponse<CouponListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CouponListBean>> response) {
                        // The empty view is chosen from the server's total count, not from the
                        // size of this page. So a later page with no items does not hide rows that
                        // are already shown.
                        if (response.body().content.getTotalElements() == 0) {
                            binding.emptyLayout.showEmpty();
                        } else {
                            binding.emptyLayout.showSuccess();
                        }

                        if (isRefresh) {
                            listBeans=response.body().content.getYcouponInfoList();
                        } else {
                            listBeans.addAll(response.body().content.getYcouponInfoList());
                        }
                        adapter.setmDatas(listBeans);

                    }
                });
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.common_list_topbar;
    }
}
