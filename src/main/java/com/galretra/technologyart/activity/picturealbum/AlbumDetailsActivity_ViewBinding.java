/*
 * Binds the album details activity's back image, text views, frame layout, scroll view and a plain
 * divider view for ButterKnife. Only the back image is clickable. Its debouncing listener calls
 * the activity's no-argument onClick, so the clicked view is not passed on. unbind nulls all
 * eleven fields and detaches that single listener.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;

public class AlbumDetailsActivity_ViewBinding implements Unbinder {
  private AlbumDetailsActivity target;

  /**
   * Only the back image has a listener, so it is the only view kept here for unbind.
   */
  private View backImgView;

  @UiThread
  public AlbumDetailsActivity_ViewBinding(AlbumDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumDetailsActivity_ViewBinding(final AlbumDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The layout id back_img differs from the field name backImg, so renaming one needs the
    // binding to follow.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument here, unlike the other bindings, so it cannot tell the source
        // view apart.
        target.onClick();
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.auto = Utils.findRequiredViewAsType(source, R.id.auto, "field 'auto'", TextView.class);
    target.create = Utils.findRequiredViewAsType(source, R.id.create, "field 'create'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.yema = Utils.findRequiredViewAsType(source, R.id.yema, "field 'yema'", TextView.class);
    // line is bound as a plain View with no type check, so any view type under this id is
    // accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.jieshao = Utils.findRequiredViewAsType(source, R.id.jieshao, "field 'jieshao'", TextView.class);
    target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", FrameLayout.class);
    // srcollView must be a NestedScrollView in the layout, or the lookup throws.
    target.srcollView = Utils.findRequiredViewAsType(source, R.id.srcollView, "field 'srcollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumDetailsActivity target = this.target;
    // A second unbind throws here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.img = null;
    target.tvTitle = null;
    target.auto = null;
    target.create = null;
    target.time = null;
    target.yema = null;
    target.line = null;
    target.jieshao = null;
    target.tvTitles = null;
    target.srcollView = null;

    // The listener is removed through the saved reference, because target.backImg was nulled
    // above.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
