/*
 * Binds NewsDetailsActivity's title, date and content text views, a list and an attachment layout
 * by id under a root view, with type checks at binding time. unbind nulls the same five fields and
 * can run only once. No listeners are attached.
 */
package com.galretra.technologyart.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.NoScrollListView;

public class NewsDetailsActivity_ViewBinding implements Unbinder {
  private NewsDetailsActivity target;

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    // Cast to NoScrollListView, so the view under R.id.listView in this layout must be that class,
    // not just any ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NoScrollListView.class);
    // The layout id fujian_layout is mapped to the camel-case field fujianLayout. Renaming either
    // one requires updating this line.
    target.fujianLayout = Utils.findRequiredViewAsType(source, R.id.fujian_layout, "field 'fujianLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsActivity target = this.target;
    // Prevents clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.dateTv = null;
    target.contentTv = null;
    target.listView = null;
    target.fujianLayout = null;
  }
}
