/*
 * Binds the picture activity's view fields to views found by id, and clears them again on unbind.
 * The one-argument constructor searches the window's decor view. Each lookup is required and must
 * match the field's type.
 */
package com.galretra.technologyart.activity.competition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class AddOpusPictureActivity_ViewBinding implements Unbinder {
    private AddOpusPictureActivity target;

    @UiThread
    public AddOpusPictureActivity_ViewBinding(AddOpusPictureActivity target) {
        // Uses the window's decor view as the search root, so it needs the content view to be set
        // already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddOpusPictureActivity_ViewBinding(AddOpusPictureActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the id is missing or has
        // the wrong view type.
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.titlebarRight = Utils.findRequiredViewAsType(source, R.id.titlebar_right, "field 'titlebarRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddOpusPictureActivity target = this.target;
        // A second unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView1 = null;
        target.titlebarRight = null;
    }
}
