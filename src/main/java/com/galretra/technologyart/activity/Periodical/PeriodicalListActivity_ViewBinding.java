/*
 * Binds PeriodicalListActivity's fields to views found by ID and routes clicks on commit and
 * select_all to its onClick. The one-argument constructor searches the window's decor view; the
 * two-argument one searches any given root. Each lookup is required, so a missing view or a wrong
 * type throws during binding. References to the two clickable views are kept so that unbind can
 * detach their listeners.
 */
package com.galretra.technologyart.activity.Periodical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.textview.label.LabelImageView;

public class PeriodicalListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind, so a second unbind sees null and throws.
     */
    private PeriodicalListActivity target;
    /**
     * Commit view, kept so unbind can remove its listener.
     */
    private View view109a;
    /**
     * Select-all view, kept so unbind can remove its listener.
     */
    private View view10ad;

    @UiThread
    public PeriodicalListActivity_ViewBinding(PeriodicalListActivity target2) {
        // Views are found here only if the activity's layout is already set on its window.
        this(target2, target2.getWindow().getDecorView());
    }

    @UiThread
    public PeriodicalListActivity_ViewBinding(final PeriodicalListActivity target2, View source) {
        this.target = target2;
        target2.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mRecycleView, "field 'mRecycleView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
        target2.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
        this.view109a = view;
        // The debouncing listener filters rapid repeat clicks before onClick, which then applies
        // its own single-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.onClick(p0);
            }
        });
        target2.entranceImage = Utils.findRequiredViewAsType(source, R.id.entrance_image, "field 'entranceImage'", LabelImageView.class);
        target2.bigtitle = Utils.findRequiredViewAsType(source, R.id.bigtitle, "field 'bigtitle'", TextView.class);
        target2.keyword = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'keyword'", TextView.class);
        target2.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target2.auto = Utils.findRequiredViewAsType(source, R.id.auto, "field 'auto'", TextView.class);
        target2.adstract = Utils.findRequiredViewAsType(source, R.id.adstract, "field 'adstract'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.select_all, "field 'selectAll' and method 'onClick'");
        target2.selectAll = Utils.castView(view2, R.id.select_all, "field 'selectAll'", TextView.class);
        this.view10ad = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy first, then the field is cleared, so the bindings are released only once.
        PeriodicalListActivity target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.mRecycleView = null;
            target2.commit = null;
            target2.entranceImage = null;
            target2.bigtitle = null;
            target2.keyword = null;
            target2.time = null;
            target2.auto = null;
            target2.adstract = null;
            target2.selectAll = null;
            // Removing the listeners stops the views from keeping the activity reachable through
            // the anonymous listeners.
            this.view109a.setOnClickListener((View.OnClickListener) null);
            this.view109a = null;
            this.view10ad.setOnClickListener((View.OnClickListener) null);
            this.view10ad = null;
            return;
        }
        // Reached on a second unbind, after target was set to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
