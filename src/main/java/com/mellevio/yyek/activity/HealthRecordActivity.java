/*
 * Shows one visitor's health record: a header bound from the record, a list of consult entries,
 * and a bottom dialog listing all visitors so the user can switch between them. Each onResume
 * refetches both the record (getData) and the visitor list (getList). Picking a visitor in the
 * dialog replaces visitorId and calls getData again. Two empty layouts cover the screen:
 * emptyLayout over the consult list, and emptyLayout2 over the whole page when the reply carries
 * no visitor. Tapping a consult entry opens HealthRecordDetailList with that entry's position and
 * the current visitorId.
 */
package com.mellevio.yyek.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.adapter.CommonAdapter;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.responseBean.ConsultantsListBean;
import com.mellevio.yyek.bean.responseBean.HealthRecordBean;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.ActivityHealthRecordBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：健康档案页面
 */

public class HealthRecordActivity extends BaseActivity<ActivityHealthRecordBinding> {

    /**
     * Consult entries shown by adapter. getData swaps in the server's list object, so every swap
     * must be followed by adapter.setmDatas.
     */
    private List<HealthRecordBean.XprescriptionInfoExpListBean.CousultListBean> listBeans=new ArrayList<>();
    private CommonAdapter adapter;
    /**
     * Visitors shown in the dialog. The dialog's click handler indexes this list by adapter
     * position, so it must be the same list object that dialogAdapter holds, which getList keeps
     * true.
     */
    private List<ConsultantsListBean.XprescriptionInfoExpListBean> dialogListBeans=new ArrayList<>();
    private CommonAdapter dialogAdapter;
    /**
     * Taken from the intent, which may lack it. After each successful getData it holds the
     * visitorId from the reply, and that value is what the detail screen and the next request
     * receive.
     */
    private String visitorId;
    /**
     * Built once in iniDialog. visitorLy shows it only after getList has filled dialogListBeans,
     * so tapping before the reply, or with no visitors, does nothing.
     */
    Dialog bottomDialog;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_health_record;
    }

    @Override
    public void initData() {
        // The 更多 action opens ConsultantsListActivity with type 1. It is hidden right after setup
        // and made visible only when getData returns a visitorId.
        binding.titleBarView.topBarView.config("健康档案",true).configRightTxt("更多", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(HealthRecordActivity.this,ConsultantsListActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        visitorId=getIntent().getStringExtra("visitorId");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        adapter=new CommonAdapter(listBeans,8,this, R.layout.health_record_item);
        binding.recyclerView.setAdapter(adapter);
        binding.visitorLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bottomDialog!=null&&dialogListBeans.size()>0){
                    bottomDialog.show();
                }
            }
        });
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(HealthRecordActivity.this,HealthRecordDetailList.class);
                intent.putExtra("position",position);
                intent.putExtra("visitorId",visitorId);
                startActivity(intent);
            }
        });
        // getList writes into dialogAdapter, so the dialog and its adapter must be built here
        // before any reply arrives.
        iniDialog();
        binding.titleBarView.topBarView.configRightTxtVisible(View.GONE);
        binding.emptyLayout.bindView(binding.recordRoot);
        View emptyView= View.inflate(this,R.layout.my_consult_empty,null);
        binding.emptyLayout.setmEmptyView(emptyView);
        binding.emptyLayout.showSuccess();
        TextView button=emptyView.findViewById(R.id.btn);
        TextView tv=emptyView.findViewById(R.id.tv);
        tv.setText("尚无咨询记录");
        button.setText("去咨询");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(HealthRecordActivity.this,SearchDocActivity.class);
                startActivity(intent);
            }
        });
        // showLoading is called last, so the consult list stays in the loading state until
        // getData's reply switches it to empty or success.
        binding.emptyLayout.showLoading();
        binding.emptyLayout2.bindView(binding.root);
        View emptyView2= View.inflate(this,R.layout.my_consult_empty,null);
        binding.emptyLayout2.setmEmptyView(emptyView2);
        binding.emptyLayout2.showSuccess();
        // Same ordering for the whole page: it stays in loading until the reply decides between
        // the 新增咨询人 view and the content.
        binding.emptyLayout2.showLoading();
        TextView button2=emptyView2.findViewById(R.id.btn);
        TextView tv2=emptyView2.findViewById(R.id.tv);
        tv2.setText("尚无咨询人信息");
        button2.setText("新增咨询人");
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(HealthRecordActivity.this,AddConsultantActivity.class);
                // Opens the add screen in ADD mode. On return, onResume reloads both requests, so
                // a newly added visitor appears in the dialog.
                intent.putExtra("type",AddConsultantActivity.ADD);

                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
        getList();
    }

    //健康档案接口
    private void getData(){
        // Clears the shown entries before the request, so entries from the previous visitor do not
        // stay visible while the new ones load.
        if(listBeans!=null){
            listBeans.clear();
            adapter.notifyDataSetChanged();
        }
        JsonObject jsonObject=new JsonObject();
        // A null visitorId is sent as an empty string, for example on first open when the intent
        // had no visitorId.
        jsonObject.addProperty("visitorId",visitorId==null? "":visitorId);
        PostRequest<BaseResponse<HealthRecordBean>> request=OkGo.<BaseResponse<HealthRecordBean>>post(Urls.SELECTCSTVISITORARCHIVESLIST)
                .tag(this)
                .upJson(jsonObject.toString());
        request.execute(new JsonCallback<BaseResponse<HealthRecordBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<HealthRecordBean>> response) {
                // The header, the list, the stored visitorId and the two empty states all come
                // from the same getXprescriptionInfoExpList object in the reply.
                binding.setPrescriptionInfo(response.body().content.getXprescriptionInfoExpList());
                listBeans=response.body().content.getXprescriptionInfoExpList().getCousultList();
                visitorId=response.body().content.getXprescriptionInfoExpList().getVisitorId();
                adapter.setmDatas(listBeans);
                // A reply with no visitorId means there is no visitor: the whole page shows the
                // 新增咨询人 view and 更多 stays hidden. Otherwise the content and 更多 are shown.
                if(response.body().content.getXprescriptionInfoExpList().getVisitorId()==null){
                    binding.emptyLayout2.showEmpty();
                    binding.titleBarView.topBarView.configRightTxtVisible(View.GONE);
                }else{
                    binding.emptyLayout2.showSuccess();
                    binding.titleBarView.topBarView.configRightTxtVisible(View.VISIBLE);
                }
                // A null list falls through to showSuccess. Only a non-null empty list shows the
                // 去咨询 view.
                if(listBeans!=null&&listBeans.size()==0){
                    binding.emptyLayout.showEmpty();
                }else {
                    binding.emptyLayout.showSuccess();
                }
            }
        });
    }
    //咨询人列表接口
    private void getList(){
        PostRequest<BaseResponse<ConsultantsListBean>> request= OkGo.<BaseResponse<ConsultantsListBean>>post(Urls.SELECTCSTVISITORINFO)
                .tag(this);
        request.execute(new JsonCallback<BaseResponse<ConsultantsListBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<ConsultantsListBean>> response) {
                // The field is reassigned rather than filled, and the adapter gets the same
                // object, so the click handler and the adapter read identical positions.
                dialogListBeans=response.body().content.getXprescriptionInfoExpList();
                dialogAdapter.setmDatas(dialogListBeans);
            }
        });
    }
    private void iniDialog() {
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_visitor, null);
        RecyclerView recyclerView=contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        dialogAdapter=new CommonAdapter(dialogListBeans,19,this, R.layout.dialog_visitor_item);
        recyclerView.setAdapter(dialogAdapter);
        bottomDialog.setContentView(contentView);
        // contentView's layout params come from the setContentView call just above, so that call
        // must come first. The width is the screen width minus 16dp. For example, a 1080 px screen
        // at density 3 gives 1080 − 48 = 1032 px.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px( 16f);
        layoutParams.bottomMargin = DensityUtil.dp2px( 8f);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialogAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                bottomDialog.dismiss();
                // dismiss runs before the switch. getData then clears the old consult entries and
                // fetches the record for the chosen visitor.
                visitorId = dialogListBeans.get(position).getVisitorId();
                getData();
            }
        });
    }
}
