/*
 * Turns RecyclerView drag and swipe gestures into calls on a small listener: vertical drags report
 * a from and to position pair, and horizontal swipes report one position. The listener is
 * optional, so gestures still run with none set but nothing is reported.
 */
package com.mellevio.yyek.widget.rvcallback;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class TouchCallBack extends ItemTouchHelper.Callback {
    /**
     * Stays null until setmItemCallback is called, so each forwarding method checks for null
     * first.
     */
    ItemCallback mItemCallback;

    public interface ItemCallback {
        void onMove(int fromPostion, int toPosition);

        void onSwiped(int position);
    }


    public void setmItemCallback(ItemCallback itemCallback) {
        mItemCallback = itemCallback;
    }

    //RecylcerView 支持的滑动方向
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int deleteFlag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Drags are limited to up and down, and swipes to left and right.
        return makeMovementFlags(dragFlag, deleteFlag);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (null != mItemCallback)
            mItemCallback.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Always reports the move as accepted, so the helper treats the item as moved whether or
        // not a listener updated the data.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The swipe direction is ignored, and the position may be NO_POSITION if the item is
        // already leaving.
        if (null != mItemCallback)
            mItemCallback.onSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }
}
