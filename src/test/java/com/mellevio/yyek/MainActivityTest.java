/*
 * Exercises MainActivity and its HomeFragment against the test server: tab and pager sync, the
 * coupon pop-up, update dialogs, home page links, and fragments that are detached and reattached.
 * `dialogWith` finds a showing dialog by a view it contains. `text` flattens the visible texts
 * under a view into one string for comparison. `settle` waits until OkGo's OkHttp dispatcher has
 * no running or queued calls, then idles the main looper. `order` and `json` are static so other
 * tests can create orders; `order` adds a consultant, picks a coupon by type and creates an order
 * with its consult.
 */
package com.mellevio.yyek;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.mellevio.yyek.activity.*;
import com.mellevio.yyek.event.CommonEvent;
import com.mellevio.yyek.fragment.HomeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import okhttp3.Dispatcher;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: the main tabs, the coupon pop-up, the update check and the home page. */
public class MainActivityTest extends AppTest {

    @Test
    public void tabsAndPagerDriveEachOtherAndBackKeepsTheScreen() throws Exception {
        login("13900000601");
        MainActivity main = open(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewPager);
        CompoundButton tab1 = main.findViewById(R.id.tab1Rb), tab2 = main.findViewById(R.id.tab2Rb);
        // Clicking tab 3 moves the pager to index 2, and moving the pager to 1 checks tab 2 and
        // unchecks tab 3, so each drives the other.
        main.findViewById(R.id.tab3Rb).performClick();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertTrue(tab2.isChecked() && !((CompoundButton) main.findViewById(R.id.tab3Rb)).isChecked());
        // A `gotoMainPos` event with position 0 on EventBus must bring back the first page and
        // tab. The wait allows for delivery after the post returns.
        EventBus.getDefault().post(new CommonEvent("gotoMainPos", 0));
        waitFor(() -> pager.getCurrentItem() == 0 && tab1.isChecked() && !tab2.isChecked());
        // Back must be consumed (`dispatchKeyEvent` returns true) without finishing the activity.
        assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(main.isFinishing());
    }

    @Test
    public void couponPopupShowsNewCouponsOnceAndOpensTheList() throws Exception {
        login("13900000602");
        MainActivity main = open(MainActivity.class);
        waitFor(() -> dialogWith(R.id.coupon_ly) != null);
        Dialog popup = dialogWith(R.id.coupon_ly);
        ViewGroup rows = popup.findViewById(R.id.coupon_ly);
        // Each of the account's three coupons gets a row. `text` joins the row's visible views
        // with spaces, while a line break inside a single TextView stays as `\n`.
        assertEquals(3, rows.getChildCount());
        assertEquals("¥ 10 优惠券 咨询\n特惠", text(rows.getChildAt(0)));
        assertEquals("全额返现券 免费\n咨询", text(rows.getChildAt(1)));
        assertEquals("¥ 20 优惠券 咨询\n特惠", text(rows.getChildAt(2)));
        // Rows with different texts must still be laid out at the same, non-zero height.
        assertTrue(rows.getChildAt(0).getHeight() > 0 && rows.getChildAt(0).getHeight() == rows.getChildAt(2).getHeight());
        popup.findViewById(R.id.root).performClick();
        assertFalse(popup.isShowing());
        started(main, CouponListActivity.class);

        // announced coupons are not shown again, and the same version as the app's asks for no update
        open(MainActivity.class);
        settle();
        // The shown-dialog list still holds only the first pop-up, so the second MainActivity
        // added neither a coupon dialog nor an update dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void updateDialogForAHigherVersionAndForcedUpdateDownloads() throws Exception {
        login("13900000603");
        try {
            // Version code 2 with `false` is an optional update, so the dialog keeps its close
            // button.
            server.publishVersion(2, "1.1", "修复已知问题", false);
            open(MainActivity.class);
            waitFor(() -> dialogWith(R.id.updateBtn) != null);
            Dialog update = dialogWith(R.id.updateBtn);
            assertEquals("1.1 修复已知问题", text(update.findViewById(R.id.version_name)) + " " + text(update.findViewById(R.id.content)));
            update.findViewById(R.id.close).performClick();
            assertFalse(update.isShowing());

            server.publishVersion(3, "1.2", "必须更新", true);
            MainActivity main = open(MainActivity.class);
            waitFor(() -> dialogWith(R.id.updateBtn) != null);
            Dialog forced = dialogWith(R.id.updateBtn);
            // For a forced update the close button is GONE, and back does not dismiss the dialog.
            assertEquals(View.GONE, forced.findViewById(R.id.close).getVisibility());
            forced.onBackPressed();
            assertTrue(forced.isShowing());
            forced.findViewById(R.id.updateBtn).performClick();
            assertFalse(forced.isShowing());
            DownloadManager downloads = main.getSystemService(DownloadManager.class);
            // The update button closes the dialog and enqueues exactly one DownloadManager
            // request, for the apk of version 1.2.
            assertEquals(1, shadowOf(downloads).getRequestCount());
            assertEquals(server.origin() + "/files/yyek-1.2.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        } finally {
            // Version 1 "1.0" is restored even if an assertion fails, so later tests, such as the
            // coupon test that expects no update dialog, see no newer version.
            server.publishVersion(1, "1.0", "首个版本", false);
        }
    }

    @Test
    public void homeOpensDoctorsBannersSearchAndQuickConsultAndPullRefreshes() throws Exception {
        login("13900000604");
        MainActivity main = open(MainActivity.class);
        View home = fragment(main, HomeFragment.class).getView();
        RecyclerView doctors = home.findViewById(R.id.recyclerView);
        // The doctor list is filled by request; the first of its four rows is 陈思远, whose
        // `doctorId` must arrive as 201.
        waitFor(() -> doctors.getChildCount() == 4);
        assertTrue(text(doctors.getChildAt(0)).startsWith("陈思远"));
        doctors.getChildAt(0).performClick();
        Intent doctor = started(main, DocHomePageActivity.class);
        assertTrue(doctor.getStringExtra("doctorId").equals("201") && doctor.hasExtra("cyId"));

        // The customBanner's first child holds one view per banner item, two here.
        ViewGroup banner = (ViewGroup) ((ViewGroup) home.findViewById(R.id.customBanner)).getChildAt(0);
        waitFor(() -> banner.getChildCount() == 2);
        banner.getChildAt(0).findViewById(R.id.img).performClick();
        Intent web = started(main, WebActivity.class);
        assertEquals("关于我们 " + server.origin() + "/pages/about", web.getStringExtra("title") + " " + web.getStringExtra("url"));
        banner.getChildAt(1).findViewById(R.id.img).performClick();
        // Tapping the second banner starts no activity. `getNextStartedActivity` also takes the
        // first banner's intent off the queue.
        assertNull(shadowOf(main).getNextStartedActivity());

        home.findViewById(R.id.search_doc).performClick();
        started(main, SearchDocActivity.class);
        home.findViewById(R.id.quick_call).performClick();
        started(main, QuickCallTypeActivity.class);

        // a consult paid in full by the free coupon counts for the doctor; a pull shows it
        String served = text(doctors.getChildAt(0));
        order("201", "44-03", "207-04");
        ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> !text(doctors.getChildAt(0)).equals(served));

        // an unpaid order is offered first
        String orderId = order("", "44-02", null);
        // The order from `order("", "44-02", null)` has no doctor and no coupon. Quick consult now
        // shows an AlertDialog, and its positive button opens that order's detail.
        home.findViewById(R.id.quick_call).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还有待支付的订单", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(orderId, started(main, OrderDetailActivity.class).getStringExtra("orderId"));
    }

