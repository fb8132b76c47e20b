/*
 * Home tab: a doctor list and a banner, both fetched from the server on every onResume, on each
 * pull to refresh, and when a CommonEvent with message "refreshHome" arrives. initData only wires
 * the views and leaves the empty layout in loading until the doctor-list response calls
 * showSuccess. The quick-call button first asks the server about unpaid orders, then opens either
 * that order's detail screen or the quick-call type screen. Each doctor-list response replaces the
 * list field, which the click handler reads.
 */
package com.mellevio.yyek.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.kongzue.basebanner.CustomBanner;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.activity.DocHomePageActivity;
import com.mellevio.yyek.activity.OrderDetailActivity;
import com.mellevio.yyek.activity.QuickCallTypeActivity;
import com.mellevio.yyek.activity.SearchDocActivity;
import com.mellevio.yyek.activity.WebActivity;
import com.mellevio.yyek.adapter.CommonAdapter;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.responseBean.BannerBean;
import com.mellevio.yyek.bean.responseBean.DoctorListBean;
import com.mellevio.yyek.bean.responseBean.NotPayBean;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.FragmentHomeBinding;
import com.mellevio.yyek.event.CommonEvent;
import com.mellevio.yyek.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    /**
     * Starts empty so the adapter has data before the first response; getData later swaps in a new
     * list.
     */
    private List<DoctorListBean.DoctorBean> list = new ArrayList<>();
    private List<BannerBean> bannerBeans=new ArrayList<>();
    private CommonAdapter adapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered after super, which has already run initData, so events only arrive once the
        // views are wired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        binding.titleBarView.topBarView.configImg(R.mipmap.home_logo);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new CommonAdapter(list, 11, getContext(), R.layout.home_doc_list_item);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), DocHomePageActivity.class);
                // Reads the list field at click time, so after a refresh, positions index the
                // latest response list, which is the same list handed to the adapter.
                intent.putExtra("doctorId",list.get(position).getDoctorId());
                intent.putExtra("cyId",list.get(position).getCyId());
                startActivity(intent);
            }
        });
        binding.quickCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quickCall();
            }
        });
        binding.searchDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchDocActivity.class);
                startActivity(intent);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
                // Ends the refresh indicator after a 500 ms delay, independent of when the two
                // requests finish.
                refreshLayout.finishRefresh(500);
            }
        });
        // Only pull-down refresh is enabled; this screen does not page, so BaseFragment's page
        // fields go unused here.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.emptyLayout.bindView(binding.scrollview);
        // Stays in loading until the first doctor-list success.
        binding.emptyLayout.showLoading();
    }

    private void quickCall() {
        WaitDialog.show((AppCompatActivity) getActivity(), "加载中...");
        // tag(this) groups the request under this fragment for OkGo's cancel-by-tag.
        OkGo.<BaseResponse<NotPayBean>>post(Urls.SELECTNOTPAYORDER)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<NotPayBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<NotPayBean>> response) {
                        WaitDialog.dismiss();
                        // Any value other than 1, including 0, leads to the quick-call type
                        // screen.
                        if(response.body().content.getNotPay()==1){
                            // 等于1 为存在未支付订单
                            final String orderId = response.body().content.getOrderId();
                            MessageDialog msg = MessageDialog.show((AppCompatActivity) getActivity(), "", "您还有待支付的订单", "去支付");
                            msg.setOkButton(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                                    intent.putExtra("orderId",orderId);
                                    startActivity(intent);
                                    return false;
                                }
                            }).setTitleTextInfo(new TextInfo().setFontSize(1));
                        }else{
                            Intent intent = new Intent(getActivity(), QuickCallTypeActivity.class);
                            startActivity(intent);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because it runs on each resume, returning from another screen reloads both the doctors
        // and the banners.
        getData();
    }

    /**
     * Two independent requests that may finish in either order; the empty layout's success state
     * depends only on the doctor list.
     */
    private void getData() {
        OkGo.<BaseResponse<DoctorListBean>>post(Urls.SELECT_DOCTOR_SPECIAL_INDEX)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<DoctorListBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<DoctorListBean>> response) {
                        binding.emptyLayout.showSuccess();
                        // The reference is replaced, not copied, so the adapter and the click
                        // handler share the new list.
                        list = response.body().content.getDoctor();
                        adapter.setmDatas(list);
                    }
                });
        OkGo.<BaseResponse<List<BannerBean>>>post(Urls.LISTBANNER)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<List<BannerBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<BannerBean>>> response) {
                        bannerBeans = response.body().content;
                        // The banner is rebuilt from scratch on each response.
                        binding.customBanner.setData(bannerBeans,R.layout.banner_item, new CustomBanner.BindView<BannerBean>() {
                            @Override
                            public void bind(final BannerBean data, View view) {
                                ImageView imageView = (ImageView)view.findViewById(R.id.img);
                                ImageLoader.load(imageView,data.getPic());
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Only type 0 banners react to a tap, opening the web
                                        // screen with content as the URL; other types do nothing.
                                        if(data.getType()==0){
                                            Intent intent  = new Intent(getActivity(), WebActivity.class);
                                            intent.putExtra("title",data.getTitle());
                                            intent.putExtra("url",data.getContent());
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }
                        });

                    }
                });
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, where getData's callbacks go on to update
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        // Messages other than "refreshHome" are ignored.
        if (event.getMsg().equals("refreshHome")) {
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onActivityCreated, which runs again for a rebuilt view.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_home;
    }
}
