/*
 * Base holder for PageMenuLayout pages; subclasses find their views in initView and fill them in
 * bindView.
 */
package com.galretra.technologyart.view.mainmenu;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * PageMenuLayout的菜单项ViewHolder，构造时调用initView
 */
public abstract class AbstractHolder<T> extends RecyclerView.ViewHolder {

    public AbstractHolder(View itemView) {
        super(itemView);
        // Runs inside the super constructor, before the subclass's field initializers have run.
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void bindView(RecyclerView.ViewHolder holder, T data, int pos);
}
