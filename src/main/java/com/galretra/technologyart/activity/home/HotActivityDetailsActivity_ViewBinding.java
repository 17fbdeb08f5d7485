/*
 * Butter Knife binding for HotActivityDetailsActivity. The constructor finds contentTv in the
 * given root view, or in the window's decor view by default, and assigns it to the activity field;
 * unbind clears the field again.
 */
package com.galretra.technologyart.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class HotActivityDetailsActivity_ViewBinding implements Unbinder {
    private HotActivityDetailsActivity target;

    @UiThread
    public HotActivityDetailsActivity_ViewBinding(HotActivityDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotActivityDetailsActivity_ViewBinding(HotActivityDetailsActivity target, View source) {
        this.target = target;

        // Throws if the root view has no contentTv or it is not a TextView.
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotActivityDetailsActivity target = this.target;
        // The first unbind nulls target, so a second call fails here instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTv = null;
    }
}
