/*
 * Binds the creation-concept form's views by resource id into the activity's fields. It also
 * routes clicks on the submit button, through a debouncing listener, to the activity's no-argument
 * onClick. All lookups happen in the constructor. unbind clears the fields and the listener and
 * must not be called twice.
 */
package com.galretra.technologyart.activity.competition;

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
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

/**
 * Keeps the submit button's view separately because it is the only view here with a listener to
 * detach on unbind.
 */
public class CreationConceptActivity_ViewBinding implements Unbinder {
    private CreationConceptActivity target;

    private View subBtnView;

    @UiThread
    public CreationConceptActivity_ViewBinding(CreationConceptActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreationConceptActivity_ViewBinding(final CreationConceptActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another type, fails here with an exception that names the
        // field.
        target.zpmcEt = Utils.findRequiredViewAsType(source, R.id.zpmcEt, "field 'zpmcEt'", EditText.class);
        target.changEt = Utils.findRequiredViewAsType(source, R.id.changEt, "field 'changEt'", EditText.class);
        target.kuanEt = Utils.findRequiredViewAsType(source, R.id.kuanEt, "field 'kuanEt'", EditText.class);
        target.gaoEt = Utils.findRequiredViewAsType(source, R.id.gaoEt, "field 'gaoEt'", EditText.class);
        target.czgxMlet = Utils.findRequiredViewAsType(source, R.id.czgxMlet, "field 'czgxMlet'", MultiLineEditText.class);
        target.wgmsMlet = Utils.findRequiredViewAsType(source, R.id.wgmsMlet, "field 'wgmsMlet'", MultiLineEditText.class);
        target.tssmMlet = Utils.findRequiredViewAsType(source, R.id.tssmMlet, "field 'tssmMlet'", MultiLineEditText.class);
        // Fetched as a plain View so that one reference serves the typed field, the listener and
        // the later unbind.
        view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
        target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
        subBtnView = view;
        // The listener captures target, so it holds the activity until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.czgxTv = Utils.findRequiredViewAsType(source, R.id.czgxTv, "field 'czgxTv'", TextView.class);
        target.wgmsTv = Utils.findRequiredViewAsType(source, R.id.wgmsTv, "field 'wgmsTv'", TextView.class);
        target.tssmTv = Utils.findRequiredViewAsType(source, R.id.tssmTv, "field 'tssmTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreationConceptActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zpmcEt = null;
        target.changEt = null;
        target.kuanEt = null;
        target.gaoEt = null;
        target.czgxMlet = null;
        target.wgmsMlet = null;
        target.tssmMlet = null;
        target.subBtn = null;
        target.czgxTv = null;
        target.wgmsTv = null;
        target.tssmTv = null;

        // Detaching the listener removes the view's hold on the activity through the captured
        // target.
        subBtnView.setOnClickListener(null);
        subBtnView = null;
    }
}
