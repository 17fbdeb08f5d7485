/*
 * Connects MasterDetailsActivity's annotated fields to views through ButterKnife. The constructor
 * looks up each id in a source view and assigns the view to its field, and unbind clears those
 * fields again. Binding must happen before any field is used, and unbind succeeds only once per
 * instance.
 */
package com.galretra.technologyart.door.master;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MasterDetailsActivity_ViewBinding implements Unbinder {
  private MasterDetailsActivity target;

  @UiThread
  public MasterDetailsActivity_ViewBinding(MasterDetailsActivity target) {
    // With no explicit source, the window's decor view is searched, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterDetailsActivity_ViewBinding(MasterDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type, and
    // the quoted field name goes into that error message.
    target.bossImg = Utils.findRequiredViewAsType(source, R.id.bossImg, "field 'bossImg'", RadiusImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.postTv = Utils.findRequiredViewAsType(source, R.id.postTv, "field 'postTv'", TextView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduceTv, "field 'introduceTv'", TextView.class);
    target.jianjieTip = Utils.findRequiredViewAsType(source, R.id.jianjieTip, "field 'jianjieTip'", TextView.class);
    target.jianjie = Utils.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", TextView.class);
    target.excellenceWorksRecyclerView = Utils.findRequiredViewAsType(source, R.id.excellenceWorksRecyclerView, "field 'excellenceWorksRecyclerView'", RecyclerView.class);
    target.dbzp = Utils.findRequiredViewAsType(source, R.id.dbzp, "field 'dbzp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterDetailsActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails at this check instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once bindings are released.
    target.bossImg = null;
    target.nameTv = null;
    target.postTv = null;
    target.introduceTv = null;
    target.jianjieTip = null;
    target.jianjie = null;
    target.excellenceWorksRecyclerView = null;
    target.dbzp = null;
  }
}
