/*
 * Finds the title-bar text view, the tab strip and the pager in the activity's layout and assigns
 * them to its fields. unbind clears those fields again, and it may run only once.
 */
package com.galretra.technologyart.door.characteristic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.tablayout.SlidingTabLayout;

public class DoorCharacteristicActivity_ViewBinding implements Unbinder {
  private DoorCharacteristicActivity target;

  @UiThread
  public DoorCharacteristicActivity_ViewBinding(DoorCharacteristicActivity target) {
    // With no root view given, the window's decor view is used, so the ids are searched across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorCharacteristicActivity_ViewBinding(DoorCharacteristicActivity target, View source) {
    this.target = target;

    // Each lookup fails with the given field description if the id is missing or the view has
    // another type.
    target.titlebarRight = Utils.findRequiredViewAsType(source, R.id.titlebar_right, "field 'titlebarRight'", TextView.class);
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", SlidingTabLayout.class);
    target.tabPager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'tabPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorCharacteristicActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is nulled below on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarRight = null;
    target.slidingTabs = null;
    target.tabPager = null;
  }
}
