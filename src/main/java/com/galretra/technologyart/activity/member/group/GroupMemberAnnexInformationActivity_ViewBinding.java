/*
 * Binds GroupMemberAnnexInformationActivity's fields to views under a root view and sends subBtn
 * clicks to onClick through a debouncing listener; unbind undoes both. The one-argument form binds
 * against the window's decor view. Every lookup throws if its id is missing or the view has the
 * wrong type. The checkbox, subGrayBtn and text views get fields only; the activity sets their
 * behavior. unbind can run only once, and a second call throws.
 */
package com.galretra.technologyart.activity.member.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;

public class GroupMemberAnnexInformationActivity_ViewBinding implements Unbinder {
    private GroupMemberAnnexInformationActivity target;

    /**
     * Held so unbind can detach the single click listener set here.
     */
    private View subBtnClickTarget;

    @UiThread
    public GroupMemberAnnexInformationActivity_ViewBinding(GroupMemberAnnexInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupMemberAnnexInformationActivity_ViewBinding(final GroupMemberAnnexInformationActivity target, View source) {
        this.target = target;

        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        View view;
        // Found as a plain View so the same object serves for both the field cast and the
        // listener.
        view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
        target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
        subBtnClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as a field only; its change listener is set in the activity's bindEvent.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.fftkTv = Utils.findRequiredViewAsType(source, R.id.fftkTv, "field 'fftkTv'", TextView.class);
        target.subGrayBtn = Utils.findRequiredViewAsType(source, R.id.subGrayBtn, "field 'subGrayBtn'", ButtonView.class);
        target.fujianNote = Utils.findRequiredViewAsType(source, R.id.fujian_note, "field 'fujianNote'", TextView.class);
        target.fjsmTv = Utils.findRequiredViewAsType(source, R.id.fjsmTv, "field 'fjsmTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupMemberAnnexInformationActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView1 = null;
        target.recyclerView2 = null;
        target.subBtn = null;
        target.checkbox = null;
        target.fftkTv = null;
        target.subGrayBtn = null;
        target.fujianNote = null;
        target.fjsmTv = null;

        // Detaching the listener stops the button from calling into the unbound activity.
        subBtnClickTarget.setOnClickListener(null);
        subBtnClickTarget = null;
    }
}
