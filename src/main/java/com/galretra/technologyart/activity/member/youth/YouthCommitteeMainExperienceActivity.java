/*
 * Shows a form with two multi-line text fields and a submit button, under the title
 * R.string.zqwdjb. Pressing submit builds a join point and passes it, with the cached SingleClick
 * annotation, to SingleClickAspectJ. The work behind that click opens
 * YouthCommitteeAnnexInformationActivity.
 */
package com.galretra.technologyart.activity.member.youth;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.base.BaseActivity;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class YouthCommitteeMainExperienceActivity extends BaseActivity {
    /**
     * Static cache of onClick's SingleClick annotation, filled by reflection on the first click
     * and shared by every instance.
     */
    private static Annotation onClickAnnotation;
    /**
     * Filled by the static initializer at class load, before any onClick can use it to build a
     * join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.zyjlEt)
    MultiLineEditText zyjlEt;
    @BindView(R.id.zyzpjtsEt)
    MultiLineEditText zyzpjtsEt;
    @BindView(R.id.subBtn)
    ButtonView subBtn;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("YouthCommitteeMainExperienceActivity.java",
                YouthCommitteeMainExperienceActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galretra.technologyart.activity.member.youth.YouthCommitteeMainExperienceActivity",
                "android.view.View", "view", "", "void"), 40);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_youth_committee_main_experience;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // Only sets the title; the text fields and button are bound by
        // YouthCommitteeMainExperienceActivity_ViewBinding.
        initTitleView(getString(R.string.zqwdjb));

    }

    /**
     * The click's actual work: opens YouthCommitteeAnnexInformationActivity through goNewActivity.
     */
    static final void onClick_aroundBody0(YouthCommitteeMainExperienceActivity activity, View view, JoinPoint point) {
        activity.goNewActivity(YouthCommitteeAnnexInformationActivity.class);
    }

    // Routes the click through the SingleClick aspect so repeated taps are filtered.
    @SingleClick
    @OnClick({R.id.subBtn})
    public void onClick(View view) {
        // A Throwable from any step, including getDeclaredMethod failing to find onClick, leaves
        // unchanged through rethrow.
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, point};
            ProceedingJoinPoint proceedingJoinPoint = new YouthCommitteeMainExperienceActivityClickClosure(args)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = YouthCommitteeMainExperienceActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            // aroundJoinPoint decides, using the annotation read above, whether the click goes on
            // to open the next screen.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows thrown unchanged while looking unchecked to callers, since T is inferred as
     * RuntimeException at the call site. It never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
