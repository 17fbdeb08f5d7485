/*
 * Handles taps on meeting list rows by running the tap through XAOP's SingleClick aspect.
 * onItemClick packs the listener, view, boxed position and a join point into a MeetingItemClosure.
 * It then hands the closure and the method's SingleClick annotation to
 * SingleClickAspectJ.aroundJoinPoint, which decides whether the tap proceeds. Proceeding calls
 * onItemClickAroundBody through the closure, and that body opens MeetingDetailsActivity for the
 * tapped meeting only while the fragment's refresh layout is idle.
 */
package com.galretra.technologyart.fragment.other;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.activity.meeting.MeetingDetailsActivity;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MeetingItemClickListener implements SmartViewHolder.OnItemClickListener {
    final MeetingListFragment fragment;

    MeetingItemClickListener(MeetingListFragment frag) {
        fragment = frag;
    }

    // The click is routed through the SingleClick aspect before the body runs
    @Override
    @SingleClick
    public void onItemClick(View itemView, int position) {
        JoinPoint joinPoint = null;
        try {
            // A new join point is built on each tap from the static part. The static initializer
            // creates that static part when the class loads, so it exists before any tap.
            joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, itemView, Conversions.intObject(position));
            SingleClickAspectJ aspectOf = SingleClickAspectJ.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint =
                    new MeetingItemClosure(new Object[]{this, itemView, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648);
            // The annotation is read by reflection on the first tap and cached in the static
            // field, and later taps reuse it.
            Annotation annotation = onItemClickAnnotation;
            if (annotation == null) {
                annotation = MeetingItemClickListener.class.getDeclaredMethod(
                        "onItemClick",
                        View.class, int.class
                ).getAnnotation(SingleClick.class);
                onItemClickAnnotation = annotation;
            }
            aspectOf.aroundJoinPoint(linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable th) {
            // Any Throwable, checked ones included, leaves this method unchanged rather than
            // wrapped.
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static Annotation onItemClickAnnotation;

    static final void onItemClickAroundBody(MeetingItemClickListener alias, View itemView, int position, JoinPoint joinPoint) {
        // Taps are ignored unless the refresh layout's state is None, so a tap while a refresh or
        // load is running does nothing.
        if (RefreshState.None.equals(alias.fragment.mRefreshLayout.getState())) {
            Bundle bundle = new Bundle();
            // position indexes the fragment's datas list directly, so adapter rows must line up
            // with datas.
            bundle.putString("meetingid",alias.fragment.datas.get(position).getMeetingid());
            alias.fragment.startActivity(MeetingDetailsActivity.class,bundle
            );
        }
    }


    private static JoinPoint.StaticPart onItemClickJoinPoint;

    /**
     * Describes the execution of onItemClick(View itemView, int position) returning void, built
     * once per class load.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MeetingListFragment.java", MeetingItemClickListener.class);
        onItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.galretra.technologyart.fragment.other.MeetingListFragment$2", "android.view.View:int", "itemView:position", "", "void"), 114);
    }

    static {
        initJoinPoints();
    }
}
