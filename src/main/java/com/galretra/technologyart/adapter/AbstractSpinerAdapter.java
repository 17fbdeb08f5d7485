/*
 * Base adapter for a dropdown list: subclasses supply getView, while this class holds the items
 * and the selected index. refreshData replaces both together and then tells the list to redraw.
 */
package com.galretra.technologyart.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉框（SpinnerPopWindow）列表适配器基类
 */
public abstract class AbstractSpinerAdapter<T> extends BaseAdapter {

    public interface IOnItemSelectListener {
        void onItemClick(int pos);
    }

    protected Context mContext;
    protected List<T> mObjects = new ArrayList<>();
    protected int mSelectItem;

    public AbstractSpinerAdapter(Context context) {
        mContext = context;
    }

    public void refreshData(List<T> objects, int selIndex) {
        // A null list becomes an empty one, so getCount returns 0; a non-null list is kept by
        // reference, not copied.
        mObjects = objects == null ? new ArrayList<T>() : objects;
        // Stored as given with no range check; subclasses decide how to show it.
        mSelectItem = selIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mObjects.size();
    }

    @Override
    public T getItem(int pos) {
        return mObjects.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }
}
