/*
 * Holds the password activity, clicked view and join point in its state array, and when run passes
 * them to onClick_aroundBody0.
 */
package com.galretra.technologyart.activity.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyPasswordActivityClickClosure extends AroundClosure {
    public ModifyPasswordActivityClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed to run are ignored. Only the state supplied at construction is used, in
        // slot order activity, view, join point.
        ModifyPasswordActivity.onClick_aroundBody0((ModifyPasswordActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
