/*
 * Binds MemberUpgradeExplainActivity to its layout. contentTv and mWebView are stored in the
 * activity, and joinBtn is wired to the activity's no-argument onClick(). unbind nulls both fields
 * and detaches joinBtn's listener, and it throws if it has already run.
 */
package com.galretra.technologyart.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class MemberUpgradeExplainActivity_ViewBinding implements Unbinder {
  private MemberUpgradeExplainActivity target;

  private View joinBtnView;

  @UiThread
  public MemberUpgradeExplainActivity_ViewBinding(MemberUpgradeExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberUpgradeExplainActivity_ViewBinding(final MemberUpgradeExplainActivity target,
      View source) {
    this.target = target;

    View view;
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    // joinBtn has no activity field, so joinBtnView is kept here only so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.joinBtn, "method 'onClick'");
    joinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view v is not forwarded: the activity's onClick() takes no arguments, and
        // joinBtn is its only caller here.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberUpgradeExplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.mWebView = null;

    joinBtnView.setOnClickListener(null);
    joinBtnView = null;
  }
}
