/*
 * Butter Knife binding for MemberCentreActivity: the constructor finds eight required views,
 * stores jrxhBtn in the activity, and gives every one of them a debounced listener that calls the
 * activity's shared onClick with the clicked view. Each view is also kept in a field here, and
 * unbind uses those fields to clear the listeners and references. unbind may run only once per
 * binding.
 */
package com.galretra.technologyart.door.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public class MemberCentreActivity_ViewBinding implements Unbinder {
  private MemberCentreActivity target;

  private View jrxhBtnView;

  private View hyqdView;

  private View hyywView;

  private View hyyxzpView;

  private View hyfcView;

  private View hymdView;

  private View hyzxView;

  private View fzjgCardView;

  @UiThread
  public MemberCentreActivity_ViewBinding(MemberCentreActivity target) {
    // With only the activity, lookup starts at its window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCentreActivity_ViewBinding(final MemberCentreActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, and the message names both the field and the onClick use.
    view = Utils.findRequiredView(source, R.id.jrxhBtn, "field 'jrxhBtn' and method 'onClick'");
    // castView throws if the found view is not a RoundButton.
    target.jrxhBtn = Utils.castView(view, R.id.jrxhBtn, "field 'jrxhBtn'", RoundButton.class);
    // Kept so unbind can remove this listener even after the activity's field is cleared.
    jrxhBtnView = view;
    // Debouncing drops a click that arrives before the previous click's posted reset, so a double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight views share this one handler, which gets the clicked view as its argument.
        target.onClick(p0);
      }
    });
    // This and the views below are click targets only and are not stored on the activity, so these
    // fields are their only references for unbind.
    view = Utils.findRequiredView(source, R.id.hyqd, "method 'onClick'");
    hyqdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hyyw, "method 'onClick'");
    hyywView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hyyxzp, "method 'onClick'");
    hyyxzpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hyfc, "method 'onClick'");
    hyfcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hymd, "method 'onClick'");
    hymdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hyzx, "method 'onClick'");
    hyzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Wired the same way as the others; onClick receives this view too.
    view = Utils.findRequiredView(source, R.id.fzjgCard, "method 'onClick'");
    fzjgCardView = view;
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
    MemberCentreActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failure later in this method still leaves the binding marked
    // as unbound.
    this.target = null;

    // jrxhBtn is the only view assigned to an activity field, so it is the only field cleared
    // there.
    target.jrxhBtn = null;

    // Each listener is an anonymous class holding the activity, so removing it lets the views drop
    // that reference.
    jrxhBtnView.setOnClickListener(null);
    jrxhBtnView = null;
    hyqdView.setOnClickListener(null);
    hyqdView = null;
    hyywView.setOnClickListener(null);
    hyywView = null;
    hyyxzpView.setOnClickListener(null);
    hyyxzpView = null;
    hyfcView.setOnClickListener(null);
    hyfcView = null;
    hymdView.setOnClickListener(null);
    hymdView = null;
    hyzxView.setOnClickListener(null);
    hyzxView = null;
    // The last listener removed; after this the binding holds no views.
    fzjgCardView.setOnClickListener(null);
    fzjgCardView = null;
  }
}
