/*
 * Opens ApplyEditeActivity to edit the draft row tapped in DraftListActivity. onItemClick builds a
 * join point and wraps the listener, view, position and join point in a DraftItemClickClosure.
 * SingleClickAspectJ then decides whether to proceed into onItemClickBody. The body acts only
 * while the activity's refresh layout is idle, and it copies the row's works name into its product
 * name before sending the whole row to the editor. Join point data is set up once in the static
 * initializer, and the annotation is cached after the first tap.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;

import java.io.Serializable;
import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class DraftItemClickListener implements SmartViewHolder.OnItemClickListener {
  /**
   * The owning activity that supplies the draft rows, the refresh layout and the navigation.
   */
  final DraftListActivity activity;

  private static Annotation onItemClickAnnotation;
  /**
   * Filled by initJoinPoints, which the static initializer calls before any instance method can
   * run.
   */
  private static JoinPoint.StaticPart joinPointStaticPart = null;

  static {
      initJoinPoints();
  }

  private static void initJoinPoints() {
      Factory factory = new Factory("DraftListActivity.java", DraftItemClickListener.class);
      joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.galretra.technologyart.activity.picturealbum.DraftItemClickListener", "android.view.View:int", "itemView:position", "", "void"), 102);
  }

  DraftItemClickListener(DraftListActivity activity) {
      this.activity = activity;
  }

  @Override
  @SingleClick
  public void onItemClick(View itemView, int position) {
      try {
          // The position is boxed so it fits the Object arguments of the join point.
          JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, itemView, Conversions.intObject(position));
          // The array order here must match the casts in DraftItemClickClosure.run.
          DraftItemClickClosure closure = new DraftItemClickClosure(new Object[]{this, itemView, Conversions.intObject(position), joinPoint});
          Annotation annotation = onItemClickAnnotation;
          // The annotation is read by reflection only on the first tap and kept in the static
          // field after that.
          if (annotation == null) {
              annotation = DraftItemClickListener.class.getDeclaredMethod("onItemClick", new Class[]{View.class, Integer.TYPE}).getAnnotation(SingleClick.class);
              onItemClickAnnotation = annotation;
          }
          // The body runs only if the aspect proceeds through the linked join point.
          SingleClickAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648), (SingleClick) annotation);
      } catch (Throwable throwable) {
          throw rethrow(throwable);
      }
  }

  static final void onItemClickBody(DraftItemClickListener listener, final View itemView, final int position, JoinPoint joinPoint) {
      // A null or non-idle refresh state skips the whole body, so nothing opens during a refresh
      // or load.
      if (RefreshState.None.equals(listener.activity.mRefreshLayout.getState())) {
          Bundle bundle = new Bundle();
          // This changes the row object in datas itself, so the new product name stays after the
          // editor opens.
          listener.activity.datas.get(position).setProductname(listener.activity.datas.get(position).getWorksname());
          // The cast throws ClassCastException if the row type does not implement Serializable.
          bundle.putSerializable("bean", (Serializable) listener.activity.datas.get(position));
          // type is always "2" from this listener.
          bundle.putString("type", "2");
          // The editor receives the row's biographyapplyid under the key biographyid.
          bundle.putString("biographyid", listener.activity.datas.get(position).getBiographyapplyid());
          bundle.putString("layoutcostper", listener.activity.datas.get(position).getLayoutcostper());
          listener.activity.goNewActivity(ApplyEditeActivity.class, bundle);
      }
  }

  // Rethrows any throwable from the advice unchanged, without wrapping checked exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
