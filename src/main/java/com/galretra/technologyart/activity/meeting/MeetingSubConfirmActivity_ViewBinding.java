/*
 * Binds MeetingSubConfirmActivity to its layout. tiShiTv is stored in the activity, and submitBtn
 * and backBtn both route clicks to the activity's onClick(View), which receives the clicked view.
 * unbind clears the field and both listeners, and throws if it has already run.
 */
package com.galretra.technologyart.activity.meeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class MeetingSubConfirmActivity_ViewBinding implements Unbinder {
  private MeetingSubConfirmActivity target;

  private View submitBtnView;

  private View backBtnView;

  @UiThread
  public MeetingSubConfirmActivity_ViewBinding(MeetingSubConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingSubConfirmActivity_ViewBinding(final MeetingSubConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if tiShiTv is missing from the layout or is not a TextView.
    target.tiShiTv = Utils.findRequiredViewAsType(source, R.id.tiShiTv, "field 'tiShiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "method 'onClick'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // backBtn reuses the local view variable; the earlier listener captured target rather than
    // view, so reassigning view does not affect submitBtn's handler.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    backBtnView = view;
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
    MeetingSubConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiShiTv = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
