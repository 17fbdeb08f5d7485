/*
 * Binds MemberStyleListActivity's title-bar text, sliding tab strip and pager by id from a root
 * view, and clears them on unbind. The one-argument form searches the activity window's decor
 * view, so the content view must already be set. Each lookup throws if an id is missing or the
 * view has the wrong type. unbind nulls the target before clearing the fields, so calling it twice
 * throws IllegalStateException.
 */
package com.galretra.technologyart.door.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.tablayout.SlidingTabLayout;

public class MemberStyleListActivity_ViewBinding implements Unbinder {
  private MemberStyleListActivity target;

  @UiThread
  public MemberStyleListActivity_ViewBinding(MemberStyleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberStyleListActivity_ViewBinding(MemberStyleListActivity target, View source) {
    this.target = target;

    target.titlebarRight = Utils.findRequiredViewAsType(source, R.id.titlebar_right, "field 'titlebarRight'", TextView.class);
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", SlidingTabLayout.class);
    target.tabPager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'tabPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberStyleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarRight = null;
    target.slidingTabs = null;
    target.tabPager = null;
  }
}
