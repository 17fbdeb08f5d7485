/*
 * Binds sixteen views of the invoice-details layout to the matching fields of an
 * InvoiceDetailsActivity and clears them again on unbind. The constructor looks up each id below a
 * root view and assigns it. It stops with an exception if a view is missing or has another type.
 * unbind, allowed only once, nulls every field. No click listeners are set here, so nothing else
 * needs detaching.
 */
package com.galretra.technologyart.activity.paymentrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public class InvoiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind nulls it to mark the bindings as cleared.
   */
  private InvoiceDetailsActivity target;

  /**
   * Uses the window's decor view as the root, so ids are searched for across the whole activity
   * window.
   */
  @UiThread
  public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target, View source) {
    this.target = target;

    target.kpStateTv = Utils.findRequiredViewAsType(source, R.id.kpStateTv, "field 'kpStateTv'", TextView.class);
    target.ddmcTv = Utils.findRequiredViewAsType(source, R.id.ddmcTv, "field 'ddmcTv'", TextView.class);
    target.zfjeTv = Utils.findRequiredViewAsType(source, R.id.zfjeTv, "field 'zfjeTv'", TextView.class);
    target.zffsTv = Utils.findRequiredViewAsType(source, R.id.zffsTv, "field 'zffsTv'", TextView.class);
    target.fplxTv = Utils.findRequiredViewAsType(source, R.id.fplxTv, "field 'fplxTv'", TextView.class);
    target.fphmTv = Utils.findRequiredViewAsType(source, R.id.fphmTv, "field 'fphmTv'", TextView.class);
    target.fpdmTv = Utils.findRequiredViewAsType(source, R.id.fpdmTv, "field 'fpdmTv'", TextView.class);
    target.spyxTv = Utils.findRequiredViewAsType(source, R.id.spyxTv, "field 'spyxTv'", TextView.class);
    target.yjdzTv = Utils.findRequiredViewAsType(source, R.id.yjdzTv, "field 'yjdzTv'", TextView.class);
    target.sjrTv = Utils.findRequiredViewAsType(source, R.id.sjrTv, "field 'sjrTv'", TextView.class);
    target.lxdhTv = Utils.findRequiredViewAsType(source, R.id.lxdhTv, "field 'lxdhTv'", TextView.class);
    target.stateRb = Utils.findRequiredViewAsType(source, R.id.stateRb, "field 'stateRb'", RoundButton.class);
    target.yxLayout = Utils.findRequiredViewAsType(source, R.id.yxLayout, "field 'yxLayout'", LinearLayout.class);
    target.yjLayout = Utils.findRequiredViewAsType(source, R.id.yjLayout, "field 'yjLayout'", LinearLayout.class);
    target.sjhTv = Utils.findRequiredViewAsType(source, R.id.sjhTv, "field 'sjhTv'", TextView.class);
    target.sjLayout = Utils.findRequiredViewAsType(source, R.id.sjLayout, "field 'sjLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailsActivity target = this.target;
    // A second unbind throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even while the activity object stays
    // alive.
    target.kpStateTv = null;
    target.ddmcTv = null;
    target.zfjeTv = null;
    target.zffsTv = null;
    target.fplxTv = null;
    target.fphmTv = null;
    target.fpdmTv = null;
    target.spyxTv = null;
    target.yjdzTv = null;
    target.sjrTv = null;
    target.lxdhTv = null;
    target.stateRb = null;
    target.yxLayout = null;
    target.yjLayout = null;
    target.sjhTv = null;
    target.sjLayout = null;
  }
}
