/*
 * Binds CommPayActivity's views by id into its fields and sends clicks on subBtn and
 * ohterPayTypeStv to the activity's onClick. The constructor looks up each view under a source
 * root and fails if a required id is missing. It also keeps the two clickable views so that unbind
 * can detach their listeners. unbind may run only once: it nulls the activity's view fields and
 * drops the target, so a second call throws.
 */
package com.galretra.technologyart.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.SuperTextView;
import com.xuexiang.xui.widget.button.ButtonView;

public class CommPayActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the bindings as cleared.
   */
  private CommPayActivity target;

  /**
   * Keeps the subBtn view so unbind can remove its click listener.
   */
  private View view2131297617;

  /**
   * Keeps the ohterPayTypeStv view for the same listener cleanup.
   */
  private View view2131297242;

  @UiThread
  public CommPayActivity_ViewBinding(CommPayActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommPayActivity_ViewBinding(final CommPayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    view2131297617 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
    // subBtn reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.moneyTypeTv = Utils.findRequiredViewAsType(source, R.id.moneyTypeTv, "field 'moneyTypeTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.alipayStv = Utils.findRequiredViewAsType(source, R.id.alipayStv, "field 'alipayStv'", SuperTextView.class);
    target.zhuanZhangStv = Utils.findRequiredViewAsType(source, R.id.zhuanZhangStv, "field 'zhuanZhangStv'", SuperTextView.class);
    target.xianJinStv = Utils.findRequiredViewAsType(source, R.id.xianJinStv, "field 'xianJinStv'", SuperTextView.class);
    // Both clickable views share the one onClick handler, which receives the clicked view to tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.ohterPayTypeStv, "field 'ohterPayTypeStv' and method 'onClick'");
    target.ohterPayTypeStv = Utils.castView(view, R.id.ohterPayTypeStv, "field 'ohterPayTypeStv'", SuperTextView.class);
    view2131297242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.WeChatStv = Utils.findRequiredViewAsType(source, R.id.WeChatStv, "field 'WeChatStv'", SuperTextView.class);
    target.yxqTv = Utils.findRequiredViewAsType(source, R.id.yxqTv, "field 'yxqTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommPayActivity target = this.target;
    // Stops a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subBtn = null;
    target.moneyTypeTv = null;
    target.moneyTv = null;
    target.alipayStv = null;
    target.zhuanZhangStv = null;
    target.xianJinStv = null;
    target.ohterPayTypeStv = null;
    target.WeChatStv = null;
    target.yxqTv = null;

    // Removing the listeners also releases the anonymous classes that hold a reference to target.
    view2131297617.setOnClickListener(null);
    view2131297617 = null;
    view2131297242.setOnClickListener(null);
    view2131297242 = null;
  }
}
