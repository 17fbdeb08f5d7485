/*
 * Receives row clicks of a SmartViewHolder list and routes each one through the SingleClick around
 * advice instead of running the handler directly. onItemClick builds a join point and a
 * BranchMemberItemClickClosure carrying the listener, view, boxed position and join point. It then
 * passes both, with the method's @SingleClick annotation, to SingleClickAspectJ, and the closure
 * calls the static body only if the advice proceeds. The static join-point description is built
 * when the class loads, and the annotation is cached after its first lookup.
 */
package com.galretra.technologyart.door.member;

import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class BranchMemberItemClickListener implements SmartViewHolder.OnItemClickListener {
    /**
     * The owning list fragment, which the static body reaches through its listener argument.
     */
    final BranchMemberListFragment fragment;
    private static Annotation onItemClickAnnotation;
    private static JoinPoint.StaticPart onItemClickJoinPoint;

    static {
        BranchMemberItemClickListener.initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BranchMemberListFragment.java", BranchMemberItemClickListener.class);
        // Describes onItemClick's execution: modifiers "1" (public), name, declaring type,
        // parameter types and names, no exceptions and a void return; the last argument is the
        // source line recorded for the join point.
        onItemClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onItemClick", "com.galretra.technologyart.door.member.BranchMemberItemClickListener", "android.view.View:int", "itemView:position", "", "void"), 94);
    }

    BranchMemberItemClickListener(BranchMemberListFragment branchMemberListFragment) {
        this.fragment = branchMemberListFragment;
    }

    static final void onItemClick_aroundBody0(BranchMemberItemClickListener listener, View view, int n, JoinPoint joinPoint) {
        if (!RefreshState.None.equals(listener.fragment.mRefreshLayout.getState())) {
        }
    }

    @Override
    @SingleClick
    public void onItemClick(View view, int n) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, view, Conversions.intObject(n));
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] objectArray = new Object[]{this, view, Conversions.intObject(n), joinPoint};
            // Linking makes this closure the code that the aspect's proceed() runs.
            ProceedingJoinPoint proceedingJoinPoint = new BranchMemberItemClickClosure(objectArray).linkClosureAndJoinPoint(69648);
            Annotation annotation = onItemClickAnnotation;
            if (annotation == null) {
                // cache the @SingleClick annotation of this method for the aspect
                annotation = BranchMemberItemClickListener.class.getDeclaredMethod("onItemClick", View.class, int.class).getAnnotation(SingleClick.class);
                onItemClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // Passes on whatever the advice or the reflective lookup threw, including checked
            // exceptions such as NoSuchMethodException, even though onItemClick declares none.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
