/*
 * Drives the health-record screens from a logged-in account, creating data through `call` and
 * opening activities with Robolectric. Each test logs in its own number, adds consultants with
 * `addVisitor`, opens HealthRecordActivity and waits for views that are filled by requests. The
 * first test adds two consults and follows a tapped row into HealthRecordDetailList, which has one
 * pager page per consult and opens on the tapped one. The other tests cover switching the
 * consultant through a dialog sheet, the screen with no records, and the screen with no
 * consultant.
 */
package com.mellevio.yyek;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mellevio.yyek.activity.AddConsultantActivity;
import com.mellevio.yyek.activity.ConsultantsListActivity;
import com.mellevio.yyek.activity.HealthRecordActivity;
import com.mellevio.yyek.activity.HealthRecordDetailList;
import com.mellevio.yyek.activity.SearchDocActivity;
import com.mellevio.yyek.adapter.TabFragmentPagerAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.mellevio.yyek.ConsultantsTest.addVisitor;
import static com.mellevio.yyek.ConsultantsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 10: health records per consultant, which the stand-in builds from that consultant's paid consults. */
public class HealthRecordTest extends AppTest {

    /** A consult that the named coupon (and the balance) pays in full. */
    private static String paidConsult(String visitorId, String type, String coupon, String issu, JsonArray images) throws Exception {
        // Only the first page of ten coupons is searched. A coupon beyond it, or a name that
        // matches nothing, leaves `couponCd` unset. When two coupons share the name the later one
        // wins, because `JsonObject.add` replaces an existing member.
        JsonObject query = new JsonObject(), order = new JsonObject();
        query.addProperty("page", 0);
        query.addProperty("pageSize", 10);
        for (JsonElement c : call("/ycouponinfo/selectCouponInfo", query).getAsJsonObject("content").getAsJsonArray("ycouponInfoList"))
            if (c.getAsJsonObject().get("couponNm").getAsString().equals(coupon)) order.add("couponCd", c.getAsJsonObject().get("couponCd"));
        order.addProperty("visitorId", visitorId);
        order.addProperty("consultTpCd", type);
        order.addProperty("issu", issu);
        order.addProperty("mobile", "13800000000");
        order.add("imgRsc", images);
        // The returned orderId is what `server.doctorSummary` takes to attach a summary to that
        // consult.
        return call("/yorderinfo/createOrderAndConsult", order).getAsJsonObject("content").get("orderId").getAsString();
    }

    @Test
    public void recordsOfTheFirstConsultantPagedFromTheTappedOne() throws Exception {
        login("13800001001");
        String visitorId = addVisitor("李华", "12-01");
        JsonArray images = new JsonArray();
        images.add(server.origin() + "/files/banner-1.png");
        images.add(server.origin() + "/files/banner-2.png");
        // Only the first consult gets a summary and two images; the second gets neither. That way
        // the two detail pages differ in both the summary text and the image grid checked below.
        server.doctorSummary(paidConsult(visitorId, "44-03", "新人免费咨询券", "头痛三天", images), "多休息");
        paidConsult(visitorId, "44-02", "快速咨询立减券", "咳嗽一周", new JsonArray());

        HealthRecordActivity records = open(HealthRecordActivity.class); // as the mine tab opens it
        View root = records.getWindow().getDecorView();
        // The list arrives by request, so nothing is tapped until the name, the sex text and the
        // newer consult's issue are all on screen.
        waitFor(() -> shown(root, "李华") != null && shown(root, "男") != null && shown(root, "咳嗽一周") != null);
        ((RecyclerView) records.findViewById(R.id.recyclerView)).getChildAt(1).performClick(); // the older one
        Intent intent = started(records, HealthRecordDetailList.class);
        assertEquals(visitorId, intent.getStringExtra("visitorId"));

        // The detail screen is opened with the very intent the list fired, so it gets the same
        // `visitorId` extra.
        ViewPager pager = open(HealthRecordDetailList.class, intent).findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        // The pager starts at index 1, the tapped row's position, not at 0.
        assertEquals(1, pager.getCurrentItem());
        View page = ((TabFragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        assertTrue(shown(page, "头痛三天") != null && shown(page, "多休息") != null);
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Tapping the second thumbnail opens a dialog holding `bigImg`. The wait covers both its
        // layout and the asynchronous image load.
        grid.getChildAt(1).performClick();
        ImageView big = ShadowDialog.getLatestDialog().findViewById(R.id.bigImg);
        assertTrue(big.isShown());
        waitFor(() -> big.getWidth() > 0 && big.getDrawable() != null); // the big picture, laid out and loaded

        // `false` switches the page without a scroll animation, so page 0's view can be read at
        // once.
        pager.setCurrentItem(0, false);
        View newer = ((TabFragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        waitFor(() -> shown(newer, "咳嗽一周") != null);
        assertNull(shown(newer, "医生总结")); // no summary, no pictures
        // The image grid is GONE, not merely empty, when a consult has no images.
        assertEquals(View.GONE, newer.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void switchingTheConsultantAndTheEmptyRecords() throws Exception {
        login("13800001002");
        addVisitor("李华", "12-01");
        addVisitor("李梅", "12-02");
        HealthRecordActivity records = open(HealthRecordActivity.class);
        View root = records.getWindow().getDecorView();
        // There are two consultants but no consults, so the first one added is shown together with
        // the empty-records text.
        waitFor(() -> shown(root, "李华") != null && shown(root, "尚无咨询记录") != null);

        // the sheet opens once the consultant list, a request of its own, is in
        waitFor(() -> records.findViewById(R.id.visitorLy).performClick() && ShadowDialog.getLatestDialog() != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> shown(sheet, "李梅") != null);
        ((RecyclerView) sheet.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        waitFor(() -> shown(root, "李梅") != null && shown(root, "女") != null && !sheet.isShown());

        shown(root, "去咨询").performClick();
        started(records, SearchDocActivity.class);
        shown(root, "更多").performClick();
        // A default of 0 means a missing `type` extra fails this check.
        assertEquals(1, started(records, ConsultantsListActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void withoutAConsultantItOffersToAddOne() throws Exception {
        login("13800001003");
        HealthRecordActivity records = open(HealthRecordActivity.class);
        View root = records.getWindow().getDecorView();
        waitFor(() -> shown(root, "尚无咨询人信息") != null);
        // With no consultant, `shown` finds no 更多 link at all.
        assertNull(shown(root, "更多"));
        shown(root, "新增咨询人").performClick();
        // The default of -1 makes a missing `type` extra fail against `AddConsultantActivity.ADD`.
        assertEquals(AddConsultantActivity.ADD, started(records, AddConsultantActivity.class).getIntExtra("type", -1));
    }
}
