/*
 * A GridLayoutManager subclass that only forwards its constructor and adds no layout behavior of
 * its own.
 */
package com.mellevio.yyek.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

// 放在可滚动容器里的图片网格
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
