/*
 * Connects PeriodicalOrderdetailsActivity's ButterKnife-annotated fields to views found under a
 * source view, and clears them again. The constructor finds each required view by id, checks its
 * type and assigns the field. It also attaches a debouncing click listener to gopay that forwards
 * to target.onClick. unbind nulls every field and detaches that listener, and it may run only once
 * per binding.
 */
package com.galretra.technologyart.activity.Periodical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.NoScrollListView;

public class PeriodicalOrderdetailsActivity_ViewBinding implements Unbinder {
    private PeriodicalOrderdetailsActivity target;

    /**
     * Kept so unbind can remove the click listener from gopay.
     */
    private View view2131296828;

    @UiThread
    public PeriodicalOrderdetailsActivity_ViewBinding(PeriodicalOrderdetailsActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PeriodicalOrderdetailsActivity_ViewBinding(final PeriodicalOrderdetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the quoted field if the id is absent
        // or the view has another type.
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
        target.stateImg = Utils.findRequiredViewAsType(source, R.id.stateImg, "field 'stateImg'", ImageView.class);
        target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
        target.qikanListView = Utils.findRequiredViewAsType(source, R.id.qikanListView, "field 'qikanListView'", NoScrollListView.class);
        target.order = Utils.findRequiredViewAsType(source, R.id.order, "field 'order'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.paytype = Utils.findRequiredViewAsType(source, R.id.paytype, "field 'paytype'", TextView.class);
        target.paylayout = Utils.findRequiredViewAsType(source, R.id.paylayout, "field 'paylayout'", LinearLayout.class);
        target.kuaididan = Utils.findRequiredViewAsType(source, R.id.kuaididan, "field 'kuaididan'", TextView.class);
        target.kuaidiren = Utils.findRequiredViewAsType(source, R.id.kuaidiren, "field 'kuaidiren'", TextView.class);
        target.kuaidizhi = Utils.findRequiredViewAsType(source, R.id.kuaidizhi, "field 'kuaidizhi'", TextView.class);
        target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
        target.totlenum = Utils.findRequiredViewAsType(source, R.id.totlenum, "field 'totlenum'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.moneys = Utils.findRequiredViewAsType(source, R.id.moneys, "field 'moneys'", TextView.class);
        // gopay is found once and serves both the field and the click listener, so the description
        // names both.
        view = Utils.findRequiredView(source, R.id.gopay, "field 'gopay' and method 'onClick'");
        target.gopay = Utils.castView(view, R.id.gopay, "field 'gopay'", TextView.class);
        view2131296828 = view;
        // Rapid repeat clicks are filtered here before forwarding, in addition to the SingleClick
        // aspect inside onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.paytype_layout = Utils.findRequiredViewAsType(source, R.id.paytype_layout, "field 'paytype_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PeriodicalOrderdetailsActivity target = this.target;
        // target is cleared before the fields, so a second unbind call hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.state = null;
        target.stateImg = null;
        target.result = null;
        target.qikanListView = null;
        target.order = null;
        target.time = null;
        target.paytype = null;
        target.paylayout = null;
        target.kuaididan = null;
        target.kuaidiren = null;
        target.kuaidizhi = null;
        target.addressLayout = null;
        target.totlenum = null;
        target.money = null;
        target.moneys = null;
        target.gopay = null;
        target.paytype_layout = null;

        // Removing the listener stops the view from keeping a reference to the activity after
        // unbinding.
        view2131296828.setOnClickListener(null);
        view2131296828 = null;
    }
}
