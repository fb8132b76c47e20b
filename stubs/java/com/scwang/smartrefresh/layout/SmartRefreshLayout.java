// Stand-in for SmartRefreshLayout 1.1 (not served by any registry): a FrameLayout around one content view (the first
// child); a pull down past 60dp where the content can't scroll up refreshes, a pull up where it can't scroll down loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Unlike the library, this stub adds no header or footer view and no animation: a pull only shifts
 * the first child by half the drag, and it springs back at once on release.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    // as in 1.1: load-more turns on with its listener unless it was set by hand
    private boolean enableRefresh = true, enableLoadMore, manualLoadMore, refreshing, loading;
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop(), threshold = DensityUtil.dp2px(60);
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean canPull(float dy) {
        return getChildCount() > 0 && !refreshing && !loading && (dy > 0 ? enableRefresh : enableLoadMore)
                && !canScroll(getChildAt(0), dy > 0 ? -1 : 1);
    }

    private static boolean canScroll(View v, int direction) {
        if (v.getVisibility() != VISIBLE) return false;
        if (v.canScrollVertically(direction)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (canScroll(((ViewGroup) v).getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        float dy = ev.getY() - downY;
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(dy) > touchSlop && canPull(dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && canPull(dy)) {
            getChildAt(0).setTranslationY(dy / 2);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (getChildCount() > 0) getChildAt(0).setTranslationY(0);
            if (action == MotionEvent.ACTION_UP && Math.abs(dy) > threshold && canPull(dy)) {
                if (dy > 0) {
                    autoRefresh();
                } else {
                    loading = true;
                    post(() -> {
                        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
                        else finishLoadMore();
                    });
                }
            }
        }
        return true;
    }

    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) return false;
        refreshing = true;
        post(() -> {
            if (refreshListener != null) refreshListener.onRefresh(this);
            else finishRefresh();
        });
        return true;
    }

    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        // Finishing here only clears the flag after the delay, while the library also closes its
        // header with an animation.
        postDelayed(() -> refreshing = false, delayed);
        return this;
    }

    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> loading = false, delayed);
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) enableLoadMore = true;
        return this;
    }
}
