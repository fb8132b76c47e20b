// Stand-in for hongyang's TagFlowLayout (not served by any registry): a FlowLayout of the adapter's tags; a tap toggles a
// tag (at most max_select, 1 = single choice swapping the old one) and calls the adapter's onSelected/unSelected.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private final int maxSelect; // -1: no limit
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // app:max_select, declared in the app's res/values as <attr name="max_select" format="integer"/>
        int attr = getResources().getIdentifier("max_select", "attr", context.getPackageName());
        int max = -1;
        if (attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            max = a.getInt(0, -1);
            a.recycle();
        }
        maxSelect = max;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.onDataChanged = this::changeAdapter;
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        selected.clear();
        int margin = (int) (5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(this, i, adapter.getItem(i));
            if (view.getLayoutParams() == null) {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(margin, margin, margin, margin);
                view.setLayoutParams(lp);
            }
            addView(view);
            final int position = i;
            view.setOnClickListener(v -> toggle(position, v));
            if (adapter.preCheckedList.contains(i)) select(i, view, true);
        }
    }

    private void toggle(int position, View view) {
        if (selected.contains(position)) {
            select(position, view, false);
        } else if (maxSelect == 1 && selected.size() == 1) {
            int old = selected.iterator().next();
            select(old, getChildAt(old), false);
            select(position, view, true);
        } else if (maxSelect <= 0 || selected.size() < maxSelect) {
            select(position, view, true);
        }
    }

    private void select(int position, View view, boolean on) {
        view.setSelected(on);
        if (on) {
            selected.add(position);
            adapter.onSelected(position, view);
        } else {
            selected.remove(position);
            adapter.unSelected(position, view);
        }
    }
}
