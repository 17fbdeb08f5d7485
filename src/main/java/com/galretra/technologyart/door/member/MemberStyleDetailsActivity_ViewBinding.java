/*
 * Binds MemberStyleDetailsActivity's view fields by id from a root view and clears them again.
 * Each lookup fails if the id is missing or the view has the wrong type. unbind works once only:
 * it drops the target before clearing fields, so a second call throws IllegalStateException.
 */
package com.galretra.technologyart.door.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class MemberStyleDetailsActivity_ViewBinding implements Unbinder {
  private MemberStyleDetailsActivity target;

  @UiThread
  public MemberStyleDetailsActivity_ViewBinding(MemberStyleDetailsActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberStyleDetailsActivity_ViewBinding(MemberStyleDetailsActivity target, View source) {
    this.target = target;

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
    MemberStyleDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, which is how a repeated unbind is detected.
    this.target = null;

    // Nulling the fields releases the activity's views; using them after unbind fails with a
    // NullPointerException.
    target.nameTv = null;
    target.postTv = null;
    target.introduceTv = null;
    target.jianjieTip = null;
    target.jianjie = null;
    target.excellenceWorksRecyclerView = null;
    target.dbzp = null;
  }
}
