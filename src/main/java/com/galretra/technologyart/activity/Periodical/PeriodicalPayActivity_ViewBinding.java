/*
 * ButterKnife binding for PeriodicalPayActivity. The constructor finds each bound view in the
 * given root, assigns it to the matching activity field, and wires the ssqTv and commit views to
 * the activity's onClick. unbind reverses this by clearing the activity's fields and both click
 * listeners, so the views stop referring to the activity.
 */
package com.galretra.technologyart.activity.Periodical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.NoScrollListView;

public class PeriodicalPayActivity_ViewBinding implements Unbinder {
    private PeriodicalPayActivity target;

    /**
     * Kept only so unbind can detach the click listeners from these views.
     */
    private View view2131297581;
    private View view2131296573;

    @UiThread
    public PeriodicalPayActivity_ViewBinding(PeriodicalPayActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PeriodicalPayActivity_ViewBinding(final PeriodicalPayActivity target, View source) {
        this.target = target;

        View view;
        target.qikanListView = Utils.findRequiredViewAsType(source, R.id.qikanListView, "field 'qikanListView'", NoScrollListView.class);
        // A single lookup serves both the ssqTv field and its click wiring.
        view = Utils.findRequiredView(source, R.id.ssqTv, "field 'ssqTv' and method 'onClick'");
        target.ssqTv = Utils.castView(view, R.id.ssqTv, "field 'ssqTv'", TextView.class);
        view2131297581 = view;
        // The debouncing listener filters rapid repeat clicks before forwarding them to the
        // activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.qikansize = Utils.findRequiredViewAsType(source, R.id.qikansize, "field 'qikansize'", TextView.class);
        target.moneyall = Utils.findRequiredViewAsType(source, R.id.moneyall, "field 'moneyall'", TextView.class);
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
        target.zipCodeEt = Utils.findRequiredViewAsType(source, R.id.zipCodeEt, "field 'zipCodeEt'", EditText.class);
        target.emailCodeEt = Utils.findRequiredViewAsType(source, R.id.emailCodeEt, "field 'emailCodeEt'", EditText.class);
        target.xxdzEt = Utils.findRequiredViewAsType(source, R.id.xxdzEt, "field 'xxdzEt'", EditText.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneEt'", EditText.class);
        // commit has no field; it is looked up only to attach the listener.
        view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
        view2131296573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PeriodicalPayActivity target = this.target;
        // A second call fails here instead of clearing nothing without notice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qikanListView = null;
        target.ssqTv = null;
        target.qikansize = null;
        target.moneyall = null;
        target.nameEt = null;
        target.zipCodeEt = null;
        target.emailCodeEt = null;
        target.xxdzEt = null;
        target.phoneEt = null;

        // Detaching the listeners drops the anonymous classes that hold the activity.
        view2131297581.setOnClickListener(null);
        view2131297581 = null;
        view2131296573.setOnClickListener(null);
        view2131296573 = null;
    }
}
