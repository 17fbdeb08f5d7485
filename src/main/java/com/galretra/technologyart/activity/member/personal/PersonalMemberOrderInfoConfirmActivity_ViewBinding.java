/*
 * Fills the confirm-order activity's view fields from its layout and wires one submit button, then
 * undoes both in unbind. The constructor looks up every field under a root view and throws if an
 * id is missing or the view has the wrong class. It also gives subBtn a debounced click listener
 * that forwards to the activity's onClick. Only the activity and that button are kept, so unbind
 * can null every field and detach the listener; a second unbind call finds target cleared and
 * throws.
 */
package com.galretra.technologyart.activity.member.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.NoScrollListView;
import com.galretra.technologyart.view.SuperTextView;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class PersonalMemberOrderInfoConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; null here means the bindings were
   * already released.
   */
  private PersonalMemberOrderInfoConfirmActivity target;

  /**
   * The subBtn view, kept apart from target.subBtn so unbind can still reach it to remove its
   * listener after that field has been nulled.
   */
  private View view2131297617;

  /**
   * Searches from the window's decor view, so ids are found anywhere in the activity window; the
   * content view must already be set or the required lookups throw.
   */
  @UiThread
  public PersonalMemberOrderInfoConfirmActivity_ViewBinding(
      PersonalMemberOrderInfoConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the click listener below can capture it. Any lookup that finds no view for
   * its id, or a view of another class, throws IllegalStateException, and the quoted field text is
   * used in that message to name the failing binding.
   */
  @UiThread
  public PersonalMemberOrderInfoConfirmActivity_ViewBinding(
      final PersonalMemberOrderInfoConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.heandImg = Utils.findRequiredViewAsType(source, R.id.heandImg, "field 'heandImg'", RadiusImageView.class);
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
    target.workAndStudyTipTv = Utils.findRequiredViewAsType(source, R.id.workAndStudyTipTv, "field 'workAndStudyTipTv'", TextView.class);
    target.studyAndWorkListView = Utils.findRequiredViewAsType(source, R.id.studyAndWorkListView, "field 'studyAndWorkListView'", NoScrollListView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recyclerView4, "field 'recyclerView4'", RecyclerView.class);
    // subBtn is found once as a plain View so the same instance can be cast into the field, saved
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    view2131297617 = view;
    // The debouncing listener lets one click through and drops further clicks until it re-enables
    // itself on the main thread, so a fast double tap calls onClick once; the clicked view is
    // passed along, letting onClick check its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleinfoTv = Utils.findRequiredViewAsType(source, R.id.titleinfoTv, "field 'titleinfoTv'", TextView.class);
    target.graduateinfoTv = Utils.findRequiredViewAsType(source, R.id.graduateinfoTv, "field 'graduateinfoTv'", TextView.class);
    target.mainscoreTv = Utils.findRequiredViewAsType(source, R.id.mainscoreTv, "field 'mainscoreTv'", TextView.class);
    // conditionStv and zqwconditionStv are bound as TextView, unlike the SuperTextView fields
    // above, so the activity's fields must be declared with a type this cast fits.
    target.conditionStv = Utils.findRequiredViewAsType(source, R.id.conditionStv, "field 'conditionStv'", TextView.class);
    target.codLayout = Utils.findRequiredViewAsType(source, R.id.codLayout, "field 'codLayout'", RelativeLayout.class);
    target.hjqkStv = Utils.findRequiredViewAsType(source, R.id.hjqkStv, "field 'hjqkStv'", SuperTextView.class);
    target.realNameTv = Utils.findRequiredViewAsType(source, R.id.realNameTv, "field 'realNameTv'", TextView.class);
    target.yxqTv = Utils.findRequiredViewAsType(source, R.id.yxqTv, "field 'yxqTv'", TextView.class);
    // The layout ids left_btn and right_btn differ in spelling from leftBtn and rightBtn, so
    // renaming one side does not rename the other.
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'leftBtn'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.codTv = Utils.findRequiredViewAsType(source, R.id.codTv, "field 'codTv'", TextView.class);
    // codLine and zqwcodLine are taken as plain View with no cast, so any view class is accepted
    // for those ids.
    target.codLine = Utils.findRequiredView(source, R.id.codLine, "field 'codLine'");
    target.mainFzjgStv = Utils.findRequiredViewAsType(source, R.id.mainFzjgStv, "field 'mainFzjgStv'", SuperTextView.class);
    target.qtFzjgTv = Utils.findRequiredViewAsType(source, R.id.qtFzjgTv, "field 'qtFzjgTv'", TextView.class);
    target.zqwconditionStv = Utils.findRequiredViewAsType(source, R.id.zqwconditionStv, "field 'zqwconditionStv'", TextView.class);
    target.zqwLayout = Utils.findRequiredViewAsType(source, R.id.zqwLayout, "field 'zqwLayout'", RelativeLayout.class);
    target.zqwcodLine = Utils.findRequiredView(source, R.id.zqwcodLine, "field 'zqwcodLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target before anything else makes this one-shot: a repeated call throws
    // instead of touching an activity already released.
    PersonalMemberOrderInfoConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references into the view tree, so the views
    // can be collected even if the activity object lives on.
    target.heandImg = null;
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
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.recyclerView4 = null;
    target.subBtn = null;
    target.titleinfoTv = null;
    target.graduateinfoTv = null;
    target.mainscoreTv = null;
    target.conditionStv = null;
    target.codLayout = null;
    target.hjqkStv = null;
    target.realNameTv = null;
    target.yxqTv = null;
    target.leftBtn = null;
    target.size = null;
    target.rightBtn = null;
    target.moneyTv = null;
    target.codTv = null;
    target.codLine = null;
    target.mainFzjgStv = null;
    target.qtFzjgTv = null;
    target.zqwconditionStv = null;
    target.zqwLayout = null;
    target.zqwcodLine = null;

    // Clearing the listener removes the button's path back to the activity through the captured
    // target; it is done through the saved view because target.subBtn is already null.
    view2131297617.setOnClickListener(null);
    view2131297617 = null;
  }
}
