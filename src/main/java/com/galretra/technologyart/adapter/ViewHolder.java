/*
 * Row view cache for CommonListAdapter. A new holder inflates the row and stores itself in the
 * row's tag, and get later reads it back from a recycled row. getView remembers each child found
 * by id, so findViewById runs once per id per row.
 */
package com.galretra.technologyart.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * CommonListAdapter的ViewHolder：保存在convertView的tag里，缓存子view
 */
public class ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag is how get finds this holder again when the row comes back as convertView.
        mConvertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId);
        }
        // Assumes convertView came from this class. layoutId is ignored on reuse, so every row of
        // the adapter must use the same layout.
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // A missing id yields null, and setText or setImageResource would then throw
            // NullPointerException on it.
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    /**
     * Returns this, so calls can be chained, as in holder.setText(a, x).setText(b, y).
     */
    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int drawableId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(drawableId);
        return this;
    }
}
