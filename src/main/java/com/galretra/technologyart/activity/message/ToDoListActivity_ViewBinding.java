/*
 * Binds the to-do list activity's title-bar right text view and sends its clicks to the activity's
 * onClick(View) through a debouncing listener. unbind releases the field and the listener, and it
 * must be called at most once.
 */
package com.galretra.technologyart.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class ToDoListActivity_ViewBinding implements Unbinder {
  private ToDoListActivity target;

  /**
   * A second reference to the title-bar view, used only by unbind to detach its listener.
   */
  private View titlebarRightView;

  @UiThread
  public ToDoListActivity_ViewBinding(ToDoListActivity target) {
    // The lookup root defaults to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToDoListActivity_ViewBinding(final ToDoListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.titlebar_right, "field 'titlebarRight' and method 'onClick'");
    target.titlebarRight = Utils.castView(view, R.id.titlebar_right, "field 'titlebarRight'", TextView.class);
    titlebarRightView = view;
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
    ToDoListActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarRight = null;

    titlebarRightView.setOnClickListener(null);
    titlebarRightView = null;
  }
}
