/*
 * Connects a LoginActivity to the views of its layout. The constructor looks up each required view
 * by id and stores it in the activity's fields. It also wires five clickable views to the
 * activity's single onClick(View). unbind reverses this by clearing the fields and detaching the
 * listeners, and it may run only once per binding. The clickable views are also kept in this
 * binding, because two of them have no activity field through which they could be cleared.
 */
package com.galretra.technologyart.activity.loginandregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction and nulled by the first unbind; a null here is what makes a second unbind
   * throw.
   */
  private LoginActivity target;

  private View registerView;

  private View loginBtvView;

  private View forgotPasswordView;

  /**
   * fwxyTv and yszcTv have no field on the activity, so these references are the only way unbind
   * can reach them to remove their listeners.
   */
  private View fwxyTvView;

  private View yszcTvView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and the description
    // string only names the field and method in that error message; castView then throws if the
    // view isn't a TextView.
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onClick'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    registerView = view;
    // Each listener captures target and forwards the clicked view, so one onClick(View) handles
    // all five; the debouncing base class drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.maneCet = Utils.findRequiredViewAsType(source, R.id.maneCet, "field 'maneCet'", ClearEditText.class);
    target.passwordCet = Utils.findRequiredViewAsType(source, R.id.passwordCet, "field 'passwordCet'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.loginBtv, "field 'loginBtv' and method 'onClick'");
    target.loginBtv = Utils.castView(view, R.id.loginBtv, "field 'loginBtv'", ButtonView.class);
    loginBtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loginCardView = Utils.findRequiredViewAsType(source, R.id.loginCardView, "field 'loginCardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.forgotPassword, "field 'forgotPassword' and method 'onClick'");
    target.forgotPassword = Utils.castView(view, R.id.forgotPassword, "field 'forgotPassword'", TextView.class);
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loginTipTv = Utils.findRequiredViewAsType(source, R.id.loginTipTv, "field 'loginTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fwxyTv, "method 'onClick'");
    fwxyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yszcTv, "method 'onClick'");
    yszcTvView = view;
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
    LoginActivity target = this.target;
    // Copying target to a local and nulling the field first means a second call finds null and
    // fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.register = null;
    target.maneCet = null;
    target.passwordCet = null;
    target.loginBtv = null;
    target.loginCardView = null;
    target.forgotPassword = null;
    target.loginTipTv = null;

    // Each anonymous listener holds the activity, so a view outliving it would keep the activity
    // reachable unless its listener is removed.
    registerView.setOnClickListener(null);
    registerView = null;
    loginBtvView.setOnClickListener(null);
    loginBtvView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    fwxyTvView.setOnClickListener(null);
    fwxyTvView = null;
    yszcTvView.setOnClickListener(null);
    yszcTvView = null;
  }
}
