/*
 * Connects TrainOrderDetailActivity's annotated fields to views found by id inside a source view,
 * and sends clicks on five views to the activity's onClick. The one-argument constructor uses the
 * window's decor view as that source. Each lookup goes through the required-view helpers, which
 * throw during construction when an id is missing or the view has another type. unbind clears
 * every field and listener and may run only once; a second call throws IllegalStateException.
 */
package com.galretra.technologyart.activity.Train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class TrainOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null marks the bindings as cleared.
   */
  private TrainOrderDetailActivity target;

  /**
   * The views that carry listeners are kept so unbind can detach them; godaile and
   * cardLayoutDetail have no field in the activity, so these are the only references to them.
   */
  private View stateImgView;

  private View payTvView;

  private View quxiaoTvView;

  private View godaileView;

  private View cardLayoutDetailView;

  @UiThread
  public TrainOrderDetailActivity_ViewBinding(TrainOrderDetailActivity target) {
    // Delegates to the two-argument form with the whole window as the search root, so it must run
    // after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainOrderDetailActivity_ViewBinding(TrainOrderDetailActivity target, View source) {
    this.target = target;

    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    View view;
    // The description string names both the field and the method, and it appears in the exception
    // message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.stateImg, "field 'stateImg' and method 'onClick'");
    target.stateImg = Utils.castView(view, R.id.stateImg, "field 'stateImg'", ImageView.class);
    stateImgView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'payTv' and method 'onClick'");
    target.payTv = Utils.castView(view, R.id.pay_tv, "field 'payTv'", TextView.class);
    payTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quxiao_tv, "field 'quxiaoTv' and method 'onClick'");
    target.quxiaoTv = Utils.castView(view, R.id.quxiao_tv, "field 'quxiaoTv'", TextView.class);
    quxiaoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.competitionTypeTv = Utils.findRequiredViewAsType(source, R.id.competitionTypeTv, "field 'competitionTypeTv'", TextView.class);
    target.jbrqTv = Utils.findRequiredViewAsType(source, R.id.jbrqTv, "field 'jbrqTv'", TextView.class);
    target.bdsjTv = Utils.findRequiredViewAsType(source, R.id.bdsjTv, "field 'bdsjTv'", TextView.class);
    target.competImg = Utils.findRequiredViewAsType(source, R.id.competImg, "field 'competImg'", RadiusImageView.class);
    target.tableTvCenter = Utils.findRequiredViewAsType(source, R.id.tableTvCenter, "field 'tableTvCenter'", TextView.class);
    target.priceTvCenter = Utils.findRequiredViewAsType(source, R.id.priceTvCenter, "field 'priceTvCenter'", TextView.class);
    target.payTvCenter = Utils.findRequiredViewAsType(source, R.id.payTvCenter, "field 'payTvCenter'", TextView.class);
    target.baoMingTvCenter = Utils.findRequiredViewAsType(source, R.id.baoMingTvCenter, "field 'baoMingTvCenter'", TextView.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.payLayout, "field 'payLayout'", LinearLayout.class);
    target.baomingTypeLayout = Utils.findRequiredViewAsType(source, R.id.baomingTypeLayout, "field 'baomingTypeLayout'", LinearLayout.class);
    // Only a click handler is bound here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.godaile, "method 'onClick'");
    godaileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardLayoutDetail, "method 'onClick'");
    cardLayoutDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainOrderDetailActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated call hit the check above.
    this.target = null;

    target.state = null;
    target.stateImg = null;
    target.result = null;
    target.timeTv = null;
    target.payTv = null;
    target.quxiaoTv = null;
    target.titleTv = null;
    target.competitionTypeTv = null;
    target.jbrqTv = null;
    target.bdsjTv = null;
    target.competImg = null;
    target.tableTvCenter = null;
    target.priceTvCenter = null;
    target.payTvCenter = null;
    target.baoMingTvCenter = null;
    target.payLayout = null;
    target.baomingTypeLayout = null;

    // Removing the listeners drops the anonymous objects that refer back to target, so the views
    // no longer keep the activity reachable.
    stateImgView.setOnClickListener(null);
    stateImgView = null;
    payTvView.setOnClickListener(null);
    payTvView = null;
    quxiaoTvView.setOnClickListener(null);
    quxiaoTvView = null;
    godaileView.setOnClickListener(null);
    godaileView = null;
    cardLayoutDetailView.setOnClickListener(null);
    cardLayoutDetailView = null;
  }
}
