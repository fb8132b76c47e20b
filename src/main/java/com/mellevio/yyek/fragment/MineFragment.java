/*
 * Shows the user's profile page and routes its buttons to other screens. Each onResume, and each
 * "refreshUserInfo" event from EventBus, posts to the user-info URL. The reply is stored in
 * userInfo, bound to the layout and saved in Hawk. Buttons for screens that need the user pass
 * that object as an intent extra and do nothing until a reply has arrived. The fragment registers
 * with EventBus in onActivityCreated and unregisters in onDestroyView.
 */
package com.mellevio.yyek.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.hawk.Hawk;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.activity.ContactServiceActivity;
import com.mellevio.yyek.activity.CouponListActivity;
import com.mellevio.yyek.activity.FeedBackActivity;
import com.mellevio.yyek.activity.HealthRecordActivity;
import com.mellevio.yyek.activity.HistoryOrderListActivity;
import com.mellevio.yyek.activity.MyBalanceActivity;
import com.mellevio.yyek.activity.SetActivity;
import com.mellevio.yyek.activity.ShareActivity;
import com.mellevio.yyek.activity.UserInfoActivity;
import com.mellevio.yyek.activity.WebActivity;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.responseBean.UserInfo;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.FragmentMineBinding;
import com.mellevio.yyek.event.CommonEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的
public class MineFragment extends BaseFragment<FragmentMineBinding> implements View.OnClickListener {
    /**
     * Null until the first successful reply; startWithUserInfo relies on this to block the screens
     * that need a user.
     */
    private UserInfo userInfo;

    @Override
    public int initContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice without it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // All these views share onClick below, which switches on the view id.
        binding.userSet.setOnClickListener(this);
        binding.userImg.setOnClickListener(this);
        binding.username.setOnClickListener(this);
        binding.balanceBtn.setOnClickListener(this);
        binding.couponBtn.setOnClickListener(this);
        binding.healthRecordBtn.setOnClickListener(this);
        binding.orderBtn.setOnClickListener(this);
        binding.freebackBtn.setOnClickListener(this);
        binding.contactServiceBtn.setOnClickListener(this);
        binding.shareBtn.setOnClickListener(this);
        binding.helpBtn.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 支付、提现、改资料后回到这里都要刷新余额和优惠券
        getData();
    }

    private void getData() {
        OkGo.<BaseResponse<UserInfo>>post(Urls.SELECTCSTINFO)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<UserInfo>> response) {
                        // Overwrites any earlier value, so a reply with null content makes the
                        // guarded buttons do nothing again.
                        userInfo = response.body().content;
                        // Pushes the new user into the layout's bound variable, which updates the
                        // shown fields.
                        binding.setUserInfo(userInfo);
                        // 问题详情、个性化服务页从 Hawk 取当前用户
                        Hawk.put("userInfo", userInfo);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_set:
                startWithUserInfo(SetActivity.class);
                break;
            case R.id.userImg:
            // Tapping either the avatar or the name opens the user info screen.
            case R.id.username:
                startWithUserInfo(UserInfoActivity.class);
                break;
            case R.id.balance_btn:
                startWithUserInfo(MyBalanceActivity.class);
                break;
            case R.id.freebackBtn:
                startWithUserInfo(FeedBackActivity.class);
                break;
            case R.id.coupon_btn:
                startActivity(new Intent(getActivity(), CouponListActivity.class));
                break;
            case R.id.healthRecordBtn:
                startActivity(new Intent(getActivity(), HealthRecordActivity.class));
                break;
            case R.id.orderBtn:
                startActivity(new Intent(getActivity(), HistoryOrderListActivity.class));
                break;
            case R.id.contactServiceBtn:
                startActivity(new Intent(getActivity(), ContactServiceActivity.class));
                break;
            case R.id.shareBtn:
                startActivity(new Intent(getActivity(), ShareActivity.class));
                break;
            case R.id.helpBtn:
                // The help page is a WebActivity, told what to load by the title and parmCd
                // extras.
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("title", "帮助中心");
                intent.putExtra("parmCd", "Y_HELP_CENTER");
                startActivity(intent);
                break;
        }
    }

    // 这些页面从 "userInfo" 读当前用户，资料还没加载到时不打开
    private void startWithUserInfo(Class<?> cls) {
        // The tap is ignored instead of opening a screen with no user.
        if (userInfo == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), cls);
        // putExtra with this object requires UserInfo to be Serializable or Parcelable.
        intent.putExtra("userInfo", userInfo);
        startActivity(intent);
    }

    /**
     * Delivered on the main thread, so getData and the binding update start from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        if (event.getMsg().equals("refreshUserInfo")) {
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery once the view is destroyed, so onMessageEvent does not run against
        // a destroyed view.
        EventBus.getDefault().unregister(this);
    }
}
