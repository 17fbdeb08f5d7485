/*
 * Binds AddOpusActivity's annotated fields to views found by ID in its layout and sends taps on
 * the save text and the category text to its onClick. The one-argument constructor searches from
 * the window's decor view. Every lookup is required, so a missing or wrongly typed view fails
 * during binding rather than later. unbind clears the fields and both listeners and will not run
 * twice.
 */
package com.galretra.technologyart.activity.exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public class AddOpusActivity_ViewBinding implements Unbinder {
    private AddOpusActivity target;

    /**
     * References to the two clickable views, kept so unbind can detach their listeners.
     */
    private View view2131297694;
    private View view2131297910;

    @UiThread
    public AddOpusActivity_ViewBinding(AddOpusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddOpusActivity_ViewBinding(final AddOpusActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.titlebar_right, "field 'titlebarRight' and method 'onClick'");
        target.titlebarRight = Utils.castView(view, R.id.titlebar_right, "field 'titlebarRight'", TextView.class);
        view2131297694 = view;
        // Each tap passes through DebouncingOnClickListener, which drops rapid repeat clicks,
        // before it reaches onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.zpmcEt = Utils.findRequiredViewAsType(source, R.id.zpmcEt, "field 'zpmcEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.xzplTv, "field 'xzplTv' and method 'onClick'");
        target.xzplTv = Utils.castView(view, R.id.xzplTv, "field 'xzplTv'", TextView.class);
        view2131297910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.zuozheEt = Utils.findRequiredViewAsType(source, R.id.zuozheEt, "field 'zuozheEt'", EditText.class);
        target.zwbzMlet = Utils.findRequiredViewAsType(source, R.id.zwbzMlet, "field 'zwbzMlet'", MultiLineEditText.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        // zpjjTv and tjzptpTv are bound as well, because setEnable switches them between edit and
        // view modes.
        target.zpjjTv = Utils.findRequiredViewAsType(source, R.id.zpjjTv, "field 'zpjjTv'", TextView.class);
        target.tjzptpTv = Utils.findRequiredViewAsType(source, R.id.tjzptpTv, "field 'tjzptpTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddOpusActivity target = this.target;
        // target also serves as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebarRight = null;
        target.zpmcEt = null;
        target.xzplTv = null;
        target.zuozheEt = null;
        target.zwbzMlet = null;
        target.recyclerView1 = null;
        target.zpjjTv = null;
        target.tjzptpTv = null;

        // Listeners are cleared last, through the stored view references rather than the fields
        // that are now null.
        view2131297694.setOnClickListener(null);
        view2131297694 = null;
        view2131297910.setOnClickListener(null);
        view2131297910 = null;
    }
}
