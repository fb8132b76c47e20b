/*
 * Common base for the app's activities. onCreate registers the screen with ActivityManager, fixes
 * portrait orientation, styles the status bar on Android 6.0 and later, reads the extras and
 * creates gson. It then inflates the subclass layout and finally calls initData and
 * initViewObservable, so binding, mBundle and gson are ready when subclasses run. onDestroy
 * removes the screen from ActivityManager, and onResume and onPause report to Umeng analytics. It
 * also keeps paging state for list screens.
 */
package com.mellevio.yyek.activity;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.mellevio.yyek.ActivityManager;
import com.mellevio.yyek.MyApplication;
import com.mellevio.yyek.R;
import com.mellevio.yyek.adapter.CommonAdapter;
import com.mellevio.yyek.logger.Logger;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

//所有 Activity 的父类
public abstract class BaseActivity<V extends ViewDataBinding> extends SwipeBackActivity implements View.OnClickListener {

    protected MyApplication context;
    protected Bundle mBundle;
    protected Gson gson;

    private View mainView;

    protected boolean isRefresh = true;//是刷新还是加载。true刷新
    protected int pageSize = 10;//每页限制数
    /**
     * page is zero-based: refresh sets it to 0 and loadMore adds one, so the second loadMore after
     * a refresh asks for page 2.
     */
    protected int page = 0;//页数
    protected CommonAdapter adapter;

    /**
     * Stays null when no binding is created for the layout; only mainView is set then.
     */
    protected V binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.i("当前activity========="+getClass().getName());
        PushAgent.getInstance(context).onAppStart();
        super.onCreate(savedInstanceState);
        getSwipeBackLayout().setEdgeSize(400);//设置属于滑动关闭的范围
        ActivityManager.getInstance().pushOneActivity(this);//将当前Activity推入栈中
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            //设置状态栏颜色
            window.setStatusBarColor(getResources().getColor(R.color.white));
            //SYSTEM_UI_FLAG_LIGHT_STATUS_BAR只有在Android 6.0 以上的版本才允许使用,所以要写在if中：
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        /* 获取全局变量 */
        context = MyApplication.getInstance();
        mBundle = getIntent().getExtras();
        // mBundle is never null after this, so subclasses can read it without a check; with no
        // extras it is empty.
        if (mBundle == null) {
            mBundle = new Bundle();
        }
        gson = new Gson();
        // The layout must exist before initData, because each subclass shown reads binding there.
        initViewDataBinding(savedInstanceState);
        initData();
        initViewObservable();
        // This second call leaves the swipe-to-close edge at 500, overriding the 400 set earlier.
        getSwipeBackLayout().setEdgeSize(500);
    }

    // 初始化并拿到mainView
    private void initViewDataBinding(Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));//创建一个相应的绑定到给定布局资源的绑定实例
            // If no binding is returned, the layout is inflated plainly and binding stays null.
            if (binding != null) {
                mainView = binding.getRoot();
            } else {
                mainView = LayoutInflater.from(this).inflate(initContentView(savedInstanceState), null);//xml写法
                setContentView(mainView);
            }
        } catch (NoClassDefFoundError e) {
            mainView = LayoutInflater.from(this).inflate(initContentView(savedInstanceState), null);//xml写法
            setContentView(mainView);
        }
    }

    /**
     * 刷新
     */
    protected void refresh(){
        // refresh and loadMore only update the paging state; the subclass issues the request
        // itself.
        isRefresh = true;
        page = 0;
    }

    /**
     * 加载更多
     */
    protected void loadMore(){
        isRefresh = false;
        page ++;
    }

    /**
     * 获取layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 获取数据
     */
    public abstract void initData();

    /**
     * 通知view更新
     */
    void initViewObservable() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().removeOneActivity(this);//将当前Activity从栈中移除
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟，
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟，
        MobclickAgent.onPause(this);
    }
}
