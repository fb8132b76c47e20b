/*
 * Shows one consultation order, fetched by the orderId intent extra, and drives what the user can
 * do next with it. Each onResume posts the id to the order-detail endpoint. The reply is bound to
 * the layout and cached into the status, consult-type, name and remaining-time fields, and
 * setChatBtn turns those into the chat button, the unpaid panel and a title-bar cancel action.
 * Paying runs from the pay button through wxPay and sendPayRequest to the WeChat SDK, and the
 * result comes back through the PayResultListener methods, where success reloads the order and
 * opens PayResultActivity. Cancelling goes through a confirm dialog to cancelOrder, which closes
 * the screen.
 */
package com.mellevio.yyek.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.netease.nim.uikit.impl.customization.DefaultTeamSessionCustomization;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.mellevio.yyek.MyApplication;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.adapter.CommonAdapter;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.responseBean.OrderDetailBean;
import com.mellevio.yyek.bean.responseBean.WxpayInfo;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.ActivityOrderDetailBinding;
import com.mellevio.yyek.utils.ToastUtil;
import com.mellevio.yyek.wxapi.PayResultListener;
import com.mellevio.yyek.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding> implements PayResultListener {
    /**
     * Holds the image URLs. It is replaced by the server's list on each load so that the grid's
     * click handler indexes the same list the adapter shows.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    private List<String> recordList = new ArrayList<>();
    private CommonAdapter recordAdapter;
    private String orderId, orderStatus, serviceTpCd, nickName;//订单id，状态，服务类型码，昵称
    /**
     * Only compared with zero, in setChatBtn, to decide whether chat is open for status 43-04.
     */
    int serviceTime;//咨询剩余时长
    /**
     * Stays null until the pay button is tapped, and is read in success() to show the paid amount.
     */
    private Double payAmt;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("订单详情", true);
        // Registers this activity as the pay-result listener so the WeChat payment outcome arrives
        // at success, cancel or error below.
        WXPayEntryActivity.setListener(this);
        orderId = getIntent().getStringExtra("orderId");

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new CommonAdapter(imgList, 14, this, R.layout.grid_img_item);
        binding.recyclerView.setAdapter(adapter);
        // Passes the whole list plus the tapped URL; PicBrowserActivity finds the start page by
        // matching that URL in the list.
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("image", imgList);
                intent.putExtra("img", imgList.get(position));
                intent.setClass(OrderDetailActivity.this, PicBrowserActivity.class);
                startActivity(intent);
            }
        });

        binding.recordRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new CommonAdapter(recordList, 10, this, R.layout.detail_record_item);
        binding.recordRv.setAdapter(recordAdapter);

        // The empty layout shows a loading state over the root view until a detail response calls
        // showSuccess.
        binding.emptyLayout.bindView(binding.root);
        binding.emptyLayout.showLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refetches the order whenever the screen returns to the foreground, such
        // as after chat, payment or the image browser, so the status and buttons stay current.
        getOrderDetail();
    }

    private void getOrderDetail() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);
        // Posts {"orderId": id} as a JSON body; the request is tagged with this activity.
        OkGo.<BaseResponse<OrderDetailBean>>post(Urls.SELECTCONSULTORDERDETAIL)
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<OrderDetailBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<OrderDetailBean>> response) {
                        binding.emptyLayout.showSuccess();
                        OrderDetailBean orderDetailBean = response.body().content;
                        binding.setOrderDetail(orderDetailBean.getOrderDetailModel());
                        // These fields must be set before setChatBtn runs, because it switches on
                        // orderStatus and serviceTpCd.
                        orderStatus = orderDetailBean.getOrderDetailModel().getOrderStCd();
                        serviceTpCd = orderDetailBean.getOrderDetailModel().getConsultTpCd();
                        nickName = orderDetailBean.getOrderDetailModel().getRealName();
                        serviceTime = orderDetailBean.getOrderDetailModel().getServiceTime();
                        setChatBtn();
                        // When there is no reason, the text is cleared so a reason from an earlier
                        // load does not stay on screen.
                        if (!TextUtils.isEmpty(orderDetailBean.getOrderDetailModel().getExceptionRsn())) {
                            binding.exceptionRsn.setText("异常原因:" + orderDetailBean.getOrderDetailModel().getExceptionRsn());
                        } else {
                            binding.exceptionRsn.setText("");
                        }


                        // Hides the record section for consult types 44-01 and 44-04 and shows it
                        // for every other type.
                        if (orderDetailBean.getOrderDetailModel().getConsultTpCd().equals("44-01") ||
                                orderDetailBean.getOrderDetailModel().getConsultTpCd().equals("44-04")) {
                            binding.recordLy.setVisibility(View.GONE);
                        } else {
                            binding.recordLy.setVisibility(View.VISIBLE);
                        }

                        // Shows the summary only when it is non-empty and the status is 43-04,
                        // 43-05 or 43-06.
                        if (!TextUtils.isEmpty(orderDetailBean.getOrderDetailModel().getDoctorSummarize())) {
                            binding.tvSummary.setText(orderDetailBean.getOrderDetailModel().getDoctorSummarize());
                            if (orderStatus.equals("43-04") || orderStatus.equals("43-05") || orderStatus.equals("43-06")) {
                                binding.summaryLy.setVisibility(View.VISIBLE);
                            } else {
                                binding.summaryLy.setVisibility(View.GONE);
                            }
                        } else {
                            binding.summaryLy.setVisibility(View.GONE);
                        }

                        recordAdapter.setmDatas(orderDetailBean.getOrderDetailModel().getCallRecode());
                        // Reassigns the field, not just the adapter data, so the grid click
                        // handler reads from the new list.
                        imgList = orderDetailBean.getOrderDetailModel().getImgSrc();
                        adapter.setmDatas(imgList);

                        // The listener is reset on every load. It only acts when the button text
                        // is 对话窗口, which setChatBtn sets for 43-04 with time remaining and for
                        // 43-05 or 43-06 when the type is not 44-02 or 44-03. A tap on a grey
                        // waiting button does nothing.
                        binding.chatBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (binding.chatBtn.getText().toString().equals("对话窗口")) {
                                    enterChatRoom(orderDetailBean.getOrderDetailModel().getTid());
                                }
                            }
                        });

                        // defultTv is shown when the order has no doctor id yet.
                        if (TextUtils.isEmpty(orderDetailBean.getOrderDetailModel().getDoctorId())) {
                            binding.defultTv.setVisibility(View.VISIBLE);
                        } else {
                            binding.defultTv.setVisibility(View.GONE);
                        }

                        binding.payBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The amount is read at tap time from the most recent load, so
                                // success() shows the price of the order as it was last fetched.
                                payAmt = orderDetailBean.getOrderDetailModel().getPayAmt();
                                wxPay(orderId);
                            }
                        });
                    }
                });
    }

    // 按订单状态和咨询类型设置对话按钮
    private void setChatBtn() {
        // Resets visibility to the default: chat shown, unpaid panel hidden and title-bar right
        // text hidden. Each case then overrides only what it changes. Text and colour are set only
        // by the cases that need them.
        binding.chatBtn.setVisibility(View.VISIBLE);
        binding.notPayLy.setVisibility(View.GONE);
        binding.titleBarView.topBarView.getTxtRight().setVisibility(View.GONE);
        switch (orderStatus) {
            case "43-01"://待付款
                binding.notPayLy.setVisibility(View.VISIBLE);
                binding.chatBtn.setVisibility(View.GONE);
                binding.titleBarView.topBarView.getTxtRight().setVisibility(View.VISIBLE);
                // The right-hand title text opens a confirm dialog, and its OK button calls
                // cancelOrder.
                binding.titleBarView.topBarView.configRightTxt("取消订单", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageDialog.show(OrderDetailActivity.this, "", "您要取消当前咨询订单吗？", "确定", "取消")
                                .setOkButton(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        //调用取消订单接口
                                        cancelOrder();
                                        return false;
                                    }
                                }).setTitleTextInfo(new TextInfo().setFontSize(1));
                    }
                });
                break;
            case "43-02"://待接单
                binding.chatBtn.setBackgroundColor(Color.parseColor("#FFBBBBBB"));
                binding.chatBtn.setText("等待医生接单中");
                break;
            case "43-03"://待医生回复
                binding.chatBtn.setBackgroundColor(Color.parseColor("#FFBBBBBB"));
                binding.chatBtn.setText("等待医生回复");
                break;
            case "43-04":
                // For 43-04 the result depends on the consult type: 44-02 shows grey waiting,
                // 44-03 hides the button, and any other type uses the remaining time. For example,
                // serviceTime 5 gives a red 对话窗口 button that opens chat, while 0 gives grey
                // waiting.
                if (serviceTpCd.equals("44-02")) {
                    binding.chatBtn.setBackgroundColor(Color.parseColor("#FFBBBBBB"));
                    binding.chatBtn.setText("等待医生回复");
                } else if (serviceTpCd.equals("44-03")) {
                    binding.chatBtn.setVisibility(View.GONE);
                } else {
                    if (serviceTime > 0) {
                        binding.chatBtn.setText("对话窗口");
                        binding.chatBtn.setBackgroundColor(Color.parseColor("#FFFF3333"));
                    } else {
                        binding.chatBtn.setBackgroundColor(Color.parseColor("#FFBBBBBB"));
                        binding.chatBtn.setText("等待医生回复");
                    }
                }
                break;
            case "43-05":
            case "43-06":
                // For 43-05 and 43-06, types 44-02 and 44-03 have no chat button, while the other
                // types get an active red chat button.
                if (serviceTpCd.equals("44-02") || serviceTpCd.equals("44-03")) {
                    binding.chatBtn.setVisibility(View.GONE);
                } else {
                    binding.chatBtn.setText("对话窗口");
                    binding.chatBtn.setBackgroundColor(Color.parseColor("#FFFF3333"));
                }
                break;
            // Statuses 43-07, 43-08 and 43-09 all hide the chat button; an unknown status keeps
            // the defaults from the top of the method.
            case "43-07":
                //不放开窗口了
                binding.chatBtn.setVisibility(View.GONE);
                break;
            case "43-08":
                binding.chatBtn.setVisibility(View.GONE);
                break;
            case "43-09":
                binding.chatBtn.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void enterChatRoom(String teamId) {
        // Chat opens only outside 43-02 and 43-03. It passes the team id, this order id and the
        // patient name to MyTeamMessageActivity.
        if (!orderStatus.equals("43-02") && !orderStatus.equals("43-03")) {
            MyTeamMessageActivity.start(context, teamId,
                    new DefaultTeamSessionCustomization(),
                    null, null, orderId, nickName);
        }
    }

    /**
     * Posts the order id to the cancel endpoint. On success the body is not read; the user gets a
     * toast and the screen finishes instead of reloading.
     */
    private void cancelOrder() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);
        OkGo.<BaseResponse<WxpayInfo>>post(Urls.CANCLEORDER)
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<WxpayInfo>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<WxpayInfo>> response) {
                        ToastUtil.show("订单已取消");
                        finish();
                    }
                });
    }

    //调取支付
    private void wxPay(String orderId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", orderId);
        // The server replies with the signed prepay fields for this order, which are passed on
        // unchanged.
        OkGo.<BaseResponse<WxpayInfo>>post(Urls.WXPAY)
                .tag(this)
                .upJson(jsonObject.toString())
                .execute(new JsonCallback<BaseResponse<WxpayInfo>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<WxpayInfo>> response) {
                        WxpayInfo wxOrderBean = response.body().content;
                        sendPayRequest(wxOrderBean.getWxOrderDetail());

                    }
                });

    }

    /**
     * Copies each prepay field one-to-one into a WeChat PayReq and hands it to the app-wide API
     * instance. The outcome does not come back from sendReq but later through the listener
     * registered in initData.
     */
    public void sendPayRequest(WxpayInfo.WxOrderDetailBean wxOrderDetailBean) {
        PayReq req = new PayReq();
        req.appId = wxOrderDetailBean.getAppid();
        req.partnerId = wxOrderDetailBean.getPartnerid();
        req.prepayId = wxOrderDetailBean.getPrepayid();
        req.nonceStr = wxOrderDetailBean.getNoncestr();
        req.timeStamp = wxOrderDetailBean.getTimestamp();
        req.packageValue = wxOrderDetailBean.getPackageX();
        req.sign = wxOrderDetailBean.getSign();
        MyApplication.getInstance().api.sendReq(req);
    }

    @Override
    public void success() {
        // Refetches the order so its paid status shows on return, then opens the result page with
        // the amount captured at tap time.
        getOrderDetail();
        Intent intent = new Intent(this, PayResultActivity.class);
        intent.putExtra("price", String.valueOf(payAmt));
        startActivity(intent);
    }

    /**
     * A cancelled or failed payment leaves the screen as it is, and the pay button stays usable.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void error() {
    }

}
