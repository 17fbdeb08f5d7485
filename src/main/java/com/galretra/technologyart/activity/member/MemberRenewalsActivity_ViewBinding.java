/*
 * Binds MemberRenewalsActivity to its layout. Nine views, including two NoScrollListViews and a
 * radio group with its two buttons, are looked up by id and stored in activity fields. xghyxxStv
 * and payBtn also send clicks to the activity's onClick(View). unbind nulls every field and then
 * removes the two listeners through references this binding holds; it runs once and throws after
 * that.
 */
package com.galretra.technologyart.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.NoScrollListView;
import com.galretra.technologyart.view.SuperTextView;
import com.xuexiang.xui.widget.button.ButtonView;

public class MemberRenewalsActivity_ViewBinding implements Unbinder {
  private MemberRenewalsActivity target;

  private View xghyxxStvView;

  private View payBtnView;

  @UiThread
  public MemberRenewalsActivity_ViewBinding(MemberRenewalsActivity target) {
    // Lookups start from the decor view, so the activity must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberRenewalsActivity_ViewBinding(final MemberRenewalsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view has another type; the first failure stops binding, leaving earlier fields set and
    // later ones unset.
    target.hysfNlv = Utils.findRequiredViewAsType(source, R.id.hysfNlv, "field 'hysfNlv'", NoScrollListView.class);
    target.hjMoneny = Utils.findRequiredViewAsType(source, R.id.hjMoneny, "field 'hjMoneny'", TextView.class);
    target.hjLayout = Utils.findRequiredViewAsType(source, R.id.hjLayout, "field 'hjLayout'", LinearLayout.class);
    target.xfxxNlv = Utils.findRequiredViewAsType(source, R.id.xfxxNlv, "field 'xfxxNlv'", NoScrollListView.class);
    // For a view that is both a field and a click target, the raw view is found once, cast for the
    // field, and kept in xghyxxStvView for unbind.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rbNo, "field 'rbNo'", RadioButton.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rbYes, "field 'rbYes'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRenewalsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hysfNlv = null;
    target.hjMoneny = null;
    target.hjLayout = null;
    target.xfxxNlv = null;
    target.xghyxxStv = null;
    target.payBtn = null;
    target.rbNo = null;
    target.rbYes = null;
    target.rg = null;

    // Listeners are removed last; each one holds the activity, so a view surviving the activity
    // would otherwise keep it reachable.
    xghyxxStvView.setOnClickListener(null);
    xghyxxStvView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
