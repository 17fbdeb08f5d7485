/*
 * Base ListView adapter that keeps the caller's list by reference. For each row it reuses or
 * inflates one item layout through ViewHolder, then hands the holder, item and position to
 * convert.
 */
package com.galretra.technologyart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView通用适配器；持有调用方的列表（调用方修改列表后notifyDataSetChanged即可）
 */
public abstract class CommonListAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    protected final int mItemLayoutId;

    public CommonListAdapter(Context context, List<T> mDatas, int itemLayoutId) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.mItemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused whenever the list passes one back, so convert must set every child
        // it uses, or values from another row stay visible.
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mItemLayoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    /**
     * Called for every row shown, on new and reused views alike.
     */
    public abstract void convert(ViewHolder holder, T item, int position);
}
