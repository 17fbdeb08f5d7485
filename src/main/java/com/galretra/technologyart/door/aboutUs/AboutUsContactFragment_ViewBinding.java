/*
 * ButterKnife binding for AboutUsContactFragment. The constructor looks up the eleven annotated
 * views under the given root and assigns them to the fragment's fields, and unbind sets every one
 * of them back to null. Unlike the activity bindings, there is no one-argument form, so the caller
 * always supplies the root view.
 */
package com.galretra.technologyart.door.aboutUs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.galretra.technologyart.R;

public class AboutUsContactFragment_ViewBinding implements Unbinder {
  private AboutUsContactFragment target;

  @UiThread
  public AboutUsContactFragment_ViewBinding(AboutUsContactFragment target, View source) {
    this.target = target;

    target.lxfsTv = Utils.findRequiredViewAsType(source, R.id.lxfsTv, "field 'lxfsTv'", TextView.class);
    target.lxdzTv = Utils.findRequiredViewAsType(source, R.id.lxdzTv, "field 'lxdzTv'", TextView.class);
    target.yhzhTv = Utils.findRequiredViewAsType(source, R.id.yhzhTv, "field 'yhzhTv'", TextView.class);
    target.yhmcTv = Utils.findRequiredViewAsType(source, R.id.yhmcTv, "field 'yhmcTv'", TextView.class);
    target.khmcTv = Utils.findRequiredViewAsType(source, R.id.khmcTv, "field 'khmcTv'", TextView.class);
    target.payImg = Utils.findRequiredViewAsType(source, R.id.payImg, "field 'payImg'", AppCompatImageView.class);
    target.lxfsLeft = Utils.findRequiredViewAsType(source, R.id.lxfsLeft, "field 'lxfsLeft'", TextView.class);
    target.lxdzLeft = Utils.findRequiredViewAsType(source, R.id.lxdzLeft, "field 'lxdzLeft'", TextView.class);
    target.zhxxLeft = Utils.findRequiredViewAsType(source, R.id.zhxxLeft, "field 'zhxxLeft'", TextView.class);
    // The field name differs from the id: mMapView is bound from R.id.bmapView.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsContactFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lxfsTv = null;
    target.lxdzTv = null;
    target.yhzhTv = null;
    target.yhmcTv = null;
    target.khmcTv = null;
    target.payImg = null;
    target.lxfsLeft = null;
    target.lxdzLeft = null;
    target.zhxxLeft = null;
    // Because this nulls mMapView, the fragment's map lifecycle methods must check it before
    // forwarding.
    target.mMapView = null;
    target.mScrollView = null;
  }
}
