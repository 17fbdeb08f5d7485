/*
 * Handles taps on payment record rows by routing each call through the XAOP SingleClick aspect.
 * onItemClick packs its arguments into a PaymentRecordItemClickClosure and hands it to
 * SingleClickAspectJ, and handleItemClick runs only if the aspect proceeds. The join point static
 * part is built once when the class loads, and the SingleClick annotation is looked up
 * reflectively on the first click and then cached. handleItemClick opens an invoice detail, member
 * invoice or invoice type screen depending on the record.
 */
package com.galretra.technologyart.activity.paymentrecord;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.bean.PaymentRecordBean;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 缴费记录
 */
class PaymentRecordItemClickListener implements SmartViewHolder.OnItemClickListener {

    private static JoinPoint.StaticPart clickJoinPoint = null;
    private static Annotation clickAnnotation;

    private static void initJoinPoints() {
        Factory factory = new Factory("PaymentRecordActivity.java",
                com.galretra.technologyart.activity.paymentrecord.PaymentRecordItemClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick",
                "com.galretra.technologyart.activity.paymentrecord.PaymentRecordActivity$2", "android.view.View:int",
                "itemView:position", "", "void"), 89);
    }

    final PaymentRecordActivity activity;

    PaymentRecordItemClickListener(PaymentRecordActivity activity) {
        this.activity = activity;
    }

    static {
        initJoinPoints();
    }

    static final void handleItemClick(PaymentRecordItemClickListener listener, View itemView, int position, JoinPoint point) {
        // Taps are ignored while the refresh layout is in any state other than None, such as
        // during a refresh or a load.
        if (!RefreshState.None.equals(listener.activity.mRefreshLayout.getState())) {
            return;
        }
        PaymentRecordBean paymentRecordBean = listener.activity.datas.get(position);
        Bundle bundle = new Bundle();
        // Records already applied for or invoiced open the details screen by order id; state "0",
        // null or any other value takes the apply path.
        if ("1".equals(paymentRecordBean.getInvoicestates()) || "2".equals(paymentRecordBean.getInvoicestates())) {
            bundle.putString("orderid", paymentRecordBean.getOrderid());
            listener.activity.goNewActivity(InvoiceDetailsActivity.class, bundle);
        } else {
            // Integer.parseInt throws NumberFormatException for a null or non-numeric biztype.
            // Example: biztype "25" opens MemberInvoiceApplyActivity, while "30" or above opens
            // InvoiceTypeSelectActivity.
            if (Integer.parseInt(paymentRecordBean.getBiztype()) < 30) {
                bundle.putSerializable("bean", paymentRecordBean);
                listener.activity.goNewActivity(MemberInvoiceApplyActivity.class, bundle);
            } else {
                bundle.putSerializable("bean", paymentRecordBean);
                listener.activity.goNewActivity(InvoiceTypeSelectActivity.class, bundle);
            }
        }
    }

    @Override
    @SingleClick
    public void onItemClick(View itemView, int position) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, itemView, Conversions.intObject(position));
            SingleClickAspectJ aspectOf = SingleClickAspectJ.aspectOf();
            Object[] arrayOfObject = new Object[]{this, itemView, Conversions.intObject(position), point};
            AroundClosure around = new PaymentRecordItemClickClosure(arrayOfObject);
            ProceedingJoinPoint joinPoint = around.linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            // The reflective lookup runs only on the first click; later clicks reuse the cached
            // annotation.
            if (annotation == null) {
                annotation = PaymentRecordItemClickListener.class.getDeclaredMethod("onItemClick", View.class, Integer.TYPE).getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            aspectOf.aroundJoinPoint(joinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables from the aspect pass through undeclared,
        // and the return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
