/*
 * Handles the detail button in a product row by copying the product into an article bean and
 * opening the album detail screen with it. As in the apply listener, onClick only builds a join
 * point and a PictureAlbumDetailClosure, and the single-click aspect decides whether
 * onClickAroundBody runs. The join point description and the cached annotation are static and
 * shared by every instance.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.os.Bundle;
import android.view.View;

import com.galretra.technologyart.bean.PeriodicalBean;
import com.galretra.technologyart.bean.PictureAlbumBean;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PictureAlbumDetailListener implements View.OnClickListener {

    private static Annotation onClickAnnotation;
    private static JoinPoint.StaticPart onClickStaticPart;

    /**
     * Gives the click body a way to reach the activity that starts the next screen.
     */
    final PictureAlbumAdapter adapter;
    /**
     * Read only when clicked, so the values copied are those the bean holds at that moment.
     */
    final PictureAlbumBean pictureAlbumBean;

    static {
        preClinit();
    }

    /**
     * Builds the join point description used by the single-click aspect.
     */
    private static void preClinit() {
        Factory factory = new Factory("AlbumMsgDetailsActivity.java", PictureAlbumDetailListener.class);
        // Built once in the static block, before any click, and reused by each onClick.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.galretra.technologyart.activity.picturealbum.PictureAlbumDetailListener", "android.view.View",
                        "v", "", "void"), 159);
    }

    PictureAlbumDetailListener(PictureAlbumAdapter adapter, PictureAlbumBean pictureAlbumBean) {
        this.adapter = adapter;
        this.pictureAlbumBean = pictureAlbumBean;
    }

    static final void onClickAroundBody(PictureAlbumDetailListener listener, View v, JoinPoint joinPoint) {
        Bundle bundle = new Bundle();
        // The product's fields map onto the article bean: product name to title, author name to
        // author, maker name to creater, and intro to abstract.
        PeriodicalBean.ArticlelistBean articlelistBean = new PeriodicalBean.ArticlelistBean();
        articlelistBean.setArticletitle(listener.pictureAlbumBean.getProductname());
        articlelistBean.setAuthor(listener.pictureAlbumBean.getAuthorname());
        articlelistBean.setCreater(listener.pictureAlbumBean.getMakername());
        articlelistBean.setArticleabstract(listener.pictureAlbumBean.getProductintro());
        // The cover is set only when the product has at least one file; otherwise it stays unset.
        if (listener.pictureAlbumBean.getFilelist() != null && listener.pictureAlbumBean.getFilelist().size() > 0) {
            articlelistBean.setCoverimages(listener.pictureAlbumBean.getFilelist().get(0).getThumbpath());
        }
        bundle.putSerializable("ArticlelistBean", articlelistBean);
        // Unlike the apply listener, no album ids are passed; only the converted product goes
        // along.
        listener.adapter.activity.goNewActivity(AlbumDetailsActivity.class, bundle);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // The index order must match what PictureAlbumDetailClosure.run reads: listener, view,
            // join point.
            Object[] state = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new PictureAlbumDetailClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            // The first click finds this method's @SingleClick by reflection and caches it for
            // later clicks.
            if (annotation == null) {
                annotation = PictureAlbumDetailListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any Throwable from the aspect or from the body leaves onClick unchanged and
            // unchecked.
            throw rethrow(throwable);
        }
    }

    /**
     * Because T is inferred as RuntimeException where this is called, a checked Throwable passes
     * through the unchecked cast undeclared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
