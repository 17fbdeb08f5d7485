/*
 * Binds ApplyMemberCardActivity's seven view fields from a root view and forwards taps on subBtn
 * to the activity's onClick. Each lookup is required, so a layout missing any of these ids throws
 * at bind time with a message naming the field, and castView checks subBtn's type. unbind reverses
 * the binding exactly once: it sets the fields to null and removes the listener from the stored
 * button view.
 */
package com.galretra.technologyart.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;

public class ApplyMemberCardActivity_ViewBinding implements Unbinder {
  private ApplyMemberCardActivity target;

  /**
   * Held apart from target.subBtn because unbind sets the activity field to null before it
   * detaches the listener.
   */
  private View subBtnView;

  @UiThread
  public ApplyMemberCardActivity_ViewBinding(ApplyMemberCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyMemberCardActivity_ViewBinding(final ApplyMemberCardActivity target, View source) {
    this.target = target;

    View view;
    target.zslxTv = Utils.findRequiredViewAsType(source, R.id.zslxTv, "field 'zslxTv'", TextView.class);
    target.ssxhTv = Utils.findRequiredViewAsType(source, R.id.ssxhTv, "field 'ssxhTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.stateTv, "field 'stateTv'", TextView.class);
    target.bhyyLayout = Utils.findRequiredViewAsType(source, R.id.bhyyLayout, "field 'bhyyLayout'", LinearLayout.class);
    target.bhyyTv = Utils.findRequiredViewAsType(source, R.id.bhyyTv, "field 'bhyyTv'", TextView.class);
    target.cardImg = Utils.findRequiredViewAsType(source, R.id.cardImg, "field 'cardImg'", ImageView.class);
    // Looked up as a plain View first, so one reference serves both the field cast and the
    // listener registration.
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnView = view;
    // Debounced: taps that arrive before the listener re-enables on the main thread are ignored,
    // on top of the activity's own SingleClick annotation.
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
    ApplyMemberCardActivity target = this.target;
    // Throwing on a repeat call keeps the listener removal from running on an already cleared
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zslxTv = null;
    target.ssxhTv = null;
    target.stateTv = null;
    target.bhyyLayout = null;
    target.bhyyTv = null;
    target.cardImg = null;
    target.subBtn = null;

    subBtnView.setOnClickListener(null);
    subBtnView = null;
  }
}
