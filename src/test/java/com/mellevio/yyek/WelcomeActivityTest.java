package com.mellevio.yyek;

import com.mellevio.yyek.activity.GuidePageActivity;
import com.mellevio.yyek.activity.LoginActivity;
import com.mellevio.yyek.activity.MainActivity;
import com.mellevio.yyek.activity.WelcomeActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;

/** Job 1: the start routes by the first-launch flag and the stored token. */
public class WelcomeActivityTest extends AppTest {

    @Test
    public void firstLaunchOpensTheGuide() throws Exception {
        started(open(WelcomeActivity.class), GuidePageActivity.class);
    }

    @Test
    public void laterLaunchWithoutTokenOpensLogin() throws Exception {
        Hawk.put("isFirstIn", false);
        started(open(WelcomeActivity.class), LoginActivity.class);
    }

    @Test
    public void laterLaunchWithTokenAndAccIdOpensMain() throws Exception {
        Hawk.put("isFirstIn", false);
        Hawk.put("token", "t");
        Hawk.put("accId", "a");
        started(open(WelcomeActivity.class), MainActivity.class);
    }
}
