/*
 * Connects views of a details screen to fields of MyExhibitionDetailsActivity and routes clicks on
 * ten of those views to the activity's single onClick method. The constructor looks up each view
 * by id under a root view, checks it against the field's declared type and stores it on the
 * activity. For each clickable view it also keeps its own reference and attaches a debouncing
 * listener. unbind reverses this: it nulls every activity field, detaches the ten listeners and
 * drops its references, and it may run only once per binding.
 */
package com.galretra.technologyart.activity.exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Holds the bound activity and the clickable views so that unbind can undo exactly what the
 * constructor set up; one instance serves one binding of one activity.
 */
public class MyExhibitionDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value marks the binding as
     * already released.
     */
    private MyExhibitionDetailsActivity target;

    /**
     * References to the ten views that get click listeners, kept only so unbind can remove those
     * listeners; display-only views are not kept here because they need no teardown.
     */
    private View view2131297190;
    private View view2131296515;
    private View view2131297284;
    private View view2131297388;
    private View view2131298046;
    private View view2131298001;
    private View view2131296981;
    private View view2131296747;
    private View view2131297106;
    private View view2131297694;

    /**
     * Binds against the activity's window decor view, so every id is searched across the whole
     * window; the content view has to be set before this runs, or the required lookups fail.
     */
    @UiThread
    public MyExhibitionDetailsActivity_ViewBinding(MyExhibitionDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds using an explicit root view. Each required lookup throws IllegalStateException, with a
     * message built around the quoted description, when the id is absent under source or the view
     * is not of the field's class. A layout change that drops or retypes one of these views
     * therefore fails here rather than later as a null or mistyped field.
     */
    @UiThread
    public MyExhibitionDetailsActivity_ViewBinding(final MyExhibitionDetailsActivity target, View source) {
        this.target = target;

        // Reused scratch variable for the clickable views, which are first looked up untyped so
        // the same View can be both cast into the field and stored for listener teardown.
        View view;
        target.boothFl = Utils.findRequiredViewAsType(source, R.id.boothFl, "field 'boothFl'", FlowTagLayout.class);
        target.exhibitionStateTv = Utils.findRequiredViewAsType(source, R.id.exhibitionStateTv, "field 'exhibitionStateTv'", TextView.class);
        target.exhibitionOneTv = Utils.findRequiredViewAsType(source, R.id.exhibitionOneTv, "field 'exhibitionOneTv'", TextView.class);
        target.exhibitionTwoTv = Utils.findRequiredViewAsType(source, R.id.exhibitionTwoTv, "field 'exhibitionTwoTv'", TextView.class);
        target.stateImg = Utils.findRequiredViewAsType(source, R.id.stateImg, "field 'stateImg'", ImageView.class);
        // For a clickable view the lookup and the cast are split: findRequiredView gets the raw
        // View, castView checks that it is a ButtonView, and the raw reference is then saved so
        // unbind can later clear its listener.
        view = Utils.findRequiredView(source, R.id.modifyBtn, "field 'modifyBtn' and method 'onClick'");
        target.modifyBtn = Utils.castView(view, R.id.modifyBtn, "field 'modifyBtn'", ButtonView.class);
        view2131297190 = view;
        // DebouncingOnClickListener drops clicks that arrive before a re-enable it posts after
        // each accepted click, and that flag is shared by all such listeners, so a quick double
        // tap on this or any other bound view reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // onClick is the only handler for all ten clickable views and receives the clicked
                // view, so it must tell the sources apart from that view alone.
                target.onClick(clickedView);
            }
        });
        // Same pattern as modifyBtn: required, cast to ButtonView, saved and given a listener that
        // forwards to onClick.
        view = Utils.findRequiredView(source, R.id.cancelSignBtn, "field 'cancelSignBtn' and method 'onClick'");
        target.cancelSignBtn = Utils.castView(view, R.id.cancelSignBtn, "field 'cancelSignBtn'", ButtonView.class);
        view2131296515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.jftsTv = Utils.findRequiredViewAsType(source, R.id.jftsTv, "field 'jftsTv'", TextView.class);
        // payBtn and reApplyBtn repeat the button pattern; each gets its own listener instance,
        // but all of them forward to the same onClick.
        view = Utils.findRequiredView(source, R.id.payBtn, "field 'payBtn' and method 'onClick'");
        target.payBtn = Utils.castView(view, R.id.payBtn, "field 'payBtn'", ButtonView.class);
        view2131297284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.reApplyBtn, "field 'reApplyBtn' and method 'onClick'");
        target.reApplyBtn = Utils.castView(view, R.id.reApplyBtn, "field 'reApplyBtn'", ButtonView.class);
        view2131297388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // A run of display-only TextViews: each is required and typed in a single call and is not
        // stored in this class, since nothing needs to be detached from them at unbind.
        target.gsmcTv = Utils.findRequiredViewAsType(source, R.id.gsmcTv, "field 'gsmcTv'", TextView.class);
        target.ssztTv = Utils.findRequiredViewAsType(source, R.id.ssztTv, "field 'ssztTv'", TextView.class);
        target.mbxxTv = Utils.findRequiredViewAsType(source, R.id.mbxxTv, "field 'mbxxTv'", TextView.class);
        target.sqzwTv = Utils.findRequiredViewAsType(source, R.id.sqzwTv, "field 'sqzwTv'", TextView.class);
        target.zwbzTv = Utils.findRequiredViewAsType(source, R.id.zwbzTv, "field 'zwbzTv'", TextView.class);
        target.gsjsTv = Utils.findRequiredViewAsType(source, R.id.gsjsTv, "field 'gsjsTv'", TextView.class);
        target.zyplTv = Utils.findRequiredViewAsType(source, R.id.zyplTv, "field 'zyplTv'", TextView.class);
        target.ssqyTv = Utils.findRequiredViewAsType(source, R.id.ssqyTv, "field 'ssqyTv'", TextView.class);
        target.xxdzTv = Utils.findRequiredViewAsType(source, R.id.xxdzTv, "field 'xxdzTv'", TextView.class);
        target.dianHuaTv = Utils.findRequiredViewAsType(source, R.id.dianHuaTv, "field 'dianHuaTv'", TextView.class);
        target.chuanZhenTv = Utils.findRequiredViewAsType(source, R.id.chuanZhenTv, "field 'chuanZhenTv'", TextView.class);
        target.lxrTv = Utils.findRequiredViewAsType(source, R.id.lxrTv, "field 'lxrTv'", TextView.class);
        target.shouJiTv = Utils.findRequiredViewAsType(source, R.id.shouJiTv, "field 'shouJiTv'", TextView.class);
        target.dzyjTv = Utils.findRequiredViewAsType(source, R.id.dzyjTv, "field 'dzyjTv'", TextView.class);
        target.zuoPinTv = Utils.findRequiredViewAsType(source, R.id.zuoPinTv, "field 'zuoPinTv'", TextView.class);
        // Containers can be clickable too: zuoPinLayout is cast to LinearLayout, so the layout
        // must declare it as one, and a tap inside it that no child consumes reaches onClick.
        view = Utils.findRequiredView(source, R.id.zuoPinLayout, "field 'zuoPinLayout' and method 'onClick'");
        target.zuoPinLayout = Utils.castView(view, R.id.zuoPinLayout, "field 'zuoPinLayout'", LinearLayout.class);
        view2131298046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.zhengJianTv = Utils.findRequiredViewAsType(source, R.id.zhengJianTv, "field 'zhengJianTv'", TextView.class);
        // zhengJianLayout follows the same rule as zuoPinLayout, with zhengJianTv bound just
        // before it as a plain field.
        view = Utils.findRequiredView(source, R.id.zhengJianLayout, "field 'zhengJianLayout' and method 'onClick'");
        target.zhengJianLayout = Utils.castView(view, R.id.zhengJianLayout, "field 'zhengJianLayout'", LinearLayout.class);
        view2131298001 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.exhibitionTitle = Utils.findRequiredViewAsType(source, R.id.exhibitionTitle, "field 'exhibitionTitle'", TextView.class);
        target.jbrqTv = Utils.findRequiredViewAsType(source, R.id.jbrqTv, "field 'jbrqTv'", TextView.class);
        target.bmsjTv = Utils.findRequiredViewAsType(source, R.id.bmsjTv, "field 'bmsjTv'", TextView.class);
        // jfxqTv is a TextView but is bound like the buttons, so it both shows text and accepts
        // clicks.
        view = Utils.findRequiredView(source, R.id.jfxqTv, "field 'jfxqTv' and method 'onClick'");
        target.jfxqTv = Utils.castView(view, R.id.jfxqTv, "field 'jfxqTv'", TextView.class);
        view2131296981 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.exhibitionImg = Utils.findRequiredViewAsType(source, R.id.exhibitionImg, "field 'exhibitionImg'", RadiusImageView.class);
        // The id and the field name differ here: the view with id exhibitonLayout is stored in
        // exhibitonCard, and the description names the field, so a lookup failure message mentions
        // exhibitonCard rather than the id.
        view = Utils.findRequiredView(source, R.id.exhibitonLayout, "field 'exhibitonCard' and method 'onClick'");
        target.exhibitonCard = Utils.castView(view, R.id.exhibitonLayout, "field 'exhibitonCard'", LinearLayout.class);
        view2131296747 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // ckxg1 through ybTv are display-only; bhLayout and zfLayout are cast to RelativeLayout
        // while fdshLayout is cast to LinearLayout, and each cast must match the type the layout
        // file declares.
        target.ckxg1 = Utils.findRequiredViewAsType(source, R.id.ckxg1, "field 'ckxg1'", TextView.class);
        target.ckxg2 = Utils.findRequiredViewAsType(source, R.id.ckxg2, "field 'ckxg2'", TextView.class);
        target.bhLayout = Utils.findRequiredViewAsType(source, R.id.bhLayout, "field 'bhLayout'", RelativeLayout.class);
        target.zfLayout = Utils.findRequiredViewAsType(source, R.id.zfLayout, "field 'zfLayout'", RelativeLayout.class);
        target.fdshLayout = Utils.findRequiredViewAsType(source, R.id.fdshLayout, "field 'fdshLayout'", LinearLayout.class);
        target.wzTv = Utils.findRequiredViewAsType(source, R.id.wzTv, "field 'wzTv'", TextView.class);
        target.ybTv = Utils.findRequiredViewAsType(source, R.id.ybTv, "field 'ybTv'", TextView.class);
        // logoImg is an ImageView that also forwards clicks, so it is saved for listener teardown
        // like the buttons.
        view = Utils.findRequiredView(source, R.id.logoImg, "field 'logoImg' and method 'onClick'");
        target.logoImg = Utils.castView(view, R.id.logoImg, "field 'logoImg'", ImageView.class);
        view2131297106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.logoLayout = Utils.findRequiredViewAsType(source, R.id.logoLayout, "field 'logoLayout'", LinearLayout.class);
        target.exhibitionyufTv = Utils.findRequiredViewAsType(source, R.id.exhibitionyufTv, "field 'exhibitionyufTv'", TextView.class);
        target.exhibitionwkTv = Utils.findRequiredViewAsType(source, R.id.exhibitionwkTv, "field 'exhibitionwkTv'", TextView.class);
        target.exhibitionyifTv = Utils.findRequiredViewAsType(source, R.id.exhibitionyifTv, "field 'exhibitionyifTv'", TextView.class);
        target.ywyLayout = Utils.findRequiredViewAsType(source, R.id.ywyLayout, "field 'ywyLayout'", LinearLayout.class);
        // The only id here with an underscore, titlebar_right, fills the field titlebarRight; it
        // is the tenth and last clickable view.
        view = Utils.findRequiredView(source, R.id.titlebar_right, "field 'titlebarRight' and method 'onClick'");
        target.titlebarRight = Utils.castView(view, R.id.titlebar_right, "field 'titlebarRight'", TextView.class);
        view2131297694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyExhibitionDetailsActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared up front so this binding stops referencing the activity, and any later call hits
        // the check above.
        this.target = null;

        // Nulling every bound field lets the activity drop its view references; activity code that
        // reads these fields after unbind sees null.
        target.boothFl = null;
        target.exhibitionStateTv = null;
        target.exhibitionOneTv = null;
        target.exhibitionTwoTv = null;
        target.stateImg = null;
        target.modifyBtn = null;
        target.cancelSignBtn = null;
        target.jftsTv = null;
        target.payBtn = null;
        target.reApplyBtn = null;
        target.gsmcTv = null;
        target.ssztTv = null;
        target.mbxxTv = null;
        target.sqzwTv = null;
        target.zwbzTv = null;
        target.gsjsTv = null;
        target.zyplTv = null;
        target.ssqyTv = null;
        target.xxdzTv = null;
        target.dianHuaTv = null;
        target.chuanZhenTv = null;
        target.lxrTv = null;
        target.shouJiTv = null;
        target.dzyjTv = null;
        target.zuoPinTv = null;
        target.zuoPinLayout = null;
        target.zhengJianTv = null;
        target.zhengJianLayout = null;
        target.exhibitionTitle = null;
        target.jbrqTv = null;
        target.bmsjTv = null;
        target.jfxqTv = null;
        target.exhibitionImg = null;
        target.exhibitonCard = null;
        target.ckxg1 = null;
        target.ckxg2 = null;
        target.bhLayout = null;
        target.zfLayout = null;
        target.fdshLayout = null;
        target.wzTv = null;
        target.ybTv = null;
        target.logoImg = null;
        target.logoLayout = null;
        target.exhibitionyufTv = null;
        target.exhibitionwkTv = null;
        target.exhibitionyifTv = null;
        target.ywyLayout = null;
        target.titlebarRight = null;

        // Each listener captures target, so removing it from the view breaks that link from the
        // view tree back to the activity; the saved reference is then dropped too. None of these
        // ten is null here, since the constructor either set all of them or threw.
        view2131297190.setOnClickListener(null);
        view2131297190 = null;
        view2131296515.setOnClickListener(null);
        view2131296515 = null;
        view2131297284.setOnClickListener(null);
        view2131297284 = null;
        view2131297388.setOnClickListener(null);
        view2131297388 = null;
        view2131298046.setOnClickListener(null);
        view2131298046 = null;
        view2131298001.setOnClickListener(null);
        view2131298001 = null;
        view2131296981.setOnClickListener(null);
        view2131296981 = null;
        view2131296747.setOnClickListener(null);
        view2131296747 = null;
        view2131297106.setOnClickListener(null);
        view2131297106 = null;
        view2131297694.setOnClickListener(null);
        view2131297694 = null;
    }
}
