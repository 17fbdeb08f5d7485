/*
 * Binds LoginPersonInfoActivity's name input and two gender radio buttons by id under a root view,
 * and routes the submit button's click to onClick. The submit view is kept only so unbind can
 * detach its listener. unbind nulls the fields and may run once.
 */
package com.galretra.technologyart.activity.loginandregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class LoginPersonInfoActivity_ViewBinding implements Unbinder {
  private LoginPersonInfoActivity target;

  private View subBtnView;

  @UiThread
  public LoginPersonInfoActivity_ViewBinding(LoginPersonInfoActivity target) {
    // The window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPersonInfoActivity_ViewBinding(final LoginPersonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    target.rbBoy = Utils.findRequiredViewAsType(source, R.id.rbBoy, "field 'rbBoy'", RadioButton.class);
    target.rbGilr = Utils.findRequiredViewAsType(source, R.id.rbGilr, "field 'rbGilr'", RadioButton.class);
    // There is no field for the submit button, only a listener, so the view is not cast.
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
    LoginPersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so any repeated unbind call fails the check above.
    this.target = null;

    target.nameEt = null;
    target.rbBoy = null;
    target.rbGilr = null;

    // Detaching the listener releases the anonymous class's hold on the activity.
    subBtnView.setOnClickListener(null);
    subBtnView = null;
  }
}
