/*
 * Checks the two ways a session ends: the logout button in SetActivity, and MainActivity reacting
 * when IM sign-in is rejected. `signedIn` logs in and records the IM account in DemoCache.
 * `assertLoggedOut` then checks that LoginActivity was started from the given screen, that
 * MainActivity is finishing, and that Hawk's `token`, `accId` and NimUIKit's account are all
 * cleared.
 */
package com.mellevio.yyek;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mellevio.yyek.activity.LoginActivity;
import com.mellevio.yyek.activity.MainActivity;
import com.mellevio.yyek.activity.SetActivity;
import com.mellevio.yyek.bean.responseBean.LoginBean;
import com.mellevio.yyek.bean.responseBean.UserInfo;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log-out from the settings and the kick-out when the IM sign-in is lost for good. */
public class LogoutTest extends AppTest {

    /** Logs the number in and signs in to IM and push as the app's log-in does. */
    private static LoginBean signedIn(String mobile) throws Exception {
        LoginBean bean = login(mobile);
        DemoCache.setAccount(bean.getAccid());
        return bean;
    }

    /**
     * `from` is the screen expected to start LoginActivity. `main` must be finishing in either
     * case, which is how closing MainActivity is checked.
     */
    private static void assertLoggedOut(MainActivity main, android.app.Activity from) throws Exception {
        started(from, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertNull(Hawk.get("token"));
        assertNull(Hawk.get("accId"));
        assertNull(NimUIKit.getAccount());
    }

    @Test
    public void logoutFromSettingsClosesEveryScreenAndOpensLogin() throws Exception {
        signedIn("13900000011");
        MainActivity main = open(MainActivity.class);
        JsonObject me = call("/yactinfo/selectCstInfo", new JsonObject()).getAsJsonObject("content");
        // SetActivity is given a UserInfo that Gson builds from the account's own `selectCstInfo`
        // reply.
        Intent intent = new Intent().putExtra("userInfo", new Gson().fromJson(me, UserInfo.class));
        SetActivity set = open(SetActivity.class, intent);
        set.findViewById(R.id.logout).performClick();
        assertTrue(set.isFinishing());
        // Login is expected to start from SetActivity, while MainActivity, underneath it, must
        // still finish.
        assertLoggedOut(main, set);
    }

    @Test
    public void mainKicksOutWhenImWillNotLogBackIn() throws Exception {
        LoginBean bean = signedIn("13900000012");
        MainActivity main = open(MainActivity.class);
        // the IM service rejects the stored account for good
        NIMClient.getService(AuthService.class).login(new LoginInfo(bean.getAccid(), ""));
        // Here MainActivity itself must open LoginActivity and finish, so it is passed for both
        // roles.
        assertLoggedOut(main, main);
    }
}
