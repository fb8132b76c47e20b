/*
 * Edits an existing consultation person or adds a new one, chosen by the "type" intent extra. The
 * bean from the bundle, or a fresh one for ADD, is bound into the layout. Gender and relationship
 * are kept as code strings in fields that the radio group and the bottom menu overwrite. save
 * checks the name and birth date, builds an AddConsultantBody and posts it, while delete posts the
 * visitor id. Either success closes the screen and posts a CommonEvent so a listening list can
 * reload.
 */
package com.mellevio.yyek.activity;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.JsonObject;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.MessageDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.requestBody.AddConsultantBody;
import com.mellevio.yyek.bean.responseBean.CommonBean;
import com.mellevio.yyek.bean.responseBean.ConsultantsListBean;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.ActivityAddConsultantBinding;
import com.mellevio.yyek.event.CommonEvent;
import com.mellevio.yyek.logger.Logger;
import com.mellevio.yyek.utils.DateUtil;
import com.mellevio.yyek.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class AddConsultantActivity extends BaseActivity<ActivityAddConsultantBinding> {

    /**
     * Set once in initData from the intent; it selects the title, the delete option and the save
     * endpoint.
     */
    private int type;//0编辑，1新增
    public static int EDIT = 0;
    public static int ADD = 1;
    private ConsultantsListBean.XprescriptionInfoExpListBean bean;
    /**
     * Gender code sent on save; it starts at the code that checks rb1 and then follows the radio
     * group.
     */
    private String gender = "12-01";
    /**
     * Relationship code sent on save; it equals the code for menu index 0.
     */
    private String relationship = "204-01";

    TimePickerView pvTime;
    private DatePickerDialog datePickerDialog;
    /**
     * Menu entries for the relationship picker; their order must match the index-to-code switch in
     * initData.
     */
    private ArrayList<String> strings = new ArrayList<>();

    @Override
    public void initData() {
        strings.add("子女");
        strings.add("其他");
        // A missing extra falls back to EDIT, which then expects a serializable "bean" in the
        // bundle.
        type = getIntent().getIntExtra("type", EDIT);
        binding.titleBarView.topBarView.config(type == EDIT ? "编辑咨询人" : "增加咨询人", true);
        if (type == EDIT) {//编辑
            bean = (ConsultantsListBean.XprescriptionInfoExpListBean) mBundle.getSerializable("bean");
            binding.titleBarView.topBarView.configRightTxt("删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageDialog.show(AddConsultantActivity.this, "提示", "确认删除该咨询人信息？", "确定", "取消").setOkButton(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            // Deletion uses the id of the bean loaded for editing; this option is
                            // only set up in EDIT mode.
                            delete(bean.getVisitorId());
                            return false;
                        }
                    });
                }
            });
            // Edit mode starts the codes from the bean, so saving without touching the controls
            // resends its existing values.
            gender = bean.getSexTpCd();
            relationship = bean.getRltnpTpCd();
        } else {
            // New entries begin with the default codes and the "子女" label, so the form shows them
            // before any choice is made.
            bean = new ConsultantsListBean.XprescriptionInfoExpListBean();
            bean.setSexTpCd(gender);
            bean.setRltnpTpCd(relationship);
            bean.setRltnpTp("子女");
        }
        binding.setPrescriptionInfoExpListBean(bean);
        // Only the code "12-01" checks rb1; any other code, including null, checks rb2. The change
        // listener is attached below, so this initial check leaves gender as read from the bean.
        if (bean.getSexTpCd()!=null&&bean.getSexTpCd().equals("12-01")) {
            binding.rb1.setChecked(true);
        } else {
            binding.rb2.setChecked(true);
        }
        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == binding.rb1.getId()) {
                    gender = "12-01";
                } else {
                    gender = "12-02";
                }
            }
        });
        binding.selectRelationship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomMenu.show(AddConsultantActivity.this, strings, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        // Index 0 gives "204-01" and index 1 gives "204-02"; the tapped text is
                        // shown unchanged.
                        switch (index) {
                            case 0:
                                relationship = "204-01";
                                break;
                            case 1:
                                relationship = "204-02";
                                break;
                        }
                        binding.tvRelationship.setText(text);
                    }
                }).setShowCancelButton(false);
            }
        });

        // The birth date range runs from the same day 18 years back up to now; a picker opened in
        // year Y starts at the same month and day of year Y−18.
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -18);
        Logger.i(DateUtil.getTime(startDate.getTime())+"");
        Calendar endDate = Calendar.getInstance();
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The formatted text in tvDate is what save later sends as the birthday, so this
                // format is what the server receives.
                binding.tvDate.setText(DateUtil.getTime(date));
            }
        })
                .setTitleText("出生日期")
                .setTitleColor(Color.parseColor("#FF2B1101"))
                .setSubmitColor(Color.parseColor("#FF2B1101"))
                .setCancelColor(Color.parseColor("#FF2B1101"))
                .setRangDate(startDate, endDate)
                .build();

        // The picker is built once in initData and shown again on each tap.
        binding.selectDate.setOnClickListener(view -> pvTime.show());
    }

    private void save() {
        // Both checks stop at the first empty field, show a toast and send nothing.
        if (TextUtils.isEmpty(binding.name.getText().toString())) {
            ToastUtil.show("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.tvDate.getText().toString())) {
            ToastUtil.show("请选择日期");
            return;
        }
        AddConsultantBody body = new AddConsultantBody();
        body.setBirthday(binding.tvDate.getText().toString());
        // visitorId is taken from the bean, not from the form, so an edit targets the entry that
        // was opened.
        body.setVisitorId(bean.getVisitorId());
        body.setVisitorName(binding.name.getText().toString());
        body.setRltnpTpCd(relationship);
        body.setSexTpCd(gender);
        // type picks the update endpoint (EDIT) or the add endpoint (ADD). Both use the same body.
        OkGo.<BaseResponse<CommonBean>>post(type == EDIT ? Urls.UPDATECSTVISITORINFO : Urls.ADDCSTVISITORINFO).tag(this).upJson(gson.toJson(body)).execute(new JsonCallback<BaseResponse<CommonBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                ToastUtil.show("保存成功");
                // On success the screen closes, and a CommonEvent keyed "getConsultantsListData"
                // is posted for the list screen.
                finish();
                //更新列表数据
                EventBus.getDefault().post(new CommonEvent("getConsultantsListData", false));
            }
        });
    }

    private void delete(String visitorId) {
        JsonObject jsonObject = new JsonObject();
        // The delete body carries only the visitor id of the bean shown.
        jsonObject.addProperty("visitorId", visitorId);
        OkGo.<BaseResponse<CommonBean>>post(Urls.DELETECSTVISITORINFO).tag(this).upJson(jsonObject.toString()).execute(new JsonCallback<BaseResponse<CommonBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                ToastUtil.show("已删除");
                finish();
                //更新列表数据
                EventBus.getDefault().post(new CommonEvent("getConsultantsListData", false));
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_consultant;
    }

}
