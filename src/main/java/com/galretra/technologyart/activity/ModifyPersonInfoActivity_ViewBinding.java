/*
 * Connects ModifyPersonInfoActivity to its layout. The constructor looks up each bound view by id,
 * checks its type, assigns it to the matching activity field, and routes clicks on the region text
 * and the submit button to the activity's onClick. unbind undoes this exactly once: it clears
 * every field and both listeners, and a second call throws IllegalStateException.
 */
package com.galretra.technologyart.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public class ModifyPersonInfoActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which marks the bindings as cleared and makes unbind work only
     * once.
     */
    private ModifyPersonInfoActivity target;

    /**
     * The two clickable views are kept here so unbind can remove their click listeners.
     */
    private View view2131297579;
    private View view2131297617;

    @UiThread
    public ModifyPersonInfoActivity_ViewBinding(ModifyPersonInfoActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPersonInfoActivity_ViewBinding(final ModifyPersonInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given type.
        // The description string names the field in that error.
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", ClearEditText.class);
        target.rbBoy = Utils.findRequiredViewAsType(source, R.id.rbBoy, "field 'rbBoy'", RadioButton.class);
        target.rbGilr = Utils.findRequiredViewAsType(source, R.id.rbGilr, "field 'rbGilr'", RadioButton.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.cardNumEt = Utils.findRequiredViewAsType(source, R.id.cardNumEt, "field 'cardNumEt'", ClearEditText.class);
        target.mobileNumEt = Utils.findRequiredViewAsType(source, R.id.mobileNumEt, "field 'mobileNumEt'", ClearEditText.class);
        target.telNumEt = Utils.findRequiredViewAsType(source, R.id.telNumEt, "field 'telNumEt'", ClearEditText.class);
        target.emailEt = Utils.findRequiredViewAsType(source, R.id.emailEt, "field 'emailEt'", ClearEditText.class);
        target.zipCodeEt = Utils.findRequiredViewAsType(source, R.id.zipCodeEt, "field 'zipCodeEt'", ClearEditText.class);
        // The region view is looked up first and cast separately, because the same view is also
        // needed to attach the click listener.
        view = Utils.findRequiredView(source, R.id.ssqEt, "field 'ssqEt' and method 'onClick'");
        target.ssqEt = Utils.castView(view, R.id.ssqEt, "field 'ssqEt'", TextView.class);
        view2131297579 = view;
        // The debouncing listener ignores further clicks until the current one has been
        // dispatched, then forwards the view to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.xxdzEt = Utils.findRequiredViewAsType(source, R.id.xxdzEt, "field 'xxdzEt'", ClearEditText.class);
        target.companyNameEt = Utils.findRequiredViewAsType(source, R.id.companyNameEt, "field 'companyNameEt'", ClearEditText.class);
        target.orgCodeEt = Utils.findRequiredViewAsType(source, R.id.orgCodeEt, "field 'orgCodeEt'", ClearEditText.class);
        target.intnetAddEt = Utils.findRequiredViewAsType(source, R.id.intnetAddEt, "field 'intnetAddEt'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
        target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
        view2131297617 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.yhmEt = Utils.findRequiredViewAsType(source, R.id.yhmEt, "field 'yhmEt'", ClearEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyPersonInfoActivity target = this.target;
        // A second unbind finds target already null and fails here instead of touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameEt = null;
        target.rbBoy = null;
        target.rbGilr = null;
        target.rg = null;
        target.cardNumEt = null;
        target.mobileNumEt = null;
        target.telNumEt = null;
        target.emailEt = null;
        target.zipCodeEt = null;
        target.ssqEt = null;
        target.xxdzEt = null;
        target.companyNameEt = null;
        target.orgCodeEt = null;
        target.intnetAddEt = null;
        target.subBtn = null;
        target.yhmEt = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the activity.
        view2131297579.setOnClickListener(null);
        view2131297579 = null;
        view2131297617.setOnClickListener(null);
        view2131297617 = null;
    }
}
