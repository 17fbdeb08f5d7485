// 库替身（stand-in）：SmartRefreshLayout 示例里的列表适配器（com.scwang.smartrefresh.layout.adapter）。
// 行视图由 layoutId 填充；refresh 替换数据，loadMore 追加数据；点击整行回调 OnItemClickListener（适配器位置）。
package com.scwang.smartrefresh.layout.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class SmartRecyclerAdapter<T> extends RecyclerView.Adapter<SmartViewHolder> {
    private final int mLayoutId;
    private final List<T> mList;
    protected SmartViewHolder.OnItemClickListener mOnItemClickListener;

    public SmartRecyclerAdapter(int layoutId) {
        this(null, layoutId);
    }

    public SmartRecyclerAdapter(Collection<T> collection, int layoutId) {
        mList = collection == null ? new ArrayList<T>() : new ArrayList<>(collection);
        mLayoutId = layoutId;
    }

    @Override
    public SmartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SmartViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false), this);
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, int position) {
        onBindViewHolder(holder, mList.get(position), position);
    }

    protected abstract void onBindViewHolder(SmartViewHolder holder, T model, int position);

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public SmartRecyclerAdapter<T> setOnItemClickListener(SmartViewHolder.OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public SmartRecyclerAdapter<T> refresh(Collection<T> collection) {
        mList.clear();
        if (collection != null) mList.addAll(collection);
        notifyDataSetChanged();
        return this;
    }

    public SmartRecyclerAdapter<T> loadMore(Collection<T> collection) {
        if (collection != null) mList.addAll(collection);
        notifyDataSetChanged();
        return this;
    }
}
