/*
 * Connects PersonInfoActivity to its layout. The constructor finds each required view by id with a
 * type check and assigns it to the activity's field. The title bar's right text and the photo row
 * get debouncing click listeners that call the activity's onClick. unbind clears all fields and
 * both listeners once, and throws if it is called again.
 */
package com.galretra.technologyart.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.galretra.technologyart.view.SuperTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class PersonInfoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which then serves as the guard against unbinding twice.
     */
    private PersonInfoActivity target;

    /**
     * These hold the two clickable views so their listeners can be removed during unbind.
     */
    private View view2131297694;
    private View view2131297429;

    @UiThread
    public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
        // Searches the whole window by using its decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain view first so that the same reference can be both cast into
        // titlebarRight and given the click listener.
        view = Utils.findRequiredView(source, R.id.titlebar_right, "field 'titlebarRight' and method 'onClick'");
        target.titlebarRight = Utils.castView(view, R.id.titlebar_right, "field 'titlebarRight'", TextView.class);
        view2131297694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A missing view or one of the wrong type makes this throw, and the message names the
        // field.
        target.civPhoto = Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'civPhoto'", RadiusImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_photo, "field 'rlPhoto' and method 'onClick'");
        target.rlPhoto = Utils.castView(view, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
        view2131297429 = view;
        // Clicks on the photo row go through the same debouncing listener type to the shared
        // onClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining SuperTextView fields are display-only and get no listeners.
        target.nameStv = Utils.findRequiredViewAsType(source, R.id.nameStv, "field 'nameStv'", SuperTextView.class);
        target.yhmStv = Utils.findRequiredViewAsType(source, R.id.yhmStv, "field 'yhmStv'", SuperTextView.class);
        target.sexStv = Utils.findRequiredViewAsType(source, R.id.sexStv, "field 'sexStv'", SuperTextView.class);
        target.IdCardStv = Utils.findRequiredViewAsType(source, R.id.IdCardStv, "field 'IdCardStv'", SuperTextView.class);
        target.mobilPhoneStv = Utils.findRequiredViewAsType(source, R.id.mobilPhoneStv, "field 'mobilPhoneStv'", SuperTextView.class);
        target.gddhStv = Utils.findRequiredViewAsType(source, R.id.gddhStv, "field 'gddhStv'", SuperTextView.class);
        target.emailStv = Utils.findRequiredViewAsType(source, R.id.emailStv, "field 'emailStv'", SuperTextView.class);
        target.ybStv = Utils.findRequiredViewAsType(source, R.id.ybStv, "field 'ybStv'", SuperTextView.class);
        target.addresstv = Utils.findRequiredViewAsType(source, R.id.addresstv, "field 'addresstv'", SuperTextView.class);
        target.companyNameStv = Utils.findRequiredViewAsType(source, R.id.companyNameStv, "field 'companyNameStv'", SuperTextView.class);
        target.zzjgdmzhStv = Utils.findRequiredViewAsType(source, R.id.zzjgdmzhStv, "field 'zzjgdmzhStv'", SuperTextView.class);
        target.wzStv = Utils.findRequiredViewAsType(source, R.id.wzStv, "field 'wzStv'", SuperTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonInfoActivity target = this.target;
        // Throws IllegalStateException when the bindings have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebarRight = null;
        target.civPhoto = null;
        target.rlPhoto = null;
        target.nameStv = null;
        target.yhmStv = null;
        target.sexStv = null;
        target.IdCardStv = null;
        target.mobilPhoneStv = null;
        target.gddhStv = null;
        target.emailStv = null;
        target.ybStv = null;
        target.addresstv = null;
        target.companyNameStv = null;
        target.zzjgdmzhStv = null;
        target.wzStv = null;

        // Detaching the listeners stops the views from keeping the activity reachable through the
        // listeners.
        view2131297694.setOnClickListener(null);
        view2131297694 = null;
        view2131297429.setOnClickListener(null);
        view2131297429 = null;
    }
}
