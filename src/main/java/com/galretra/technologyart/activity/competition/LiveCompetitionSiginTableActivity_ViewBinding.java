/*
 * Binds the views of a form layout to fields of LiveCompetitionSiginTableActivity and sends clicks
 * on three of them to the activity's onClick. The constructor finds each required view under a
 * source view, casts it to the field's type and stores it on the target. For the three clickable
 * views it also keeps its own reference, so their listeners can be removed later. unbind undoes
 * all of this: it nulls every field it set, detaches the three listeners and drops the target, and
 * it can succeed only once per binding.
 */
package com.galretra.technologyart.activity.competition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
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
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class LiveCompetitionSiginTableActivity_ViewBinding implements Unbinder {
    /**
     * Set at construction and nulled by unbind; a null value marks the binding as already cleared.
     */
    private LiveCompetitionSiginTableActivity target;

    /**
     * References to the three views that get click listeners, kept only so unbind can detach them:
     * view2131297429 holds rlPhoto, view2131297581 holds ssqTv and view2131297617 holds subBtn.
     */
    private View view2131297429;
    private View view2131297581;
    private View view2131297617;

    @UiThread
    public LiveCompetitionSiginTableActivity_ViewBinding(LiveCompetitionSiginTableActivity target) {
        // Passes the window's decor view as the search root, so every id is looked up across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveCompetitionSiginTableActivity_ViewBinding(final LiveCompetitionSiginTableActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
        target.grjjTv = Utils.findRequiredViewAsType(source, R.id.grjjTv, "field 'grjjTv'", TextView.class);
        target.civPhoto = Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'civPhoto'", RadiusImageView.class);
        // For clickable views, the lookup and the cast are separate steps so the plain View can be
        // kept and given a listener.
        view = Utils.findRequiredView(source, R.id.rl_photo, "field 'rlPhoto' and method 'onClick'");
        target.rlPhoto = Utils.castView(view, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
        view2131297429 = view;
        // The debouncing listener suppresses a click that comes right after another one. The
        // clicked view is passed on, so the shared onClick can tell rlPhoto, ssqTv and subBtn
        // apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.zzxmEt = Utils.findRequiredViewAsType(source, R.id.zzxmEt, "field 'zzxmEt'", EditText.class);
        target.rbBoy = Utils.findRequiredViewAsType(source, R.id.rbBoy, "field 'rbBoy'", RadioButton.class);
        target.rbGilr = Utils.findRequiredViewAsType(source, R.id.rbGilr, "field 'rbGilr'", RadioButton.class);
        target.sexRg = Utils.findRequiredViewAsType(source, R.id.sexRg, "field 'sexRg'", RadioGroup.class);
        target.sfzhEt = Utils.findRequiredViewAsType(source, R.id.sfzhEt, "field 'sfzhEt'", EditText.class);
        target.lxdhEt = Utils.findRequiredViewAsType(source, R.id.lxdhEt, "field 'lxdhEt'", EditText.class);
        target.dwmcEt = Utils.findRequiredViewAsType(source, R.id.dwmcEt, "field 'dwmcEt'", EditText.class);
        target.dwdhEt = Utils.findRequiredViewAsType(source, R.id.dwdhEt, "field 'dwdhEt'", EditText.class);
        target.czEt = Utils.findRequiredViewAsType(source, R.id.czEt, "field 'czEt'", EditText.class);
        target.emailEt = Utils.findRequiredViewAsType(source, R.id.emailEt, "field 'emailEt'", EditText.class);
        target.ybEt = Utils.findRequiredViewAsType(source, R.id.ybEt, "field 'ybEt'", EditText.class);
        // ssqTv is a TextView but is bound as clickable, in the same way as rlPhoto.
        view = Utils.findRequiredView(source, R.id.ssqTv, "field 'ssqTv' and method 'onClick'");
        target.ssqTv = Utils.castView(view, R.id.ssqTv, "field 'ssqTv'", TextView.class);
        view2131297581 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.xxdzEt = Utils.findRequiredViewAsType(source, R.id.xxdzEt, "field 'xxdzEt'", EditText.class);
        target.grjjMlet = Utils.findRequiredViewAsType(source, R.id.grjjMlet, "field 'grjjMlet'", MultiLineEditText.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        // subBtn is the third and last view routed to onClick.
        view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
        target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
        view2131297617 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.customFiledListView = Utils.findRequiredViewAsType(source, R.id.customFiledListView, "field 'customFiledListView'", NoScrollListView.class);
        target.xbTv = Utils.findRequiredViewAsType(source, R.id.xbTv, "field 'xbTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveCompetitionSiginTableActivity target = this.target;
        // A second call fails here with a clear message, not with a null pointer further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so the guard above trips on any
        // later call.
        this.target = null;

        target.tvPhoto = null;
        target.grjjTv = null;
        target.civPhoto = null;
        target.rlPhoto = null;
        target.zzxmEt = null;
        target.rbBoy = null;
        target.rbGilr = null;
        target.sexRg = null;
        target.sfzhEt = null;
        target.lxdhEt = null;
        target.dwmcEt = null;
        target.dwdhEt = null;
        target.czEt = null;
        target.emailEt = null;
        target.ybEt = null;
        target.ssqTv = null;
        target.xxdzEt = null;
        target.grjjMlet = null;
        target.nestedScrollView = null;
        target.subBtn = null;
        target.customFiledListView = null;
        target.xbTv = null;

        // Each anonymous listener holds the activity, so detaching them stops the views from
        // keeping it reachable; the stored references are then dropped as well.
        view2131297429.setOnClickListener(null);
        view2131297429 = null;
        view2131297581.setOnClickListener(null);
        view2131297581 = null;
        view2131297617.setOnClickListener(null);
        view2131297617 = null;
    }
}
