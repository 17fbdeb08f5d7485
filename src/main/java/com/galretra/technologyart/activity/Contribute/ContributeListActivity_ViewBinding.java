/*
 * ButterKnife binding for ContributeListActivity. The constructor finds the sliding tab strip and
 * the tab pager in the given view tree and stores them in the activity's fields, and unbind clears
 * them again. The one-argument constructor uses the window's decor view as the tree.
 */
package com.galretra.technologyart.activity.Contribute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.tablayout.SlidingTabLayout;

public class ContributeListActivity_ViewBinding implements Unbinder {
  private ContributeListActivity target;

  @UiThread
  public ContributeListActivity_ViewBinding(ContributeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContributeListActivity_ViewBinding(ContributeListActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or has the wrong
    // type.
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'mSlidingTab'", SlidingTabLayout.class);
    target.mTabPager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'mTabPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributeListActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTab = null;
    target.mTabPager = null;
  }
}
