/*
 * Binds views from MemberInfoiActivity's layout to that activity's fields, and later clears them,
 * as a butterknife Unbinder. The constructor looks up each id under a source view and writes the
 * result straight into the activity's fields. unbind() nulls those same fields and drops the
 * stored activity. Binding needs the activity's content view to be in place already, and each
 * binding can be unbound only once.
 */
package com.galretra.technologyart.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.NoScrollListView;
import com.galretra.technologyart.view.SuperTextView;

/**
 * Holds a reference to the activity only between binding and unbind(); whether that reference is
 * non-null is what marks the binding as still live.
 */
public class MemberInfoiActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value means the bindings were already
   * cleared.
   */
  private MemberInfoiActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * can be found. setContentView must already have run, or the required lookups below throw.
   */
  @UiThread
  public MemberInfoiActivity_ViewBinding(MemberInfoiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberInfoiActivity_ViewBinding(MemberInfoiActivity target, View source) {
    // The activity is stored before any lookup. If a later lookup throws, the constructor aborts,
    // but fields already assigned keep their values.
    this.target = target;

    // Each findRequiredViewAsType finds the id under source and casts it to the given class. A
    // missing view or a wrong type throws IllegalStateException, and its message includes the
    // quoted field description.
    target.nameStv = Utils.findRequiredViewAsType(source, R.id.nameStv, "field 'nameStv'", SuperTextView.class);
    target.sexStv = Utils.findRequiredViewAsType(source, R.id.sexStv, "field 'sexStv'", SuperTextView.class);
    target.nationStv = Utils.findRequiredViewAsType(source, R.id.nationStv, "field 'nationStv'", SuperTextView.class);
    target.cardStv = Utils.findRequiredViewAsType(source, R.id.cardStv, "field 'cardStv'", SuperTextView.class);
    target.phoneStv = Utils.findRequiredViewAsType(source, R.id.phoneStv, "field 'phoneStv'", SuperTextView.class);
    target.birthdayStv = Utils.findRequiredViewAsType(source, R.id.birthdayStv, "field 'birthdayStv'", SuperTextView.class);
    target.patyStv = Utils.findRequiredViewAsType(source, R.id.patyStv, "field 'patyStv'", SuperTextView.class);
    target.educationDegreeStv = Utils.findRequiredViewAsType(source, R.id.educationDegreeStv, "field 'educationDegreeStv'", SuperTextView.class);
    target.emailStv = Utils.findRequiredViewAsType(source, R.id.emailStv, "field 'emailStv'", SuperTextView.class);
    target.careertitleStv = Utils.findRequiredViewAsType(source, R.id.careertitleStv, "field 'careertitleStv'", SuperTextView.class);
    target.honoraryTitleStv = Utils.findRequiredViewAsType(source, R.id.honoraryTitleStv, "field 'honoraryTitleStv'", SuperTextView.class);
    target.websiteStv = Utils.findRequiredViewAsType(source, R.id.websiteStv, "field 'websiteStv'", SuperTextView.class);
    target.specialtytypenameStv = Utils.findRequiredViewAsType(source, R.id.specialtytypenameStv, "field 'specialtytypenameStv'", SuperTextView.class);
    target.companynameStv = Utils.findRequiredViewAsType(source, R.id.companynameStv, "field 'companynameStv'", SuperTextView.class);
    target.currentpositionStv = Utils.findRequiredViewAsType(source, R.id.currentpositionStv, "field 'currentpositionStv'", SuperTextView.class);
    target.workPhoneStv = Utils.findRequiredViewAsType(source, R.id.workPhoneStv, "field 'workPhoneStv'", SuperTextView.class);
    target.wpostcodeStv = Utils.findRequiredViewAsType(source, R.id.wpostcodeStv, "field 'wpostcodeStv'", SuperTextView.class);
    target.workAddressStv = Utils.findRequiredViewAsType(source, R.id.workAddressStv, "field 'workAddressStv'", SuperTextView.class);
    target.familyPhoneStv = Utils.findRequiredViewAsType(source, R.id.familyPhoneStv, "field 'familyPhoneStv'", SuperTextView.class);
    target.hpostcodeStv = Utils.findRequiredViewAsType(source, R.id.hpostcodeStv, "field 'hpostcodeStv'", SuperTextView.class);
    target.familyAddressStv = Utils.findRequiredViewAsType(source, R.id.familyAddressStv, "field 'familyAddressStv'", SuperTextView.class);
    // The class argument must match both the field's declared type and the view in the layout.
    // Here TextView, NoScrollListView and RecyclerView are mixed in with SuperTextView.
    target.workAndStudyTipTv = Utils.findRequiredViewAsType(source, R.id.workAndStudyTipTv, "field 'workAndStudyTipTv'", TextView.class);
    target.studyAndWorkListView = Utils.findRequiredViewAsType(source, R.id.studyAndWorkListView, "field 'studyAndWorkListView'", NoScrollListView.class);
    target.titleinfoTv = Utils.findRequiredViewAsType(source, R.id.titleinfoTv, "field 'titleinfoTv'", TextView.class);
    target.graduateinfoTv = Utils.findRequiredViewAsType(source, R.id.graduateinfoTv, "field 'graduateinfoTv'", TextView.class);
    target.mainscoreTv = Utils.findRequiredViewAsType(source, R.id.mainscoreTv, "field 'mainscoreTv'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
    // conditionStv is bound as a plain TextView despite its suffix; the class argument, not the
    // field name, decides the cast.
    target.conditionStv = Utils.findRequiredViewAsType(source, R.id.conditionStv, "field 'conditionStv'", TextView.class);
    target.hjqkStv = Utils.findRequiredViewAsType(source, R.id.hjqkStv, "field 'hjqkStv'", SuperTextView.class);
    target.sqzlRecycleView = Utils.findRequiredViewAsType(source, R.id.sqzlRecycleView, "field 'sqzlRecycleView'", RecyclerView.class);
    target.xlxgRecycleView = Utils.findRequiredViewAsType(source, R.id.xlxgRecycleView, "field 'xlxgRecycleView'", RecyclerView.class);
    target.zpxgRecycleView = Utils.findRequiredViewAsType(source, R.id.zpxgRecycleView, "field 'zpxgRecycleView'", RecyclerView.class);
    target.zjzLayout = Utils.findRequiredViewAsType(source, R.id.zjzLayout, "field 'zjzLayout'", LinearLayout.class);
    target.sqzlLayout = Utils.findRequiredViewAsType(source, R.id.sqzlLayout, "field 'sqzlLayout'", LinearLayout.class);
    target.xlxgLayout = Utils.findRequiredViewAsType(source, R.id.xlxgLayout, "field 'xlxgLayout'", LinearLayout.class);
    target.zpxgLayout = Utils.findRequiredViewAsType(source, R.id.zpxgLayout, "field 'zpxgLayout'", LinearLayout.class);
    target.mainFzjgStv = Utils.findRequiredViewAsType(source, R.id.mainFzjgStv, "field 'mainFzjgStv'", SuperTextView.class);
    target.qtFzjgTv = Utils.findRequiredViewAsType(source, R.id.qtFzjgTv, "field 'qtFzjgTv'", TextView.class);
    target.zqwcod = Utils.findRequiredViewAsType(source, R.id.zqwcod, "field 'zqwcod'", TextView.class);
    target.zqwconditionStv = Utils.findRequiredViewAsType(source, R.id.zqwconditionStv, "field 'zqwconditionStv'", TextView.class);
    target.zqwLayout = Utils.findRequiredViewAsType(source, R.id.zqwLayout, "field 'zqwLayout'", RelativeLayout.class);
    // findRequiredView does no cast, so this field receives a plain View; it still throws if the
    // id is absent.
    target.zqwcodLine = Utils.findRequiredView(source, R.id.zqwcodLine, "field 'zqwcodLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberInfoiActivity target = this.target;
    // A second call finds target already null and fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity from this point on.
    this.target = null;

    // Releases the activity's references to its views so they can be reclaimed while the activity
    // object itself may still be reachable. After this, activity code that touches these fields
    // sees null.
    target.nameStv = null;
    target.sexStv = null;
    target.nationStv = null;
    target.cardStv = null;
    target.phoneStv = null;
    target.birthdayStv = null;
    target.patyStv = null;
    target.educationDegreeStv = null;
    target.emailStv = null;
    target.careertitleStv = null;
    target.honoraryTitleStv = null;
    target.websiteStv = null;
    target.specialtytypenameStv = null;
    target.companynameStv = null;
    target.currentpositionStv = null;
    target.workPhoneStv = null;
    target.wpostcodeStv = null;
    target.workAddressStv = null;
    target.familyPhoneStv = null;
    target.hpostcodeStv = null;
    target.familyAddressStv = null;
    target.workAndStudyTipTv = null;
    target.studyAndWorkListView = null;
    target.titleinfoTv = null;
    target.graduateinfoTv = null;
    target.mainscoreTv = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerView4 = null;
    target.conditionStv = null;
    target.hjqkStv = null;
    target.sqzlRecycleView = null;
    target.xlxgRecycleView = null;
    target.zpxgRecycleView = null;
    target.zjzLayout = null;
    target.sqzlLayout = null;
    target.xlxgLayout = null;
    target.zpxgLayout = null;
    target.mainFzjgStv = null;
    target.qtFzjgTv = null;
    target.zqwcod = null;
    target.zqwconditionStv = null;
    target.zqwLayout = null;
    target.zqwcodLine = null;
  }
}
