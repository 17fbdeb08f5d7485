/*
 * Routes row clicks of the branch-organ list through the SingleClick around advice and, when the
 * advice proceeds, passes the clicked row's entry to the activity's getDoorCouncilInfo.
 * onItemClick packs the listener, view, boxed position and join point into a
 * BranchOrganItemClickClosure. It hands that closure, with the cached @SingleClick annotation, to
 * SingleClickAspectJ, and the closure calls the static body. The body reads the activity's refresh
 * layout and its datas list, so a click is taken only while the layout is in the None state.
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

class BranchOrganItemClickListener implements SmartViewHolder.OnItemClickListener {
    final BranchOrganListActivity activity;
    private static Annotation onItemClickAnnotation;
    private static JoinPoint.StaticPart onItemClickJoinPoint;

    static {
        BranchOrganItemClickListener.initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BranchOrganListActivity.java", BranchOrganItemClickListener.class);
        onItemClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onItemClick", "com.galretra.technologyart.door.member.BranchOrganItemClickListener", "android.view.View:int", "itemView:position", "", "void"), 80);
    }

    BranchOrganItemClickListener(BranchOrganListActivity branchOrganListActivity) {
        this.activity = branchOrganListActivity;
    }

    static final void onItemClick_aroundBody0(BranchOrganItemClickListener listener, View view, int n, JoinPoint joinPoint) {
        // Any state other than None, such as refreshing or loading more, drops the click; a tap
        // during pull-to-refresh therefore does nothing.
        if (!RefreshState.None.equals(listener.activity.mRefreshLayout.getState())) {
            return;
        }
        //点击进入分支机构详情
        listener.activity.getDoorCouncilInfo(listener.activity.datas.get(n));
    }

    @Override
    @SingleClick
    public void onItemClick(View view, int n) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, view, Conversions.intObject(n));
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] objectArray = new Object[]{this, view, Conversions.intObject(n), joinPoint};
            // This array order is the order BranchOrganItemClickClosure.run casts from, so
            // changing one requires changing the other.
            ProceedingJoinPoint proceedingJoinPoint = new BranchOrganItemClickClosure(objectArray).linkClosureAndJoinPoint(69648);
            Annotation annotation = onItemClickAnnotation;
            if (annotation == null) {
                // cache the @SingleClick annotation of this method for the aspect
                annotation = BranchOrganItemClickListener.class.getDeclaredMethod("onItemClick", View.class, int.class).getAnnotation(SingleClick.class);
                onItemClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // Checked exceptions from getDeclaredMethod or from the advice leave unchanged,
            // because onItemClick cannot declare them.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
