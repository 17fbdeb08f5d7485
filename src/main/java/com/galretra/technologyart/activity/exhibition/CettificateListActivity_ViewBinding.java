/*
 * Wires CettificateListActivity's views. It finds the recycler view and the title bar's right text
 * view in the given root and assigns them to the activity's fields. Clicks on the text view reach
 * the activity's onClick through a debouncing listener. unbind clears those fields and the
 * listener and may run only once.
 */
package com.galretra.technologyart.activity.exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class CettificateListActivity_ViewBinding implements Unbinder {
  private CettificateListActivity target;

  private View titlebarRightView;

  @UiThread
  public CettificateListActivity_ViewBinding(CettificateListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CettificateListActivity_ViewBinding(final CettificateListActivity target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);

    // The view is kept in titlebarRightView so unbind can still remove its listener after the
    // activity field is nulled.
    View titlebarRight = Utils.findRequiredView(source, R.id.titlebar_right, "field 'titlebarRight' and method 'onClick'");
    target.titlebarRight = Utils.castView(titlebarRight, R.id.titlebar_right, "field 'titlebarRight'", TextView.class);
    titlebarRightView = titlebarRight;
    titlebarRight.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CettificateListActivity target = this.target;
    // A second unbind fails fast instead of clearing references that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.titlebarRight = null;

    titlebarRightView.setOnClickListener(null);
    titlebarRightView = null;
  }
}
