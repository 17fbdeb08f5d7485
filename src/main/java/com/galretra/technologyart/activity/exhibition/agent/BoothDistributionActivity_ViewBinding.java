/*
 * Connects BoothDistributionActivity's view fields to the views under a root view, then
 * disconnects them in unbind. Each field is looked up by id and checked against its expected type
 * when the binding is built. The confirm button is the only view given a listener, and that
 * listener forwards clicks to the activity's onClick. unbind nulls the fields, detaches the
 * listener and may run only once.
 */
package com.galretra.technologyart.activity.exhibition.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.tablayout.SlidingTabLayout;
import com.xuexiang.xui.widget.button.ButtonView;

public class BoothDistributionActivity_ViewBinding implements Unbinder {
    private BoothDistributionActivity target;
    /**
     * Kept separately so unbind can still detach the listener after target.sureBtn has been
     * nulled.
     */
    private View sureBtnView;

    @UiThread
    public BoothDistributionActivity_ViewBinding(BoothDistributionActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BoothDistributionActivity_ViewBinding(final BoothDistributionActivity target, View source) {
        this.target = target;
        target.zzwTv = Utils.findRequiredViewAsType(source, R.id.zzwTv, "field 'zzwTv'", TextView.class);
        target.wfpTv = Utils.findRequiredViewAsType(source, R.id.wfpTv, "field 'wfpTv'", TextView.class);
        target.yfpTv = Utils.findRequiredViewAsType(source, R.id.yfpTv, "field 'yfpTv'", TextView.class);
        target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", SlidingTabLayout.class);
        target.tabPager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'tabPager'", ViewPager.class);
        target.topTv = Utils.findRequiredViewAsType(source, R.id.topTv, "field 'topTv'", TextView.class);
        target.tvLayout = Utils.findRequiredViewAsType(source, R.id.tvLayout, "field 'tvLayout'", LinearLayout.class);
        // The view is fetched once as a plain View and then cast. This lets one lookup serve both
        // the field and the click listener.
        View view = Utils.findRequiredView(source, R.id.sureBtn, "field 'sureBtn' and method 'onClick'");
        target.sureBtn = Utils.castView(view, R.id.sureBtn, "field 'sureBtn'", ButtonView.class);
        this.sureBtnView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BoothDistributionActivity target = this.target;
        // A second unbind call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so the guard above trips on any later call.
        this.target = null;
        target.zzwTv = null;
        target.wfpTv = null;
        target.yfpTv = null;
        target.slidingTabs = null;
        target.tabPager = null;
        target.topTv = null;
        target.tvLayout = null;
        target.sureBtn = null;
        // Detaching the listener stops the button from keeping a reference to the activity through
        // the anonymous class.
        this.sureBtnView.setOnClickListener(null);
        this.sureBtnView = null;
    }
}
