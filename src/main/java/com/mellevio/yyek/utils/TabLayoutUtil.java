/*
 * Spaces out a TabLayout's tabs, and so its selection indicator, by reaching the private mTabStrip
 * LinearLayout through reflection. It converts the given dp margins to pixels and gives every tab
 * view new layout params with those margins and an equal weight.
 */
package com.mellevio.yyek.utils;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

public class TabLayoutUtil {
    //设置底部选中线条的左右间距
    public static void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        // Needs the private field mTabStrip declared on the exact runtime class; without it the
        // tabs are left as they are.
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }
        // The field is private, so it has to be made accessible before get() can read it.
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // The conversion uses the system display metrics, not an app Context. For example, leftDip
        // 10 at density 3.0 gives 30 px, and the int cast truncates any fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
		for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Clearing the padding leaves the margins as the only horizontal spacing around each
            // tab's content.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip's width evenly among the tabs. Each tab's
            // margins then come out of its own share.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
