/*
 * Exercises the consult tabs, the order history, the order detail screen and the rating screen
 * against the test server. Static helpers build fixtures through the server's own endpoints. order
 * adds a consultant, optionally attaches the account's 207-04 coupon, and creates the order.
 * listed and detailOf read back what the server holds, so the UI can be compared with it. Screens
 * are checked by visible text found with shown, and by the intents they start.
 */
package com.mellevio.yyek;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mellevio.yyek.activity.*;
import com.mellevio.yyek.event.CommonEvent;
import com.mellevio.yyek.fragment.MyConsultFragment;
import com.mellevio.yyek.fragment.MyDocFragment;
import com.mellevio.yyek.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import static org.junit.Assert.*;

/** Job 7: the consult tabs, the order history, an order's detail with its buttons by state, and rating an order. */
public class OrdersTest extends AppTest {
    /** The seeded account whose orders the doctor's side moved on: a 43-06 chat order (newest) and a 43-09 call order. */
    static final String SEEDED = "13700000009";

    /** The shown view under root with this text, or null. */
    static TextView shown(View root, String text) {
        // findViewsWithText matches by case-insensitive containment. The exact equals check and
        // isShown therefore drop partial matches, and views that are hidden themselves or sit
        // under a hidden parent.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (v.isShown() && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        return null;
    }

