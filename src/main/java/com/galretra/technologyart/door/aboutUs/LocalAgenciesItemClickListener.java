/*
 * Handles taps on the local agency list. onItemClick builds a join point, then packs itself, the
 * view, the boxed position and that join point into a LocalAgenciesItemClickClosure. It passes the
 * closure, with the cached SingleClick annotation, to the single-click aspect. onItemClickBody
 * runs only if the aspect proceeds, and it depends on the owning fragment's refresh layout and
 * datas list.
 */
package com.galretra.technologyart.door.aboutUs;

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

class LocalAgenciesItemClickListener implements SmartViewHolder.OnItemClickListener {
    final LocalAgenciesFragment fragment;

    LocalAgenciesItemClickListener(LocalAgenciesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Drops the tap while the refresh layout is in any state other than None. Otherwise it opens
     * LocalAgentInfoActivity with the row's partnerid, which that activity reads back under the
     * same key. position must be a valid index into datas.
     */
    static final void onItemClickBody(LocalAgenciesItemClickListener listener, View view, int position, JoinPoint point) {
        if (!RefreshState.None.equals(listener.fragment.mRefreshLayout.getState())) {
            return;
        } else {
            Bundle b = new Bundle();
            b.putString("partnerid",listener.fragment.datas.get(position).getPartnerid());
            listener.fragment.startActivity(LocalAgentInfoActivity.class,b);
        }
    }

    @Override
    @SingleClick
    public void onItemClick(View view, int position) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view, Conversions.intObject(position));
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, Conversions.intObject(position), point};
            ProceedingJoinPoint proceedingPoint = new LocalAgenciesItemClickClosure(args).linkClosureAndJoinPoint(69648);
            // the annotation is looked up once and cached
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = LocalAgenciesItemClickListener.class.getDeclaredMethod("onItemClick", View.class, int.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingPoint, (SingleClick) annotation);
        } catch (Throwable undeclared) {
            // The generic throw passes checked throwables, such as NoSuchMethodException from
            // getDeclaredMethod, through unwrapped.
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static Annotation singleClickAnnotation;
    /**
     * Filled by preClinit from the static block. It is declared above that block so its = null
     * initializer cannot overwrite the value.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    private static void preClinit() {
        Factory factory = new Factory("LocalAgenciesFragment.java", LocalAgenciesItemClickListener.class );
        joinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onItemClick",
                "com.galretra.technologyart.door.aboutUs.LocalAgenciesFragment$2","android.view.View:int",
                "itemView:position","","void"),63);
    }

    static {
        preClinit();
    }
}
