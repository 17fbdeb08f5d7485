/*
 * Connects the fragment's contentTv field to the view with id contentTv when constructed, fails if
 * that view is absent, and clears the field on unbind.
 */
package com.galretra.technologyart.door.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class BranchDetialsFragment_ViewBinding implements Unbinder {
    private BranchDetialsFragment target;

    @UiThread
    public BranchDetialsFragment_ViewBinding(BranchDetialsFragment target, View source) {
        this.target = target;

        target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BranchDetialsFragment target = this.target;
        // A second unbind call throws, because the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTv = null;
    }
}
