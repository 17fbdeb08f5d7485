/*
 * Connects the fields of ModifyPasswordActivity to the views of its layout and routes taps on the
 * reset button to onClick. unbind undoes both and may be called only once.
 */
package com.galretra.technologyart.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
    private ModifyPasswordActivity target;

    private View view2131297405;

    @UiThread
    public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout and the field types must agree.
        target.ymmEt = Utils.findRequiredViewAsType(source, R.id.ymmEt, "field 'ymmEt'", EditText.class);
        target.pwd1Et = Utils.findRequiredViewAsType(source, R.id.pwd1Et, "field 'pwd1Et'", EditText.class);
        target.pwd2Et = Utils.findRequiredViewAsType(source, R.id.pwd2Et, "field 'pwd2Et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.resetPasswordBtn, "field 'resetPasswordBtn' and method 'onClick'");
        target.resetPasswordBtn = Utils.castView(view, R.id.resetPasswordBtn, "field 'resetPasswordBtn'", ButtonView.class);
        // The view is kept so unbind can still detach its listener after the field is cleared.
        view2131297405 = view;
        // DebouncingOnClickListener ignores further taps until it has re-enabled itself on the
        // main thread. This is in addition to the aspect inside onClick.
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
        ModifyPasswordActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ymmEt = null;
        target.pwd1Et = null;
        target.pwd2Et = null;
        target.resetPasswordBtn = null;

        view2131297405.setOnClickListener(null);
        view2131297405 = null;
    }
}
