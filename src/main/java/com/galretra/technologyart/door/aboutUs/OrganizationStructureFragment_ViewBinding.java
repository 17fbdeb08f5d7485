/*
 * Binds the fragment's image and photo views from the given root and routes clicks on the image to
 * the fragment's onClick. unbind clears the fields and detaches that listener.
 */
package com.galretra.technologyart.door.aboutUs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.imageview.photoview.PhotoView;

public class OrganizationStructureFragment_ViewBinding implements Unbinder {
  private OrganizationStructureFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view after target's field is
   * nulled.
   */
  private View organizationStructureImgView;

  @UiThread
  public OrganizationStructureFragment_ViewBinding(OrganizationStructureFragment target,
      View source) {
    this.target = target;

    View view;
    // Looked up first as a plain View, so the one view serves both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.organizationStructureImg, "field 'organizationStructureImg' and method 'onClick'");
    target.organizationStructureImg = Utils.castView(view, R.id.organizationStructureImg, "field 'organizationStructureImg'", AppCompatImageView.class);
    organizationStructureImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'photoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationStructureFragment target = this.target;
    // Throws on a second unbind, since target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.organizationStructureImg = null;
    target.photoView = null;

    organizationStructureImgView.setOnClickListener(null);
    organizationStructureImgView = null;
  }
}
