/*
 * Handles taps on the picture list rows. onItemClick does not act on its own: it packs the tap
 * into a join point and a closure and hands both to the SingleClick aspect, which may run the
 * closure. The closure in turn calls onItemClickBody. That body sends a user with no stored token
 * to login and ignores taps unless the refresh layout is idle. Otherwise it opens the album
 * details page with the row's paint and competition ids. The static join point part is built once
 * at class load, and the annotation is cached on the first click.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PictureItemClickListener implements SmartViewHolder.OnItemClickListener  {

        final PictureListActivity listActivity;

    PictureItemClickListener(PictureListActivity listActivity) {
            this.listActivity = listActivity;
        }

        // Routes the click through the SingleClick aspect, which drops repeated taps.
        @SingleClick
        @Override
        public void onItemClick(View itemView, int position) {
            try {
                // joinPoint comes from the static initializer. The position is boxed because a
                // join point carries its arguments as objects.
                JoinPoint makeJP = Factory.makeJP(joinPoint, this, this, itemView, Conversions.intObject(position));
                SingleClickAspectJ singleClickAspectJ = SingleClickAspectJ.aspectOf();
                // The slot order must match what PictureItemClickClosure.run reads: listener,
                // view, position, then join point.
                Object[] state = new Object[]{this, itemView, Conversions.intObject(position), makeJP};
                ProceedingJoinPoint linkClosureAndJoinPoint = new PictureItemClickClosure(state).linkClosureAndJoinPoint(69648);
                Annotation annotation = singleClickAnnotation;
                if (annotation == null) {
                    // Read by reflection only while the cache is empty, then kept in the static
                    // field so later clicks skip the lookup.
                    annotation = PictureItemClickListener.class.getDeclaredMethod("onItemClick", new Class[]{View.class, Integer.TYPE}).getAnnotation(SingleClick.class);
                    singleClickAnnotation = annotation;
                }
                singleClickAspectJ.aroundJoinPoint(linkClosureAndJoinPoint, (SingleClick) annotation);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void onItemClickBody(PictureItemClickListener onItemClickListener, View itemView, int position, JoinPoint joinPoint) {
            // With no login token there is no detail page; the user goes to the login screen
            // instead.
            if(StringUtils.isEmpty(SPutil.getLogingMessage("token"))) {
                onItemClickListener.listActivity.goNewActivity(LoginActivity.class);
                return;
            }

            // Any refresh state other than None, such as a running refresh or load, makes the tap
            // do nothing.
            if(!RefreshState.None.equals(onItemClickListener.listActivity.mRefreshLayout.getState())){
                return;
            }

            Bundle bun=new Bundle();
            // position indexes datas directly, so it must match the adapter's row order.
            bun.putString("paintid", onItemClickListener.listActivity.datas.get(position).getPaintid());
            bun.putString("competid", onItemClickListener.listActivity.datas.get(position).getCompetid());
            onItemClickListener.listActivity.goNewActivity(AlbumMsgDetailsActivity.class,bun);
        }

    private static JoinPoint.StaticPart joinPoint = null ;

     private static Annotation singleClickAnnotation;
     private static void initJoinPoints() {
         Factory factory = new Factory("PictureListActivity.java", PictureItemClickListener.class);
         // Builds the single static part that every click's join point reuses; it describes a void
         // onItemClick(View, int).
         joinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onItemClick", "com.galretra.technologyart.activity.picturealbum.PictureListActivity$2", "android.view.View:int", "itemView:position", "", "void"), 75);
     }

    static {
         // Runs once when the class loads, so joinPoint is set before any click can use it.
         initJoinPoints();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
