/*
 * Connects FeedBackActivity's fields to the views found by id, and routes the submit button's
 * clicks to its onClick. unbind undoes both. The button view is kept in subBtnView so unbind can
 * remove its listener. target is cleared first, so a second unbind throws.
 */
package com.galretra.technologyart.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View subBtnView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", MultiLineEditText.class);
    target.mSingleFlowTagLayout = Utils.findRequiredViewAsType(source, R.id.gradeFl, "field 'mSingleFlowTagLayout'", FlowTagLayout.class);
    target.lxrEt = Utils.findRequiredViewAsType(source, R.id.lxrEt, "field 'lxrEt'", EditText.class);
    target.lxrsjEt = Utils.findRequiredViewAsType(source, R.id.lxrsjEt, "field 'lxrsjEt'", EditText.class);
    // The button is looked up once and used twice: it is cast into the subBtn field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnView = view;
    // The debouncing listener drops taps that arrive while an earlier one is still pending.
    // onClick's SingleClick aspect then filters repeated taps again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView1 = null;
    target.contentEt = null;
    target.mSingleFlowTagLayout = null;
    target.lxrEt = null;
    target.lxrsjEt = null;
    target.subBtn = null;

    // Removing the listener drops the anonymous listener's reference to target.
    subBtnView.setOnClickListener(null);
    subBtnView = null;
  }
}
