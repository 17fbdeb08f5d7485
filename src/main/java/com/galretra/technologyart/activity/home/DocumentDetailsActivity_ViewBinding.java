/*
 * Fills DocumentDetailsActivity's title, date and content text views, its list, a text view and a
 * layout from a root view, matching each by id and type. A missing view or a wrong type fails at
 * binding time rather than later. unbind nulls the same fields in the same set and may run only
 * once. There are no click listeners here.
 */
package com.galretra.technologyart.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class DocumentDetailsActivity_ViewBinding implements Unbinder {
  private DocumentDetailsActivity target;

  @UiThread
  public DocumentDetailsActivity_ViewBinding(DocumentDetailsActivity target) {
    // Searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentDetailsActivity_ViewBinding(DocumentDetailsActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    // Bound as a plain ListView, so the layout may use any ListView subclass for this id.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.zgmTv = Utils.findRequiredViewAsType(source, R.id.zgmTv, "field 'zgmTv'", TextView.class);
    // The field name is taken literally from the id, underscore included, and the layout must
    // provide it as a LinearLayout.
    target.fujian_layout = Utils.findRequiredViewAsType(source, R.id.fujian_layout, "field 'fujian_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentDetailsActivity target = this.target;
    // A second call throws because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.dateTv = null;
    target.contentTv = null;
    target.listView = null;
    target.zgmTv = null;
    target.fujian_layout = null;
  }
}
