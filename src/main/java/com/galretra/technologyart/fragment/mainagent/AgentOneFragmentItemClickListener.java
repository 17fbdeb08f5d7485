/*
 * Handles taps on AgentOneFragment's exhibition list through SingleClickAspectJ. onItemClick packs
 * its arguments into a join point and a closure, then passes both to the aspect's around advice.
 * Only if the aspect proceeds does the closure call handleItemClick. That method ignores taps
 * while the refresh layout is busy, and otherwise opens the exhibition details screen. The static
 * join-point part is built once, when the class loads; the SingleClick annotation is looked up by
 * reflection on the first tap and cached.
 */
package com.galretra.technologyart.fragment.mainagent;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.activity.exhibition.agent.AgentExhibitionDetailsActivity;
import com.galretra.technologyart.bean.exhibition.ExhibitionBean;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class AgentOneFragmentItemClickListener implements SmartViewHolder.OnItemClickListener {
    /**
     * Null until the first tap, then reused so reflection runs only once.
     */
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart jp = null;
    final AgentOneFragment fragment;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("AgentOneFragment.java", AgentOneFragmentItemClickListener.class);
        // Static description of the onItemClick execution that each tap's join point is built
        // from.
        jp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.galretra.technologyart.fragment.mainagent.AgentOneFragment$2", "android.view.View:int", "itemView:position", "", "void"), 73);
    }

    AgentOneFragmentItemClickListener(AgentOneFragment fragment) {
        this.fragment = fragment;
    }

    // Actual click handling, invoked by the single-click aspect when it proceeds.
    static final void handleItemClick(AgentOneFragmentItemClickListener listener, View view, int position, JoinPoint joinPoint) {
        // A tap counts only while the refresh layout is idle (RefreshState.None); during
        // refreshing or loading it is dropped without feedback.
        if (!RefreshState.None.equals(listener.fragment.mRefreshLayout.getState())) {
            return;
        }
        // position indexes fragment.datas directly, so a position outside the list throws
        // IndexOutOfBoundsException.
        ExhibitionBean exhibitionBean = listener.fragment.datas.get(position);
        Bundle bundle = new Bundle();
        // The details screen gets the exhibition id and its name, the latter under the key
        // "title".
        bundle.putString("exhibitionid", exhibitionBean.getExhibitionid());
        bundle.putString("title", exhibitionBean.getExhibitionname());
        listener.fragment.startActivity(AgentExhibitionDetailsActivity.class, bundle);
    }

    /**
     * Does no navigation itself; it hands the tap to the aspect, which decides whether
     * handleItemClick runs.
     */
    @Override
    @SingleClick
    public void onItemClick(View itemView, int position) {
        try {
            // The join point has this listener as both the executing object and the target, with
            // itemView and the boxed position as its arguments.
            JoinPoint jpThis = Factory.makeJP(jp, this, this, itemView, Conversions.intObject(position));
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = new AgentOneFragmentItemClickClosure(new Object[]{this, itemView, Conversions.intObject(position), jpThis}).
                    linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = AgentOneFragmentItemClickListener.class.
                        getDeclaredMethod("onItemClick", View.class, int.class).
                        getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // If the advice does not proceed, for example for a repeated tap, the closure never
            // runs and the tap has no effect.
            aspect.aroundJoinPoint(linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // aroundJoinPoint may throw any Throwable; rethrow lets it propagate unchanged,
            // including checked exceptions, instead of wrapping it.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original throwable is
        // thrown; the RuntimeException return type exists only so callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
