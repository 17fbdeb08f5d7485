/*
 * Connects thirty widgets of the activity's layout to fields of TrainEntryformLookActivity, and
 * later releases them. A constructor finds each view by resource id under a root view and writes
 * it straight into the activity's fields, so those fields must be reachable from this package.
 * unbind clears the same fields and the stored target, and it can succeed only once for each
 * binding object.
 */
package com.galretra.technologyart.activity.Train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class TrainEntryformLookActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that is already
   * cleared.
   */
  private TrainEntryformLookActivity target;

  @UiThread
  public TrainEntryformLookActivity_ViewBinding(TrainEntryformLookActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window, including the
    // content view; the layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainEntryformLookActivity_ViewBinding(TrainEntryformLookActivity target, View source) {
    // The target is stored before the lookups so that unbind can later reach the same activity.
    this.target = target;

    // If the id is missing under source, or the view is not the requested class, each lookup fails
    // with an exception whose message uses the quoted field text. TextView is requested even for
    // fields named as spinners, edits or groups, so any TextView subclass placed at those ids
    // satisfies the lookup.
    target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthdayTv, "field 'birthdayTv'", TextView.class);
    target.mzSpinner = Utils.findRequiredViewAsType(source, R.id.mzSpinner, "field 'mzSpinner'", TextView.class);
    target.civPhoto = Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'civPhoto'", RadiusImageView.class);
    target.lxrEt = Utils.findRequiredViewAsType(source, R.id.lxrEt, "field 'lxrEt'", TextView.class);
    target.SexRg = Utils.findRequiredViewAsType(source, R.id.SexRg, "field 'SexRg'", TextView.class);
    target.dpSpinner = Utils.findRequiredViewAsType(source, R.id.dpSpinner, "field 'dpSpinner'", TextView.class);
    target.sfzhEt = Utils.findRequiredViewAsType(source, R.id.sfzhEt, "field 'sfzhEt'", TextView.class);
    target.whcdSpinner = Utils.findRequiredViewAsType(source, R.id.whcdSpinner, "field 'whcdSpinner'", TextView.class);
    target.mobileNumEt = Utils.findRequiredViewAsType(source, R.id.mobileNumEt, "field 'mobileNumEt'", TextView.class);
    target.ssq1Tv = Utils.findRequiredViewAsType(source, R.id.ssq1Tv, "field 'ssq1Tv'", TextView.class);
    target.ssq2Tv = Utils.findRequiredViewAsType(source, R.id.ssq2Tv, "field 'ssq2Tv'", TextView.class);
    target.xxdz1Et = Utils.findRequiredViewAsType(source, R.id.xxdz1Et, "field 'xxdz1Et'", TextView.class);
    target.xxdz2Et = Utils.findRequiredViewAsType(source, R.id.xxdz2Et, "field 'xxdz2Et'", TextView.class);
    // This id and the two other list ids must hold a NoScrollListView in the layout; a plain
    // ListView would fail the type check.
    target.workListView = Utils.findRequiredViewAsType(source, R.id.workListView, "field 'workListView'", NoScrollListView.class);
    target.sszy1Spinner = Utils.findRequiredViewAsType(source, R.id.sszy1Spinner, "field 'sszy1Spinner'", TextView.class);
    target.sszy2Spinner = Utils.findRequiredViewAsType(source, R.id.sszy2Spinner, "field 'sszy2Spinner'", TextView.class);
    target.zcSpinner = Utils.findRequiredViewAsType(source, R.id.zcSpinner, "field 'zcSpinner'", TextView.class);
    target.teacherListView = Utils.findRequiredViewAsType(source, R.id.teacherListView, "field 'teacherListView'", NoScrollListView.class);
    target.authorintroduce = Utils.findRequiredViewAsType(source, R.id.authorintroduce, "field 'authorintroduce'", TextView.class);
    target.worksintroduce = Utils.findRequiredViewAsType(source, R.id.worksintroduce, "field 'worksintroduce'", TextView.class);
    target.yuliuListView = Utils.findRequiredViewAsType(source, R.id.yuliuListView, "field 'yuliuListView'", NoScrollListView.class);
    // Bound as a LinearLayout container rather than a TextView, so the layout must use that class
    // at this id.
    target.yuliuLayput = Utils.findRequiredViewAsType(source, R.id.yuliuLayput, "field 'yuliuLayput'", LinearLayout.class);
    target.workunit = Utils.findRequiredViewAsType(source, R.id.workunit, "field 'workunit'", TextView.class);
    target.workingyears = Utils.findRequiredViewAsType(source, R.id.workingyears, "field 'workingyears'", TextView.class);
    target.presentduty = Utils.findRequiredViewAsType(source, R.id.presentduty, "field 'presentduty'", TextView.class);
    target.postalcode = Utils.findRequiredViewAsType(source, R.id.postalcode, "field 'postalcode'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.fixphone = Utils.findRequiredViewAsType(source, R.id.fixphone, "field 'fixphone'", TextView.class);
    target.graduateschool = Utils.findRequiredViewAsType(source, R.id.graduateschool, "field 'graduateschool'", TextView.class);
    target.learnmajor = Utils.findRequiredViewAsType(source, R.id.learnmajor, "field 'learnmajor'", TextView.class);
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to call this version, or the fields stay
   * set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first because it is nulled below, before the view fields are
    // cleared through the local.
    TrainEntryformLookActivity target = this.target;
    // A second call finds null here and throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field removes the activity's references to these views after unbind.
    target.birthdayTv = null;
    target.mzSpinner = null;
    target.civPhoto = null;
    target.lxrEt = null;
    target.SexRg = null;
    target.dpSpinner = null;
    target.sfzhEt = null;
    target.whcdSpinner = null;
    target.mobileNumEt = null;
    target.ssq1Tv = null;
    target.ssq2Tv = null;
    target.xxdz1Et = null;
    target.xxdz2Et = null;
    target.workListView = null;
    target.sszy1Spinner = null;
    target.sszy2Spinner = null;
    target.zcSpinner = null;
    target.teacherListView = null;
    target.authorintroduce = null;
    target.worksintroduce = null;
    target.yuliuListView = null;
    target.yuliuLayput = null;
    target.workunit = null;
    target.workingyears = null;
    target.presentduty = null;
    target.postalcode = null;
    target.email = null;
    target.fixphone = null;
    target.graduateschool = null;
    target.learnmajor = null;
  }
}
