/*
 * Looks up the activity's six annotated views in a root view, casts each to its field type, and
 * routes payBtn clicks to onClick through a debouncing listener. unbind clears those fields and
 * the click listener, and it can run only once; a second call throws IllegalStateException.
 */
package com.galretra.technologyart.activity.exhibition.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;

public class RegistrationPaymentStatisticsActivity_ViewBinding implements Unbinder {
  private RegistrationPaymentStatisticsActivity target;

  /**
   * Keeps the pay button so unbind can detach its click listener.
   */
  private View view2131297284;

  @UiThread
  public RegistrationPaymentStatisticsActivity_ViewBinding(
      RegistrationPaymentStatisticsActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationPaymentStatisticsActivity_ViewBinding(
      final RegistrationPaymentStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.zjeTv = Utils.findRequiredViewAsType(source, R.id.zjeTv, "field 'zjeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payBtn, "field 'payBtn' and method 'onClick'");
    target.payBtn = Utils.castView(view, R.id.payBtn, "field 'payBtn'", ButtonView.class);
    view2131297284 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick and its own
    // SingleClick guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.yjfrsTv = Utils.findRequiredViewAsType(source, R.id.yjfrsTv, "field 'yjfrsTv'", TextView.class);
    target.jfjeTv = Utils.findRequiredViewAsType(source, R.id.jfjeTv, "field 'jfjeTv'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationPaymentStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a later unbind call throw.
    this.target = null;

    target.zjeTv = null;
    target.payBtn = null;
    target.yjfrsTv = null;
    target.jfjeTv = null;
    target.mRecycleView = null;
    target.mRefreshLayout = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
  }
}
