/*
 * Binds the exhibition detail activity's views from a layout root onto its fields, wires the
 * submit button's click to the activity's onClick, and undoes both in unbind. The one-argument
 * constructor searches the window's decor view. Each lookup is required, so a missing id or a
 * wrong view type throws while the constructor runs. The submit button is also kept in a field of
 * its own so that unbind can detach its listener, and unbind may run only once per binding.
 */
package com.galretra.technologyart.activity.exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galretra.technologyart.R;
import com.galretra.technologyart.view.CustomScrollView;
import com.xuexiang.xui.widget.button.ButtonView;

public class ExhibitionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that cleared value is how a repeated unbind is detected.
   */
  private ExhibitionDetailsActivity target;

  /**
   * Holds the submit button as a plain View so unbind can still remove its listener after the
   * activity's field has been nulled.
   */
  private View subBtnClickView;

  @UiThread
  public ExhibitionDetailsActivity_ViewBinding(ExhibitionDetailsActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExhibitionDetailsActivity_ViewBinding(final ExhibitionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", Toolbar.class);
    target.collapseLayout = Utils.findRequiredViewAsType(source, R.id.collapse_layout, "field 'collapseLayout'", CollapsingToolbarLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.tabLinearLayout = Utils.findRequiredViewAsType(source, R.id.tabLinearLayout, "field 'tabLinearLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomScrollView.class);
    // Fetched once as a plain View so the same instance serves both the typed field and the click
    // listener below.
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread has
    // finished handling the first one, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.zhxctImg = Utils.findRequiredViewAsType(source, R.id.zhxctImg, "field 'zhxctImg'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields are nulled makes a second call fail at the null check
    // instead of running again.
    ExhibitionDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbarLayoutToolbar = null;
    target.collapseLayout = null;
    target.tablayout = null;
    target.appbarLayout = null;
    target.container = null;
    target.tabLinearLayout = null;
    target.scrollView = null;
    target.subBtn = null;
    target.zhxctImg = null;

    // Detaches the listener so the button no longer holds the anonymous class that references the
    // activity.
    subBtnClickView.setOnClickListener(null);
    subBtnClickView = null;
  }
}
