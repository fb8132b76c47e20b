/*
 * Tests the consultant list and its add and edit form against the test server. One test adds from
 * the list opened as a picker and returns the tapped entry. One edits and deletes from a row's
 * edit button while the list is opened only for display. One checks the form's required fields and
 * birthday range. Saved values are read back through the visitor list and compared as one joined
 * string, so any mismatch shows every field. shown finds a visible text in a window's view tree,
 * so dialog options and list rows can be tapped by their label.
 */
package com.mellevio.yyek;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mellevio.yyek.activity.AddConsultantActivity;
import com.mellevio.yyek.activity.ConsultantsListActivity;
import com.mellevio.yyek.bean.responseBean.ConsultantsListBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: consultants (family members): list and pick, add, edit, delete. */
public class ConsultantsTest extends AppTest {

    /**
     * The account's visitors, in the order the server lists them.
     */
    static JsonArray visitors() throws Exception {
        return call("/ycstvisitorinfo/selectCstvisitorInfo", null).getAsJsonObject("content").getAsJsonArray("xprescriptionInfoExpList");
    }

    /**
     * Adds a visitor with a fixed relation and birthday, then returns the last listed visitor's
     * id.
     */
    static String addVisitor(String name, String sex) throws Exception {
        JsonObject v = new JsonObject();
        v.addProperty("visitorName", name);
        v.addProperty("sexTpCd", sex);
        v.addProperty("rltnpTpCd", "204-01");
        v.addProperty("birthday", "2015-03-01");
        call("/ycstvisitorinfo/addCstvisitorInfo", v);
        JsonArray all = visitors();
        return all.get(all.size() - 1).getAsJsonObject().get("visitorId").getAsString();
    }

    /** The shown view of the tree with that text, or null. */
    static TextView shown(View root, String text) {
        // The text must match exactly. isShown also requires every ancestor to be visible, so
        // hidden copies are skipped.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) return (TextView) root;
        // Depth first, returning the first match. The instanceof test in the loop condition makes
        // a leaf fall straight through to null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static DatePicker datePicker() {
        // The date dialog's content view is the DatePicker itself.
        return (DatePicker) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
    }

    /**
     * Each choice maps to a stored code: rb2 gives 12-02 and 其他 gives 204-02. updateDate takes a
     * zero-based month, so 5 with day 15 is stored as -06-15. Ten years back stays inside the
     * form's 18-year range.
     */
    @Test
    public void addFromThePickerListThenPickIt() throws Exception {
        login("13800000901");
        ConsultantsListActivity list = open(ConsultantsListActivity.class); // as ConditionDetailActivity opens it
        list.findViewById(R.id.add_btn).performClick();
        AddConsultantActivity add = open(AddConsultantActivity.class, started(list, AddConsultantActivity.class));
        ((EditText) add.findViewById(R.id.name)).setText("王小明");
        add.findViewById(R.id.rb2).performClick();
        add.findViewById(R.id.select_relationship).performClick();
        // The relationship options appear in a dialog and are found by their visible text.
        shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "其他").performClick();
        add.findViewById(R.id.select_date).performClick();
        int year = Calendar.getInstance().get(Calendar.YEAR) - 10;
        datePicker().updateDate(year, 5, 15);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView date = add.findViewById(R.id.tv_date);
        // The text shows the month plus one, as the saved birthday will.
        waitFor(() -> date.getText().toString().equals(year + "-06-15"));
        add.findViewById(R.id.save_btn).performClick();
        waitForToast("保存成功");
        // The account had no visitors, so entry 0 is the one just saved.
        JsonObject saved = visitors().get(0).getAsJsonObject();
        assertEquals("王小明 12-02 204-02 " + year + "-06-15", saved.get("visitorName").getAsString() + " " + saved.get("sexTpCd").getAsString()
                + " " + saved.get("rltnpTpCd").getAsString() + " " + saved.get("birthday").getAsString());

        waitFor(() -> shown(list.getWindow().getDecorView(), "王小明") != null); // reloaded on "getConsultantsListData"
        ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(list).getResultCode());
        ConsultantsListBean.XprescriptionInfoExpListBean picked = (ConsultantsListBean.XprescriptionInfoExpListBean)
                shadowOf(list).getResultIntent().getSerializableExtra("consultant");
        assertEquals(saved.get("visitorId").getAsString(), picked.getVisitorId());
    }

    @Test
    public void editAndDeleteFromTheItemsEditButton() throws Exception {
        login("13800000902");
        addVisitor("李梅", "12-02");
        // type 1 opens the list for display, not for picking.
        Intent display = new Intent().putExtra("type", 1); // as HealthRecordActivity's "更多" opens it
        ConsultantsListActivity list = open(ConsultantsListActivity.class, display);
        waitFor(() -> shown(list.getWindow().getDecorView(), "李梅") != null);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.getChildAt(0).performClick();
        assertFalse(list.isFinishing()); // only the picker returns a tapped one
        rows.getChildAt(0).findViewById(R.id.edit).performClick();
        // The same intent is reused later to open the form a second time.
        Intent edit = started(list, AddConsultantActivity.class);

        AddConsultantActivity form = open(AddConsultantActivity.class, edit);
        EditText name = form.findViewById(R.id.name);
        // The form loads the visitor after it opens, so the test waits for the name.
        waitFor(() -> name.getText().toString().equals("李梅"));
        assertTrue(((RadioButton) form.findViewById(R.id.rb2)).isChecked());
        name.setText("李梅梅");
        form.findViewById(R.id.save_btn).performClick();
        waitForToast("保存成功");
        JsonObject saved = visitors().get(0).getAsJsonObject();
        assertEquals("李梅梅 12-02 2015-03-01", saved.get("visitorName").getAsString() + " " + saved.get("sexTpCd").getAsString()
                + " " + saved.get("birthday").getAsString());
        waitFor(() -> shown(list.getWindow().getDecorView(), "李梅梅") != null);

        // A second form from the same edit intent offers 删除, whose positive answer removes the
        // visitor.
        AddConsultantActivity again = open(AddConsultantActivity.class, edit);
        shown(again.getWindow().getDecorView(), "删除").performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("已删除");
        assertEquals(0, visitors().size());
        // The list that started the edit empties once the deletion is done.
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
    }

    /**
     * A missing name is reported before a missing date, and neither attempt saves anything. The
     * date picker must run from 18 years ago to today. Both sides are divided by 86400000, the
     * milliseconds in a day, so only the day is compared.
     */
    @Test
    public void theFormAsksForANameAndABirthdayInItsRange() throws Exception {
        login("13800000903");
        AddConsultantActivity add = open(AddConsultantActivity.class, new Intent().putExtra("type", AddConsultantActivity.ADD));
        add.findViewById(R.id.save_btn).performClick();
        waitForToast("请填写姓名");
        ((EditText) add.findViewById(R.id.name)).setText("张三");
        add.findViewById(R.id.save_btn).performClick();
        waitForToast("请选择日期");
        assertEquals(0, visitors().size());

        add.findViewById(R.id.select_date).performClick();
        Calendar from = Calendar.getInstance();
        from.add(Calendar.YEAR, -18);
        assertEquals(from.getTimeInMillis() / 86400000, datePicker().getMinDate() / 86400000); // 18 years ago to today
        assertEquals(System.currentTimeMillis() / 86400000, datePicker().getMaxDate() / 86400000);
    }
}
