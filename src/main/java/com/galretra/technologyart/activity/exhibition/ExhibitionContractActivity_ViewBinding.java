/*
 * Wires ExhibitionContractActivity's views. It looks up the web view, checkbox, text view, submit
 * button and checkbox row in the given root and assigns them to the activity's fields. Submit
 * clicks reach the activity's no-argument onClick through a debouncing listener. unbind nulls
 * every bound field and the listener, and throws if it is called twice.
 */
package com.galretra.technologyart.activity.exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.CustomWebView;
import com.xuexiang.xui.widget.button.ButtonView;

public class ExhibitionContractActivity_ViewBinding implements Unbinder {
  private ExhibitionContractActivity target;

  private View subBtnView;

  @UiThread
  public ExhibitionContractActivity_ViewBinding(ExhibitionContractActivity target) {
    // Binds against the window decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExhibitionContractActivity_ViewBinding(final ExhibitionContractActivity target,
      View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", CustomWebView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.mTv, "field 'mTv'", TextView.class);

    View view;
    // The submit view is kept separately so unbind can remove its click listener after the
    // activity field is cleared.
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Every lookup is required, so a layout that lacks any of these ids fails at bind time rather
    // than later.
    target.gzLayout = Utils.findRequiredViewAsType(source, R.id.gzLayout, "field 'gzLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitionContractActivity target = this.target;
    // Guards against a second unbind, when the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.checkBox = null;
    target.mTv = null;
    target.subBtn = null;
    target.gzLayout = null;

    subBtnView.setOnClickListener(null);
    subBtnView = null;
  }
}
