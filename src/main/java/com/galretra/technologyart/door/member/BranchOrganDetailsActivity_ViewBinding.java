/*
 * Binds the details activity's title bar text, tab strip and pager fields to views by id, and
 * unbinds them by nulling each field. The one-argument constructor searches the activity's window
 * decor view, and a missing view makes construction fail.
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

public class BranchOrganDetailsActivity_ViewBinding implements Unbinder {
    private BranchOrganDetailsActivity target;

    @UiThread
    public BranchOrganDetailsActivity_ViewBinding(BranchOrganDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BranchOrganDetailsActivity_ViewBinding(BranchOrganDetailsActivity target, View source) {
        this.target = target;

        target.titlebarRight = Utils.findRequiredViewAsType(source, R.id.titlebar_right, "field 'titlebarRight'", TextView.class);
        target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", SlidingTabLayout.class);
        target.tabPager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'tabPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BranchOrganDetailsActivity target = this.target;
        // Clearing target first makes any later unbind call throw instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebarRight = null;
        target.slidingTabs = null;
        target.tabPager = null;
    }
}
