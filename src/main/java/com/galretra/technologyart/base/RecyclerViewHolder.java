/*
 * ViewHolder for BaseRecyclerAdapter rows. findViewById caches each child by id, and text, visible
 * and viewClick each return this, so a row can be set up in one chained expression.
 */
package com.galretra.technologyart.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;

/**
 * BaseRecyclerAdapter的ViewHolder，缓存查找过的子view
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        View v = mViews.get(id);
        // A missing id stores null, so it is looked up again on every call and keeps returning
        // null.
        if (v == null) {
            v = itemView.findViewById(id);
            mViews.put(id, v);
        }
        return (V) v;
    }

    public RecyclerViewHolder text(int id, CharSequence text) {
        TextView tv = findViewById(id);
        tv.setText(text);
        return this;
    }

    public RecyclerViewHolder visible(int id, int visibility) {
        // visibility takes View.VISIBLE, View.INVISIBLE or View.GONE.
        findViewById(id).setVisibility(visibility);
        return this;
    }

    /**
     * position is fixed when this method is called, so only rebinding the row updates it after
     * items move.
     */
    public RecyclerViewHolder viewClick(int id, final SmartViewHolder.OnViewItemClickListener listener, final int position) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onViewItemClick(v, position);
            }
        });
        return this;
    }
}
