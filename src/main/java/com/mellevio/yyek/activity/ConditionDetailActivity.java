/*
 * Collects the details of a consultation before ordering: the consultant picked in
 * ConsultantsListActivity, the question text, a contact phone and up to 9 images. Intent extras
 * override the default consult type, label and price. Save runs initConfirmBody, which validates
 * the form and fills the shared ConfirmOrderBody. If images are attached, initLuBanIO compresses
 * them one by one and swaps the compressed paths into the body, and then goToConfirmOrder hands
 * the body to ConfirmOrderActivity as a Serializable extra. Leaving through the title bar or the
 * back key first asks for confirmation.
 */
package com.mellevio.yyek.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.mellevio.yyek.R;
import com.mellevio.yyek.adapter.GridImageAdapter;
import com.mellevio.yyek.bean.requestBody.ConfirmOrderBody;
import com.mellevio.yyek.bean.responseBean.ConsultantsListBean;
import com.mellevio.yyek.bean.responseBean.UserInfo;
import com.mellevio.yyek.databinding.ActivityConditionDetailBinding;
import com.mellevio.yyek.logger.Logger;
import com.mellevio.yyek.utils.FileUtils;
import com.mellevio.yyek.utils.ToastUtil;
import com.mellevio.yyek.widget.FullyGridLayoutManager;
import com.mellevio.yyek.widget.MyTextWatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ConditionDetailActivity extends BaseActivity<ActivityConditionDetailBinding> {
    /**
     * Replaced, not mutated, by each picker result, so the adapter is re-pointed at the new list
     * after every pick.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    /**
     * The same limit caps the picker selection and the grid's add slot.
     */
    private int maxSelectNum = 9;
    /**
     * These defaults apply only when the intent lacks the matching extra.
     */
    private String consultType = "44-02";
    private String consultTypeString = "快速咨询";
    private String consultPrice = "60";

    /**
     * Created in initData and filled step by step: visitor and type first, then the text fields,
     * then the image paths, which may be replaced by compressed copies.
     */
    ConfirmOrderBody body;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_condition_detail;
    }

    @Override
    public void initData() {
        // Swipe-back would close the screen without the leave confirmation, so the gesture is
        // turned off.
        getSwipeBackLayout().setEnableGesture(false);

        body = new ConfirmOrderBody();

        // 获取当前用户
        UserInfo userInfo = Hawk.get("userInfo");
        // Assumes a UserInfo is stored in Hawk under "userInfo"; the + "" turns the mobile value
        // into a string for setText.
        binding.phone.setText(userInfo.getMobile() + "");

        //获取咨询类型
        if (getIntent().getStringExtra("consultType") != null) {
            consultType = getIntent().getStringExtra("consultType");
            // The phone row is shown only for 44-02 and 44-03, the same pair for which
            // initConfirmBody requires a phone number.
            if (consultType.equals("44-02") || consultType.equals("44-03")) {
                binding.phoneLy.setVisibility(View.VISIBLE);
            } else {
                binding.phoneLy.setVisibility(View.GONE);
            }
        }

        //获取咨询类型
        if (getIntent().getStringExtra("consultTypeString") != null) {
            consultTypeString = getIntent().getStringExtra("consultTypeString");
            binding.consultType.setText(consultTypeString);
        }

        if (getIntent().getStringExtra("consultPrice") != null){
            consultPrice = getIntent().getStringExtra("consultPrice");
        }

        binding.titleBarView.topBarView.config("问题详情").configLeft(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel button carries the "离开" label and finishes the activity; the other
                // button only closes the dialog.
                MessageDialog.show(ConditionDetailActivity.this, "", "离开将清空已填写内容", "留下", "离开").setCancelButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        finish();
                        return false;
                    }
                }).setButtonTextInfo(new TextInfo().setFontColor(Color.parseColor("#FF999999")))
                        .setTitleTextInfo(new TextInfo().setFontSize(1));
            }
        });

        // 添加图片
        FullyGridLayoutManager iamgeManager = new FullyGridLayoutManager(this, 3, 1, false);
        binding.imgRecyclerView.setLayoutManager(iamgeManager);
        // Three columns; the adapter shows the add slot through onAddPicClickListener until
        // maxSelectNum images are present.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        binding.imgRecyclerView.setAdapter(adapter);

        //咨询内容
        binding.content.addTextChangedListener(new MyTextWatcher(binding.content, 500, binding.contentNum, this));

        //选择咨询人
        binding.selectConsultants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 matches case 1 in onActivityResult, which reads the chosen
                // consultant.
                startActivityForResult(new Intent(ConditionDetailActivity.this, ConsultantsListActivity.class), 1);
            }
        });

        //下一步
        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initConfirmBody();
            }
        });

        //说明点击事件
        binding.infoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConditionDetailActivity.this, WebActivity.class);
                intent.putExtra("title", "咨询服务说明");
                intent.putExtra("parmCd", "Y_CONSULT_SERVICE_DESCRIPTION");
                startActivity(intent);
            }
        });

        //点击预览
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against a tap while no media is held; position indexes selectList
                // directly.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // Only an image opens the external preview; a tap on any other type does
                    // nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(ConditionDetailActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                            break;
                    }
                }
            }
         });

    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Passing selectList keeps earlier choices checked. Compression is off here because
            // initLuBanIO compresses after validation.
            PictureSelector.create(ConditionDetailActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .previewImage(false)
                    .previewVideo(false)
                    .enablePreviewAudio(false)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(false)
                    .synOrAsy(true)
                    .glideOverride(160, 160)
                    .freeStyleCropEnabled(true)
                    .selectionMedia(selectList)
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or list returns another result code and leaves the form unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (body.getImgRscLcal() != null) {
                        body.getImgRscLcal().clear();
                    }
                    for (LocalMedia localMedia : selectList) {
                        Log.i("图片-----》", localMedia.getPath());
                        body.getImgRscLcal().add(localMedia.getPath());
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
                case 1:
                    // 传递过来咨询人
                    Bundle bundle = data.getExtras();
                    // The consultant arrives as a Serializable under "consultant". Its id is kept
                    // as the view tag and read back in initConfirmBody.
                    ConsultantsListBean.XprescriptionInfoExpListBean fromInfo = (ConsultantsListBean.XprescriptionInfoExpListBean)bundle.getSerializable("consultant");
                    binding.counselTv.setText(" " + fromInfo.getVisitorName() + " " + fromInfo.getSexTp() + " " + fromInfo.getBirthdayString());
                    binding.counselTv.setTag(fromInfo.getVisitorId());
                    break;
            }
        }
    }

    // 验证咨询输入的参数
    private void initConfirmBody () {
        // 不能为空
        if (TextUtils.isEmpty(binding.counselTv.getText().toString())) {
            ToastUtil.show("请选择咨询人");
            return;
        }

        // The tag set in onActivityResult is cast to String, so it must hold a String.
        body.setVisitorId((String) binding.counselTv.getTag());
        body.setConsultTpCd(consultType);

        // 问题内容不能少于10个字
        if (TextUtils.isEmpty(binding.content.getText().toString())) {
            ToastUtil.show("请填写问题");
            return;
        }

        // Length counts UTF-16 chars: 9 characters are rejected, 10 are accepted.
        if (binding.content.getText().toString().length() < 10) {
            ToastUtil.show("填写问题必须超过10个字");
            return;
        }

        // 电话咨询的话，必须存在电话
        if (consultType.equals("44-02") || consultType.equals("44-03")) {
            if (TextUtils.isEmpty(binding.phone.getText().toString())) {
                ToastUtil.show("请填写接听电话");
                return;
            }
        }

        // The phone is stored for every consult type, so for other types the prefilled mobile is
        // sent as it stands.
        body.setMobile(binding.phone.getText().toString());
        body.setIssu(binding.content.getText().toString());
        body.setConsultTypeString(consultTypeString);
        body.setPrice(consultPrice);

        // These ids come straight from the intent; when a caller omits them they stay null.
        body.setConsultInfoId(getIntent().getStringExtra("consultInfoId"));
        body.setDoctorId(getIntent().getStringExtra("doctorId"));

        // 检查图片: the pictures still in the grid, as a picture removed there is not sent
        body.getImgRscLcal().clear();
        // Rebuilt from selectList, not reused from onActivityResult. A second save after
        // compression would otherwise send compressed paths twice.
        for (LocalMedia localMedia : selectList) body.getImgRscLcal().add(localMedia.getPath());
        if (body.getImgRscLcal().size() > 0) {
            initLuBanIO(this, body.getImgRscLcal());
        } else {
            // 去确认订单
            goToConfirmOrder();
        }
    }

    /**
     * Compresses each path with Luban into newPath. The tasks are chained so only one compression
     * runs at a time, and the order of the results matches imgInfos. After the last image, body
     * gets the new list and the confirm screen opens.
     */
    private void initLuBanIO (final Context context, final List<String> imgInfos) {
        // This dialog is dismissed after the last image, or at the first image that fails.
        WaitDialog.show(this, "载入中...");

        // 生成的目录
        final String newPath = FileUtils.createFile(getApplicationContext());

        // A queue of pending compressions; each success pops the next one.
        final LinkedList<Runnable> taskList = new LinkedList<>();

        // Compressed file paths in input order; this list replaces body's image list at the end.
        final ArrayList<String> newList = new ArrayList<>();

        // Created on the calling (UI) thread, so every task starts on that thread's looper.
        final Handler handler = new Handler();

        // 逐张压缩，上一张完成后再启动下一张
        class Task implements Runnable {

            String path;

            Task(String path) { this.path = path; }

            @Override
            public void run() {
                // ignoreBy(80) leaves images smaller than 80 KB uncompressed; Luban still returns
                // a file path for them.
                Luban.with(context)
                        .load(path)
                        .ignoreBy(80)
                        .setTargetDir(newPath)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {}

                            @Override
                            public void onSuccess(File file) {
                                newList.add(file.getPath());
                                // With three images A, B, C: A is posted at the end of this
                                // method, A's success posts B, B's posts C, and C's success finds
                                // the queue empty and finishes.
                                if (!taskList.isEmpty()) {
                                    handler.post(taskList.pop());
                                } else {
                                    for (String item: newList) {
                                        Logger.i(item + "::::");
                                    }

                                    // Reached only once, after the final image, so the wait dialog
                                    // spans the whole chain.
                                    WaitDialog.dismiss();
                                    // 替换
                                    body.setImgRscLcal(newList);
                                    // 去确认订单
                                    goToConfirmOrder();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The form stays open, so the picture can be removed or picked again.
                                WaitDialog.dismiss();
                                ToastUtil.show("图片压缩失败，请重新选择");
                            }
                        }).launch();
            }
        }

        // Every task is queued before any starts; the pop below takes the first, so the queue
        // holds only the rest.
        for (String str : imgInfos) {
            taskList.add(new Task(str));
        }

        // The caller checks that the list is non-empty, because pop on an empty LinkedList throws
        // NoSuchElementException.
        Runnable first = taskList.pop();
        handler.post(first);
    }

    private void goToConfirmOrder () {
        // This activity is not finished, so returning from the confirm screen shows the filled
        // form again.
        Intent intent=new Intent(ConditionDetailActivity.this,ConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        // The whole body, including the image paths, travels as a Serializable extra under
        // "confirmOrderBody".
        bundle.putSerializable("confirmOrderBody", body);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so only the dialog's leave button closes the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MessageDialog.show(ConditionDetailActivity.this, "", "离开将清空已填写内容", "留下", "离开").setCancelButton(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    finish();
                    return false;
                }
            }).setButtonTextInfo(new TextInfo().setFontColor(Color.parseColor("#FF999999")))
                    .setTitleTextInfo(new TextInfo().setFontSize(1));
            return true;
        }

        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
