/*
 * Binds PersonalSeniorBaseInfoActivity to its layout. The constructor looks up each view by id
 * under a root view and stores it in the matching activity field. For the eight views named in the
 * activity's @OnClick, it also attaches a DebouncingOnClickListener that forwards to
 * target.onClick and keeps the view in one of this class's View fields. unbind must run at most
 * once: it nulls the activity's bound fields and detaches those listeners, and a second call
 * throws.
 */
package com.galretra.technologyart.activity.member.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public class PersonalSeniorBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private PersonalSeniorBaseInfoActivity target;

  /**
   * Each View field holds one clicked view, so unbind can remove its listener; it is set where
   * that listener is attached.
   */
  private View view2131296422;

  private View view2131296660;

  private View view2131297824;

  private View view2131297984;

  private View view2131297438;

  private View view2131297589;

  private View view2131297590;

  private View view2131297617;

  @UiThread
  public PersonalSeniorBaseInfoActivity_ViewBinding(PersonalSeniorBaseInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere inside the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalSeniorBaseInfoActivity_ViewBinding(final PersonalSeniorBaseInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // string names the field in that error.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", ClearEditText.class);
    target.rbBoy = Utils.findRequiredViewAsType(source, R.id.rbBoy, "field 'rbBoy'", RadioButton.class);
    target.rbGilr = Utils.findRequiredViewAsType(source, R.id.rbGilr, "field 'rbGilr'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.cardNumEt = Utils.findRequiredViewAsType(source, R.id.cardNumEt, "field 'cardNumEt'", ClearEditText.class);
    target.mobileNumEt = Utils.findRequiredViewAsType(source, R.id.mobileNumEt, "field 'mobileNumEt'", ClearEditText.class);
    // Views that also take a click are found with findRequiredView and then cast, so one lookup
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.birthdayTv, "field 'birthdayTv' and method 'onClick'");
    target.birthdayTv = Utils.castView(view, R.id.birthdayTv, "field 'birthdayTv'", TextView.class);
    view2131296422 = view;
    // DebouncingOnClickListener filters rapid repeat taps before onClick runs, and onClick then
    // passes through the SingleClick aspect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dpSpinner, "field 'dpSpinner' and method 'onClick'");
    target.dpSpinner = Utils.castView(view, R.id.dpSpinner, "field 'dpSpinner'", TextView.class);
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.whcdSpinner, "field 'whcdSpinner' and method 'onClick'");
    target.whcdSpinner = Utils.castView(view, R.id.whcdSpinner, "field 'whcdSpinner'", TextView.class);
    view2131297824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zcSpinner, "field 'zcSpinner' and method 'onClick'");
    target.zcSpinner = Utils.castView(view, R.id.zcSpinner, "field 'zcSpinner'", TextView.class);
    view2131297984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rychSpinner, "field 'rychSpinner' and method 'onClick'");
    target.rychSpinner = Utils.castView(view, R.id.rychSpinner, "field 'rychSpinner'", TextView.class);
    view2131297438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // wzEt has no click handler, so it is bound directly with its type check.
    target.wzEt = Utils.findRequiredViewAsType(source, R.id.wzEt, "field 'wzEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.sszy1Spinner, "field 'sszy1Spinner' and method 'onClick'");
    target.sszy1Spinner = Utils.castView(view, R.id.sszy1Spinner, "field 'sszy1Spinner'", TextView.class);
    view2131297589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sszy2Spinner, "field 'sszy2Spinner' and method 'onClick'");
    target.sszy2Spinner = Utils.castView(view, R.id.sszy2Spinner, "field 'sszy2Spinner'", TextView.class);
    view2131297590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    view2131297617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These remaining views get no listener; hjLayout and tjLayout, used by initViews and the
    // list's item listener, are bound here.
    target.xhyListView = Utils.findRequiredViewAsType(source, R.id.xhyListView, "field 'xhyListView'", NoScrollListView.class);
    target.hjzlEt = Utils.findRequiredViewAsType(source, R.id.hjzlEt, "field 'hjzlEt'", ClearEditText.class);
    target.hdjxEt = Utils.findRequiredViewAsType(source, R.id.hdjxEt, "field 'hdjxEt'", ClearEditText.class);
    target.hjLayout = Utils.findRequiredViewAsType(source, R.id.hjLayout, "field 'hjLayout'", LinearLayout.class);
    target.tjLayout = Utils.findRequiredViewAsType(source, R.id.tjLayout, "field 'tjLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalSeniorBaseInfoActivity target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes the check above catch any later call.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
    target.nameEt = null;
    target.rbBoy = null;
    target.rbGilr = null;
    target.rg = null;
    target.cardNumEt = null;
    target.mobileNumEt = null;
    target.birthdayTv = null;
    target.dpSpinner = null;
    target.whcdSpinner = null;
    target.zcSpinner = null;
    target.rychSpinner = null;
    target.wzEt = null;
    target.sszy1Spinner = null;
    target.sszy2Spinner = null;
    target.subBtn = null;
    target.xhyListView = null;
    target.hjzlEt = null;
    target.hdjxEt = null;
    target.hjLayout = null;
    target.tjLayout = null;

    // Removing each listener stops the view from holding an anonymous listener that references the
    // activity; the view reference is then dropped.
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131297824.setOnClickListener(null);
    view2131297824 = null;
    view2131297984.setOnClickListener(null);
    view2131297984 = null;
    view2131297438.setOnClickListener(null);
    view2131297438 = null;
    view2131297589.setOnClickListener(null);
    view2131297589 = null;
    view2131297590.setOnClickListener(null);
    view2131297590 = null;
    view2131297617.setOnClickListener(null);
    view2131297617 = null;
  }
}
