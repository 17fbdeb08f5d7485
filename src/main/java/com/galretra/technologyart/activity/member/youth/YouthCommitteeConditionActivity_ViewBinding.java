/*
 * Binds the condition activity's list and submit button for ButterKnife. The button's clicks go
 * through a debouncing listener to the activity's onClick(View). unbind clears both fields and the
 * listener.
 */
package com.galretra.technologyart.activity.member.youth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;

public class YouthCommitteeConditionActivity_ViewBinding implements Unbinder {
  private YouthCommitteeConditionActivity target;

  /**
   * Holds the button apart from target.subBtn, so the listener can still be removed after that
   * field is cleared.
   */
  private View subBtnView;

  @UiThread
  public YouthCommitteeConditionActivity_ViewBinding(YouthCommitteeConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouthCommitteeConditionActivity_ViewBinding(final YouthCommitteeConditionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no RecyclerView with this id, so a layout change must keep it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnView = view;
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
    YouthCommitteeConditionActivity target = this.target;
    // A repeated unbind fails here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.subBtn = null;

    subBtnView.setOnClickListener(null);
    subBtnView = null;
  }
}
