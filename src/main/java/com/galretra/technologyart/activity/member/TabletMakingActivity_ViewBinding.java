/*
 * Connects TabletMakingActivity's annotated fields to views under a root view and routes subBtn
 * clicks to onClick; unbind reverses both. The one-argument constructor uses the window's decor
 * view as the root. Each lookup throws if its id is missing or the view has the wrong type. unbind
 * can run only once: it clears the target, sets every bound field to null and removes the click
 * listener.
 */
package com.galretra.technologyart.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public class TabletMakingActivity_ViewBinding implements Unbinder {
    private TabletMakingActivity target;

    /**
     * Kept so unbind can remove the click listener that was set on this view.
     */
    private View subBtnClickTarget;

    @UiThread
    public TabletMakingActivity_ViewBinding(TabletMakingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TabletMakingActivity_ViewBinding(final TabletMakingActivity target, View source) {
        this.target = target;

        target.gsmcTv = Utils.findRequiredViewAsType(source, R.id.gsmcTv, "field 'gsmcTv'", TextView.class);
        target.sjhtv = Utils.findRequiredViewAsType(source, R.id.sjhtv, "field 'sjhtv'", TextView.class);
        target.zzfxxTv = Utils.findRequiredViewAsType(source, R.id.zzfxxTv, "field 'zzfxxTv'", TextView.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remarkEt, "field 'remarkEt'", MultiLineEditText.class);
        target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remarkTv, "field 'remarkTv'", TextView.class);
        View view;
        // subBtn is first found as a plain View so the same object can be cast into the field and
        // also given the click listener.
        view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
        target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
        subBtnClickTarget = view;
        // The debouncing listener drops a repeat click that arrives before its reset, in addition
        // to the @SingleClick on onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.jfpzTv = Utils.findRequiredViewAsType(source, R.id.jfpzTv, "field 'jfpzTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabletMakingActivity target = this.target;
        // Guards against a second unbind: target is cleared just below, so any later call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gsmcTv = null;
        target.sjhtv = null;
        target.zzfxxTv = null;
        target.recyclerView1 = null;
        target.remarkEt = null;
        target.remarkTv = null;
        target.subBtn = null;
        target.jfpzTv = null;

        // Removing the listener drops the view's reference to the activity, so the button no
        // longer calls into it.
        subBtnClickTarget.setOnClickListener(null);
        subBtnClickTarget = null;
    }
}
