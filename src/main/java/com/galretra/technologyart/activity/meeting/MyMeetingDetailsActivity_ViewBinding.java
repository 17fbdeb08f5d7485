/*
 * Attaches a meeting-details screen's views to the matching fields of its activity and sends
 * clicks on eight of those views to the activity's single onClick method, using ButterKnife. The
 * constructor finds each view by resource id under a root view, casts it to the field's type and
 * stores it on the activity. For the clickable views it also keeps its own reference and installs
 * a debouncing click listener. unbind reverses all of this once: it nulls every activity field,
 * detaches the listeners and drops its own references, so the binding cannot be used again.
 */
package com.galretra.technologyart.activity.meeting;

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

import com.baidu.mapapi.map.MapView;
import com.galretra.technologyart.R;
import com.galretra.technologyart.view.MapContainer;
import com.galretra.technologyart.view.RoateButton;
import com.galretra.technologyart.view.RoundRelativeLayout;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public class MyMeetingDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null from construction until unbind, and unbind uses a null
     * value to detect a second call.
     */
    private MyMeetingDetailsActivity target;
    /**
     * The eight ...ClickView fields hold the same view objects as the activity's clickable fields.
     * They exist because unbind nulls the activity's fields first and still needs these views to
     * remove their listeners.
     */
    private View detailsLayoutClickView;
    private View huiZhiBtnClickView;
    private View refreshLoctionTvClickView;
    private View subBtnClickView;
    private View modifyBtnClickView;
    private View saveBtnClickView;
    private View jiChangSpinnerClickView;
    private View szjiChangSpinnerClickView;

    @UiThread
    public MyMeetingDetailsActivity_ViewBinding(MyMeetingDetailsActivity target) {
        // Uses the window's decor view as the search root, so the whole window is searched. The
        // activity's content must already be set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyMeetingDetailsActivity_ViewBinding(final MyMeetingDetailsActivity target, View source) {
        this.target = target;

        target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
        target.showLoctionTv = Utils.findRequiredViewAsType(source, R.id.showLoctionTv, "field 'showLoctionTv'", TextView.class);
        target.mapLayout = Utils.findRequiredViewAsType(source, R.id.mapLayout, "field 'mapLayout'", MapContainer.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.hylxTv = Utils.findRequiredViewAsType(source, R.id.hylxTv, "field 'hylxTv'", TextView.class);
        target.jbrqTv = Utils.findRequiredViewAsType(source, R.id.jbrqTv, "field 'jbrqTv'", TextView.class);
        target.bdsjTv = Utils.findRequiredViewAsType(source, R.id.bdsjTv, "field 'bdsjTv'", TextView.class);
        target.hzrqTv = Utils.findRequiredViewAsType(source, R.id.hzrqTv, "field 'hzrqTv'", TextView.class);
        target.bdddTv = Utils.findRequiredViewAsType(source, R.id.bdddTv, "field 'bdddTv'", TextView.class);
        // One scratch variable is reused for every clickable view. Each one is fetched untyped,
        // cast into the activity field, remembered in a ...ClickView field, and then given its
        // listener.
        View view;
        view = Utils.findRequiredView(source, R.id.detailsLayout, "field 'detailsLayout' and method 'onClick'");
        target.detailsLayout = Utils.castView(view, R.id.detailsLayout, "field 'detailsLayout'", LinearLayout.class);
        detailsLayoutClickView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
        // debouncing after a previous click. A fast double tap therefore calls doClick once, not
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this binding calls the same target.onClick with the
                // clicked view. The activity can tell the eight sources apart only by examining
                // that view.
                target.onClick(v);
            }
        });
        target.tiShiTv = Utils.findRequiredViewAsType(source, R.id.tiShiTv, "field 'tiShiTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.huiZhiBtn, "field 'huiZhiBtn' and method 'onClick'");
        target.huiZhiBtn = Utils.castView(view, R.id.huiZhiBtn, "field 'huiZhiBtn'", ButtonView.class);
        huiZhiBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.refreshLoctionTv, "field 'refreshLoctionTv' and method 'onClick'");
        target.refreshLoctionTv = Utils.castView(view, R.id.refreshLoctionTv, "field 'refreshLoctionTv'", TextView.class);
        refreshLoctionTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler, such as this one, are only assigned to the activity and
        // get no ...ClickView field and no listener.
        target.roateImg = Utils.findRequiredViewAsType(source, R.id.roateImg, "field 'roateImg'", RoateButton.class);
        target.qdwzTv = Utils.findRequiredViewAsType(source, R.id.qdwzTv, "field 'qdwzTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
        target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
        subBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.qianDaoLayout = Utils.findRequiredViewAsType(source, R.id.qianDaoLayout, "field 'qianDaoLayout'", LinearLayout.class);
        target.jieSongLayout = Utils.findRequiredViewAsType(source, R.id.jieSongLayout, "field 'jieSongLayout'", LinearLayout.class);
        target.xiuGaiJieSongLayout = Utils.findRequiredViewAsType(source, R.id.xiuGaiJieSongLayout, "field 'xiuGaiJieSongLayout'", LinearLayout.class);
        target.xuiLayout = Utils.findRequiredViewAsType(source, R.id.xuiLayout, "field 'xuiLayout'", RoundRelativeLayout.class);
        target.left2Tv = Utils.findRequiredViewAsType(source, R.id.left2Tv, "field 'left2Tv'", TextView.class);
        target.loctionTimeTv = Utils.findRequiredViewAsType(source, R.id.loctionTimeTv, "field 'loctionTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.modifyBtn, "field 'modifyBtn' and method 'onClick'");
        target.modifyBtn = Utils.castView(view, R.id.modifyBtn, "field 'modifyBtn'", ButtonView.class);
        modifyBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tjjzrqTv = Utils.findRequiredViewAsType(source, R.id.tjjzrqTv, "field 'tjjzrqTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
        target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", ButtonView.class);
        saveBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cchbxxEt = Utils.findRequiredViewAsType(source, R.id.cchbxxEt, "field 'cchbxxEt'", ClearEditText.class);
        target.jstjxxTv = Utils.findRequiredViewAsType(source, R.id.jstjxxTv, "field 'jstjxxTv'", TextView.class);
        target.cchbxxTv = Utils.findRequiredViewAsType(source, R.id.cchbxxTv, "field 'cchbxxTv'", TextView.class);
        target.jsxxTv = Utils.findRequiredViewAsType(source, R.id.jsxxTv, "field 'jsxxTv'", TextView.class);
        // Bound as a TextView with a click handler, so any selection behaviour has to come from
        // the activity's onClick, not from the view class.
        view = Utils.findRequiredView(source, R.id.jiChangSpinner, "field 'jiChangSpinner' and method 'onClick'");
        target.jiChangSpinner = Utils.castView(view, R.id.jiChangSpinner, "field 'jiChangSpinner'", TextView.class);
        jiChangSpinnerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.qdsjLayout = Utils.findRequiredViewAsType(source, R.id.qdsjLayout, "field 'qdsjLayout'", RelativeLayout.class);
        target.szcchbxxTv = Utils.findRequiredViewAsType(source, R.id.szcchbxxTv, "field 'szcchbxxTv'", TextView.class);
        target.szjsxxTv = Utils.findRequiredViewAsType(source, R.id.szjsxxTv, "field 'szjsxxTv'", TextView.class);
        target.szcchbxxEt = Utils.findRequiredViewAsType(source, R.id.szcchbxxEt, "field 'szcchbxxEt'", ClearEditText.class);
        // This is the last clickable view. Its listener, like all the others, is removed at the
        // end of unbind, and the order of removal does not matter.
        view = Utils.findRequiredView(source, R.id.szjiChangSpinner, "field 'szjiChangSpinner' and method 'onClick'");
        target.szjiChangSpinner = Utils.castView(view, R.id.szjiChangSpinner, "field 'szjiChangSpinner'", TextView.class);
        szjiChangSpinnerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local variable because the field is cleared immediately after the
        // check but is still needed to null the activity's view fields.
        MyMeetingDetailsActivity target = this.target;
        // A second call, or a call after a failed clear, finds target null and throws instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the field before the remaining work, so even if a later step throws, a repeated
        // unbind is still rejected.
        this.target = null;

        // After these assignments the activity no longer holds any bound view, and any later
        // access through these fields gives a NullPointerException rather than a stale view.
        target.mMapView = null;
        target.showLoctionTv = null;
        target.mapLayout = null;
        target.scrollview = null;
        target.titleTv = null;
        target.hylxTv = null;
        target.jbrqTv = null;
        target.bdsjTv = null;
        target.hzrqTv = null;
        target.bdddTv = null;
        target.detailsLayout = null;
        target.tiShiTv = null;
        target.huiZhiBtn = null;
        target.refreshLoctionTv = null;
        target.roateImg = null;
        target.qdwzTv = null;
        target.subBtn = null;
        target.qianDaoLayout = null;
        target.jieSongLayout = null;
        target.xiuGaiJieSongLayout = null;
        target.xuiLayout = null;
        target.left2Tv = null;
        target.loctionTimeTv = null;
        target.modifyBtn = null;
        target.tjjzrqTv = null;
        target.saveBtn = null;
        target.cchbxxEt = null;
        target.jstjxxTv = null;
        target.cchbxxTv = null;
        target.jsxxTv = null;
        target.jiChangSpinner = null;
        target.qdsjLayout = null;
        target.szcchbxxTv = null;
        target.szjsxxTv = null;
        target.szcchbxxEt = null;
        target.szjiChangSpinner = null;

        // The anonymous listeners capture the activity as the final target. Removing them means
        // the views no longer keep the activity reachable, and clicks after unbind no longer reach
        // onClick.
        detailsLayoutClickView.setOnClickListener(null);
        detailsLayoutClickView = null;
        huiZhiBtnClickView.setOnClickListener(null);
        huiZhiBtnClickView = null;
        refreshLoctionTvClickView.setOnClickListener(null);
        refreshLoctionTvClickView = null;
        subBtnClickView.setOnClickListener(null);
        subBtnClickView = null;
        modifyBtnClickView.setOnClickListener(null);
        modifyBtnClickView = null;
        saveBtnClickView.setOnClickListener(null);
        saveBtnClickView = null;
        jiChangSpinnerClickView.setOnClickListener(null);
        jiChangSpinnerClickView = null;
        szjiChangSpinnerClickView.setOnClickListener(null);
        szjiChangSpinnerClickView = null;
    }
}
