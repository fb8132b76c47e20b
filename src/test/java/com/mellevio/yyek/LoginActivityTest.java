/*
 * Covers the guide pager, log-in by SMS code, registration through the agreement screen, and input
 * mistakes. The `logIn` helper works LoginActivity as a user would: it enters the number, asks for
 * a code, waits for the toast and the countdown, reads the code recorded by `server.lastCode`, and
 * taps log-in, optionally with a code altered to be wrong. The tests then check which activity was
 * started and what Hawk holds under `loginInfo`, `accId`, `accToken` and `token`, along with
 * NimUIKit's account. A later `selectCstInfo` call that returns the same mobile shows that later
 * requests carry the stored session.
 */
package com.mellevio.yyek;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mellevio.yyek.activity.AgreementActivity;
import com.mellevio.yyek.activity.GuidePageActivity;
import com.mellevio.yyek.activity.LoginActivity;
import com.mellevio.yyek.activity.MainActivity;
import com.mellevio.yyek.bean.responseBean.LoginBean;
import com.netease.nim.uikit.api.NimUIKit;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 2: the guide's button, log-in of a known number, registration of a new one, and the mistakes. */
public class LoginActivityTest extends AppTest {

    /** Types the number, asks for a code (its countdown starts), types the code the server sent and taps log-in. */
    private static LoginActivity logIn(String mobile, boolean rightCode) throws Exception {
        LoginActivity login = open(LoginActivity.class);
        TextView getCode = login.findViewById(R.id.getCode);
        ((TextView) login.findViewById(R.id.phone)).setText(mobile);
        getCode.performClick();
        waitForToast("已发送验证");
        // The pattern `5\d s` matches 50 s through 59 s, so the wait only needs the countdown to
        // have begun. While it runs, the button must not be clickable.
        waitFor(() -> getCode.getText().toString().matches("5\\d s"));
        assertFalse(getCode.isClickable());
        String code = server.lastCode(mobile);
        ((TextView) login.findViewById(R.id.code)).setText(rightCode ? code : code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        waitFor(() -> true);
        login.findViewById(R.id.login).performClick();
        return login;
    }

    @Test
    public void guideButtonShowsOnTheLastPageAndOpensLogin() throws Exception {
        GuidePageActivity guide = open(GuidePageActivity.class);
        TextView button = guide.findViewById(R.id.btn);
        assertEquals(View.GONE, button.getVisibility());
        ((ViewPager) ((ViewGroup) guide.findViewById(R.id.banner)).getChildAt(0)).setCurrentItem(1);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        started(guide, LoginActivity.class);
    }

    @Test
    public void knownNumberLogsStraightIn() throws Exception {
        LoginBean known = login("13900000001");
        // `login` returns the account's LoginBean. Wiping Hawk afterwards makes the UI log-in
        // store everything afresh, so the stored values can be compared with `known`.
        Hawk.deleteAll();
        LoginActivity login = logIn("13900000001", true);
        started(login, MainActivity.class);
        LoginBean stored = Hawk.get("loginInfo");
        assertEquals(known.getId(), stored.getId());
        assertEquals(known.getAccid(), Hawk.get("accId"));
        assertEquals(known.getWyyToken(), Hawk.get("accToken"));
        assertEquals(known.getAccid(), NimUIKit.getAccount());
        // LoginActivity finishes itself once MainActivity is started.
        assertTrue(login.isFinishing());
        // the stored token marks this account's later calls
        assertEquals("13900000001", call("/yactinfo/selectCstInfo", new JsonObject()).getAsJsonObject("content").get("mobile").getAsString());
    }

    @Test
    public void newNumberRegistersAfterConsent() throws Exception {
        LoginActivity login = logIn("13900000002", true);
        // A number without an account goes to AgreementActivity instead of MainActivity, carrying
        // the number in the `phone` extra.
        Intent intent = started(login, AgreementActivity.class);
        assertEquals("13900000002", intent.getStringExtra("phone"));
        AgreementActivity agreement = open(AgreementActivity.class, intent);
        ShadowWebView welcome = shadowOf((WebView) agreement.findViewById(R.id.webView));
        ShadowWebView agreementText = shadowOf((WebView) agreement.findViewById(R.id.webView2));
        // Both WebViews receive HTML through loadDataWithBaseURL after a delay; their shadows
        // record the last data loaded.
        waitFor(() -> welcome.getLastLoadDataWithBaseURL() != null && agreementText.getLastLoadDataWithBaseURL() != null);
        assertTrue(welcome.getLastLoadDataWithBaseURL().data.contains("欢迎注册 YYEK！<br>请阅读"));
        assertTrue(agreementText.getLastLoadDataWithBaseURL().data.contains("<h4>用户服务协议</h4>"));
        View terms = agreement.findViewById(R.id.rl);
        // The agreement link shows the `rl` panel, and tapping the panel hides it again.
        agreement.findViewById(R.id.agreement).performClick();
        assertEquals(View.VISIBLE, terms.getVisibility());
        terms.performClick();
        assertEquals(View.GONE, terms.getVisibility());

        View register = agreement.findViewById(R.id.login);
        register.performClick(); // no consent yet: nothing happens
        waitFor(() -> true);
        assertNull(shadowOf(agreement).peekNextStartedActivity());
        // Tapping `tvRegisterTips` gives consent. Only after that does the same register tap reach
        // MainActivity and create the account.
        agreement.findViewById(R.id.tvRegisterTips).performClick();
        register.performClick();
        started(agreement, MainActivity.class);
        assertEquals("13900000002", call("/yactinfo/selectCstInfo", new JsonObject()).getAsJsonObject("content").get("mobile").getAsString());
        assertEquals(Hawk.<LoginBean>get("loginInfo").getAccid(), NimUIKit.getAccount());
    }

    @Test
    public void mistakesShowTheirMessages() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        TextView getCode = login.findViewById(R.id.getCode);
        getCode.performClick();
        // The empty-number toast is already there right after the click, so it is read directly,
        // unlike the later toasts.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((TextView) login.findViewById(R.id.phone)).setText("1390000");
        getCode.performClick();
        waitForToast("请输入正确的手机号");
        // The button text is unchanged, so a seven-digit number starts no countdown.
        assertEquals("获取验证码", getCode.getText().toString());

        LoginActivity wrong = logIn("13900000003", false);
        waitForToast("验证码错误");
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the wait dialog "正在登录" closes
        assertNull(shadowOf(wrong).peekNextStartedActivity());
        // A failed log-in stores no token.
        assertNull(Hawk.get("token"));
        // after the countdown a new code may be asked for
        TextView again = wrong.findViewById(R.id.getCode);
        // Advancing the main looper by 60 seconds of fake time runs out the countdown without any
        // real waiting, after which the button is restored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", again.getText().toString());
        assertTrue(again.isClickable());
    }
}
