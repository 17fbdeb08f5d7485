/*
 * Binds the cash-payment screen's amount text, image recycler view and remark editor to the
 * activity, and wires the subBtn click to onClick. All three fields and the button are required,
 * so a layout missing any of them makes the constructor throw.
 */
package com.galretra.technologyart.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public class CashPaymentActivity_ViewBinding implements Unbinder {
  private CashPaymentActivity target;

  private View subBtnView;

  @UiThread
  public CashPaymentActivity_ViewBinding(CashPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashPaymentActivity_ViewBinding(final CashPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remarkEt, "field 'remarkEt'", MultiLineEditText.class);
    // subBtn has no field in the activity, so it is found only as a View and kept in subBtnView
    // solely so unbind can remove its listener.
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
    CashPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.moneyTv = null;
    target.recyclerView1 = null;
    target.remarkEt = null;

    subBtnView.setOnClickListener(null);
    subBtnView = null;
  }
}
