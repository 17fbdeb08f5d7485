/*
 * Binds the title-bar right text, the sliding tab strip and the view pager of
 * ExcellenceWorksListActivity by id. unbind clears the same three fields and the target.
 */
package com.galretra.technologyart.door.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.tablayout.SlidingTabLayout;

public class ExcellenceWorksListActivity_ViewBinding implements Unbinder {
  private ExcellenceWorksListActivity target;

  @UiThread
  public ExcellenceWorksListActivity_ViewBinding(ExcellenceWorksListActivity target) {
    // When no root is given, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcellenceWorksListActivity_ViewBinding(ExcellenceWorksListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the id or the view type differs,
    // so layout ids and field types must stay in step.
    target.titlebarRight = Utils.findRequiredViewAsType(source, R.id.titlebar_right, "field 'titlebarRight'", TextView.class);
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", SlidingTabLayout.class);
    target.tabPager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'tabPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcellenceWorksListActivity target = this.target;
    // The target is cleared before the fields, so any repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarRight = null;
    target.slidingTabs = null;
    target.tabPager = null;
  }
}
