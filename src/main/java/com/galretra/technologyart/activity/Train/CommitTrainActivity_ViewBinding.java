/*
 * Connects CommitTrainActivity's fields to the views in its layout and sends clicks on four views
 * to the activity's single onClick. The two-argument constructor finds each view under a root view
 * by id and casts it to the field's type, so one missing or mistyped view stops the whole binding.
 * The four clickable views are also kept in this object's own fields so that unbind can detach
 * their listeners later. unbind clears every bound field and listener and may run only once for
 * each binding. The constructor must run after the layout is in place, and unbind must run before
 * the activity is discarded.
 */
package com.galretra.technologyart.activity.Train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class CommitTrainActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It stays set until unbind, and null marks a binding that has
     * already been cleared.
     */
    private CommitTrainActivity target;

    /**
     * These four fields hold the views that got a click listener. quxiao_tv and pay_tv have no
     * field on the activity, so unbind could not reach them without these references.
     */
    private View view2131296346;
    private View view2131296345;
    private View view2131297370;
    private View view2131297293;

    @UiThread
    public CommitTrainActivity_ViewBinding(CommitTrainActivity target) {
        // Searches from the window's decor view, so a view is found anywhere in the activity's
        // window, but only if the content layout has already been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommitTrainActivity_ViewBinding(final CommitTrainActivity target, View source) {
        // The target is stored first, because unbind relies on this field to tell a live binding
        // from a cleared one.
        this.target = target;

        // A reused local for the four views that need both a lookup and a listener.
        View view;
        // findRequiredViewAsType looks up the id under source and casts it, and throws
        // IllegalStateException with the quoted description if the view is absent or of another
        // type. Fields such as mzSpinner and lxrEt are bound as TextView, so any TextView subclass
        // in the layout passes the cast.
        target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthdayTv, "field 'birthdayTv'", TextView.class);
        target.mzSpinner = Utils.findRequiredViewAsType(source, R.id.mzSpinner, "field 'mzSpinner'", TextView.class);
        target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
        target.civPhoto = Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'civPhoto'", RadiusImageView.class);
        target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
        target.lxrEt = Utils.findRequiredViewAsType(source, R.id.lxrEt, "field 'lxrEt'", TextView.class);
        target.dpSpinner = Utils.findRequiredViewAsType(source, R.id.dpSpinner, "field 'dpSpinner'", TextView.class);
        target.sfzhEt = Utils.findRequiredViewAsType(source, R.id.sfzhEt, "field 'sfzhEt'", TextView.class);
        target.whcdSpinner = Utils.findRequiredViewAsType(source, R.id.whcdSpinner, "field 'whcdSpinner'", TextView.class);
        target.mobileNumEt = Utils.findRequiredViewAsType(source, R.id.mobileNumEt, "field 'mobileNumEt'", TextView.class);
        target.ssq1Tv = Utils.findRequiredViewAsType(source, R.id.ssq1Tv, "field 'ssq1Tv'", TextView.class);
        target.ssq2Tv = Utils.findRequiredViewAsType(source, R.id.ssq2Tv, "field 'ssq2Tv'", TextView.class);
        target.xxdz1Et = Utils.findRequiredViewAsType(source, R.id.xxdz1Et, "field 'xxdz1Et'", TextView.class);
        target.xxdz2Et = Utils.findRequiredViewAsType(source, R.id.xxdz2Et, "field 'xxdz2Et'", TextView.class);
        // Lookup and cast are split here so the same View object can be stored in the field and
        // also given the listener. The description names both the field and the method so an error
        // message points at both uses.
        view = Utils.findRequiredView(source, R.id.addWorkLayout, "field 'addWorkLayout' and method 'onClick'");
        target.addWorkLayout = Utils.castView(view, R.id.addWorkLayout, "field 'addWorkLayout'", LinearLayout.class);
        view2131296346 = view;
        // ButterKnife's debouncing listener drops a click that arrives before the main thread
        // re-enables clicks after the previous one. The flag is shared by every debouncing
        // listener, so two quick taps on different buttons count as one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners forward to the same target.onClick, which has to tell the
                // views apart by their id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addTeacherLayout, "field 'addTeacherLayout' and method 'onClick'");
        target.addTeacherLayout = Utils.castView(view, R.id.addTeacherLayout, "field 'addTeacherLayout'", LinearLayout.class);
        view2131296345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The list views are bound as NoScrollListView, so the layout must use that class for
        // these ids or the cast fails.
        target.workListView = Utils.findRequiredViewAsType(source, R.id.workListView, "field 'workListView'", NoScrollListView.class);
        target.sszy1Spinner = Utils.findRequiredViewAsType(source, R.id.sszy1Spinner, "field 'sszy1Spinner'", TextView.class);
        target.sszy2Spinner = Utils.findRequiredViewAsType(source, R.id.sszy2Spinner, "field 'sszy2Spinner'", TextView.class);
        target.zcSpinner = Utils.findRequiredViewAsType(source, R.id.zcSpinner, "field 'zcSpinner'", TextView.class);
        target.teacherListView = Utils.findRequiredViewAsType(source, R.id.teacherListView, "field 'teacherListView'", NoScrollListView.class);
        target.authorintroduce = Utils.findRequiredViewAsType(source, R.id.authorintroduce, "field 'authorintroduce'", TextView.class);
        target.worksintroduce = Utils.findRequiredViewAsType(source, R.id.worksintroduce, "field 'worksintroduce'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.yuliuListView = Utils.findRequiredViewAsType(source, R.id.yuliuListView, "field 'yuliuListView'", NoScrollListView.class);
        target.yuliuLayput = Utils.findRequiredViewAsType(source, R.id.yuliuLayput, "field 'yuliuLayput'", LinearLayout.class);
        target.workunit = Utils.findRequiredViewAsType(source, R.id.workunit, "field 'workunit'", TextView.class);
        target.workingyears = Utils.findRequiredViewAsType(source, R.id.workingyears, "field 'workingyears'", TextView.class);
        target.presentduty = Utils.findRequiredViewAsType(source, R.id.presentduty, "field 'presentduty'", TextView.class);
        target.postalcode = Utils.findRequiredViewAsType(source, R.id.postalcode, "field 'postalcode'", TextView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
        target.fixphone = Utils.findRequiredViewAsType(source, R.id.fixphone, "field 'fixphone'", TextView.class);
        target.graduateschool = Utils.findRequiredViewAsType(source, R.id.graduateschool, "field 'graduateschool'", TextView.class);
        target.learnmajor = Utils.findRequiredViewAsType(source, R.id.learnmajor, "field 'learnmajor'", TextView.class);
        target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
        target.titleTvTop = Utils.findRequiredViewAsType(source, R.id.titleTvTop, "field 'titleTvTop'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.gongzuo = Utils.findRequiredViewAsType(source, R.id.gongzuo, "field 'gongzuo'", TextView.class);
        target.shicheng = Utils.findRequiredViewAsType(source, R.id.shicheng, "field 'shicheng'", TextView.class);
        // This view is bound only for its click. The activity gets no field for it, so the
        // binding's own reference is the only one kept.
        view = Utils.findRequiredView(source, R.id.quxiao_tv, "method 'onClick'");
        view2131297370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_tv, "method 'onClick'");
        view2131297293 = view;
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
        // The target is read into a local before this.target is nulled, and a second call throws
        // instead of silently clearing nothing.
        CommitTrainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views. Activity code that uses
        // any of them after unbind gets a NullPointerException.
        target.birthdayTv = null;
        target.mzSpinner = null;
        target.tvPhoto = null;
        target.civPhoto = null;
        target.rlPhoto = null;
        target.lxrEt = null;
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
        target.sexTv = null;
        target.titleTvTop = null;
        target.price = null;
        target.gongzuo = null;
        target.shicheng = null;

        // Each listener is removed before its reference is dropped, so the views can no longer
        // call into the activity. None of these four is null here, because the constructor either
        // assigns all four or throws.
        view2131296346.setOnClickListener(null);
        view2131296346 = null;
        view2131296345.setOnClickListener(null);
        view2131296345 = null;
        view2131297370.setOnClickListener(null);
        view2131297370 = null;
        view2131297293.setOnClickListener(null);
        view2131297293 = null;
    }
}
