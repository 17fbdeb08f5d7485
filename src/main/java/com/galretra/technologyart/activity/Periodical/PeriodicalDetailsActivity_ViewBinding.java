/*
 * ButterKnife binding for PeriodicalDetailsActivity. It assigns five TextViews, a ListView and the
 * fujian_layout container from the given view tree, and sends taps on backBt to the activity's
 * no-argument onClick. unbind nulls every field, detaches the back listener and throws
 * IllegalStateException if the binding is already cleared.
 */
package com.galretra.technologyart.activity.Periodical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class PeriodicalDetailsActivity_ViewBinding implements Unbinder {
  private PeriodicalDetailsActivity target;

  /**
   * The only reference to the back view, because the activity has no field for it; unbind needs it
   * to detach the listener.
   */
  private View backBtView;

  @UiThread
  public PeriodicalDetailsActivity_ViewBinding(PeriodicalDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeriodicalDetailsActivity_ViewBinding(final PeriodicalDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.auto = Utils.findRequiredViewAsType(source, R.id.auto, "field 'auto'", TextView.class);
    target.create = Utils.findRequiredViewAsType(source, R.id.create, "field 'create'", TextView.class);
    target.jieshao = Utils.findRequiredViewAsType(source, R.id.jieshao, "field 'jieshao'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.fujian_layout = Utils.findRequiredViewAsType(source, R.id.fujian_layout, "field 'fujian_layout'", LinearLayout.class);
    // No field receives this view, so the lookup message names only the method; the debounced
    // handler ignores the tapped view.
    view = Utils.findRequiredView(source, R.id.backBt, "method 'onClick'");
    backBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PeriodicalDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.time = null;
    target.auto = null;
    target.create = null;
    target.jieshao = null;
    target.listView = null;
    target.fujian_layout = null;

    // A second unbind never gets this far, because the null check above throws first.
    backBtView.setOnClickListener(null);
    backBtView = null;
  }
}
