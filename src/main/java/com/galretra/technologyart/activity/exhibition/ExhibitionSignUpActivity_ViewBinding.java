/*
 * Binds the exhibition sign-up screen's layout views into fields of an ExhibitionSignUpActivity
 * and sends taps on nine of those views to the activity's single onClick method. The constructor
 * looks up each id under a root view, casts the view to the declared type and stores it on the
 * target. For each click-bound view it also keeps a private reference, so that unbind can detach
 * its listener later. Call unbind exactly once, when the views are no longer needed: it nulls
 * every bound field on the activity, drops all nine listeners and turns any later call into an
 * exception.
 */
package com.galretra.technologyart.activity.exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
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

public class ExhibitionSignUpActivity_ViewBinding implements Unbinder {

  /**
   * Holds the bound activity from construction until unbind, which sets it to null and uses that
   * null as its "already cleared" marker.
   */
  private ExhibitionSignUpActivity target;

  /**
   * Click-bound views are kept here as well as on the target because four of them (czzzTv, cgszTv,
   * tjzpBtn, tjzjBtn) have no activity field at all, yet unbind must still reach them to remove
   * their listeners.
   */
  private View ssztTvView;
  private View zyplTvView;
  private View ssqTvView;
  private View subBtnView;
  private View hylxSpinnerTvView;
  private View czzzTvView;
  private View cgszTvView;
  private View tjzpBtnView;
  private View tjzjBtnView;

