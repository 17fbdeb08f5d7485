/*
 * Connects the views of a GroupMemberBusinessRelatedPersonActivity layout to that activity's
 * fields and sends taps on subBtn to target.onClick. unbind() clears these references and may be
 * called only once per instance.
 */
package com.galretra.technologyart.activity.member.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public class GroupMemberBusinessRelatedPersonActivity_ViewBinding implements Unbinder {
  /**
   * A null value means unbind() has already run.
   */
  private GroupMemberBusinessRelatedPersonActivity target;

  /**
   * Kept so the click listener can be removed after target.subBtn is nulled.
   */
  private View subBtnView;

  @UiThread
  public GroupMemberBusinessRelatedPersonActivity_ViewBinding(GroupMemberBusinessRelatedPersonActivity target) {
    // The decor view is the search root, so this must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMemberBusinessRelatedPersonActivity_ViewBinding(
      final GroupMemberBusinessRelatedPersonActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnView = view;
    // The debounced listener ignores a repeat tap that arrives before the first one is handled, so
    // validation and navigation start once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A missing id or a view that is not a ClearEditText throws here, naming the field in the
    // message.
    target.qyfrEt = Utils.findRequiredViewAsType(source, R.id.qyfrEt, "field 'qyfrEt'", ClearEditText.class);
    target.frzwEt = Utils.findRequiredViewAsType(source, R.id.frzwEt, "field 'frzwEt'", ClearEditText.class);
    target.frnlEt = Utils.findRequiredViewAsType(source, R.id.frnlEt, "field 'frnlEt'", ClearEditText.class);
    target.frdhEt = Utils.findRequiredViewAsType(source, R.id.frdhEt, "field 'frdhEt'", ClearEditText.class);
    target.frsjEt = Utils.findRequiredViewAsType(source, R.id.frsjEt, "field 'frsjEt'", ClearEditText.class);
    target.dwlxrEt = Utils.findRequiredViewAsType(source, R.id.dwlxrEt, "field 'dwlxrEt'", ClearEditText.class);
    target.dwlxrzwEt = Utils.findRequiredViewAsType(source, R.id.dwlxrzwEt, "field 'dwlxrzwEt'", ClearEditText.class);
    target.dwlxrczEt = Utils.findRequiredViewAsType(source, R.id.dwlxrczEt, "field 'dwlxrczEt'", ClearEditText.class);
    target.dwlxrdhEt = Utils.findRequiredViewAsType(source, R.id.dwlxrdhEt, "field 'dwlxrdhEt'", ClearEditText.class);
    target.dwlxrsjEt = Utils.findRequiredViewAsType(source, R.id.dwlxrsjEt, "field 'dwlxrsjEt'", ClearEditText.class);
    target.dwlxryxEt = Utils.findRequiredViewAsType(source, R.id.dwlxryxEt, "field 'dwlxryxEt'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberBusinessRelatedPersonActivity target = this.target;
    // A repeated unbind() throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subBtn = null;
    target.qyfrEt = null;
    target.frzwEt = null;
    target.frnlEt = null;
    target.frdhEt = null;
    target.frsjEt = null;
    target.dwlxrEt = null;
    target.dwlxrzwEt = null;
    target.dwlxrczEt = null;
    target.dwlxrdhEt = null;
    target.dwlxrsjEt = null;
    target.dwlxryxEt = null;

    // Removing the listener releases the reference to the activity held by the anonymous class.
    subBtnView.setOnClickListener(null);
    subBtnView = null;
  }
}
