/*
 * Puts the meeting body text, the attachment heading and the attachment recycler view into the
 * fragment's fields, and nulls them in unbind. Each lookup throws if its id is missing or its view
 * has another type. unbind may run just once.
 */
package com.galretra.technologyart.fragment.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class MeetingDetailsFragment_ViewBinding implements Unbinder {
  private MeetingDetailsFragment target;

  /**
   * Lookups search only the root view passed in, which must be the fragment's inflated layout.
   */
  @UiThread
  public MeetingDetailsFragment_ViewBinding(MeetingDetailsFragment target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.xgfjTv = Utils.findRequiredViewAsType(source, R.id.xgfjTv, "field 'xgfjTv'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingDetailsFragment target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.xgfjTv = null;
    target.mRecycleView = null;
  }
}
