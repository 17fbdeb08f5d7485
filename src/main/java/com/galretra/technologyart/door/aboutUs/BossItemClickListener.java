/*
 * Handles taps on the boss list. onItemClick packs its arguments into a BossItemClickClosure and
 * hands that closure, with the cached SingleClick annotation, to the single-click aspect, which
 * calls back into onItemClickBody only when it proceeds. The body reads the owning fragment's
 * refresh layout and data list, so the listener must be built with that fragment. A static block
 * prepares the join point description before any click can arrive.
 */
package com.galretra.technologyart.door.aboutUs;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;

import java.io.Serializable;
import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class BossItemClickListener implements SmartViewHolder.OnItemClickListener{
    final BossListFragment fragment;

    BossItemClickListener(BossListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Ignores the tap unless the refresh layout is in state None, so no row opens mid-refresh or
     * mid-load. Otherwise it sends the row's item under key "bean" to BossDetailsActivity.
     * position must be a valid index into fragment.datas.
     */
    static final void onItemClickBody(BossItemClickListener listener, View view, int position, JoinPoint point) {
        if (!RefreshState.None.equals(listener.fragment.mRefreshLayout.getState())) {
            return;
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean",(Serializable) listener.fragment.datas.get(position));
            listener.fragment.startActivity(BossDetailsActivity.class,bundle);
        }
    }
    private static Annotation onItemClickAnnotation;
    /**
     * Stays null until the static block fills it. The = null initializer runs first because it
     * sits above that block; moving the block above it would reset the value to null.
     */
    private static JoinPoint.StaticPart onItemClickJoinPoint = null;
    @Override
    @SingleClick
    public void onItemClick(View view, int position){
        try {
            JoinPoint point = Factory.makeJP(onItemClickJoinPoint, this, this, view, Conversions.intObject(position));
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, Conversions.intObject(position), point};
            ProceedingJoinPoint proceedingPoint = new BossItemClickClosure(args).linkClosureAndJoinPoint(69648);
            // the annotation is looked up once and cached
            Annotation annotation = onItemClickAnnotation;
            if (annotation == null) {
                annotation = BossItemClickListener.class.getDeclaredMethod("onItemClick", View.class, int.class)
                        .getAnnotation(SingleClick.class);
                onItemClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingPoint, (SingleClick) annotation);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables from the reflection lookup or from the aspect escape
            // unchanged from a method that declares none.
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BossListFragment.java", BossItemClickListener.class);
        onItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.galretra.technologyart.door.aboutUs.BossListFragment$2", "android.view.View:int", "itemView:position", "", "void"), 80);
    }

    static {
        initJoinPoints();
    }
}
