/*
 * Shows the consultation orders returned by the server as a paged list with pull-to-refresh and
 * load-more, and opens an order's detail when a row is tapped. Four triggers reload the list:
 * resume, pull down, scroll to the end, and a "refreshConsult" event. Each one calls the base
 * class's refresh() or loadMore() and then getData(), which posts the inherited page and pageSize.
 * getData either replaces or extends the list depending on the inherited isRefresh flag, hands it
 * to the adapter, and turns load-more off once the adapter holds every item the server counts.
 */
package com.mellevio.yyek.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.activity.OrderDetailActivity;
import com.mellevio.yyek.activity.QuickCallTypeActivity;
import com.mellevio.yyek.adapter.CommonAdapter;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.requestBody.ListBody;
import com.mellevio.yyek.bean.responseBean.MyConsultantsListBean;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.CommonListBinding;
import com.mellevio.yyek.event.CommonEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的咨询
public class MyConsultFragment extends BaseFragment<CommonListBinding> {
    private CommonAdapter adapter;
    /**
     * The adapter and the click handler both read this list, so its contents decide what a tapped
     * position means; getData swaps in the server's list on refresh and then passes the new
     * reference to the adapter again.
     */
    private List<MyConsultantsListBean.OdrerListModelListBean> list = new ArrayList<>();
    @Override
    public int initContentView() {
        return R.layout.common_list;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroyView. Events arrive only between the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new CommonAdapter(list, 16, getContext(), R.layout.myconsult_doc_item);
        binding.recyclerView.setAdapter(adapter);
        // The order is looked up by adapter position in the same list last given to the adapter,
        // so the two must stay in step.
        adapter.setOnItemClickListener((v, position) -> {
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            intent.putExtra("orderId", list.get(position).getOrderId());
            startActivity(intent);
        });
        // finishRefresh(500) ends the spinner after a fixed 500 ms rather than when the response
        // arrives, so the rows may update a moment after the spinner stops.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
            getData();
            refreshLayout.finishRefresh(500);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
            getData();
            refreshLayout.finishLoadMore(500);
        });
        // The empty view gets the no-record text and a button that opens QuickCallTypeActivity;
        // showLoading keeps a loading state until the first response chooses between empty and
        // success.
        binding.emptyLayout.bindView(binding.recyclerView);
        View view = View.inflate(getActivity(), R.layout.my_consult_empty, null);
        binding.emptyLayout.setmEmptyView(view);
        TextView btn = (TextView) view.findViewById(R.id.btn);
        TextView textView = (TextView) view.findViewById(R.id.tv);
        textView.setText("尚无咨询记录");
        btn.setText("快速咨询");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), QuickCallTypeActivity.class);
                startActivity(intent);
            }
        });
        binding.emptyLayout.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume, so returning from the order detail shows fresh
        // data.
        refresh();
        getData();
    }

    private void getData() {
        // tag(this) lets OkGo cancel this request by the fragment's tag.
        PostRequest<BaseResponse<MyConsultantsListBean>> request = OkGo.<BaseResponse<MyConsultantsListBean>>post(Urls.SELECTCONSULTORDERLIST)
                .upJson(gson.toJson(new ListBody(page,pageSize,1)))
                .tag(this);
        request.execute(new JsonCallback<BaseResponse<MyConsultantsListBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<MyConsultantsListBean>> response) {
                // count is the server's total across all pages, not the size of this page.
                int count = response.body().content.getTotalElements();
                // With a zero total, load-more is switched off here, switched back on by the
                // refresh branch, and then off again by the final check, because any item count is
                // at least 0.
                if (count == 0){
                    binding.emptyLayout.showEmpty();
                    binding.refreshLayout.setEnableLoadMore(false);
                }else binding.emptyLayout.showSuccess();
                if(isRefresh){
                    binding.refreshLayout.setEnableLoadMore(true);
                    list = response.body().content.getOdrerListModelList();
                }else {
                    list.addAll(response.body().content.getOdrerListModelList());
                }
                adapter.setmDatas(list);
                // Example: with count 25 and 10 rows shown, load-more stays on; once appended
                // pages bring the adapter to 25 rows it turns off.
                if (adapter.getItemCount() >= count) {
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
            }
        });

    }
    /**
     * Any CommonEvent whose message is "refreshConsult" reloads from the first page; getMsg() must
     * not return null, since equals is called on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event){
        if (event.getMsg().equals("refreshConsult")){
            refresh();
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
