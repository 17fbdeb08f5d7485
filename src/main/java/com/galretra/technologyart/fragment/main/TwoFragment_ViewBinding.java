/*
 * Puts the title text, back icon, back text and toolbar from the fragment's layout into the
 * fragment's fields, and nulls those fields in unbind. Each lookup throws if its id is missing
 * from the layout or its view has another type. unbind may run just once.
 */
package com.galretra.technologyart.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class TwoFragment_ViewBinding implements Unbinder {
  private TwoFragment target;

  /**
   * A fragment has no window to search, so the caller must supply the inflated root that holds all
   * four ids.
   */
  @UiThread
  public TwoFragment_ViewBinding(TwoFragment target, View source) {
    this.target = target;

    target.titlebarTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_title, "field 'titlebarTitle'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.backText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'backText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoFragment target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, fragment code that touches the title bar gets null.
    target.titlebarTitle = null;
    target.backImg = null;
    target.backText = null;
    target.toolbar = null;
  }
}
