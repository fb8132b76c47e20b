/*
 * Lists account transaction details, filtered by a date range and a transaction type, with
 * pull-to-refresh and paged load-more. The request body is created once in initData. Every getData
 * call copies the current start and end date text and the inherited page and pageSize into it
 * before posting, so the type code set from the drop-down persists across pages. One
 * DatePickerDialog serves both date fields, and the field what records which one opened it.
 * getWxss fetches the type list into a drop-down menu, and a selection there sets the type code
 * and restarts the list through autoRefresh.
 */
package com.mellevio.yyek.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;

import com.google.gson.JsonObject;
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
import com.mellevio.yyek.bean.requestBody.AcChgDetailBody;
import com.mellevio.yyek.bean.responseBean.AcChgDetailBean;
import com.mellevio.yyek.bean.responseBean.WxssType;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.ActivityIncomeinfoBinding;
import com.mellevio.yyek.utils.DateUtil;
import com.mellevio.yyek.widget.dropmenu.bean.TabMenuBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class IncomeInfoActivity extends BaseActivity<ActivityIncomeinfoBinding> {
    private CommonAdapter adapter,typeAdapter;
    private DatePickerDialog datePickerDialog;
    private List<WxssType.WxssCdBean> list=new ArrayList<>();
    /**
     * Index of the currently selected type row. It starts at 0 to match the "全部" entry that
     * getWxss inserts at the front, already selected.
     */
    private int typePos=0;
    AcChgDetailBody body;
    /**
     * 0 when the start-date field opened the dialog, 1 for the end-date field. onDateSet uses it
     * to choose which text to update and which one to clear.
     */
    private int what;
    private List<AcChgDetailBean.YacChgDetailListBean> listBeans=new ArrayList<>();
    @Override
    public void initData() {
        // The right-hand "筛选" text toggles the drop-down: it closes every open menu, or opens the
        // single menu at index 0.
        binding.titleBarView.topBarView.config("交易明细",true).configRightTxt("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.dropDownMenu.isMenuOpen()){
                    binding.dropDownMenu.closeAllMenu();
                }else {
                    binding.dropDownMenu.openMenu(0);
                }
            }
        });
        // Must exist before getData, which writes the dates and paging into it.
        body=new AcChgDetailBody();
        initDateDialog();
        getData();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        adapter=new CommonAdapter(listBeans,1,this,R.layout.incomeinfo_item);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
                getData();
                refreshlayout.finishRefresh(500);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore();
                getData();
                refreshlayout.finishLoadMore(500);
            }
        });
        binding.startTimely.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before showing the shared dialog so onDateSet knows which field to fill.
                what=0;
                datePickerDialog.show();
            }
        });

        binding.endTimely.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                what=1;
                datePickerDialog.show();
            }
        });

        init();
        getWxss();
        binding.emptyLayout.bindView(binding.recyclerView);

        // Loading stays visible until the first transaction response calls showSuccess.
        binding.emptyLayout.showLoading();
    }

    private void init() {
        List<View> popupViews=new ArrayList<>();
        View dropMenuView= View.inflate(this,R.layout.dropmenu_list,null);
        RecyclerView recyclerView=dropMenuView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        typeAdapter=new CommonAdapter(list,4,this,R.layout.department_list_item);
        recyclerView.setAdapter(typeAdapter);
        popupViews.add(dropMenuView);
        List<TabMenuBean> tabMenuList=new ArrayList<>();
        // One tab with an empty title, paired with the single popup view in popupViews.
        TabMenuBean type=new TabMenuBean("",true);
        tabMenuList.add(type);
        binding.dropDownMenu.setDropDownMenu(tabMenuList,popupViews,null);

        typeAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                // typePos starts at 0 and is only ever set to click positions, so this check
                // passes in the shown code. The previous row is cleared before the new one is
                // marked, so only one row carries the selected mark.
                if (typePos>=0){
                    WxssType.WxssCdBean pre = list.get(typePos);
                    pre.setSelect(false);
                }
                WxssType.WxssCdBean wxssCdBean = list.get(postion);
                wxssCdBean.setSelect(true);
                typePos=postion;
                binding.dropDownMenu.closeAllMenu();
                // The chosen row's code becomes the type filter; the "全部" row carries an empty
                // code. autoRefresh then runs the onRefresh listener, which calls refresh() and
                // getData().
                body.setAcChgTpCd(list.get(postion).getCd());
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    private void initDateDialog(){
        Calendar calendar=Calendar.getInstance();
        datePickerDialog=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (what==0){
                    // DatePicker months are zero-based, so month+1 is written: month 2 with day 5
                    // becomes "-3-5" after the year. The text is not zero-padded.
                    binding.startTime.setText(year+"-"+(month+1)+"-"+dayOfMonth);
                }else {
                    binding.endTime.setText(year+"-"+(month+1)+"-"+dayOfMonth);
                }
                long startTime = DateUtil.getStringToDate(binding.startTime.getText().toString(), "yyyy-MM-dd");
                long endTime = DateUtil.getStringToDate(binding.endTime.getText().toString(), "yyyy-MM-dd");
                // If the start is not before the end, the other field is cleared rather than the
                // one just picked, so the user's latest choice is kept. Only a valid range reloads
                // the list.
                if (startTime>=endTime){
                    if (what==0){
                        binding.endTime.setText("");
                    }else {
                        binding.startTime.setText("");
                    }
                }else {
                    refresh();
                    getData();
                }
            }
        },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_incomeinfo;
    }

    private void getWxss() {
        JsonObject object=new JsonObject();
        // Requests the type group for a fixed tp value; the response lists that group's codes.
        object.addProperty("tp","208");
        PostRequest getData = OkGo.<BaseResponse<WxssType>>post(Urls.SELECTWXSSCDBYTP).tag(this)
                .upJson(object.toString());
        getData.execute(new JsonCallback<BaseResponse<WxssType>>() {
            @Override
            public void onSuccess(Response<BaseResponse<WxssType>> response) {
                // The field now points at the response list, so after setmDatas both the click
                // handler and typeAdapter use it.
                list=response.body().content.getWxssCd();
                WxssType.WxssCdBean item=new WxssType.WxssCdBean();
                item.setDsc("全部");
                item.setCd("");
                item.setSelect(true);
                // The synthetic "全部" entry goes first and is marked selected, matching typePos 0.
                list.add(0,item);
                typeAdapter.setmDatas(list);
            }
        });
    }
    private void getData(){
        // Date fields are sent as they stand. body keeps the type code from the last menu choice.
        body.setStartTime(binding.startTime.getText().toString());
        body.setEndTime(binding.endTime.getText().toString());
        body.setPage(page);
        body.setPageSize(pageSize);
        PostRequest getData = OkGo.<BaseResponse<AcChgDetailBean>>post(Urls.SELECTACCHGDETAIL).tag(this)
                .upJson(gson.toJson(body));
        getData.execute(new JsonCallback<BaseResponse<AcChgDetailBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<AcChgDetailBean>> response) {
                // The success view is shown for every response, including an empty one; this
                // screen sets no separate empty view.
                binding.emptyLayout.showSuccess();
                int count = response.body().content.getTotalElements();
                // Zero results clear the list in place and stop here, so no stale rows from an
                // earlier filter remain and load-more stays off.
                if (count==0){
                    listBeans.clear();
                    adapter.setmDatas(listBeans);
                    binding.refreshLayout.setEnableLoadMore(false);
                    return;
                }
                // A refresh replaces the list with this page and re-enables load-more; other loads
                // append to the current list.
                if (isRefresh){
                    binding.refreshLayout.setEnableLoadMore(true);
                    listBeans=response.body().content.getYacChgDetailList();
                }else {
                    listBeans.addAll(response.body().content.getYacChgDetailList());
                }
                adapter.setmDatas(listBeans);
                int shownCount = adapter.getItemCount();
                // Load-more stays on only while fewer rows are shown than the server's total. For
                // example, 20 of 45 keeps it on and 45 of 45 turns it off.
                if (shownCount>=count){
                    binding.refreshLayout.setEnableLoadMore(false);
                }else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
            }
        });
    }
}
