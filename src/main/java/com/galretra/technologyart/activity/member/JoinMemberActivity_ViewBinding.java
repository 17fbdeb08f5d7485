/*
 * Binds JoinMemberActivity to its layout: contentTv and mWebView become activity fields. Three
 * buttons that have no fields of their own are wired to the activity's onClick(View). The binding
 * keeps those three views itself, so that unbind, which may run only once, can detach their
 * listeners after nulling the activity fields.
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

public class JoinMemberActivity_ViewBinding implements Unbinder {
  private JoinMemberActivity target;

  private View joinGeRenPuTongBtnView;

  private View joinGeRenGaoJigBtnView;

  private View joinTuanTiBtnView;

  @UiThread
  public JoinMemberActivity_ViewBinding(JoinMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinMemberActivity_ViewBinding(final JoinMemberActivity target, View source) {
    this.target = target;

    View view;
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    // mWebView is cast to android.webkit.WebView; a layout view of another type makes this throw.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    // All three buttons share one handler and pass the clicked view, so the activity learns which
    // button was tapped through that argument.
    view = Utils.findRequiredView(source, R.id.joinGeRenPuTongBtn, "method 'onClick'");
    joinGeRenPuTongBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.joinGeRenGaoJigBtn, "method 'onClick'");
    joinGeRenGaoJigBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.joinTuanTiBtn, "method 'onClick'");
    joinTuanTiBtnView = view;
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
    JoinMemberActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.mWebView = null;

    // These button references exist only in this binding; clearing their listeners drops the link
    // from each view back to the activity that its listener holds.
    joinGeRenPuTongBtnView.setOnClickListener(null);
    joinGeRenPuTongBtnView = null;
    joinGeRenGaoJigBtnView.setOnClickListener(null);
    joinGeRenGaoJigBtnView = null;
    joinTuanTiBtnView.setOnClickListener(null);
    joinTuanTiBtnView = null;
  }
}
