/*
 * Opens NewsDetailsActivity for a tapped news row, with repeat taps filtered by the SingleClick
 * aspect. onItemClick wraps the tap in a join point and a NewsItemClickClosure and gives both to
 * SingleClickAspectJ.aroundJoinPoint. Only if that advice proceeds does the closure reach
 * onItemClickBody, which builds the bundle and navigates. The join-point part and the annotation
 * are static, shared by every instance.
 */
package com.galretra.technologyart.activity.home;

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

class NewsItemClickListener implements SmartViewHolder.OnItemClickListener {
    final NewsListActivity activity;

    NewsItemClickListener(NewsListActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击处理本体，由 SingleClick 切面经闭包调用
     */
    static final void onItemClickBody(NewsItemClickListener inst, View item, int position,
                                      JoinPoint thisJoinPoint) {
        // A tap is ignored unless the list's refresh layout is idle, in state None.
        if (!RefreshState.None.equals(inst.activity.mRefreshLayout.getState()))
            return;
        Bundle bundle = new Bundle();
        // The position indexes datas directly and must be within its size.
        bundle.putString("newsid", inst.activity.datas.get(position).getNewsid());
        // The list's title is passed on so the details screen shows the same heading; unlike the
        // document listener, this path does not touch isLoad.
        bundle.putString("title", inst.activity.title);
        inst.activity.goNewActivity(NewsDetailsActivity.class, bundle);
    }

    private static JoinPoint.StaticPart onItemClickJoinPoint = null;
    private static Annotation singleClickAnnotation;

    static {
        // Runs at class load, so the static join-point part exists before the first onItemClick
        // needs it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory jpFactory = new Factory("NewsListActivity.java", NewsItemClickListener.class);
        onItemClickJoinPoint = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "onItemClick", "com.galretra.technologyart.activity.home.NewsListActivity$2", "android.view.View:int", "itemView:position", "", "void"), 68);
    }

    /**
     * 经 SingleClick 切面转发，防止重复点击
     */
    @SingleClick
    @Override
    public void onItemClick(View itemView, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, itemView,
                    Conversions.intObject(position));
            SingleClickAspectJ aspectOf = SingleClickAspectJ.aspectOf();
            // The order here must match what NewsItemClickClosure.run reads back.
            Object[] state = new Object[]{this, itemView, Conversions.intObject(position), joinPoint};
            ProceedingJoinPoint aroundClosure = new NewsItemClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            // The annotation is read by reflection only on the first tap, then reused from the
            // static field.
            if (annotation == null) {
                annotation = NewsItemClickListener.class
                        .getDeclaredMethod("onItemClick", View.class, int.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // The advice decides whether to proceed; proceeding calls the closure, which calls
            // onItemClickBody.
            aspectOf.aroundJoinPoint(aroundClosure, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure leaves the cast unchecked, so the original throwable, checked or not, propagates
        // unwrapped.
        throw (T) thrown;
    }
}
