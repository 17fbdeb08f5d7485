/*
 * Looks up the sign-up screen's views by resource id inside a root view and stores each one in the
 * matching field of the activity. It also wires five clickable views to the activity's onClick
 * handlers through debouncing listeners. All lookups happen in the constructor, so the activity's
 * layout must already be set when the binding is built. unbind later clears every field and
 * listener, and it may run only once per binding.
 */
package com.galretra.technologyart.activity.competition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;

/**
 * Keeps the activity and the five clickable views so that unbind can detach their listeners; views
 * that only fill a field need no reference here.
 */
public class CompetitionSignUpActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that null also marks the binding as already cleared.
     */
    private CompetitionSignUpActivity target;

    private View addBtnView;
    private View exhibitionBtnView;
    private View subBtnView;
    private View ckbmBtnView;
    private View bmxuzTvView;

    /**
     * Uses the window's decor view as the search root, so the lookup reaches any view that the
     * activity's content layout has inflated.
     */
    @UiThread
    public CompetitionSignUpActivity_ViewBinding(CompetitionSignUpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an exception that names the field if the id is absent from source or the
     * view has another type, so a layout missing any of these ids cannot be bound.
     */
    @UiThread
    public CompetitionSignUpActivity_ViewBinding(final CompetitionSignUpActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.hylxTv = Utils.findRequiredViewAsType(source, R.id.hylxTv, "field 'hylxTv'", TextView.class);
        target.jbrqTv = Utils.findRequiredViewAsType(source, R.id.jbrqTv, "field 'jbrqTv'", TextView.class);
        target.bdrqTv = Utils.findRequiredViewAsType(source, R.id.bdrqTv, "field 'bdrqTv'", TextView.class);
        target.jbddTv = Utils.findRequiredViewAsType(source, R.id.jbddTv, "field 'jbddTv'", TextView.class);
        target.jfjeTv = Utils.findRequiredViewAsType(source, R.id.jfjeTv, "field 'jfjeTv'", TextView.class);
        // Clickable views are first fetched as a plain View, so one reference serves the typed
        // field and the listener, and it is also kept in a field for unbind.
        view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onClick'");
        target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", ButtonView.class);
        addBtnView = view;
        // DebouncingOnClickListener hands clicks to doClick and filters rapid repeated taps, so a
        // quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.exhibitionBtn, "field 'exhibitionBtn' and method 'onClick'");
        target.exhibitionBtn = Utils.castView(view, R.id.exhibitionBtn, "field 'exhibitionBtn'", ButtonView.class);
        exhibitionBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.competitionOpusRv = Utils.findRequiredViewAsType(source, R.id.competitionOpusRv, "field 'competitionOpusRv'", RecyclerView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
        target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
        subBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bmxxTv = Utils.findRequiredViewAsType(source, R.id.bmxxTv, "field 'bmxxTv'", TextView.class);
        target.exhibitionContent = Utils.findRequiredViewAsType(source, R.id.exhibitionContent, "field 'exhibitionContent'", TextView.class);
        target.exhibitionLayout = Utils.findRequiredViewAsType(source, R.id.exhibitionLayout, "field 'exhibitionLayout'", LinearLayout.class);
        target.maxTipTv = Utils.findRequiredViewAsType(source, R.id.maxTipTv, "field 'maxTipTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ckbmBtn, "field 'ckbmBtn' and method 'onClick'");
        target.ckbmBtn = Utils.castView(view, R.id.ckbmBtn, "field 'ckbmBtn'", ButtonView.class);
        ckbmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bmxzLayout = Utils.findRequiredViewAsType(source, R.id.bmxzLayout, "field 'bmxzLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bmxuzTv, "field 'bmxuzTv' and method 'onClick'");
        target.bmxuzTv = Utils.castView(view, R.id.bmxuzTv, "field 'bmxuzTv'", TextView.class);
        bmxuzTvView = view;
        // Unlike the other four listeners, this one calls the no-argument onClick overload, so the
        // clicked view is not passed along.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.bmxzCb = Utils.findRequiredViewAsType(source, R.id.bmxzCb, "field 'bmxzCb'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local before clearing the field, so the assignments below still reach
        // the activity while a second unbind call sees null and throws.
        CompetitionSignUpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity no longer holds its views, so code that runs after
        // unbind must not touch these fields.
        target.titleTv = null;
        target.hylxTv = null;
        target.jbrqTv = null;
        target.bdrqTv = null;
        target.jbddTv = null;
        target.jfjeTv = null;
        target.addBtn = null;
        target.exhibitionBtn = null;
        target.competitionOpusRv = null;
        target.scrollview = null;
        target.subBtn = null;
        target.bmxxTv = null;
        target.exhibitionContent = null;
        target.exhibitionLayout = null;
        target.maxTipTv = null;
        target.ckbmBtn = null;
        target.bmxzLayout = null;
        target.bmxuzTv = null;
        target.bmxzCb = null;

        // Each anonymous listener captures target, so removing it breaks the link from the view
        // back to the activity.
        addBtnView.setOnClickListener(null);
        addBtnView = null;
        exhibitionBtnView.setOnClickListener(null);
        exhibitionBtnView = null;
        subBtnView.setOnClickListener(null);
        subBtnView = null;
        ckbmBtnView.setOnClickListener(null);
        ckbmBtnView = null;
        bmxuzTvView.setOnClickListener(null);
        bmxuzTvView = null;
    }
}
