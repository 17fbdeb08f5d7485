/*
 * Links MainAgentActivity's backlognumTv field to its view. The one-argument constructor searches
 * the activity's decor view; the two-argument one searches any given root. A view missing from
 * that root makes binding fail at once. unbind clears the field and the stored target.
 */
package com.galretra.technologyart.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class MainAgentActivity_ViewBinding implements Unbinder {
  private MainAgentActivity target;

  @UiThread
  public MainAgentActivity_ViewBinding(MainAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainAgentActivity_ViewBinding(MainAgentActivity target, View source) {
    this.target = target;

    target.backlognumTv = Utils.findRequiredViewAsType(source, R.id.backlognumTv, "field 'backlognumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAgentActivity target = this.target;
    // A second unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backlognumTv = null;
  }
}
