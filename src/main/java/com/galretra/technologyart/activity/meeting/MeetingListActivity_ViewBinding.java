/*
 * Connects MeetingListActivity's three view fields to views found under a root view, and sends
 * taps on the right title-bar text to the activity's onClick, following ButterKnife's Unbinder
 * contract. The one-argument constructor uses the window's decor view as that root. unbind clears
 * the fields and the listener and may run only once.
 */
package com.galretra.technologyart.activity.meeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.tablayout.SlidingTabLayout;

public class MeetingListActivity_ViewBinding implements Unbinder {
  private MeetingListActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's titlebarRight field
   * has been set to null.
   */
  private View view2131297694;

  @UiThread
  public MeetingListActivity_ViewBinding(MeetingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingListActivity_ViewBinding(final MeetingListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.titlebar_right, "field 'titlebarRight' and method 'onClick'");
    target.titlebarRight = Utils.castView(view, R.id.titlebar_right, "field 'titlebarRight'", TextView.class);
    view2131297694 = view;
    // DebouncingOnClickListener ignores further taps until it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once and opens one history page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", SlidingTabLayout.class);
    target.tabPager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'tabPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingListActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarRight = null;
    target.slidingTabs = null;
    target.tabPager = null;

    view2131297694.setOnClickListener(null);
    view2131297694 = null;
  }
}
