/*
 * Handles the apply label in a product row. A click is described as a join point and handed
 * through PictureAlbumApplyClosure to the single-click aspect, which decides whether
 * onClickAroundBody runs. That body either opens the list of applied items or opens the apply
 * editor with ids taken from both the activity's album and the row's product. The join point
 * description and the cached @SingleClick annotation are static and shared by every listener
 * instance.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.os.Bundle;
import android.view.View;

import com.galretra.technologyart.bean.PictureAlbumBean;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PictureAlbumApplyListener implements View.OnClickListener {

    private static Annotation onClickAnnotation;
    private static JoinPoint.StaticPart onClickStaticPart;

    /**
     * Gives access to the adapter's activity, whose album data is read at click time.
     */
    final PictureAlbumAdapter adapter;
    /**
     * The product of the row this listener was attached to in convert.
     */
    final PictureAlbumBean pictureAlbumBean;

    static {
        preClinit();
    }

    /**
     * Builds the join point description used by the single-click aspect.
     */
    private static void preClinit() {
        Factory factory = new Factory("AlbumMsgDetailsActivity.java", PictureAlbumApplyListener.class);
        // Built once in the static block, before any click, and reused by each onClick.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.galretra.technologyart.activity.picturealbum.PictureAlbumApplyListener", "android.view.View",
                        "v", "", "void"), 136);
    }

    PictureAlbumApplyListener(PictureAlbumAdapter adapter, PictureAlbumBean pictureAlbumBean) {
        this.adapter = adapter;
        this.pictureAlbumBean = pictureAlbumBean;
    }

    static final void onClickAroundBody(PictureAlbumApplyListener listener, View v, JoinPoint joinPoint) {
        // This is the same "1" test the adapter uses for the label, so the screen opened matches
        // the label shown.
        if ("1".equals(listener.pictureAlbumBean.getHasapply())) {
            // For an item already applied for, the list screen opens with no extras.
            listener.adapter.activity.goNewActivity(EditPictureAlbumListActivity.class);
        } else {
            Bundle bundle = new Bundle();
            // Album ids come from the activity's current myPictureAlbum, not a copy taken when the
            // row was bound.
            bundle.putString("paintid", listener.adapter.activity.myPictureAlbum.getPaintid());
            bundle.putString("productid", listener.pictureAlbumBean.getProductid());
            // The whole product bean travels too, so PictureAlbumBean must be Serializable.
            bundle.putSerializable("bean", listener.pictureAlbumBean);
            bundle.putString("type", "1");
            bundle.putString("competid",listener.adapter.activity.myPictureAlbum.getCompetid());
            bundle.putString("layoutcostper",listener.adapter.activity.myPictureAlbum.getLayoutcostper());
            listener.adapter.activity.goNewActivity(ApplyEditeActivity.class, bundle);
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // The order must match what PictureAlbumApplyClosure.run reads: listener, view, join
            // point.
            Object[] state = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new PictureAlbumApplyClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            // The first click looks up this method's @SingleClick by reflection; later clicks
            // reuse the cached value.
            if (annotation == null) {
                annotation = PictureAlbumApplyListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any Throwable from the aspect or from the body is rethrown unchanged and unchecked.
            throw rethrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets any Throwable
     * be thrown without being declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
