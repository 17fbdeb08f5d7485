/*
 * Binds an AlbumApplyDetailsActivity's widget fields to the views found under a root view, and
 * routes clicks on four views to the activity's single onClick method. The constructor looks up
 * each field by id. ButterKnife's required lookups throw if a view is missing or has the wrong
 * type. unbind reverses this: it clears the activity's fields, detaches the four listeners and
 * drops its own references. It may run only once per binding instance, and both constructors are
 * meant for the UI thread.
 */
package com.galretra.technologyart.activity.picturealbum;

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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class AlbumApplyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. A null value here is how unbind detects that it has
     * already run.
     */
    private AlbumApplyDetailsActivity target;

    /**
     * These four fields keep the views that received click listeners so unbind can detach them.
     * They are assigned in constructor order: guding, gopay, pay_tv, then detai.
     */
    private View view2131296862;
    private View view2131296828;
    private View view2131297293;
    private View view2131296642;

    @UiThread
    public AlbumApplyDetailsActivity_ViewBinding(AlbumApplyDetailsActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set. Otherwise every required lookup below throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlbumApplyDetailsActivity_ViewBinding(final AlbumApplyDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup searches source by id. The quoted description only appears in the exception
        // message when the view is absent or of another class.
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
        target.stateImg = Utils.findRequiredViewAsType(source, R.id.stateImg, "field 'stateImg'", ImageView.class);
        target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
        target.zhuantia = Utils.findRequiredViewAsType(source, R.id.zhuantia, "field 'zhuantia'", LinearLayout.class);
        target.kuaididan = Utils.findRequiredViewAsType(source, R.id.kuaididan, "field 'kuaididan'", TextView.class);
        target.kuaidiren = Utils.findRequiredViewAsType(source, R.id.kuaidiren, "field 'kuaidiren'", TextView.class);
        target.kuaidizhi = Utils.findRequiredViewAsType(source, R.id.kuaidizhi, "field 'kuaidizhi'", TextView.class);
        target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
        target.entranceImage = Utils.findRequiredViewAsType(source, R.id.entrance_image, "field 'entranceImage'", RadiusImageView.class);
        target.worksname = Utils.findRequiredViewAsType(source, R.id.worksname, "field 'worksname'", TextView.class);
        target.painttitle = Utils.findRequiredViewAsType(source, R.id.painttitle, "field 'painttitle'", TextView.class);
        target.totallayoutnum = Utils.findRequiredViewAsType(source, R.id.totallayoutnum, "field 'totallayoutnum'", TextView.class);
        target.totalamountLi = Utils.findRequiredViewAsType(source, R.id.totalamountLi, "field 'totalamountLi'", TextView.class);
        // A view that is both a field and a click target is found once, cast into its field,
        // stored for unbind, and then given a listener.
        view = Utils.findRequiredView(source, R.id.guding, "field 'guding' and method 'onClick'");
        target.guding = Utils.castView(view, R.id.guding, "field 'guding'", LinearLayout.class);
        view2131296862 = view;
        // ButterKnife's debouncing listener ignores further clicks on bound views until the main
        // thread re-enables them, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners forward the clicked view to the same onClick, which must tell
                // them apart from the view it receives.
                target.onClick(p0);
            }
        });
        target.moneys = Utils.findRequiredViewAsType(source, R.id.moneys, "field 'moneys'", TextView.class);
        view = Utils.findRequiredView(source, R.id.gopay, "field 'gopay' and method 'onClick'");
        target.gopay = Utils.castView(view, R.id.gopay, "field 'gopay'", TextView.class);
        view2131296828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.applyName = Utils.findRequiredViewAsType(source, R.id.apply_name, "field 'applyName'", TextView.class);
        target.applyTime1 = Utils.findRequiredViewAsType(source, R.id.apply_time1, "field 'applyTime1'", TextView.class);
        target.applyStats = Utils.findRequiredViewAsType(source, R.id.apply_stats, "field 'applyStats'", TextView.class);
        target.totalamount = Utils.findRequiredViewAsType(source, R.id.totalamount, "field 'totalamount'", TextView.class);
        target.applyTime2 = Utils.findRequiredViewAsType(source, R.id.apply_time2, "field 'applyTime2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pay_tv, "field 'pay_tv' and method 'onClick'");
        target.pay_tv = Utils.castView(view, R.id.pay_tv, "field 'pay_tv'", TextView.class);
        view2131297293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutVisi1 = Utils.findRequiredViewAsType(source, R.id.layoutVisi1, "field 'layoutVisi1'", LinearLayout.class);
        target.layoutVisi2 = Utils.findRequiredViewAsType(source, R.id.layoutVisi2, "field 'layoutVisi2'", LinearLayout.class);
        target.paylayout = Utils.findRequiredViewAsType(source, R.id.paylayout, "field 'paylayout'", LinearLayout.class);
        target.payLayout = Utils.findRequiredViewAsType(source, R.id.payLayout, "field 'payLayout'", RelativeLayout.class);
        // detai is bound only for its click, so it has no activity field and its description names
        // just the method.
        view = Utils.findRequiredView(source, R.id.detai, "method 'onClick'");
        view2131296642 = view;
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
        AlbumApplyDetailsActivity target = this.target;
        // The target is copied to a local variable and cleared before the fields are nulled, so a
        // second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling releases the activity's references to its views. Any later use of these fields
        // in the activity sees null.
        target.state = null;
        target.stateImg = null;
        target.result = null;
        target.zhuantia = null;
        target.kuaididan = null;
        target.kuaidiren = null;
        target.kuaidizhi = null;
        target.addressLayout = null;
        target.entranceImage = null;
        target.worksname = null;
        target.painttitle = null;
        target.totallayoutnum = null;
        target.totalamountLi = null;
        target.guding = null;
        target.moneys = null;
        target.gopay = null;
        target.applyName = null;
        target.applyTime1 = null;
        target.applyStats = null;
        target.totalamount = null;
        target.applyTime2 = null;
        target.pay_tv = null;
        target.layoutVisi1 = null;
        target.layoutVisi2 = null;
        target.paylayout = null;
        target.payLayout = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // anonymous listeners that point back to the activity.
        view2131296862.setOnClickListener(null);
        view2131296862 = null;
        view2131296828.setOnClickListener(null);
        view2131296828 = null;
        view2131297293.setOnClickListener(null);
        view2131297293 = null;
        view2131296642.setOnClickListener(null);
        view2131296642 = null;
    }
}