    @Test
    public void tabsTakeTheirViewsAgainAfterAPagerLetsThemGo() throws Exception {
        login("13900000605");
        MainActivity main = open(MainActivity.class);
        FragmentManager fm = main.getSupportFragmentManager();
        for (Fragment tab : new ArrayList<>(fm.getFragments())) { // the consult tab takes its two pages with it
            // `commitNow` runs each detach and attach at once, and the list is copied so these
            // transactions do not touch the list being looped over.
            fm.beginTransaction().detach(tab).commitNow();
            fm.beginTransaction().attach(tab).commitNow();
        }
        RecyclerView doctors = fragment(main, HomeFragment.class).getView().findViewById(R.id.recyclerView);
        // After reattaching, the home list must show its four doctors again, so the tab rebuilt
        // its views.
        waitFor(() -> doctors.getChildCount() == 4);
    }

    /** Creates an order for a new consultant through the stand-in: paid at once when coupon and balance cover it. */
    static String order(String doctorId, String type, String couponType) throws Exception {
        // The consultant 王芳 is added first. Below, the first entry of `xprescriptionInfoExpList`
        // is used, which is the new one when the account had none before.
        JsonObject body = json("visitorName", "王芳", "sexTpCd", "12-02", "rltnpTpCd", "204-02", "birthday", "1990-05-01");
        call("/ycstvisitorinfo/addCstvisitorInfo", body);
        body = json("doctorId", doctorId, "consultTpCd", type, "issu", "头痛三天", "mobile", "13900000000", "visitorId", call("/ycstvisitorinfo/selectCstvisitorInfo", null)
                .getAsJsonObject("content").getAsJsonArray("xprescriptionInfoExpList").get(0).getAsJsonObject().get("visitorId").getAsString());
        // Coupons are fetched for the consult type and matched on `couponTpCd`. A null
        // `couponType` never matches, because `equals(null)` is false, so no coupon is sent; with
        // several matches the last wins.
        for (JsonElement c : call("/ycouponinfo/selectCouponInfo", json("consultTpCd", type)).getAsJsonObject("content").getAsJsonArray("ycouponInfoList"))
            if (c.getAsJsonObject().get("couponTpCd").getAsString().equals(couponType)) body.add("couponCd", c.getAsJsonObject().get("couponCd"));
        JsonObject reply = call("/yorderinfo/createOrderAndConsult", body);
        // A reply code other than 200 fails the test, with the whole reply as the message.
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        return reply.getAsJsonObject("content").get("orderId").getAsString();
    }

    static JsonObject json(String... keysAndValues) {
        JsonObject o = new JsonObject();
        // Arguments are read in key/value pairs, so an odd count throws on the last key. A null
        // value is stored as JsonNull by `addProperty`.
        for (int i = 0; i < keysAndValues.length; i += 2) o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    /** The shown dialog that holds the given view, or null. */
    static Dialog dialogWith(int id) {
        // Dialogs that were shown but have since closed are skipped; the first match in show order
        // is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        // A missing fragment fails the test with an AssertionError naming the class.
        throw new AssertionError(type.getSimpleName());
    }

    /** The visible texts under a view, space-separated. */
    static String text(View view) {
        // A hidden or gone view hides all its children as well. For example, visible "A", gone "B"
        // and visible "C" give "A C".
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        // A view that is neither a TextView nor a ViewGroup yields an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String t = text(((ViewGroup) view).getChildAt(i));
            if (!t.isEmpty()) all.append(all.length() > 0 ? " " : "").append(t);
        }
        return all.toString();
    }

    /** Waits until no request is under way and its reply is handled. */
    static void settle() throws Exception {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // The wait ends only when both counts are zero. `idle` then runs the reply callbacks
        // posted to the main looper.
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        shadowOf(getMainLooper()).idle();
    }
}
