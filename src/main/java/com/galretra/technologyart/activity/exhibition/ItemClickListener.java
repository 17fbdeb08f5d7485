/*
 * Handles taps on the exhibition-group list through the XAOP single-click aspect instead of acting
 * on them directly. onItemClick builds a join point and packs its arguments into an
 * ItemClickClosure. It then hands both to SingleClickAspectJ, together with the method's
 * SingleClick annotation. If the aspect proceeds, the closure calls onItemClickBody, which posts
 * the tapped bean on the default EventBus and closes the activity. The join point's static part
 * and the annotation sit in static fields and are reused by every listener instance.
 */
package com.galretra.technologyart.activity.exhibition;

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
import org.greenrobot.eventbus.EventBus;

class ItemClickListener implements SmartViewHolder.OnItemClickListener {

    /**
     * Gives the body access to the refresh layout, the data list and finish() of the owning
     * screen.
     */
    final SelectExhibitionGroupActivity activity;

    ItemClickListener(SelectExhibitionGroupActivity activity) {
        this.activity = activity;
    }

    private static JoinPoint.StaticPart staticPart = null;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("SelectExhibitionGroupActivity.java", ItemClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.galretra.technologyart.activity.exhibition.SelectExhibitionGroupActivity$2", "android.view.View:int", "itemView:position", "", "void"), 74);
    }


    static final void onItemClickBody(ItemClickListener listener, View itemView, int position, JoinPoint joinPoint) {
        // Ignores taps unless the refresh layout is idle, so a tap during a pull-to-refresh does
        // nothing.
        if (!RefreshState.None.equals(listener.activity.mRefreshLayout.getState())) {
            return;
        }
        //核心代码，把点击的bean传递到上个界面
        EventBus.getDefault().post(listener.activity.datas.get(position));
        listener.activity.finish();
    }

    //点击经由SingleClickAspectJ处理，防止重复点击
    @Override
    @SingleClick
    public void onItemClick(View itemView, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, (Object) this, (Object) this, itemView, Conversions.intObject(position));
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = new Object[]{this, itemView, Conversions.intObject(position), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = (new ItemClickClosure(state)).linkClosureAndJoinPoint(69648);
            // Looked up by reflection on the first tap and reused afterwards; getDeclaredMethod
            // can throw, and the catch below rethrows that.
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                annotation = ItemClickListener.class.getDeclaredMethod("onItemClick", View.class, Integer.TYPE).getAnnotation(SingleClick.class);
                cachedAnnotation = annotation;
            }

            // The aspect decides whether the tap is a repeat; onItemClickBody runs only if it
            // proceeds.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call, so any throwable, checked ones included, is
     * rethrown as it is, neither wrapped nor declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private static Annotation cachedAnnotation;
}
