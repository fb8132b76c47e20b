/*
 * Shows the purchase confirmation screen for a consultation order, using the ConfirmOrderBody
 * passed in the start bundle. On start it fetches the price, the account balance and any
 * preselected coupon, and it recomputes the amount due whenever a coupon is picked or cleared.
 * Pressing pay uploads any local images, creates the order, and then either asks for WeChat Pay
 * parameters and hands them to the WeChat SDK or opens the result page directly. The activity
 * registers itself with WXPayEntryActivity, so the payment outcome comes back through success,
 * error or cancel. orderPrice, couponPrice and balance are shared state, and initPrice must run
 * after any of them changes.
 */
package com.mellevio.yyek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.JsonObject;
import com.kongzue.dialog.v3.WaitDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.mellevio.yyek.MyApplication;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.requestBody.ConfirmOrderBody;
import com.mellevio.yyek.bean.requestBody.UpLoadImg;
import com.mellevio.yyek.bean.responseBean.BalanceAndCoupon;
import com.mellevio.yyek.bean.responseBean.ConfirmOrderBean;
import com.mellevio.yyek.bean.responseBean.CouponListBean;
import com.mellevio.yyek.bean.responseBean.WxpayInfo;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.ActivityConfirmorderBinding;
import com.mellevio.yyek.logger.Logger;
import com.mellevio.yyek.utils.ImageUtil;
import com.mellevio.yyek.wxapi.PayResultListener;
import com.mellevio.yyek.wxapi.WXPayEntryActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderActivity extends BaseActivity<ActivityConfirmorderBinding> implements PayResultListener {


    /**
     * Order request from the previous screen; it gains the chosen coupon code and the uploaded
     * image references before confirmOrder sends it as JSON.
     */
    ConfirmOrderBody body;
    /**
     * Kept from getDetail so onActivityResult can restore the coupon count when a selection is
     * cleared; it is read there without a null check, so that path relies on getDetail having
     * succeeded.
     */
    private BalanceAndCoupon balanceAndCoupon;
    /**
     * orderPrice is the buy fee, couponPrice is the selected coupon amount (0 when none) and
     * balance is the account balance; orderPriceCount and payPrice are derived from these in
     * initPrice.
     */
    private double orderPrice, couponPrice, payPrice, balance, orderPriceCount;
    /**
     * Set from the order response and formatted by success() after WeChat Pay reports back.
     */
    private Double payAmt;

    /**
     * Subtracts coupon then balance, clamping each step at zero. For example, price 50 with coupon
     * 20 gives 30, and balance 10 then gives a payable 20. With coupon 60 the count is 0, and any
     * balance then leaves 0 to pay.
     */
    private void initPrice() {
        if (couponPrice > orderPrice) orderPriceCount = 0;
        else orderPriceCount = orderPrice - couponPrice;
        if (balance > orderPriceCount) payPrice = 0;
        else payPrice = orderPriceCount - balance;

        // Both values use two decimals; only the payable amount carries the 元 suffix.
        binding.orderPriceCount.setText(new DecimalFormat("0.00").format(orderPriceCount));
        binding.payPrice.setText(new DecimalFormat("0.00").format(payPrice) + "元");

    }

    @Override
    public void initData() {
        binding.titleBarView.topBarView.config("购买服务", true);
        // The listener is static on WXPayEntryActivity; registering here lets the WeChat result
        // reach this instance.
        WXPayEntryActivity.setListener(this);
        // The bundle must carry a ConfirmOrderBody, since the next line dereferences it.
        body = (ConfirmOrderBody) mBundle.getSerializable("confirmOrderBody");
        binding.consultTypeString.setText(body.getConsultTypeString());
        binding.payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the chain upLoadImg, then confirmOrder, then wxPay.
                upLoadImg();
            }
        });
        getDetail();
    }

    /**
     * The wait dialog shown in upLoadImg is dismissed only inside this success callback.
     */
    private void confirmOrder() {
        OkGo.<BaseResponse<ConfirmOrderBean>>post(Urls.CREATEORDERANDCONSULT)
                .tag(this)
                .upJson(gson.toJson(body))
                .execute(new JsonCallback<BaseResponse<ConfirmOrderBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<ConfirmOrderBean>> response) {
                        WaitDialog.dismiss();
                        // Only status "43-01" starts WeChat Pay; any other status goes directly to
                        // the result page and, as success() does, closes this screen. payAmt is
                        // stored in both branches because success() formats it later.
                        if (response.body().content.getOrderStCd().equals("43-01")) {
                            payAmt = response.body().content.getPayAmt();
                            wxPay(response.body().content.getOrderId());
                        } else {
                            payAmt = response.body().content.getPayAmt();
                            // The result page gets the amount as two-decimal text, e.g. 12.5
                            // becomes "12.50".
                            Intent intent = new Intent(ConfirmOrderActivity.this, PayResultActivity.class);
                            intent.putExtra("price", String.valueOf(new DecimalFormat("0.00").format(payAmt)));
                            startActivity(intent);
                            finish();
                        }
                    }
                });

    }

    /**
     * 微信支付请求
     *
     * @param orderId
     */
    private void wxPay(String orderId) {
        // The payment request carries only the order id returned by confirmOrder.
        JsonObject object = new JsonObject();
        object.addProperty("orderId", orderId);
        OkGo.<BaseResponse<WxpayInfo>>post(Urls.WXPAY)
                .tag(this)
                .upJson(object.toString())
                .execute(new JsonCallback<BaseResponse<WxpayInfo>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<WxpayInfo>> response) {
                        // The payment outcome does not return here; it arrives later through the
                        // PayResultListener methods.
                        sendPayRequest(response.body().content.getWxOrderDetail());
                    }
                });

    }

    /**
     * Converts each local image path to Base64. When at least one exists, they are uploaded and
     * the server's returned list replaces body's image references before the order is created;
     * with no images it goes straight to confirmOrder.
     */
    private void upLoadImg() {
        WaitDialog.show(this, "正在下单");
        UpLoadImg img = new UpLoadImg();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < body.getImgRscLcal().size(); i++)
            list.add(ImageUtil.imageToBase64(body.getImgRscLcal().get(i)));
        img.setHeadImgArray(list);
        if (img.getHeadImgArray().size() > 0) {

            OkGo.<BaseResponse<UpLoadImg>>post(Urls.UPLOADHEADERIMGLIST)
                    .tag(this)
                    .upJson(gson.toJson(img))
                    .execute(new JsonCallback<BaseResponse<UpLoadImg>>() {
                        @Override
                        public void onSuccess(Response<BaseResponse<UpLoadImg>> response) {
                            body.setImgRsc(response.body().content.getHeadImgArray());
                            Logger.i(body.getImgRsc().size() + "");
                            confirmOrder();
                        }

                    });
        } else confirmOrder();


    }

    //微信第二步
    public void sendPayRequest(WxpayInfo.WxOrderDetailBean bean) {
        // Copies the server's prepay fields unchanged into a WeChat PayReq, since sign is computed
        // over the other fields, and sends it through the application-wide SDK api.
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.packageValue = bean.getPackageX();
        req.sign = bean.getSign();
        MyApplication.getInstance().api.sendReq(req);
    }


    /**
     * Posts consultInfoId, consultTpCd and doctorId, then fills the price, balance and coupon
     * views from the response.
     */
    private void getDetail() {
        WaitDialog.show(this, "加载中");
        JsonObject object = new JsonObject();
        object.addProperty("consultInfoId", body.getConsultInfoId());
        object.addProperty("consultTpCd", body.getConsultTpCd());
        object.addProperty("doctorId", body.getDoctorId());
        OkGo.<BaseResponse<BalanceAndCoupon>>post(Urls.SELECTCREATEDETAILBALANCEANDCOUPON)
                .tag(this)
                .upJson(object.toString())
                .execute(new JsonCallback<BaseResponse<BalanceAndCoupon>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<BalanceAndCoupon>> response) {
                        WaitDialog.dismiss();
                        balanceAndCoupon = response.body().content;
                        binding.orderPrice.setText(new DecimalFormat("0.00").format(Double.valueOf(balanceAndCoupon.getBuyFee())));
                        // These raw fee strings are overwritten with formatted values by initPrice
                        // a few lines later.
                        binding.orderPriceCount.setText(balanceAndCoupon.getBuyFee());
                        binding.payPrice.setText(balanceAndCoupon.getBuyFee());
                        binding.balance.setText("(" + balanceAndCoupon.getBalTotal() + "元）");
                        orderPrice = Double.valueOf(balanceAndCoupon.getBuyFee());
                        balance = Double.valueOf(balanceAndCoupon.getBalTotal());
                        initPrice();
                        // The coupon picker is wired only after the detail arrives, so it cannot
                        // open before balanceAndCoupon is set.
                        binding.couponLy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ConfirmOrderActivity.this, CouponListActivity.class);
                                intent.putExtra("selected", true);
                                intent.putExtra("type", body.getConsultTpCd());
                                // Request code 2 is what onActivityResult matches to read the
                                // picked coupon.
                                startActivityForResult(intent, 2);
                            }
                        });
                        // getIsUsed is the usable coupon count shown as "N张可用"; a non-null
                        // getYcouponInfo is a preselected coupon that is applied at once.
                        if (balanceAndCoupon.getIsUsed() > 0) {
                            binding.couponUse.setVisibility(View.GONE);
                            binding.couponNum.setVisibility(View.VISIBLE);
                            binding.couponNum.setText(balanceAndCoupon.getIsUsed() + "张可用");
                            if (balanceAndCoupon.getYcouponInfo() != null) {
                                binding.couponNum.setVisibility(View.GONE);
                                binding.couponUse.setVisibility(View.GONE);
                                binding.couponPrice.setVisibility(View.VISIBLE);
                                binding.couponName.setVisibility(View.VISIBLE);
                                binding.couponName.setText(balanceAndCoupon.getYcouponInfo().getCouponNm());
                                // The label truncates to whole units, e.g. "5.5" shows "5元", while
                                // couponPrice keeps 5.5 for the arithmetic; a zero amount hides
                                // the label.
                                if (Double.valueOf(balanceAndCoupon.getYcouponInfo().getCouponAmt())>0) binding.couponPrice.setText(Double.valueOf(balanceAndCoupon.getYcouponInfo().getCouponAmt()).intValue() + "元");
                                else binding.couponPrice.setVisibility(View.GONE);

                                // Storing the code in body is what sends the coupon with the
                                // order.
                                body.setCouponCd(balanceAndCoupon. getYcouponInfo().getCouponCd());
                                couponPrice=Double.valueOf(balanceAndCoupon.getYcouponInfo().getCouponAmt());
                                initPrice();
                            }
                        } else {
                            binding.couponUse.setVisibility(View.VISIBLE);
                            binding.couponNum.setVisibility(View.GONE);
                            binding.couponName.setVisibility(View.GONE);
                        }

                    }
                });


    }

    /**
     * Handles only a successful return from the coupon picker. A non-null coupon is applied like
     * the preselected one. A null coupon means the selection was cleared: the labels revert, the
     * coupon code becomes null, and couponPrice is reset before prices are recomputed. data is
     * dereferenced without a check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 2) {
            CouponListBean.YcouponInfoListBean couponBean= (CouponListBean.YcouponInfoListBean) data.getExtras().getSerializable("coupon");
            if (couponBean != null) {
                binding.couponNum.setVisibility(View.GONE);
                binding.couponUse.setVisibility(View.GONE);
                binding.couponPrice.setVisibility(View.VISIBLE);
                binding.couponName.setVisibility(View.VISIBLE);
                binding.couponName.setText(couponBean.getCouponNm());
                if (Double.valueOf(couponBean.getCouponAmt()) > 0)
                    binding.couponPrice.setText(Double.valueOf(couponBean.getCouponAmt()).intValue() + "元");
                else binding.couponPrice.setVisibility(View.GONE);
                body.setCouponCd(couponBean.getCouponCd());
                couponPrice=Double.valueOf(couponBean.getCouponAmt());
                initPrice();
            }else{
                // With usable coupons it shows the count again; otherwise it shows the plain use
                // label.
                if (balanceAndCoupon.getIsUsed()>0) {
                    binding.couponUse.setVisibility(View.GONE);
                    binding.couponNum.setVisibility(View.VISIBLE);
                    binding.couponPrice.setVisibility(View.GONE);
                    binding.couponName.setVisibility(View.GONE);
                    binding.couponNum.setText(balanceAndCoupon.getIsUsed() + "张可用");
                    body.setCouponCd(null);
                }  else {
                    binding.couponUse.setVisibility(View.VISIBLE);
                    binding.couponNum.setVisibility(View.GONE);
                    binding.couponName.setVisibility(View.GONE);
                    binding.couponPrice.setVisibility(View.GONE);
                    binding.couponName.setVisibility(View.GONE);
                    body.setCouponCd(null);
                }
                // Resetting to 0 makes initPrice charge the full price minus balance.
                couponPrice=0;
                initPrice();

            }
        }

    }


    @Override
    public void success() {
        Logger.i("????????????????????????success");
        Intent intent = new Intent(ConfirmOrderActivity.this, PayResultActivity.class);
        intent.putExtra("price", String.valueOf(new DecimalFormat("0.00").format(payAmt)));
        startActivity(intent);
        ConfirmOrderActivity.this.finish();
    }

    @Override
    public void error() {
        startActivity(new Intent(ConfirmOrderActivity.this, MainActivity.class));

    }

    @Override
    public void cancel() {
        startActivity(new Intent(ConfirmOrderActivity.this, MainActivity.class));

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_confirmorder;
    }
}
