/*
 * Connects YouthCommitteeMainExperienceActivity's bound fields and click handler to views in its
 * layout, and undoes that on unbind. The constructor looks up the two text fields and the submit
 * button by id, failing if any is missing or of the wrong type, and routes button clicks to
 * target.onClick. unbind clears those fields and the listener.
 */
package com.galretra.technologyart.activity.member.youth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public class YouthCommitteeMainExperienceActivity_ViewBinding implements Unbinder {
  private YouthCommitteeMainExperienceActivity target;

  /**
   * Kept so unbind can still remove the click listener after target.subBtn has been set to null.
   */
  private View subBtnView;

  @UiThread
  public YouthCommitteeMainExperienceActivity_ViewBinding(
      YouthCommitteeMainExperienceActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouthCommitteeMainExperienceActivity_ViewBinding(
      final YouthCommitteeMainExperienceActivity target, View source) {
    this.target = target;

    View view;
    target.zyjlEt = Utils.findRequiredViewAsType(source, R.id.zyjlEt, "field 'zyjlEt'", MultiLineEditText.class);
    target.zyzpjtsEt = Utils.findRequiredViewAsType(source, R.id.zyzpjtsEt, "field 'zyzpjtsEt'", MultiLineEditText.class);
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnView = view;
    // DebouncingOnClickListener briefly ignores repeat clicks before calling target.onClick, on
    // top of the SingleClick handling inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YouthCommitteeMainExperienceActivity target = this.target;
    // A second unbind fails here, after the first one has already cleared everything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zyjlEt = null;
    target.zyzpjtsEt = null;
    target.subBtn = null;

    // Removing the listener drops its captured reference to target, so the button no longer keeps
    // the activity reachable.
    subBtnView.setOnClickListener(null);
    subBtnView = null;
  }
}
