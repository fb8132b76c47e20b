/*
 * setDropDownMenu must run first. It builds one tab per bean and stacks content, mask and popup
 * holder in the container, in that drawing order. Tabs and popup views are matched by index, and
 * current tracks the single open popup. openMenu closes the previous popup first, so the callback
 * sees a close before the next open. closeAllMenu undoes every visibility change openMenu made and
 * hides the container when there is no content view.
 */
package com.mellevio.yyek.widget.dropmenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellevio.yyek.R;
import com.mellevio.yyek.widget.dropmenu.bean.TabMenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down menu: a row of tabs (title + arrow) and, below it, a container where the popup view of
 * the open tab lies over the content behind a translucent mask. Tapping the mask closes it.
 */
public class SimpleDropMenu extends LinearLayout {
    private LinearLayout tabMenuView;
    private FrameLayout containerView;
    private View maskView;
    private FrameLayout popupMenuViews;
    private View contentView;
    /**
     * Index-matched with popupViews; filled by addTab.
     */
    private List<TextView> tabs = new ArrayList<>();
    /**
     * Replaced by the caller's list in setDropDownMenu, kept by reference.
     */
    private List<View> popupViews = new ArrayList<>();
    // 当前打开的 tab，-1 为全部关闭
    private int current = -1;
    private OnDropDownMenuCallBack callBack;

    public interface OnDropDownMenuCallBack {
        void onTabMenuStatusChanged(int position, boolean isOpen);

        void onTabClick(int position, String title);
    }

    public SimpleDropMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        // Fixed 44 dp tab row; the container below fills the rest.
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));

        containerView = new FrameLayout(context);
        // Hidden until content is set or a menu opens.
        containerView.setVisibility(GONE);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskView = new View(context);
        maskView.setBackgroundColor(Color.parseColor("#88888888"));
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAllMenu();
            }
        });
        popupMenuViews = new FrameLayout(context);
        // 弹出区域吃掉点击，不落到遮罩上
        popupMenuViews.setClickable(true);
    }

    public void setOnDropDownMenuCallBack(OnDropDownMenuCallBack callBack) {
        this.callBack = callBack;
    }

    public void setDropDownMenu(List<TabMenuBean> tabMenus, List<View> popupViews, View content) {
        // Positions are shared: tab i opens popupViews.get(i).
        this.popupViews = popupViews;
        tabMenuView.removeAllViews();
        tabs.clear();
        for (int i = 0; i < tabMenus.size(); i++) {
            addTab(tabMenus.get(i), i);
        }
        // Clearing first lets this method run again with new tabs. The mask and popup holder are
        // re-added after the content so they draw above it.
        containerView.removeAllViews();
        contentView = content;
        if (content != null) {
            containerView.addView(content, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            containerView.setVisibility(VISIBLE);
        }
        maskView.setVisibility(GONE);
        containerView.addView(maskView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        popupMenuViews.removeAllViews();
        popupMenuViews.setVisibility(GONE);
        for (View view : popupViews) {
            view.setVisibility(GONE);
            // Each popup spans the width and wraps its height, so the mask stays visible below it.
            popupMenuViews.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Reset without callbacks, since the tabs were just rebuilt in their closed style.
        current = -1;
    }

    private void addTab(final TabMenuBean bean, final int position) {
        final TextView tab = new TextView(getContext());
        tab.setText(bean.getTitle());
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(Color.parseColor("#FF666666"));
        tab.setGravity(Gravity.CENTER);
        // Tabs that cannot drop down get no arrow and only report clicks.
        if (bean.canDropDown) {
            tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.city_arrow_down, 0);
        }
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // Reported before the drop-down check, so every tab notifies, whether or not
                    // it opens a menu.
                    callBack.onTabClick(position, tab.getText().toString());
                }
                if (!bean.canDropDown) {
                    return;
                }
                // Tapping the open tab again closes it; tapping another tab switches menus.
                if (current == position) {
                    closeAllMenu();
                } else {
                    openMenu(position);
                }
            }
        });
        tabs.add(tab);
        // Zero width with weight 1 splits the row evenly; with 4 tabs each takes a quarter.
        tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    public boolean isMenuOpen() {
        return current != -1;
    }

    public void openMenu(int position) {
        // Out-of-range positions are ignored with no callback.
        if (position < 0 || position >= popupViews.size()) {
            return;
        }
        // Restores any open menu's tab and popup first, so only one popup is ever visible.
        closeAllMenu();
        current = position;
        containerView.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        popupMenuViews.setVisibility(VISIBLE);
        popupViews.get(position).setVisibility(VISIBLE);
        setTabOpen(position, true);
    }

    public void closeAllMenu() {
        if (current == -1) {
            return;
        }
        int position = current;
        // Cleared before the callback in setTabOpen, so a listener calling isMenuOpen sees false.
        current = -1;
        popupViews.get(position).setVisibility(GONE);
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        // The container stays visible when there is content, since it also holds the content.
        if (contentView == null) {
            containerView.setVisibility(GONE);
        }
        setTabOpen(position, false);
    }

    public void setMenuTabText(int index, String text) {
        // Throws IndexOutOfBoundsException for an index without a tab.
        tabs.get(index).setText(text);
    }

    private void setTabOpen(int position, boolean isOpen) {
        // Only the tab update is guarded; the callback still fires for a position that has a popup
        // but no tab.
        if (position < tabs.size()) {
            TextView tab = tabs.get(position);
            // The open state swaps both the text color and the arrow; closing restores the grey
            // text and down arrow that addTab gave it.
            tab.setTextColor(Color.parseColor(isOpen ? "#FFFD7046" : "#FF666666"));
            tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, isOpen ? R.mipmap.city_arrow_up : R.mipmap.city_arrow_down, 0);
        }
        if (callBack != null) {
            callBack.onTabMenuStatusChanged(position, isOpen);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
