/*
 * Binds CompetitionInstructionsActivity's three input fields, two text views, submit button and
 * checkbox by id, and sends clicks on the button and the checkbox to the activity's onClick
 * through debounced listeners. unbind clears those fields and both listeners, and it throws if the
 * bindings have already been cleared.
 */
package com.galretra.technologyart.activity.competition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;

public class CompetitionInstructionsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null once unbind has run.
   */
  private CompetitionInstructionsActivity target;

  private View subBtnClickView;

  private View checkboxClickView;

  @UiThread
  public CompetitionInstructionsActivity_ViewBinding(CompetitionInstructionsActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionInstructionsActivity_ViewBinding(final CompetitionInstructionsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class raises an exception that names the quoted field.
    target.zpmcEt = Utils.findRequiredViewAsType(source, R.id.zpmcEt, "field 'zpmcEt'", EditText.class);
    target.cszxmEt = Utils.findRequiredViewAsType(source, R.id.cszxmEt, "field 'cszxmEt'", EditText.class);
    target.sfzhEt = Utils.findRequiredViewAsType(source, R.id.sfzhEt, "field 'sfzhEt'", EditText.class);
    target.dssmTv = Utils.findRequiredViewAsType(source, R.id.dssmTv, "field 'dssmTv'", TextView.class);
    target.dsxzTv = Utils.findRequiredViewAsType(source, R.id.dsxzTv, "field 'dsxzTv'", TextView.class);
    // Looked up once so that the field and the click listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A quick second tap still toggles the checkbox, but the debouncing listener may skip onClick
    // for it.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onClick'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    checkboxClickView = view;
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
    CompetitionInstructionsActivity target = this.target;
    // Guards against a second unbind, because the fields and listener views are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zpmcEt = null;
    target.cszxmEt = null;
    target.sfzhEt = null;
    target.dssmTv = null;
    target.dsxzTv = null;
    target.subBtn = null;
    target.checkbox = null;

    // Detaching the listeners drops their captured reference to the activity.
    subBtnClickView.setOnClickListener(null);
    subBtnClickView = null;
    checkboxClickView.setOnClickListener(null);
    checkboxClickView = null;
  }
}
