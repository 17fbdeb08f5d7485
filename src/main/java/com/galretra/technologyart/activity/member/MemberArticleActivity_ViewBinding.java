/*
 * Binds MemberArticleActivity's contentTv and mWebView to its layout and clears them again in
 * unbind. No click handlers are set, so the constructor's target needs no capture and there are no
 * listener views to release.
 */
package com.galretra.technologyart.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.CustomWebView;

public class MemberArticleActivity_ViewBinding implements Unbinder {
  private MemberArticleActivity target;

  @UiThread
  public MemberArticleActivity_ViewBinding(MemberArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberArticleActivity_ViewBinding(MemberArticleActivity target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    // The view must be a CustomWebView, not just a WebView, or castView throws.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", CustomWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberArticleActivity target = this.target;
    // Throws on a second call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.mWebView = null;
  }
}
