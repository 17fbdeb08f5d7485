/*
 * Binds the renewal edit form's views to the activity's fields and sends taps on the region
 * selector and on the submit button to the activity's single onClick. The constructor looks up
 * each required id under a root view and attaches a debouncing listener to both clickable views.
 * unbind nulls the fields, detaches both listeners and clears its reference, and it throws if
 * called a second time.
 */
package com.galretra.technologyart.activity.member.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public class RenewGroupMemberActivity_ViewBinding implements Unbinder {
  private RenewGroupMemberActivity target;

  /**
   * Held apart from target.ssqSpinner so unbind can still detach the listener after the field has
   * been nulled.
   */
  private View viewSsqSpinner;

  private View viewSubBtn;

  @UiThread
  public RenewGroupMemberActivity_ViewBinding(RenewGroupMemberActivity target) {
    // With the decor view as root, the ids can be found anywhere in the window once the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewGroupMemberActivity_ViewBinding(final RenewGroupMemberActivity target, View source) {
    this.target = target;

    View view;
    // Looked up untyped so the same view fills both the field and the listener slot; a missing id
    // throws with the field named.
    view = Utils.findRequiredView(source, R.id.ssqSpinner, "field 'ssqSpinner' and method 'onClick'");
    target.ssqSpinner = Utils.castView(view, R.id.ssqSpinner, "field 'ssqSpinner'", TextView.class);
    viewSsqSpinner = view;
    // Debounced, so a fast double tap opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xxdzEt = Utils.findRequiredViewAsType(source, R.id.xxdzEt, "field 'xxdzEt'", ClearEditText.class);
    target.zipCodeEt = Utils.findRequiredViewAsType(source, R.id.zipCodeEt, "field 'zipCodeEt'", ClearEditText.class);
    target.dwlxrEt = Utils.findRequiredViewAsType(source, R.id.dwlxrEt, "field 'dwlxrEt'", ClearEditText.class);
    target.dwlxrzwEt = Utils.findRequiredViewAsType(source, R.id.dwlxrzwEt, "field 'dwlxrzwEt'", ClearEditText.class);
    target.dwlxrczEt = Utils.findRequiredViewAsType(source, R.id.dwlxrczEt, "field 'dwlxrczEt'", ClearEditText.class);
    target.dwlxrdhEt = Utils.findRequiredViewAsType(source, R.id.dwlxrdhEt, "field 'dwlxrdhEt'", ClearEditText.class);
    target.dwlxrsjEt = Utils.findRequiredViewAsType(source, R.id.dwlxrsjEt, "field 'dwlxrsjEt'", ClearEditText.class);
    target.dwlxryxEt = Utils.findRequiredViewAsType(source, R.id.dwlxryxEt, "field 'dwlxryxEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    viewSubBtn = view;
    // Debounced, so a quick second tap on submit does not run validation and posting twice.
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
    RenewGroupMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call reaches the exception above.
    this.target = null;

    target.ssqSpinner = null;
    target.xxdzEt = null;
    target.zipCodeEt = null;
    target.dwlxrEt = null;
    target.dwlxrzwEt = null;
    target.dwlxrczEt = null;
    target.dwlxrdhEt = null;
    target.dwlxrsjEt = null;
    target.dwlxryxEt = null;
    target.subBtn = null;

    // Detaching both listeners removes the views' captured references to the activity.
    viewSsqSpinner.setOnClickListener(null);
    viewSsqSpinner = null;
    viewSubBtn.setOnClickListener(null);
    viewSubBtn = null;
  }
}
