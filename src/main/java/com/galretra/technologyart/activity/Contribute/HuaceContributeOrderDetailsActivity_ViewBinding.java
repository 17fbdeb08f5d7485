/*
 * Connects the views of a HuaceContributeOrderDetailsActivity layout to that activity's fields,
 * and sends clicks on three of them to the activity's onClick(View). The one-argument constructor
 * searches the window's decor view. The two-argument constructor searches any given root view.
 * Each view is looked up by id through ButterKnife's Utils, which throws when a required view is
 * absent or has another type. unbind reverses everything once: it nulls every field, detaches the
 * three listeners, and rejects any later call.
 */
package com.galretra.technologyart.activity.Contribute;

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

public class HuaceContributeOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind, and that null is what marks the
   * bindings as cleared.
   */
  private HuaceContributeOrderDetailsActivity target;

  /**
   * Keeps the view that received a click listener. unbind uses it to detach the listener after the
   * matching activity field has been nulled.
   */
  private View detaiLayoutClickedView;

  private View gopayClickedView;

  private View btnGodetailClickedView;

  @UiThread
  public HuaceContributeOrderDetailsActivity_ViewBinding(
      HuaceContributeOrderDetailsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content view
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuaceContributeOrderDetailsActivity_ViewBinding(HuaceContributeOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message, naming the field and method that
    // needed this view if the lookup fails.
    view = Utils.findRequiredView(source, R.id.detai_layout, "field 'detaiLayout' and method 'onClick'");
    target.detaiLayout = Utils.castView(view, R.id.detai_layout, "field 'detaiLayout'", LinearLayout.class);
    detaiLayoutClickedView = view;
    // Clicks on this view, on gopay and on btn_godetail all reach the same target.onClick(View).
    // That method must therefore tell them apart by view id. The debouncing listener drops a
    // second click that arrives while one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType performs the lookup and the cast in one call. It is used for views
    // that only need a field and have no click handler.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.stateImg, "field 'stateImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.bdsjTv = Utils.findRequiredViewAsType(source, R.id.bdsjTv, "field 'bdsjTv'", TextView.class);
    target.competImg = Utils.findRequiredViewAsType(source, R.id.competImg, "field 'competImg'", RadiusImageView.class);
    target.priceTotal = Utils.findRequiredViewAsType(source, R.id.price_total, "field 'priceTotal'", TextView.class);
    target.priceCount = Utils.findRequiredViewAsType(source, R.id.price_count, "field 'priceCount'", TextView.class);
    target.priceDanjia = Utils.findRequiredViewAsType(source, R.id.price_danjia, "field 'priceDanjia'", TextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
    target.yijianLayout = Utils.findRequiredViewAsType(source, R.id.yijian_layout, "field 'yijianLayout'", LinearLayout.class);
    target.moneys = Utils.findRequiredViewAsType(source, R.id.moneys, "field 'moneys'", TextView.class);
    // gopay is both a field and a click source. It is looked up once and then cast, so the same
    // view instance gets the listener.
    view = Utils.findRequiredView(source, R.id.gopay, "field 'gopay' and method 'onClick'");
    target.gopay = Utils.castView(view, R.id.gopay, "field 'gopay'", TextView.class);
    gopayClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.paylayout = Utils.findRequiredViewAsType(source, R.id.paylayout, "field 'paylayout'", LinearLayout.class);
    target.huaceTitle = Utils.findRequiredViewAsType(source, R.id.huace_title, "field 'huaceTitle'", TextView.class);
    target.huaceTime = Utils.findRequiredViewAsType(source, R.id.huace_time, "field 'huaceTime'", TextView.class);
    target.huaceResult = Utils.findRequiredViewAsType(source, R.id.huace_result, "field 'huaceResult'", TextView.class);
    target.shenheTime = Utils.findRequiredViewAsType(source, R.id.shenhe_time, "field 'shenheTime'", TextView.class);
    target.huacePay = Utils.findRequiredViewAsType(source, R.id.huace_pay, "field 'huacePay'", TextView.class);
    target.kuaididan = Utils.findRequiredViewAsType(source, R.id.kuaididan, "field 'kuaididan'", TextView.class);
    target.kuaidiren = Utils.findRequiredViewAsType(source, R.id.kuaidiren, "field 'kuaidiren'", TextView.class);
    target.kuaidizhi = Utils.findRequiredViewAsType(source, R.id.kuaidizhi, "field 'kuaidizhi'", TextView.class);
    target.kuaidigong = Utils.findRequiredViewAsType(source, R.id.kuaidigong, "field 'kuaidigong'", TextView.class);
    // The field here is named btn_godetail, and the error text uses that same name.
    view = Utils.findRequiredView(source, R.id.btn_godetail, "field 'btn_godetail' and method 'onClick'");
    target.btn_godetail = Utils.castView(view, R.id.btn_godetail, "field 'btn_godetail'", TextView.class);
    btnGodetailClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_pay = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'layout_pay'", LinearLayout.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'priceLayout'", LinearLayout.class);
    target.shenhejieguoLayout = Utils.findRequiredViewAsType(source, R.id.shenhejieguo_layout, "field 'shenhejieguoLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuaceContributeOrderDetailsActivity target = this.target;
    // A second unbind, or an unbind after the target was cleared, ends here with an exception
    // instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so even a partly finished unbind counts as done
    // and cannot run again.
    this.target = null;

    // Nulling every field releases the activity's references to the view hierarchy. Any code in
    // the activity that reads these fields after unbind will get null.
    target.detaiLayout = null;
    target.backImg = null;
    target.state = null;
    target.stateImg = null;
    target.titleTv = null;
    target.bdsjTv = null;
    target.competImg = null;
    target.priceTotal = null;
    target.priceCount = null;
    target.priceDanjia = null;
    target.addressLayout = null;
    target.yijianLayout = null;
    target.moneys = null;
    target.gopay = null;
    target.paylayout = null;
    target.huaceTitle = null;
    target.huaceTime = null;
    target.huaceResult = null;
    target.shenheTime = null;
    target.huacePay = null;
    target.kuaididan = null;
    target.kuaidiren = null;
    target.kuaidizhi = null;
    target.kuaidigong = null;
    target.btn_godetail = null;
    target.layout_pay = null;
    target.priceLayout = null;
    target.shenhejieguoLayout = null;

    // The anonymous listeners hold the activity. Removing them through the saved views stops later
    // clicks from reaching it, and dropping the saved views releases them too.
    detaiLayoutClickedView.setOnClickListener(null);
    detaiLayoutClickedView = null;
    gopayClickedView.setOnClickListener(null);
    gopayClickedView = null;
    btnGodetailClickedView.setOnClickListener(null);
    btnGodetailClickedView = null;
  }
}
