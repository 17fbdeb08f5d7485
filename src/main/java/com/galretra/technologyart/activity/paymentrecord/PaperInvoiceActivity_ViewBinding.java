/*
 * Wires the views of PaperInvoiceActivity from its layout into the activity's fields, and routes
 * clicks on the title, submit and area views to the activity's onClick. The one-argument
 * constructor binds against the window's decor view; the two-argument one does the lookups and
 * keeps the three clickable views so unbind can detach their listeners. unbind may run only once:
 * it clears the target reference, nulls every bound field and removes the click listeners.
 */
package com.galretra.technologyart.activity.paymentrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;

public class PaperInvoiceActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null here means the bindings are already cleared.
     */
    private PaperInvoiceActivity target;

    /**
     * Views that got click listeners, kept only so unbind can remove those listeners.
     */
    private View fpttTvView;
    private View subBtnView;
    private View ssqTvView;

    @UiThread
    public PaperInvoiceActivity_ViewBinding(PaperInvoiceActivity target) {
        // Binds against the whole window content, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaperInvoiceActivity_ViewBinding(final PaperInvoiceActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup finds the view by id and casts it to the field's type; ButterKnife's Utils
        // throws an IllegalStateException naming the field when the view is missing or of another
        // type.
        target.kpStateTv = Utils.findRequiredViewAsType(source, R.id.kpStateTv, "field 'kpStateTv'", TextView.class);
        target.ddmcTv = Utils.findRequiredViewAsType(source, R.id.ddmcTv, "field 'ddmcTv'", TextView.class);
        target.ddbmTv = Utils.findRequiredViewAsType(source, R.id.ddbmTv, "field 'ddbmTv'", TextView.class);
        target.zfjeTv = Utils.findRequiredViewAsType(source, R.id.zfjeTv, "field 'zfjeTv'", TextView.class);
        target.zffsTv = Utils.findRequiredViewAsType(source, R.id.zffsTv, "field 'zffsTv'", TextView.class);
        target.jfrqTv = Utils.findRequiredViewAsType(source, R.id.jfrqTv, "field 'jfrqTv'", TextView.class);
        target.gerenRb = Utils.findRequiredViewAsType(source, R.id.gerenRb, "field 'gerenRb'", RadioButton.class);
        target.qiyeRb = Utils.findRequiredViewAsType(source, R.id.qiyeRb, "field 'qiyeRb'", RadioButton.class);
        target.typeRg = Utils.findRequiredViewAsType(source, R.id.typeRg, "field 'typeRg'", RadioGroup.class);
        target.fpttEt = Utils.findRequiredViewAsType(source, R.id.fpttEt, "field 'fpttEt'", EditText.class);
        target.yjdzEt = Utils.findRequiredViewAsType(source, R.id.yjdzEt, "field 'yjdzEt'", EditText.class);
        target.sjrEt = Utils.findRequiredViewAsType(source, R.id.sjrEt, "field 'sjrEt'", EditText.class);
        target.sjhmEt = Utils.findRequiredViewAsType(source, R.id.sjhmEt, "field 'sjhmEt'", EditText.class);
        target.fpnrEt = Utils.findRequiredViewAsType(source, R.id.fpnrEt, "field 'fpnrEt'", EditText.class);
        target.kpxzTv = Utils.findRequiredViewAsType(source, R.id.kpxzTv, "field 'kpxzTv'", TextView.class);
        // Views that are both fields and click targets are looked up once, cast into the field,
        // kept for unbind, and then given a listener.
        view = Utils.findRequiredView(source, R.id.fpttTv, "field 'fpttTv' and method 'onClick'");
        target.fpttTv = Utils.castView(view, R.id.fpttTv, "field 'fpttTv'", TextView.class);
        fpttTvView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
        // one has been reset on the main thread. It passes the rest to onClick, which branches on
        // the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.nsrsbmTv = Utils.findRequiredViewAsType(source, R.id.nsrsbmTv, "field 'nsrsbmTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
        target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
        subBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ssqTv, "field 'ssqTv' and method 'onClick'");
        target.ssqTv = Utils.castView(view, R.id.ssqTv, "field 'ssqTv'", TextView.class);
        ssqTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and the field nulled first, so a second call reaches the exception
        // instead of clearing the fields twice.
        PaperInvoiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.kpStateTv = null;
        target.ddmcTv = null;
        target.ddbmTv = null;
        target.zfjeTv = null;
        target.zffsTv = null;
        target.jfrqTv = null;
        target.gerenRb = null;
        target.qiyeRb = null;
        target.typeRg = null;
        target.fpttEt = null;
        target.yjdzEt = null;
        target.sjrEt = null;
        target.sjhmEt = null;
        target.fpnrEt = null;
        target.kpxzTv = null;
        target.fpttTv = null;
        target.nsrsbmTv = null;
        target.subBtn = null;
        target.ssqTv = null;

        // The listeners capture the activity, so removing them and dropping the view references
        // leaves the views no longer holding the activity through this binding.
        fpttTvView.setOnClickListener(null);
        fpttTvView = null;
        subBtnView.setOnClickListener(null);
        subBtnView = null;
        ssqTvView.setOnClickListener(null);
        ssqTvView = null;
    }
}
