/*
 * Binds the nine views of the EditRequirementActivity layout to the activity's fields, and clears
 * them again later. The constructor looks up each id under a root view and stores the result in
 * the matching field. By default that root is the window's decor view. unbind sets the same fields
 * back to null and drops the target, so the binding can be used only once.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class EditRequirementActivity_ViewBinding implements Unbinder {
  private EditRequirementActivity target;

  @UiThread
  public EditRequirementActivity_ViewBinding(EditRequirementActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditRequirementActivity_ViewBinding(EditRequirementActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted text
    // names the field in that error message.
    target.painttitle = Utils.findRequiredViewAsType(source, R.id.painttitle, "field 'painttitle'", TextView.class);
    target.entrance_image = Utils.findRequiredViewAsType(source, R.id.entrance_image, "field 'entrance_image'", RadiusImageView.class);
    target.deadline = Utils.findRequiredViewAsType(source, R.id.deadline, "field 'deadline'", TextView.class);
    target.paintcontenttype = Utils.findRequiredViewAsType(source, R.id.paintcontenttype, "field 'paintcontenttype'", TextView.class);
    target.layoutcostper = Utils.findRequiredViewAsType(source, R.id.layoutcostper, "field 'layoutcostper'", TextView.class);
    target.lianxi = Utils.findRequiredViewAsType(source, R.id.lianxi, "field 'lianxi'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.requirements = Utils.findRequiredViewAsType(source, R.id.requirements, "field 'requirements'", TextView.class);
    target.createtime = Utils.findRequiredViewAsType(source, R.id.createtime, "field 'createtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditRequirementActivity target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.painttitle = null;
    target.entrance_image = null;
    target.deadline = null;
    target.paintcontenttype = null;
    target.layoutcostper = null;
    target.lianxi = null;
    target.address = null;
    target.requirements = null;
    target.createtime = null;
  }
}
