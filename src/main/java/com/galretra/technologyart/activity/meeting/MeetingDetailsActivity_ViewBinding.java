/*
 * Binds MeetingDetailsActivity's toolbar, collapsing header, app bar, detail text views, tab
 * strip, pager and submit button by id under a root view. Each view is type-checked at binding
 * time. Only the submit button gets a listener, which forwards clicks to onClick. unbind nulls
 * every bound field, detaches that listener and can run only once.
 */
package com.galretra.technologyart.activity.meeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.tablayout.SlidingTabLayout;
import com.xuexiang.xui.widget.button.ButtonView;

public class MeetingDetailsActivity_ViewBinding implements Unbinder {
  private MeetingDetailsActivity target;

  private View subBtnView;

  @UiThread
  public MeetingDetailsActivity_ViewBinding(MeetingDetailsActivity target) {
    // Lookups default to the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingDetailsActivity_ViewBinding(final MeetingDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The layout id appbar_layout_toolbar must hold a support Toolbar, not a platform one.
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.fbrqTv = Utils.findRequiredViewAsType(source, R.id.fbrqTv, "field 'fbrqTv'", TextView.class);
    target.jbrqTv = Utils.findRequiredViewAsType(source, R.id.jbrqTv, "field 'jbrqTv'", TextView.class);
    target.bdsjTv = Utils.findRequiredViewAsType(source, R.id.bdsjTv, "field 'bdsjTv'", TextView.class);
    target.hzrqTv = Utils.findRequiredViewAsType(source, R.id.hzrqTv, "field 'hzrqTv'", TextView.class);
    target.bdddTv = Utils.findRequiredViewAsType(source, R.id.bdddTv, "field 'bdddTv'", TextView.class);
    // A single lookup supplies both the subBtn field and the listener, through a cast to
    // ButtonView.
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The binding order does not matter, since each field is looked up independently by id.
    target.hylxTv = Utils.findRequiredViewAsType(source, R.id.hylxTv, "field 'hylxTv'", TextView.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    // The shared ids sliding_tabs and tab_pager are bound here to fields named mSlidingTab and
    // mTabPager.
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'mSlidingTab'", SlidingTabLayout.class);
    target.mTabPager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'mTabPager'", ViewPager.class);
    target.collapseLayout = Utils.findRequiredViewAsType(source, R.id.collapse_layout, "field 'collapseLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingDetailsActivity target = this.target;
    // Fails if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbarLayoutToolbar = null;
    target.titleTv = null;
    target.fbrqTv = null;
    target.jbrqTv = null;
    target.bdsjTv = null;
    target.hzrqTv = null;
    target.bdddTv = null;
    target.subBtn = null;
    target.hylxTv = null;
    target.appbarLayout = null;
    target.mSlidingTab = null;
    target.mTabPager = null;
    target.collapseLayout = null;

    // Detaching the listener releases the anonymous class's reference to the activity after all
    // fields are cleared.
    subBtnView.setOnClickListener(null);
    subBtnView = null;
  }
}
