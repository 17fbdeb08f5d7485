/*
 * Opens ExhibitionPaymentDetailsActivity for a tapped pay record row. onItemClick wraps its
 * arguments in an ExhibitionPayRecordItemClickClosure and hands it, with the SingleClick
 * annotation, to SingleClickAspectJ. onItemClickAroundBody runs only if that aspect proceeds. The
 * body reads datas and mRefreshLayout from the owning ExhibitionPayRecordListActivity and builds
 * the Bundle for the next screen. The static join point data is prepared in the class initializer
 * before any click.
 */
package com.galretra.technologyart.activity.exhibition;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.Utils.SPutil;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ExhibitionPayRecordItemClickListener implements SmartViewHolder.OnItemClickListener {

  @SingleClick
  @Override
  public void onItemClick(View itemView, int position) {
    try {
      // The join point records this listener as both this and target, with the view and the boxed
      // position as arguments.
      JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, itemView, Conversions.intObject(position));
      SingleClickAspectJ aspectOf = SingleClickAspectJ.aspectOf();
      // The array order must match the unpacking in
      // ExhibitionPayRecordItemClickClosure.run.
      ProceedingJoinPoint linkClosureAndJoinPoint = new ExhibitionPayRecordItemClickClosure(new Object[]{this, itemView, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648);
      // The annotation is fetched by reflection only while the static cache is null, and reused
      // after that.
      Annotation annotation = onItemClickAnnotation;
      if (annotation == null) {
        annotation = ExhibitionPayRecordItemClickListener.class.getDeclaredMethod("onItemClick", new Class[]{View.class, Integer.TYPE}).getAnnotation(SingleClick.class);
        onItemClickAnnotation = annotation;
      }
      // The advice decides whether to call proceed; when it does, run on the closure reaches
      // onItemClickAroundBody.
      aspectOf.aroundJoinPoint(linkClosureAndJoinPoint, (SingleClick) annotation);
    } catch (Throwable throwable) {
      // Throwables from the advice or the body pass out unchanged, checked ones included.
      throw rethrow(throwable);
    }
  }

  static final void onItemClickAroundBody(ExhibitionPayRecordItemClickListener listener, View itemView, int position, JoinPoint joinPoint) {

    //        当前刷新状态为RefreshState.None（也就是空闲状态）时才触发点击事件。
    if (!RefreshState.None.equals(listener.activity.mRefreshLayout.getState())) return;
    // A record name of "5" shows a toast and stops, so no details screen opens for that row.
    if ("5".equals(listener.activity.datas.get(position).getRecordname())) {
      listener.activity.showToast("已展示全部内容。");
      return;
    }
    Bundle bundle = new Bundle();
    // recordamountstatus is added only when payeeflag is "3" and the stored isassist login value
    // is "1"; in every other case the details screen gets payrecordid alone.
    if ("3".equals(listener.activity.datas.get(position).getPayeeflag()) && "1".equals(SPutil.getLogingMessage("isassist"))) {
      bundle.putString("recordamountstatus", listener.activity.datas.get(position).getRecordamountstatus());
    }
    // payrecordid is put for every row that gets past both early returns.
    bundle.putString("payrecordid", listener.activity.datas.get(position).getPayrecordid());
    listener.activity.goNewActivity(ExhibitionPaymentDetailsActivity.class, bundle);
  }

  // Rethrows a checked throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T resolves to RuntimeException at the caller, so checked throwables can leave onItemClick
    // without being declared.
    throw (T) thrown;
  }

  /**
   * The owning list activity that supplies the data rows, the refresh layout, the toast and the
   * navigation.
   */
  final ExhibitionPayRecordListActivity activity;
  /**
   * Filled by the static initializer below, before onItemClick can run.
   */
  private static JoinPoint.StaticPart onItemClickJoinPoint;
  private static Annotation onItemClickAnnotation;
  static {
    Factory factory = new Factory("ExhibitionPayRecordListActivity.java", ExhibitionPayRecordItemClickListener.class);
    // The signature mirrors onItemClick: public, parameters View and int named itemView and
    // position, returning void.
    onItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.galretra.technologyart.activity.exhibition.ExhibitionPayRecordItemClickListener", "android.view.View:int", "itemView:position", "", "void"), 114);
  }

  ExhibitionPayRecordItemClickListener(ExhibitionPayRecordListActivity activity) {
    this.activity = activity;
  }
}
