/*
 * Runs the settings, feedback, contact, web page, share, QR code and test navigation screens
 * against the test server. Native graphics mode is used so drawn bitmaps hold real pixels. find
 * walks a view tree depth first for an exact text match. withUserInfo rebuilds the extra
 * MineFragment passes by asking the server for the profile, and html waits for the text a web view
 * was given as data. Several tests read the server's state back with call, such as the account id
 * after a phone change or the WeChat binding flag.
 */
package com.mellevio.yyek;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mellevio.yyek.activity.*;
import com.mellevio.yyek.bean.responseBean.UserInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 14-17: settings (phone shown, change phone, WeChat binding, about), feedback, contact service, server pages,
 * invite by share, my QR code saved to the gallery, the bottom-navigation screen. NATIVE graphics: the QR is read back.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsAndShareTest extends AppTest {

    /** The first view under root that shows exactly this text, or null. */
    private static View find(View root, String text) {
        // The root is checked before its children, and children are searched in order, so the
        // first match in layout order wins. contentEquals compares the characters, so styled text
        // matches too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * Searching from the decor view also covers views outside the content layout, such as the
     * title bar.
     */
    private static View find(Activity a, String text) { return find(a.getWindow().getDecorView(), text); }

    /** The intent MineFragment opens Set/FeedBack with: the "userInfo" it loaded from /yactinfo/selectCstInfo. */
    private static Intent withUserInfo() throws Exception {
        // An empty JsonObject is sent as the request body. Gson maps only the content field onto
        // UserInfo and ignores fields the bean lacks.
        return new Intent().putExtra("userInfo", new Gson().fromJson(call("/yactinfo/selectCstInfo", new JsonObject()).get("content"), UserInfo.class));
    }

    /** The HTML the activity's web view was given as data. */
    private static String html(Activity a) throws Exception {
        // The page text comes from the server, so this waits until loadDataWithBaseURL has been
        // called. Only the data part is returned, not the base URL or the MIME type.
        ShadowWebView view = shadowOf((WebView) a.findViewById(R.id.webView));
        waitFor(() -> view.getLastLoadDataWithBaseURL() != null);
        return view.getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void changePhoneMovesTheAccountToTheNewNumber() throws Exception {
        // The account id is kept to prove that the phone change moves this account rather than
        // creating a new one.
        int id = login("13811110001").getId();
        SetActivity set = open(SetActivity.class, withUserInfo());
        waitFor(() -> find(set, "13811110001") != null);
        set.findViewById(R.id.bind_phone).performClick();
        // Binding a phone first asks for confirmation; only the positive button leads to the
        // update screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UpdateMobileActivity update = open(UpdateMobileActivity.class, started(set, UpdateMobileActivity.class));
        TextView getCode = update.findViewById(R.id.getCode), phone = update.findViewById(R.id.phone), code = update.findViewById(R.id.code);
        getCode.performClick();
        // Getting a code is refused without a number, and then for a number already registered,
        // here the account's own.
        waitForToast("请输入手机号");
        phone.setText("13811110001");
        getCode.performClick();
        waitForToast("该手机号已被注册");
        phone.setText("13811110002");
        getCode.performClick();
        waitForToast("已发送验证");
        // Once the code is sent, the button counts down with text ending in " s" and takes no
        // clicks.
        waitFor(() -> getCode.getText().toString().endsWith(" s") && !getCode.isClickable());
        code.setText("0");
        update.findViewById(R.id.login).performClick();
        waitForToast("验证码错误");
        // server.lastCode gives the code the test server last sent to this number.
        code.setText(server.lastCode("13811110002"));
        update.findViewById(R.id.login).performClick();
        waitForToast("手机号已修改请重新登录");
        started(update, LoginActivity.class);
        // The same id now logs in with the new number, while the old number logs into a different
        // account.
        assertEquals(id, login("13811110002").getId());
        assertNotEquals(id, login("13811110001").getId());
    }

    @Test
    public void bindAndUnbindWeChat() throws Exception {
        login("13811110005");
        SetActivity set = open(SetActivity.class, withUserInfo());
        set.findViewById(R.id.bind_account).performClick();
        AccountBindActivity bind = open(AccountBindActivity.class, started(set, AccountBindActivity.class));
        TextView label = bind.findViewById(R.id.stutas);
        waitFor(() -> "去绑定".contentEquals(label.getText()));
        bind.findViewById(R.id.item).performClick();
        waitFor(() -> "已绑定".contentEquals(label.getText()));
        // The binding is checked both on the label and on the server's isbind flag.
        assertTrue(isBound());
        // the same WeChat can't be bound to a second account
        login("13811110006");
        // A second account trying the same WeChat is refused, and its label stays unbound.
        AccountBindActivity other = open(AccountBindActivity.class);
        TextView otherLabel = other.findViewById(R.id.stutas);
        waitFor(() -> "去绑定".contentEquals(otherLabel.getText()));
        other.findViewById(R.id.item).performClick();
        waitForToast("该微信已绑定其他账号");
        assertEquals("去绑定", otherLabel.getText().toString());
        // Back on the first account, its still-open bind screen unbinds. A click on the bound item
        // opens a dialog, and its 解除绑定 entry does the unbinding.
        login("13811110005");
        bind.findViewById(R.id.item).performClick();
        ((View) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "解除绑定")).performClick();
        waitFor(() -> "去绑定".contentEquals(label.getText()));
        assertFalse(isBound());
    }

    private static boolean isBound() throws Exception {
        // Reads the binding flag for whichever account is logged in.
        return call("/wx/selectIsBind", new JsonObject()).getAsJsonObject("content").get("isbind").getAsBoolean();
    }

    @Test
    public void aboutShowsTheAgreement() throws Exception {
        login("13811110007");
        SetActivity set = open(SetActivity.class, withUserInfo());
        set.findViewById(R.id.aboutBtn).performClick();
        // About opens WebActivity, whose title is 服务协议; its HTML must contain the agreement text
        // from the server.
        WebActivity web = open(WebActivity.class, started(set, WebActivity.class));
        assertNotNull(find(web, "服务协议"));
        assertTrue(html(web).contains("一、本平台提供在线健康咨询服务，不能替代线下诊疗。<br>二、"));
    }

    @Test
    public void feedbackIsSentWithThePhoneFromUserInfo() throws Exception {
        login("13822220001");
        // Opened with the user info, so the phone field is filled in. Saves are refused for empty
        // content, then for an empty phone, and succeed once both are set.
        FeedBackActivity feedback = open(FeedBackActivity.class, withUserInfo());
        TextView phone = feedback.findViewById(R.id.phone), content = feedback.findViewById(R.id.content);
        waitFor(() -> "13822220001".contentEquals(phone.getText()));
        feedback.findViewById(R.id.saveBtn).performClick();
        waitForToast("请填写内容");
        content.setText("希望增加夜间问诊");
        // The counter counts characters: eight Chinese characters give 8/500.
        assertEquals("8/500", ((TextView) feedback.findViewById(R.id.contentNum)).getText().toString());
        phone.setText("");
        feedback.findViewById(R.id.saveBtn).performClick();
        waitForToast("请填写手机号");
        phone.setText("13822220001");
        feedback.findViewById(R.id.saveBtn).performClick();
        waitForToast("已反馈");
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void contactServiceAndServerPages() throws Exception {
        // This test needs no login; the contact screen shows its text without any request.
        ContactServiceActivity contact = open(ContactServiceActivity.class);
        assertNotNull(find(contact, "联系客服"));
        assertNotNull(find(contact, "如有疑问，请拨打客服电话 400-000-0000（服务时间：每天 9:00-21:00）")); // as the server's page below
        String url = server.origin() + "/pages/about";
        // With a url extra, the web view loads that URL directly. With parmCd it loads the
        // server's HTML for that code as data instead.
        WebActivity byUrl = open(WebActivity.class, new Intent().putExtra("title", "关于我们").putExtra("url", url));
        assertEquals(url, shadowOf((WebView) byUrl.findViewById(R.id.webView)).getLastLoadedUrl());
        WebActivity byParm = open(WebActivity.class, new Intent().putExtra("title", "联系客服").putExtra("parmCd", "Y_CONTACT_SERVICE"));
        assertTrue(html(byParm).contains("客服电话：400-000-0000</p><p>服务时间：每天 9:00-21:00"));
    }

    @Test
    public void inviteSharesTheServersLinkToWeChat() throws Exception {
        login("13822220002");
        JsonObject info = call("/wap/share/selectSharePlatformInfo", new JsonObject()).getAsJsonObject("content");
        ShareActivity share = open(ShareActivity.class);
        String link = info.get("shareUrl").getAsString();
        // The code part is everything after code=. If the link had no code=, indexOf would give -1
        // and substring(4) would take the link from index 4.
        assertTrue(html(share).contains(link.substring(link.indexOf("code=") + 5)));
        // The share button gets its listener later than the view itself; a click before that would
        // do nothing.
        waitFor(() -> share.findViewById(R.id.shareBtn).hasOnClickListeners());
        share.findViewById(R.id.shareBtn).performClick();
        // The share board is a dialog. The WeChat friends label is not the clickable item; its
        // parent is.
        View board = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(board, "朋友圈"));
        ((View) find(board, "微信好友").getParent()).performClick();
        // the share reports its result to the app's listener, which logs it
        waitFor(() -> ShadowLog.getLogsForTag("yyek").stream().anyMatch(l -> l.msg.equals("onresult===" + SHARE_MEDIA.WEIXIN)));
    }

    @Test
    public void qrCodeIsShownAndSavedToTheGallery() throws Exception {
        login("13822220003");
        // The link the QR code must encode is read from the server first.
        String link = call("/wap/share/selectSharePlatformInfo", new JsonObject()).getAsJsonObject("content").get("shareUrl").getAsString();
        ShareQrCodeActivity qr = open(ShareQrCodeActivity.class);
        waitFor(() -> ((ImageView) qr.findViewById(R.id.img)).getDrawable() != null);
        qr.findViewById(R.id.btn).performClick();
        waitForToast("已保存到本地");
        // Exactly one file, a PNG, must be in DCIM/Camera on external storage.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles();
        assertTrue(saved.length == 1 && saved[0].getName().endsWith(".png"));
        byte[] png = Files.readAllBytes(saved[0].toPath());
        // Decoding the saved file and reading the QR code back must give the share link; this
        // relies on native graphics.
        assertEquals(link, read(BitmapFactory.decodeByteArray(png, 0, png.length)));
        // The first broadcast must be the media scanner request for the saved file's path.
        Intent scan = shadowOf(qr.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(saved[0].getPath(), scan.getData().getPath());
    }

    /** The text of the QR code in the bitmap. */
    private static String read(Bitmap bitmap) throws Exception {
        // The pixels are copied row by row, with the stride equal to the width, into an ARGB
        // array. RGBLuminanceSource turns that array into luminance, and HybridBinarizer
        // thresholds it before QRCodeReader decodes it. decode throws if no code is found.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void bottomNavigationSwitchesTheMessage() throws Exception {
        // Needs no login: each navigation item sets the message text, and going back to home
        // restores 首页.
        TestActivity test = open(TestActivity.class);
        TextView message = test.findViewById(R.id.message);
        assertEquals("首页", message.getText().toString());
        test.findViewById(R.id.navigation_dashboard).performClick();
        assertEquals("咨询", message.getText().toString());
        test.findViewById(R.id.navigation_notifications).performClick();
        assertEquals("我的", message.getText().toString());
        test.findViewById(R.id.navigation_home).performClick();
        assertEquals("首页", message.getText().toString());
    }
}
