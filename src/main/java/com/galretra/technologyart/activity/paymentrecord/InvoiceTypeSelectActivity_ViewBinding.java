/*
 * Binds the invoice-type selection activity's views for ButterKnife. Three clickable views — the
 * back image, the submit button and zzfpTv — all call the same onClick(View) through debouncing
 * listeners. contentTv is bound only as a field. unbind nulls the fields and removes all three
 * listeners once.
 */
package com.galretra.technologyart.activity.paymentrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;

public class InvoiceTypeSelectActivity_ViewBinding implements Unbinder {
  private InvoiceTypeSelectActivity target;

  /**
   * These three views are held only so unbind can remove their listeners.
   */
  private View backImgView;

  private View subBtnView;

  private View zzfpTvView;

  @UiThread
  public InvoiceTypeSelectActivity_ViewBinding(InvoiceTypeSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceTypeSelectActivity_ViewBinding(final InvoiceTypeSelectActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view, since its value is copied into a field
    // before the next lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.backImg, "field 'backImg'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // contentTv gets no listener, so it is display-only from this binding's side.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // zzfpTv is bound for its click alone: the activity has no field for it, and only zzfpTvView
    // keeps a reference.
    view = Utils.findRequiredView(source, R.id.zzfpTv, "method 'onClick'");
    zzfpTvView = view;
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
    InvoiceTypeSelectActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.contentTv = null;
    target.subBtn = null;

    // zzfpTvView is detached here as well, even though it has no activity field to null.
    backImgView.setOnClickListener(null);
    backImgView = null;
    subBtnView.setOnClickListener(null);
    subBtnView = null;
    zzfpTvView.setOnClickListener(null);
    zzfpTvView = null;
  }
}
