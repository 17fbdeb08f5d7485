package com.galretra.technologyart.door.album;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.activity.picturealbum.AlbumMsgDetailsActivity;
import com.galretra.technologyart.bean.PictureAlbumBean;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Item click listener for the album list. onItemClick only hands the call to the SingleClick
 * aspect, and the real work is in onItemClick_aroundBody0.
 */
class PictureListItemClickListener implements SmartViewHolder.OnItemClickListener {
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PictureListFragment fragment;

    static {
        // Builds the static join-point part once when the class loads, before any click can
        // arrive.
        ajc$preClinit();
    }

    PictureListItemClickListener(PictureListFragment pictureListFragment) {
        this.fragment = pictureListFragment;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PictureListFragment.java", PictureListItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.galretra.technologyart.door.album.PictureListItemClickListener", "android.view.View:int", "itemView:position", "", "void"), 76);
    }

    /**
     * An empty stored token means no login, so the user is sent to login instead of the details
     * screen.
     */
    static final void onItemClick_aroundBody0(PictureListItemClickListener pictureListFragment$2, View itemView, int position, JoinPoint joinPoint) {
        if (StringUtils.isEmpty(SPutil.getLogingMessage("token"))) {
            pictureListFragment$2.fragment.startActivity(LoginActivity.class);
        } else if (RefreshState.None.equals(pictureListFragment$2.fragment.mRefreshLayout.getState())) {
            Bundle bundle = new Bundle();
            // position indexes datas directly, so it must follow the same order as the adapter's
            // items.
            bundle.putString("paintid", ((PictureAlbumBean) pictureListFragment$2.fragment.datas.get(position)).getPaintid());
            bundle.putString("competid", ((PictureAlbumBean) pictureListFragment$2.fragment.datas.get(position)).getCompetid());
            pictureListFragment$2.fragment.startActivity(AlbumMsgDetailsActivity.class, bundle);
        }
    }

    @SingleClick
    @Override // com.scwang.smartrefresh.layout.adapter.SmartViewHolder.OnItemClickListener
    public void onItemClick(View itemView, int position) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, itemView, Conversions.intObject(position));
            SingleClickAspectJ aspectOf = SingleClickAspectJ.aspectOf();
            Object[] objArr = {this, itemView, Conversions.intObject(position), makeJP};
            ProceedingJoinPoint proceedingJoinPoint = new PictureListItemClickClosure(objArr).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The annotation is read by reflection only on the first click and is then cached in
            // the static field.
            if (annotation == null) {
                annotation = PictureListItemClickListener.class.getDeclaredMethod("onItemClick", View.class, Integer.TYPE).getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            // The aspect decides whether the closure runs. A click it drops never reaches
            // onItemClick_aroundBody0.
            aspectOf.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // The throw here only satisfies the compiler, because rethrow always throws by itself.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
