/*
 * Drives the mine tab, the profile editor and the coupon list through Robolectric against the test
 * server reached by AppTest's helpers. Each test logs in its own phone number, so the server data
 * one test writes belongs to a different account from another test's. The tests act through real
 * clicks. They then check the next started intent, the text gathered from a view tree, or the
 * server's own state read back with call. Replies arrive asynchronously, so every check on the
 * screen goes through waitFor.
 */
package com.mellevio.yyek;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.mellevio.yyek.activity.*;
import com.mellevio.yyek.bean.responseBean.UserInfo;
import com.mellevio.yyek.fragment.MineFragment;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import static com.mellevio.yyek.MainActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 11 and 12: the mine tab, the profile and the coupon list. */
public class MineFragmentTest extends AppTest {
    /**
     * Bytes of a PNG file that the profile test writes into the public Pictures folder, so the
     * picture picker has an image to offer as its first row.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    @Test
    public void mineTabShowsTheProfileOpensItsScreensAndReloadsOnResume() throws Exception {
        login("13900000606");
        // setup() takes the activity through create, start and resume. The controller is kept so
        // that pause and resume can be driven later on this same activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.tab3Rb).performClick();
        View mine = fragment(main, MineFragment.class).getView();
        // The expected start is the name, the balance and the coupon count of the new account, as
        // the text helper joins them: name, 20.00, then 3 coupons.
        waitFor(() -> text(mine).startsWith("用户0606 20.00 余额（元） 3 优惠券（张）"));
        assertEquals("13900000606", Hawk.<UserInfo>get("userInfo").getMobile());

        // buttons and screens are parallel arrays: the i-th button must start the i-th activity,
        // so both arrays must change together. userImg and username both lead to UserInfoActivity.
        int[] buttons = {R.id.user_set, R.id.userImg, R.id.username, R.id.freebackBtn, R.id.coupon_btn, R.id.healthRecordBtn,
                R.id.orderBtn, R.id.contactServiceBtn, R.id.shareBtn, R.id.helpBtn, R.id.balance_btn};
        Class<?>[] screens = {SetActivity.class, UserInfoActivity.class, UserInfoActivity.class, FeedBackActivity.class, CouponListActivity.class,
                HealthRecordActivity.class, HistoryOrderListActivity.class, ContactServiceActivity.class, ShareActivity.class, WebActivity.class,
                MyBalanceActivity.class};
        // Declared outside the loop so the last intent, the one for the balance screen, is still
        // there to be delivered below.
        Intent intent = null;
        for (int i = 0; i < buttons.length; i++) {
            mine.findViewById(buttons[i]).performClick();
            // asSubclass narrows the class object to an Activity type for started, which gives the
            // intent that main started for that screen.
            intent = started(main, screens[i].asSubclass(Activity.class));
            // Indexes 0 to 3 are settings, the avatar, the name and feedback. Each of them gets
            // the loaded UserInfo as an extra, so its real name must match the name shown.
            if (i < 4) assertEquals("用户0606", ((UserInfo) intent.getSerializableExtra("userInfo")).getRealName());
            // Index 9 is the help button: WebActivity gets a title and a parameter code here
            // instead of a URL.
            if (i == 9) assertEquals("帮助中心 Y_HELP_CENTER", intent.getStringExtra("title") + " " + intent.getStringExtra("parmCd"));
        }
        // The intent is parcelled first, so the balance screen reads copies of the extras, as it
        // would on a device.
        MyBalanceActivity balance = open(MyBalanceActivity.class, delivered(intent));
        assertEquals("钱包余额（20.00元）", ((TextView) balance.findViewById(R.id.balanceBtn)).getText().toString());

        // The name is changed on the server directly, not through the UI. Pausing and resuming
        // must then make the tab reload and show the new name.
        call("/yactinfo/updateCstInfo", json("realName", "张三"));
        controller.pause().resume();
        waitFor(() -> text(mine).startsWith("张三 20.00"));
    }

    @Test
    public void profileChangesNameAndAvatarAndTheMineTabShowsThem() throws Exception {
        login("13900000607");
        MainActivity main = open(MainActivity.class);
        View mine = fragment(main, MineFragment.class).getView();
        waitFor(() -> text(mine).startsWith("用户0607"));
        mine.findViewById(R.id.username).performClick();
        // Clicking the name starts UserInfoActivity. The intent is delivered so the editor gets
        // its own copy of the UserInfo, as it would on a device.
        UserInfoActivity edit = open(UserInfoActivity.class, delivered(started(main, UserInfoActivity.class)));
        EditText realName = edit.findViewById(R.id.realName);
        assertEquals("用户0607", realName.getText().toString());
        // An empty name must be refused with a toast, and the editor must stay open.
        realName.setText("");
        edit.findViewById(R.id.save_btn).performClick();
        waitForToast("请输入姓名");
        assertFalse(edit.isFinishing());

        // mkdirs is needed because the Pictures folder may not exist yet. The file is written
        // before the picker opens so the picker has an image to list.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.png");
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), PNG);
        edit.findViewById(R.id.headImg_ly).performClick();
        Intent pick = started(edit, PictureSelectorActivity.class);
        PictureSelectorActivity picker = open(PictureSelectorActivity.class, pick);
        // The picker is navigated by child position: child 0 of its root is the list whose first
        // row is picked, and child 2 is clicked to finish the pick. A change in that layout order
        // breaks these indexes.
        ViewGroup pickerRoot = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) pickerRoot.getChildAt(0)).performItemClick(null, 0, 0);
        pickerRoot.getChildAt(2).performClick();
        // Robolectric does not pass results between activities by itself, so the picker's result
        // intent is handed to the editor by hand, as its onActivityResult would get it.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        realName.setText("王小明");
        edit.findViewById(R.id.save_btn).performClick();
        // A successful save toasts and finishes the editor. The mine tab must then show the new
        // name without any manual refresh.
        waitForToast("已修改");
        assertTrue(edit.isFinishing());
        waitFor(() -> text(mine).startsWith("王小明"));
        JsonObject me = call("/yactinfo/selectCstInfo", null).getAsJsonObject("content");
        assertEquals("王小明", me.get("realName").getAsString());
        // The avatar must have been uploaded: the server stores a URL under its own /files path,
        // with a numeric image name.
        assertTrue(me.get("headImg").getAsString().matches(server.origin() + "/files/img-\\d+\\.png"));
    }

    @Test
    public void couponListFoldsDetailsAndShowsEmptyWhenAllAreUsed() throws Exception {
        login("13900000608");
        CouponListActivity list = open(CouponListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The new account's three coupons must be bound as three rows before any row is inspected.
        waitFor(() -> rows.getChildCount() == 3);
        ViewGroup first = (ViewGroup) rows.getChildAt(0);
        // Folded, a row shows the amount, the name, the validity dates and the instructions label,
        // but no details.
        assertTrue(text(first).matches("10 元 快速咨询立减券 有效期:\\d{4}-\\d\\d-\\d\\d至\\d{4}-\\d\\d-\\d\\d 使用说明"));
        // Child 1 of the row toggles the details: the first click unfolds them and the second
        // folds them again.
        first.getChildAt(1).performClick();
        waitFor(() -> text(first).endsWith("使用说明 快速咨询立减 10 元"));
        first.getChildAt(1).performClick();
        waitFor(() -> text(first).endsWith("使用说明"));
        // A tap on the row itself must not close the list.
        first.performClick();
        assertFalse(list.isFinishing());

        // The three orders from the statically imported helper use up the account's usable
        // coupons. After that, the refresh below must leave the list empty.
        order("201", "44-03", "207-04");
        order("214", "44-01", "207-01");
        order("", "44-02", "207-01");
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoRefresh();
        // autoRefresh reloads the list; the empty layout's text confirms that no usable coupon is
        // left.
        waitFor(() -> text(list.findViewById(R.id.emptyLayout)).equals("你还没有可用的优惠券"));
    }

    /** The intent as the started screen gets it: extras travel parcelled, as copies. */
    private static Intent delivered(Intent intent) {
        // Writing the intent to a Parcel and reading it back from position 0 gives a new Intent
        // whose extras are new objects, as a started activity receives them.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }
}
