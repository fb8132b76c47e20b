/*
 * Hosts the app's three main pages in a ViewPager driven by three tab radio buttons, and at
 * start-up also requests manifest permissions, fetches the user's coupons to show in a dialog and
 * checks the server's latest Android version to offer an update. Checking a tab moves the pager,
 * and swiping the pager re-checks the matching tab through setTabPosition, so the two stay in
 * step. The IM SDK online-status observer and the EventBus subscription are both registered in
 * initData and undone in onDestroy. When the status says the client will not log in again by
 * itself, kickOut clears the stored session and returns to the login screen.
 */
package com.mellevio.yyek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.kongzueupdatesdk.UpdateInfo;
import com.kongzue.kongzueupdatesdk.UpdateUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.orhanobut.hawk.Hawk;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.mellevio.yyek.ActivityManager;
import com.mellevio.yyek.R;
import com.mellevio.yyek.Urls.Urls;
import com.mellevio.yyek.adapter.TabFragmentPagerAdapter;
import com.mellevio.yyek.bean.BaseResponse;
import com.mellevio.yyek.bean.responseBean.CouponIndex;
import com.mellevio.yyek.bean.responseBean.LoginBean;
import com.mellevio.yyek.bean.responseBean.VersionBean;
import com.mellevio.yyek.callback.JsonCallback;
import com.mellevio.yyek.databinding.ActivityMainBinding;
import com.mellevio.yyek.event.CommonEvent;
import com.mellevio.yyek.fragment.ConsultFragment;
import com.mellevio.yyek.fragment.HomeFragment;
import com.mellevio.yyek.fragment.MineFragment;
import com.mellevio.yyek.runtimepermissions.PermissionsManager;
import com.mellevio.yyek.runtimepermissions.PermissionsResultAction;
import com.mellevio.yyek.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Pages in tab order: index 0 HomeFragment, 1 ConsultFragment, 2 MineFragment; the tab
     * listeners and setTabPosition rely on these indices.
     */
    private List<Fragment> list;
    private TabFragmentPagerAdapter adapter;
    /**
     * Kept so the update dialog can be made non-cancelable right after it is shown.
     */
    CustomDialog updateDialog;


    /**
     * 当前用户的登录状态观察者
     */
    Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            // Only statuses for which wontAutoLogin is true end the session; all other status
            // changes are ignored.
            if (code.wontAutoLogin()) {
                kickOut();
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        // Turns off the base class's swipe-back gesture on this screen.
        getSwipeBackLayout().setEnableGesture(false);
        // This observer and the EventBus registration below are both removed again in onDestroy.
        registerObservers(true);
        EventBus.getDefault().register(this);
        list = new ArrayList<>();
        list.add(new HomeFragment());
        list.add(new ConsultFragment());
        list.add(new MineFragment());
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), list);
        binding.viewPager.setAdapter(adapter);
        // Starts on the home page, without a scroll animation.
        binding.viewPager.setCurrentItem(0, false);
        // With three pages and a limit of 2, the other two pages are always within range of the
        // current one, so all three fragments stay created and are not rebuilt when switching
        // tabs.
        binding.viewPager.setOffscreenPageLimit(2);

        // Each tab reacts only to becoming checked; when one tab unchecks and another checks, only
        // the checked one moves the pager, so a switch changes the page once.
        binding.tab1Rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.viewPager.setCurrentItem(0, false);
                }
            }
        });

        binding.tab2Rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.viewPager.setCurrentItem(1, false);
                }
            }
        });

        binding.tab3Rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.viewPager.setCurrentItem(2, false);
                }
            }
        });

        // A swipe changes the page without touching the tabs, so onPageSelected re-checks the
        // matching tab; e.g. swiping to page 2 checks tab3Rb.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setTabPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Asks for every manifest permission not yet granted; neither the granted nor the denied
        // result is acted on.
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this, new PermissionsResultAction() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(String permission) {
            }
        });

        // The coupon and update requests both run at start-up and each may open its own dialog, so
        // both can appear together.
        getCoupon();

        CheckUpdate();

    }

    /**
     * Checks the tab for the given position and unchecks the other two; positions outside 0 to 2
     * change nothing. Checking a tab fires its listener, which sets the pager to the page it is
     * already on.
     */
    public void setTabPosition(int position) {
        switch (position) {
            case 0:
                binding.tab1Rb.setChecked(true);
                binding.tab2Rb.setChecked(false);
                binding.tab3Rb.setChecked(false);
                break;
            case 1:
                binding.tab2Rb.setChecked(true);
                binding.tab1Rb.setChecked(false);
                binding.tab3Rb.setChecked(false);
                break;
            case 2:
                binding.tab3Rb.setChecked(true);
                binding.tab1Rb.setChecked(false);
                binding.tab2Rb.setChecked(false);
                break;
            default:
                break;
        }
    }

    /**
     * Posts to the coupon index endpoint, tagged with this activity; a non-empty coupon list opens
     * a dialog with one row per coupon, and an empty list shows nothing.
     */
    private void getCoupon() {
        OkGo.<BaseResponse<CouponIndex>>post(Urls.SELECTCOUPONINDEX)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<CouponIndex>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CouponIndex>> response) {
                        if (response.body().content.getYcouponUseStList().size() > 0) {
                            CustomDialog.show(MainActivity.this, R.layout.index_coupon, new CustomDialog.OnBindView() {
                                @Override
                                public void onBind(CustomDialog d, View v) {
                                    TextView contentTv = (TextView) v.findViewById(R.id.content);
                                    RelativeLayout root = (RelativeLayout) v.findViewById(R.id.root);
                                    ImageView close = (ImageView) v.findViewById(R.id.close);
                                    TextView tips = (TextView) v.findViewById(R.id.tips);
                                    LinearLayout couponLy = (LinearLayout) v.findViewById(R.id.coupon_ly);

                                    // Inflates one row per coupon and appends it to coupon_ly in
                                    // list order.
                                    for (int i = 0; i < response.body().content.getYcouponUseStList().size(); i++) {
                                        View child = View.inflate(MainActivity.this, R.layout.index_coupon_item, null);
                                        TextView tv1 = (TextView) child.findViewById(R.id.tv1);
                                        TextView tv2 = (TextView) child.findViewById(R.id.tv2);
                                        TextView tv4 = (TextView) child.findViewById(R.id.tv4);
                                        TextView tv3 = (TextView) child.findViewById(R.id.tv3);
                                        // Coupon type "207-04" gets the first background, hides
                                        // tv1 and tv2 and shows fixed labels; every other type
                                        // gets the second background and shows its amount in tv2.
                                        if (response.body().content.getYcouponUseStList().get(i).getCouponTpCd().equals("207-04")) {
                                            child.findViewById(R.id.bg).setBackgroundResource(R.mipmap.coupon_bg1);
                                            tv1.setVisibility(View.GONE);
                                            tv2.setVisibility(View.GONE);
                                            tv3.setText("免费\n咨询");
                                            tv4.setText("全额返现券");

                                        } else {
                                            child.findViewById(R.id.bg).setBackgroundResource(R.mipmap.coupon_bg2);
                                            tv3.setText("咨询\n特惠");
                                            // Appending "" turns the amount into a String for
                                            // setText whatever its numeric type.
                                            tv2.setText(response.body().content.getYcouponUseStList().get(i).getCouponAmt() + "");
                                            tv4.setText("优惠券");
                                        }
                                        couponLy.addView(child);
                                    }
                                    // The close icon only dismisses; a tap elsewhere on the root
                                    // also dismisses and then opens the coupon list.
                                    close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            d.doDismiss();
                                        }
                                    });
                                    root.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            d.doDismiss();
                                            Intent intent = new Intent(MainActivity.this, CouponListActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Fetches the latest version info and shows the update dialog only when the server's version
     * code is higher than the installed one; e.g. server 12 against installed 11 shows it, while
     * 11 or lower does nothing.
     */
    private void CheckUpdate() {
        OkGo.<BaseResponse<VersionBean>>get(Urls.LASTAPPVERSION)
                .tag(this)
                .execute(new JsonCallback<BaseResponse<VersionBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<VersionBean>> response) {
                        if (response.body().content.getAndroid().getVersion() > SystemUtil.getVersionCode(context)) {
                            updateDialog = CustomDialog.show(MainActivity.this, R.layout.update, new CustomDialog.OnBindView() {
                                @Override
                                public void onBind(CustomDialog dialog, View view) {
                                    TextView versionName = (TextView) view.findViewById(R.id.version_name);
                                    TextView content = (TextView) view.findViewById(R.id.content);
                                    content.setMovementMethod(ScrollingMovementMethod.getInstance());
                                    TextView updateBtn = (TextView) view.findViewById(R.id.updateBtn);
                                    ImageView close = (ImageView) view.findViewById(R.id.close);
                                    versionName.setText(response.body().content.getAndroid().getVersionname());
                                    content.setText(response.body().content.getAndroid().getRemarks());
                                    // An isforcedupdate of 1 hides the close icon, so together
                                    // with setCancelable(false) the update button is the only way
                                    // out; any other value lets the user close it.
                                    if (response.body().content.getAndroid().getIsforcedupdate() == 1) {
                                        close.setVisibility(View.GONE);
                                    } else {
                                        close.setVisibility(View.VISIBLE);
                                    }
                                    close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.doDismiss();
                                        }
                                    });
                                    updateBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The download starts from the same version data shown
                                            // in the dialog, before the dialog is dismissed.
                                            initDownload(response.body().content.getAndroid());
                                            dialog.doDismiss();
                                        }
                                    });
                                }
                            });
                            // Applied after show in both modes, so back presses cannot dismiss the
                            // dialog.
                            updateDialog.setCancelable(false);
                        }
                    }
                });

    }

    /**
     * Builds the update info from the remarks, version name and download URL and passes it to
     * UpdateUtil together with a fixed package string.
     */
    void initDownload(VersionBean.AndroidBean androidBean) {
        UpdateInfo info = new UpdateInfo()
                .setInfo(androidBean.getRemarks())
                .setVer(androidBean.getVersionname())
                .setDownloadUrl(androidBean.getDownurl());
        new UpdateUtil(this, "com.mellevio.yyek").doUpdate(info);
    }

    /**
     * Delivered on the main thread because it changes the pager. Only "gotoMainPos" is handled;
     * its object must be an Integer page index or the cast fails, and onPageSelected then
     * re-checks the tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        if (event.getMsg().equals("gotoMainPos")) {
            binding.viewPager.setCurrentItem((Integer) event.getObj(), false);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the status observer and EventBus registration made in initData.
        registerObservers(false);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 注册/注销观察者
     */
    private void registerObservers(boolean register) {
        // The flag decides between registering and unregistering, so the same observer instance
        // has to be passed both times.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
    }

    /**
     * 踢出！！！
     */
    private void kickOut() {
        // Clears the stored token and accId first, then logs out of the UI kit and the IM service,
        // closes every activity and opens the login screen.
        Hawk.delete("token");
        Hawk.delete("accId");

        NimUIKit.logout();

        NIMClient.getService(AuthService.class).logout();

        //退出当前所有的activity
        ActivityManager.getInstance().finishAllActivity();

        startActivity(new Intent(this, LoginActivity.class));

        finish();
        // The push alias is removed last, using the id of the stored loginInfo, which is not
        // deleted above; the result callback is ignored.
        PushAgent.getInstance(MainActivity.this).deleteAlias(((LoginBean)Hawk.get("loginInfo")).getId()+"", "userId", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing this screen; with false
        // it does so only when this activity is the task's root.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
