/*
 * Binds RenewForMemberActivity to its layout: fourteen views are looked up by id and stored in
 * activity fields. Two of them, xghyxxStv and payBtn, also forward clicks to the activity's
 * onClick(View). unbind nulls all fourteen fields and then removes the two listeners through the
 * views this binding keeps; it may run once per binding.
 */
package com.galretra.technologyart.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.SuperTextView;
import com.xuexiang.xui.widget.button.ButtonView;

public class RenewForMemberActivity_ViewBinding implements Unbinder {
  private RenewForMemberActivity target;

  private View xghyxxStvView;

  private View payBtnView;

  @UiThread
  public RenewForMemberActivity_ViewBinding(RenewForMemberActivity target) {
    // Searches from the window's decor view, which holds the layout only once the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewForMemberActivity_ViewBinding(final RenewForMemberActivity target, View source) {
    this.target = target;

    View view;
    target.memberTypeTv = Utils.findRequiredViewAsType(source, R.id.memberTypeTv, "field 'memberTypeTv'", TextView.class);
    // The field name leftBtn differs from its id left_btn; the id decides which view is found, and
    // the string only labels the error if the view is missing. rightBtn and right_btn below work
    // the same way.
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
    target.addLayout = Utils.findRequiredViewAsType(source, R.id.addLayout, "field 'addLayout'", RelativeLayout.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.hjMoneny = Utils.findRequiredViewAsType(source, R.id.hjMoneny, "field 'hjMoneny'", TextView.class);
    target.hjLayout = Utils.findRequiredViewAsType(source, R.id.hjLayout, "field 'hjLayout'", LinearLayout.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rbNo, "field 'rbNo'", RadioButton.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rbYes, "field 'rbYes'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    // Found once as a plain View so the same object can be cast into xghyxxStv and also kept in
    // xghyxxStvView for clearing its listener later; a layout view that isn't a SuperTextView
    // makes castView throw.
    view = Utils.findRequiredView(source, R.id.xghyxxStv, "field 'xghyxxStv' and method 'onClick'");
    target.xghyxxStv = Utils.castView(view, R.id.xghyxxStv, "field 'xghyxxStv'", SuperTextView.class);
    xghyxxStvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payBtn, "field 'payBtn' and method 'onClick'");
    target.payBtn = Utils.castView(view, R.id.payBtn, "field 'payBtn'", ButtonView.class);
    payBtnView = view;
    // The listener captures target and passes the tapped view, so onClick(View) can tell payBtn
    // from xghyxxStv; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // overDateTv is bound after the click wiring; if it is missing, the constructor throws after
    // both listeners are already attached.
    target.overDateTv = Utils.findRequiredViewAsType(source, R.id.overDateTv, "field 'overDateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewForMemberActivity target = this.target;
    // Nulling target before the cleanup makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberTypeTv = null;
    target.leftBtn = null;
    target.size = null;
    target.rightBtn = null;
    target.addLayout = null;
    target.dateTv = null;
    target.hjMoneny = null;
    target.hjLayout = null;
    target.rbNo = null;
    target.rbYes = null;
    target.rg = null;
    target.xghyxxStv = null;
    target.payBtn = null;
    target.overDateTv = null;

    // Each listener holds the activity, so detaching them stops the views from keeping it
    // reachable after unbind.
    xghyxxStvView.setOnClickListener(null);
    xghyxxStvView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
