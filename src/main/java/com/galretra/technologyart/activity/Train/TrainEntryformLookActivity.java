/*
 * Displays a submitted training entry form as read-only text. A TrainBean taken from the launching
 * intent under "bean" fills the text views and the photo, and its three lists fill three list
 * views. initViews reads the bean, then setChushiView copies its scalar fields into the views and
 * passes the work, teacher and extra-field lists to their own adapter setup methods. A tap on a
 * work or teacher row opens the matching detail screen with the whole list instead of the tapped
 * item. The extra-field section is shown and filled only when the bean has at least one field
 * entry.
 */
package com.galretra.technologyart.activity.Train;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.TeacherBean;
import com.galretra.technologyart.bean.TrainBean;
import com.galretra.technologyart.bean.Work2Bean;
import com.galretra.technologyart.bean.YuLiuBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.io.Serializable;
import java.util.List;

public class TrainEntryformLookActivity extends BaseActivity {


    /**
     * The ids match the entry form's. Here every form field is bound as a TextView, including
     * SexRg and the former edit texts, because this screen only sets text.
     */
    @BindView(R.id.birthdayTv)
    TextView birthdayTv;
    @BindView(R.id.mzSpinner)
    TextView mzSpinner;
    @BindView(R.id.dpSpinner)
    TextView dpSpinner;
    @BindView(R.id.whcdSpinner)
    TextView whcdSpinner;
    @BindView(R.id.zcSpinner)
    TextView zcSpinner;
    @BindView(R.id.ssq1Tv)
    TextView ssq1Tv;
    @BindView(R.id.ssq2Tv)
    TextView ssq2Tv;
    @BindView(R.id.sszy1Spinner)
    TextView sszy1Spinner;
    @BindView(R.id.sszy2Spinner)
    TextView sszy2Spinner;
    @BindView(R.id.workListView)
    NoScrollListView workListView;
    @BindView(R.id.teacherListView)
    NoScrollListView teacherListView;
    @BindView(R.id.yuliuListView)
    NoScrollListView yuliuListView;
    @BindView(R.id.yuliuLayput)
    LinearLayout yuliuLayput;
    @BindView(R.id.civ_photo)
    RadiusImageView civPhoto;
    @BindView(R.id.SexRg)
    TextView SexRg;
    @BindView(R.id.xxdz1Et)
    TextView xxdz1Et;
    @BindView(R.id.xxdz2Et)
    TextView xxdz2Et;
    @BindView(R.id.lxrEt)
    TextView lxrEt;
    @BindView(R.id.sfzhEt)
    TextView sfzhEt;
    @BindView(R.id.mobileNumEt)
    TextView mobileNumEt;
    @BindView(R.id.workunit)
    TextView workunit;
    @BindView(R.id.workingyears)
    TextView workingyears;
    @BindView(R.id.presentduty)
    TextView presentduty;
    @BindView(R.id.postalcode)
    TextView postalcode;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.fixphone)
    TextView fixphone;
    @BindView(R.id.graduateschool)
    TextView graduateschool;
    @BindView(R.id.learnmajor)
    TextView learnmajor;
    @BindView(R.id.authorintroduce)
    TextView authorintroduce;
    @BindView(R.id.worksintroduce)
    TextView worksintroduce;

    /**
     * Set once in initViews from the intent extra. setChushiView and the list setup read from it,
     * so it must be non-null before setChushiView runs.
     */
    private TrainBean trainBean;
    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("报名表");
        // The extra must have been stored as a Serializable TrainBean under "bean"; an extra of
        // any other type fails this cast.
        trainBean = (TrainBean) getIntent().getSerializableExtra("bean");

        setChushiView();
    }

    private void setChushiView() {
        // The photo URL is the file base address with the stored path appended directly, with no
        // separator added between them.
        GlideUtil.loadImg(this, HttpUrlConfig.ADDRESS_FILE+trainBean.getZjfilepath(),civPhoto);
        lxrEt.setText(trainBean.getUsername());
        SexRg.setText(trainBean.getUsersexnote());
        birthdayTv.setText(trainBean.getBirthdate());
        mzSpinner.setText(trainBean.getMinzu());
        dpSpinner.setText(trainBean.getDangpai());
        sfzhEt.setText(trainBean.getUsercardid());
        whcdSpinner.setText(trainBean.getEducationbackgroundnote());
        sszy1Spinner.setText(trainBean.getSpecialtytypepname());
        sszy2Spinner.setText(trainBean.getSpecialtytypename());
        mobileNumEt.setText(trainBean.getMobile());
        email.setText(trainBean.getEmail());
        zcSpinner.setText(trainBean.getZhicheng());
        // Province, city and area are joined with no separator. For example, province P, city C
        // and area A display as PCA. The mail address row below is built the same way.
        ssq1Tv.setText(trainBean.getContactprovince()+trainBean.getContactcity()+trainBean.getContactarea());
        xxdz1Et.setText(trainBean.getContactaddress());
        ssq2Tv.setText(trainBean.getMailprovince()+trainBean.getMailcity()+trainBean.getMailarea());
        xxdz2Et.setText(trainBean.getMailaddress());
        workunit.setText(trainBean.getWorkunit());
        workingyears.setText(trainBean.getWorkingyears());
        presentduty.setText(trainBean.getPresentduty());
        postalcode.setText(trainBean.getPostalcode());
        fixphone.setText(trainBean.getFixphone());
        graduateschool.setText(trainBean.getGraduateschool());
        learnmajor.setText(trainBean.getLearnmajor());
        authorintroduce.setText(trainBean.getSocialorganization());
        worksintroduce.setText(trainBean.getAwardsofworks());
        setWorkList(trainBean.getWorklist());
        setTeacherList(trainBean.getApprenticelist());
        // The section is made visible and filled only when the list has entries. With an empty
        // list, the section keeps whatever visibility the layout gives it.
        if (trainBean.getFieldlist().size()>0){
            yuliuLayput.setVisibility(View.VISIBLE);
            setYuliuList(trainBean.getFieldlist());
        }

    }
    private void setWorkList(final List<Work2Bean> list) {
        // Each row shows the work unit followed by the start and end dates in full-width
        // parentheses. For example, unit U, start S and end E display as U（S至E）.
        workListView.setAdapter(new CommonListAdapter<Work2Bean>(mContext, list, R.layout.item_work_and_study) {
            @Override
            public void convert(ViewHolder holder, Work2Bean bean, int position) {
                TextView nameText = holder.getView(R.id.nameStv);
                nameText.setText(bean.getWorkingunit() +"（"+ bean.getStartdate() + "至" + bean.getEnddate() + "）");

                // The listener is reattached on every convert call, so a recycled row never keeps
                // an old one. The click passes the entire list, not the tapped bean or its
                // position.
                holder.getView(R.id.rootLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("train",true);
                        // The list is cast to Serializable to fit the bundle, so the bean's list
                        // must be a serializable implementation. The train flag travels with it.
                        bundle.putSerializable("bean", (Serializable) list);
                        bundle.putSerializable("look_over", true);//查看
                        goNewActivity(AddWorkInfoTrainActivity.class, bundle);
                    }
                });
            }
        });
    }

    private void setTeacherList(final List<TeacherBean> list) {
        teacherListView.setAdapter(new CommonListAdapter<TeacherBean>(mContext, list, R.layout.item_work_and_study) {
            @Override
            public void convert(ViewHolder holder, TeacherBean bean, int position) {
                TextView nameText = holder.getView(R.id.nameStv);
                // Teacher rows join the learn date and mentor name with a semicolon, so date D and
                // mentor M display as D;M. Taps open TeacherInfoActivity with the full list, the
                // same way work rows open AddWorkInfoTrainActivity.
                nameText.setText(bean.getLearndate() +";"+ bean.getMentorname());

                holder.getView(R.id.rootLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("train",true);
                        bundle.putSerializable("bean", (Serializable) list);
                        bundle.putSerializable("look_over", true);//查看
                        goNewActivity(TeacherInfoActivity.class, bundle);
                    }
                });
            }
        });
    }

    private void setYuliuList(final List<YuLiuBean> list) {
        // Extra-field rows put each field's name and content into two separate text views and have
        // no click handling.
        yuliuListView.setAdapter(new CommonListAdapter<YuLiuBean>(mContext, list, R.layout.item_yuliu3) {
            @Override
            public void convert(ViewHolder holder, YuLiuBean bean, int position) {
                holder.setText(R.id.textname, bean.getFieldname());
                holder.setText(R.id.textcode, bean.getFieldcontent());
            }
        });

    }

    @Override
    public int getLayoutId() {
        // Supplies this screen's layout. Every id bound by the fields above must exist in it.
        return R.layout.activity_train_entry_form_look;
    }
}
