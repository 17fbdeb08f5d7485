/*
 * Connects ExcellenceWorksDetailsActivity to its layout. The constructor looks up each of the six
 * views by id under a root view and stores it in the matching activity field, and unbind nulls
 * those fields again. Each binding object is meant to be built once and unbound at most once.
 */
package com.galretra.technologyart.door.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class ExcellenceWorksDetailsActivity_ViewBinding implements Unbinder {
  private ExcellenceWorksDetailsActivity target;

  @UiThread
  public ExcellenceWorksDetailsActivity_ViewBinding(ExcellenceWorksDetailsActivity target) {
    // When no root is given, the search starts at the activity window's decor view, so every view
    // of the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcellenceWorksDetailsActivity_ViewBinding(ExcellenceWorksDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is what goes into that error message.
    target.workImg = Utils.findRequiredViewAsType(source, R.id.workImg, "field 'workImg'", AppCompatImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.authTv = Utils.findRequiredViewAsType(source, R.id.authTv, "field 'authTv'", TextView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tagTv, "field 'tagTv'", TextView.class);
    target.zpjjTv = Utils.findRequiredViewAsType(source, R.id.zpjjTv, "field 'zpjjTv'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcellenceWorksDetailsActivity target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workImg = null;
    target.nameTv = null;
    target.authTv = null;
    target.tagTv = null;
    target.zpjjTv = null;
    target.companyName = null;
  }
}
