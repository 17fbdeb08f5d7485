/*
 * Connects TrainDetailsActivity's annotated view fields and its subBtn click handler to the
 * inflated layout, and undoes that on unbind. The constructors look up each view by id and assign
 * it into the activity's package-visible fields. The sign-up button also gets a debouncing
 * listener that forwards to onClick, and that view is kept so the listener can be removed. unbind
 * may be called only once, after construction.
 */
package com.galretra.technologyart.activity.Train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.tablayout.SlidingTabLayout;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class TrainDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private TrainDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener after the activity's field is cleared.
   */
  private View subBtnView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set or every
   * required lookup fails.
   */
  @UiThread
  public TrainDetailsActivity_ViewBinding(TrainDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainDetailsActivity_ViewBinding(final TrainDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException quoting the given description if the id is
    // missing from the layout or the view has another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.upperlimit = Utils.findRequiredViewAsType(source, R.id.upperlimit, "field 'upperlimit'", TextView.class);
    target.trainingtype = Utils.findRequiredViewAsType(source, R.id.trainingtype, "field 'trainingtype'", TextView.class);
    target.fbrqTv = Utils.findRequiredViewAsType(source, R.id.fbrqTv, "field 'fbrqTv'", TextView.class);
    target.trainingtheme = Utils.findRequiredViewAsType(source, R.id.trainingtheme, "field 'trainingtheme'", TextView.class);
    target.hylxTv = Utils.findRequiredViewAsType(source, R.id.hylxTv, "field 'hylxTv'", TextView.class);
    target.jbrqTv = Utils.findRequiredViewAsType(source, R.id.jbrqTv, "field 'jbrqTv'", TextView.class);
    target.bdddTv = Utils.findRequiredViewAsType(source, R.id.bdddTv, "field 'bdddTv'", TextView.class);
    target.organizer_tv = Utils.findRequiredViewAsType(source, R.id.organizer_tv, "field 'organizer_tv'", TextView.class);
    target.sponsor = Utils.findRequiredViewAsType(source, R.id.sponsor, "field 'sponsor'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'mSlidingTab'", SlidingTabLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.mTabPager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'mTabPager'", ViewPager.class);
    // subBtn is fetched untyped first because the same view serves as both field and click source;
    // the typed cast follows separately.
    View view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnView = view;
    // Taps that arrive before the listener is re-enabled on the main thread are ignored; an
    // accepted tap passes the tapped view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.zhanHuiImg = Utils.findRequiredViewAsType(source, R.id.zhanHuiImg, "field 'zhanHuiImg'", RadiusImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainDetailsActivity target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected even if the activity object lives on.
    target.titleTv = null;
    target.upperlimit = null;
    target.trainingtype = null;
    target.fbrqTv = null;
    target.trainingtheme = null;
    target.hylxTv = null;
    target.jbrqTv = null;
    target.bdddTv = null;
    target.organizer_tv = null;
    target.sponsor = null;
    target.price = null;
    target.mSlidingTab = null;
    target.appbarLayout = null;
    target.mTabPager = null;
    target.subBtn = null;
    target.zhanHuiImg = null;

    // Detaches the forwarding listener so the button no longer refers to the activity.
    subBtnView.setOnClickListener(null);
    subBtnView = null;
  }
}
