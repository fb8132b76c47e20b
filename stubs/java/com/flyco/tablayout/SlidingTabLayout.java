// Stand-in for FlycoTabLayout's SlidingTabLayout (not served by any registry): a row of title TextViews over a ViewPager
// with an indicator line under the current tab; a tap moves the pager, page changes move the indicator and colours.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SlidingTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private int selectColor = Color.WHITE, unselectColor = Color.parseColor("#AAFFFFFF");
    private boolean tabSpaceEqual, indicatorWidthEqualTitle;
    private int current, scrollPosition; // selected tab; tab the indicator moves from
    private float offset;
    private final Paint indicatorPaint = new Paint();
    private final float density = getResources().getDisplayMetrics().density;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        indicatorPaint.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        // FlycoTabLayout throws IllegalStateException when the pager or its adapter is null, when
        // the titles are null or empty, or when their count differs from the page count; this stub
        // checks none of these, so a null pager only fails at addOnPageChangeListener and a
        // mismatched count is accepted.
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        viewPager = vp;
        vp.addOnPageChangeListener(this);
        removeAllViews();
        int pad = (int) (15 * density);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            addView(tab, tabSpaceEqual ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        current = scrollPosition = vp.getCurrentItem();
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == current ? selectColor : unselectColor);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (scrollPosition >= getChildCount()) return;
        float left = tabLeft(scrollPosition), right = tabRight(scrollPosition);
        if (offset > 0 && scrollPosition + 1 < getChildCount()) {
            left += (tabLeft(scrollPosition + 1) - left) * offset;
            right += (tabRight(scrollPosition + 1) - right) * offset;
        }
        canvas.drawRect(left, getHeight() - 2 * density, right, getHeight(), indicatorPaint);
    }

    private float tabLeft(int i) {
        TextView tab = (TextView) getChildAt(i);
        return indicatorWidthEqualTitle ? (tab.getLeft() + tab.getRight() - textWidth(tab)) / 2 : tab.getLeft();
    }

    private float tabRight(int i) {
        TextView tab = (TextView) getChildAt(i);
        return indicatorWidthEqualTitle ? (tab.getLeft() + tab.getRight() + textWidth(tab)) / 2 : tab.getRight();
    }

    private static float textWidth(TextView tab) {
        return tab.getPaint().measureText(tab.getText().toString());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        current = scrollPosition = position;
        offset = 0;
        updateTabs();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void setTextSelectColor(int color) {
        selectColor = color;
        updateTabs();
    }

    public void setTextUnselectColor(int color) {
        unselectColor = color;
        updateTabs();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
    }

    public void setIndicatorWidthEqualTitle(boolean indicatorWidthEqualTitle) {
        this.indicatorWidthEqualTitle = indicatorWidthEqualTitle;
        invalidate();
    }
}
