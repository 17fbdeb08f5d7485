/*
 * Binds a TextView and a WebView of ExhibitionCriterionActivity into contentTv and mWebView.
 * Neither has a click binding, so unbind only nulls the two fields after checking that the binding
 * was not already cleared.
 */
package com.galretra.technologyart.activity.exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class ExhibitionCriterionActivity_ViewBinding implements Unbinder {
  private ExhibitionCriterionActivity target;

  @UiThread
  public ExhibitionCriterionActivity_ViewBinding(ExhibitionCriterionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExhibitionCriterionActivity_ViewBinding(ExhibitionCriterionActivity target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    // Both ids are required, so binding stops with an exception if either is absent or has another
    // view type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitionCriterionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.mWebView = null;
  }
}
