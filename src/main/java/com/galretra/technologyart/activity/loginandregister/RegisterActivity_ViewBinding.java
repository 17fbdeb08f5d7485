/*
 * Binds a RegisterActivity to its layout. Six required views are looked up by id and cast into
 * activity fields, and validateCbd and nextBtn are wired to the activity's onClick(View). unbind
 * nulls those fields and removes both listeners; it is single-use and throws if called again.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View validateCbdView;

  private View nextBtnView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is the lookup root, so this must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.nickNameEt = Utils.findRequiredViewAsType(source, R.id.nickNameEt, "field 'nickNameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    target.verificationCodeEt = Utils.findRequiredViewAsType(source, R.id.verificationCodeEt, "field 'verificationCodeEt'", EditText.class);
    // validateCbd is both a field and a click target, so the raw view is fetched once, cast to
    // CountDownButton for the field, and kept in validateCbdView for unbind; a view of another
    // type makes castView throw.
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
    // nextBtn has no activity field; nextBtnView is the only reference unbind can use to clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.nextBtn, "method 'onClick'");
    nextBtnView = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickNameEt = null;
    target.phoneEt = null;
    target.verificationCodeEt = null;
    target.validateCbd = null;
    target.passwordEt = null;
    target.password2Et = null;

    // Listeners are cleared after the target is nulled; each one captured the activity, so leaving
    // them set would keep it reachable from the views.
    validateCbdView.setOnClickListener(null);
    validateCbdView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
