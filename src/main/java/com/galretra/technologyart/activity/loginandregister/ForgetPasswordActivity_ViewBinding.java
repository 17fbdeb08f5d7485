/*
 * Binds ForgetPasswordActivity's phone, code and two password inputs and its countdown button, all
 * by id under a root view. Both the countdown button and the submit button send clicks to the one
 * onClick method, which switches on the view id. The two listener views are kept in fields so
 * unbind can detach them. unbind can run only once.
 */
package com.galretra.technologyart.activity.loginandregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.CountDownButton;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Kept so unbind can remove the listener even after target.validateCbd is nulled.
   */
  private View validateCbdView;

  /**
   * The submit button has no field in the activity, so this reference is the only one the binding
   * holds to it.
   */
  private View subBtnView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    target.verificationCodeEt = Utils.findRequiredViewAsType(source, R.id.verificationCodeEt, "field 'verificationCodeEt'", EditText.class);
    // Looked up as a View and then cast, so a single lookup provides both the field and the
    // listener target.
    view = Utils.findRequiredView(source, R.id.validateCbd, "field 'validateCbd' and method 'onClick'");
    target.validateCbd = Utils.castView(view, R.id.validateCbd, "field 'validateCbd'", CountDownButton.class);
    validateCbdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.passwordEt, "field 'passwordEt'", EditText.class);
    target.password2Et = Utils.findRequiredViewAsType(source, R.id.password2Et, "field 'password2Et'", EditText.class);
    // Only a listener is bound here; no cast is needed because no field receives the view.
    view = Utils.findRequiredView(source, R.id.subBtn, "method 'onClick'");
    subBtnView = view;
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
    ForgetPasswordActivity target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.verificationCodeEt = null;
    target.validateCbd = null;
    target.passwordEt = null;
    target.password2Et = null;

    // Both listeners are removed, so the views no longer reference the activity through their
    // anonymous classes.
    validateCbdView.setOnClickListener(null);
    validateCbdView = null;
    subBtnView.setOnClickListener(null);
    subBtnView = null;
  }
}
