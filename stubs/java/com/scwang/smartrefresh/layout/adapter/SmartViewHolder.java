// 库替身（stand-in）：SmartRefreshLayout 示例里的 ViewHolder（com.scwang.smartrefresh.layout.adapter）。
// text/textColorId/image/visible/backgroundResId 找不到视图（或类型不符）时什么也不做。
package com.scwang.smartrefresh.layout.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class SmartViewHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public interface OnViewItemClickListener {
        void onViewItemClick(View view, int position);
    }

    SmartViewHolder(View itemView, final SmartRecyclerAdapter<?> adapter) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (adapter.mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                adapter.mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) itemView.findViewById(id);
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }

    public SmartViewHolder text(int id, CharSequence sequence) {
        View view = findViewById(id);
        if (view instanceof TextView) ((TextView) view).setText(sequence);
        return this;
    }

    public SmartViewHolder text(int id, int stringRes) {
        View view = findViewById(id);
        if (view instanceof TextView) ((TextView) view).setText(stringRes);
        return this;
    }

    public SmartViewHolder textColorId(int id, int colorRes) {
        View view = findViewById(id);
        if (view instanceof TextView) ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        return this;
    }

    public SmartViewHolder image(int id, int imageRes) {
        View view = findViewById(id);
        if (view instanceof ImageView) ((ImageView) view).setImageResource(imageRes);
        return this;
    }

    public SmartViewHolder visible(int id, int visibility) {
        View view = findViewById(id);
        if (view != null) view.setVisibility(visibility);
        return this;
    }

    public SmartViewHolder backgroundResId(int id, int backgroundRes) {
        View view = findViewById(id);
        if (view != null) view.setBackgroundResource(backgroundRes);
        return this;
    }

    public SmartViewHolder viewClick(int id, final OnViewItemClickListener listener, final int position) {
        View view = findViewById(id);
        if (view != null) view.setOnClickListener(v -> listener.onViewItemClick(v, position));
        return this;
    }
}
