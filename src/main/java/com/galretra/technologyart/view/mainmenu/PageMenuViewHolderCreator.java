/*
 * Defines a contract that supplies the layout id for page menu items and wraps each item view in a
 * holder.
 */
package com.galretra.technologyart.view.mainmenu;

import android.view.View;

public interface PageMenuViewHolderCreator {
	/**
	 * 创建ViewHolder
	 * @return
	 */
	public AbstractHolder createHolder(View itemView);
	 /**
     * 返回ViewPage的Item的layoutId
     * @return
     */
    public int getLayoutId();
}
