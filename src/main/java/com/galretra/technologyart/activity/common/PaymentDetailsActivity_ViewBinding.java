/*
 * Connects PaymentDetailsActivity's view fields to the views in its layout and later disconnects
 * them. A constructor looks up each field's view by ID in a source view and stores it into the
 * activity's field; unbind() clears the same fields again. The one-argument constructor uses the
 * window's decor view as the source, so the activity's content view must already be set before
 * binding.
 */
package com.galretra.technologyart.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class PaymentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind(), which is what marks the bindings as
   * cleared.
   */
  private PaymentDetailsActivity target;

  @UiThread
  public PaymentDetailsActivity_ViewBinding(PaymentDetailsActivity target) {
    // getDecorView() contains the whole window, so IDs set through setContentView() can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentDetailsActivity_ViewBinding(PaymentDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field (the string argument) if the ID
    // is absent from source or the view is not of the given class. A layout change that drops or
    // retypes any of these views therefore fails here at binding time, not later in setData().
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
    target.bjjfjeTv = Utils.findRequiredViewAsType(source, R.id.bjjfjeTv, "field 'bjjfjeTv'", TextView.class);
    target.bjjffsTv = Utils.findRequiredViewAsType(source, R.id.bjjffsTv, "field 'bjjffsTv'", TextView.class);
    target.bjfksjTv = Utils.findRequiredViewAsType(source, R.id.bjfksjTv, "field 'bjfksjTv'", TextView.class);
    target.bjsfkTv = Utils.findRequiredViewAsType(source, R.id.bjsfkTv, "field 'bjsfkTv'", TextView.class);
    target.bjhkrTv = Utils.findRequiredViewAsType(source, R.id.bjhkrTv, "field 'bjhkrTv'", TextView.class);
    target.bjhkzhTv = Utils.findRequiredViewAsType(source, R.id.bjhkzhTv, "field 'bjhkzhTv'", TextView.class);
    target.bjhkyhTv = Utils.findRequiredViewAsType(source, R.id.bjhkyhTv, "field 'bjhkyhTv'", TextView.class);
    target.bjxxzzLayout = Utils.findRequiredViewAsType(source, R.id.bjxxzzLayout, "field 'bjxxzzLayout'", LinearLayout.class);
    target.bjbeiZhuTv = Utils.findRequiredViewAsType(source, R.id.bjbeiZhuTv, "field 'bjbeiZhuTv'", TextView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.bjjfpzLayout = Utils.findRequiredViewAsType(source, R.id.bjjfpzLayout, "field 'bjjfpzLayout'", LinearLayout.class);
    target.bjLayout = Utils.findRequiredViewAsType(source, R.id.bjLayout, "field 'bjLayout'", LinearLayout.class);
    target.tkjeTv = Utils.findRequiredViewAsType(source, R.id.tkjeTv, "field 'tkjeTv'", TextView.class);
    target.tksjTv = Utils.findRequiredViewAsType(source, R.id.tksjTv, "field 'tksjTv'", TextView.class);
    target.tkLayout = Utils.findRequiredViewAsType(source, R.id.tkLayout, "field 'tkLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is nulled first, so a second unbind() hits the
    // null check and throws instead of clearing twice.
    PaymentDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; code that runs after
    // unbind(), such as a late request callback reaching setData(), must not touch them.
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
    target.bjjfjeTv = null;
    target.bjjffsTv = null;
    target.bjfksjTv = null;
    target.bjsfkTv = null;
    target.bjhkrTv = null;
    target.bjhkzhTv = null;
    target.bjhkyhTv = null;
    target.bjxxzzLayout = null;
    target.bjbeiZhuTv = null;
    target.recyclerView2 = null;
    target.bjjfpzLayout = null;
    target.bjLayout = null;
    target.tkjeTv = null;
    target.tksjTv = null;
    target.tkLayout = null;
  }
}
