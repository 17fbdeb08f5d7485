/*
 * Binds the fragment's RecyclerView from the view passed as source, and unbind nulls it again.
 * Only the constructor that takes an explicit root exists, so the caller must supply the
 * fragment's own inflated view.
 */
package com.galretra.technologyart.door.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class ExcellenceWorksListFragment_ViewBinding implements Unbinder {
  private ExcellenceWorksListFragment target;

  @UiThread
  public ExcellenceWorksListFragment_ViewBinding(ExcellenceWorksListFragment target, View source) {
    this.target = target;

    // Throws if the layout has no mRecycleView or that view is not a RecyclerView.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcellenceWorksListFragment target = this.target;
    // A second unbind throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}
