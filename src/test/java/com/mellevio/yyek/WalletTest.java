/*
 * Tests the wallet screens against the server: balance, withdrawal, transaction details, recharge
 * amounts and bank cards. Small helpers read and type into views and tap them. call reads or
 * changes server state directly, and balance() and openWithUser read the account the way the mine
 * tab does. Tests that change a server parameter restore it in a finally block so later tests see
 * the usual flag and daily limit. A new account starts at 20.00, so each balance below is 20.00
 * minus the withdrawals made in that test.
 */
package com.mellevio.yyek;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mellevio.yyek.activity.AddBankCardActivity;
import com.mellevio.yyek.activity.IncomeInfoActivity;
import com.mellevio.yyek.activity.MainActivity;
import com.mellevio.yyek.activity.MyBalanceActivity;
import com.mellevio.yyek.activity.MyBankCardActivity;
import com.mellevio.yyek.activity.RechargeActivity;
import com.mellevio.yyek.activity.WithdrawActivity;
import com.mellevio.yyek.activity.WithdrawToWxActivity;
import com.mellevio.yyek.bean.responseBean.UserInfo;
import com.mellevio.yyek.widget.TopBarView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 13: the wallet: balance, withdrawal to WeChat, transaction details, recharge amounts, bank cards. */
public class WalletTest extends AppTest {

