/*
 * Handles taps on picture list rows in PictureListFragment. With no stored login token it sends
 * the user to LoginActivity; otherwise it opens AlbumMsgDetailsActivity for the row's paintid and
 * competid. onItemClick builds a join point and packs its arguments in a
 * PictureListItemClickClosure. It passes that closure, with the cached SingleClick annotation, to
 * SingleClickAspectJ, which may proceed into onItemClick_aroundBody0. The static part is made in
 * the class initializer, and the fragment supplies the refresh layout and data list.
 */
package com.galretra.technologyart.door.album;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.activity.picturealbum.AlbumMsgDetailsActivity;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PictureListItemClickListener implements SmartViewHolder.OnItemClickListener {
    private static Annotation onItemClickAnnotation;
    /**
     * Set by initJoinPoints from the static initializer before onItemClick can run.
     */
    private static JoinPoint.StaticPart onItemClickJoinPoint = null;
    /**
     * The owning fragment, used for navigation and for its refresh layout and data rows.
     */
    final PictureListFragment fragment;

    static {
        initJoinPoints();
    }

    PictureListItemClickListener(PictureListFragment pictureListFragment) {
        this.fragment = pictureListFragment;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PictureListFragment.java", PictureListItemClickListener.class);
        // The signature describes public onItemClick(View, int) returning void, matching the
        // annotated method.
        onItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.galretra.technologyart.door.album.PictureListItemClickListener", "android.view.View:int", "itemView:position", "", "void"), 76);
    }

    static final void onItemClick_aroundBody0(PictureListItemClickListener listener, View itemView, int position, JoinPoint joinPoint) {
        // The token check comes before the refresh check, so a logged-out tap opens login even
        // while the list is refreshing.
        if (StringUtils.isEmpty(SPutil.getLogingMessage("token"))) {
            listener.fragment.startActivity(LoginActivity.class);
        } else if (RefreshState.None.equals(listener.fragment.mRefreshLayout.getState())) {
            Bundle bundle = new Bundle();
            // position must index into datas; both extras come from the same row.
            bundle.putString("paintid", listener.fragment.datas.get(position).getPaintid());
            bundle.putString("competid", listener.fragment.datas.get(position).getCompetid());
            listener.fragment.startActivity(AlbumMsgDetailsActivity.class, bundle);
        }
    }

    @SingleClick
    @Override // com.scwang.smartrefresh.layout.adapter.SmartViewHolder.OnItemClickListener
    public void onItemClick(View itemView, int position) {
        try {
            JoinPoint makeJP = Factory.makeJP(onItemClickJoinPoint, this, this, itemView, Conversions.intObject(position));
            SingleClickAspectJ aspectOf = SingleClickAspectJ.aspectOf();
            // The order listener, view, boxed position, join point is what
            // PictureListItemClickClosure.run casts back.
            Object[] objArr = {this, itemView, Conversions.intObject(position), makeJP};
            ProceedingJoinPoint proceedingJoinPoint = new PictureListItemClickClosure(objArr).linkClosureAndJoinPoint(69648);
            Annotation annotation = onItemClickAnnotation;
            // The annotation is looked up by reflection only until the static cache holds a value.
            if (annotation == null) {
                annotation = PictureListItemClickListener.class.getDeclaredMethod("onItemClick", View.class, Integer.TYPE).getAnnotation(SingleClick.class);
                onItemClickAnnotation = annotation;
            }
            // The advice chooses whether to proceed; when it does, the closure runs
            // onItemClick_aroundBody0.
            aspectOf.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // Throwables from the advice or the body leave onItemClick unchanged, checked ones
            // included.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
