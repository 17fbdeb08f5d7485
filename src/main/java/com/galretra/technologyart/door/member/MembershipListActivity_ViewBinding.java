/*
 * Copies the title bar's right-hand text view and the recycler view from the activity's layout
 * into the activity's fields, then clears them in unbind. The binding holds the activity only
 * until unbind runs, and unbind may run just once.
 */
package com.galretra.technologyart.door.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class MembershipListActivity_ViewBinding implements Unbinder {
  private MembershipListActivity target;

  @UiThread
  public MembershipListActivity_ViewBinding(MembershipListActivity target) {
    // With no root given, the lookup searches the window's decor view, so the activity must have
    // set its content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembershipListActivity_ViewBinding(MembershipListActivity target, View source) {
    this.target = target;

    target.titlebarRight = Utils.findRequiredViewAsType(source, R.id.titlebar_right, "field 'titlebarRight'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipListActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarRight = null;
    target.recyclerview = null;
  }
}
