/*
 * Binds the views of the CadidateInfonActivity layout to that activity's fields, and later clears
 * them. The constructor looks up each view by id under a source view and assigns it to the
 * matching field. unbind sets those same fields back to null. The constructor must run before
 * unbind, and unbind may run only once, because a second call throws.
 */
package com.galretra.technologyart.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.NoScrollListView;
import com.galretra.technologyart.view.SuperTextView;

public class CadidateInfonActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. Null afterwards marks the bindings as
   * cleared, which is what unbind checks before doing anything.
   */
  private CadidateInfonActivity target;

  @UiThread
  public CadidateInfonActivity_ViewBinding(CadidateInfonActivity target) {
    // Searches the activity's whole window through its decor view, so the content view must
    // already be set. Otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CadidateInfonActivity_ViewBinding(CadidateInfonActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted field name only labels that error message.
    target.nameStv = Utils.findRequiredViewAsType(source, R.id.nameStv, "field 'nameStv'", SuperTextView.class);
    target.sexStv = Utils.findRequiredViewAsType(source, R.id.sexStv, "field 'sexStv'", SuperTextView.class);
    target.nationStv = Utils.findRequiredViewAsType(source, R.id.nationStv, "field 'nationStv'", SuperTextView.class);
    target.birthdayStv = Utils.findRequiredViewAsType(source, R.id.birthdayStv, "field 'birthdayStv'", SuperTextView.class);
    target.phoneStv = Utils.findRequiredViewAsType(source, R.id.phoneStv, "field 'phoneStv'", SuperTextView.class);
    target.patyStv = Utils.findRequiredViewAsType(source, R.id.patyStv, "field 'patyStv'", SuperTextView.class);
    target.emailStv = Utils.findRequiredViewAsType(source, R.id.emailStv, "field 'emailStv'", SuperTextView.class);
    target.familyPhoneStv = Utils.findRequiredViewAsType(source, R.id.familyPhoneStv, "field 'familyPhoneStv'", SuperTextView.class);
    target.companynameStv = Utils.findRequiredViewAsType(source, R.id.companynameStv, "field 'companynameStv'", SuperTextView.class);
    target.chanZhiStv = Utils.findRequiredViewAsType(source, R.id.chanZhiStv, "field 'chanZhiStv'", SuperTextView.class);
    target.currentpositionStv = Utils.findRequiredViewAsType(source, R.id.currentpositionStv, "field 'currentpositionStv'", SuperTextView.class);
    target.workPhoneStv = Utils.findRequiredViewAsType(source, R.id.workPhoneStv, "field 'workPhoneStv'", SuperTextView.class);
    target.workAddressStv = Utils.findRequiredViewAsType(source, R.id.workAddressStv, "field 'workAddressStv'", SuperTextView.class);
    target.workPostcodeStv = Utils.findRequiredViewAsType(source, R.id.workPostcodeStv, "field 'workPostcodeStv'", SuperTextView.class);
    target.workFaxStv = Utils.findRequiredViewAsType(source, R.id.workFaxStv, "field 'workFaxStv'", SuperTextView.class);
    // Unlike the surrounding fields, this one and the next two expect a TextView or
    // NoScrollListView, so the layout must declare those exact types for the ids.
    target.dwyjTv = Utils.findRequiredViewAsType(source, R.id.dwyjTv, "field 'dwyjTv'", TextView.class);
    target.workAndStudyTipTv = Utils.findRequiredViewAsType(source, R.id.workAndStudyTipTv, "field 'workAndStudyTipTv'", TextView.class);
    target.studyAndWorkListView = Utils.findRequiredViewAsType(source, R.id.studyAndWorkListView, "field 'studyAndWorkListView'", NoScrollListView.class);
    target.sfdgmStv = Utils.findRequiredViewAsType(source, R.id.sfdgmStv, "field 'sfdgmStv'", SuperTextView.class);
    target.yysrStv = Utils.findRequiredViewAsType(source, R.id.yysrStv, "field 'yysrStv'", SuperTextView.class);
    target.zyywsrStv = Utils.findRequiredViewAsType(source, R.id.zyywsrStv, "field 'zyywsrStv'", SuperTextView.class);
    target.lrzeStv = Utils.findRequiredViewAsType(source, R.id.lrzeStv, "field 'lrzeStv'", SuperTextView.class);
    target.lszeStv = Utils.findRequiredViewAsType(source, R.id.lszeStv, "field 'lszeStv'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before the field is cleared, so the views can still be
    // released through it below.
    CadidateInfonActivity target = this.target;
    // Guards against a second unbind. After the first call the field is null, so a repeated call
    // fails here instead of touching a detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping references to its views after the
    // bindings are cleared.
    target.nameStv = null;
    target.sexStv = null;
    target.nationStv = null;
    target.birthdayStv = null;
    target.phoneStv = null;
    target.patyStv = null;
    target.emailStv = null;
    target.familyPhoneStv = null;
    target.companynameStv = null;
    target.chanZhiStv = null;
    target.currentpositionStv = null;
    target.workPhoneStv = null;
    target.workAddressStv = null;
    target.workPostcodeStv = null;
    target.workFaxStv = null;
    target.dwyjTv = null;
    target.workAndStudyTipTv = null;
    target.studyAndWorkListView = null;
    target.sfdgmStv = null;
    target.yysrStv = null;
    target.zyywsrStv = null;
    target.lrzeStv = null;
    target.lszeStv = null;
  }
}
