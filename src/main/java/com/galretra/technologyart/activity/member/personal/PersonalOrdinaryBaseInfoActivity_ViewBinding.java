/*
 * Binds the ordinary-member base-info form's edit, radio, list and layout fields to views found
 * under a root view, and sends clicks on eleven views (birthdayTv, the Spinner-named text views
 * and subBtn) to the activity's single onClick. Each of those clickable views is also saved in its
 * own field, so unbind can later remove its listener after nulling the activity's fields. The
 * activity reference and those saved views are the only state held, and unbind works once: a
 * second call throws.
 */
package com.galretra.technologyart.activity.member.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public class PersonalOrdinaryBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; null here means the bindings were
   * already released.
   */
  private PersonalOrdinaryBaseInfoActivity target;

  /**
   * Each of the eleven View fields from here down holds one clickable view, set in the constructor
   * and read only in unbind to detach its listener; they are declared, registered and released in
   * the same order.
   */
  private View view2131296422;

  private View view2131296660;

  private View view2131297209;

  private View view2131297824;

  private View view2131297984;

  private View view2131297438;

  private View view2131297589;

  private View view2131297590;

  private View view2131297617;

  private View view2131297992;

  private View view2131297366;

  /**
   * Searches from the window's decor view, so the content view must already be set or the required
   * lookups throw IllegalStateException.
   */
  @UiThread
  public PersonalOrdinaryBaseInfoActivity_ViewBinding(PersonalOrdinaryBaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so each anonymous listener can capture it. A missing id or a view of the wrong
   * class throws IllegalStateException, naming the field by the quoted text.
   */
  @UiThread
  public PersonalOrdinaryBaseInfoActivity_ViewBinding(
      final PersonalOrdinaryBaseInfoActivity target, View source) {
    this.target = target;

    View view;
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", ClearEditText.class);
    // rbBoy, rbGilr and their group rg are only bound here; no listener is attached to them in
    // this class.
    target.rbBoy = Utils.findRequiredViewAsType(source, R.id.rbBoy, "field 'rbBoy'", RadioButton.class);
    target.rbGilr = Utils.findRequiredViewAsType(source, R.id.rbGilr, "field 'rbGilr'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.cardNumEt = Utils.findRequiredViewAsType(source, R.id.cardNumEt, "field 'cardNumEt'", ClearEditText.class);
    target.mobileNumEt = Utils.findRequiredViewAsType(source, R.id.mobileNumEt, "field 'mobileNumEt'", ClearEditText.class);
    // Each clickable view takes the same four steps: find it as a plain View, cast it into its
    // field, save it for unbind, then attach a listener forwarding to onClick.
    view = Utils.findRequiredView(source, R.id.birthdayTv, "field 'birthdayTv' and method 'onClick'");
    target.birthdayTv = Utils.castView(view, R.id.birthdayTv, "field 'birthdayTv'", TextView.class);
    view2131296422 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap on a field reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dpSpinner, "field 'dpSpinner' and method 'onClick'");
    // The Spinner-named fields are all cast to TextView, so the layout views for these ids must be
    // TextView or a subclass.
    target.dpSpinner = Utils.castView(view, R.id.dpSpinner, "field 'dpSpinner'", TextView.class);
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mzSpinner, "field 'mzSpinner' and method 'onClick'");
    target.mzSpinner = Utils.castView(view, R.id.mzSpinner, "field 'mzSpinner'", TextView.class);
    view2131297209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.whcdSpinner, "field 'whcdSpinner' and method 'onClick'");
    target.whcdSpinner = Utils.castView(view, R.id.whcdSpinner, "field 'whcdSpinner'", TextView.class);
    view2131297824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zcSpinner, "field 'zcSpinner' and method 'onClick'");
    target.zcSpinner = Utils.castView(view, R.id.zcSpinner, "field 'zcSpinner'", TextView.class);
    view2131297984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rychSpinner, "field 'rychSpinner' and method 'onClick'");
    target.rychSpinner = Utils.castView(view, R.id.rychSpinner, "field 'rychSpinner'", TextView.class);
    view2131297438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.wzEt = Utils.findRequiredViewAsType(source, R.id.wzEt, "field 'wzEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.sszy1Spinner, "field 'sszy1Spinner' and method 'onClick'");
    target.sszy1Spinner = Utils.castView(view, R.id.sszy1Spinner, "field 'sszy1Spinner'", TextView.class);
    view2131297589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sszy2Spinner, "field 'sszy2Spinner' and method 'onClick'");
    target.sszy2Spinner = Utils.castView(view, R.id.sszy2Spinner, "field 'sszy2Spinner'", TextView.class);
    view2131297590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Every clickable view here shares the one onClick, which receives the clicked view and must
    // tell subBtn from the others by its id.
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    view2131297617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The fields from here on take no listener, except zfzjgSpinner and qtfzjgSpinner below, which
    // follow the same four steps as the views above.
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.emailEt, "field 'emailEt'", ClearEditText.class);
    target.nsListView = Utils.findRequiredViewAsType(source, R.id.nsListView, "field 'nsListView'", NoScrollListView.class);
    target.tjLayout = Utils.findRequiredViewAsType(source, R.id.tjLayout, "field 'tjLayout'", LinearLayout.class);
    target.hjzlEt = Utils.findRequiredViewAsType(source, R.id.hjzlEt, "field 'hjzlEt'", ClearEditText.class);
    target.hdjxEt = Utils.findRequiredViewAsType(source, R.id.hdjxEt, "field 'hdjxEt'", ClearEditText.class);
    target.hjLayout = Utils.findRequiredViewAsType(source, R.id.hjLayout, "field 'hjLayout'", LinearLayout.class);
    target.zqwtjLayout = Utils.findRequiredViewAsType(source, R.id.zqwtjLayout, "field 'zqwtjLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.zfzjgSpinner, "field 'zfzjgSpinner' and method 'onClick'");
    target.zfzjgSpinner = Utils.castView(view, R.id.zfzjgSpinner, "field 'zfzjgSpinner'", TextView.class);
    view2131297992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qtfzjgSpinner, "field 'qtfzjgSpinner' and method 'onClick'");
    target.qtfzjgSpinner = Utils.castView(view, R.id.qtfzjgSpinner, "field 'qtfzjgSpinner'", TextView.class);
    view2131297366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.zqwnsListView = Utils.findRequiredViewAsType(source, R.id.zqwnsListView, "field 'zqwnsListView'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first makes this one-shot: a second call throws rather than
    // releasing an already released activity.
    PersonalOrdinaryBaseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references into the view tree, so the views
    // can be collected while the activity object may still exist.
    target.nameEt = null;
    target.rbBoy = null;
    target.rbGilr = null;
    target.rg = null;
    target.cardNumEt = null;
    target.mobileNumEt = null;
    target.birthdayTv = null;
    target.dpSpinner = null;
    target.mzSpinner = null;
    target.whcdSpinner = null;
    target.zcSpinner = null;
    target.rychSpinner = null;
    target.wzEt = null;
    target.sszy1Spinner = null;
    target.sszy2Spinner = null;
    target.subBtn = null;
    target.emailEt = null;
    target.nsListView = null;
    target.tjLayout = null;
    target.hjzlEt = null;
    target.hdjxEt = null;
    target.hjLayout = null;
    target.zqwtjLayout = null;
    target.zfzjgSpinner = null;
    target.qtfzjgSpinner = null;
    target.zqwnsListView = null;

    // Listeners are removed through the saved views because the matching activity fields are
    // already null; clearing them removes each view's path back to the captured target.
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131297209.setOnClickListener(null);
    view2131297209 = null;
    view2131297824.setOnClickListener(null);
    view2131297824 = null;
    view2131297984.setOnClickListener(null);
    view2131297984 = null;
    view2131297438.setOnClickListener(null);
    view2131297438 = null;
    view2131297589.setOnClickListener(null);
    view2131297589 = null;
    view2131297590.setOnClickListener(null);
    view2131297590 = null;
    view2131297617.setOnClickListener(null);
    view2131297617 = null;
    view2131297992.setOnClickListener(null);
    view2131297992 = null;
    view2131297366.setOnClickListener(null);
    view2131297366 = null;
  }
}
