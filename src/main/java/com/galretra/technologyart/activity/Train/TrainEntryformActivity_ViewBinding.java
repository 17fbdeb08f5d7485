/*
 * Binds the views of the TrainEntryformActivity layout into the activity's fields and routes taps
 * on thirteen of them to the activity's single onClick method. The constructor finds each view by
 * id under a source view, which is the window's decor view unless one is passed. It casts the view
 * to the field's type and, for clickable views, stores the view in a private field and attaches a
 * debouncing listener. unbind reverses both steps: it clears every field it set on the activity,
 * then detaches each stored listener and drops the view. A binding can be unbound only once; a
 * second call throws.
 */
package com.galretra.technologyart.activity.Train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class TrainEntryformActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and a null value is how a
   * repeated unbind is detected.
   */
  private TrainEntryformActivity target;

  /**
   * Each view field below holds one clickable view, kept only so unbind can later remove its
   * listener. Each is assigned in the constructor at the point where its listener is attached.
   */
  private View view2131296422;

  private View view2131297209;

  private View view2131297429;

  private View view2131296660;

  private View view2131297824;

  private View view2131297577;

  private View view2131297578;

  private View view2131296346;

  private View view2131296345;

  private View view2131297589;

  private View view2131297590;

  private View view2131297984;

  private View view2131297617;

  @UiThread
  public TrainEntryformActivity_ViewBinding(TrainEntryformActivity target) {
    // Searching from the decor view covers the whole window, so the activity must already have set
    // its content view; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainEntryformActivity_ViewBinding(final TrainEntryformActivity target, View source) {
    // Clickable views go through findRequiredView and then castView, so the same View object is
    // both assigned to the field and given a listener. Display-only views use
    // findRequiredViewAsType in one step. The description string only feeds the exception message
    // raised when an id is missing or the view has another type.
    this.target = target;

    // Reused for every clickable view. Its value is copied into the matching stored field before
    // the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.birthdayTv, "field 'birthdayTv' and method 'onClick'");
    target.birthdayTv = Utils.castView(view, R.id.birthdayTv, "field 'birthdayTv'", TextView.class);
    view2131296422 = view;
    // Every listener calls the same target.onClick, so the activity has to tell sources apart by
    // the view's id. The debouncing base class ignores a click that arrives before the previous
    // click's re-enable step has run on the main thread, so a fast double tap reaches onClick at
    // most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mzSpinner, "field 'mzSpinner' and method 'onClick'");
    target.mzSpinner = Utils.castView(view, R.id.mzSpinner, "field 'mzSpinner'", TextView.class);
    view2131297209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvPhoto and civPhoto get no listener; taps in this area are handled only by the enclosing
    // rl_photo layout.
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    target.civPhoto = Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'civPhoto'", RadiusImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_photo, "field 'rlPhoto' and method 'onClick'");
    target.rlPhoto = Utils.castView(view, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    view2131297429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lxrEt = Utils.findRequiredViewAsType(source, R.id.lxrEt, "field 'lxrEt'", EditText.class);
    // rbBoy, rbGilr and SexRg are bound without listeners here. Any reaction to a change of choice
    // has to be set up by the activity itself.
    target.rbBoy = Utils.findRequiredViewAsType(source, R.id.rbBoy, "field 'rbBoy'", RadioButton.class);
    target.rbGilr = Utils.findRequiredViewAsType(source, R.id.rbGilr, "field 'rbGilr'", RadioButton.class);
    target.SexRg = Utils.findRequiredViewAsType(source, R.id.SexRg, "field 'SexRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.dpSpinner, "field 'dpSpinner' and method 'onClick'");
    target.dpSpinner = Utils.castView(view, R.id.dpSpinner, "field 'dpSpinner'", TextView.class);
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sfzhEt = Utils.findRequiredViewAsType(source, R.id.sfzhEt, "field 'sfzhEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.whcdSpinner, "field 'whcdSpinner' and method 'onClick'");
    target.whcdSpinner = Utils.castView(view, R.id.whcdSpinner, "field 'whcdSpinner'", TextView.class);
    view2131297824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mobileNumEt = Utils.findRequiredViewAsType(source, R.id.mobileNumEt, "field 'mobileNumEt'", ClearEditText.class);
    // There are two parallel address groups: ssq1Tv with xxdz1Et, and ssq2Tv with xxdz2Et. In each
    // group the text view is clickable and the edit text is plain.
    view = Utils.findRequiredView(source, R.id.ssq1Tv, "field 'ssq1Tv' and method 'onClick'");
    target.ssq1Tv = Utils.castView(view, R.id.ssq1Tv, "field 'ssq1Tv'", TextView.class);
    view2131297577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ssq2Tv, "field 'ssq2Tv' and method 'onClick'");
    target.ssq2Tv = Utils.castView(view, R.id.ssq2Tv, "field 'ssq2Tv'", TextView.class);
    view2131297578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xxdz1Et = Utils.findRequiredViewAsType(source, R.id.xxdz1Et, "field 'xxdz1Et'", EditText.class);
    target.xxdz2Et = Utils.findRequiredViewAsType(source, R.id.xxdz2Et, "field 'xxdz2Et'", EditText.class);
    // addWorkLayout and addTeacherLayout are clickable containers. The list views workListView and
    // teacherListView next to them are bound without listeners.
    view = Utils.findRequiredView(source, R.id.addWorkLayout, "field 'addWorkLayout' and method 'onClick'");
    target.addWorkLayout = Utils.castView(view, R.id.addWorkLayout, "field 'addWorkLayout'", RelativeLayout.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addTeacherLayout, "field 'addTeacherLayout' and method 'onClick'");
    target.addTeacherLayout = Utils.castView(view, R.id.addTeacherLayout, "field 'addTeacherLayout'", RelativeLayout.class);
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.workListView = Utils.findRequiredViewAsType(source, R.id.workListView, "field 'workListView'", NoScrollListView.class);
    // sszy1Spinner and sszy2Spinner are separate clickable text views that share onClick like all
    // the others, so the id is the only thing that distinguishes them there.
    view = Utils.findRequiredView(source, R.id.sszy1Spinner, "field 'sszy1Spinner' and method 'onClick'");
    target.sszy1Spinner = Utils.castView(view, R.id.sszy1Spinner, "field 'sszy1Spinner'", TextView.class);
    view2131297589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sszy2Spinner, "field 'sszy2Spinner' and method 'onClick'");
    target.sszy2Spinner = Utils.castView(view, R.id.sszy2Spinner, "field 'sszy2Spinner'", TextView.class);
    view2131297590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zcSpinner, "field 'zcSpinner' and method 'onClick'");
    target.zcSpinner = Utils.castView(view, R.id.zcSpinner, "field 'zcSpinner'", TextView.class);
    view2131297984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.teacherListView = Utils.findRequiredViewAsType(source, R.id.teacherListView, "field 'teacherListView'", NoScrollListView.class);
    target.authorintroduce = Utils.findRequiredViewAsType(source, R.id.authorintroduce, "field 'authorintroduce'", MultiLineEditText.class);
    target.worksintroduce = Utils.findRequiredViewAsType(source, R.id.worksintroduce, "field 'worksintroduce'", MultiLineEditText.class);
    // From here down to learnmajor the lookups are plain. These views are only read or written by
    // the activity and are never wired to clicks by this binding.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.yuliuListView = Utils.findRequiredViewAsType(source, R.id.yuliuListView, "field 'yuliuListView'", NoScrollListView.class);
    target.yuliuLayput = Utils.findRequiredViewAsType(source, R.id.yuliuLayput, "field 'yuliuLayput'", LinearLayout.class);
    target.workunit = Utils.findRequiredViewAsType(source, R.id.workunit, "field 'workunit'", EditText.class);
    target.workingyears = Utils.findRequiredViewAsType(source, R.id.workingyears, "field 'workingyears'", EditText.class);
    target.presentduty = Utils.findRequiredViewAsType(source, R.id.presentduty, "field 'presentduty'", EditText.class);
    target.postalcode = Utils.findRequiredViewAsType(source, R.id.postalcode, "field 'postalcode'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.fixphone = Utils.findRequiredViewAsType(source, R.id.fixphone, "field 'fixphone'", EditText.class);
    target.graduateschool = Utils.findRequiredViewAsType(source, R.id.graduateschool, "field 'graduateschool'", EditText.class);
    target.learnmajor = Utils.findRequiredViewAsType(source, R.id.learnmajor, "field 'learnmajor'", EditText.class);
    // subBtn is bound last. Like the other twelve clickable views, it reports only through
    // onClick.
    view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
    view2131297617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any view is touched. A second
    // call therefore sees null and throws instead of repeating the work.
    TrainEntryformActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference this binding set on the activity, so the activity stops holding
    // the old view tree.
    target.birthdayTv = null;
    target.mzSpinner = null;
    target.tvPhoto = null;
    target.civPhoto = null;
    target.rlPhoto = null;
    target.lxrEt = null;
    target.rbBoy = null;
    target.rbGilr = null;
    target.SexRg = null;
    target.dpSpinner = null;
    target.sfzhEt = null;
    target.whcdSpinner = null;
    target.mobileNumEt = null;
    target.ssq1Tv = null;
    target.ssq2Tv = null;
    target.xxdz1Et = null;
    target.xxdz2Et = null;
    target.addWorkLayout = null;
    target.addTeacherLayout = null;
    target.workListView = null;
    target.sszy1Spinner = null;
    target.sszy2Spinner = null;
    target.zcSpinner = null;
    target.teacherListView = null;
    target.authorintroduce = null;
    target.worksintroduce = null;
    target.nestedScrollView = null;
    target.yuliuListView = null;
    target.yuliuLayput = null;
    target.workunit = null;
    target.workingyears = null;
    target.presentduty = null;
    target.postalcode = null;
    target.email = null;
    target.fixphone = null;
    target.graduateschool = null;
    target.learnmajor = null;
    target.subBtn = null;

    // Each listener is removed before its stored view is dropped. The anonymous listeners capture
    // the activity as target, so leaving one attached to a view that is still referenced would
    // keep the activity reachable.
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131297209.setOnClickListener(null);
    view2131297209 = null;
    view2131297429.setOnClickListener(null);
    view2131297429 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131297824.setOnClickListener(null);
    view2131297824 = null;
    view2131297577.setOnClickListener(null);
    view2131297577 = null;
    view2131297578.setOnClickListener(null);
    view2131297578 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131297589.setOnClickListener(null);
    view2131297589 = null;
    view2131297590.setOnClickListener(null);
    view2131297590 = null;
    view2131297984.setOnClickListener(null);
    view2131297984 = null;
    view2131297617.setOnClickListener(null);
    view2131297617 = null;
  }
}
