/*
 * Wires the views of CompetitionOpusSignUpActivity's form layout into that activity's fields and
 * sends clicks on seventeen of them to its single onClick(View) method. A constructor looks up
 * every id under a root view, casts each to its declared type and stores it in the activity,
 * attaching a debounced click listener where the binding also names onClick. The binding keeps its
 * own reference to each clickable view so that unbind() can detach the listeners after the
 * activity's fields have been nulled. Construction must happen after the layout is in place, and
 * unbind() succeeds only once.
 */
package com.galretra.technologyart.activity.competition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

/**
 * Implements butterknife's Unbinder so the activity can hold this object and release every binding
 * with one call; one instance serves exactly one activity.
 */
public class CompetitionOpusSignUpActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() relies on the null value to detect a
   * second call.
   */
  private CompetitionOpusSignUpActivity target;

  /**
   * Each of these seventeen fields keeps the clickable view found for one id, apart from the
   * activity's own field, so unbind() can still reach the view to clear its listener after the
   * activity field has been set to null.
   */
  private View zpplSelectTvClickView;
  private View zwhSpinnerTvClickView;
  private View zzdwTvClickView;
  private View zptpSelectTvClickView;
  private View whcdSpinnerTvClickView;
  private View zzOrRychSpinnerTvClickView;
  private View zzzwhcdSpinnerTvClickView;
  private View zzzzzOrRychSpinnerTvClickView;
  private View zzr1whcdSpinnerTvClickView;
  private View zzr1zzOrRychSpinnerTvClickView;
  private View zzr2ClickLayoutClickView;
  private View zzr2whcdSpinnerTvClickView;
  private View zzr2zzOrRychSpinnerTvClickView;
  private View ssqTvClickView;
  private View subBtnClickView;
  private View clear1ClickView;
  private View clear2ClickView;

  @UiThread
  public CompetitionOpusSignUpActivity_ViewBinding(CompetitionOpusSignUpActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the lookups below find nothing and the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionOpusSignUpActivity_ViewBinding(final CompetitionOpusSignUpActivity target, View source) {
    this.target = target;

    // view is reused for every click-bound id: it is assigned by the lookup, cast into the
    // activity field, saved in the matching ClickView field and then given the listener, in that
    // order.
    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is absent under source or
    // the view is not of the given class, with the quoted description in the message; a failure
    // here stops binding and leaves every later field unset.
    target.testImg = Utils.findRequiredViewAsType(source, R.id.testImg, "field 'testImg'", ImageView.class);
    // The description names both the field and onClick so that an error for this id reports every
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.zpplSelectTv, "field 'zpplSelectTv' and method 'onClick'");
    target.zpplSelectTv = Utils.castView(view, R.id.zpplSelectTv, "field 'zpplSelectTv'", TextView.class);
    zpplSelectTvClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending;
    // its flag is shared by all such listeners and reset by a task posted to the main thread, so
    // tapping zpplSelectTv and then subBtn before that task runs delivers only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view passes itself to the same onClick(View), so the activity has to
        // tell the sources apart by the view's id; a new click-bound id needs a matching case
        // there.
        target.onClick(clickedView);
      }
    });
    // Fields bound with findRequiredViewAsType, like zpplSelectEt and zwhEt, get no listener; only
    // ids whose description names onClick are wired for clicks.
    target.zpplSelectEt = Utils.findRequiredViewAsType(source, R.id.zpplSelectEt, "field 'zpplSelectEt'", EditText.class);
    target.zwhEt = Utils.findRequiredViewAsType(source, R.id.zwhEt, "field 'zwhEt'", EditText.class);
    target.ssztLayout = Utils.findRequiredViewAsType(source, R.id.ssztLayout, "field 'ssztLayout'", LinearLayout.class);
    // ssztLine is bound as a plain View because no narrower type is requested, so any view class
    // in the layout satisfies it; tyxymLine is bound the same way.
    target.ssztLine = Utils.findRequiredView(source, R.id.ssztLine, "field 'ssztLine'");
    target.zpmcEt = Utils.findRequiredViewAsType(source, R.id.zpmcEt, "field 'zpmcEt'", EditText.class);
    target.zpmcPrefixEt = Utils.findRequiredViewAsType(source, R.id.zpmcPrefixEt, "field 'zpmcPrefixEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zwhSpinnerTv, "field 'zwhSpinnerTv' and method 'onClick'");
    target.zwhSpinnerTv = Utils.castView(view, R.id.zwhSpinnerTv, "field 'zwhSpinnerTv'", TextView.class);
    zwhSpinnerTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zzdwTv, "field 'zzdwTv' and method 'onClick'");
    target.zzdwTv = Utils.castView(view, R.id.zzdwTv, "field 'zzdwTv'", TextView.class);
    zzdwTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zptpSelectTv, "field 'zptpSelectTv' and method 'onClick'");
    target.zptpSelectTv = Utils.castView(view, R.id.zptpSelectTv, "field 'zptpSelectTv'", TextView.class);
    zptpSelectTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.changEt = Utils.findRequiredViewAsType(source, R.id.changEt, "field 'changEt'", EditText.class);
    target.kuanEt = Utils.findRequiredViewAsType(source, R.id.kuanEt, "field 'kuanEt'", EditText.class);
    target.gaoEt = Utils.findRequiredViewAsType(source, R.id.gaoEt, "field 'gaoEt'", EditText.class);
    target.zhongliangEt = Utils.findRequiredViewAsType(source, R.id.zhongliangEt, "field 'zhongliangEt'", EditText.class);
    // MultiLineEditText comes from the XUI widget library; a layout that declares a different
    // class for this id fails the type check in castView.
    target.zpjjMlet = Utils.findRequiredViewAsType(source, R.id.zpjjMlet, "field 'zpjjMlet'", MultiLineEditText.class);
    target.dwxxMlet = Utils.findRequiredViewAsType(source, R.id.dwxxMlet, "field 'dwxxMlet'", MultiLineEditText.class);
    target.sjzxmEt = Utils.findRequiredViewAsType(source, R.id.sjzxmEt, "field 'sjzxmEt'", EditText.class);
    target.rbBoy = Utils.findRequiredViewAsType(source, R.id.rbBoy, "field 'rbBoy'", RadioButton.class);
    target.rbGilr = Utils.findRequiredViewAsType(source, R.id.rbGilr, "field 'rbGilr'", RadioButton.class);
    target.SexRg = Utils.findRequiredViewAsType(source, R.id.SexRg, "field 'SexRg'", RadioGroup.class);
    target.nlEt = Utils.findRequiredViewAsType(source, R.id.nlEt, "field 'nlEt'", EditText.class);
    target.sfzhEt = Utils.findRequiredViewAsType(source, R.id.sfzhEt, "field 'sfzhEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.whcdSpinnerTv, "field 'whcdSpinnerTv' and method 'onClick'");
    target.whcdSpinnerTv = Utils.castView(view, R.id.whcdSpinnerTv, "field 'whcdSpinnerTv'", TextView.class);
    whcdSpinnerTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zzOrRychSpinnerTv, "field 'zzOrRychSpinnerTv' and method 'onClick'");
    target.zzOrRychSpinnerTv = Utils.castView(view, R.id.zzOrRychSpinnerTv, "field 'zzOrRychSpinnerTv'", TextView.class);
    zzOrRychSpinnerTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rbYes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rbNo, "field 'rbNo'", RadioButton.class);
    target.zhrRg = Utils.findRequiredViewAsType(source, R.id.zhrRg, "field 'zhrRg'", RadioGroup.class);
    target.zzzxmEt = Utils.findRequiredViewAsType(source, R.id.zzzxmEt, "field 'zzzxmEt'", EditText.class);
    target.zzzrbBoy = Utils.findRequiredViewAsType(source, R.id.zzzrbBoy, "field 'zzzrbBoy'", RadioButton.class);
    target.zzzrbGilr = Utils.findRequiredViewAsType(source, R.id.zzzrbGilr, "field 'zzzrbGilr'", RadioButton.class);
    target.zzzSexRg = Utils.findRequiredViewAsType(source, R.id.zzzSexRg, "field 'zzzSexRg'", RadioGroup.class);
    target.zzznlEt = Utils.findRequiredViewAsType(source, R.id.zzznlEt, "field 'zzznlEt'", EditText.class);
    target.zzzsfzhEt = Utils.findRequiredViewAsType(source, R.id.zzzsfzhEt, "field 'zzzsfzhEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zzzwhcdSpinnerTv, "field 'zzzwhcdSpinnerTv' and method 'onClick'");
    target.zzzwhcdSpinnerTv = Utils.castView(view, R.id.zzzwhcdSpinnerTv, "field 'zzzwhcdSpinnerTv'", TextView.class);
    zzzwhcdSpinnerTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zzzzzOrRychSpinnerTv, "field 'zzzzzOrRychSpinnerTv' and method 'onClick'");
    target.zzzzzOrRychSpinnerTv = Utils.castView(view, R.id.zzzzzOrRychSpinnerTv, "field 'zzzzzOrRychSpinnerTv'", TextView.class);
    zzzzzOrRychSpinnerTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.threeTip = Utils.findRequiredViewAsType(source, R.id.threeTip, "field 'threeTip'", TextView.class);
    target.zzr1xmEt = Utils.findRequiredViewAsType(source, R.id.zzr1xmEt, "field 'zzr1xmEt'", EditText.class);
    target.zzr1rbBoy = Utils.findRequiredViewAsType(source, R.id.zzr1rbBoy, "field 'zzr1rbBoy'", RadioButton.class);
    target.zzr1rbGilr = Utils.findRequiredViewAsType(source, R.id.zzr1rbGilr, "field 'zzr1rbGilr'", RadioButton.class);
    target.zzr1SexRg = Utils.findRequiredViewAsType(source, R.id.zzr1SexRg, "field 'zzr1SexRg'", RadioGroup.class);
    target.zzr1nlEt = Utils.findRequiredViewAsType(source, R.id.zzr1nlEt, "field 'zzr1nlEt'", EditText.class);
    target.zzr1sfzhEt = Utils.findRequiredViewAsType(source, R.id.zzr1sfzhEt, "field 'zzr1sfzhEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zzr1whcdSpinnerTv, "field 'zzr1whcdSpinnerTv' and method 'onClick'");
    target.zzr1whcdSpinnerTv = Utils.castView(view, R.id.zzr1whcdSpinnerTv, "field 'zzr1whcdSpinnerTv'", TextView.class);
    zzr1whcdSpinnerTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zzr1zzOrRychSpinnerTv, "field 'zzr1zzOrRychSpinnerTv' and method 'onClick'");
    target.zzr1zzOrRychSpinnerTv = Utils.castView(view, R.id.zzr1zzOrRychSpinnerTv, "field 'zzr1zzOrRychSpinnerTv'", TextView.class);
    zzr1zzOrRychSpinnerTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // zzr2ClickLayout is a LinearLayout rather than a TextView, yet it is cast and wired exactly
    // like the text fields, so a tap anywhere on that layout reaches onClick with the layout
    // itself as the view.
    view = Utils.findRequiredView(source, R.id.zzr2ClickLayout, "field 'zzr2ClickLayout' and method 'onClick'");
    target.zzr2ClickLayout = Utils.castView(view, R.id.zzr2ClickLayout, "field 'zzr2ClickLayout'", LinearLayout.class);
    zzr2ClickLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.zzr2xmEt = Utils.findRequiredViewAsType(source, R.id.zzr2xmEt, "field 'zzr2xmEt'", EditText.class);
    target.zzr2rbBoy = Utils.findRequiredViewAsType(source, R.id.zzr2rbBoy, "field 'zzr2rbBoy'", RadioButton.class);
    target.zzr2rbGilr = Utils.findRequiredViewAsType(source, R.id.zzr2rbGilr, "field 'zzr2rbGilr'", RadioButton.class);
    target.zzr2SexRg = Utils.findRequiredViewAsType(source, R.id.zzr2SexRg, "field 'zzr2SexRg'", RadioGroup.class);
    target.zzr2nlEt = Utils.findRequiredViewAsType(source, R.id.zzr2nlEt, "field 'zzr2nlEt'", EditText.class);
    target.zzr2sfzhEt = Utils.findRequiredViewAsType(source, R.id.zzr2sfzhEt, "field 'zzr2sfzhEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zzr2whcdSpinnerTv, "field 'zzr2whcdSpinnerTv' and method 'onClick'");
    target.zzr2whcdSpinnerTv = Utils.castView(view, R.id.zzr2whcdSpinnerTv, "field 'zzr2whcdSpinnerTv'", TextView.class);
    zzr2whcdSpinnerTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zzr2zzOrRychSpinnerTv, "field 'zzr2zzOrRychSpinnerTv' and method 'onClick'");
    target.zzr2zzOrRychSpinnerTv = Utils.castView(view, R.id.zzr2zzOrRychSpinnerTv, "field 'zzr2zzOrRychSpinnerTv'", TextView.class);
    zzr2zzOrRychSpinnerTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These layouts are held as fields only, without click handling, so changing their ids in the
    // layout requires changing only the lookup and the nulling line.
    target.zzr2Layout = Utils.findRequiredViewAsType(source, R.id.zzr2Layout, "field 'zzr2Layout'", LinearLayout.class);
    target.jitiLayout = Utils.findRequiredViewAsType(source, R.id.jitiLayout, "field 'jitiLayout'", LinearLayout.class);
    target.zzrLayout = Utils.findRequiredViewAsType(source, R.id.zzrLayout, "field 'zzrLayout'", LinearLayout.class);
    target.dwmcEt = Utils.findRequiredViewAsType(source, R.id.dwmcEt, "field 'dwmcEt'", EditText.class);
    target.sjEt = Utils.findRequiredViewAsType(source, R.id.sjEt, "field 'sjEt'", EditText.class);
    target.zjEt = Utils.findRequiredViewAsType(source, R.id.zjEt, "field 'zjEt'", EditText.class);
    target.czEt = Utils.findRequiredViewAsType(source, R.id.czEt, "field 'czEt'", EditText.class);
    target.ybEt = Utils.findRequiredViewAsType(source, R.id.ybEt, "field 'ybEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ssqTv, "field 'ssqTv' and method 'onClick'");
    target.ssqTv = Utils.castView(view, R.id.ssqTv, "field 'ssqTv'", TextView.class);
    ssqTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.xxdzEt = Utils.findRequiredViewAsType(source, R.id.xxdzEt, "field 'xxdzEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    // subBtn and the two clear buttons are XUI ButtonView instances; their casts fail if the
    // layout uses a plain Button for these ids.
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // nestedScrollView is the support-library class matching the android.support imports; the
    // layout must declare that class, or a subclass, for this id.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.caizhiEt = Utils.findRequiredViewAsType(source, R.id.caizhiEt, "field 'caizhiEt'", EditText.class);
    target.sjzcsmMlet = Utils.findRequiredViewAsType(source, R.id.sjzcsmMlet, "field 'sjzcsmMlet'", MultiLineEditText.class);
    target.zzzzcsmMlet = Utils.findRequiredViewAsType(source, R.id.zzzzcsmMlet, "field 'zzzzcsmMlet'", MultiLineEditText.class);
    target.zz1zcsmMlet = Utils.findRequiredViewAsType(source, R.id.zz1zcsmMlet, "field 'zz1zcsmMlet'", MultiLineEditText.class);
    target.zz2zcsmMlet = Utils.findRequiredViewAsType(source, R.id.zz2zcsmMlet, "field 'zz2zcsmMlet'", MultiLineEditText.class);
    target.authorLayout = Utils.findRequiredViewAsType(source, R.id.authorLayout, "field 'authorLayout'", LinearLayout.class);
    target.tyxymEt = Utils.findRequiredViewAsType(source, R.id.tyxymEt, "field 'tyxymEt'", EditText.class);
    target.tyxymLayout = Utils.findRequiredViewAsType(source, R.id.tyxymLayout, "field 'tyxymLayout'", LinearLayout.class);
    target.tyxymLine = Utils.findRequiredView(source, R.id.tyxymLine, "field 'tyxymLine'");
    target.bfdzTv = Utils.findRequiredViewAsType(source, R.id.bfdzTv, "field 'bfdzTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear1, "field 'clear1' and method 'onClick'");
    target.clear1 = Utils.castView(view, R.id.clear1, "field 'clear1'", ButtonView.class);
    clear1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear2, "field 'clear2' and method 'onClick'");
    target.clear2 = Utils.castView(view, R.id.clear2, "field 'clear2'", ButtonView.class);
    clear2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Required lookups never return null, so once this last lookup succeeds every field assigned
    // above is non-null.
    target.bfwzLayout = Utils.findRequiredViewAsType(source, R.id.bfwzLayout, "field 'bfwzLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionOpusSignUpActivity target = this.target;
    // A second call finds target already null and throws rather than doing nothing, so callers
    // have to track whether they already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work below and the local copy is used instead, so even if a
    // later step throws, a repeat call is still rejected.
    this.target = null;

    // Nulling each view reference lets the activity drop the view tree; any field added to the
    // constructor needs a matching line here, and activity code that runs after unbind() must
    // expect these fields to be null.
    target.testImg = null;
    target.zpplSelectTv = null;
    target.zpplSelectEt = null;
    target.zwhEt = null;
    target.ssztLayout = null;
    target.ssztLine = null;
    target.zpmcEt = null;
    target.zpmcPrefixEt = null;
    target.zwhSpinnerTv = null;
    target.zzdwTv = null;
    target.zptpSelectTv = null;
    target.changEt = null;
    target.kuanEt = null;
    target.gaoEt = null;
    target.zhongliangEt = null;
    target.zpjjMlet = null;
    target.dwxxMlet = null;
    target.sjzxmEt = null;
    target.rbBoy = null;
    target.rbGilr = null;
    target.SexRg = null;
    target.nlEt = null;
    target.sfzhEt = null;
    target.whcdSpinnerTv = null;
    target.zzOrRychSpinnerTv = null;
    target.rbYes = null;
    target.rbNo = null;
    target.zhrRg = null;
    target.zzzxmEt = null;
    target.zzzrbBoy = null;
    target.zzzrbGilr = null;
    target.zzzSexRg = null;
    target.zzznlEt = null;
    target.zzzsfzhEt = null;
    target.zzzwhcdSpinnerTv = null;
    target.zzzzzOrRychSpinnerTv = null;
    target.threeTip = null;
    target.zzr1xmEt = null;
    target.zzr1rbBoy = null;
    target.zzr1rbGilr = null;
    target.zzr1SexRg = null;
    target.zzr1nlEt = null;
    target.zzr1sfzhEt = null;
    target.zzr1whcdSpinnerTv = null;
    target.zzr1zzOrRychSpinnerTv = null;
    target.zzr2ClickLayout = null;
    target.zzr2xmEt = null;
    target.zzr2rbBoy = null;
    target.zzr2rbGilr = null;
    target.zzr2SexRg = null;
    target.zzr2nlEt = null;
    target.zzr2sfzhEt = null;
    target.zzr2whcdSpinnerTv = null;
    target.zzr2zzOrRychSpinnerTv = null;
    target.zzr2Layout = null;
    target.jitiLayout = null;
    target.zzrLayout = null;
    target.dwmcEt = null;
    target.sjEt = null;
    target.zjEt = null;
    target.czEt = null;
    target.ybEt = null;
    target.ssqTv = null;
    target.xxdzEt = null;
    target.subBtn = null;
    target.nestedScrollView = null;
    target.caizhiEt = null;
    target.sjzcsmMlet = null;
    target.zzzzcsmMlet = null;
    target.zz1zcsmMlet = null;
    target.zz2zcsmMlet = null;
    target.authorLayout = null;
    target.tyxymEt = null;
    target.tyxymLayout = null;
    target.tyxymLine = null;
    target.bfdzTv = null;
    target.clear1 = null;
    target.clear2 = null;
    target.bfwzLayout = null;

    // Listeners are removed through the saved ClickView fields because the activity fields were
    // nulled just above; removing each listener also releases the activity it captured. These
    // fields are non-null here only because the constructor assigns all seventeen before it
    // returns.
    zpplSelectTvClickView.setOnClickListener(null);
    zpplSelectTvClickView = null;
    zwhSpinnerTvClickView.setOnClickListener(null);
    zwhSpinnerTvClickView = null;
    zzdwTvClickView.setOnClickListener(null);
    zzdwTvClickView = null;
    zptpSelectTvClickView.setOnClickListener(null);
    zptpSelectTvClickView = null;
    whcdSpinnerTvClickView.setOnClickListener(null);
    whcdSpinnerTvClickView = null;
    zzOrRychSpinnerTvClickView.setOnClickListener(null);
    zzOrRychSpinnerTvClickView = null;
    zzzwhcdSpinnerTvClickView.setOnClickListener(null);
    zzzwhcdSpinnerTvClickView = null;
    zzzzzOrRychSpinnerTvClickView.setOnClickListener(null);
    zzzzzOrRychSpinnerTvClickView = null;
    zzr1whcdSpinnerTvClickView.setOnClickListener(null);
    zzr1whcdSpinnerTvClickView = null;
    zzr1zzOrRychSpinnerTvClickView.setOnClickListener(null);
    zzr1zzOrRychSpinnerTvClickView = null;
    zzr2ClickLayoutClickView.setOnClickListener(null);
    zzr2ClickLayoutClickView = null;
    zzr2whcdSpinnerTvClickView.setOnClickListener(null);
    zzr2whcdSpinnerTvClickView = null;
    zzr2zzOrRychSpinnerTvClickView.setOnClickListener(null);
    zzr2zzOrRychSpinnerTvClickView = null;
    ssqTvClickView.setOnClickListener(null);
    ssqTvClickView = null;
    // After this line a tap on subBtn no longer reaches onClick, so no handler can run against the
    // nulled fields through this view.
    subBtnClickView.setOnClickListener(null);
    subBtnClickView = null;
    clear1ClickView.setOnClickListener(null);
    clear1ClickView = null;
    clear2ClickView.setOnClickListener(null);
    clear2ClickView = null;
  }
}
