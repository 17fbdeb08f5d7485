/*
 * Binds JoinYouthCommitteeActivity's WebView field and attaches a debounced click listener to the
 * join button that calls the activity's onClick. unbind clears the field and the listener once and
 * throws on a second call.
 */
package com.galretra.technologyart.activity.member.youth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class JoinYouthCommitteeActivity_ViewBinding implements Unbinder {
  private JoinYouthCommitteeActivity target;

  private View joinBtnView;

  @UiThread
  public JoinYouthCommitteeActivity_ViewBinding(JoinYouthCommitteeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinYouthCommitteeActivity_ViewBinding(final JoinYouthCommitteeActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    // The join button has no field in the activity, so it is looked up only for its listener and
    // the message names the method alone. The stored joinBtnView is the only reference unbind can
    // use to detach that listener.
    view = Utils.findRequiredView(source, R.id.joinBtn, "method 'onClick'");
    joinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinYouthCommitteeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    joinBtnView.setOnClickListener(null);
    joinBtnView = null;
  }
}