  /**
   * Runs on the main thread because it reads and attaches listeners to live views.
   */
  @UiThread
  public ExhibitionSignUpActivity_ViewBinding(ExhibitionSignUpActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content
    // layout lies under it. The lookups succeed only after the activity has set its content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExhibitionSignUpActivity_ViewBinding(final ExhibitionSignUpActivity target,
      View source) {
    this.target = target;

    // A required lookup throws if the id is missing under source or the view is not the given
    // class. The quoted description goes into that error, so renaming or retyping any of these ids
    // in the layout breaks construction of the whole binding.
    target.gsmcEt = Utils.findRequiredViewAsType(source, R.id.gsmcEt, "field 'gsmcEt'",
        EditText.class);
    target.constantLayout = Utils
        .findRequiredViewAsType(source, R.id.constantLayout, "field 'constantLayout'",
            LinearLayout.class);
    // Reused for every click-bound view, in the same three steps each time: find it, store it
    // (cast, if it also has a field) and remember it in a private field, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ssztTv, "field 'ssztTv' and method 'onClick'");
    target.ssztTv = Utils.castView(view, R.id.ssztTv, "field 'ssztTv'", TextView.class);
    ssztTvView = view;
    // Every listener in this constructor forwards to the same target.onClick, so the activity must
    // tell sources apart by the View it receives, for example by comparing its id. The debouncing
    // base class filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mbxxEt = Utils.findRequiredViewAsType(source, R.id.mbxxEt, "field 'mbxxEt'",
        EditText.class);
    target.sxzwsEt = Utils.findRequiredViewAsType(source, R.id.sxzwsEt, "field 'sxzwsEt'",
        EditText.class);
    target.zwbzMlet = Utils.findRequiredViewAsType(source, R.id.zwbzMlet, "field 'zwbzMlet'",
        MultiLineEditText.class);
    target.gsjsMlet = Utils.findRequiredViewAsType(source, R.id.gsjsMlet, "field 'gsjsMlet'",
        MultiLineEditText.class);
    view = Utils.findRequiredView(source, R.id.zyplTv, "field 'zyplTv' and method 'onClick'");
    target.zyplTv = Utils.castView(view, R.id.zyplTv, "field 'zyplTv'", TextView.class);
    zyplTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lxrEt = Utils.findRequiredViewAsType(source, R.id.lxrEt, "field 'lxrEt'",
        EditText.class);
    target.lxrsjEt = Utils.findRequiredViewAsType(source, R.id.lxrsjEt, "field 'lxrsjEt'",
        EditText.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.emailEt, "field 'emailEt'",
        EditText.class);
    target.wzEt = Utils.findRequiredViewAsType(source, R.id.wzEt, "field 'wzEt'", EditText.class);
    target.czEt = Utils.findRequiredViewAsType(source, R.id.czEt, "field 'czEt'", EditText.class);
    target.ybEt = Utils.findRequiredViewAsType(source, R.id.ybEt, "field 'ybEt'", EditText.class);
    target.dhEt = Utils.findRequiredViewAsType(source, R.id.dhEt, "field 'dhEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ssqTv, "field 'ssqTv' and method 'onClick'");
    target.ssqTv = Utils.castView(view, R.id.ssqTv, "field 'ssqTv'", TextView.class);
    ssqTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xxdzEt = Utils.findRequiredViewAsType(source, R.id.xxdzEt, "field 'xxdzEt'",
        EditText.class);
    // Three numbered RecyclerViews plus the works and zhenJian lists are bound here; no adapter or
    // layout manager is set in this class, so the activity must supply them itself.
    target.recyclerView1 = Utils
        .findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'",
            RecyclerView.class);
    target.zuopin = Utils.findRequiredViewAsType(source, R.id.zuopin, "field 'zuopin'",
        TextView.class);
    target.worksRecyclerView = Utils
        .findRequiredViewAsType(source, R.id.worksRecyclerView, "field 'worksRecyclerView'",
            RecyclerView.class);
    target.zhengjian = Utils.findRequiredViewAsType(source, R.id.zhengjian, "field 'zhengjian'",
        TextView.class);
    target.zhenJianRecyclerView = Utils
        .findRequiredViewAsType(source, R.id.zhenJianRecyclerView, "field 'zhenJianRecyclerView'",
            RecyclerView.class);
    // castView checks the found view against ButtonView, the library's button class, not a plain
    // Button. A layout that uses an ordinary Button for subBtn would fail at this point.
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    subBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkbox = Utils
        .findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.nestedScrollView = Utils
        .findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'",
            NestedScrollView.class);
    // The radio buttons and their groups are only bound here. The listeners in this class report
    // clicks on the nine click-bound views, not checked-state changes in these groups, so the
    // activity has to read or watch the selection itself.
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rbYes, "field 'rbYes'",
        RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rbNo, "field 'rbNo'", RadioButton.class);
    target.hyRg = Utils.findRequiredViewAsType(source, R.id.hyRg, "field 'hyRg'", RadioGroup.class);
    view = Utils
        .findRequiredView(source, R.id.hylxSpinnerTv, "field 'hylxSpinnerTv' and method 'onClick'");
    target.hylxSpinnerTv = Utils.castView(view, R.id.hylxSpinnerTv, "field 'hylxSpinnerTv'",
        TextView.class);
    hylxSpinnerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cptsyTv = Utils.findRequiredViewAsType(source, R.id.cptsyTv, "field 'cptsyTv'",
        TextView.class);
    target.memberTypeLayout = Utils
        .findRequiredViewAsType(source, R.id.memberTypeLayout, "field 'memberTypeLayout'",
            LinearLayout.class);
    target.hyxmEt = Utils.findRequiredViewAsType(source, R.id.hyxmEt, "field 'hyxmEt'",
        EditText.class);
    target.hysjhEt = Utils.findRequiredViewAsType(source, R.id.hysjhEt, "field 'hysjhEt'",
        EditText.class);
    target.hysfzhEt = Utils.findRequiredViewAsType(source, R.id.hysfzhEt, "field 'hysfzhEt'",
        EditText.class);
    target.personalMemberLayout = Utils
        .findRequiredViewAsType(source, R.id.personalMemberLayout, "field 'personalMemberLayout'",
            LinearLayout.class);
    target.recyclerView2 = Utils
        .findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'",
            RecyclerView.class);
    target.groupMemberLayout = Utils
        .findRequiredViewAsType(source, R.id.groupMemberLayout, "field 'groupMemberLayout'",
            LinearLayout.class);
    target.dsrbYes = Utils.findRequiredViewAsType(source, R.id.dsrbYes, "field 'dsrbYes'",
        RadioButton.class);
    target.dsrbNo = Utils.findRequiredViewAsType(source, R.id.dsrbNo, "field 'dsrbNo'",
        RadioButton.class);
    target.dsRg = Utils.findRequiredViewAsType(source, R.id.dsRg, "field 'dsRg'", RadioGroup.class);
    target.dsNameEt = Utils.findRequiredViewAsType(source, R.id.dsNameEt, "field 'dsNameEt'",
        EditText.class);
    target.dsLayout = Utils.findRequiredViewAsType(source, R.id.dsLayout, "field 'dsLayout'",
        LinearLayout.class);
    target.lsbrbYes = Utils.findRequiredViewAsType(source, R.id.lsbrbYes, "field 'lsbrbYes'",
        RadioButton.class);
    target.lsbrbNo = Utils.findRequiredViewAsType(source, R.id.lsbrbNo, "field 'lsbrbNo'",
        RadioButton.class);
    target.lsbRg = Utils.findRequiredViewAsType(source, R.id.lsbRg, "field 'lsbRg'",
        RadioGroup.class);
    target.recyclerView3 = Utils
        .findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'",
            RecyclerView.class);
    target.lsbMemberLayout = Utils
        .findRequiredViewAsType(source, R.id.lsbMemberLayout, "field 'lsbMemberLayout'",
            LinearLayout.class);
    target.identityLayout = Utils
        .findRequiredViewAsType(source, R.id.identityLayout, "field 'identityLayout'",
            LinearLayout.class);
    target.qyxzStr = Utils.findRequiredViewAsType(source, R.id.qyxzStr, "field 'qyxzStr'",
        TextView.class);
    // From here on the ids bind only a click handler, with no target field. The activity can reach
    // these views only through the View passed to onClick, or through its own lookups.
    view = Utils.findRequiredView(source, R.id.czzzTv, "method 'onClick'");
    czzzTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cgszTv, "method 'onClick'");
    cgszTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjzpBtn, "method 'onClick'");
    tjzpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjzjBtn, "method 'onClick'");
    tjzjBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, or the activity fields and listeners
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference into a local before clearing the field, so the field nulling below
    // still has an activity to work on.
    ExhibitionSignUpActivity target = this.target;
    // A second unbind call lands here, because the first call left target null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so a repeated call fails fast instead of redoing partial work.
    this.target = null;

    // After these assignments, any activity code that still uses one of these view fields gets a
    // NullPointerException. The activity must therefore stop touching its views once it calls
    // unbind.
    target.gsmcEt = null;
    target.constantLayout = null;
    target.ssztTv = null;
    target.mbxxEt = null;
    target.sxzwsEt = null;
    target.zwbzMlet = null;
    target.gsjsMlet = null;
    target.zyplTv = null;
    target.lxrEt = null;
    target.lxrsjEt = null;
    target.emailEt = null;
    target.wzEt = null;
    target.czEt = null;
    target.ybEt = null;
    target.dhEt = null;
    target.ssqTv = null;
    target.xxdzEt = null;
    target.recyclerView1 = null;
    target.zuopin = null;
    target.worksRecyclerView = null;
    target.zhengjian = null;
    target.zhenJianRecyclerView = null;
    target.subBtn = null;
    target.checkbox = null;
    target.nestedScrollView = null;
    target.rbYes = null;
    target.rbNo = null;
    target.hyRg = null;
    target.hylxSpinnerTv = null;
    target.cptsyTv = null;
    target.memberTypeLayout = null;
    target.hyxmEt = null;
    target.hysjhEt = null;
    target.hysfzhEt = null;
    target.personalMemberLayout = null;
    target.recyclerView2 = null;
    target.groupMemberLayout = null;
    target.dsrbYes = null;
    target.dsrbNo = null;
    target.dsRg = null;
    target.dsNameEt = null;
    target.dsLayout = null;
    target.lsbrbYes = null;
    target.lsbrbNo = null;
    target.lsbRg = null;
    target.recyclerView3 = null;
    target.lsbMemberLayout = null;
    target.identityLayout = null;
    target.qyxzStr = null;

    // Each listener is an anonymous class that captures the activity. Setting it to null breaks
    // the link from view to activity, and the binding's own reference is then dropped. This works
    // even though target is already cleared, because it only uses the private fields filled in the
    // constructor.
    ssztTvView.setOnClickListener(null);
    ssztTvView = null;
    zyplTvView.setOnClickListener(null);
    zyplTvView = null;
    ssqTvView.setOnClickListener(null);
    ssqTvView = null;
    subBtnView.setOnClickListener(null);
    subBtnView = null;
    hylxSpinnerTvView.setOnClickListener(null);
    hylxSpinnerTvView = null;
    // The four handler-only views are released the same way as the others; without these fields,
    // their listeners would keep the activity reachable from the view tree.
    czzzTvView.setOnClickListener(null);
    czzzTvView = null;
    cgszTvView.setOnClickListener(null);
    cgszTvView = null;
    tjzpBtnView.setOnClickListener(null);
    tjzpBtnView = null;
    tjzjBtnView.setOnClickListener(null);
    tjzjBtnView = null;
  }
}
