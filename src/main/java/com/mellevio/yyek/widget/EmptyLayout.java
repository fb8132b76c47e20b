/*
 * show() decides every child's visibility in one pass. It treats the spinner and the empty view as
 * its own and every other child as content. The spinner is added as a child only the first time
 * showLoading runs. If the bound content lives outside this layout, showing content hides the
 * layout itself, and the other states show it.
 */
package com.mellevio.yyek.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Switches between loading (a spinner), empty (the view given to setmEmptyView) and success (the
 * content). The content is the view given to bindView, plus the children declared inside this
 * layout in XML.
 */
public class EmptyLayout extends FrameLayout {
    /**
     * May sit inside or outside this layout; show() handles both.
     */
    private View contentView;
    private View loadingView;
    private View emptyView;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Built once here but added as a child only in showLoading.
        loadingView = progressBar;
    }

    public void bindView(View content) {
        this.contentView = content;
    }

    public void setmEmptyView(View view) {
        // Replacing the empty view removes the old one, so only one stays a child.
        if (emptyView != null) {
            removeView(emptyView);
        }
        emptyView = view;
        // Hidden until showEmpty.
        emptyView.setVisibility(GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showLoading() {
        // addView throws if the view already has a parent, so the spinner is added only once.
        if (loadingView.getParent() == null) {
            addView(loadingView);
        }
        show(loadingView);
    }

    public void showEmpty() {
        // With no empty view set, emptyView is null and this behaves like showSuccess.
        show(emptyView);
    }

    public void showSuccess() {
        show(null);
    }

    // which == null 表示显示内容
    private void show(View which) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean own = child == loadingView || child == emptyView;
            // Example: showLoading shows the spinner and hides the empty view and XML children;
            // showSuccess hides both own views and shows every other child.
            child.setVisibility(child == which || (which == null && !own) ? VISIBLE : GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(which == null ? VISIBLE : GONE);
            // 内容不在本布局里面时，显示内容就把本布局收起
            if (!isAncestorOf(contentView)) {
                setVisibility(which == null ? GONE : VISIBLE);
            }
        }
    }

    private boolean isAncestorOf(View view) {
        // Walks up the parent chain; a detached content view gives false.
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == this) {
                return true;
            }
        }
        return false;
    }
}
