/*
 * Binds LocalAgentInfoActivity's five annotated view fields by id and clears them on unbind.
 */
package com.galretra.technologyart.door.aboutUs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.galretra.technologyart.R;

public class LocalAgentInfoActivity_ViewBinding implements Unbinder {
  private LocalAgentInfoActivity target;

  @UiThread
  public LocalAgentInfoActivity_ViewBinding(LocalAgentInfoActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalAgentInfoActivity_ViewBinding(LocalAgentInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, and the error message
    // names the field.
    target.jianjieTv = Utils.findRequiredViewAsType(source, R.id.jianjieTv, "field 'jianjieTv'", TextView.class);
    target.lxdzLeft = Utils.findRequiredViewAsType(source, R.id.lxdzLeft, "field 'lxdzLeft'", TextView.class);
    target.lxdzTv = Utils.findRequiredViewAsType(source, R.id.lxdzTv, "field 'lxdzTv'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scView, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalAgentInfoActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields. Nulling the fields
    // releases the views from the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jianjieTv = null;
    target.lxdzLeft = null;
    target.lxdzTv = null;
    target.mMapView = null;
    target.mScrollView = null;
  }
}
