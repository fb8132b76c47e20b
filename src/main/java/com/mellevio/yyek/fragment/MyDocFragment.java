/*
 * Shows the doctors returned by the server as a paged list and opens a doctor's home page when a
 * row is tapped. The paging flow is the same as in the consultation list: resume, pull down,
 * scroll to the end and a "refreshConsult" event each call refresh() or loadMore() from the base
 * class and then getData(). getData decides from the inherited isRefresh flag whether to replace
 * or extend the list, gives the list back to the adapter, and turns load-more on or off by
 * comparing the adapter's item count with the server's total. EventBus registration spans
 * onActivityCreated to onDestroyView.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.activity.DocHomePageActivity;
import com.mellevio.yyek.activity.SearchDocActivity;
import com.mellevio.yyek.adapter.CommonAdapter;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.requestBody.ListBody;
import com.mellevio.yyek.bean.responseBean.DoctorListBean;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.CommonListBinding;
import com.mellevio.yyek.event.CommonEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的医生
public class MyDocFragment extends BaseFragment<CommonListBinding> {
    private CommonAdapter adapter;
    /**
     * The list is shared by the adapter and the row click handler; a refresh replaces the
     * reference with the response's list, which is why getData passes it to the adapter each time.
     */
    private List<DoctorListBean.MyDoctorModelListBean> list = new ArrayList<>();
    @Override
    public int initContentView() {
        return R.layout.common_list;
    }


    @Override
    public void initData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new CommonAdapter(list, 11, getContext(), R.layout.my_doc_list_item);
        binding.recyclerView.setAdapter(adapter);
        // Both doctorId and cyId come from the tapped row and go to DocHomePageActivity as extras.
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(getActivity(), DocHomePageActivity.class);
                intent.putExtra("doctorId", list.get(position).getDoctorId());
                intent.putExtra("cyId",list.get(position).getCyId());
                startActivity(intent);
            }
        });
        // Pull down resets to the first page; the spinner closes after 500 ms whether or not the
        // request has finished.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
                getData();
                refreshLayout.finishRefresh(500);
            }
        });
        // Scrolling to the end fetches the next page, and its rows are appended in getData's
        // callback.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
                getData();
                refreshLayout.finishLoadMore(500);
            }
        });
        // The empty view keeps the text from its layout as inflated, and only the button is wired
        // here, to open SearchDocActivity.
        binding.emptyLayout.bindView(binding.recyclerView);
        View view = View.inflate(getActivity(), R.layout.my_consult_empty, null);
        binding.emptyLayout.setmEmptyView(view);
        TextView btn = (TextView) view.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchDocActivity.class);
                startActivity(intent);
            }
        });
        // Loading stays visible until the first response switches the layout to empty or success.
        binding.emptyLayout.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume, so the list reflects changes made on other
        // screens.
        refresh();
        getData();
    }

    private void getData() {
        // Unlike the consultation list, the body here carries only page and pageSize.
        PostRequest<BaseResponse<DoctorListBean>> request = OkGo.<BaseResponse<DoctorListBean>>post(Urls.SELECTMYDOCTORLIST)
                .upJson(gson.toJson(new ListBody(page,pageSize)))
                .tag(this);
        request.execute(new JsonCallback<BaseResponse<DoctorListBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<DoctorListBean>> response) {
                // count is the total number of doctors on the server, used both for the empty
                // state and for the load-more cut-off.
                int count = response.body().content.getTotalElements();
                if (count == 0){
                    binding.emptyLayout.showEmpty();
                    binding.refreshLayout.setEnableLoadMore(false);
                }else binding.emptyLayout.showSuccess();
                // On refresh, load-more is turned on before the final check, which may turn it off
                // again at once.
                if(isRefresh){
                    binding.refreshLayout.setEnableLoadMore(true);
                    list = response.body().content.getMyDoctorModelList();
                }else {
                    list.addAll(response.body().content.getMyDoctorModelList());
                }
                adapter.setmDatas(list);
                // Example: with a total of 12 and 10 rows loaded, load-more stays on; after the
                // next page brings the rows to 12 it turns off.
                if (adapter.getItemCount() >= count) {
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
            }
        });

    }
    /**
     * Reacts to the same "refreshConsult" message as the consultation list, so one post reloads
     * both screens while they are registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event){
        if (event.getMsg().equals("refreshConsult")){
            refresh();
            getData();
        }
    }

    /**
     * Unregistering here means events posted after the view is gone do not trigger getData, which
     * writes to binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }
}
