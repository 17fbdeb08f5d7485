/*
 * Binds the two hint text views of JoinMemberSuccessActivity to its fields and clears them again.
 * The constructor looks each one up by id under the source view and fails if it is missing or is
 * not a TextView. unbind sets both fields to null, and it throws if called a second time.
 */
package com.galretra.technologyart.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class JoinMemberSuccessActivity_ViewBinding implements Unbinder {
  private JoinMemberSuccessActivity target;

  @UiThread
  public JoinMemberSuccessActivity_ViewBinding(JoinMemberSuccessActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinMemberSuccessActivity_ViewBinding(JoinMemberSuccessActivity target, View source) {
    this.target = target;

    target.tiShiTv = Utils.findRequiredViewAsType(source, R.id.tiShiTv, "field 'tiShiTv'", TextView.class);
    target.tiShi2Tv = Utils.findRequiredViewAsType(source, R.id.tiShi2Tv, "field 'tiShi2Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinMemberSuccessActivity target = this.target;
    // A second unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiShiTv = null;
    target.tiShi2Tv = null;
  }
}
