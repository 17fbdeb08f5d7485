/*
 * Binds the views of a CompetitionDetailsActivity layout to its fields and sends clicks on three
 * views to the activity's onClick, under ButterKnife's Unbinder contract. The constructor looks up
 * each required view by id in the source tree, casts it and stores it on the target. It keeps the
 * three click views here so that unbind can detach their listeners. unbind clears the target's
 * view fields and those listeners, and a second call throws IllegalStateException, so it may run
 * only once per binding.
 */
package com.galretra.technologyart.activity.competition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.tablayout.SlidingTabLayout;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class CompetitionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null on unbind, which marks this binding as cleared.
   */
  private CompetitionDetailsActivity target;

  private View subBtnClickView;

  private View hjqkBtnClickView;

  /**
   * The only reference to the bmxzLayoutBtn view, since the target has no field for it; unbind
   * needs it to remove the listener.
   */
  private View bmxzLayoutClickView;

  @UiThread
  public CompetitionDetailsActivity_ViewBinding(CompetitionDetailsActivity target) {
    // For an activity the root is the window's decor view, so ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionDetailsActivity_ViewBinding(final CompetitionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view is not of the
    // given class; the quoted description names the field in that error message.
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", Toolbar.class);
    target.collapseLayout = Utils.findRequiredViewAsType(source, R.id.collapse_layout, "field 'collapseLayout'", CollapsingToolbarLayout.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'mSlidingTab'", SlidingTabLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.mTabPager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'mTabPager'", ViewPager.class);
    // A view that needs both a field and a listener is looked up once and then cast, so the field
    // and the listener share the same View instance.
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnClickView = view;
    // DebouncingOnClickListener drops a click that comes right after another one before calling
    // doClick; all three listeners call the same target.onClick, which has to tell them apart by
    // v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.competImg = Utils.findRequiredViewAsType(source, R.id.competImg, "field 'competImg'", RadiusImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.competitionType1Tv = Utils.findRequiredViewAsType(source, R.id.competitionType1Tv, "field 'competitionType1Tv'", RoundButton.class);
    target.competitionType2Tv = Utils.findRequiredViewAsType(source, R.id.competitionType2Tv, "field 'competitionType2Tv'", RoundButton.class);
    target.needpayTv = Utils.findRequiredViewAsType(source, R.id.needpayTv, "field 'needpayTv'", TextView.class);
    target.bdsjTv = Utils.findRequiredViewAsType(source, R.id.bdsjTv, "field 'bdsjTv'", TextView.class);
    target.jbsjTv = Utils.findRequiredViewAsType(source, R.id.jbsjTv, "field 'jbsjTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.cbdwTv = Utils.findRequiredViewAsType(source, R.id.cbdwTv, "field 'cbdwTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hjqkBtn, "field 'hjqkBtn' and method 'onClick'");
    target.hjqkBtn = Utils.castView(view, R.id.hjqkBtn, "field 'hjqkBtn'", TextView.class);
    hjqkBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cbdwLayout = Utils.findRequiredViewAsType(source, R.id.cbdwLayout, "field 'cbdwLayout'", LinearLayout.class);
    // This view only gets a listener; no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.bmxzLayoutBtn, "method 'onClick'");
    bmxzLayoutClickView = view;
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
    CompetitionDetailsActivity target = this.target;
    // A second unbind, or one after a failed bind, stops here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so any later unbind call hits the guard
    // above.
    this.target = null;

    target.appbarLayoutToolbar = null;
    target.collapseLayout = null;
    target.mSlidingTab = null;
    target.appbarLayout = null;
    target.mTabPager = null;
    target.subBtn = null;
    target.competImg = null;
    target.titleTv = null;
    target.competitionType1Tv = null;
    target.competitionType2Tv = null;
    target.needpayTv = null;
    target.bdsjTv = null;
    target.jbsjTv = null;
    target.addressTv = null;
    target.cbdwTv = null;
    target.hjqkBtn = null;
    target.cbdwLayout = null;

    // The anonymous listeners capture target, so they are detached to keep the views from holding
    // on to the activity after unbind.
    subBtnClickView.setOnClickListener(null);
    subBtnClickView = null;
    hjqkBtnClickView.setOnClickListener(null);
    hjqkBtnClickView = null;
    bmxzLayoutClickView.setOnClickListener(null);
    bmxzLayoutClickView = null;
  }
}
