/*
 * Shows the user's consultation orders as a paged list with pull-to-refresh and load-more, and
 * opens OrderDetailActivity with the tapped order's id. initData wires up the list, the refresh
 * callbacks and the empty view, then shows a loading state and fetches the first page. Every fetch
 * goes through getData, which posts the paging state inherited from BaseActivity. On success it
 * either replaces or extends the list, then decides whether more pages remain. An EventBus message
 * "refreshConsult" triggers the same reload path, so the activity registers in initData and
 * unregisters in onDestroy.
 */
package com.mellevio.yyek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.adapter.CommonAdapter;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.requestBody.ListBody;
import com.mellevio.yyek.bean.responseBean.MyConsultantsListBean;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.CommonListTopbarBinding;
import com.mellevio.yyek.event.CommonEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryOrderListActivity extends BaseActivity<CommonListTopbarBinding> {
    /**
     * Backing list for both the adapter and the item click handler. getData may replace this
     * reference, and it hands the list to the adapter each time, so positions from clicks index
     * the same data the adapter shows.
     */
    private List<MyConsultantsListBean.OdrerListModelListBean> list=new ArrayList<>();
    private CommonAdapter adapter;
    @Override
    public void initData() {
        // Registration is paired with the unregister in onDestroy; without it onMessageEvent would
        // never be called.
        EventBus.getDefault().register(this);
        binding.titleBarView.topBarView.config("我的订单",true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        adapter=new CommonAdapter(list,16,this, R.layout.myconsult_doc_item);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                Intent intent = new Intent(HistoryOrderListActivity.this, OrderDetailActivity.class);
                // Reads from the field list, which getData keeps in step with the adapter's data,
                // so the position maps to the tapped row.
                intent.putExtra("orderId",list.get(postion).getOrderId());
                startActivity(intent);
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // refresh() from the base class runs before getData so the request is built from
                // the refreshed paging state. The spinner is dismissed after 500 ms, whenever the
                // response arrives.
                refresh();
                getData();
                refreshlayout.finishRefresh(500);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Same order as refresh: loadMore() adjusts the inherited paging state first, then
                // getData requests that page. The result is appended when isRefresh is false.
                loadMore();
                getData();
                refreshlayout.finishLoadMore(500);
            }
        });
        binding.emptyLayout.bindView(binding.recyclerView);
        View view= View.inflate(this,R.layout.my_consult_empty,null);
        binding.emptyLayout.setmEmptyView(view);
        TextView btn=view.findViewById(R.id.btn);
        TextView tv=view.findViewById(R.id.tv);
        tv.setText("暂无咨询订单");
        btn.setVisibility(View.GONE);
        ImageView img=view.findViewById(R.id.img);
        img.setImageResource(R.mipmap.empty1);
        // Loading stays visible until the first response, where onSuccess switches to the empty or
        // success view.
        binding.emptyLayout.showLoading();
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {

        String msg = event.getMsg();

        // Only this message reloads the list; other CommonEvent messages are ignored.
        // ThreadMode.MAIN delivers it on the UI thread, where the views may be touched.
        if (msg.equals("refreshConsult")){
            refresh();
            getData();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.common_list_topbar;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getData(){
        // The body carries the inherited page and pageSize plus a fixed 0, serialized with the
        // base class's gson. The request is tagged with this activity.
        PostRequest getData = OkGo.<BaseResponse<MyConsultantsListBean>>post(Urls.SELECTCONSULTORDERLIST).upJson(gson.toJson(new ListBody(page, pageSize, 0))).tag(this);
        getData.execute(new JsonCallback<BaseResponse<MyConsultantsListBean>>(){
            @Override
            public void onSuccess(Response<BaseResponse<MyConsultantsListBean>> response) {
                int count = response.body().content.getTotalElements();
                // A total of zero shows the empty view and turns off load-more. The list is still
                // updated below, and it is replaced only if isRefresh is set.
                if (count==0){
                    binding.emptyLayout.showEmpty();
                    binding.refreshLayout.setEnableLoadMore(false);
                    binding.tvTips.setVisibility(View.GONE);
                }else {
                    binding.emptyLayout.showSuccess();
                }

                if (isRefresh){
                    list=response.body().content.getOdrerListModelList();
                }else {
                    list.addAll(response.body().content.getOdrerListModelList());
                }
                adapter.setmDatas(list);

                int shownCount = adapter.getItemCount();
                // Example: with a total of 25 and 20 rows shown, load-more stays on and the tip is
                // hidden. Once 25 rows are shown, load-more is disabled and the end tip appears,
                // unless no rows are shown at all.
                if (shownCount>=count){
                    binding.refreshLayout.setEnableLoadMore(false);
                    if (shownCount == 0){
                        binding.tvTips.setVisibility(View.GONE);
                    }else {
                        binding.tvTips.setVisibility(View.VISIBLE);
                    }
                }else {
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.tvTips.setVisibility(View.GONE);
                }
            }
        });
    }
}
