/*
 * Binds the base-info activity's views for ButterKnife. The constructor finds ten text inputs,
 * four lists, two linear layouts, a no-scroll list, a radio group with its two buttons and three
 * clickable views in the given root, and stores each in the activity's field. Debouncing click
 * listeners go on the submit button and the two spinner text views. unbind nulls every field and
 * detaches those three listeners, and it may run only once per binding.
 */
package com.galretra.technologyart.activity.member.youth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public class YouthCommitteeBaseInfoActivity_ViewBinding implements Unbinder {
  private YouthCommitteeBaseInfoActivity target;

  /**
   * The three clickable views are kept here as well, so unbind can remove their listeners after
   * the activity's own fields are nulled.
   */
  private View subBtnView;

  private View ssqSpinnerView;

  private View jtssqSpinnerView;

  @UiThread
  public YouthCommitteeBaseInfoActivity_ViewBinding(YouthCommitteeBaseInfoActivity target) {
    // This convenience form searches the whole window, using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouthCommitteeBaseInfoActivity_ViewBinding(final YouthCommitteeBaseInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or has
    // another type, so the layout must contain every id below.
    target.mobileNumEt = Utils.findRequiredViewAsType(source, R.id.mobileNumEt, "field 'mobileNumEt'", ClearEditText.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.emailEt, "field 'emailEt'", ClearEditText.class);
    target.gzdwEt = Utils.findRequiredViewAsType(source, R.id.gzdwEt, "field 'gzdwEt'", ClearEditText.class);
    target.xrzwEt = Utils.findRequiredViewAsType(source, R.id.xrzwEt, "field 'xrzwEt'", ClearEditText.class);
    target.gzlxdhNumEt = Utils.findRequiredViewAsType(source, R.id.gzlxdhNumEt, "field 'gzlxdhNumEt'", ClearEditText.class);
    target.dwyblEt = Utils.findRequiredViewAsType(source, R.id.dwyblEt, "field 'dwyblEt'", ClearEditText.class);
    target.xxdzEt = Utils.findRequiredViewAsType(source, R.id.xxdzEt, "field 'xxdzEt'", ClearEditText.class);
    target.jtghEt = Utils.findRequiredViewAsType(source, R.id.jtghEt, "field 'jtghEt'", ClearEditText.class);
    target.jtybEt = Utils.findRequiredViewAsType(source, R.id.jtybEt, "field 'jtybEt'", ClearEditText.class);
    target.jtxxdzEt = Utils.findRequiredViewAsType(source, R.id.jtxxdzEt, "field 'jtxxdzEt'", ClearEditText.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
    target.tjLayout = Utils.findRequiredViewAsType(source, R.id.tjLayout, "field 'tjLayout'", LinearLayout.class);
    target.nsListView = Utils.findRequiredViewAsType(source, R.id.nsListView, "field 'nsListView'", NoScrollListView.class);
    // All three clickable views bound below share the activity's single onClick. It receives the
    // clicked view and must branch on its id.
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnView = view;
    // The debouncing listener filters rapid repeated clicks before the activity's onClick is
    // called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio buttons and group are bound as plain fields with no listeners, so any reaction to
    // their state belongs to the activity.
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rbYes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rbNo, "field 'rbNo'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.jblxxxLayout = Utils.findRequiredViewAsType(source, R.id.jblxxxLayout, "field 'jblxxxLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ssqSpinner, "field 'ssqSpinner' and method 'onClick'");
    target.ssqSpinner = Utils.castView(view, R.id.ssqSpinner, "field 'ssqSpinner'", TextView.class);
    ssqSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jtssqSpinner, "field 'jtssqSpinner' and method 'onClick'");
    target.jtssqSpinner = Utils.castView(view, R.id.jtssqSpinner, "field 'jtssqSpinner'", TextView.class);
    jtssqSpinnerView = view;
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
    YouthCommitteeBaseInfoActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileNumEt = null;
    target.emailEt = null;
    target.gzdwEt = null;
    target.xrzwEt = null;
    target.gzlxdhNumEt = null;
    target.dwyblEt = null;
    target.xxdzEt = null;
    target.jtghEt = null;
    target.jtybEt = null;
    target.jtxxdzEt = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerView4 = null;
    target.tjLayout = null;
    target.nsListView = null;
    target.subBtn = null;
    target.rbYes = null;
    target.rbNo = null;
    target.rg = null;
    target.jblxxxLayout = null;
    target.ssqSpinner = null;
    target.jtssqSpinner = null;

    // Listeners are removed through the stored views, because the activity's fields are already
    // null at this point.
    subBtnView.setOnClickListener(null);
    subBtnView = null;
    ssqSpinnerView.setOnClickListener(null);
    ssqSpinnerView = null;
    jtssqSpinnerView.setOnClickListener(null);
    jtssqSpinnerView = null;
  }
}
