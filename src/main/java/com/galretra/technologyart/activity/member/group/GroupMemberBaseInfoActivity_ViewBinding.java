/*
 * Connects GroupMemberBaseInfoActivity's layout to the activity's fields, then undoes that
 * connection in unbind. The constructor looks up each required view by id under a root view, casts
 * it to the field's type and stores it on the activity. For the seven clickable views it also
 * keeps a private reference and sends their clicks to the activity's single onClick. unbind clears
 * the activity's fields first, then uses the saved references to detach the listeners, and it may
 * succeed only once per instance.
 */
package com.galretra.technologyart.activity.member.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public class GroupMemberBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets this to null, and that is how a second unbind call
   * is detected.
   */
  private GroupMemberBaseInfoActivity target;

  /**
   * Saved apart from the activity's own field because unbind nulls that field before it detaches
   * the click listener through this reference.
   */
  private View viewJjxzSpinner;

  private View viewSszy1Spinner;

  private View viewSszy2Spinner;

  private View viewSsqSpinner;

  private View viewSubBtn;

  private View viewZfzjgSpinner;

  private View viewQtfzjgSpinner;

  @UiThread
  public GroupMemberBaseInfoActivity_ViewBinding(GroupMemberBaseInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMemberBaseInfoActivity_ViewBinding(final GroupMemberBaseInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The description text only feeds the exception ButterKnife throws when the id is missing from
    // the layout under source.
    view = Utils.findRequiredView(source, R.id.jjxzSpinner, "field 'jjxzSpinner' and method 'onClick'");
    target.jjxzSpinner = Utils.castView(view, R.id.jjxzSpinner, "field 'jjxzSpinner'", TextView.class);
    viewJjxzSpinner = view;
    // The debouncing listener ignores a repeat click that arrives while an earlier one is still
    // being dispatched, so one tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views share this one handler, so the activity has to tell them apart
        // by the id of v.
        target.onClick(v);
      }
    });
    // Views with no click handler are looked up and cast in one call, and no extra reference is
    // kept for unbind.
    target.wzEt = Utils.findRequiredViewAsType(source, R.id.wzEt, "field 'wzEt'", ClearEditText.class);
    target.zipCodeEt = Utils.findRequiredViewAsType(source, R.id.zipCodeEt, "field 'zipCodeEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.sszy1Spinner, "field 'sszy1Spinner' and method 'onClick'");
    target.sszy1Spinner = Utils.castView(view, R.id.sszy1Spinner, "field 'sszy1Spinner'", TextView.class);
    viewSszy1Spinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sszy2Spinner, "field 'sszy2Spinner' and method 'onClick'");
    target.sszy2Spinner = Utils.castView(view, R.id.sszy2Spinner, "field 'sszy2Spinner'", TextView.class);
    viewSszy2Spinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ssqSpinner, "field 'ssqSpinner' and method 'onClick'");
    target.ssqSpinner = Utils.castView(view, R.id.ssqSpinner, "field 'ssqSpinner'", TextView.class);
    viewSsqSpinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xxdzEt = Utils.findRequiredViewAsType(source, R.id.xxdzEt, "field 'xxdzEt'", ClearEditText.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rbYes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rbNo, "field 'rbNo'", RadioButton.class);
    // The group is only stored here; no change listener is attached in this class.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.pbnrEt = Utils.findRequiredViewAsType(source, R.id.pbnrEt, "field 'pbnrEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    viewSubBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pbTipTv = Utils.findRequiredViewAsType(source, R.id.pbTipTv, "field 'pbTipTv'", TextView.class);
    target.dwmcEt = Utils.findRequiredViewAsType(source, R.id.dwmcEt, "field 'dwmcEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.zfzjgSpinner, "field 'zfzjgSpinner' and method 'onClick'");
    target.zfzjgSpinner = Utils.castView(view, R.id.zfzjgSpinner, "field 'zfzjgSpinner'", TextView.class);
    viewZfzjgSpinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qtfzjgSpinner, "field 'qtfzjgSpinner' and method 'onClick'");
    target.qtfzjgSpinner = Utils.castView(view, R.id.qtfzjgSpinner, "field 'qtfzjgSpinner'", TextView.class);
    viewQtfzjgSpinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first because the field is set to null before the activity's views are
    // cleared.
    GroupMemberBaseInfoActivity target = this.target;
    // A second unbind, or one after the first has finished, ends here instead of touching views
    // that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop holding its views after unbind.
    target.jjxzSpinner = null;
    target.wzEt = null;
    target.zipCodeEt = null;
    target.sszy1Spinner = null;
    target.sszy2Spinner = null;
    target.ssqSpinner = null;
    target.xxdzEt = null;
    target.rbYes = null;
    target.rbNo = null;
    target.rg = null;
    target.pbnrEt = null;
    target.subBtn = null;
    target.pbTipTv = null;
    target.dwmcEt = null;
    target.zfzjgSpinner = null;
    target.qtfzjgSpinner = null;

    // Each anonymous listener captures target, so detaching it keeps the views from holding on to
    // the activity after unbind.
    viewJjxzSpinner.setOnClickListener(null);
    viewJjxzSpinner = null;
    viewSszy1Spinner.setOnClickListener(null);
    viewSszy1Spinner = null;
    viewSszy2Spinner.setOnClickListener(null);
    viewSszy2Spinner = null;
    viewSsqSpinner.setOnClickListener(null);
    viewSsqSpinner = null;
    viewSubBtn.setOnClickListener(null);
    viewSubBtn = null;
    viewZfzjgSpinner.setOnClickListener(null);
    viewZfzjgSpinner = null;
    viewQtfzjgSpinner.setOnClickListener(null);
    viewQtfzjgSpinner = null;
  }
}
