/*
 * Binds the views of a PersonalWorkAndStudyInfoActivity layout to the activity's fields, routes
 * clicks on five of them to the activity's one onClick(View), and undoes all of this on unbind.
 * The constructor looks up each required view in the given root by resource id and casts it to the
 * field's type. If a view is missing or has the wrong type, the Utils lookup fails with the quoted
 * field description. The clickable views are also kept in this object's own fields, so unbind can
 * detach their listeners after the activity's fields are cleared. unbind works once, and a second
 * call throws.
 */
package com.galretra.technologyart.activity.member.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public class PersonalWorkAndStudyInfoActivity_ViewBinding implements Unbinder {
  private PersonalWorkAndStudyInfoActivity target;

  /**
   * Kept apart from target.ssqSpinner so that unbind can still remove the listener after the
   * activity's field has been set to null. The other four saved views below work the same way.
   */
  private View viewSsqSpinner;

  private View viewAddWorkLayout;

  private View viewAddStudyLayout;

  private View viewSubBtn;

  private View viewJtssqSpinner;

  @UiThread
  public PersonalWorkAndStudyInfoActivity_ViewBinding(PersonalWorkAndStudyInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalWorkAndStudyInfoActivity_ViewBinding(final PersonalWorkAndStudyInfoActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the target field, saved here,
    // then given a listener.
    View view;
    target.gzdwEt = Utils.findRequiredViewAsType(source, R.id.gzdwEt, "field 'gzdwEt'", ClearEditText.class);
    target.xrzwEt = Utils.findRequiredViewAsType(source, R.id.xrzwEt, "field 'xrzwEt'", ClearEditText.class);
    target.gzlxdhNumEt = Utils.findRequiredViewAsType(source, R.id.gzlxdhNumEt, "field 'gzlxdhNumEt'", ClearEditText.class);
    target.dwyblEt = Utils.findRequiredViewAsType(source, R.id.dwyblEt, "field 'dwyblEt'", ClearEditText.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this view.
    view = Utils.findRequiredView(source, R.id.ssqSpinner, "field 'ssqSpinner' and method 'onClick'");
    target.ssqSpinner = Utils.castView(view, R.id.ssqSpinner, "field 'ssqSpinner'", TextView.class);
    viewSsqSpinner = view;
    // The debouncing listener filters repeated rapid clicks before passing the view on to the
    // activity's shared onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xxdzEt = Utils.findRequiredViewAsType(source, R.id.xxdzEt, "field 'xxdzEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.addWorkLayout, "field 'addWorkLayout' and method 'onClick'");
    target.addWorkLayout = Utils.castView(view, R.id.addWorkLayout, "field 'addWorkLayout'", RelativeLayout.class);
    viewAddWorkLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addStudyLayout, "field 'addStudyLayout' and method 'onClick'");
    target.addStudyLayout = Utils.castView(view, R.id.addStudyLayout, "field 'addStudyLayout'", RelativeLayout.class);
    viewAddStudyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These multi-line editors are bound only and get no click handler.
    target.oneMlet = Utils.findRequiredViewAsType(source, R.id.oneMlet, "field 'oneMlet'", MultiLineEditText.class);
    target.twoMlet = Utils.findRequiredViewAsType(source, R.id.twoMlet, "field 'twoMlet'", MultiLineEditText.class);
    target.threeMlet = Utils.findRequiredViewAsType(source, R.id.threeMlet, "field 'threeMlet'", MultiLineEditText.class);
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    viewSubBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.jtghEt = Utils.findRequiredViewAsType(source, R.id.jtghEt, "field 'jtghEt'", ClearEditText.class);
    target.jtyddhEt = Utils.findRequiredViewAsType(source, R.id.jtyddhEt, "field 'jtyddhEt'", ClearEditText.class);
    target.jtybEt = Utils.findRequiredViewAsType(source, R.id.jtybEt, "field 'jtybEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.jtssqSpinner, "field 'jtssqSpinner' and method 'onClick'");
    target.jtssqSpinner = Utils.castView(view, R.id.jtssqSpinner, "field 'jtssqSpinner'", TextView.class);
    viewJtssqSpinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.jtxxdzEt = Utils.findRequiredViewAsType(source, R.id.jtxxdzEt, "field 'jtxxdzEt'", ClearEditText.class);
    // The work and study lists are bound without listeners, so any item handling must be set up by
    // the activity itself.
    target.workListView = Utils.findRequiredViewAsType(source, R.id.workListView, "field 'workListView'", NoScrollListView.class);
    target.studyListView = Utils.findRequiredViewAsType(source, R.id.studyListView, "field 'studyListView'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalWorkAndStudyInfoActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so this binding stops holding the activity even though the
    // remaining steps use the local copy.
    this.target = null;

    target.gzdwEt = null;
    target.xrzwEt = null;
    target.gzlxdhNumEt = null;
    target.dwyblEt = null;
    target.ssqSpinner = null;
    target.xxdzEt = null;
    target.addWorkLayout = null;
    target.addStudyLayout = null;
    target.oneMlet = null;
    target.twoMlet = null;
    target.threeMlet = null;
    target.subBtn = null;
    target.jtghEt = null;
    target.jtyddhEt = null;
    target.jtybEt = null;
    target.jtssqSpinner = null;
    target.jtxxdzEt = null;
    target.workListView = null;
    target.studyListView = null;

    // Listener removal must use the saved views, because the target's matching fields were nulled
    // just above.
    viewSsqSpinner.setOnClickListener(null);
    viewSsqSpinner = null;
    viewAddWorkLayout.setOnClickListener(null);
    viewAddWorkLayout = null;
    viewAddStudyLayout.setOnClickListener(null);
    viewAddStudyLayout = null;
    viewSubBtn.setOnClickListener(null);
    viewSubBtn = null;
    viewJtssqSpinner.setOnClickListener(null);
    viewJtssqSpinner = null;
  }
}
