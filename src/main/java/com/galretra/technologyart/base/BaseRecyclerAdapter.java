/*
 * Base RecyclerView adapter that owns its item list: the constructor and refresh copy the caller's
 * items in. Subclasses give a layout for each view type and bind each item. One click listener per
 * holder reports the row's current position.
 */
package com.galretra.technologyart.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 通用RecyclerView适配器；数据保存在自己的mData中（refresh时复制，不引用调用方的列表）
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected List<T> mData = new ArrayList<>();
    private OnItemClickListener mClickListener;

    public BaseRecyclerAdapter() {
    }

    public BaseRecyclerAdapter(List<T> list) {
        if (list != null) {
            // Copies the items, so later changes to the caller's list do not appear here.
            mData.addAll(list);
        }
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract void bindData(RecyclerViewHolder holder, int position, T item);

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerViewHolder holder = new RecyclerViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false));
        // Set once per created holder rather than per bind. The position is read at click time, so
        // recycled and moved rows report their current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mClickListener != null && pos != RecyclerView.NO_POSITION) {
                    mClickListener.onItemClick(v, pos);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void refresh(Collection<T> list) {
        // The copy is taken before clearing, so refresh(mData) still works; clearing first would
        // empty the source as well. A null collection empties the list.
        List<T> copy = list == null ? new ArrayList<T>() : new ArrayList<>(list);
        mData.clear();
        mData.addAll(copy);
        // Redraws all rows; no per-item change events are sent.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }
}
