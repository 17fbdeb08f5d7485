/*
 * Handles taps on competition list rows by opening CompetitionDetailsActivity with the row's
 * competid and competstyle. onItemClick does not run the body itself. It builds a join point from
 * the static part made in the class initializer and packs its arguments into a
 * CompetitionItemClickClosure. It then passes that closure, with the cached SingleClick
 * annotation, to SingleClickAspectJ. onItemClick_aroundBody0 runs only if the aspect proceeds
 * through the closure, and it reads the data list and refresh layout from the owning activity.
 */
package com.galretra.technologyart.activity.competition;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.bean.competition.CompetitionBean;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class CompetitionItemClickListener implements SmartViewHolder.OnItemClickListener {
   private static Annotation onItemClickAnnotation;
   /**
    * Set once by the static initializer, which runs before any instance exists, so makeJP in
    * onItemClick always sees it filled.
    */
   private static JoinPoint.StaticPart onItemClickJoinPoint = null;
   /**
    * The owning activity whose datas and mRefreshLayout the click body reads.
    */
   final CompetitionListActivity activity;

   static {
      initJoinPoints();
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("CompetitionListActivity.java", CompetitionItemClickListener.class);
      // The signature describes public onItemClick(View, int) returning void, so the join point
      // matches the declared method.
      onItemClickJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onItemClick",
                  "com.galretra.technologyart.activity.competition.CompetitionItemClickListener", "android.view.View:int",
                  "itemView:position", "", "void"), 177);
   }

   CompetitionItemClickListener(CompetitionListActivity activity) {
      this.activity = activity;
   }

   static final void onItemClick_aroundBody0(CompetitionItemClickListener listener, View itemView, int position, JoinPoint joinPoint) {
      // Calling equals on the constant means a null refresh state counts as not idle, and the tap
      // is ignored just as it is during a refresh or load.
      if (RefreshState.None.equals(listener.activity.mRefreshLayout.getState())) {
         Bundle bundle = new Bundle();
         // position must be a valid index into datas at the moment of the tap.
         CompetitionBean bean = listener.activity.datas.get(position);
         bundle.putString("competid", bean.getCompetid());
         bundle.putString("competstyle", bean.getCompetstyle());
         listener.activity.goNewActivity(CompetitionDetailsActivity.class, bundle);
      }
   }

   // Runs the item click body through the single-click aspect
   @SingleClick
   public void onItemClick(View itemView, int position) {
      try {
         // The position is boxed because join point arguments are carried as Objects.
         JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, itemView, Conversions.intObject(position));
         SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
         Annotation annotation = onItemClickAnnotation;
         // On the first click the annotation is read by reflection and stored in the static field;
         // later clicks reuse it.
         if (annotation == null) {
            annotation = CompetitionItemClickListener.class.getDeclaredMethod("onItemClick", View.class, int.class)
                  .getAnnotation(SingleClick.class);
            onItemClickAnnotation = annotation;
         }
         // The array order (listener, view, boxed position, join point) is what
         // CompetitionItemClickClosure.run casts back, so changing one side alone breaks it.
         aspect.aroundJoinPoint((new CompetitionItemClickClosure(new Object[]{this, itemView, Conversions.intObject(position), joinPoint})).linkClosureAndJoinPoint(69648), (SingleClick)annotation);
      } catch (Throwable throwable) {
         // Anything thrown by the aspect or the body, including checked exceptions, leaves
         // onItemClick unwrapped.
         throw rethrow(throwable);
      }
   }

   /**
    * At the call site T is inferred as RuntimeException, so the unchecked cast lets checked
    * throwables escape without a throws clause; the return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
