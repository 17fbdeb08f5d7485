/*
 * ButterKnife binding that assigns contentTv from the given fragment root and clears it on unbind.
 * A second unbind throws IllegalStateException because the first one nulls target.
 */
package com.galretra.technologyart.door.aboutUs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class AboutUsDetailsFragment_ViewBinding implements Unbinder {
  private AboutUsDetailsFragment target;

  @UiThread
  public AboutUsDetailsFragment_ViewBinding(AboutUsDetailsFragment target, View source) {
    this.target = target;

    // The view must exist with id contentTv and be a TextView, or binding fails.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
  }
}
