// Stand-in for hongyang's FlowLayout TagAdapter (not served by any registry): makes one tag view per item and hears of selection changes.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    final Set<Integer> preCheckedList = new HashSet<>();
    Runnable onDataChanged; // set by TagFlowLayout.setAdapter

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    /** Positions to show selected; the layout rebuilds its tags and calls onSelected for them. */
    public void setSelectedList(int... poss) {
        preCheckedList.clear();
        for (int pos : poss) preCheckedList.add(pos);
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (onDataChanged != null) onDataChanged.run();
    }
}