    /**
     * Builds a JSON object from key, value pairs, e.g. json("a", "1") gives {"a":"1"}. An odd
     * count of arguments throws on the last key, and no arguments gives {}.
     */
    private static JsonObject json(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static String balance() throws Exception {
        // The balance as the server formats it, e.g. "7.66".
        return call("/yactinfo/selectCstInfo", json()).getAsJsonObject("content").get("balTotal").getAsString();
    }

    /** Opens a screen as the mine tab does: with the Serializable "userInfo" it loaded. */
    private static <T extends Activity> T openWithUser(Class<T> type) throws Exception {
        // The account's content is parsed with Gson into UserInfo so the screen gets the same
        // extra it gets from the mine tab.
        UserInfo user = new Gson().fromJson(call("/yactinfo/selectCstInfo", json()).get("content"), UserInfo.class);
        return open(type, new Intent().putExtra("userInfo", user));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Always types into R.id.balance_total, the amount field of the withdrawal screen.
     */
    private static void type(Activity a, String text) {
        ((EditText) a.findViewById(R.id.balance_total)).setText(text);
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void tapRightOfTitle(Activity a) {
        ((TopBarView) a.findViewById(R.id.top_bar_view)).getTxtRight().performClick();
    }

    @Test
    public void mineTabBalanceLeadsToWithdrawAndDetails() throws Exception {
        login("13900013001");
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.tab3Rb);
        ViewGroup balanceBtn = main.findViewById(R.id.balance_btn);
        // The balance button's first child shows the balance once the mine tab has loaded it.
        waitFor(() -> "20.00".equals(((TextView) balanceBtn.getChildAt(0)).getText().toString()));
        balanceBtn.performClick();
        MyBalanceActivity mine = open(MyBalanceActivity.class, started(main, MyBalanceActivity.class));
        assertEquals("钱包余额（20.00元）", text(mine, R.id.balanceBtn));
        tapRightOfTitle(mine);
        started(mine, IncomeInfoActivity.class);
        tap(mine, R.id.balanceBtn);
        WithdrawActivity withdraw = open(WithdrawActivity.class, started(mine, WithdrawActivity.class));
        assertEquals("20.00", text(withdraw, R.id.balance));
        // The withdraw button shows "提现" only after the screen has loaded the withdrawal flag.
        waitFor(() -> "提现".equals(text(withdraw, R.id.withdrawBtn)));
    }

    @Test
    public void withdrawBindsWechatThenPaysOut() throws Exception {
        login("13900013002");
        WithdrawActivity withdraw = openWithUser(WithdrawActivity.class);
        waitFor(() -> "提现".equals(text(withdraw, R.id.withdrawBtn)));
        tap(withdraw, R.id.withdrawBtn);
        // The first tap also binds the account, which the server confirms below.
        Intent next = started(withdraw, WithdrawToWxActivity.class);
        assertEquals("20.00", next.getStringExtra("balance"));
        assertTrue(call("/wx/selectIsBind", json()).getAsJsonObject("content").get("isbind").getAsBoolean());

        WithdrawToWxActivity toWx = open(WithdrawToWxActivity.class, next);
        // The three limit lines are filled in from the server, so the test waits for all of them.
        waitFor(() -> !text(toWx, R.id.min_amount).isEmpty() && !text(toWx, R.id.max_amount).isEmpty()
                && !text(toWx, R.id.total_times).isEmpty());
        assertEquals("1、单笔提现最低额度大于1.00元", text(toWx, R.id.min_amount));
        assertEquals("2、单笔提现最高额度小于5000.00元", text(toWx, R.id.max_amount));
        assertEquals("3、每天最多可提现3次", text(toWx, R.id.total_times));
        type(toWx, "12.345");
        // The amount field keeps at most two decimals, so "12.345" is cut to "12.34".
        assertEquals("12.34", text(toWx, R.id.balance_total));
        tap(toWx, R.id.withdraw_btn);
        waitForToast("提现成功");
        started(toWx, MainActivity.class);
        // 20.00 - 12.34 = 7.66.
        assertEquals("7.66", balance());
        // The newest change of type "208-03" is this withdrawal.
        assertEquals("12.34", call("/yactinfo/selectAcChgDetail", json("acChgTpCd", "208-03")).getAsJsonObject("content")
                .getAsJsonArray("yacChgDetailList").get(0).getAsJsonObject().get("chgAmt").getAsString());

        // bound now: the tap goes straight on
        WithdrawActivity again = openWithUser(WithdrawActivity.class);
        waitFor(() -> "提现".equals(text(again, R.id.withdrawBtn)));
        tap(again, R.id.withdrawBtn);
        // The second screen passes on the lowered balance.
        assertEquals("7.66", started(again, WithdrawToWxActivity.class).getStringExtra("balance"));
    }

    @Test
    public void withdrawButtonFollowsFlagAndBalance() throws Exception {
        login("13900013003");
        // A flag of 0 turns withdrawals off. The finally block sets it back to 1 even if an
        // assertion fails.
        server.setParm("YYEK_WITHDRAWALS_FLAG", "integerValue", "0");
        try {
            WithdrawActivity off = openWithUser(WithdrawActivity.class);
            waitFor(() -> "系统维护中，暂不能提现".equals(text(off, R.id.withdrawBtn)));
            tap(off, R.id.withdrawBtn);
            // The pause gives any start a second to happen before the test checks that nothing
            // opened.
            pause();
            assertNull(shadowOf(off).getNextStartedActivity());
        } finally {
            server.setParm("YYEK_WITHDRAWALS_FLAG", "integerValue", "1");
        }
        call("/wx/thirdBindWx", json("openid", "o13900013003"));
        // putMoney withdraws on the server, here the whole 20.00, leaving 0.00.
        call("/yactinfo/putMoney", json("putBalTotal", "20.00"));
        WithdrawActivity empty = openWithUser(WithdrawActivity.class);
        assertEquals("0.00", text(empty, R.id.balance));
        waitFor(() -> "提现".equals(text(empty, R.id.withdrawBtn)));
        tap(empty, R.id.withdrawBtn);
        // The toast is read at once, with no wait, because the screen checks the balance itself
        // without a request.
        assertEquals("提现失败!钱包余额不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawAmountRules() throws Exception {
        login("13900013004");
        call("/wx/thirdBindWx", json("openid", "o13900013004"));
        WithdrawToWxActivity toWx = open(WithdrawToWxActivity.class, new Intent().putExtra("balance", "20.00"));
        assertEquals("可提现金额20.00", ((EditText) toWx.findViewById(R.id.balance_total)).getHint().toString());
        tap(toWx, R.id.withdraw_btn);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(toWx, ".");
        // A lone "." becomes "0.".
        assertEquals("0.", text(toWx, R.id.balance_total));
        type(toWx, "05");
        // A zero followed by another digit is cut back to "0".
        assertEquals("0", text(toWx, R.id.balance_total));
        type(toWx, "0.5");
        tap(toWx, R.id.withdraw_btn);
        // 0.5 is under the 1-yuan minimum.
        assertEquals("提现金额必须大于或者超过1元", ShadowToast.getTextOfLatestToast());
        type(toWx, "25");
        // 25 is over the 20.00 passed in, and the toast comes on typing, before any tap.
        assertEquals("输入金额超过可提现余额", ShadowToast.getTextOfLatestToast());
        tap(toWx, R.id.withdraw_btn);
        // Tapping with 25 still in the field gets a refusal through waitForToast.
        waitForToast("余额不足");
        type(toWx, "");
        // Clearing the field shows the amount still available.
        assertEquals("可提取金额￥20.00", ShadowToast.getTextOfLatestToast());
        // Three 1-yuan withdrawals on the server use up the daily count of 3.
        for (int i = 0; i < 3; i++) call("/yactinfo/putMoney", json("putBalTotal", "1"));
        type(toWx, "2");
        tap(toWx, R.id.withdraw_btn);
        // The fourth withdrawal of the day is refused.
        waitForToast("今日提现次数已用完");
        // 20 - 3 = 17.00, and the refused 2 is not taken.
        assertEquals("17.00", balance());
    }

    /** The texts of a row: for a details row "type amount". */
    private static String row(RecyclerView list, int i) {
        // A filter row has a TextView as its first child and gives just that text. A details row
        // joins the first text of its first group with its second child, e.g. "提现 -1.00".
        ViewGroup v = (ViewGroup) list.getLayoutManager().findViewByPosition(i);
        return v.getChildAt(0) instanceof TextView ? ((TextView) v.getChildAt(0)).getText().toString()
                : ((TextView) ((ViewGroup) v.getChildAt(0)).getChildAt(0)).getText() + " " + ((TextView) v.getChildAt(1)).getText();
    }

    private static void pickDate(Activity a, int id, int daysAgo) {
        tap(a, id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // A negative daysAgo moves the date forward, e.g. -20 gives twenty days from today.
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the date listener posts before the test checks the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A second's pause, as between a user's gestures (the refresh layout is busy for 0.5 s after each). */
    private static void pause() {
        // Moves the main looper's clock on by one second, running every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A finger pull on the view. */
    private static void pull(View v, float fromY, float toY) {
        // The pause lets the refresh layout's busy time from the last gesture run out first.
        pause();
        long t = SystemClock.uptimeMillis();
        // From 400 to 100 the points are 400, 250, 100 and 100, an upward pull that loads more.
        // From 100 to 400 is a downward pull that refreshes.
        float[] ys = {fromY, (fromY + toY) / 2, toY, toY};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The four events are 10 ms apart at x = 100.
        for (int i = 0; i < 4; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], 100, ys[i], 0));
    }

    @Test
    public void detailsPagesRefreshesAndFilters() throws Exception {
        login("13900013005");
        call("/wx/thirdBindWx", json("openid", "o13900013005"));
        // A daily limit of 20 allows the eleven withdrawals below, and the finally block puts it
        // back to 3.
        server.setParm("YYEK_WITHDRAW_TOTAL_TIMES", "integerValue", "20");
        try {
            for (int i = 0; i < 10; i++) call("/yactinfo/putMoney", json("putBalTotal", "1"));
            IncomeInfoActivity a = open(IncomeInfoActivity.class);
            View refresh = a.findViewById(R.id.refreshLayout);
            RecyclerView rows = refresh.findViewById(R.id.recyclerView);
            // The first page holds 10 rows, newest first.
            waitFor(() -> rows.getAdapter().getItemCount() == 10);
            assertEquals("提现 -1.00", row(rows, 0));
            rows.scrollToPosition(9);
            pull(refresh, 400, 100);
            // Pulling up at the end loads one more row, the eleventh and oldest: the new account's
            // 20.00 reward.
            waitFor(() -> rows.getAdapter().getItemCount() == 11);
            rows.scrollToPosition(10);
            waitFor(() -> rows.getLayoutManager().findViewByPosition(10) != null);
            assertEquals("新人奖励 +20.00", row(rows, 10));

            call("/yactinfo/putMoney", json("putBalTotal", "2"));
            rows.scrollToPosition(0);
            pull(refresh, 100, 400);
            // Pulling down reloads the first page, so the count returns to 10 with the new -2.00
            // on top.
            waitFor(() -> rows.getAdapter().getItemCount() == 10 && "提现 -2.00".equals(row(rows, 0)));

            // the type filter: "全部" first and selected, then the server's types
            tapRightOfTitle(a);
            RecyclerView types = a.findViewById(R.id.dropDownMenu).findViewById(R.id.recyclerView);
            // The test waits for the sixth type's row to be laid out, since it is read and tapped
            // below.
            waitFor(() -> types.getAdapter().getItemCount() == 6 && types.getLayoutManager().findViewByPosition(5) != null);
            TextView all = (TextView) types.getLayoutManager().findViewByPosition(0).findViewById(R.id.name);
            TextView gift = (TextView) types.getLayoutManager().findViewByPosition(5).findViewById(R.id.name);
            assertEquals("全部", all.getText().toString());
            // 0xffFD7046 marks the selected type and 0xff666666 the others.
            assertEquals(0xffFD7046, all.getCurrentTextColor());
            assertEquals("新人奖励", row(types, 5));
            // The pause outlasts the refresh layout's busy time, so the tap is not ignored.
            pause();
            ((View) gift.getParent()).performClick();
            // Only the reward matches the chosen type.
            waitFor(() -> rows.getAdapter().getItemCount() == 1);
            assertEquals("新人奖励 +20.00", row(rows, 0));
            assertEquals(0xffFD7046, gift.getCurrentTextColor());
            assertEquals(0xff666666, all.getCurrentTextColor());

            // dates: a start alone sends nothing, an end on the start's day clears the start,
            // a range days back finds nothing, one around today finds the gift again (one
            // request at a time, as replies may come back out of order)
            pickDate(a, R.id.startTimely, 2);
            // A start date alone fills its field but sends no request.
            assertFalse(text(a, R.id.startTime).isEmpty());
            pickDate(a, R.id.endTimely, 2);
            assertEquals("", text(a, R.id.startTime));
            pickDate(a, R.id.startTimely, 30);
            // The range is 30 to 2 days ago, while every entry is from today, so nothing matches.
            waitFor(() -> rows.getAdapter().getItemCount() == 0);
            pickDate(a, R.id.endTimely, -20);
            // With the end 20 days ahead, today falls inside the range and the reward row comes
            // back.
            waitFor(() -> rows.getAdapter().getItemCount() == 1);
        } finally {
            server.setParm("YYEK_WITHDRAW_TOTAL_TIMES", "integerValue", "3");
        }
    }

    @Test
    public void rechargeAmountsAndBankCard() throws Exception {
        RechargeActivity recharge = open(RechargeActivity.class);
        ViewGroup tags = recharge.findViewById(R.id.flowLayout);
        // The recharge screen offers four amounts, and the first one is selected at start.
        assertEquals(4, tags.getChildCount());
        TextView first = (TextView) tags.getChildAt(0), third = (TextView) tags.getChildAt(2);
        assertEquals("30元", first.getText().toString());
        assertEquals(Color.parseColor("#fd7046"), first.getCurrentTextColor());
        assertEquals(Color.parseColor("#bbbbbb"), third.getCurrentTextColor());
        // Tapping the third amount moves the selection color from the first to the third.
        third.performClick();
        assertEquals(Color.parseColor("#fd7046"), third.getCurrentTextColor());
        assertEquals(Color.parseColor("#bbbbbb"), first.getCurrentTextColor());

        MyBankCardActivity cards = open(MyBankCardActivity.class);
        tap(cards, R.id.addCard);
        // Opening the started intent checks that the add-card screen can be created from it.
        open(AddBankCardActivity.class, started(cards, AddBankCardActivity.class));
    }
}
