/*
 * ButterKnife binding for CommRichTextDetailsActivity. The constructors look up contentTv in the
 * window's decor view, or in a given root, and assign it to the activity's field; unbind clears
 * it. Each binding can be unbound once, because a second call throws IllegalStateException.
 */
package com.galretra.technologyart.door;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class CommRichTextDetailsActivity_ViewBinding implements Unbinder {
  private CommRichTextDetailsActivity target;

  @UiThread
  public CommRichTextDetailsActivity_ViewBinding(CommRichTextDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommRichTextDetailsActivity_ViewBinding(CommRichTextDetailsActivity target, View source) {
    this.target = target;

    // The lookup is required, so binding fails if the layout has no contentTv id or that view is
    // not a TextView.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommRichTextDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
  }
}
