/*
 * Binds InvoiceTitleActivity's annotated fields to views in its layout and routes submit-button
 * clicks to its onClick. The constructor looks up each view by id and assigns it; unbind reverses
 * this once, nulling the fields and detaching the click listener.
 */
package com.galretra.technologyart.activity.paymentrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;

public class InvoiceTitleActivity_ViewBinding implements Unbinder {
  private InvoiceTitleActivity target;

  /**
   * Kept separately so unbind can still reach the button after target.subBtn has been cleared.
   */
  private View subBtnView;

  @UiThread
  public InvoiceTitleActivity_ViewBinding(InvoiceTitleActivity target) {
    // Uses the window's decor view as the root from which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceTitleActivity_ViewBinding(final InvoiceTitleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type fails here instead of
    // leaving a null field.
    target.dwmcEt = Utils.findRequiredViewAsType(source, R.id.dwmcEt, "field 'dwmcEt'", EditText.class);
    target.nsrsbhEt = Utils.findRequiredViewAsType(source, R.id.nsrsbhEt, "field 'nsrsbhEt'", EditText.class);
    target.dwdzEt = Utils.findRequiredViewAsType(source, R.id.dwdzEt, "field 'dwdzEt'", EditText.class);
    target.lxdhEt = Utils.findRequiredViewAsType(source, R.id.lxdhEt, "field 'lxdhEt'", EditText.class);
    target.khyhEt = Utils.findRequiredViewAsType(source, R.id.khyhEt, "field 'khyhEt'", EditText.class);
    target.yhzhEt = Utils.findRequiredViewAsType(source, R.id.yhzhEt, "field 'yhzhEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to the
    // activity's onClick, which carries its own SingleClick guard as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.dwdzTv = Utils.findRequiredViewAsType(source, R.id.dwdzTv, "field 'dwdzTv'", TextView.class);
    target.lxdhTv = Utils.findRequiredViewAsType(source, R.id.lxdhTv, "field 'lxdhTv'", TextView.class);
    target.khyhTv = Utils.findRequiredViewAsType(source, R.id.khyhTv, "field 'khyhTv'", TextView.class);
    target.yhzhTv = Utils.findRequiredViewAsType(source, R.id.yhzhTv, "field 'yhzhTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceTitleActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dwmcEt = null;
    target.nsrsbhEt = null;
    target.dwdzEt = null;
    target.lxdhEt = null;
    target.khyhEt = null;
    target.yhzhEt = null;
    target.subBtn = null;
    target.dwdzTv = null;
    target.lxdhTv = null;
    target.khyhTv = null;
    target.yhzhTv = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    subBtnView.setOnClickListener(null);
    subBtnView = null;
  }
}
