/*
 * Handles taps on rows of the periodical grid. Each tap passes through the single-click aspect,
 * which then calls onItemClick_aroundBody0 with the listener, view and position. Without a stored
 * "token" login value the user is sent to LoginActivity. A row whose permission is "no" shows its
 * info as a toast; any other row opens PeriodicalDetailActivity. The listener reads the activity's
 * periodicalBeanList and mgztype directly, so the position must index that list as currently held.
 */
package com.galretra.technologyart.activity.Periodical;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PeriodicalItemClickListener implements SmartViewHolder.OnItemClickListener {
    /**
     * SingleClick annotation of onItemClick, found by reflection on the first tap and reused
     * afterwards; static, so all instances share it.
     */
    private static Annotation clickAnnotation;
    /**
     * Static description of the onItemClick execution, built once in the static block and reused
     * for the join point made on each tap.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart onItemClickJoinPoint = null;
    final PeriodicalListActivity activity;

    static {
        Factory factory = new Factory("PeriodicalListActivity.java", PeriodicalItemClickListener.class);
        onItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.galretra.technologyart.activity.Periodical.PeriodicalListActivity$3", "android.view.View:int", "itemView:position", "", "void"), 165);
    }

    PeriodicalItemClickListener(PeriodicalListActivity periodicalListActivity) {
        this.activity = periodicalListActivity;
    }

    static final void onItemClick_aroundBody0(PeriodicalItemClickListener periodicalItemClickListener, View view, int position, JoinPoint joinPoint) {
        // The login check comes first, so a logged-out user goes to login even for a row without
        // permission.
        if (StringUtils.isEmpty(SPutil.getLogingMessage("token"))) {
            periodicalItemClickListener.activity.goNewActivity(LoginActivity.class);
        } else if ("no".equals(periodicalItemClickListener.activity.periodicalBeanList.get(position).getPermission())) {
            periodicalItemClickListener.activity.showToast(periodicalItemClickListener.activity.periodicalBeanList.get(position).getInfo());
        } else {
            Bundle bundle = new Bundle();
            // The detail screen gets the row's mgzid plus the list-wide mgztype from the last
            // server reply, which stays "1" until one arrives.
            bundle.putString("mgzid", periodicalItemClickListener.activity.periodicalBeanList.get(position).getMgzid());
            bundle.putString("mgzordertype", periodicalItemClickListener.activity.mgztype);
            periodicalItemClickListener.activity.goNewActivity(PeriodicalDetailActivity.class, bundle);
        }
    }

    // Runs the click through the single-click aspect, which calls onItemClick_aroundBody0
    @Override
    @SingleClick
    public void onItemClick(View itemView, int position) {
        try {
            // The listener is both this and target, and the position is boxed to match the View,
            // int signature.
            JoinPoint makeJP = Factory.makeJP(onItemClickJoinPoint, this, this, itemView, Conversions.intObject(position));
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = PeriodicalItemClickListener.class.getDeclaredMethod("onItemClick", new Class[]{View.class, Integer.TYPE}).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            // State is passed as this, view, boxed position, join point; onItemClick_aroundBody0
            // runs only if the aspect proceeds.
            SingleClickAspectJ.aspectOf().aroundJoinPoint(new PeriodicalItemClickClosure(new Object[]{this, itemView, Conversions.intObject(position), makeJP}).linkClosureAndJoinPoint(69648), (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Checked throwables leave through rethrow unchanged, without a throws clause on
            // onItemClick.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
