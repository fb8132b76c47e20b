/*
 * Shows one doctor's page. On start it sends the detail request and the comment request without
 * waiting for either, and the empty layout shows loading until the detail reply arrives. The
 * detail reply goes to setUI, which sets the follow flag, the prices of the two consult options
 * and the first selection in selectPos. The option rows, the follow button and the consult button
 * all read and write that shared state. The consult button first asks the server about an unpaid
 * order, then opens the condition screen for the selected option. The share button fetches share
 * content into the web field, and shareBoardlistener later sends that content to the tapped
 * platform.
 */
package com.mellevio.yyek.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.JsonObject;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.adapter.CommonAdapter;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.responseBean.CommonBean;
import com.mellevio.yyek.bean.responseBean.DocCommentBean;
import com.mellevio.yyek.bean.responseBean.DoctorPageBean;
import com.mellevio.yyek.bean.responseBean.NotPayBean;
import com.mellevio.yyek.bean.responseBean.ShareBean;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.ActivityDocHomepageBinding;
import com.mellevio.yyek.utils.ToastUtil;

import java.text.DecimalFormat;

public class DocHomePageActivity extends BaseActivity<ActivityDocHomepageBinding> {
    /**
     * Read once from the launching intent in initData, then sent with each request and passed on
     * to the feedback and condition screens.
     */
    private String doctorId; //医生编号
    /**
     * Null until the first successful comment reply; each later reply replaces it with a new
     * adapter.
     */
    private CommonAdapter adapter;
    /**
     * -1 means no consult option is chosen yet. 0 is the first entry of getConsultSetList (the
     * itemCall row) and 1 is the second (the itemBase row). setUI preselects one, the row
     * listeners change it, and selectNotPayOrder uses it as a list index.
     */
    private int selectPos = -1;
    /**
     * Taken from the detail reply in setUI and changed only after a follow request succeeds.
     */
    private int isAttent = 0;//是否关注0-未关注1-已关注

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_doc_homepage;
    }

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("医生主页", true);
        doctorId = getIntent().getStringExtra("doctorId");

        // showSuccess is called only from getDoctorDetail's onSuccess, so the loading view stays
        // over the root until that reply arrives.
        binding.emptyLayout.bindView(binding.root);
        binding.emptyLayout.showLoading();

        getDoctorDetail();

        getCommentList();

        // The feedback screen posts this doctorId together with the text the user enters.
        binding.feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DocHomePageActivity.this, FeedBack2Activity.class)
                        .putExtra("doctorId", doctorId));
            }
        });

        // Each tap fetches fresh share content for this doctor. It then checks that the WEIXIN
        // client is installed before building any media; without it, a toast appears and no board
        // opens.
        binding.titleBarView.topBarView.configRight(R.mipmap.share_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("doctorId", doctorId);
                OkGo.<BaseResponse<ShareBean>>post(Urls.SELECTSHAREDOCTOR)
                        .tag(this)
                        .upJson(jsonObject.toString())
                        .execute(new JsonCallback<BaseResponse<ShareBean>>() {
                            @Override
                            public void onSuccess(Response<BaseResponse<ShareBean>> response) {
                                //先检测一下是否安装了微信客户端
                                UMShareAPI umShareAPI = UMShareAPI.get(DocHomePageActivity.this);
                                boolean isInstall = umShareAPI.isInstall(DocHomePageActivity.this, SHARE_MEDIA.WEIXIN);
                                if (!isInstall) {
                                    ToastUtil.show("未安装微信");
                                    return;
                                }

                                // Stored in a field rather than a local because shareBoardlistener
                                // runs later, when a board button is tapped, and must share this
                                // same media.
                                web = new UMWeb(response.body().content.getShareUrl());
                                web.setTitle(response.body().content.getShareTtl());
                                UMImage image = new UMImage(DocHomePageActivity.this, response.body().content.getShareCvr());
                                web.setThumb(image);  //缩略图
                                web.setDescription(response.body().content.getShareBrief());//描述

                                ShareBoardConfig config = new ShareBoardConfig();
                                config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
                                config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
                                config.setTitleText("分享到");
                                config.setMenuItemBackgroundColor(-1183758, -1183758);
                                config.setShareboardBackgroundColor(Color.WHITE);
                                config.setIndicatorVisibility(false);
                                config.setCancelButtonVisibility(false);

                                // The keywords WEIXIN and WEIXIN_CIRCLE given to addButton are the
                                // exact strings shareBoardlistener compares against to choose the
                                // platform.
                                new ShareAction(DocHomePageActivity.this)
                                        .addButton("微信好友", "WEIXIN", "share_wx", "share_wx")
                                        .addButton("朋友圈", "WEIXIN_CIRCLE", "share_circle", "share_circle")
                                        .setShareboardclickCallback(shareBoardlistener)
                                        .setCallback(shareListener)
                                        .open(config);
                            }
                        });
            }
        });
    }

    /**
     * Posts doctorId plus the optional cyId extra from the launching intent. On success it ends
     * the loading state, binds the bean to the layout and hands it to setUI, which wires up every
     * interactive control that depends on the doctor's data.
     */
    private void getDoctorDetail() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("doctorId", doctorId);
        jsonObject.addProperty("cyId", getIntent().getStringExtra("cyId"));
        OkGo.<BaseResponse<DoctorPageBean>>post(Urls.SELECTDOCTORDETAIL)
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<DoctorPageBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<DoctorPageBean>> response) {
                        binding.emptyLayout.showSuccess();
                        binding.setDoctorPageBean(response.body().content);
                        setUI(response.body().content);
                    }
                });
    }

    /**
     * Asks the server to flip the follow state for this doctor. Only after the reply does it store
     * the new state and redraw the button through setAttentBtn.
     */
    private void getAttend() {
        //0-取消关注1-关注
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("doctorId", doctorId);
        // Sends the inverse of the current state: 1 follows, 0 unfollows. isAttent is not flipped
        // until onSuccess, so taps made before the reply all send the same value, and each reply
        // sets the state that was sent.
        final int isAttend = isAttent == 1 ? 0 : 1;
        jsonObject.addProperty("isAttend", isAttend);
        OkGo.<BaseResponse<CommonBean>>post(Urls.UPDATEISATTEND)
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CommonBean>> response) {
                        isAttent = isAttend;
                        setAttentBtn();
                    }
                });
    }

    /**
     * Requests only page 0 with a page size of 30; nothing here loads further pages. Each
     * successful reply sets a vertical layout manager and a new CommonAdapter built over
     * getDoctor().
     */
    private void getCommentList() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("doctorId", doctorId);
        jsonObject.addProperty("page", 0);
        jsonObject.addProperty("pageSize", 30);
        OkGo.<BaseResponse<DocCommentBean>>post(Urls.SELECTCSTEVALLIST)
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<DocCommentBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<DocCommentBean>> response) {
                        binding.commentsRv.setLayoutManager(new LinearLayoutManager(DocHomePageActivity.this,
                                LinearLayoutManager.VERTICAL, false));
                        adapter = new CommonAdapter(response.body().content.getDoctor(),
                                6, DocHomePageActivity.this, R.layout.doc_comment_list_item);
                        binding.commentsRv.setAdapter(adapter);
                    }
                });
    }

    /**
     * Posts with no body behind a loading dialog, which is dismissed first thing on success. If
     * notPay is 1, the user is offered the unpaid order instead of a new consult. Otherwise the
     * entry at selectPos supplies the type code, type name, fee and info id for
     * ConditionDetailActivity.
     */
    private void selectNotPayOrder(DoctorPageBean bean) {
        WaitDialog.show(DocHomePageActivity.this, "加载中...");

        PostRequest request = OkGo.<BaseResponse<NotPayBean>>post(Urls.SELECTNOTPAYORDER)
                .tag(this);
        request.execute(new JsonCallback<BaseResponse<NotPayBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<NotPayBean>> response) {
                WaitDialog.dismiss();
                // Any notPay value other than 1 takes the consult path below.
                if (response.body().content.getNotPay() == 1) {
                    final String orderId = response.body().content.getOrderId();
                    MessageDialog.show(DocHomePageActivity.this, "", "您还有待支付的订单",
                            "去支付")
                            .setOkButton(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    Intent intent = new Intent(DocHomePageActivity.this, OrderDetailActivity.class);
                                    intent.putExtra("orderId", orderId);
                                    startActivity(intent);
                                    return false;
                                }
                            }).setTitleTextInfo(new TextInfo().setFontSize(1));
                } else {
                    //去处理选中的项目，咨询的时候用
                    if (selectPos == -1) {
                        // selectPos is still -1 only if setUI found no opened option and no row
                        // has been tapped.
                        ToastUtil.show("请选择咨询类型");
                    } else {
                        Intent intent = new Intent(DocHomePageActivity.this, ConditionDetailActivity.class);
                        // selectPos indexes the same list setUI read, so 0 is the entry shown in
                        // the itemCall row and 1 the one in the itemBase row.
                        intent.putExtra("consultType", bean.getConsultSetList().get(selectPos).getConsultTpCd());
                        intent.putExtra("consultTypeString", bean.getConsultSetList().get(selectPos).getConsultTp());
                        intent.putExtra("doctorId", doctorId);
                        intent.putExtra("consultPrice", bean.getConsultSetList().get(selectPos).getBuyFee());
                        intent.putExtra("consultInfoId", bean.getConsultSetList().get(selectPos).getConsultInfoId());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Visibility depends only on whether the launching intent carries a cyId. Text and colour
     * follow isAttent: 0 gives the unfollowed label, and any other value gives the followed one.
     */
    private void setAttentBtn() {
        //设置关注按钮，带有cyId时不显示
        if (getIntent().getStringExtra("cyId") == null) {
            binding.attentBtn.setVisibility(View.VISIBLE);
        } else {
            binding.attentBtn.setVisibility(View.GONE);
        }

        if (isAttent == 0) {
            binding.attentBtn.setText("+关注");
            binding.attentBtn.setTextColor(Color.parseColor("#FFFD7046"));
        } else {
            binding.attentBtn.setText("已关注");
            binding.attentBtn.setTextColor(Color.parseColor("#FF666666"));
        }
    }

    /**
     * Expects getConsultSetList to hold at least two entries: index 0 drives the itemCall views
     * and index 1 the itemBase views. getUsed 0 means the option is not opened. The listeners
     * below capture callBean and baseBean from this reply.
     */
    private void setUI(DoctorPageBean bean) {
        isAttent = bean.getIsAttent();
        setAttentBtn();
        // Attached only once the detail reply is in, so getAttend always flips a state that came
        // from the server; taps before then do nothing.
        binding.attentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAttend();
            }
        });

        // A price is formatted only for an opened entry; an unopened entry shows a fixed label
        // instead, and its fee is never parsed.
        DoctorPageBean.ConsultSetListBean callBean = bean.getConsultSetList().get(0);

        if (callBean.getUsed() == 0) {
            //未开通 文本改为未开通
            binding.itemCallPrice.setText("暂未开通");
        } else {
            // The 0.00 pattern always keeps two decimals, so a fee of 25 shows as 25.00 and 9.5 as
            // 9.50, each followed by the per-time suffix.
            binding.itemCallPrice.setText(new DecimalFormat("0.00")
                    .format(Double.valueOf(callBean.getBuyFee())) + "元/次");
        }
        DoctorPageBean.ConsultSetListBean baseBean = bean.getConsultSetList().get(1);
        if (baseBean.getUsed() == 0) {
            binding.itemBasePrice.setText("暂未开通");
        } else {
            binding.itemBasePrice.setText(new DecimalFormat("0.00")
                    .format(Double.valueOf(baseBean.getBuyFee())) + "元/次");
        }

        //咨询按钮文字处理，通话和图文都未开通的情况下改为“联系客服”
        if (callBean.getUsed() == 0 && baseBean.getUsed() == 0) {
            binding.counselBtn.setText("联系客服");
        } else {
            binding.counselBtn.setText("去咨询");

            // When both options are opened, the call option wins as the preselection; when only
            // one is opened, that one is chosen. Either way setSel receives 0 or 1 and priceInfo
            // shows the chosen brief.
            if (callBean.getUsed() == 1) {
                selectPos = 0;
                setSel(selectPos);
                binding.priceInfo.setText(callBean.getConsultBrief());
            } else if (baseBean.getUsed() == 1) {
                selectPos = 1;
                setSel(selectPos);
                binding.priceInfo.setText(baseBean.getConsultBrief());
            }
        }

        //去咨询按钮事件，如果都未开通，则进入客服介绍活动
        binding.counselBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same check as the label set above, so the button's text and its action
                // always match: with nothing opened it opens the customer-service web page,
                // otherwise it checks for an unpaid order.
                if (callBean.getUsed() == 0 && baseBean.getUsed() == 0) {
                    Intent intent = new Intent(DocHomePageActivity.this, WebActivity.class);
                    intent.putExtra("title", "联系客服");
                    intent.putExtra("parmCd", "Y_CONTACT_SERVICE");
                    startActivity(intent);
                } else {
                    selectNotPayOrder(bean);
                }
            }
        });

        //电话点击事件，如果未开通，点击不做处理
        binding.itemCallLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBean.getUsed() == 0) {
                    //未开通什么都不做
                    return;
                }
                // Tapping a row updates the shared selectPos that selectNotPayOrder reads,
                // restyles both rows and swaps the brief text.
                selectPos = 0;
                setSel(selectPos);
                binding.priceInfo.setText(callBean.getConsultBrief());
            }
        });

        //图文点击事件，如果未开通，点击不做处理
        binding.itemBaseLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (baseBean.getUsed() == 0) {
                    //未开通什么都不做
                    return;
                }
                selectPos = 1;
                setSel(selectPos);
                binding.priceInfo.setText(baseBean.getConsultBrief());
            }
        });
    }

    /**
     * Highlights one row and greys the other by setting the background, both text colours and the
     * icon for each. Any position other than 0 or 1 leaves the styling unchanged.
     */
    private void setSel(int position) {
        switch (position) {
            case 0:
                binding.itemCallLy.setBackgroundResource(R.drawable.shape_12b3b3_bg);
                binding.itemCall.setTextColor(Color.parseColor("#12b3b3"));
                binding.itemCallPrice.setTextColor(Color.parseColor("#12b3b3"));
                binding.itemCallImg.setImageResource(R.mipmap.call_icon_checked);

                binding.itemBaseLy.setBackgroundResource(R.drawable.shape_bbbbbb_bg);
                binding.itemBase.setTextColor(Color.parseColor("#bbbbbb"));
                binding.itemBasePrice.setTextColor(Color.parseColor("#bbbbbb"));
                binding.itemBaseImg.setImageResource(R.mipmap.base_icon_unchecked);
                break;
            case 1:
                binding.itemCallLy.setBackgroundResource(R.drawable.shape_bbbbbb_bg);
                binding.itemCall.setTextColor(Color.parseColor("#bbbbbb"));
                binding.itemCallPrice.setTextColor(Color.parseColor("#bbbbbb"));
                binding.itemCallImg.setImageResource(R.mipmap.call_icon_unchecked);

                binding.itemBaseLy.setBackgroundResource(R.drawable.shape_12b3b3_bg);
                binding.itemBase.setTextColor(Color.parseColor("#12b3b3"));
                binding.itemBasePrice.setTextColor(Color.parseColor("#12b3b3"));
                binding.itemBaseImg.setImageResource(R.mipmap.base_icon_checked);
                break;
        }
    }

    /**
     * Null until a share-content request succeeds; shareBoardlistener reads it when a board button
     * is tapped.
     */
    UMWeb web;

    //分享面板点击事件
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // Acts only when share_media is null, then picks the platform by matching the keyword
            // from addButton; any other keyword is ignored.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("WEIXIN")) {
                    new ShareAction(DocHomePageActivity.this).withMedia(web)
                            .setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                } else if (snsPlatform.mKeyword.equals("WEIXIN_CIRCLE")) {
                    new ShareAction(DocHomePageActivity.this).withMedia(web)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
                }
            }
        }
    };

    // 分享的回调
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share API so it can complete shares that went through
        // another app's screens.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and releases the share API's state tied to this activity.
        UMShareAPI.get(this).release();
    }
}
