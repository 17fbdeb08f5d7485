/*
 * Binds the renewal form's views to the fields of a RenewPersonalMemberActivity and sends clicks
 * on the two region pickers and the submit button to the activity's onClick. The constructor does
 * all lookups and listener wiring at once. unbind then clears the activity's fields and detaches
 * the listeners. One instance supports exactly one bind followed by one unbind.
 */
package com.galretra.technologyart.activity.member.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public class RenewPersonalMemberActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Once it is null, the bindings count as cleared.
   */
  private RenewPersonalMemberActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View ssqSpinnerView;
  private View jtssqSpinnerView;
  private View subBtnView;

  @UiThread
  public RenewPersonalMemberActivity_ViewBinding(RenewPersonalMemberActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    // Butter Knife's required-view lookups throw when an id is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewPersonalMemberActivity_ViewBinding(final RenewPersonalMemberActivity target,
      View source) {
    this.target = target;

    View view;
    target.mobileNumEt = Utils.findRequiredViewAsType(source, R.id.mobileNumEt, "field 'mobileNumEt'", ClearEditText.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.emailEt, "field 'emailEt'", ClearEditText.class);
    target.gzdwEt = Utils.findRequiredViewAsType(source, R.id.gzdwEt, "field 'gzdwEt'", ClearEditText.class);
    target.xrzwEt = Utils.findRequiredViewAsType(source, R.id.xrzwEt, "field 'xrzwEt'", ClearEditText.class);
    target.gzlxdhNumEt = Utils.findRequiredViewAsType(source, R.id.gzlxdhNumEt, "field 'gzlxdhNumEt'", ClearEditText.class);
    target.dwyblEt = Utils.findRequiredViewAsType(source, R.id.dwyblEt, "field 'dwyblEt'", ClearEditText.class);
    // The raw view is fetched separately from the cast because it is also needed for the click
    // listener and for the field that unbind uses.
    view = Utils.findRequiredView(source, R.id.ssqSpinner, "field 'ssqSpinner' and method 'onClick'");
    target.ssqSpinner = Utils.castView(view, R.id.ssqSpinner, "field 'ssqSpinner'", TextView.class);
    ssqSpinnerView = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before its posted reset runs,
    // so a double tap produces one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xxdzEt = Utils.findRequiredViewAsType(source, R.id.xxdzEt, "field 'xxdzEt'", ClearEditText.class);
    target.jtghEt = Utils.findRequiredViewAsType(source, R.id.jtghEt, "field 'jtghEt'", ClearEditText.class);
    target.jtybEt = Utils.findRequiredViewAsType(source, R.id.jtybEt, "field 'jtybEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.jtssqSpinner, "field 'jtssqSpinner' and method 'onClick'");
    target.jtssqSpinner = Utils.castView(view, R.id.jtssqSpinner, "field 'jtssqSpinner'", TextView.class);
    jtssqSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.jtxxdzEt = Utils.findRequiredViewAsType(source, R.id.jtxxdzEt, "field 'jtxxdzEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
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
    RenewPersonalMemberActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, which marks this binding as used even though the clearing steps
    // follow.
    this.target = null;

    target.mobileNumEt = null;
    target.emailEt = null;
    target.gzdwEt = null;
    target.xrzwEt = null;
    target.gzlxdhNumEt = null;
    target.dwyblEt = null;
    target.ssqSpinner = null;
    target.xxdzEt = null;
    target.jtghEt = null;
    target.jtybEt = null;
    target.jtssqSpinner = null;
    target.jtxxdzEt = null;
    target.subBtn = null;

    // Removing the listeners stops the retained views from calling back into the activity after
    // unbinding.
    ssqSpinnerView.setOnClickListener(null);
    ssqSpinnerView = null;
    jtssqSpinnerView.setOnClickListener(null);
    jtssqSpinnerView = null;
    subBtnView.setOnClickListener(null);
    subBtnView = null;
  }
}
