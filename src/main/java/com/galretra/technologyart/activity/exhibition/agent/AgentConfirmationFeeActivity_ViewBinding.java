/*
 * Looks up the views of an AgentConfirmationFeeActivity by resource id, stores them in the
 * activity's fields, and sends clicks on five of them to the activity's single onClick method. The
 * constructor does all binding at once and throws if any required view is absent or has an
 * unexpected type, so the layout must already be inflated. unbind undoes the work: it clears every
 * field it set, then removes each click listener it installed. An instance is bound once and may
 * be unbound once; a null target field marks the cleared state.
 */
package com.galretra.technologyart.activity.exhibition.agent;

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
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xui.widget.button.ButtonView;

/**
 * Implements ButterKnife's Unbinder so the activity can keep this object and release every binding
 * through a single unbind call.
 */
public class AgentConfirmationFeeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled as the first step of unbind; unbind checks this field alone
   * to decide whether bindings are already gone.
   */
  private AgentConfirmationFeeActivity target;

  /**
   * Each of the five ...ClickView fields holds the same View that was assigned to the matching
   * target field. It is kept here because unbind nulls the target fields before it detaches the
   * listeners, and it still needs the views to do that.
   */
  private View payBtnClickView;

  private View zuoPinLayoutClickView;

  private View zhengJianLayoutClickView;

  private View logoImgClickView;

  private View jfxqTvClickView;

  @UiThread
  public AgentConfirmationFeeActivity_ViewBinding(AgentConfirmationFeeActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's window is
    // reachable. Call it after setContentView, or the lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentConfirmationFeeActivity_ViewBinding(final AgentConfirmationFeeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType searches source for the id and throws IllegalStateException if the
    // view is missing or not of the given class; the quoted text only appears in that error
    // message.
    target.exhibitionStateTv = Utils.findRequiredViewAsType(source, R.id.exhibitionStateTv, "field 'exhibitionStateTv'", TextView.class);
    target.exhibitionOneTv = Utils.findRequiredViewAsType(source, R.id.exhibitionOneTv, "field 'exhibitionOneTv'", TextView.class);
    target.exhibitionTwoTv = Utils.findRequiredViewAsType(source, R.id.exhibitionTwoTv, "field 'exhibitionTwoTv'", TextView.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.stateImg, "field 'stateImg'", ImageView.class);
    target.boothListView = Utils.findRequiredViewAsType(source, R.id.boothListView, "field 'boothListView'", NoScrollListView.class);
    target.jftsTv = Utils.findRequiredViewAsType(source, R.id.jftsTv, "field 'jftsTv'", TextView.class);
    // Clickable views take two steps instead of one. The untyped View is fetched first so that the
    // same reference can be cast into the field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.payBtn, "field 'payBtn' and method 'onClick'");
    target.payBtn = Utils.castView(view, R.id.payBtn, "field 'payBtn'", ButtonView.class);
    payBtnClickView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run its re-enable post, so a fast double tap on payBtn reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same target.onClick, which must tell the sources apart by
        // the View it receives.
        target.onClick(v);
      }
    });
    target.gsmcTv = Utils.findRequiredViewAsType(source, R.id.gsmcTv, "field 'gsmcTv'", TextView.class);
    target.ssztTv = Utils.findRequiredViewAsType(source, R.id.ssztTv, "field 'ssztTv'", TextView.class);
    target.mbxxTv = Utils.findRequiredViewAsType(source, R.id.mbxxTv, "field 'mbxxTv'", TextView.class);
    target.sqzwTv = Utils.findRequiredViewAsType(source, R.id.sqzwTv, "field 'sqzwTv'", TextView.class);
    target.zwbzTv = Utils.findRequiredViewAsType(source, R.id.zwbzTv, "field 'zwbzTv'", TextView.class);
    target.gsjsTv = Utils.findRequiredViewAsType(source, R.id.gsjsTv, "field 'gsjsTv'", TextView.class);
    target.zyplTv = Utils.findRequiredViewAsType(source, R.id.zyplTv, "field 'zyplTv'", TextView.class);
    target.ssqyTv = Utils.findRequiredViewAsType(source, R.id.ssqyTv, "field 'ssqyTv'", TextView.class);
    target.xxdzTv = Utils.findRequiredViewAsType(source, R.id.xxdzTv, "field 'xxdzTv'", TextView.class);
    target.dianHuaTv = Utils.findRequiredViewAsType(source, R.id.dianHuaTv, "field 'dianHuaTv'", TextView.class);
    target.chuanZhenTv = Utils.findRequiredViewAsType(source, R.id.chuanZhenTv, "field 'chuanZhenTv'", TextView.class);
    target.lxrTv = Utils.findRequiredViewAsType(source, R.id.lxrTv, "field 'lxrTv'", TextView.class);
    target.shouJiTv = Utils.findRequiredViewAsType(source, R.id.shouJiTv, "field 'shouJiTv'", TextView.class);
    target.dzyjTv = Utils.findRequiredViewAsType(source, R.id.dzyjTv, "field 'dzyjTv'", TextView.class);
    target.zuoPinTv = Utils.findRequiredViewAsType(source, R.id.zuoPinTv, "field 'zuoPinTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zuoPinLayout, "field 'zuoPinLayout' and method 'onClick'");
    target.zuoPinLayout = Utils.castView(view, R.id.zuoPinLayout, "field 'zuoPinLayout'", LinearLayout.class);
    zuoPinLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.zhengJianTv = Utils.findRequiredViewAsType(source, R.id.zhengJianTv, "field 'zhengJianTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhengJianLayout, "field 'zhengJianLayout' and method 'onClick'");
    target.zhengJianLayout = Utils.castView(view, R.id.zhengJianLayout, "field 'zhengJianLayout'", LinearLayout.class);
    zhengJianLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
    target.ckxg1 = Utils.findRequiredViewAsType(source, R.id.ckxg1, "field 'ckxg1'", TextView.class);
    target.ckxg2 = Utils.findRequiredViewAsType(source, R.id.ckxg2, "field 'ckxg2'", TextView.class);
    target.wzTv = Utils.findRequiredViewAsType(source, R.id.wzTv, "field 'wzTv'", TextView.class);
    target.ybTv = Utils.findRequiredViewAsType(source, R.id.ybTv, "field 'ybTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logoImg, "field 'logoImg' and method 'onClick'");
    target.logoImg = Utils.castView(view, R.id.logoImg, "field 'logoImg'", ImageView.class);
    logoImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.logoLayout = Utils.findRequiredViewAsType(source, R.id.logoLayout, "field 'logoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jfxqTv, "field 'jfxqTv' and method 'onClick'");
    target.jfxqTv = Utils.castView(view, R.id.jfxqTv, "field 'jfxqTv'", TextView.class);
    jfxqTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.auditRecordListView = Utils.findRequiredViewAsType(source, R.id.auditRecordListView, "field 'auditRecordListView'", NoScrollListView.class);
    target.auditRecordLayout = Utils.findRequiredViewAsType(source, R.id.auditRecordLayout, "field 'auditRecordLayout'", LinearLayout.class);
    target.exhibitionyufTv = Utils.findRequiredViewAsType(source, R.id.exhibitionyufTv, "field 'exhibitionyufTv'", TextView.class);
    target.exhibitionwkTv = Utils.findRequiredViewAsType(source, R.id.exhibitionwkTv, "field 'exhibitionwkTv'", TextView.class);
    target.exhibitionyifTv = Utils.findRequiredViewAsType(source, R.id.exhibitionyifTv, "field 'exhibitionyifTv'", TextView.class);
    target.ywyLayout = Utils.findRequiredViewAsType(source, R.id.ywyLayout, "field 'ywyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before clearing this.target, so the binding is marked cleared first while
    // the remaining lines still reach the activity.
    AgentConfirmationFeeActivity target = this.target;
    // A second call to unbind lands here and throws, rather than failing later with a
    // NullPointerException on the already-null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on its views; code that touches these fields
    // after unbind gets a NullPointerException.
    target.exhibitionStateTv = null;
    target.exhibitionOneTv = null;
    target.exhibitionTwoTv = null;
    target.stateImg = null;
    target.boothListView = null;
    target.jftsTv = null;
    target.payBtn = null;
    target.gsmcTv = null;
    target.ssztTv = null;
    target.mbxxTv = null;
    target.sqzwTv = null;
    target.zwbzTv = null;
    target.gsjsTv = null;
    target.zyplTv = null;
    target.ssqyTv = null;
    target.xxdzTv = null;
    target.dianHuaTv = null;
    target.chuanZhenTv = null;
    target.lxrTv = null;
    target.shouJiTv = null;
    target.dzyjTv = null;
    target.zuoPinTv = null;
    target.zuoPinLayout = null;
    target.zhengJianTv = null;
    target.zhengJianLayout = null;
    target.totalTv = null;
    target.ckxg1 = null;
    target.ckxg2 = null;
    target.wzTv = null;
    target.ybTv = null;
    target.logoImg = null;
    target.logoLayout = null;
    target.jfxqTv = null;
    target.auditRecordListView = null;
    target.auditRecordLayout = null;
    target.exhibitionyufTv = null;
    target.exhibitionwkTv = null;
    target.exhibitionyifTv = null;
    target.ywyLayout = null;

    // Each anonymous listener captures target, so removing it also drops the view's reference back
    // to the activity; the saved view is then nulled as well.
    payBtnClickView.setOnClickListener(null);
    payBtnClickView = null;
    zuoPinLayoutClickView.setOnClickListener(null);
    zuoPinLayoutClickView = null;
    zhengJianLayoutClickView.setOnClickListener(null);
    zhengJianLayoutClickView = null;
    logoImgClickView.setOnClickListener(null);
    logoImgClickView = null;
    jfxqTvClickView.setOnClickListener(null);
    jfxqTvClickView = null;
  }
}
