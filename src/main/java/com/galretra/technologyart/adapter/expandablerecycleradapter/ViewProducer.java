/*
 * Declares a contract for creating and binding one RecyclerView view holder, two distinct
 * single-bit view-type constants, and a bare holder that only wraps its item view.
 */
package com.galretra.technologyart.adapter.expandablerecycleradapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public interface ViewProducer {

    int VIEW_TYPE_EMPTY = 1 << 30;
    int VIEW_TYPE_HEADER =1 << 29;

    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent);
    void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder);

    class DefaultEmptyViewHolder extends RecyclerView.ViewHolder {
        public DefaultEmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
