/*
 * Connects AddCredentialsActivity's fields to its layout views and forwards taps on the title-bar
 * save button to its onClick; unbind reverses this. The one-argument constructor searches the
 * activity's decor view, and findRequiredView throws when an id is missing, so the layout must
 * contain all four ids.
 */
package com.galretra.technologyart.activity.exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class AddCredentialsActivity_ViewBinding implements Unbinder {
    private AddCredentialsActivity target;

    /**
     * Keeps the clickable view so that unbind can remove its listener after the target's fields
     * are cleared.
     */
    private View view2131297694;

    @UiThread
    public AddCredentialsActivity_ViewBinding(AddCredentialsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCredentialsActivity_ViewBinding(final AddCredentialsActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.titlebar_right, "field 'titlebarRight' and method 'onClick'");
        target.titlebarRight = Utils.castView(view, R.id.titlebar_right, "field 'titlebarRight'", TextView.class);
        view2131297694 = view;
        // The debouncing listener filters taps in quick succession before forwarding them to
        // onClick, which then applies its own single-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
        target.cardIDEt = Utils.findRequiredViewAsType(source, R.id.cardIDEt, "field 'cardIDEt'", EditText.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCredentialsActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebarRight = null;
        target.nameEt = null;
        target.cardIDEt = null;
        target.phoneEt = null;

        view2131297694.setOnClickListener(null);
        view2131297694 = null;
    }
}
