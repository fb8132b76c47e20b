/*
 * Tests doctor search and the doctor's page against the test server's 21 doctors. texts flattens a
 * subtree's visible text into a string joined with |, so rows, tabs and menus compare as plain
 * strings. drag feeds synthetic touch gestures that drive pull-to-refresh and load-more. order
 * places and rates orders by server calls alone, without the screens. Doctor page checks start
 * only after doctorPage sees the base price filled.
 */
package com.mellevio.yyek;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mellevio.yyek.activity.ConditionDetailActivity;
import com.mellevio.yyek.activity.DocHomePageActivity;
import com.mellevio.yyek.activity.FeedBack2Activity;
import com.mellevio.yyek.activity.OrderDetailActivity;
import com.mellevio.yyek.activity.SearchDocActivity;
import com.mellevio.yyek.activity.WebActivity;
import com.mellevio.yyek.bean.responseBean.UserInfo;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4 and 5: find doctors, the doctor's page, personalised service. */
public class FindDoctorsTest extends AppTest {
    /** The visible texts under a view, each followed by "|". */
    private static String texts(View v) {
        // Any state other than VISIBLE drops the view and its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return "";
        // Also covers TextView subclasses such as buttons and edit fields; an empty one still adds
        // a lone |.
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    private static String text(Activity a, int id) {
        return texts(a.findViewById(id));
    }

    private static JsonObject json(String lenient) {
        // JsonParser.parseString reads leniently, so the single-quoted, unquoted-key literals used
        // here parse.
        return JsonParser.parseString(lenient).getAsJsonObject();
    }

    private static int rows(Activity a) {
        // Counts adapter items, not laid-out rows, so rows off screen are counted too.
        return ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static void tapRow(Activity a, int recyclerId, int position) throws Exception {
        RecyclerView rv = a.findViewById(recyclerId);
        // The holder exists only once that position is bound, so the test waits before clicking.
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A finger dragged over the view by dy pixels (positive: pulls down). */
    static void drag(View v, float dy) {
        // All events share one down time, with ten moves 10 ms apart, each dy/10 further. For dy
        // 400, the moves land 40, 80, up to 400 pixels below the centre, and the up event comes at
        // 110 ms.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The search as the home page opens it: the first page of all 21 doctors. */
    private static SearchDocActivity search() throws Exception {
        SearchDocActivity a = open(SearchDocActivity.class);
        // The first page holds 20 of the 21 doctors.
        waitFor(() -> rows(a) == 20);
        return a;
    }

    private static void searchFor(SearchDocActivity a, String keyword) {
        EditText box = a.findViewById(R.id.editText);
        box.setText(keyword);
        // Acts as the keyboard's search key, which starts the search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void keywordFromTheSearchKeyFindsADoctorAndATapOpensIt() throws Exception {
        SearchDocActivity a = search();
        searchFor(a, "心血管");
        waitFor(() -> rows(a) == 1);
        assertTrue(text(a, R.id.recyclerView).contains("周建国|主任医师|心血管内科|西湖中心医院|"));
        tapRow(a, R.id.recyclerView, 0);
        Intent doctor = started(a, DocHomePageActivity.class);
        assertEquals("203", doctor.getStringExtra("doctorId"));
        assertNull(doctor.getStringExtra("cyId"));

        searchFor(a, "没有这位医生");
        waitFor(() -> rows(a) == 0);
        assertTrue(text(a, R.id.emptyLayout).contains("未发现医生"));
    }

    @Test
    public void aFailedLoadShowsTheFiltersAndAPullTriesAgain() throws Exception {
        int closed;
        // Port 0 takes a free port, and the socket closes at once, so nothing accepts connections
        // there.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("okgo.origin", "http://localhost:" + closed); // no network
        SearchDocActivity a = open(SearchDocActivity.class);
        // After the failed load, both filter rows are still shown.
        waitFor(() -> a.findViewById(R.id.search_ly).isShown() && a.findViewById(R.id.type_ly).isShown());
        // The real origin is restored before pulling, so the retry succeeds.
        System.setProperty("okgo.origin", server.origin());
        drag(a.findViewById(R.id.refreshLayout), 400);
        waitFor(() -> rows(a) == 20);
    }

    @Test
    public void consultTypeSegmentsListTheDoctorsWithThatPlanOpen() throws Exception {
        SearchDocActivity a = search();
        a.findViewById(R.id.radioButton2).performClick(); // 图文咨询
        waitFor(() -> rows(a) == 17);
        assertTrue(text(a, R.id.recyclerView).contains("周建国") && !text(a, R.id.recyclerView).contains("吴晓梅"));
        a.findViewById(R.id.radioButton3).performClick(); // 电话咨询
        waitFor(() -> rows(a) == 16);
        assertTrue(text(a, R.id.recyclerView).contains("吴晓梅") && !text(a, R.id.recyclerView).contains("周建国"));
        a.findViewById(R.id.radioButton1).performClick();
        waitFor(() -> rows(a) == 20);
    }

    @Test
    public void aProvinceListsItsCitiesAndACityFiltersAndNamesTheTab() throws Exception {
        SearchDocActivity a = search();
        TextView selectCity = a.findViewById(R.id.selectCity);
        selectCity.performClick();
        // 全部 is row 0, so row 2 is 浙江省, whose cities are listed with their own 全部 first.
        waitFor(() -> text(a, R.id.recyclerView1).equals("全部|广东省|浙江省|江苏省|四川省|"));
        tapRow(a, R.id.recyclerView1, 2);
        waitFor(() -> text(a, R.id.recyclerView2).equals("全部|杭州市|宁波市|"));
        assertEquals(20, rows(a)); // browsing a province does not search

        // Row 1, 杭州市, leaves one doctor and names the tab and the city label after it.
        tapRow(a, R.id.recyclerView2, 1);
        waitFor(() -> rows(a) == 1);
        assertTrue(text(a, R.id.recyclerView).contains("周建国"));
        assertEquals("杭州市", selectCity.getText().toString());
        assertTrue(text(a, R.id.dropDownMenu).startsWith("杭州市|")); // its tab; the menu has closed

        selectCity.performClick();
        // 全部 of the province lists its 3 doctors and names both after the province.
        tapRow(a, R.id.recyclerView2, 0); // 全部 of 浙江省
        waitFor(() -> rows(a) == 3);
        assertEquals("浙江省", selectCity.getText().toString());
        assertTrue(text(a, R.id.dropDownMenu).startsWith("浙江省|"));
    }

    @Test
    public void loadMoreAppendsTheNextPageUntilAllAreShownAndRefreshStartsOver() throws Exception {
        SearchDocActivity a = search();
        View tips = a.findViewById(R.id.tv_tips), refresh = a.findViewById(R.id.refreshLayout);
        NestedScrollView scroll = a.findViewById(R.id.scrollview);
        assertEquals(View.GONE, tips.getVisibility());
        // Lets the list's pending scroll finish, so the next scroll is not undone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list's scroll to the top settles
        scroll.scrollTo(0, 100000);
        drag(refresh, -400);
        waitFor(() -> rows(a) == 21);
        assertEquals(View.VISIBLE, tips.getVisibility());
        scroll.scrollTo(0, 0);
        drag(refresh, 400);
        waitFor(() -> rows(a) == 20);
        assertEquals(View.GONE, tips.getVisibility());
    }

    /** A consult of the doctor's plan for a new consultant, as job 6 orders it. */
    private static String order(String doctorId, String consultInfoId, String couponCd) throws Exception {
        // Adds a visitor and orders the given plan for the first listed visitor. An empty couponCd
        // sends no coupon. Returns the new orderId.
        call("/ycstvisitorinfo/addCstvisitorInfo", json("{visitorName:'张小明',sexTpCd:'12-01',rltnpTpCd:'204-01',birthday:'2015-06-01'}"));
        JsonObject o = json("{issu:'孩子咳嗽三天，夜里加重',mobile:'13800000000',doctorId:'" + doctorId + "',consultInfoId:'" + consultInfoId
                + "',couponCd:'" + couponCd + "'}");
        o.add("visitorId", call("/ycstvisitorinfo/selectCstvisitorInfo", new JsonObject()).getAsJsonObject("content")
                .getAsJsonArray("xprescriptionInfoExpList").get(0).getAsJsonObject().get("visitorId"));
        return call("/yorderinfo/createOrderAndConsult", o).getAsJsonObject("content").get("orderId").getAsString();
    }

    private static DocHomePageActivity doctorPage(String doctorId, String cyId) throws Exception {
        DocHomePageActivity a = open(DocHomePageActivity.class, new Intent().putExtra("doctorId", doctorId).putExtra("cyId", cyId));
        // An empty price view flattens to just |, so any other text means the page has loaded.
        waitFor(() -> !text(a, R.id.item_base_price).equals("|"));
        return a;
    }

    @Test
    public void doctorsPageShowsProfileCommentsAndPlansAndConsultsWithTheSelectedPlan() throws Exception {
        login("13800000701");
        JsonObject plan = json("{doctorId:'201',consultInfoId:'2012'}");
        // The coupon the server offers for that plan, ready to be used on the order.
        String coupon = call("/yorderinfo/selectCreateDetailBalanceAndCoupon", plan).getAsJsonObject("content")
                .getAsJsonObject("ycouponInfo").get("couponCd").getAsString(); // the new account's free consult
        call("/yorderinfo/confirmOrder", json("{starLvl:'5',evalCntNt:'讲解很耐心',orderId:'" + order("201", "2012", coupon) + "'}"));
        // Read after ordering, so the page is compared with the server's current count.
        String buys = call("/ydoctor/selectDoctorDetail", plan).getAsJsonObject("content").get("buyNum").getAsString();

        DocHomePageActivity a = doctorPage("201", null);
        waitFor(() -> text(a, R.id.comments_rv).contains("138****0701|"));
        assertTrue(text(a, R.id.comments_rv).contains("讲解很耐心"));
        assertTrue(text(a, R.id.root).contains("陈思远|主任医师|儿科|南华儿童医院|服务人次 |" + buys + "|评分 |"));
        assertTrue(text(a, R.id.root).contains("+关注|从事儿科临床工作二十余年"));
        assertEquals("电话咨询|50.00元/次|", text(a, R.id.item_call_ly));
        assertEquals("图文咨询|80.00元/次|", text(a, R.id.item_base_ly));
        assertEquals("医生在约定时间回拨电话，单次通话 15 分钟。|", text(a, R.id.price_info)); // the call plan is preselected
        a.findViewById(R.id.item_base_ly).performClick();
        assertEquals("文字和图片描述病情，医生 24 小时内回复。|", text(a, R.id.price_info));

        a.findViewById(R.id.counsel_btn).performClick();
        Intent consult = started(a, ConditionDetailActivity.class);
        assertEquals("44-01|图文咨询|80.00|2011|201", consult.getStringExtra("consultType") + "|" + consult.getStringExtra("consultTypeString")
                + "|" + consult.getStringExtra("consultPrice") + "|" + consult.getStringExtra("consultInfoId") + "|" + consult.getStringExtra("doctorId"));
    }

    @Test
    public void consultGoesToTheUnpaidOrderOrWithNoPlanOpenToTheServiceDesk() throws Exception {
        login("13800000702");
        String unpaid = order("202", "2021", ""); // 60.00 less the 20.00 balance: 40.00 to pay
        DocHomePageActivity a = doctorPage("202", null);
        a.findViewById(R.id.counsel_btn).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("您还有待支付的订单", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(unpaid, started(a, OrderDetailActivity.class).getStringExtra("orderId"));

        DocHomePageActivity closed = doctorPage("206", null);
        assertEquals("暂未开通|暂未开通|", text(closed, R.id.item_call_price) + text(closed, R.id.item_base_price));
        assertEquals("联系客服|", text(closed, R.id.counsel_btn));
        closed.findViewById(R.id.counsel_btn).performClick();
        assertEquals("Y_CONTACT_SERVICE", started(closed, WebActivity.class).getStringExtra("parmCd"));
    }

    @Test
    public void followTogglesWithTheServerAndIsHiddenWithACyId() throws Exception {
        login("13800000703");
        TextView follow = doctorPage("204", null).findViewById(R.id.attent_btn);
        assertEquals("+关注|", texts(follow));
        follow.performClick();
        waitFor(() -> follow.getText().toString().equals("已关注"));
        assertTrue(call("/yactinfo/selectMyDoctorList", json("{page:0,pageSize:10}")).toString().contains("\"doctorId\":\"204\""));
        follow.performClick();
        waitFor(() -> follow.getText().toString().equals("+关注"));
        assertEquals(0, call("/yactinfo/selectMyDoctorList", json("{page:0,pageSize:10}")).getAsJsonObject("content").get("totalElements").getAsInt());

        assertEquals(View.GONE, doctorPage("204", "1").findViewById(R.id.attent_btn).getVisibility());
    }

    @Test
    public void shareOpensTheBoardOfWeChatButtons() throws Exception {
        ViewGroup bar = doctorPage("205", null).findViewById(R.id.top_bar_view);
        // Clicks every visible image button in the top bar; the share icon is among them.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageView && bar.getChildAt(i).isShown()) bar.getChildAt(i).performClick(); // share
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog board = ShadowDialog.getLatestDialog();
        assertTrue(texts(board.getWindow().getDecorView()).contains("分享到|微信好友|朋友圈|"));
        ArrayList<View> found = new ArrayList<>();
        board.getWindow().getDecorView().findViewsWithText(found, "微信好友", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        assertFalse(board.isShowing());
    }

    @Test
    public void personalisedServiceSendsTheRequestWithThePhone() throws Exception {
        login("13800000704");
        Hawk.put("userInfo", new Gson().fromJson(call("/yactinfo/selectCstInfo", new JsonObject()).get("content"), UserInfo.class)); // as the Mine tab keeps it
        DocHomePageActivity page = doctorPage("201", null);
        page.findViewById(R.id.feedback).performClick();
        FeedBack2Activity a = open(FeedBack2Activity.class, started(page, FeedBack2Activity.class));
        // The intro text loads after the screen opens, so the test waits for it.
        waitFor(() -> text(a, R.id.tv).startsWith("留下您的需求和联系电话"));
        assertEquals("13800000704|", text(a, R.id.phone));

        a.findViewById(R.id.saveBtn).performClick();
        waitForToast("请填写内容");
        EditText content = a.findViewById(R.id.content);
        // 600 characters are cut to the 500 the field allows.
        content.setText(new String(new char[600]).replace('\0', '字'));
        assertEquals(500, content.length());
        assertEquals("500/500|", text(a, R.id.contentNum));
        content.setText("希望预约线下复诊");
        assertEquals("8/500|", text(a, R.id.contentNum));
        a.findViewById(R.id.saveBtn).performClick();
        waitForToast("已提交");
        assertTrue(a.isFinishing());
    }
}