    static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        // Keys and values alternate, so kv needs an even length; an odd count throws
        // ArrayIndexOutOfBoundsException on kv[i + 1]. Every value becomes a string through
        // toString, so page 0 is sent as "0".
        for (int i = 0; i < kv.length; i += 2) o.addProperty((String) kv[i], kv[i + 1].toString());
        return o;
    }

    /** The account's i-th order (newest first) as the server lists it, and an order's detail. */
    static JsonObject listed(int i) throws Exception {
        // Reads the first page of up to ten orders with type 0, where i counts from the newest. An
        // i at or beyond the listed count throws from the array get.
        return call("/yorderinfo/selectConsultOrderList", json("page", 0, "pageSize", 10, "type", 0)).getAsJsonObject("content")
                .getAsJsonArray("odrerListModelList").get(i).getAsJsonObject();
    }

    static JsonObject detailOf(String orderId) throws Exception {
        return call("/yorderinfo/selectConsultOrderDetail", json("orderId", orderId)).getAsJsonObject("content").getAsJsonObject("orderDetailModel");
    }

    /** Orders a consult of the doctor's plan for a new consultant; free = with the new account's full coupon (paid at once). */
    static String order(String doctorId, String consultInfoId, String type, boolean free) throws Exception {
        // Each call adds another consultant. The order then uses the first entry of the visitor
        // list, whichever consultant the server lists first.
        call("/ycstvisitorinfo/addCstvisitorInfo", json("visitorName", "小明", "sexTpCd", "12-01", "rltnpTpCd", "204-01", "birthday", "2016-05-01"));
        JsonObject order = json("doctorId", doctorId, "consultInfoId", consultInfoId, "consultTpCd", type, "issu", "咳嗽三天", "mobile", "13900000000",
                "visitorId", call("/ycstvisitorinfo/selectCstvisitorInfo", null).getAsJsonObject("content").getAsJsonArray("xprescriptionInfoExpList")
                        .get(0).getAsJsonObject().get("visitorId").getAsString());
        // With free set, each coupon of type 207-04 overwrites couponCd, so the last one listed
        // wins. Without free, or when no such coupon is listed, the order goes out with no
        // couponCd.
        for (JsonElement c : call("/ycouponinfo/selectCouponInfo", json("page", 0, "pageSize", 10)).getAsJsonObject("content").getAsJsonArray("ycouponInfoList"))
            if (free && c.getAsJsonObject().get("couponTpCd").getAsString().equals("207-04")) order.add("couponCd", c.getAsJsonObject().get("couponCd"));
        return call("/yorderinfo/createOrderAndConsult", order).getAsJsonObject("content").get("orderId").getAsString();
    }

    /** Opens an order's detail as the lists do and waits until it is bound. */
    static OrderDetailActivity detail(String orderId) throws Exception {
        // The orderId extra is passed the way the lists pass it. The root is waited for first,
        // then waitFor runs once more with an always-true condition before the screen is returned.
        OrderDetailActivity detail = open(OrderDetailActivity.class, new Intent().putExtra("orderId", orderId));
        waitFor(() -> detail.findViewById(R.id.root).isShown());
        waitFor(() -> true);
        return detail;
    }

    @Test
    public void consultTabsListOrdersAndFollowedDoctors() throws Exception {
        login("13900000701");
        MainActivity main = open(MainActivity.class);
        // tab2Rb opens the consult tab. Its two lists are child fragments of a top-level fragment,
        // so both fragment levels are searched.
        main.findViewById(R.id.tab2Rb).performClick();
        Fragment consults = null, doctors = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof MyConsultFragment) consults = c;
                if (c instanceof MyDocFragment) doctors = c;
            }
        View consultList = consults.getView(), doctorList = doctors.getView(); // the two tabs' pages
        // A new account has no orders and no followed doctors. Each empty page offers a button,
        // and each button must start its screen.
        waitFor(() -> shown(consultList, "尚无咨询记录") != null && shown(doctorList, "还没有关注的医生") != null);
        shown(consultList, "快速咨询").performClick();
        started(main, QuickCallTypeActivity.class);
        shown(doctorList, "找医生").performClick();
        started(main, SearchDocActivity.class);

        // An order and a follow are made on the server only. The refreshConsult event must make
        // both pages reload and show them.
        String orderId = order("201", "2011", "44-01", true);
        call("/yactinfo/updateIsAttend", json("doctorId", "202", "isAttend", 1));
        EventBus.getDefault().post(new CommonEvent("refreshConsult"));
        waitFor(() -> shown(consultList, "咨询中") != null && shown(doctorList, "林婉清") != null);
        ((RecyclerView) consultList.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // The first consult row must open the detail of the order just made, and the first doctor
        // row must open doctor 202's page.
        assertEquals(orderId, started(main, OrderDetailActivity.class).getStringExtra("orderId"));
        ((RecyclerView) doctorList.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        assertEquals("202", started(main, DocHomePageActivity.class).getStringExtra("doctorId"));
    }

    @Test
    public void followedDoctorsComeBackFromTheFirstPageAfterALoadMore() throws Exception {
        login("13900000702");
        // Eleven follows are one more than the ten that the first load shows, so the eleventh
        // appears only after a load-more.
        for (int id = 201; id <= 211; id++) call("/yactinfo/updateIsAttend", json("doctorId", id, "isAttend", 1));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Fragment doctors = null;
        for (Fragment f : main.get().getSupportFragmentManager().getFragments())
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof MyDocFragment) doctors = c;
        RecyclerView list = doctors.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        // The list is scrolled to its end first; then an upward drag of -400 on the refresh layout
        // triggers the load-more, which brings the count to 11.
        waitFor(() -> !list.canScrollVertically(1));
        FindDoctorsTest.drag(doctors.getView().findViewById(R.id.refreshLayout), -400);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        main.pause().resume(); // back from a doctor's page
        // Resuming reloads from the first page, replacing the rows rather than adding to them, so
        // the count falls back to 10.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void historyListsEveryOrderThenTheTipsLine() throws Exception {
        login(SEEDED);
        HistoryOrderListActivity history = open(HistoryOrderListActivity.class);
        // The seeded orders include a failed one and one awaiting confirmation. Both labels and
        // the tips line below the list must show.
        waitFor(() -> shown(history.findViewById(R.id.recyclerView), "异常订单") != null);
        assertTrue(shown(history.findViewById(R.id.recyclerView), "待确认").isShown());
        assertTrue(history.findViewById(R.id.tv_tips).isShown());
        ((RecyclerView) history.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // The first row must open the newest order, compared with the id the server itself lists
        // first.
        assertEquals(listed(0).get("orderId").getAsString(), started(history, OrderDetailActivity.class).getStringExtra("orderId"));
    }

    @Test
    public void detailShowsTheOrderAndItsPicturesAndOpensTheChat() throws Exception {
        login(SEEDED);
        String orderId = listed(0).get("orderId").getAsString();
        // listed(0) is the newest seeded order, the 43-06 chat order, so the doctor's name and
        // advice show.
        OrderDetailActivity detail = detail(orderId);
        View root = detail.getWindow().getDecorView();
        assertNotNull(shown(root, "吴晓梅"));
        assertNotNull(shown(root, "考虑湿疹，保持皮肤清洁湿润，外用保湿霜，避免抓挠；一周不见好转请到门诊复诊。"));
        // record_ly stays hidden for this chat order; the call order checked later must show it.
        assertFalse(detail.findViewById(R.id.record_ly).isShown());
        ((RecyclerView) detail.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        // The second picture was tapped, so the browser must open at page 2 of 2.
        PicBrowserActivity browser = open(PicBrowserActivity.class, started(detail, PicBrowserActivity.class));
        assertEquals("2/2", ((TextView) browser.findViewById(R.id.tvPage)).getText().toString());

        // The chat button passes the order id, the doctor's name and the order's tid as the
        // account to chat with.
        shown(root, "对话窗口").performClick();
        Intent chat = started(detail, MyTeamMessageActivity.class);
        assertEquals(orderId, chat.getStringExtra("orderId"));
        assertEquals("吴晓梅", chat.getStringExtra("nickName"));
        assertEquals(detailOf(orderId).get("tid").getAsString(), chat.getStringExtra("account"));
    }

    @Test
    public void buttonsFollowTheStateAndAnUnpaidOrderIsPaidOrCancelled() throws Exception {
        login(SEEDED);
        // listed(1) is the seeded 43-09 call order. Its detail shows the failure reason, the
        // callback attempts and an end time, and it shows neither chat nor payment controls.
        View failed = detail(listed(1).get("orderId").getAsString()).getWindow().getDecorView();
        assertNotNull(shown(failed, "异常原因:医生多次回拨未接通，订单转人工处理"));
        assertNotNull(shown(failed, "第 2 次回拨：未接通"));
        assertNotNull(shown(failed, "结束时间"));
        assertFalse(failed.findViewById(R.id.chat_btn).isShown() || failed.findViewById(R.id.notPayLy).isShown());

        login("13900000702");
        // A free call order (44-03) is paid at once: it shows the call record area and no chat
        // button.
        OrderDetailActivity calling = detail(order("201", "2012", "44-03", true));
        assertFalse(calling.findViewById(R.id.chat_btn).isShown());
        assertTrue(calling.findViewById(R.id.record_ly).isShown());
        // Without the coupon the order stays unpaid, so the pay-and-cancel bar shows and chat
        // stays hidden.
        String unpaid = order("201", "2011", "44-01", false);
        OrderDetailActivity detail = detail(unpaid);
        View root = detail.getWindow().getDecorView();
        assertTrue(detail.findViewById(R.id.notPayLy).isShown());
        assertFalse(detail.findViewById(R.id.chat_btn).isShown());
        // Pay leads on to WeChat. Opening WXPayEntryActivity with a paid answer must start the
        // result screen with the price 60.0.
        detail.findViewById(R.id.payBtn).performClick();
        open(WXPayEntryActivity.class, paidAnswer());
        assertEquals("60.0", started(detail, PayResultActivity.class).getStringExtra("price"));

        shown(root, "取消订单").performClick();
        // The confirmation dialog's positive button is what cancels the order.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("订单已取消");
        assertTrue(detail.isFinishing());
        // 43-07 is the status the server then lists for the cancelled order, which is still the
        // newest.
        assertEquals("43-07", listed(0).get("orderStCd").getAsString());
        // Reopened, the cancelled order shows an end time and none of the cancel, chat or pay
        // controls.
        View cancelled = detail(unpaid).getWindow().getDecorView();
        assertNull(shown(cancelled, "取消订单"));
        assertNotNull(shown(cancelled, "结束时间"));
        assertFalse(cancelled.findViewById(R.id.chat_btn).isShown() || cancelled.findViewById(R.id.notPayLy).isShown());
    }

    /** WeChat's answer "paid" to a payment, as WeChat hands it to the app's WXPayEntryActivity. */
    private static Intent paidAnswer() {
        Bundle extras = new Bundle();
        // A PayResp with no fields set writes its zero error code into the bundle, which the entry
        // activity takes as paid.
        new PayResp().toBundle(extras); // errCode 0
        String content = "weixin://sendresp", wechat = "com.tencent.mm";
        // The other extras make up the message envelope that the entry activity reads.
        // _mmessage_checksum gets the result of the SDK call on the same content, version 0 and
        // package values put in the other extras.
        return new Intent().putExtras(extras).putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0).putExtra("_mmessage_appPackage", wechat).putExtra("_wxapi_command_type", 5)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0, wechat));
    }

    @Test
    public void ratingTakesStarsAndTextThenTheListsRefresh() throws Exception {
        login("13900000703");
        // A free chat order with doctor 202, so the rating must later appear among that doctor's
        // evaluations.
        String orderId = order("202", "2021", "44-01", true);
        HistoryOrderListActivity history = open(HistoryOrderListActivity.class);
        // Waits for the history to load, so that its later refresh after the rating can be seen.
        waitFor(() -> shown(history.findViewById(R.id.recyclerView), "咨询中") != null);
        CommentOrderActivity comment = open(CommentOrderActivity.class, new Intent().putExtra("orderId", orderId));
        EditText text = comment.findViewById(R.id.content);
        TextView counter = comment.findViewById(R.id.contentNum);
        // Six hundred characters set at once must be cut to 500 by the field's limit, and the
        // counter must show 500/500.
        text.setText(new String(new char[600]).replace('\0', '好'));
        assertEquals(500, text.length());
        assertEquals("500/500", counter.getText().toString());
        text.setText("医生很耐心");
        // The counter follows the text length: five characters give 5/500.
        assertEquals("5/500", counter.getText().toString());
        RatingBar stars = comment.findViewById(R.id.ratingBar);
        // With zero stars, saving is refused with a toast and the screen stays open.
        stars.setRating(0);
        comment.findViewById(R.id.save_btn).performClick();
        waitForToast("请为医生评分");
        stars.setRating(4);
        comment.findViewById(R.id.save_btn).performClick();
        waitForToast("评价成功");
        assertTrue(comment.isFinishing());
        // 43-05 is the status the server lists once the order has been rated.
        assertEquals("43-05", listed(0).get("orderStCd").getAsString());
        assertEquals("医生很耐心", call("/ydoctor/selectCstEvalList", json("doctorId", "202", "page", 0, "pageSize", 1)).getAsJsonObject("content")
                .getAsJsonArray("doctor").get(0).getAsJsonObject().get("evalCntnt").getAsString());
        // The history opened earlier must refresh on its own and show the order as finished.
        waitFor(() -> shown(history.findViewById(R.id.recyclerView), "已完成") != null);
    }
}
