/*
 * Binds the award list activity's recycler view and refresh layout fields to views found by id,
 * and clears them on unbind. The one-argument constructor searches the window's decor view. Both
 * lookups are required and type-checked.
 */
package com.galretra.technologyart.activity.competition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galretra.technologyart.R;

public class AwardOpusListActivity_ViewBinding implements Unbinder {
  private AwardOpusListActivity target;

  @UiThread
  public AwardOpusListActivity_ViewBinding(AwardOpusListActivity target) {
    // Uses the window's decor view as the search root, so it needs the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardOpusListActivity_ViewBinding(AwardOpusListActivity target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardOpusListActivity target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mRefreshLayout = null;
  }
}
