/*
 * ButterKnife binding for PeriodicalSubmitActivity. It fills the text_tishi label and the backBtn
 * and submitBtn buttons from the given view tree, and sends taps on both buttons to the same
 * onClick(View), which receives the tapped button. unbind clears the fields and both listeners,
 * and only once.
 */
package com.galretra.technologyart.activity.Periodical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;

public class PeriodicalSubmitActivity_ViewBinding implements Unbinder {
  private PeriodicalSubmitActivity target;

  /**
   * The saved views let unbind remove the listeners after it has nulled the activity's button
   * fields.
   */
  private View backBtnView;

  private View submitBtnView;

  @UiThread
  public PeriodicalSubmitActivity_ViewBinding(PeriodicalSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeriodicalSubmitActivity_ViewBinding(final PeriodicalSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.text_tishi = Utils.findRequiredViewAsType(source, R.id.text_tishi, "field 'text_tishi'", TextView.class);
    // Each lookup checks that the view is present, and castView checks that it is a ButtonView;
    // either failure reports the quoted field name.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ButtonView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", ButtonView.class);
    submitBtnView = view;
    // Uses the same debounced handler as the back button; the tapped view is passed so both
    // buttons can share one method.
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
    PeriodicalSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_tishi = null;
    target.backBtn = null;
    target.submitBtn = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
