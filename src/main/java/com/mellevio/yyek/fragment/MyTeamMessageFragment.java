/*
 * Extends the team chat fragment so that the chat is tied to one order, whose id comes from the
 * fragment arguments. The order status is fetched on start, and again on a custom notification
 * whose action is "refreshMessage" or an EventBus "refreshOrderStatus" event. That status decides
 * whether the input bar, the confirm button and the follow-up counter are shown. Each message sent
 * through the chat SDK is, on success, also posted to the backend as an order message if it is an
 * image or text. While the status is "43-06", each successful send asks the server for the new
 * follow-up count. Observers are registered in onActivityCreated and removed in onDestroy.
 */
package com.mellevio.yyek.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.actions.VideoAction;
import com.netease.nim.uikit.business.session.fragment.TeamMessageFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.activity.CommentOrderActivity;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.requestBody.MsgBody;
import com.mellevio.yyek.bean.responseBean.CommonBean;
import com.mellevio.yyek.bean.responseBean.OrderDetailBean;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.event.CommonEvent;
import com.mellevio.yyek.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTeamMessageFragment extends TeamMessageFragment {

    /**
     * Set in onActivityCreated before the first status request, which posts it in the body.
     */
    private String orderId;
    /**
     * orderStCd starts empty, so the status checks made before the first response are false
     * instead of throwing.
     */
    private String orderStCd = "";
    private String serviceTpCd = "";

    private TextView order_cofirm;
    private TextView tips;
    /**
     * inputNum is the number of follow-ups left and totalNum the allowed total; both stay 3 until
     * the server returns real values.
     */
    private int inputNum = 3;
    private int totalNum = 3;

    // 自定义通知观察者，注册与注销须使用同一实例
    private final Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customNotification) {
            // The content is parsed as a JSON object; only the action "refreshMessage" refetches
            // the order status, and other actions are ignored.
            JSONObject object = JSONObject.parseObject(customNotification.getContent());
            String action = object.getString("action");
            if ("refreshMessage".equals(action)){
                getOrderStatus();
            }


        }
    };
    /**
     * orderId must be read before getOrderStatus, because the request body uses it; the arguments
     * must be non-null and carry "orderId".
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        orderId = getArguments().getString("orderId");
        myRegisterObservers(true);
        getOrderStatus();
    }

    /**
     * This replaces the parent's layout with my_message_fragment and fills the parent's rootView;
     * the confirm button and the tips stay hidden until getOrderStatus reveals them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.my_message_fragment, container, false);
        order_cofirm = rootView.findViewById(R.id.order_confirm);
        tips = rootView.findViewById(R.id.tips);
        order_cofirm.setVisibility(View.GONE);
        tips.setVisibility(View.GONE);
        order_cofirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account extra is copied from the hosting activity's own intent, not from the
                // fragment arguments.
                Intent intent = new Intent(getActivity(), CommentOrderActivity.class);
                intent.putExtra("orderId",orderId);
                intent.putExtra("account",getActivity().getIntent().getStringExtra("account"));
                getActivity().startActivity(intent);
            }
        });
        return rootView;
    }

    /**
     * Shows the message in the list at once, before the send result is known, and always returns
     * true; a blocked message becomes a local tip instead.
     */
    @Override
    public boolean sendMessage(final IMMessage msg) {
        IMMessage newMsg;
        if (isAllowSendMessage(msg)) {
            // The parent's push and robot-conversion steps run first, so the message that is
            // actually sent, and later mirrored, is newMsg rather than msg.
            appendTeamMemberPush(msg);
            newMsg = changeToRobotMsg(msg);
            appendPushConfig(newMsg);
           final IMMessage msg1 = newMsg;
            // The second argument false marks this as a first send, not a resend.
            NIMClient.getService(MsgService.class).sendMessage(newMsg, false).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    Log.i("????MyTeam", "发送消息成功laa");
                    //转发消息
                    if (msg1.getMsgType() == MsgTypeEnum.image) {
                        ImageAttachment attachment = (ImageAttachment) msg1.getAttachment();
                        Logger.i("ss=" + attachment.getUrl());
                        Logger.i("ss=" + attachment.getThumbUrl());
                        Logger.i("ss=" + attachment.getOriginalUrl());
                        sendMsg(MsgTypeEnum.image, attachment.getUrl());
                    }else if (msg1.getMsgType() == MsgTypeEnum.text) {
                        sendMsg(MsgTypeEnum.text,msg1.getContent());
                    }
                    // While the order is in "43-06", each successful send refreshes the follow-up
                    // counter from the server.
                    if (orderStCd.equals("43-06")) {
                        updateTips();
                    }
                }

                @Override
                public void onFailed(int code) {
                    // The failure code goes to the parent's handler together with the message that
                    // was sent.
                    sendFailWithBlackList(code, msg1);
                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        }else {
            // When sending is not allowed, a success-state tip saying the message cannot be sent
            // is saved locally and shown in its place.
            IMMessage tip = MessageBuilder.createTipMessage(msg.getSessionId(), msg.getSessionType());
            tip.setContent("该消息无法发送");
            tip.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, false);
            newMsg = tip;
        }
        // Runs for both branches, so the list shows either the outgoing message or the tip right
        // away.
        messageListPanel.onMsgSend(newMsg);
        if (aitManager != null) {
            aitManager.reset();
        }
        return true;
    }
    // 注册或注销自定义通知观察者
    private void myRegisterObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
    }
    /**
     * The server returns the remaining count after the send; used is totalNum minus that count.
     * Example: with a total of 3 and 1 left, the tip reads that 2 were used and 1 remains.
     */
    private void updateTips(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId",orderId);
        PostRequest<BaseResponse<OrderDetailBean>> request = OkGo.<BaseResponse<OrderDetailBean>>post(Urls.UPDATESRPLSADDITIONALTIMES)
                .tag(this)
                .upJson(jsonObject.toString());
        request.execute(new JsonCallback<BaseResponse<OrderDetailBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<OrderDetailBean>> response) {
                inputNum = response.body().content.getSrplsAddiTionalTimes();
                int use = totalNum - inputNum;
                tips.setText("你已追问"+use+"次，还有"+inputNum+"次追问次数");
                // With no follow-ups left, the bottom input bar is hidden.
                if (inputNum == 0){
                    inputPanel.isShowBottomLy(false);
                }
            }
        });

    }
    //给我的订单发信息
    private void sendMsg(MsgTypeEnum msgType, String url){
        // Maps an image to type "1" with its URL in imgRsc and an empty issu, and text to type "0"
        // with the content in issu and an empty imgRsc.
        MsgBody body = new MsgBody();
        body.setOrderId(orderId);
        ArrayList<String> list = new ArrayList<>();
        if (msgType == MsgTypeEnum.image) {
            list.add(url);
            body.setType("1");//传图
            body.setIssu("");
        }else if (msgType == MsgTypeEnum.text){
            body.setIssu(url);
            body.setType("0");//访文字
        }
        body.setImgRsc(list);
        PostRequest<BaseResponse<CommonBean>> request = OkGo.<BaseResponse<CommonBean>>post(Urls.SENDMESSAGE)
                .tag(this)
                .upJson(new Gson().toJson(body));
        // The response is ignored, so a failed mirror post does not affect the chat.
        request.execute(new JsonCallback<BaseResponse<CommonBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<CommonBean>> response) {

            }
        });


    }


    //获取订单状态
    public void getOrderStatus() {
        // Fetches the order detail and refreshes orderStCd, totalNum and inputNum, which
        // sendMessage and updateTips depend on.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId",orderId);
        PostRequest<BaseResponse<OrderDetailBean>> request = OkGo.<BaseResponse<OrderDetailBean>>post(Urls.SELECTCONSULTORDERDETAIL)
                .tag(this)
                .upJson(jsonObject.toString());
        request.execute(new JsonCallback<BaseResponse<OrderDetailBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<OrderDetailBean>> response) {
                orderStCd = response.body().content.getOrderDetailModel().getOrderStCd();
                totalNum = response.body().content.getOrderDetailModel().getAdditionalTotalTimes();
                inputNum = response.body().content.getOrderDetailModel().getSrplsAddiTionalTimes();
                int use = totalNum - inputNum;
                //特定订单状态下隐藏输入栏、确认按钮和提示
                if (!orderStCd.equals("43-06")){
                    if(orderStCd.equals("43-05")
                            || orderStCd.equals("43-07")
                            ||orderStCd.equals("43-08")
                            ||orderStCd.equals("43-09")){
                        inputPanel.isShowBottomLy(false);
                        order_cofirm.setVisibility(View.GONE);
                        tips.setVisibility(View.GONE);
                    }
                } else {
                    order_cofirm.setVisibility(View.VISIBLE);
                    tips.setVisibility(View.VISIBLE);
                    // Example: with a total of 3 and 3 left, the tip shows 0 used and 3 remaining.
                    tips.setText("你已追问"+use+"次，还有"+inputNum+"次追问次数");
                    if (inputNum == 0){
                        inputPanel.isShowBottomLy(false);
                    }
                }

            }
        });

    }
    /**
     * Posting "refreshOrderStatus" refetches the status on the main thread, where the view updates
     * in the callback run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(CommonEvent event) {
        if (event.getMsg().equals("refreshOrderStatus")){
            getOrderStatus();
        }
    }

    /**
     * Removes the same observer instance registered in onActivityCreated, along with the EventBus
     * subscription.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        myRegisterObservers(false);
        EventBus.getDefault().unregister(this);

    }
    @Override
    protected List<BaseAction> getActionList() {
        // Image and video actions come first, followed by any actions from the parent's
        // customization, when it has some.
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());
        actions.add(new VideoAction());
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }
}
