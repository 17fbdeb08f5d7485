/*
 * Holds an AddCredentials2Activity click until the around advice proceeds, then passes it to
 * handleClick.
 */
package com.galretra.technologyart.activity.exhibition;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddCredentials2ActivityClickClosure extends AroundClosure {
    public AddCredentials2ActivityClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slots are activity, view and join point, read from the state set by the constructor
        // rather than from args.
        AddCredentials2Activity.handleClick((AddCredentials2Activity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
