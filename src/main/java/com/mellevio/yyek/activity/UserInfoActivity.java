/*
 * Edits the profile passed in as the serializable extra userInfo. The head-image row opens a
 * single-image gallery picker; onActivityResult shows the chosen file as a circle and records its
 * path as the local image. Saving copies the real name from the field. If a local image exists, it
 * is uploaded as base64 to UPLOADHEADIMG and the returned headImg is stored before save runs;
 * otherwise save runs at once. save posts the whole UserInfo and, on success, shows a toast, posts
 * a refreshUserInfo CommonEvent and finishes.
 */
package com.mellevio.yyek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.requestBody.UpLoadImg;
import com.mellevio.yyek.bean.responseBean.CommonBean;
import com.mellevio.yyek.bean.responseBean.UserInfo;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.ActivityUserinfoBinding;
import com.mellevio.yyek.event.CommonEvent;
import com.mellevio.yyek.logger.Logger;
import com.mellevio.yyek.utils.ImageLoader;
import com.mellevio.yyek.utils.ImageUtil;
import com.mellevio.yyek.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends BaseActivity<ActivityUserinfoBinding> {
    private UserInfo userInfo;

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("个人信息", true);
        // The starting intent must carry extras holding a UserInfo under userInfo; with no extras
        // bundle, getExtras() returns null and this line throws.
        userInfo = (UserInfo) getIntent().getExtras().getSerializable("userInfo");
        // userInfo is the one object that the picker result, setUserInfo and save all write to or
        // send.
        binding.setUserInfo(userInfo);
        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUserInfo();
            }
        });
        binding.headImgLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //图片选择
                PictureSelector.create(UserInfoActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style)//主题样式
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 单选
                        .previewImage(false)// 是否可预览图片 true or false
                        .previewVideo(false)// 是否可预览视频 true or false
                        .enablePreviewAudio(false) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(false)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩
                        .glideOverride(160, 160)// glide 加载宽高
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
        });
    }

    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picker's CHOOSE_REQUEST code is handled; a cancelled
        // pick leaves the previous image and local path in place.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            //返回选择的图片集合
            for (LocalMedia media : selectList) {
                // In single-selection mode the list holds one item; if it held more, each would
                // overwrite the one before, leaving the final path as the local image.
                Logger.i("图片-----》" + media.getPath());
                ImageLoader.loadCircle(binding.headImg, media.getPath());
                userInfo.setLocalImg(media.getPath());
            }
        }
    }

    private void setUserInfo() {
        userInfo.setRealName(binding.realName.getText().toString());
        // An empty local path skips the upload and saves straight away.
        if (!TextUtils.isEmpty(userInfo.getLocalImg())) {
            UpLoadImg upLoadImg = new UpLoadImg();
            upLoadImg.setHeadimg(ImageUtil.imageToBase64(userInfo.getLocalImg()));
                OkGo.<BaseResponse<UpLoadImg>>post(Urls.UPLOADHEADIMG)
                        .tag(this)
                        .upJson(gson.toJson(upLoadImg))
                        .execute(new JsonCallback<BaseResponse<UpLoadImg>>() {
                            @Override
                            public void onSuccess(Response<BaseResponse<UpLoadImg>> response) {
                                // save runs only from this success callback, so the profile is
                                // posted after headImg holds the server's value; nothing here
                                // calls save if the upload does not succeed.
                                userInfo.setHeadImg(response.body().content.getHeadimg());
                                save();
                            }
                        });
        }else {
            save();
        }
    }

    private void save() {
        OkGo.<BaseResponse<CommonBean>>post(Urls.UPDATECSTINFO)
                .tag(this)
                .upJson(gson.toJson(userInfo))
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        ToastUtil.show("已修改");
                        // The refreshUserInfo event goes to the default EventBus before finish
                        // closes this screen.
                        EventBus.getDefault().post(new CommonEvent("refreshUserInfo"));
                        finish();
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_userinfo;
    }
}
