/*
 * Puts the attachment list's recycler view, its refresh layout and its empty-state layout into the
 * fragment's fields, and nulls them in unbind. Each lookup throws if its id is missing or its view
 * has another type. unbind may run just once.
 */
package com.galretra.technologyart.fragment.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AnnexListFragment_ViewBinding implements Unbinder {
  private AnnexListFragment target;

  /**
   * The caller must pass the fragment's inflated root, because a fragment has no window of its own
   * to search.
   */
  @UiThread
  public AnnexListFragment_ViewBinding(AnnexListFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    // The refresh layout must be SmartRefreshLayout; any other class at this id makes the binding
    // fail.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnexListFragment target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mRefreshLayout = null;
    target.emptyLayout = null;
  }
}
