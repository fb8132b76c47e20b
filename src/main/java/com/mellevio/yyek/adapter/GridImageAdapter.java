/*
 * Adapter for a picture-picking grid. Positions 0 to list.size()-1 show the picked images, and one
 * extra position after them shows the add cell until selectMax is reached. Tapping the add cell
 * calls the listener given to the constructor, and tapping an image calls the optional item
 * listener. Tapping an image's mark removes that image from the list and redraws the grid. The
 * list is shared with whoever passed it in, so removals also change the caller's list.
 */
package com.mellevio.yyek.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Picked pictures, each with a "×" to delete it, followed by a "+" cell while fewer than selectMax
 * are picked. The cells are built in code.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;
    private Context context;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Only swaps the reference and notifies nothing, so the grid shows the new list after the
        // caller's next notify call.
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 9: three pictures give four rows, the fourth being the add cell;
        // nine pictures give nine rows and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot right after the last picture is the add cell, and getItemCount leaves that
        // slot out once the limit is reached.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(context);
        // Each cell fills the column width and is a fixed 100dp tall.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(100)));
        cell.setPadding(dp(4), dp(4), dp(4), dp(4));
        ImageView img = new ImageView(context);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The grey fill shows behind the add mark and behind an image until it has loaded.
        img.setBackgroundColor(Color.parseColor("#FFF2F2F2"));
        cell.addView(img, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView mark = new TextView(context);
        mark.setGravity(Gravity.CENTER);
        if (viewType == TYPE_ADD) {
            mark.setText("+");
            mark.setTextSize(36);
            mark.setTextColor(Color.parseColor("#FF999999"));
            cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // 删除按钮
            mark.setText("×");
            mark.setTextColor(Color.WHITE);
            mark.setBackgroundColor(Color.parseColor("#99000000"));
            // The delete mark is a 20dp square in the top end corner, drawn over the image.
            cell.addView(mark, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
        }
        return new ViewHolder(cell, img, mark);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // An add cell loads no image and gets no delete handler.
            return;
        }
        Glide.with(context).load(list.get(position).getPath()).into(holder.img);
        holder.mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                // Ignores taps on a row that is no longer in the adapter, such as one that is
                // being removed.
                if (index != RecyclerView.NO_POSITION) {
                    list.remove(index);
                    // A full refresh is used because removing one image shifts every later
                    // position and can bring back the add cell. For example, deleting one of nine
                    // picked images leaves eight pictures and nine rows.
                    notifyDataSetChanged();
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    private int dp(int value) {
        // Converts dp to pixels with rounding: 20dp at density 2.625 is 52.5 + 0.5, which gives 53
        // px.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView mark;

        ViewHolder(View itemView, ImageView img, TextView mark) {
            super(itemView);
            this.img = img;
            this.mark = mark;
        }
    }
}
