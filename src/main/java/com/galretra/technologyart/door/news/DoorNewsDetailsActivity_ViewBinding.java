/*
 * Fills the news detail screen's fields with its body, title and date text views, an attachment
 * list and the attachment section's layout, then nulls them all in unbind. Each lookup fails at
 * once if the layout lacks the id or holds a view of another type. unbind may run only once.
 */
package com.galretra.technologyart.door.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.NoScrollListView;

public class DoorNewsDetailsActivity_ViewBinding implements Unbinder {
  private DoorNewsDetailsActivity target;

  @UiThread
  public DoorNewsDetailsActivity_ViewBinding(DoorNewsDetailsActivity target) {
    // With no root given, the search runs over the window's decor view, so setContentView must
    // have run before the binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorNewsDetailsActivity_ViewBinding(DoorNewsDetailsActivity target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    // The list view is cast to NoScrollListView, so the layout must declare that class and not a
    // plain ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NoScrollListView.class);
    target.fujianLayout = Utils.findRequiredViewAsType(source, R.id.fujian_layout, "field 'fujianLayout'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorNewsDetailsActivity target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after they are no longer in use.
    target.contentTv = null;
    target.listView = null;
    target.fujianLayout = null;
    target.titleTv = null;
    target.dateTv = null;
  }
}
