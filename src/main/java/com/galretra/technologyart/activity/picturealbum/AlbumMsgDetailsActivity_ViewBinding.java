/*
 * Connects AlbumMsgDetailsActivity's bound fields to views found under a root view and routes
 * clicks on R.id.zhuantai to its onClick; unbind undoes all of this. Every lookup is required, so
 * a missing id or a view of another type throws during construction instead of leaving a field
 * null.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xui.widget.button.RippleView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class AlbumMsgDetailsActivity_ViewBinding implements Unbinder {
  private AlbumMsgDetailsActivity target;

  /**
   * Kept separately because unbind must still reach the clicked view after the target's topMsg
   * field has been nulled.
   */
  private View topMsgView;

  @UiThread
  public AlbumMsgDetailsActivity_ViewBinding(AlbumMsgDetailsActivity target) {
    // When no root is given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumMsgDetailsActivity_ViewBinding(final AlbumMsgDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.huaCeListView = Utils.findRequiredViewAsType(source, R.id.huaCeListView, "field 'huaCeListView'", NoScrollListView.class);
    // A single lookup serves both the topMsg field and the click listener.
    view = Utils.findRequiredView(source, R.id.zhuantai, "field 'topMsg' and method 'onClick'");
    target.topMsg = Utils.castView(view, R.id.zhuantai, "field 'topMsg'", RippleView.class);
    topMsgView = view;
    // Each click passes two filters: this debouncing listener first, then the single-click aspect
    // inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.paintcontenttype = Utils.findRequiredViewAsType(source, R.id.paintcontenttype, "field 'paintcontenttype'", TextView.class);
    target.painttitle = Utils.findRequiredViewAsType(source, R.id.painttitle, "field 'painttitle'", TextView.class);
    target.deadline = Utils.findRequiredViewAsType(source, R.id.deadline, "field 'deadline'", TextView.class);
    target.entranceImage = Utils.findRequiredViewAsType(source, R.id.entrance_image, "field 'entranceImage'", RadiusImageView.class);
    target.requirements = Utils.findRequiredViewAsType(source, R.id.requirements, "field 'requirements'", TextView.class);
    target.initLoadingStatusViewIfNeed = Utils.findRequiredViewAsType(source, R.id.initLoadingStatusViewIfNeed, "field 'initLoadingStatusViewIfNeed'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumMsgDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the bindings count as released from this point on.
    this.target = null;

    target.huaCeListView = null;
    target.topMsg = null;
    target.paintcontenttype = null;
    target.painttitle = null;
    target.deadline = null;
    target.entranceImage = null;
    target.requirements = null;
    target.initLoadingStatusViewIfNeed = null;

    // Removing the listener drops the anonymous class's reference to the captured activity.
    topMsgView.setOnClickListener(null);
    topMsgView = null;
  }
}
