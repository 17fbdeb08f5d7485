/*
 * Connects the views of a GroupMemberBusinessOverviewActivity layout to that activity's fields and
 * sends taps on subBtn to target.onClick, using the ButterKnife Unbinder contract. The constructor
 * looks up each view by id and assigns it to the activity. It attaches one debounced click
 * listener. unbind() reverses all of this and may be called only once per instance.
 */
package com.galretra.technologyart.activity.member.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public class GroupMemberBusinessOverviewActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind(); a null value marks the bindings as already cleared.
   */
  private GroupMemberBusinessOverviewActivity target;

  /**
   * Kept apart from target.subBtn so unbind() can still detach the listener after the activity's
   * field has been nulled.
   */
  private View subBtnView;

  @UiThread
  public GroupMemberBusinessOverviewActivity_ViewBinding(GroupMemberBusinessOverviewActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMemberBusinessOverviewActivity_ViewBinding(final GroupMemberBusinessOverviewActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception raised when the id is missing from the
    // source hierarchy.
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnView = view;
    // A debouncing listener drops a second tap that arrives before the first has been handled, so
    // onClick is not entered twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each lookup both finds and casts the view; a missing id or a view of a different class fails
    // here, during binding rather than later on use.
    target.zycpEt = Utils.findRequiredViewAsType(source, R.id.zycpEt, "field 'zycpEt'", ClearEditText.class);
    target.zczeEt = Utils.findRequiredViewAsType(source, R.id.zczeEt, "field 'zczeEt'", ClearEditText.class);
    target.jzcEt = Utils.findRequiredViewAsType(source, R.id.jzcEt, "field 'jzcEt'", ClearEditText.class);
    target.nczEt = Utils.findRequiredViewAsType(source, R.id.nczEt, "field 'nczEt'", ClearEditText.class);
    target.lrzeEt = Utils.findRequiredViewAsType(source, R.id.lrzeEt, "field 'lrzeEt'", ClearEditText.class);
    target.xsczEt = Utils.findRequiredViewAsType(source, R.id.xsczEt, "field 'xsczEt'", ClearEditText.class);
    target.lszeEt = Utils.findRequiredViewAsType(source, R.id.lszeEt, "field 'lszeEt'", ClearEditText.class);
    target.ckchEt = Utils.findRequiredViewAsType(source, R.id.ckchEt, "field 'ckchEt'", ClearEditText.class);
    target.ckjhzEt = Utils.findRequiredViewAsType(source, R.id.ckjhzEt, "field 'ckjhzEt'", ClearEditText.class);
    target.dzgpjrsEt = Utils.findRequiredViewAsType(source, R.id.dzgpjrsEt, "field 'dzgpjrsEt'", ClearEditText.class);
    // Both radio buttons and their group are bound separately, so the activity can read the
    // checked state from either.
    target.yesRb = Utils.findRequiredViewAsType(source, R.id.yesRb, "field 'yesRb'", RadioButton.class);
    target.noRb = Utils.findRequiredViewAsType(source, R.id.noRb, "field 'noRb'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.yysrEt = Utils.findRequiredViewAsType(source, R.id.yysrEt, "field 'yysrEt'", ClearEditText.class);
    target.zyywEt = Utils.findRequiredViewAsType(source, R.id.zyywEt, "field 'zyywEt'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberBusinessOverviewActivity target = this.target;
    // A second unbind() call fails loudly instead of silently nulling fields on an activity that
    // may have been rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subBtn = null;
    target.zycpEt = null;
    target.zczeEt = null;
    target.jzcEt = null;
    target.nczEt = null;
    target.lrzeEt = null;
    target.xsczEt = null;
    target.lszeEt = null;
    target.ckchEt = null;
    target.ckjhzEt = null;
    target.dzgpjrsEt = null;
    target.yesRb = null;
    target.noRb = null;
    target.rg = null;
    target.yysrEt = null;
    target.zyywEt = null;

    // Detaching the listener drops the anonymous class's reference to the activity, which is
    // captured through the final target parameter.
    subBtnView.setOnClickListener(null);
    subBtnView = null;
  }
}
