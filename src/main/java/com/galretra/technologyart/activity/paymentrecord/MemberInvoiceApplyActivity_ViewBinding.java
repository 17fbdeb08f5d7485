/*
 * Connects MemberInvoiceApplyActivity's annotated fields and click handler to views found under a
 * root view, and undoes this in unbind. The constructor looks up each id, casts it to the declared
 * type and stores it straight into the activity's fields. The two clickable views, subBtn and
 * ssqTv, are also kept here so their listeners can be removed later, and both forward clicks to
 * target.onClick. unbind clears the activity's view fields and these listeners, and it may be
 * called once only.
 */
package com.galretra.technologyart.activity.paymentrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;

public class MemberInvoiceApplyActivity_ViewBinding implements Unbinder {

    /**
     * target also serves as the bound/unbound marker: a non-null value means unbind has not yet
     * run.
     */
    private MemberInvoiceApplyActivity target;
    /**
     * These references exist only so unbind can detach the click listeners it attached.
     */
    private View subBtnView;
    private View ssqTvView;

    @UiThread
    public MemberInvoiceApplyActivity_ViewBinding(MemberInvoiceApplyActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the activity's
        // whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberInvoiceApplyActivity_ViewBinding(final MemberInvoiceApplyActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is missing or the view is not of the
        // given class. The quoted text names the field in that failure message.
        target.kpStateTv = Utils.findRequiredViewAsType(source, R.id.kpStateTv, "field 'kpStateTv'", TextView.class);
        target.ddmcTv = Utils.findRequiredViewAsType(source, R.id.ddmcTv, "field 'ddmcTv'", TextView.class);
        target.ddbmTv = Utils.findRequiredViewAsType(source, R.id.ddbmTv, "field 'ddbmTv'", TextView.class);
        target.zfjeTv = Utils.findRequiredViewAsType(source, R.id.zfjeTv, "field 'zfjeTv'", TextView.class);
        target.zffsTv = Utils.findRequiredViewAsType(source, R.id.zffsTv, "field 'zffsTv'", TextView.class);
        target.jfrqTv = Utils.findRequiredViewAsType(source, R.id.jfrqTv, "field 'jfrqTv'", TextView.class);
        target.dwmcEt = Utils.findRequiredViewAsType(source, R.id.dwmcEt, "field 'dwmcEt'", EditText.class);
        target.yjdzEt = Utils.findRequiredViewAsType(source, R.id.yjdzEt, "field 'yjdzEt'", EditText.class);
        target.sjrEt = Utils.findRequiredViewAsType(source, R.id.sjrEt, "field 'sjrEt'", EditText.class);
        target.sjhmEt = Utils.findRequiredViewAsType(source, R.id.sjhmEt, "field 'sjhmEt'", EditText.class);
        target.fpnrEt = Utils.findRequiredViewAsType(source, R.id.fpnrEt, "field 'fpnrEt'", EditText.class);
        target.kpxzTv = Utils.findRequiredViewAsType(source, R.id.kpxzTv, "field 'kpxzTv'", TextView.class);
        View view;
        // The clickable views are fetched untyped first because the same view is cast into the
        // field, remembered here and given a listener.
        view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
        target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
        subBtnView = view;
        // DebouncingOnClickListener suppresses a click that arrives while an earlier one is still
        // pending. The delivered click is forwarded to the activity's onClick with the clicked
        // view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ssqTv, "field 'ssqTv' and method 'onClick'");
        target.ssqTv = Utils.castView(view, R.id.ssqTv, "field 'ssqTv'", TextView.class);
        ssqTvView = view;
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
        MemberInvoiceApplyActivity target = this.target;
        // A second call throws, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references after unbinding.
        target.kpStateTv = null;
        target.ddmcTv = null;
        target.ddbmTv = null;
        target.zfjeTv = null;
        target.zffsTv = null;
        target.jfrqTv = null;
        target.dwmcEt = null;
        target.yjdzEt = null;
        target.sjrEt = null;
        target.sjhmEt = null;
        target.fpnrEt = null;
        target.kpxzTv = null;
        target.subBtn = null;
        target.ssqTv = null;

        // Listeners are removed from the remembered views, since those views may outlive this
        // binding.
        subBtnView.setOnClickListener(null);
        subBtnView = null;
        ssqTvView.setOnClickListener(null);
        ssqTvView = null;
    }
}
