/*
 * Binds the phone-change activity's views for ButterKnife. It finds three text inputs, the
 * countdown button validateCbd and the resetPasswordBtn, and stores them in the activity. Both
 * buttons route clicks through debouncing listeners to the same onClick(View), which must branch
 * on the view id. unbind clears the five fields and both listeners, and it may run only once.
 */
package com.galretra.technologyart.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.CountDownButton;
import com.xuexiang.xui.widget.button.ButtonView;

public class ReplaceTelphoneActivity_ViewBinding implements Unbinder {
  private ReplaceTelphoneActivity target;

  /**
   * Both clickable views are kept here, so their listeners can be removed after the activity's
   * fields are nulled.
   */
  private View validateCbdView;

  private View resetPasswordBtnView;

  @UiThread
  public ReplaceTelphoneActivity_ViewBinding(ReplaceTelphoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplaceTelphoneActivity_ViewBinding(final ReplaceTelphoneActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or has the wrong type, so all ids below must
    // exist in the layout.
    target.ysjhEt = Utils.findRequiredViewAsType(source, R.id.ysjhEt, "field 'ysjhEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.validateCbd, "field 'validateCbd' and method 'onClick'");
    // The view under validateCbd must be a CountDownButton, or the cast throws.
    target.validateCbd = Utils.castView(view, R.id.validateCbd, "field 'validateCbd'", CountDownButton.class);
    validateCbdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.verificationCodeEt = Utils.findRequiredViewAsType(source, R.id.verificationCodeEt, "field 'verificationCodeEt'", EditText.class);
    // resetPasswordBtn shares the handler with validateCbd, so onClick receives either view.
    view = Utils.findRequiredView(source, R.id.resetPasswordBtn, "field 'resetPasswordBtn' and method 'onClick'");
    target.resetPasswordBtn = Utils.castView(view, R.id.resetPasswordBtn, "field 'resetPasswordBtn'", ButtonView.class);
    resetPasswordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplaceTelphoneActivity target = this.target;
    // A second unbind fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ysjhEt = null;
    target.phoneEt = null;
    target.validateCbd = null;
    target.verificationCodeEt = null;
    target.resetPasswordBtn = null;

    // The stored references detach both listeners, since the activity's fields are already null.
    validateCbdView.setOnClickListener(null);
    validateCbdView = null;
    resetPasswordBtnView.setOnClickListener(null);
    resetPasswordBtnView = null;
  }
}
