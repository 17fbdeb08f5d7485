/*
 * Binds MasterWorksDetailsActivity's five annotated view fields by id through ButterKnife and
 * clears them again in unbind, which succeeds only once per instance.
 */
package com.galretra.technologyart.door.master;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class MasterWorksDetailsActivity_ViewBinding implements Unbinder {
  private MasterWorksDetailsActivity target;

  @UiThread
  public MasterWorksDetailsActivity_ViewBinding(MasterWorksDetailsActivity target) {
    // Searches the window's decor view, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterWorksDetailsActivity_ViewBinding(MasterWorksDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not of the stated type.
    target.workImg = Utils.findRequiredViewAsType(source, R.id.workImg, "field 'workImg'", AppCompatImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.authTv = Utils.findRequiredViewAsType(source, R.id.authTv, "field 'authTv'", TextView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tagTv, "field 'tagTv'", TextView.class);
    target.zpjjTv = Utils.findRequiredViewAsType(source, R.id.zpjjTv, "field 'zpjjTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterWorksDetailsActivity target = this.target;
    // Clearing target first makes any repeat unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workImg = null;
    target.nameTv = null;
    target.authTv = null;
    target.tagTv = null;
    target.zpjjTv = null;
  }
}
