/*
 * Binds MyMemberStyleActivity's form views. These are text views, an EditText, two
 * MultiLineEditTexts, a RadioGroup with rbYes and rbNo, an ImageView, layouts, two RecyclerViews
 * and a NestedScrollView. Taps on modifyBtn, subBtn and tjzpBtn all go to the activity's one
 * onClick, which gets the tapped view. Every lookup is required, so a layout lacking any id throws
 * when the binding is built. unbind clears all 31 fields, then detaches the three listeners
 * through views kept in their own fields, and throws if called again.
 */
package com.galretra.technologyart.activity.member.style;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public class MyMemberStyleActivity_ViewBinding implements Unbinder {
  private MyMemberStyleActivity target;

  /**
   * modifyBtnView, subBtnView and tjzpBtnView hold the same objects as the matching target fields.
   * They are kept so unbind can still reach the views after those fields are null.
   */
  private View modifyBtnView;

  private View subBtnView;

  private View tjzpBtnView;

  @UiThread
  public MyMemberStyleActivity_ViewBinding(MyMemberStyleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMemberStyleActivity_ViewBinding(final MyMemberStyleActivity target, View source) {
    this.target = target;

    View view;
    // Non-clickable fields use findRequiredViewAsType, which finds and casts in one step. Only the
    // three clickable views take the two-step find-then-cast path, because the found view is also
    // needed for the listener.
    target.xmTv = Utils.findRequiredViewAsType(source, R.id.xmTv, "field 'xmTv'", TextView.class);
    target.isEnTv = Utils.findRequiredViewAsType(source, R.id.isEnTv, "field 'isEnTv'", TextView.class);
    target.ywxmEt = Utils.findRequiredViewAsType(source, R.id.ywxmEt, "field 'ywxmEt'", EditText.class);
    target.grjsTv = Utils.findRequiredViewAsType(source, R.id.grjsTv, "field 'grjsTv'", TextView.class);
    target.grywjsTv = Utils.findRequiredViewAsType(source, R.id.grywjsTv, "field 'grywjsTv'", TextView.class);
    target.hyRg = Utils.findRequiredViewAsType(source, R.id.hyRg, "field 'hyRg'", RadioGroup.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.stateTv, "field 'stateTv'", TextView.class);
    target.bhTv = Utils.findRequiredViewAsType(source, R.id.bhTv, "field 'bhTv'", TextView.class);
    // modifyBtn is cast to RoundButton, not ButtonView like the other two buttons. A layout using
    // another widget type for this id makes castView throw.
    view = Utils.findRequiredView(source, R.id.modifyBtn, "field 'modifyBtn' and method 'onClick'");
    target.modifyBtn = Utils.castView(view, R.id.modifyBtn, "field 'modifyBtn'", RoundButton.class);
    modifyBtnView = view;
    // All three listeners call the same onClick and pass the tapped view through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Binding only fills this field; no adapter or layout manager is set here, and the same holds
    // for worksRecyclerView below.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order of lookups has no effect except on which missing id is reported first, since the
    // first failure throws.
    view = Utils.findRequiredView(source, R.id.tjzpBtn, "field 'tjzpBtn' and method 'onClick'");
    target.tjzpBtn = Utils.castView(view, R.id.tjzpBtn, "field 'tjzpBtn'", ButtonView.class);
    tjzpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two MultiLineEditTexts are separate from the grjsTv and grywjsTv text views bound
    // above. Both pairs must exist in the layout together.
    target.grjsMlet = Utils.findRequiredViewAsType(source, R.id.grjsMlet, "field 'grjsMlet'", MultiLineEditText.class);
    target.grywjsMlet = Utils.findRequiredViewAsType(source, R.id.grywjsMlet, "field 'grywjsMlet'", MultiLineEditText.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.stateImg, "field 'stateImg'", ImageView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", LinearLayout.class);
    target.bhLayout = Utils.findRequiredViewAsType(source, R.id.bhLayout, "field 'bhLayout'", LinearLayout.class);
    // rbYes and rbNo are bound as fields of their own besides their group hyRg, so the activity
    // can reach either button directly.
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rbYes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rbNo, "field 'rbNo'", RadioButton.class);
    target.addMemberStyleEnglishLayout = Utils.findRequiredViewAsType(source, R.id.addMemberStyleEnglishLayout, "field 'addMemberStyleEnglishLayout'", LinearLayout.class);
    target.worksRecyclerView = Utils.findRequiredViewAsType(source, R.id.worksRecyclerView, "field 'worksRecyclerView'", RecyclerView.class);
    // The scroll container is bound like any other field; nothing here configures scrolling.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // The views from here to fcTip get no listeners here; they are only assigned to fields.
    target.xmLeftTv = Utils.findRequiredViewAsType(source, R.id.xmLeftTv, "field 'xmLeftTv'", TextView.class);
    target.ywxmLeftTv = Utils.findRequiredViewAsType(source, R.id.ywxmLeftTv, "field 'ywxmLeftTv'", TextView.class);
    target.jsLeftTv = Utils.findRequiredViewAsType(source, R.id.jsLeftTv, "field 'jsLeftTv'", TextView.class);
    target.ywjsLeftTv = Utils.findRequiredViewAsType(source, R.id.ywjsLeftTv, "field 'ywjsLeftTv'", TextView.class);
    target.picTip = Utils.findRequiredViewAsType(source, R.id.picTip, "field 'picTip'", TextView.class);
    target.fblTip = Utils.findRequiredViewAsType(source, R.id.fblTip, "field 'fblTip'", TextView.class);
    target.zuopin = Utils.findRequiredViewAsType(source, R.id.zuopin, "field 'zuopin'", TextView.class);
    target.ywTipTv = Utils.findRequiredViewAsType(source, R.id.ywTipTv, "field 'ywTipTv'", TextView.class);
    target.fcTip = Utils.findRequiredViewAsType(source, R.id.fcTip, "field 'fcTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMemberStyleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second call hits the null check above and throws instead of
    // running the clearing again.
    this.target = null;

    // Every bound field must be cleared here; a field left out keeps the activity holding that
    // view after unbind.
    target.xmTv = null;
    target.isEnTv = null;
    target.ywxmEt = null;
    target.grjsTv = null;
    target.grywjsTv = null;
    target.hyRg = null;
    target.stateTv = null;
    target.bhTv = null;
    target.modifyBtn = null;
    target.recyclerView1 = null;
    target.subBtn = null;
    target.tjzpBtn = null;
    target.grjsMlet = null;
    target.grywjsMlet = null;
    target.stateImg = null;
    target.stateLayout = null;
    target.bhLayout = null;
    target.rbYes = null;
    target.rbNo = null;
    target.addMemberStyleEnglishLayout = null;
    target.worksRecyclerView = null;
    target.nestedScrollView = null;
    target.xmLeftTv = null;
    target.ywxmLeftTv = null;
    target.jsLeftTv = null;
    target.ywjsLeftTv = null;
    target.picTip = null;
    target.fblTip = null;
    target.zuopin = null;
    target.ywTipTv = null;
    target.fcTip = null;

    // This works after the fields are cleared because the stored views, not the activity fields,
    // are used to remove the listeners.
    modifyBtnView.setOnClickListener(null);
    modifyBtnView = null;
    subBtnView.setOnClickListener(null);
    subBtnView = null;
    tjzpBtnView.setOnClickListener(null);
    tjzpBtnView = null;
  }
}
