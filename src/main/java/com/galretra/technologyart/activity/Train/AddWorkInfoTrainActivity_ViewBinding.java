/*
 * Binds the work-info screen's add button, list view and title-bar right text to the activity's
 * fields, and sends clicks on the button and the title-bar text to the activity's one onClick,
 * which gets the clicked view to tell them apart. The two clickable views are also kept here so
 * unbind can detach their listeners; unbind nulls the fields first and throws if called a second
 * time.
 */
package com.galretra.technologyart.activity.Train;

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

public class AddWorkInfoTrainActivity_ViewBinding implements Unbinder {
  private AddWorkInfoTrainActivity target;

  private View addBtnView;

  private View titlebarRightView;

  @UiThread
  public AddWorkInfoTrainActivity_ViewBinding(AddWorkInfoTrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWorkInfoTrainActivity_ViewBinding(final AddWorkInfoTrainActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View and cast afterwards because the same view fills the field and gets the
    // listener; the cast throws if addBtn is not a ButtonView.
    view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onClick'");
    target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", ButtonView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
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
    AddWorkInfoTrainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addBtn = null;
    target.listView = null;
    target.titlebarRight = null;

    // Detaching the listeners drops the views' references to the listener, which captures the
    // activity.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    titlebarRightView.setOnClickListener(null);
    titlebarRightView = null;
  }
}
