/*
 * Fills the four @BindView fields of SmallMeetingDetailsActivity by id from a root view, and
 * clears them again in unbind.
 */
package com.galretra.technologyart.activity.meeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class SmallMeetingDetailsActivity_ViewBinding implements Unbinder {
  private SmallMeetingDetailsActivity target;

  @UiThread
  public SmallMeetingDetailsActivity_ViewBinding(SmallMeetingDetailsActivity target) {
    // Uses the window's decor view as the root, so the layout must already be in the window's
    // hierarchy when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmallMeetingDetailsActivity_ViewBinding(SmallMeetingDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view that is not a TextView, fails here with the
    // field named in the message.
    target.smallTitle = Utils.findRequiredViewAsType(source, R.id.smallTitle, "field 'smallTitle'", TextView.class);
    target.smallTime = Utils.findRequiredViewAsType(source, R.id.smallTime, "field 'smallTime'", TextView.class);
    target.smallAddress = Utils.findRequiredViewAsType(source, R.id.smallAddress, "field 'smallAddress'", TextView.class);
    target.smallContent = Utils.findRequiredViewAsType(source, R.id.smallContent, "field 'smallContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallMeetingDetailsActivity target = this.target;
    // A second unbind throws, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smallTitle = null;
    target.smallTime = null;
    target.smallAddress = null;
    target.smallContent = null;
  }
}
