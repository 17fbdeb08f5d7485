/*
 * Routes row clicks of the exhibition sign-up list through the SingleClick around advice. When the
 * advice proceeds and the list is idle, it starts AgentExamineSignUpActivity or
 * AgentConfirmationFeeActivity for the clicked application. onItemClick wraps the listener, view,
 * boxed position and join point in an ExhibitionSignUpItemClickClosure, whose run calls
 * onItemClick_aroundBody0. The body reads the fragment's refresh layout, datas list, map2 and
 * mParam1, and the host activity's exhibitionstatus.
 */
package com.galretra.technologyart.fragment.other;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.activity.exhibition.agent.AgentConfirmationFeeActivity;
import com.galretra.technologyart.activity.exhibition.agent.AgentExamineSignUpActivity;
import com.galretra.technologyart.activity.exhibition.agent.ExhibitiionSignUpListActivity;
import com.galretra.technologyart.bean.exhibition.ExhibitionSignUpBean;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Item click listener whose onItemClick is routed through the @SingleClick around advice.
class ExhibitionSignUpItemClickListener implements SmartViewHolder.OnItemClickListener {
    ExhibitionSignUpItemClickListener(ExhibitionSignUpListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    public void onItemClick(View itemView, final int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, itemView, Conversions.intObject(position));
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // The array order must match the casts in ExhibitionSignUpItemClickClosure.run:
            // listener, view, boxed position, join point.
            ProceedingJoinPoint proceedingJoinPoint = new ExhibitionSignUpItemClickClosure(new Object[]{this, itemView, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = onItemClickAnnotation;
            if (annotation == null) {
                annotation = ExhibitionSignUpItemClickListener.class.getDeclaredMethod("onItemClick", View.class, int.class).getAnnotation(SingleClick.class);
                onItemClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onItemClick_aroundBody0(ExhibitionSignUpItemClickListener listener, View itemView, int position, JoinPoint joinPoint) {
        // Any refresh state other than None drops the click before datas is indexed.
        if (!RefreshState.None.equals(listener.fragment.mRefreshLayout.getState())) {
            return;
        }
        Bundle bundle = new Bundle();
        ExhibitionSignUpBean model = listener.fragment.datas.get(position);
        // type is copied from the fragment's map2 and both ids from the clicked row's bean, so
        // either target screen gets the same three extras.
        bundle.putString("type", listener.fragment.map2.get("type"));
        bundle.putString("exhibitionapplyid", model.getExhibitionapplyid());
        bundle.putString("exhibitionid", model.getExhibitionid());
        // For example, mParam1 "1" with exhibitionstatus "2" opens the examine screen, while "1"
        // with "3", or mParam1 "2", opens the fee screen. The cast to
        // ExhibitiionSignUpListActivity runs only when mParam1 is "1", and "3".equals accepts a
        // null status, but mParam1 itself must not be null.
        if (listener.fragment.mParam1.equals("1") && !"3".equals(((ExhibitiionSignUpListActivity) listener.fragment.getActivity()).exhibitionstatus)) { // 已申请展位
            listener.fragment.startActivity(AgentExamineSignUpActivity.class, bundle);
        } else {
            listener.fragment.startActivity(AgentConfirmationFeeActivity.class, bundle);
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ExhibitionSignUpListFragment.java", ExhibitionSignUpItemClickListener.class);
        onItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.galretra.technologyart.fragment.other.ExhibitionSignUpItemClickListener", "android.view.View:int", "itemView:position", "", "void"), 202);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final ExhibitionSignUpListFragment fragment;
    private static Annotation onItemClickAnnotation;
    /**
     * Neither static field has an initializer, so the values assigned by the earlier static block
     * are not overwritten when these declarations are reached.
     */
    private static JoinPoint.StaticPart onItemClickJoinPoint;
}
