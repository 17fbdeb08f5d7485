/*
 * Binds the views of ExhibitionPaymentDetailsActivity to its fields and wires the submit button to
 * the activity's onClick method. The constructor looks up each id in the source view and fails if
 * a view is missing or has the wrong type. unbind clears the same fields, and a binding can be
 * cleared only once.
 */
package com.galretra.technologyart.activity.exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;

public class ExhibitionPaymentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields. It is set to null on unbind, which marks
   * the binding as cleared.
   */
  private ExhibitionPaymentDetailsActivity target;

  /**
   * Kept separately because unbind still has to remove the click listener after target.subBtn has
   * been nulled.
   */
  private View subBtnView;

  @UiThread
  public ExhibitionPaymentDetailsActivity_ViewBinding(
      ExhibitionPaymentDetailsActivity target) {
    // Binds against the activity's decor view, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExhibitionPaymentDetailsActivity_ViewBinding(
      final ExhibitionPaymentDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.jfjeTv = Utils.findRequiredViewAsType(source, R.id.jfjeTv, "field 'jfjeTv'", TextView.class);
    target.jffsTv = Utils.findRequiredViewAsType(source, R.id.jffsTv, "field 'jffsTv'", TextView.class);
    target.fksjTv = Utils.findRequiredViewAsType(source, R.id.fksjTv, "field 'fksjTv'", TextView.class);
    target.sfkTv = Utils.findRequiredViewAsType(source, R.id.sfkTv, "field 'sfkTv'", TextView.class);
    target.hkrTv = Utils.findRequiredViewAsType(source, R.id.hkrTv, "field 'hkrTv'", TextView.class);
    target.hkzhTv = Utils.findRequiredViewAsType(source, R.id.hkzhTv, "field 'hkzhTv'", TextView.class);
    target.hkyhTv = Utils.findRequiredViewAsType(source, R.id.hkyhTv, "field 'hkyhTv'", TextView.class);
    target.beiZhuTv = Utils.findRequiredViewAsType(source, R.id.beiZhuTv, "field 'beiZhuTv'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.xxzzLayout = Utils.findRequiredViewAsType(source, R.id.xxzzLayout, "field 'xxzzLayout'", LinearLayout.class);
    target.jfpzLayout = Utils.findRequiredViewAsType(source, R.id.jfpzLayout, "field 'jfpzLayout'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.zfjgTv = Utils.findRequiredViewAsType(source, R.id.zfjgTv, "field 'zfjgTv'", TextView.class);
    // The button is first looked up as a plain View, so the same reference can carry the listener
    // and be kept in subBtnView, and is then cast for the field.
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnView = view;
    // DebouncingOnClickListener drops repeat taps that come in quick succession. Each accepted tap
    // is forwarded to onClick, which also carries @SingleClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitionPaymentDetailsActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jfjeTv = null;
    target.jffsTv = null;
    target.fksjTv = null;
    target.sfkTv = null;
    target.hkrTv = null;
    target.hkzhTv = null;
    target.hkyhTv = null;
    target.beiZhuTv = null;
    target.recyclerView1 = null;
    target.xxzzLayout = null;
    target.jfpzLayout = null;
    target.nameTv = null;
    target.zfjgTv = null;
    target.subBtn = null;

    // Removing the listener drops its captured reference to the activity.
    subBtnView.setOnClickListener(null);
    subBtnView = null;
  }
}
