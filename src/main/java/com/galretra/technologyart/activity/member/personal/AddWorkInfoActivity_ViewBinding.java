/*
 * Binds AddWorkInfoActivity's title-bar text, list view and add button from a root view. Taps on
 * the title-bar text and the add button are both routed to one onClick, which gets the tapped view
 * as its argument. The clickable views are stored separately, so unbind can clear their listeners
 * after the activity's fields are emptied. unbind works only once.
 */
package com.galretra.technologyart.activity.member.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;

public class AddWorkInfoActivity_ViewBinding implements Unbinder {
  private AddWorkInfoActivity target;

  private View titlebarRightView;

  private View addBtnView;

  @UiThread
  public AddWorkInfoActivity_ViewBinding(AddWorkInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWorkInfoActivity_ViewBinding(final AddWorkInfoActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View so the same object is cast into the field and given the listener. A
    // missing id reports both the field and the method.
    view = Utils.findRequiredView(source, R.id.titlebar_right, "field 'titlebarRight' and method 'onClick'");
    target.titlebarRight = Utils.castView(view, R.id.titlebar_right, "field 'titlebarRight'", TextView.class);
    titlebarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view is only assigned to a field; this binding adds no listener to it.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onClick'");
    target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", ButtonView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWorkInfoActivity target = this.target;
    // Setting target to null right after this check makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarRight = null;
    target.listView = null;
    target.addBtn = null;

    // The stored views are used here because the matching activity fields are already null.
    titlebarRightView.setOnClickListener(null);
    titlebarRightView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
