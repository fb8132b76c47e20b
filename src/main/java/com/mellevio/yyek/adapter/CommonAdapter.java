/*
 * A RecyclerView adapter driven by data binding. onCreateViewHolder inflates the same layout for
 * every row and keeps its binding in the holder. onBindViewHolder puts the row's object into that
 * binding and attaches a click handler that forwards to the optional listener. The list is held by
 * reference, and setmDatas swaps it and redraws every row.
 */
package com.mellevio.yyek.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One adapter for every list: each row is the data-binding layout layoutId, and the row's item is
 * set as variable brVariableId.
 */
public class CommonAdapter extends RecyclerView.Adapter<CommonAdapter.ViewHolder> {
    /**
     * A raw, untyped list; when it is null the adapter shows zero rows.
     */
    private List mDatas;
    private int brVariableId;
    private Context context;
    private int layoutId;
    private OnItemClickListener onItemClickListener;

    public CommonAdapter(List data, int brVariableId, Context context, int layoutId) {
        this.mDatas = data;
        this.brVariableId = brVariableId;
        this.context = context;
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.binding.setVariable(brVariableId, mDatas.get(position));
        // Binds now instead of on the next frame, so a recycled row never shows the previous
        // item's data while scrolling.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at click time, so it stays correct after earlier rows
                    // are added or removed. For a row that is being removed it can be
                    // RecyclerView.NO_POSITION (-1).
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List getmDatas() {
        return mDatas;
    }

    /**
     * The old list is dropped and every row is rebound, with no per-item animations.
     */
    public void setmDatas(List mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
