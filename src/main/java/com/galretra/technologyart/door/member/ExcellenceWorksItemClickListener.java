/*
 * Routes row clicks of the excellent-works list through the SingleClick around advice. When the
 * advice proceeds and the list is idle, it starts ExcellenceWorksDetailsActivity for the clicked
 * work. The static join-point description is made in the class initializer, and the @SingleClick
 * annotation is looked up on the first click and kept in a static field. Each click wraps the
 * listener, view, boxed position and join point in an ExcellenceWorksItemClickClosure, whose run
 * calls onItemClickAroundBody.
 */
package com.galretra.technologyart.door.member;

import android.os.Bundle;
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

class ExcellenceWorksItemClickListener implements SmartViewHolder.OnItemClickListener {
    private static Annotation onItemClickAnnotation;
    /**
     * This initializer runs before the static block below because it comes first in the text; if
     * the block were moved above it, the join point set there would be reset to null.
     */
    private static JoinPoint.StaticPart onItemClickJoinPoint = null;

    final ExcellenceWorksListFragment fragment;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ExcellenceWorksListFragment.java", ExcellenceWorksItemClickListener.class);
        onItemClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onItemClick", "com.galretra.technologyart.door.member.ExcellenceWorksItemClickListener", "android.view.View:int", "itemView:position", "", "void"), 99);
    }

    static final void onItemClickAroundBody(ExcellenceWorksItemClickListener listener, View itemView, int position, JoinPoint joinPoint) {
        // Only RefreshState.None lets the click through; during a refresh or a load the tap is
        // ignored and nothing starts.
        if (RefreshState.None.equals(listener.fragment.mRefreshLayout.getState())) {
            Bundle bundle = new Bundle();
            // The details screen receives the work's personal product id under the key "mpid"; for
            // example, position 0 sends datas.get(0).getPersonalProductId().
            bundle.putString("mpid", listener.fragment.datas.get(position).getPersonalProductId());
            listener.fragment.startActivity(ExcellenceWorksDetailsActivity.class, bundle);
        }
    }

    ExcellenceWorksItemClickListener(ExcellenceWorksListFragment excellenceWorksListFragment) {
        this.fragment = excellenceWorksListFragment;
    }

    // Routes the click through the SingleClick aspect, which decides whether the body runs.
    @SingleClick
    public void onItemClick(View itemView, int position) {
        try {
            // The position is boxed to fit the object arrays. The closure's array order must match
            // what ExcellenceWorksItemClickClosure.run unpacks.
            JoinPoint makeJP = Factory.makeJP(onItemClickJoinPoint, (Object) this, (Object) this, itemView, Conversions.intObject(position));
            SingleClickAspectJ aspectOf = SingleClickAspectJ.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = new ExcellenceWorksItemClickClosure(new Object[]{this, itemView, Conversions.intObject(position), makeJP}).linkClosureAndJoinPoint(69648);
            Annotation annotation = onItemClickAnnotation;
            if (annotation == null) {
                // Integer.TYPE is the primitive int class, which the lookup needs in order to
                // match onItemClick(View, int); Integer.class would raise NoSuchMethodException.
                annotation = ExcellenceWorksItemClickListener.class.getDeclaredMethod("onItemClick", new Class[]{View.class, Integer.TYPE}).getAnnotation(SingleClick.class);
                onItemClickAnnotation = annotation;
            }
            aspectOf.aroundJoinPoint(linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
