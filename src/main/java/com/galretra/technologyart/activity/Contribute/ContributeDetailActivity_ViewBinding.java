/*
 * Binds ContributeDetailActivity's annotated fields to views under a given root and wires the
 * godingyueTv click, then undoes both in unbind. The one-argument constructor searches the
 * window's decor view, so it needs the content view set first. unbind clears every field and the
 * listener and may run only once per binding.
 */
package com.galretra.technologyart.activity.Contribute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class ContributeDetailActivity_ViewBinding implements Unbinder {
  private ContributeDetailActivity target;

  /**
   * Keeps the clicked view so unbind can detach its listener after the target's fields are
   * cleared.
   */
  private View view7f090237;

  @UiThread
  public ContributeDetailActivity_ViewBinding(ContributeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContributeDetailActivity_ViewBinding(final ContributeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, if the id is not found under source or
    // the view has another type.
    target.entranceImage = Utils.findRequiredViewAsType(source, R.id.entrance_image, "field 'entranceImage'", RadiusImageView.class);
    target.titlebig = Utils.findRequiredViewAsType(source, R.id.titlebig, "field 'titlebig'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.chuban = Utils.findRequiredViewAsType(source, R.id.chuban, "field 'chuban'", TextView.class);
    target.layoutZgyq = Utils.findRequiredViewAsType(source, R.id.layoutZgyq, "field 'layoutZgyq'", LinearLayout.class);
    target.layoutTgfy = Utils.findRequiredViewAsType(source, R.id.layoutTgfy, "field 'layoutTgfy'", LinearLayout.class);
    target.layoutTytg = Utils.findRequiredViewAsType(source, R.id.layoutTytg, "field 'layoutTytg'", LinearLayout.class);
    target.godingyueLayout = Utils.findRequiredViewAsType(source, R.id.godingyueLayout, "field 'godingyueLayout'", LinearLayout.class);
    target.layout_hclx = Utils.findRequiredViewAsType(source, R.id.layout_hclx, "field 'layout_hclx'", LinearLayout.class);
    target.tvTgqx = Utils.findRequiredViewAsType(source, R.id.tv_tgqx, "field 'tvTgqx'", TextView.class);
    target.tvTgfy = Utils.findRequiredViewAsType(source, R.id.tv_tgfy, "field 'tvTgfy'", TextView.class);
    target.tvLxxx = Utils.findRequiredViewAsType(source, R.id.tv_lxxx, "field 'tvLxxx'", TextView.class);
    target.tvYjdz = Utils.findRequiredViewAsType(source, R.id.tv_yjdz, "field 'tvYjdz'", TextView.class);
    target.tvTgyq = Utils.findRequiredViewAsType(source, R.id.tv_tgyq, "field 'tvTgyq'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NoScrollListView.class);
    target.tvJj = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tvJj'", TextView.class);
    // Fetched as a plain View first so the same instance is both cast into the field and kept for
    // the listener.
    view = Utils.findRequiredView(source, R.id.godingyueTv, "field 'godingyueTv' and method 'onClick'");
    target.godingyueTv = Utils.castView(view, R.id.godingyueTv, "field 'godingyueTv'", TextView.class);
    view7f090237 = view;
    // Debounced taps are forwarded to target.onClick, where the SingleClick aspect applies its own
    // check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_hclx = Utils.findRequiredViewAsType(source, R.id.tv_hclx, "field 'tv_hclx'", TextView.class);
    target.tvJjName = Utils.findRequiredViewAsType(source, R.id.tvJjName, "field 'tvJjName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributeDetailActivity target = this.target;
    // target is nulled before anything else, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity holding view references after unbinding.
    target.entranceImage = null;
    target.titlebig = null;
    target.time = null;
    target.chuban = null;
    target.layoutZgyq = null;
    target.layoutTgfy = null;
    target.layoutTytg = null;
    target.godingyueLayout = null;
    target.layout_hclx = null;
    target.tvTgqx = null;
    target.tvTgfy = null;
    target.tvLxxx = null;
    target.tvYjdz = null;
    target.tvTgyq = null;
    target.listView = null;
    target.tvJj = null;
    target.godingyueTv = null;
    target.tv_hclx = null;
    target.tvJjName = null;

    // The anonymous listener captures target, so removing it drops the view's path back to the
    // activity.
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
  }
}
