/*
 * Wires the add-opus screen's views into fields of AddMemberOpusActivity and sends clicks on four
 * of them to the activity's single onClick method. The constructor looks up each id under one
 * source view, checks its type, and fails at bind time if a view is missing or has the wrong
 * class. The four clickable views are also kept in this object's own fields, so unbind can still
 * reach them after it has nulled the activity's fields. unbind may run only once per binding: it
 * clears the target, nulls every bound field, then detaches each click listener.
 */
package com.galretra.technologyart.activity.member.style;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public class AddMemberOpusActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It becomes null in unbind, and that null is how a second unbind
   * call is detected.
   */
  private AddMemberOpusActivity target;

  /**
   * The raw view behind xzplTv, held here so unbind can remove its listener without going through
   * the target's field, which is already null by then.
   */
  private View xzplClickView;

  private View csnyClickView;

  private View fbrqClickView;

  private View subBtnClickView;

  /**
   * Searches the whole window hierarchy from the decor view, so it must run after the activity's
   * content view has been set, or the required lookups throw.
   */
  @UiThread
  public AddMemberOpusActivity_ViewBinding(AddMemberOpusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMemberOpusActivity_ViewBinding(final AddMemberOpusActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, so each of those views is
    // looked up only once.
    View view;
    target.tjzptpTv = Utils.findRequiredViewAsType(source, R.id.tjzptpTv, "field 'tjzptpTv'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.zpmcEt = Utils.findRequiredViewAsType(source, R.id.zpmcEt, "field 'zpmcEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.xzplTv, "field 'xzplTv' and method 'onClick'");
    target.xzplTv = Utils.castView(view, R.id.xzplTv, "field 'xzplTv'", TextView.class);
    xzplClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending
    // on the main thread. All four listeners call the same target.onClick, so the activity must
    // tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.zzxmEt = Utils.findRequiredViewAsType(source, R.id.zzxmEt, "field 'zzxmEt'", EditText.class);
    target.rbBoy = Utils.findRequiredViewAsType(source, R.id.rbBoy, "field 'rbBoy'", RadioButton.class);
    target.rbGirl = Utils.findRequiredViewAsType(source, R.id.rbGirl, "field 'rbGirl'", RadioButton.class);
    target.sexRg = Utils.findRequiredViewAsType(source, R.id.sexRg, "field 'sexRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.csnyTv, "field 'csnyTv' and method 'onClick'");
    target.csnyTv = Utils.castView(view, R.id.csnyTv, "field 'csnyTv'", TextView.class);
    csnyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.zzdwEt = Utils.findRequiredViewAsType(source, R.id.zzdwEt, "field 'zzdwEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fbrqTv, "field 'fbrqTv' and method 'onClick'");
    target.fbrqTv = Utils.castView(view, R.id.fbrqTv, "field 'fbrqTv'", TextView.class);
    fbrqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.zpjsMlet = Utils.findRequiredViewAsType(source, R.id.zpjsMlet, "field 'zpjsMlet'", MultiLineEditText.class);
    target.zpjsTv = Utils.findRequiredViewAsType(source, R.id.zpjsTv, "field 'zpjsTv'", TextView.class);
    target.zpmcEnglishEt = Utils.findRequiredViewAsType(source, R.id.zpmcEnglishEt, "field 'zpmcEnglishEt'", EditText.class);
    target.zzxmEnglishEt = Utils.findRequiredViewAsType(source, R.id.zzxmEnglishEt, "field 'zzxmEnglishEt'", EditText.class);
    target.zzdwEnglishEt = Utils.findRequiredViewAsType(source, R.id.zzdwEnglishEt, "field 'zzdwEnglishEt'", EditText.class);
    target.zpjsEnglishMlet = Utils.findRequiredViewAsType(source, R.id.zpjsEnglishMlet, "field 'zpjsEnglishMlet'", MultiLineEditText.class);
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.opusEnglishLayout = Utils.findRequiredViewAsType(source, R.id.opusEnglishLayout, "field 'opusEnglishLayout'", LinearLayout.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must still call this version or the
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddMemberOpusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a repeated call fails at the check above instead
    // of nulling the fields a second time.
    this.target = null;

    target.tjzptpTv = null;
    target.recyclerView1 = null;
    target.zpmcEt = null;
    target.xzplTv = null;
    target.zzxmEt = null;
    target.rbBoy = null;
    target.rbGirl = null;
    target.sexRg = null;
    target.csnyTv = null;
    target.zzdwEt = null;
    target.fbrqTv = null;
    target.zpjsMlet = null;
    target.zpjsTv = null;
    target.zpmcEnglishEt = null;
    target.zzxmEnglishEt = null;
    target.zzdwEnglishEt = null;
    target.zpjsEnglishMlet = null;
    target.subBtn = null;
    target.opusEnglishLayout = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable after unbinding.
    xzplClickView.setOnClickListener(null);
    xzplClickView = null;
    csnyClickView.setOnClickListener(null);
    csnyClickView = null;
    fbrqClickView.setOnClickListener(null);
    fbrqClickView = null;
    subBtnClickView.setOnClickListener(null);
    subBtnClickView = null;
  }
}
