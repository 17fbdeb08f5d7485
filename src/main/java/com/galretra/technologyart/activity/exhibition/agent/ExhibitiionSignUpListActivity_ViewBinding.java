/*
 * Binds the sliding tab strip and the view pager of ExhibitiionSignUpListActivity, looking both up
 * by id under a root view. unbind nulls them again and can be called only once. No click listeners
 * are set, so unbind has no listeners to detach.
 */
package com.galretra.technologyart.activity.exhibition.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.tablayout.SlidingTabLayout;

public class ExhibitiionSignUpListActivity_ViewBinding implements Unbinder {
  private ExhibitiionSignUpListActivity target;

  @UiThread
  public ExhibitiionSignUpListActivity_ViewBinding(ExhibitiionSignUpListActivity target) {
    // With no explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExhibitiionSignUpListActivity_ViewBinding(ExhibitiionSignUpListActivity target, View source) {
    this.target = target;

    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", SlidingTabLayout.class);
    target.tabPager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'tabPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitiionSignUpListActivity target = this.target;
    // Guards against a second unbind after the target reference has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabs = null;
    target.tabPager = null;
  }
}
