/*
 * Drives the consult ordering screens against the test server in three scenarios. The first is a
 * quick consult, from the type list through the condition form, photo picking and compression,
 * then coupon and balance, to the result page. The second is a picture consult whose remaining fee
 * takes the WeChat pay branch. The third covers the condition form's input checks. Each next
 * screen is opened from the intent the previous one started, so its extras are checked before it
 * runs. Screens opened for a result go through pick, and server state is read back with call to
 * confirm balance, coupons and the placed order.
 */
package com.mellevio.yyek;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.mellevio.yyek.activity.*;
import com.mellevio.yyek.bean.requestBody.ConfirmOrderBody;
import com.mellevio.yyek.bean.responseBean.UserInfo;
import com.mellevio.yyek.databinding.*;
import com.mellevio.yyek.utils.FileUtils;
import com.mellevio.yyek.wxapi.WXPayEntryActivity;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Random;

import javax.imageio.ImageIO;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: consult type, condition, consultant, photos, confirm with coupon and balance, pay, result. */
public class ConsultOrderTest extends AppTest {

    /**
     * Action run on a screen that pick has opened; it may throw, so helper exceptions reach the
     * test unchanged.
     */
    interface Step<T> {
        void on(T screen) throws Exception;
    }

    /**
     * Runs a quick consult end to end. The price comes from the type row and the phone from the
     * stored user. Two photos are picked and one is removed. An empty file at the compression
     * target makes the first save fail; the second save carries one compressed path into the
     * confirm screen. There a coupon leaves 20.00, which the balance covers, so 0.00 is paid.
     */
    @Test
    public void quickConsultWithPhotoPaidByCouponAndBalance() throws Exception {
        // The number logged in with is the one the condition form must later show as its phone.
        login("13900000601");
        // The consultant that pickConsultant later finds by this exact name in the list.
        addVisitor("王小明");
        MainActivity main = open(MainActivity.class); // the mine tab stores the user that the condition form reads
        waitFor(() -> Hawk.get("userInfo") != null);

        QuickCallTypeActivity types = open(QuickCallTypeActivity.class);
        // The row is found by its visible text inside the list held by the type screen's binding.
        tapRow(((CommonListTopbarBinding) binding(types)).recyclerView, "快速咨询");
        Intent toCondition = started(types, ConditionDetailActivity.class);
        // The fee is handed on as a two-decimal string, not a number.
        assertEquals("30.00", toCondition.getStringExtra("consultPrice"));
        ConditionDetailActivity condition = open(ConditionDetailActivity.class, toCondition);
        ActivityConditionDetailBinding form = binding(condition);
        // Prefilled from the user stored in Hawk, so it equals the login number.
        assertEquals("13900000601", form.phone.getText().toString());
        pickConsultant(condition, form, "王小明");
        form.content.setText("孩子发烧三天，夜里咳嗽加重");

        // Written to the public Pictures folder so the picture selector lists it.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "throat.png");
        photo.getParentFile().mkdirs();
        BufferedImage noise = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // A fixed seed gives the same noise on every run, so the file size and the compression
        // outcome repeat.
        Random random = new Random(6);
        // Random pixels barely compress in PNG, so 300 by 300 RGB noise yields a large file.
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) noise.setRGB(x, y, random.nextInt());
        ImageIO.write(noise, "png", photo); // over Luban's 80 KB, so it gets compressed
        File rash = new File(photo.getParentFile(), "rash.png");
        // A 10 by 10 all-black image stays tiny, unlike the noise photo.
        ImageIO.write(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB), "png", rash);
        // Making rash a minute older fixes the order of the two files, so the second picked item
        // and the second grid cell are the rash picture.
        rash.setLastModified(photo.lastModified() - 60000);
        // Before any pick, the grid holds only its add cell.
        waitFor(() -> form.imgRecyclerView.getChildCount() == 1);
        form.imgRecyclerView.getChildAt(0).performClick(); // the add cell
        pick(condition, PictureSelectorActivity.class, gallery -> {
            // Inside the selector's layout, child 0 is the list and child 2 the confirm button;
            // items 0 and 1 are both selected before confirming.
            ViewGroup root = (ViewGroup) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
            ((ListView) root.getChildAt(0)).performItemClick(null, 0, 0);
            ((ListView) root.getChildAt(0)).performItemClick(null, 1, 1);
            root.getChildAt(2).performClick(); // 确定
        });
        // Two photos plus the add cell make three children.
        waitFor(() -> form.imgRecyclerView.getChildCount() == 3);
        ((ViewGroup) form.imgRecyclerView.getChildAt(1)).getChildAt(1).performClick(); // the rash picture is taken out again
        // One photo is left, plus the add cell.
        assertEquals(2, form.imgRecyclerView.getAdapter().getItemCount());

        // FileUtils.createFile gives the path the compressed copy goes to. The delete must
        // succeed, so the file already exists, and it is recreated empty.
        File compressed = new File(FileUtils.createFile(condition)); // the compressed copy can't be written
        assertTrue(compressed.delete() && compressed.createNewFile());
        form.saveBtn.performClick();
        // While that empty file is in place, saving shows the compression toast and starts no
        // screen.
        waitForToast("图片压缩失败，请重新选择");
        assertNull(shadowOf(condition).getNextStartedActivity());
        // Removing the file lets the next save compress normally.
        assertTrue(compressed.delete());

        form.saveBtn.performClick();
        Intent toConfirm = started(condition, ConfirmOrderActivity.class);
        ConfirmOrderBody body = (ConfirmOrderBody) toConfirm.getSerializableExtra("confirmOrderBody");
        // Only the photo left in the grid is sent.
        assertEquals(1, body.getImgRscLcal().size());
        // The path lies under the compression target, so the compressed copy is sent rather than
        // the gallery original.
        assertTrue(body.getImgRscLcal().get(0).startsWith(FileUtils.createFile(condition)));

        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, toConfirm);
        ActivityConfirmorderBinding order = binding(confirm);
        // The fee arrives from the server after the screen opens, so the test waits for it.
        waitFor(() -> "30.00".equals(order.orderPrice.getText().toString()));
        pickCoupon(confirm, order, "快速咨询立减券");
        // 30.00 less the 10.00 coupon is 20.00. The balance covers all of it, leaving 0.00元 to
        // pay.
        assertPrice(order, "20.00", "0.00元");
        order.payBtn.performClick();
        Intent toResult = started(confirm, PayResultActivity.class);
        assertTrue(confirm.isFinishing()); // Back can't order it twice

        // The server's own view of the account after paying: the 20.00 total used the whole
        // balance, and one coupon fewer is left.
        JsonObject me = call("/yactinfo/selectCstInfo", null).getAsJsonObject("content");
        assertEquals("0.00", me.get("balTotal").getAsString());
        assertEquals("2", me.get("couponNum").getAsString());
        // The newest order is read from the first page of the type 0 list.
        String orderId = call("/yorderinfo/selectConsultOrderList", json("page", 0, "pageSize", 10, "type", 0)).getAsJsonObject("content")
                .getAsJsonArray("odrerListModelList").get(0).getAsJsonObject().get("orderId").getAsString();
        JsonObject placed = call("/yorderinfo/selectConsultOrderDetail", json("orderId", orderId)).getAsJsonObject("content").getAsJsonObject("orderDetailModel");
        // The placed order's status code and its single uploaded picture are checked on the
        // server's detail.
        assertEquals("43-04", placed.get("orderStCd").getAsString());
        assertEquals(1, placed.getAsJsonArray("imgSrc").size());

        PayResultActivity result = open(PayResultActivity.class, toResult);
        assertEquals("0.00", ((TextView) result.findViewById(R.id.price)).getText().toString());
        // Leaving the result page starts the main screen; the check reads the pager of the main
        // screen opened at the start, which must be on index 1.
        result.findViewById(R.id.btn_cancel).performClick();
        started(result, MainActivity.class);
        assertEquals(1, ((ActivityMainBinding) binding(main)).viewPager.getCurrentItem());
    }

    /**
     * Builds the body the condition form would send, so the confirm screen opens directly. The
     * best coupon comes preselected and covers the whole 30.00. The 20 coupon leaves 10.00, which
     * the 20.00 balance pays. With no coupon, the balance leaves 10.00元 to pay. That last case
     * goes to WeChat, and the SDK's reply is replayed through payAnswer.
     */
    @Test
    public void amountRulesAndWeChatBranch() throws Exception {
        login("13900000602");
        // doctor 214's picture consult costs 30.00; a new account has 20.00 and coupons of 200 and 20 for it
        ConfirmOrderBody body = new ConfirmOrderBody(); // as the condition form sends it
        body.setConsultTpCd("44-01");
        body.setDoctorId("214");
        body.setConsultInfoId("2141");
        body.setVisitorId(addVisitor("李四"));
        body.setIssu("咳嗽一周，想问问需要做哪些检查");
        body.setMobile("13900000602");
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, new Intent().putExtra("confirmOrderBody", body));
        ActivityConfirmorderBinding order = binding(confirm);
        waitFor(() -> "30.00".equals(order.orderPrice.getText().toString()));
        // The preselected coupon is the 200 one, the largest available.
        assertEquals("新人免费咨询券", order.couponName.getText().toString()); // the best comes chosen
        assertPrice(order, "0.00", "0.00元"); // a coupon above the fee leaves nothing
        pickCoupon(confirm, order, "图文咨询立减券");
        assertPrice(order, "10.00", "0.00元"); // a balance above the rest pays it all
        pickCoupon(confirm, order, null);
        // With no coupon, 30.00 less the 20.00 balance leaves 10.00元.
        assertPrice(order, "30.00", "10.00元");
        // The count still shows both coupons while none is chosen.
        assertEquals("2张可用", order.couponNum.getText().toString());

        order.payBtn.performClick();
        // the request reaches WeChat's SDK, which finds no WeChat here: nothing opens, the order stays unpaid
        waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(log -> log.msg.startsWith("sendReq failed")));
        assertNull(shadowOf(confirm).peekNextStartedActivity());
        // The order exists on the server before payment, so it counts as unpaid.
        assertEquals(1, call("/yorderinfo/selectNotPayOrder", null).getAsJsonObject("content").get("notPay").getAsInt());
        // An errCode of -2, the SDK's user-cancel code, sends the user to the main screen.
        payAnswer(confirm, -2);
        started(confirm, MainActivity.class);
        // An errCode of 0, the SDK's success code, opens the result page.
        payAnswer(confirm, 0);
        Intent toResult = started(confirm, PayResultActivity.class);
        // The price extra is the amount paid through WeChat, not the 30.00 fee.
        assertEquals("10.00", toResult.getStringExtra("price"));
        assertTrue(confirm.isFinishing());
        PayResultActivity result = open(PayResultActivity.class, toResult);
        // Back on the result page also leads to the main screen.
        result.onBackPressed();
        started(result, MainActivity.class);
    }

    /**
     * Each save shows the first missing item, checked in this order: consultant, question, at
     * least 10 characters, phone. The counter shows the length over 500, and the field keeps at
     * most 500 characters. For example, 头疼三天了怎么办 has 8 characters, so it shows 8/500 and is too
     * short. A 600-character text is cut to 500.
     */
    @Test
    public void conditionFormChecks() throws Exception {
        login("13900000604");
        addVisitor("钱七");
        // Stores the user in Hawk directly, where the form reads the phone from, without opening
        // the main screen.
        Hawk.put("userInfo", new Gson().fromJson(call("/yactinfo/selectCstInfo", null).get("content"), UserInfo.class));
        // Empty doctor and plan ids, as a quick consult sends them.
        ConditionDetailActivity condition = open(ConditionDetailActivity.class, new Intent().putExtra("consultType", "44-02")
                .putExtra("consultTypeString", "快速咨询").putExtra("consultPrice", "30.00").putExtra("doctorId", "").putExtra("consultInfoId", ""));
        ActivityConditionDetailBinding form = binding(condition);
        form.saveBtn.performClick();
        assertEquals("请选择咨询人", ShadowToast.getTextOfLatestToast());
        pickConsultant(condition, form, "钱七");
        form.saveBtn.performClick();
        assertEquals("请填写问题", ShadowToast.getTextOfLatestToast());
        form.content.setText("头疼三天了怎么办");
        assertEquals("8/500", form.contentNum.getText().toString());
        form.saveBtn.performClick();
        assertEquals("填写问题必须超过10个字", ShadowToast.getTextOfLatestToast());
        // 600 copies of one character, to show the field caps at 500.
        form.content.setText(new String(new char[600]).replace('\0', '痛'));
        assertEquals("500/500", form.contentNum.getText().toString());
        form.phone.setText("");
        form.saveBtn.performClick();
        assertEquals("请填写接听电话", ShadowToast.getTextOfLatestToast());
        form.phone.setText("13900000604");
        form.saveBtn.performClick();
        started(condition, ConfirmOrderActivity.class); // no photos: on at once
        form.infoBtn.performClick();
        // The info button opens the web page for that parameter code.
        assertEquals("Y_CONSULT_SERVICE_DESCRIPTION", started(condition, WebActivity.class).getStringExtra("parmCd"));

        // The back key opens a confirm dialog instead of leaving.
        condition.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("离开将清空已填写内容", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 留下
        assertFalse(condition.isFinishing());
        // The title bar's first child gives the same dialog, and its negative button finishes the
        // form.
        form.titleBarView.topBarView.getChildAt(0).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 离开
        assertTrue(condition.isFinishing());

        // Opened with type 44-01 and no other extras, the form hides the phone row.
        form = binding(open(ConditionDetailActivity.class, new Intent().putExtra("consultType", "44-01")));
        assertEquals(View.GONE, form.phoneLy.getVisibility());
    }

    /**
     * Adds a visitor with fixed sex, relation and birthday, and returns the first listed visitor's
     * id. That is the new one only while the account has no other visitor; each test here adds
     * exactly one.
     */
    private static String addVisitor(String name) throws Exception {
        call("/ycstvisitorinfo/addCstvisitorInfo", json("visitorName", name, "sexTpCd", "12-01", "rltnpTpCd", "204-01", "birthday", "1990-05-01"));
        return call("/ycstvisitorinfo/selectCstvisitorInfo", null).getAsJsonObject("content").getAsJsonArray("xprescriptionInfoExpList")
                .get(0).getAsJsonObject().get("visitorId").getAsString();
    }

    /**
     * Picks the consultant by name through pick. The form's label must then start with a space,
     * the name and 男, the sex shown for 12-01.
     */
    private static void pickConsultant(ConditionDetailActivity condition, ActivityConditionDetailBinding form, String name) throws Exception {
        form.selectConsultants.performClick();
        pick(condition, ConsultantsListActivity.class, list -> tapRow(list.findViewById(R.id.recyclerView), name));
        assertTrue(form.counselTv.getText().toString().startsWith(" " + name + " 男 "));
    }

    /** Picks a coupon by name, or "不使用" for null. */
    private static void pickCoupon(ConfirmOrderActivity confirm, ActivityConfirmorderBinding order, String name) throws Exception {
        order.couponLy.performClick();
        pick(confirm, CouponListActivity.class, coupons -> {
            CommonListTopbarBinding list = binding(coupons);
            // With null, the title bar's right text is tapped instead of a row, which leaves no
            // coupon chosen.
            if (name != null) tapRow(list.recyclerView, name);
            else list.titleBarView.topBarView.getTxtRight().performClick();
        });
    }

    /**
     * total is the fee after the coupon; toPay is what remains after the balance, shown with 元.
     */
    private static void assertPrice(ActivityConfirmorderBinding order, String total, String toPay) {
        assertEquals(total, order.orderPriceCount.getText().toString());
        assertEquals(toPay, order.payPrice.getText().toString());
    }

    /** Opens the screen that {@code from} started for a result, acts on it, and hands its result back. */
    private static <T extends Activity> void pick(Activity from, Class<T> type, Step<T> step) throws Exception {
        Intent request = started(from, type);
        T screen = open(type, request);
        step.on(screen);
        // The child must have finished itself, so its result code and intent are final.
        assertTrue(screen.isFinishing());
        // The original request intent is passed back, so the caller receives the result under the
        // request code it used.
        shadowOf(from).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** WeChat's answer to the pay request, through the SDK's own channel to WXPayEntryActivity (tests only). */
    private static void payAnswer(Activity from, int errCode) throws Exception {
        // Fills a PayResp with the given code and sends it through the SDK's message channel, as
        // the WeChat app would.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // The reply is addressed to this app's WXPayEntryActivity, which must handle it and finish
        // itself.
        args.targetPkgName = from.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        MMessageActV2.send(from, args);
        assertTrue(open(WXPayEntryActivity.class, started(from, WXPayEntryActivity.class)).isFinishing());
    }

    private static void tapRow(RecyclerView list, String text) throws Exception {
        // Matches accumulate across polls; only the first match is used.
        ArrayList<View> found = new ArrayList<>();
        waitFor(() -> {
            // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring
            // case.
            list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        // Walks up from the matched text view to the row's item view, so the click reaches the
        // row's own handler.
        list.findContainingItemView(found.get(0)).performClick();
    }

    @SuppressWarnings("unchecked")
    private static <B> B binding(Activity activity) throws Exception {
        // Reads the private binding field declared on BaseActivity. The unchecked cast lets the
        // caller's target type choose B, so a wrong type fails with ClassCastException at the
        // assignment.
        Field field = BaseActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        return (B) field.get(activity);
    }

    /**
     * Takes keys and values in alternating order, each value turned into a tree by Gson so numbers
     * stay numbers. An odd count fails with an index error on the missing value.
     */
    private static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], new Gson().toJsonTree(kv[i + 1]));
        return o;
    }
}
