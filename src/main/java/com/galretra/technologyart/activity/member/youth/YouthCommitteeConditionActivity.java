/*
 * Shows a checklist of five conditions in a RecyclerView and lets the user continue only once at
 * least two are ticked. initViews builds conditionBeans, with the third entry pre-checked, and an
 * adapter that draws each row's name with a selected or unselected icon. bindEvent then flips a
 * row's flag on tap and redraws that row. The submit click is wrapped in a join point and handed
 * to SingleClickAspectJ, and goNext counts the checked entries to choose between a toast and
 * opening YouthCommitteeMainExperienceActivity.
 */
package com.galretra.technologyart.activity.member.youth;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.ConditionBean;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xui.widget.button.ButtonView;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class YouthCommitteeConditionActivity extends BaseActivity {
    /**
     * Static cache of onClick's SingleClick annotation, shared by all instances. It is read by
     * reflection on the first click and reused on later clicks.
     */
    private static Annotation onClickAnnotation;
    /**
     * Set by the static initializer when the class loads, so it is non-null before any onClick
     * builds a join point from it.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    private SmartRecyclerAdapter<ConditionBean> mSmartRecyclerAdapter;
    private List<ConditionBean> conditionBeans;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("YouthCommitteeConditionActivity.java",
                YouthCommitteeConditionActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galretra.technologyart.activity.member.youth.YouthCommitteeConditionActivity", "android.view.View",
                "view", "", "void"), 83);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_youth_committee_condition;
    }

    /**
     * Running total of checked conditions, written only by goNext. It is a field so the anonymous
     * map function can increment it, since Java does not let that function assign a captured
     * local.
     */
    int count ;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView(getString(R.string.zqwdjb));
        conditionBeans = new ArrayList<>();
        conditionBeans.add(new ConditionBean("1.条件一", false));
        conditionBeans.add(new ConditionBean("2.条件二", false));
        conditionBeans.add(new ConditionBean("3.条件三", true));
        conditionBeans.add(new ConditionBean("4.条件四", false));
        conditionBeans.add(new ConditionBean("5.条件五", false));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows keep no state of their own: the icon is chosen from model.isChecked() on every
        // bind, so changing the flag and rebinding the row is enough to update it.
        mSmartRecyclerAdapter = new SmartRecyclerAdapter<ConditionBean>(conditionBeans, R.layout.item_condition) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, ConditionBean model, int position) {
                holder.text(R.id.nameTv, model.getName());
                if (model.isChecked()) {
                    holder.image(R.id.selectImg, R.drawable.selected);
                } else {
                    holder.image(R.id.selectImg, R.drawable.un_selected);
                }
            }
        };
        recyclerView.setAdapter(mSmartRecyclerAdapter);
    }

    @Override
    protected void bindEvent() {
        // Uses mSmartRecyclerAdapter, so this must run after initViews has created it, or this
        // call throws a NullPointerException.
        mSmartRecyclerAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes conditionBeans directly; this matches the adapter rows because
                // the adapter was built from conditionBeans in the same order.
                ConditionBean conditionBean = conditionBeans.get(position);
                if (conditionBean.isChecked()) {
                    conditionBean.setChecked(false);
                } else {
                    conditionBean.setChecked(true);
                }
                // Rebinds only the tapped row, so its icon switches between selected and
                // un_selected without redrawing the others.
                mSmartRecyclerAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Does the click's actual work by calling goNext. It takes the same activity, view and join
     * point that onClick packs into the args array.
     */
    static final void onClick_aroundBody0(YouthCommitteeConditionActivity activity, View view, JoinPoint point) {
        activity.goNext();
    }

    // Routes the click through the SingleClick aspect so repeated taps are filtered.
    @SingleClick
    @OnClick({R.id.subBtn})
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, point};
            ProceedingJoinPoint proceedingJoinPoint = new YouthCommitteeConditionActivityClickClosure(args)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = YouthCommitteeConditionActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            // aroundJoinPoint decides whether the click goes on to goNext, using the SingleClick
            // annotation read above.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    private void goNext() {
        // Reset first so each press counts from zero; otherwise a second press would add to the
        // total from the first.
        count = 0;
        // fromIterable with no scheduler emits on the calling thread during subscribe(), so count
        // is final before the check below runs. The mapped values themselves are discarded.
        Observable.fromIterable(conditionBeans)
                .map(new Function<ConditionBean, Integer>() {
                    @Override
                    public Integer apply(ConditionBean conditionBean) throws Exception {
                        if (conditionBean.isChecked()) {
                            count++;
                        }
                        return count;
                    }
                }).subscribe();
        // With the defaults only the third condition is checked, so count is 1 and the toast
        // shows. Ticking one more makes count 2 and opens the next screen.
        if (count < 2) {
            showToast("至少选择两条");
        } else {
            goNewActivity(YouthCommitteeMainExperienceActivity.class);
        }
    }

    /**
     * Throws thrown unchanged, yet looks unchecked to callers because T is inferred as
     * RuntimeException at the call site. The return type only lets onClick write throw
     * rethrow(...); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
