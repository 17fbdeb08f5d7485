/*
 * ButterKnife binding for BossDetailsActivity. The one-argument constructor binds against the
 * activity window's decor view, and the two-argument one binds against any given root. Both assign
 * the six annotated views, and unbind nulls them and may run only once.
 */
package com.galretra.technologyart.door.aboutUs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class BossDetailsActivity_ViewBinding implements Unbinder {
  private BossDetailsActivity target;

  @UiThread
  public BossDetailsActivity_ViewBinding(BossDetailsActivity target) {
    // The decor view holds the activity's whole view tree, so this form only finds the views after
    // the content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossDetailsActivity_ViewBinding(BossDetailsActivity target, View source) {
    this.target = target;

    // The layout's bossImg must be a RadiusImageView; a view of another type with this id fails
    // the type check.
    target.bossImg = Utils.findRequiredViewAsType(source, R.id.bossImg, "field 'bossImg'", RadiusImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.postTv = Utils.findRequiredViewAsType(source, R.id.postTv, "field 'postTv'", TextView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduceTv, "field 'introduceTv'", TextView.class);
    target.jianjieTip = Utils.findRequiredViewAsType(source, R.id.jianjieTip, "field 'jianjieTip'", TextView.class);
    target.jianjie = Utils.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossDetailsActivity target = this.target;
    // target is cleared before the fields are nulled, so a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bossImg = null;
    target.nameTv = null;
    target.postTv = null;
    target.introduceTv = null;
    target.jianjieTip = null;
    target.jianjie = null;
  }
}
