/*
 * Opens MyExhibitionDetailsActivity for a tapped exhibition row, passing the row's ids, status,
 * state text and colour id. onItemClick sends each tap through SingleClickAspectJ by packing its
 * arguments in a MyExhibitionItemClickClosure. onItemClick_aroundBody0 does the real work and runs
 * only if the advice proceeds. The join point static part is built once in the class initializer,
 * and the SingleClick annotation is read lazily on the first tap. All data comes from the owning
 * MyExhibitionListActivity.
 */
package com.galretra.technologyart.activity.exhibition;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.bean.exhibition.ExhibitionBean;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MyExhibitionItemClickListener implements SmartViewHolder.OnItemClickListener {
    /**
     * The owning activity whose refresh layout and data rows the click body reads.
     */
    final MyExhibitionListActivity activity;
    /**
     * Set by initJoinPoints from the static initializer, so it is ready before the first
     * onItemClick.
     */
    private static JoinPoint.StaticPart onItemClickJoinPoint = null;
    private static Annotation onItemClickAnnotation;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MyExhibitionListActivity.java", MyExhibitionItemClickListener.class);
        // The signature matches onItemClick(View, int): public and returning void.
        onItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.galretra.technologyart.activity.exhibition.MyExhibitionItemClickListener", "android.view.View:int", "itemView:position", "", "void"), 297);
    }

    MyExhibitionItemClickListener(MyExhibitionListActivity myExhibitionListActivity) {
        this.activity = myExhibitionListActivity;
    }

    @Override
    @SingleClick
    public void onItemClick(View view, int i) {
        try {
            // i is boxed because join point arguments are Objects.
            JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, view, Conversions.intObject(i));
            SingleClickAspectJ singleClickAspectJ = SingleClickAspectJ.aspectOf();
            // This index order is what MyExhibitionItemClickClosure.run casts back, so keep the
            // two in step.
            Object[] args = {this, view, Conversions.intObject(i), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new MyExhibitionItemClickClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = onItemClickAnnotation;
            // The reflection lookup happens only while the static cache is still null.
            if (annotation == null) {
                annotation = MyExhibitionItemClickListener.class.getDeclaredMethod("onItemClick", View.class, Integer.TYPE).getAnnotation(SingleClick.class);
                onItemClickAnnotation = annotation;
            }
            // The aspect may or may not proceed; the body runs only through the closure's run.
            singleClickAspectJ.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Throwables pass out unchanged, so checked exceptions are not wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void onItemClick_aroundBody0(MyExhibitionItemClickListener listener, View view, int i, JoinPoint joinPoint) {
        // A null or non-idle refresh state returns early, so taps made during a refresh or load
        // are dropped.
        if (!RefreshState.None.equals(listener.activity.mRefreshLayout.getState())) {
            return;
        }
        // i must be a valid index into datas.
        ExhibitionBean exhibitionBean = listener.activity.datas.get(i);
        Bundle bundle = new Bundle();
        bundle.putString("exhibitionid", exhibitionBean.getExhibitionid());
        bundle.putString("exhibitionapplyid", exhibitionBean.getExhibitionapplyid());
        bundle.putString("exhibitionstatus", exhibitionBean.getExhibitionstatus());
        bundle.putString("statestr", exhibitionBean.getStateStr());
        // colorid is sent as an int, unlike the string extras above.
        bundle.putInt("colorid", exhibitionBean.getColorID());
        listener.activity.goNewActivity(MyExhibitionDetailsActivity.class, bundle);
    }
}
