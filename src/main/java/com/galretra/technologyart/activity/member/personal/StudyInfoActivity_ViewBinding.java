/*
 * Fills StudyInfoActivity's title-bar text, add button and list view from a root view. It
 * registers no listeners, so this binding adds no click handling for them. unbind sets the three
 * fields to null once and throws on a repeat call.
 */
package com.galretra.technologyart.activity.member.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;

public class StudyInfoActivity_ViewBinding implements Unbinder {
  private StudyInfoActivity target;

  @UiThread
  public StudyInfoActivity_ViewBinding(StudyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyInfoActivity_ViewBinding(StudyInfoActivity target, View source) {
    this.target = target;

    target.titlebarRight = Utils.findRequiredViewAsType(source, R.id.titlebar_right, "field 'titlebarRight'", TextView.class);
    // The add button is bound only as a field here, unlike the add screens' bindings, which also
    // attach onClick to it.
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.addBtn, "field 'addBtn'", ButtonView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyInfoActivity target = this.target;
    // With no listeners to detach, this null check is what keeps a second call from passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarRight = null;
    target.addBtn = null;
    target.listView = null;
  }
}
