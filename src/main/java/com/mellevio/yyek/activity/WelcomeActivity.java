/*
 * Shows the welcome layout, then after one second routes the user once. On first launch it goes to
 * the guide page and stores the first-launch flag as false. Otherwise it goes to the main screen
 * when both a token and an accId are stored, and to login when either is missing. The delayed
 * runnable and onDestroy share the handler and the DemoCache launching flag: the runnable sets the
 * flag true, and onDestroy drops any pending run and sets it false.
 */
package com.mellevio.yyek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.orhanobut.hawk.Hawk;
import com.mellevio.yyek.DemoCache;
import com.mellevio.yyek.R;

public class WelcomeActivity extends BaseActivity {

    /**
     * Only read inside the delayed runnable; it defaults to true when nothing is stored, so a
     * fresh install sees the guide.
     */
    private boolean isFirstIn;
    private final Handler handler = new Handler();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.welcome;
    }

    @Override
    public void initData() {

        // 已有任务被带到前台时不再重复显示欢迎页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Finishing here skips posting the runnable, so onDestroy only clears an empty queue.
            finish();
            return;
        }

        // Waits one second before reading the first-launch flag and routing to the guide, login or
        // main screen. Leaving the screen first cancels it in onDestroy.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                isFirstIn = Hawk.get("isFirstIn", true);

                DemoCache.setMainTaskLaunching(true);
                if (!isFirstIn) {
                    // 已登录进入主页，否则进入登录页
                    if (Hawk.get("token", null) != null && Hawk.get("accId", null) != null) {
                        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        finish();
                    } else {
                        startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        finish();

                    }

                } else {
                    // Written before leaving so every later launch takes the login or main branch;
                    // this branch uses no fade transition.
                    Hawk.put("isFirstIn", false);
                    startActivity(new Intent(WelcomeActivity.this, GuidePageActivity.class));
                    finish();
                }
            }
        }, 1000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending post, so leaving within the second launches no screen
        // afterwards.
        handler.removeCallbacksAndMessages(null);
        DemoCache.setMainTaskLaunching(false);
    }

}
