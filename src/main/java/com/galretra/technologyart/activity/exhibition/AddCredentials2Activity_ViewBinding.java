/*
 * Binds the credential form of AddCredentials2Activity. This covers four EditTexts for name, ID
 * card, phone and verification code, a CountDownButton, the title bar's right TextView, and a
 * TextView stored as zhzjtjts. The CountDownButton and the title bar view both send clicks to the
 * same onClick, so that method has to tell them apart by the view it receives. unbind clears every
 * bound field and then detaches both listeners.
 */
package com.galretra.technologyart.activity.exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.CountDownButton;

public class AddCredentials2Activity_ViewBinding implements Unbinder {
  private AddCredentials2Activity target;

  private View validateCbdView;

  private View titlebarRightView;

  @UiThread
  public AddCredentials2Activity_ViewBinding(AddCredentials2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCredentials2Activity_ViewBinding(final AddCredentials2Activity target, View source) {
    this.target = target;

    View view;
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    target.cardIDEt = Utils.findRequiredViewAsType(source, R.id.cardIDEt, "field 'cardIDEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    target.verificationCodeEt = Utils.findRequiredViewAsType(source, R.id.verificationCodeEt, "field 'verificationCodeEt'", EditText.class);
    // The description string names both the field and onClick, so a missing validateCbd view is
    // reported for either use.
    view = Utils.findRequiredView(source, R.id.validateCbd, "field 'validateCbd' and method 'onClick'");
    target.validateCbd = Utils.castView(view, R.id.validateCbd, "field 'validateCbd'", CountDownButton.class);
    // The view is kept separately because unbind needs it to remove the listener after the target
    // field has been nulled.
    validateCbdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local variable view is reused here, so validateCbdView must be stored before this
    // reassignment.
    view = Utils.findRequiredView(source, R.id.titlebar_right, "field 'titlebarRight' and method 'onClick'");
    target.titlebarRight = Utils.castView(view, R.id.titlebar_right, "field 'titlebarRight'", TextView.class);
    titlebarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhzjtjts = Utils.findRequiredViewAsType(source, R.id.zhzjtjts, "field 'zhzjtjts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCredentials2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.cardIDEt = null;
    target.phoneEt = null;
    target.verificationCodeEt = null;
    target.validateCbd = null;
    target.titlebarRight = null;
    target.zhzjtjts = null;

    // Each listener is removed through its saved view, since the target's fields were already
    // cleared above.
    validateCbdView.setOnClickListener(null);
    validateCbdView = null;
    titlebarRightView.setOnClickListener(null);
    titlebarRightView = null;
  }
}
