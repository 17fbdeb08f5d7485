/*
 * Shows a senior membership application form with a checkable list of conditions and a submit
 * button that opens the work-and-study info screen. initViews shows tjLayout and fills xhyListView
 * with four ConditionBean entries. Tapping an entry toggles its check mark, and hjLayout is shown
 * only while the third entry is checked. Each click on a bound view reaches onClick, which builds
 * an AspectJ join point and hands it to SingleClickAspectJ; when the aspect proceeds,
 * onClick_aroundBody0 runs, and only subBtn acts there. bindEvent stores the radio choice in
 * usergender as "1" or "2", and the @BindView fields are filled by
 * PersonalSeniorBaseInfoActivity_ViewBinding.
 */
package com.galretra.technologyart.activity.member.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.ConditionBean;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersonalSeniorBaseInfoActivity extends BaseActivity {
    // Cached @SingleClick annotation and join point for the woven onClick
    private static Annotation onClickAnnotation;
    /**
     * Built once by the static initializer and read by every onClick to create that click's join
     * point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PersonalSeniorBaseInfoActivity.java", PersonalSeniorBaseInfoActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.galretra.technologyart.activity.member.personal.PersonalSeniorBaseInfoActivity", "android.view.View",
                        "view", "", "void"), 158);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_ordinary_base_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView(getString(R.string.grgj));
        // Only tjLayout is forced visible here; hjLayout changes only when the list's third entry
        // is toggled.
        tjLayout.setVisibility(View.VISIBLE);
        loadSeniorData();
    }

    @BindView(R.id.hjLayout)
    LinearLayout hjLayout;
    @BindView(R.id.tjLayout)
    LinearLayout tjLayout;

    /**
     * conditionBeans is one list shared by the adapter and the item listener, so toggling a bean
     * and then calling notifyDataSetChanged redraws that row with its new image.
     */
    private void loadSeniorData() {
        List<ConditionBean> conditionBeans=new ArrayList<>();
        // Only the first condition starts checked.
        ConditionBean seniorArtist = new ConditionBean("高级工艺美术师可申请",true);
        ConditionBean provincialMaster = new ConditionBean("省级工艺美术大师以上可申请",false);
        ConditionBean goldAward = new ConditionBean("在我协会主办展览上（大师展、旅交会）获得金奖以上可申请",false);
        ConditionBean memberYears = new ConditionBean("个人会员满8年可申请高级会员",false);
        conditionBeans.add(seniorArtist);
        conditionBeans.add(provincialMaster);
        conditionBeans.add(goldAward);
        conditionBeans.add(memberYears);
        CommonListAdapter<ConditionBean> adapter=new CommonListAdapter<ConditionBean>(this, conditionBeans, R.layout.item_condition) {
            @Override
            public void convert(ViewHolder holder, ConditionBean item, int position) {
                holder.setText(R.id.nameTv, item.getName());
                // The row image follows the bean's flag, so each redraw shows whatever the item
                // listener last set.
                if(item.isChecked()){
                    holder.setImageResource(R.id.selectImg,R.drawable.selected);
                }else{
                    holder.setImageResource(R.id.selectImg,R.drawable.un_selected);
                }
            }
        };
        xhyListView.setAdapter(adapter);
        xhyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // Flips the tapped bean; for example, tapping the first row unchecks it, because it
               // starts checked.
               ConditionBean bean=conditionBeans.get(position);
                if(bean.isChecked()){
                    bean.setChecked(false);
                }else {
                    bean.setChecked(true);
                }
                adapter.notifyDataSetChanged();
                // hjLayout depends only on index 2, the third condition, whichever row was tapped.
                // From the initial state, tapping that row once checks it and shows hjLayout, and
                // tapping it again hides it.
                ConditionBean bean1=conditionBeans.get(2);
                if(bean1.isChecked()){
                    hjLayout.setVisibility(View.VISIBLE);
                }else{
                    hjLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The body the aspect runs when it proceeds; the activity is passed in because the method is
     * static. Only subBtn leads anywhere, opening PersonalWorkAndStudyInfoActivity, while clicks
     * on the other seven bound ids leave the switch without effect.
     */
    static final void onClick_aroundBody0(PersonalSeniorBaseInfoActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()){
            case R.id.subBtn:
                 activity.goNewActivity(PersonalWorkAndStudyInfoActivity.class);
                 break;
        }
    }

    // Routes the click through the SingleClick aspect, which then runs onClick_aroundBody0
    @SingleClick
    @OnClick({R.id.birthdayTv,R.id.subBtn,R.id.dpSpinner,R.id.rychSpinner,R.id.whcdSpinner,R.id.zcSpinner,R.id.sszy1Spinner,R.id.sszy2Spinner})
    public void onClick(View view) {
        try {
            // Each click gets a new join point. The state order {activity, view, joinPoint} must
            // match the casts in PersonalSeniorBaseInfoActivityClickClosure.run.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new PersonalSeniorBaseInfoActivityClickClosure(state)
                    .linkClosureAndJoinPoint(69648);
            // The first click reads the SingleClick annotation by reflection and caches it in
            // onClickAnnotation, so later clicks skip the lookup.
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = PersonalSeniorBaseInfoActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            // The aspect decides whether to proceed; when it does, the closure runs
            // onClick_aroundBody0 with the state array.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves onClick unchanged, without a throws clause.
            throw rethrow(throwable);
        }
    }

    @Override
    protected boolean isMultipleInput() {
        return true;
    }

    @Override
    protected void bindEvent() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Requesting focus on the group moves focus away from whichever text field held
                // it.
                rg.setFocusable(true);
                rg.setFocusableInTouchMode(true);
                rg.requestFocus();
                // usergender stays null until one of the two buttons is checked, and a checked id
                // matching neither keeps the previous value.
                if (rbBoy.getId() == checkedId) {
                    usergender = "1";
                }else if(rbGilr.getId()==checkedId){
                    usergender="2";
                }
            }
        });
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic return type lets callers write throw rethrow(t), so the compiler treats the
        // call site as ending there.
        throw (T) thrown;
    }

    /**
     * Set only by the RadioGroup listener in bindEvent.
     */
    private String usergender;
    @BindView(R.id.nameEt)
    ClearEditText nameEt;
    @BindView(R.id.rbBoy)
    RadioButton rbBoy;
    @BindView(R.id.rbGilr)
    RadioButton rbGilr;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.cardNumEt)
    ClearEditText cardNumEt;
    @BindView(R.id.mobileNumEt)
    ClearEditText mobileNumEt;
    @BindView(R.id.birthdayTv)
    TextView birthdayTv;
    @BindView(R.id.dpSpinner)
    TextView dpSpinner;
    @BindView(R.id.whcdSpinner)
    TextView whcdSpinner;
    @BindView(R.id.zcSpinner)
    TextView zcSpinner;
    @BindView(R.id.rychSpinner)
    TextView rychSpinner;
    @BindView(R.id.wzEt)
    ClearEditText wzEt;
    @BindView(R.id.sszy1Spinner)
    TextView sszy1Spinner;
    @BindView(R.id.sszy2Spinner)
    TextView sszy2Spinner;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.xhyListView)
    NoScrollListView xhyListView;
    @BindView(R.id.hjzlEt)
    ClearEditText hjzlEt;
    @BindView(R.id.hdjxEt)
    ClearEditText hdjxEt;
}
