/*
 * Binds the widgets of one activity layout to the activity's fields and routes clicks on seventeen
 * of them to the activity's single onClick method, then undoes all of it on unbind. The
 * constructor looks up each id under a root view, casts the view to the field's declared type and
 * stores it in the target. For clickable views it also keeps its own reference so that unbind can
 * detach the listener later. The call order is: construct once after the content view exists, then
 * call unbind at most once.
 */
package com.galretra.technologyart.activity.competition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galretra.technologyart.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

/**
 * Acts as the Unbinder for one activity instance, so the code that owns the binding keeps this
 * object and calls unbind when the views should be released.
 */
public class CompetitionOpusModifyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind; unbind sets it to null and uses that null as the
     * marker that the bindings were already cleared.
     */
    private CompetitionOpusModifyActivity target;

    /**
     * These seventeen fields hold only the views that received a click listener, so unbind can
     * reach them even after the matching target fields have been set to null.
     */
    private View zpplSelectTvView;
    private View zwhSpinnerTvView;
    private View zzdwTvView;
    private View zptpSelectTvView;
    private View whcdSpinnerTvView;
    private View zzOrRychSpinnerTvView;
    private View zzzwhcdSpinnerTvView;
    private View zzzzzOrRychSpinnerTvView;
    private View zzr1whcdSpinnerTvView;
    private View zzr1zzOrRychSpinnerTvView;
    private View zzr2ClickLayoutView;
    private View zzr2whcdSpinnerTvView;
    private View zzr2zzOrRychSpinnerTvView;
    private View ssqTvView;
    private View subBtnView;
    private View clear1View;
    private View clear2View;

    /**
     * Uses the window's decor view as the lookup root, so an id anywhere in the window is found;
     * the activity's content view must already be set, or the first required lookup fails.
     */
    @UiThread
    public CompetitionOpusModifyActivity_ViewBinding(CompetitionOpusModifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompetitionOpusModifyActivity_ViewBinding(final CompetitionOpusModifyActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view and casts it in one call; the quoted text only
        // names the field in the exception message if the id is absent or the type does not match.
        target.testImg = Utils.findRequiredViewAsType(source, R.id.testImg, "field 'testImg'", ImageView.class);
        // One local is reused for every clickable view because each one needs three steps: find,
        // cast into the field, and attach a listener.
        View view;
        // The message names both the field and onClick because this view is needed for both, so a
        // missing id reports both uses.
        view = Utils.findRequiredView(source, R.id.zpplSelectTv, "field 'zpplSelectTv' and method 'onClick'");
        // castView checks the view found above against TextView and throws if the layout declares
        // a different widget type for this id.
        target.zpplSelectTv = Utils.castView(view, R.id.zpplSelectTv, "field 'zpplSelectTv'", TextView.class);
        // Kept so that unbind can remove this listener without reading target.zpplSelectTv, which
        // unbind sets to null first.
        zpplSelectTvView = view;
        // The debouncing listener, as the library implements it, drops further clicks on debounced
        // views until a posted re-enable has run, which keeps a quick double tap from reaching
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view forwards to the same target.onClick, so the activity has to
                // tell sources apart by v.getId(); the anonymous class captures target, which is
                // why it is declared final.
                target.onClick(v);
            }
        });
        // From here on, views with no listener are only looked up, cast and stored; nothing else
        // in this class keeps a reference to them.
        target.zpplSelectEt = Utils.findRequiredViewAsType(source, R.id.zpplSelectEt, "field 'zpplSelectEt'", EditText.class);
        target.zwhEt = Utils.findRequiredViewAsType(source, R.id.zwhEt, "field 'zwhEt'", EditText.class);
        target.ssztLayout = Utils.findRequiredViewAsType(source, R.id.ssztLayout, "field 'ssztLayout'", LinearLayout.class);
        // findRequiredView with no type returns a plain View, so ssztLine needs no cast and any
        // widget type in the layout is accepted.
        target.ssztLine = Utils.findRequiredView(source, R.id.ssztLine, "field 'ssztLine'");
        target.zpmcEt = Utils.findRequiredViewAsType(source, R.id.zpmcEt, "field 'zpmcEt'", EditText.class);
        target.zpmcPrefixEt = Utils.findRequiredViewAsType(source, R.id.zpmcPrefixEt, "field 'zpmcPrefixEt'", EditText.class);
        // Same find, cast, store and listen sequence as zpplSelectTv; this id needs its own field
        // and its own anonymous listener.
        view = Utils.findRequiredView(source, R.id.zwhSpinnerTv, "field 'zwhSpinnerTv' and method 'onClick'");
        target.zwhSpinnerTv = Utils.castView(view, R.id.zwhSpinnerTv, "field 'zwhSpinnerTv'", TextView.class);
        zwhSpinnerTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zzdwTv, "field 'zzdwTv' and method 'onClick'");
        target.zzdwTv = Utils.castView(view, R.id.zzdwTv, "field 'zzdwTv'", TextView.class);
        zzdwTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zptpSelectTv, "field 'zptpSelectTv' and method 'onClick'");
        target.zptpSelectTv = Utils.castView(view, R.id.zptpSelectTv, "field 'zptpSelectTv'", TextView.class);
        zptpSelectTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These four EditTexts are bound one after another with no listener, so their input is
        // only read from the activity fields.
        target.changEt = Utils.findRequiredViewAsType(source, R.id.changEt, "field 'changEt'", EditText.class);
        target.kuanEt = Utils.findRequiredViewAsType(source, R.id.kuanEt, "field 'kuanEt'", EditText.class);
        target.gaoEt = Utils.findRequiredViewAsType(source, R.id.gaoEt, "field 'gaoEt'", EditText.class);
        target.zhongliangEt = Utils.findRequiredViewAsType(source, R.id.zhongliangEt, "field 'zhongliangEt'", EditText.class);
        // MultiLineEditText comes from the xui widget library; the cast fails if the layout uses a
        // plain EditText for this id.
        target.zpjjMlet = Utils.findRequiredViewAsType(source, R.id.zpjjMlet, "field 'zpjjMlet'", MultiLineEditText.class);
        target.dwxxMlet = Utils.findRequiredViewAsType(source, R.id.dwxxMlet, "field 'dwxxMlet'", MultiLineEditText.class);
        target.sjzxmEt = Utils.findRequiredViewAsType(source, R.id.sjzxmEt, "field 'sjzxmEt'", EditText.class);
        // Both RadioButtons and their RadioGroup are bound separately, so the activity can check a
        // button directly or read the group's checked id.
        target.rbBoy = Utils.findRequiredViewAsType(source, R.id.rbBoy, "field 'rbBoy'", RadioButton.class);
        target.rbGilr = Utils.findRequiredViewAsType(source, R.id.rbGilr, "field 'rbGilr'", RadioButton.class);
        target.SexRg = Utils.findRequiredViewAsType(source, R.id.SexRg, "field 'SexRg'", RadioGroup.class);
        target.nlEt = Utils.findRequiredViewAsType(source, R.id.nlEt, "field 'nlEt'", EditText.class);
        target.sfzhEt = Utils.findRequiredViewAsType(source, R.id.sfzhEt, "field 'sfzhEt'", EditText.class);
        // whcdSpinnerTv and zzOrRychSpinnerTv are TextViews that take clicks; their taps land in
        // the same onClick as every other clickable view.
        view = Utils.findRequiredView(source, R.id.whcdSpinnerTv, "field 'whcdSpinnerTv' and method 'onClick'");
        target.whcdSpinnerTv = Utils.castView(view, R.id.whcdSpinnerTv, "field 'whcdSpinnerTv'", TextView.class);
        whcdSpinnerTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zzOrRychSpinnerTv, "field 'zzOrRychSpinnerTv' and method 'onClick'");
        target.zzOrRychSpinnerTv = Utils.castView(view, R.id.zzOrRychSpinnerTv, "field 'zzOrRychSpinnerTv'", TextView.class);
        zzOrRychSpinnerTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rbYes, rbNo and zhrRg follow the same button-and-group pattern as the SexRg set above.
        target.rbYes = Utils.findRequiredViewAsType(source, R.id.rbYes, "field 'rbYes'", RadioButton.class);
        target.rbNo = Utils.findRequiredViewAsType(source, R.id.rbNo, "field 'rbNo'", RadioButton.class);
        target.zhrRg = Utils.findRequiredViewAsType(source, R.id.zhrRg, "field 'zhrRg'", RadioGroup.class);
        // The zzz-prefixed fields repeat the name, gender, age and id group bound earlier under
        // different ids; each group needs its own field because the ids differ.
        target.zzzxmEt = Utils.findRequiredViewAsType(source, R.id.zzzxmEt, "field 'zzzxmEt'", EditText.class);
        target.zzzrbBoy = Utils.findRequiredViewAsType(source, R.id.zzzrbBoy, "field 'zzzrbBoy'", RadioButton.class);
        target.zzzrbGilr = Utils.findRequiredViewAsType(source, R.id.zzzrbGilr, "field 'zzzrbGilr'", RadioButton.class);
        target.zzzSexRg = Utils.findRequiredViewAsType(source, R.id.zzzSexRg, "field 'zzzSexRg'", RadioGroup.class);
        target.zzznlEt = Utils.findRequiredViewAsType(source, R.id.zzznlEt, "field 'zzznlEt'", EditText.class);
        target.zzzsfzhEt = Utils.findRequiredViewAsType(source, R.id.zzzsfzhEt, "field 'zzzsfzhEt'", EditText.class);
        // The two zzz clickable TextViews below get the same debounced listener, and each is also
        // stored for unbind.
        view = Utils.findRequiredView(source, R.id.zzzwhcdSpinnerTv, "field 'zzzwhcdSpinnerTv' and method 'onClick'");
        target.zzzwhcdSpinnerTv = Utils.castView(view, R.id.zzzwhcdSpinnerTv, "field 'zzzwhcdSpinnerTv'", TextView.class);
        zzzwhcdSpinnerTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zzzzzOrRychSpinnerTv, "field 'zzzzzOrRychSpinnerTv' and method 'onClick'");
        target.zzzzzOrRychSpinnerTv = Utils.castView(view, R.id.zzzzzOrRychSpinnerTv, "field 'zzzzzOrRychSpinnerTv'", TextView.class);
        zzzzzOrRychSpinnerTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The zzr1 group repeats the same set of fields once more; it contains six plain fields
        // and two clickable TextViews.
        target.zzr1xmEt = Utils.findRequiredViewAsType(source, R.id.zzr1xmEt, "field 'zzr1xmEt'", EditText.class);
        target.zzr1rbBoy = Utils.findRequiredViewAsType(source, R.id.zzr1rbBoy, "field 'zzr1rbBoy'", RadioButton.class);
        target.zzr1rbGilr = Utils.findRequiredViewAsType(source, R.id.zzr1rbGilr, "field 'zzr1rbGilr'", RadioButton.class);
        target.zzr1SexRg = Utils.findRequiredViewAsType(source, R.id.zzr1SexRg, "field 'zzr1SexRg'", RadioGroup.class);
        target.zzr1nlEt = Utils.findRequiredViewAsType(source, R.id.zzr1nlEt, "field 'zzr1nlEt'", EditText.class);
        target.zzr1sfzhEt = Utils.findRequiredViewAsType(source, R.id.zzr1sfzhEt, "field 'zzr1sfzhEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.zzr1whcdSpinnerTv, "field 'zzr1whcdSpinnerTv' and method 'onClick'");
        target.zzr1whcdSpinnerTv = Utils.castView(view, R.id.zzr1whcdSpinnerTv, "field 'zzr1whcdSpinnerTv'", TextView.class);
        zzr1whcdSpinnerTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zzr1zzOrRychSpinnerTv, "field 'zzr1zzOrRychSpinnerTv' and method 'onClick'");
        target.zzr1zzOrRychSpinnerTv = Utils.castView(view, R.id.zzr1zzOrRychSpinnerTv, "field 'zzr1zzOrRychSpinnerTv'", TextView.class);
        zzr1zzOrRychSpinnerTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.threeTip = Utils.findRequiredViewAsType(source, R.id.threeTip, "field 'threeTip'", TextView.class);
        // A LinearLayout can take clicks as well; castView checks it against LinearLayout, so
        // swapping the layout type in the XML breaks this cast at bind time.
        view = Utils.findRequiredView(source, R.id.zzr2ClickLayout, "field 'zzr2ClickLayout' and method 'onClick'");
        target.zzr2ClickLayout = Utils.castView(view, R.id.zzr2ClickLayout, "field 'zzr2ClickLayout'", LinearLayout.class);
        zzr2ClickLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The zzr2 group mirrors zzr1, and its clickable TextViews are bound the same way.
        target.zzr2xmEt = Utils.findRequiredViewAsType(source, R.id.zzr2xmEt, "field 'zzr2xmEt'", EditText.class);
        target.zzr2rbBoy = Utils.findRequiredViewAsType(source, R.id.zzr2rbBoy, "field 'zzr2rbBoy'", RadioButton.class);
        target.zzr2rbGilr = Utils.findRequiredViewAsType(source, R.id.zzr2rbGilr, "field 'zzr2rbGilr'", RadioButton.class);
        target.zzr2SexRg = Utils.findRequiredViewAsType(source, R.id.zzr2SexRg, "field 'zzr2SexRg'", RadioGroup.class);
        target.zzr2nlEt = Utils.findRequiredViewAsType(source, R.id.zzr2nlEt, "field 'zzr2nlEt'", EditText.class);
        target.zzr2sfzhEt = Utils.findRequiredViewAsType(source, R.id.zzr2sfzhEt, "field 'zzr2sfzhEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.zzr2whcdSpinnerTv, "field 'zzr2whcdSpinnerTv' and method 'onClick'");
        target.zzr2whcdSpinnerTv = Utils.castView(view, R.id.zzr2whcdSpinnerTv, "field 'zzr2whcdSpinnerTv'", TextView.class);
        zzr2whcdSpinnerTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zzr2zzOrRychSpinnerTv, "field 'zzr2zzOrRychSpinnerTv' and method 'onClick'");
        target.zzr2zzOrRychSpinnerTv = Utils.castView(view, R.id.zzr2zzOrRychSpinnerTv, "field 'zzr2zzOrRychSpinnerTv'", TextView.class);
        zzr2zzOrRychSpinnerTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These three container layouts are bound without listeners, so the activity can reach
        // them directly, for example to toggle their visibility.
        target.zzr2Layout = Utils.findRequiredViewAsType(source, R.id.zzr2Layout, "field 'zzr2Layout'", LinearLayout.class);
        target.jitiLayout = Utils.findRequiredViewAsType(source, R.id.jitiLayout, "field 'jitiLayout'", LinearLayout.class);
        target.zzrLayout = Utils.findRequiredViewAsType(source, R.id.zzrLayout, "field 'zzrLayout'", LinearLayout.class);
        // These five EditTexts are a run of plain lookups; a missing id among them aborts the rest
        // of the binding.
        target.dwmcEt = Utils.findRequiredViewAsType(source, R.id.dwmcEt, "field 'dwmcEt'", EditText.class);
        target.sjEt = Utils.findRequiredViewAsType(source, R.id.sjEt, "field 'sjEt'", EditText.class);
        target.zjEt = Utils.findRequiredViewAsType(source, R.id.zjEt, "field 'zjEt'", EditText.class);
        target.czEt = Utils.findRequiredViewAsType(source, R.id.czEt, "field 'czEt'", EditText.class);
        target.ybEt = Utils.findRequiredViewAsType(source, R.id.ybEt, "field 'ybEt'", EditText.class);
        // ssqTv is a clickable TextView and is handled exactly like the earlier ones.
        view = Utils.findRequiredView(source, R.id.ssqTv, "field 'ssqTv' and method 'onClick'");
        target.ssqTv = Utils.castView(view, R.id.ssqTv, "field 'ssqTv'", TextView.class);
        ssqTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.xxdzEt = Utils.findRequiredViewAsType(source, R.id.xxdzEt, "field 'xxdzEt'", EditText.class);
        // subBtn is a ButtonView from the xui library; its clicks go to the same onClick, so the
        // activity must check the id to tell a submit apart from the other taps.
        view = Utils.findRequiredView(source, R.id.subBtn, "field 'subBtn' and method 'onClick'");
        target.subBtn = Utils.castView(view, R.id.subBtn, "field 'subBtn'", ButtonView.class);
        subBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // NestedScrollView comes from the support library; the cast requires the layout to use
        // that class rather than the platform ScrollView.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.zpjjTv = Utils.findRequiredViewAsType(source, R.id.zpjjTv, "field 'zpjjTv'", TextView.class);
        target.dwxxTv = Utils.findRequiredViewAsType(source, R.id.dwxxTv, "field 'dwxxTv'", TextView.class);
        target.caizhiEt = Utils.findRequiredViewAsType(source, R.id.caizhiEt, "field 'caizhiEt'", EditText.class);
        // The four MultiLineEditTexts bound here only need their ids and types to match the
        // layout.
        target.sjzcsmMlet = Utils.findRequiredViewAsType(source, R.id.sjzcsmMlet, "field 'sjzcsmMlet'", MultiLineEditText.class);
        target.zzzzcsmMlet = Utils.findRequiredViewAsType(source, R.id.zzzzcsmMlet, "field 'zzzzcsmMlet'", MultiLineEditText.class);
        target.zz1zcsmMlet = Utils.findRequiredViewAsType(source, R.id.zz1zcsmMlet, "field 'zz1zcsmMlet'", MultiLineEditText.class);
        target.zz2zcsmMlet = Utils.findRequiredViewAsType(source, R.id.zz2zcsmMlet, "field 'zz2zcsmMlet'", MultiLineEditText.class);
        // clear1 and clear2 are ButtonViews wired like subBtn, each with its own stored reference
        // for unbind.
        view = Utils.findRequiredView(source, R.id.clear1, "field 'clear1' and method 'onClick'");
        target.clear1 = Utils.castView(view, R.id.clear1, "field 'clear1'", ButtonView.class);
        clear1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear2, "field 'clear2' and method 'onClick'");
        target.clear2 = Utils.castView(view, R.id.clear2, "field 'clear2'", ButtonView.class);
        clear2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bindings after the last listener are plain lookups; tyxymLine, like ssztLine, is kept as
        // an untyped View.
        target.authorLayout = Utils.findRequiredViewAsType(source, R.id.authorLayout, "field 'authorLayout'", LinearLayout.class);
        target.tyxymEt = Utils.findRequiredViewAsType(source, R.id.tyxymEt, "field 'tyxymEt'", EditText.class);
        target.tyxymLayout = Utils.findRequiredViewAsType(source, R.id.tyxymLayout, "field 'tyxymLayout'", LinearLayout.class);
        target.tyxymLine = Utils.findRequiredView(source, R.id.tyxymLine, "field 'tyxymLine'");
        target.bfwzLayout = Utils.findRequiredViewAsType(source, R.id.bfwzLayout, "field 'bfwzLayout'", LinearLayout.class);
        target.bfdzTv = Utils.findRequiredViewAsType(source, R.id.bfdzTv, "field 'bfdzTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the field into a local first lets this.target be nulled before the clearing
        // starts while the method still reaches the activity.
        CompetitionOpusModifyActivity target = this.target;
        // A second call finds target already null and throws; for example bind, unbind, unbind
        // gives an IllegalStateException on the third step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field set in the constructor, so after unbind the activity must not
        // read these fields; each one would now be null.
        target.testImg = null;
        target.zpplSelectTv = null;
        target.zpplSelectEt = null;
        target.zwhEt = null;
        target.ssztLayout = null;
        target.ssztLine = null;
        target.zpmcEt = null;
        target.zpmcPrefixEt = null;
        target.zwhSpinnerTv = null;
        target.zzdwTv = null;
        target.zptpSelectTv = null;
        target.changEt = null;
        target.kuanEt = null;
        target.gaoEt = null;
        target.zhongliangEt = null;
        target.zpjjMlet = null;
        target.dwxxMlet = null;
        target.sjzxmEt = null;
        target.rbBoy = null;
        target.rbGilr = null;
        target.SexRg = null;
        target.nlEt = null;
        target.sfzhEt = null;
        target.whcdSpinnerTv = null;
        target.zzOrRychSpinnerTv = null;
        target.rbYes = null;
        target.rbNo = null;
        target.zhrRg = null;
        target.zzzxmEt = null;
        target.zzzrbBoy = null;
        target.zzzrbGilr = null;
        target.zzzSexRg = null;
        target.zzznlEt = null;
        target.zzzsfzhEt = null;
        target.zzzwhcdSpinnerTv = null;
        target.zzzzzOrRychSpinnerTv = null;
        target.zzr1xmEt = null;
        target.zzr1rbBoy = null;
        target.zzr1rbGilr = null;
        target.zzr1SexRg = null;
        target.zzr1nlEt = null;
        target.zzr1sfzhEt = null;
        target.zzr1whcdSpinnerTv = null;
        target.zzr1zzOrRychSpinnerTv = null;
        target.threeTip = null;
        target.zzr2ClickLayout = null;
        target.zzr2xmEt = null;
        target.zzr2rbBoy = null;
        target.zzr2rbGilr = null;
        target.zzr2SexRg = null;
        target.zzr2nlEt = null;
        target.zzr2sfzhEt = null;
        target.zzr2whcdSpinnerTv = null;
        target.zzr2zzOrRychSpinnerTv = null;
        target.zzr2Layout = null;
        target.jitiLayout = null;
        target.zzrLayout = null;
        target.dwmcEt = null;
        target.sjEt = null;
        target.zjEt = null;
        target.czEt = null;
        target.ybEt = null;
        target.ssqTv = null;
        target.xxdzEt = null;
        target.subBtn = null;
        target.nestedScrollView = null;
        target.zpjjTv = null;
        target.dwxxTv = null;
        target.caizhiEt = null;
        target.sjzcsmMlet = null;
        target.zzzzcsmMlet = null;
        target.zz1zcsmMlet = null;
        target.zz2zcsmMlet = null;
        target.clear1 = null;
        target.clear2 = null;
        target.authorLayout = null;
        target.tyxymEt = null;
        target.tyxymLayout = null;
        target.tyxymLine = null;
        target.bfwzLayout = null;
        target.bfdzTv = null;

        // Removing each listener drops the anonymous instance that captured the activity, so the
        // views no longer hold the activity through their click handlers.
        zpplSelectTvView.setOnClickListener(null);
        // Clearing the stored view after detaching means this object keeps no reference to the
        // view tree once unbind returns.
        zpplSelectTvView = null;
        zwhSpinnerTvView.setOnClickListener(null);
        zwhSpinnerTvView = null;
        zzdwTvView.setOnClickListener(null);
        zzdwTvView = null;
        zptpSelectTvView.setOnClickListener(null);
        zptpSelectTvView = null;
        whcdSpinnerTvView.setOnClickListener(null);
        whcdSpinnerTvView = null;
        zzOrRychSpinnerTvView.setOnClickListener(null);
        zzOrRychSpinnerTvView = null;
        zzzwhcdSpinnerTvView.setOnClickListener(null);
        zzzwhcdSpinnerTvView = null;
        zzzzzOrRychSpinnerTvView.setOnClickListener(null);
        zzzzzOrRychSpinnerTvView = null;
        zzr1whcdSpinnerTvView.setOnClickListener(null);
        zzr1whcdSpinnerTvView = null;
        zzr1zzOrRychSpinnerTvView.setOnClickListener(null);
        zzr1zzOrRychSpinnerTvView = null;
        zzr2ClickLayoutView.setOnClickListener(null);
        zzr2ClickLayoutView = null;
        zzr2whcdSpinnerTvView.setOnClickListener(null);
        zzr2whcdSpinnerTvView = null;
        zzr2zzOrRychSpinnerTvView.setOnClickListener(null);
        zzr2zzOrRychSpinnerTvView = null;
        ssqTvView.setOnClickListener(null);
        ssqTvView = null;
        subBtnView.setOnClickListener(null);
        subBtnView = null;
        clear1View.setOnClickListener(null);
        clear1View = null;
        // clear2View is the last stored clickable view; every field from the list at the top is
        // detached and nulled in the same order it was declared.
        clear2View.setOnClickListener(null);
        clear2View = null;
    }
}
