/*
 * Shows a read-only summary of a training application and submits it. initViews takes the
 * TrainBean from the "info" extra and the head-photo path from "path", and setView copies the bean
 * into the bound views and fills the work, mentor and extra-field lists. The pay button posts the
 * bean as JSON together with the compressed photo. The response handler sends free applications
 * (total amount "0") to a success screen and all others to the payment screen, then closes this
 * screen and TrainEntryformActivity. Tapping a work or mentor row reopens its editor in look_over
 * mode to show the full entries.
 */
package com.galretra.technologyart.activity.Train;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.activity.picturealbum.AlbumMsgDetailsActivity;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.TeacherBean;
import com.galretra.technologyart.bean.TrainBean;
import com.galretra.technologyart.bean.Work2Bean;
import com.galretra.technologyart.bean.YuLiuBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommitTrainActivity extends BaseActivity {
    @BindView(R.id.titleTvTop)
    TextView titleTvTop;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.civ_photo)
    RadiusImageView civPhoto;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.lxrEt)
    TextView lxrEt;
    @BindView(R.id.sfzhEt)
    TextView sfzhEt;
    @BindView(R.id.birthdayTv)
    TextView birthdayTv;
    @BindView(R.id.mobileNumEt)
    TextView mobileNumEt;
    @BindView(R.id.mzSpinner)
    TextView mzSpinner;
    @BindView(R.id.dpSpinner)
    TextView dpSpinner;
    @BindView(R.id.sszy1Spinner)
    TextView sszy1Spinner;
    @BindView(R.id.zcSpinner)
    TextView zcSpinner;
    @BindView(R.id.graduateschool)
    TextView graduateschool;
    @BindView(R.id.ssq1Tv)
    TextView ssq1Tv;
    @BindView(R.id.xxdz1Et)
    TextView xxdz1Et;
    @BindView(R.id.presentduty)
    TextView presentduty;
    @BindView(R.id.authorintroduce)
    TextView authorintroduce;
    @BindView(R.id.gongzuo)
    TextView gongzuo;
    @BindView(R.id.addWorkLayout)
    LinearLayout addWorkLayout;
    @BindView(R.id.workListView)
    NoScrollListView workListView;
    @BindView(R.id.addTeacherLayout)
    LinearLayout addTeacherLayout;
    @BindView(R.id.shicheng)
    TextView shicheng;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.postalcode)
    TextView postalcode;
    @BindView(R.id.sszy2Spinner)
    TextView sszy2Spinner;
    @BindView(R.id.whcdSpinner)
    TextView whcdSpinner;
    @BindView(R.id.learnmajor)
    TextView learnmajor;
    @BindView(R.id.ssq2Tv)
    TextView ssq2Tv;
    @BindView(R.id.xxdz2Et)
    TextView xxdz2Et;
    @BindView(R.id.sexTv)
    TextView sexTv;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    PrepaymentBean prepaymentBean;
    /**
     * Replaced in initViews by the "info" extra; setView and the upload both read it, so that
     * extra must be present.
     */
    private TrainBean applyInfo = new TrainBean();
    /**
     * Local path of the head photo; it is shown in civPhoto and uploaded as train_file.
     */
    private String pathHead;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("提交报名");
        applyInfo = (TrainBean) getIntent().getSerializableExtra("info");
        pathHead = getIntent().getStringExtra("path");
        // setView runs only after both extras are read, because it uses both.
        setView();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_train_commit;
    }


    private void setView() {
        titleTvTop.setText(applyInfo.getTrainingtitle());
        // The total amount is shown as received, after the yuan sign; the later free-or-pay choice
        // compares this same string with "0".
        price.setText("￥" + applyInfo.getTotalamount());
        // Optional fields go through setText so blank values show the "- -" placeholder; the other
        // fields show the raw value.
        worksintroduce.setText(setText(applyInfo.getAwardsofworks()));
        lxrEt.setText(applyInfo.getUsername());
        birthdayTv.setText(applyInfo.getBirthdate());
        mzSpinner.setText(applyInfo.getMinzu());
        dpSpinner.setText(applyInfo.getDangpai());
        whcdSpinner.setText(applyInfo.getWenhuachengud());
        sszy1Spinner.setText(applyInfo.getZhuanye1());
        sszy2Spinner.setText(applyInfo.getZhuanye2());
        zcSpinner.setText(applyInfo.getZhicheng());
        workunit.setText(applyInfo.getWorkunit());
        sfzhEt.setText(applyInfo.getUsercardid());
        workingyears.setText(setText(applyInfo.getWorkingyears()));
        presentduty.setText(setText(applyInfo.getPresentduty()));
        postalcode.setText(applyInfo.getPostalcode());
        fixphone.setText(setText(applyInfo.getFixphone()));
        // Province, city and area are each followed by one space, so the parts A, B and C give "A
        // B C ".
        ssq1Tv.setText(applyInfo.getContactprovince() + " " + applyInfo.getContactcity() + " " + applyInfo.getContactarea() + " ");
        xxdz1Et.setText(applyInfo.getContactaddress());
        mobileNumEt.setText(applyInfo.getMobile());
        email.setText(applyInfo.getEmail());
        graduateschool.setText(applyInfo.getGraduateschool());
        learnmajor.setText(applyInfo.getLearnmajor());
        ssq2Tv.setText(applyInfo.getMailprovince() + " " + applyInfo.getMailcity() + " " + applyInfo.getMailarea() + " ");
        xxdz2Et.setText(applyInfo.getMailaddress());
        authorintroduce.setText(setText(applyInfo.getSocialorganization()));

        // These size calls need worklist, apprenticelist and fieldlist to be non-null. A non-empty
        // work or mentor list is shown and its empty-state text hidden; the extra-field block
        // appears only when fieldlist has items.
        if (applyInfo.getWorklist().size() > 0) {
            setWorkList(applyInfo.getWorklist());
            gongzuo.setVisibility(View.GONE);
        } else {
            gongzuo.setVisibility(View.VISIBLE);
        }
        if (applyInfo.getApprenticelist().size() > 0) {
            setTeacherList(applyInfo.getApprenticelist());
            shicheng.setVisibility(View.GONE);
        } else {
            shicheng.setVisibility(View.VISIBLE);
        }
        if (applyInfo.getFieldlist().size() > 0) {
            setYuliuList(applyInfo.getFieldlist());
            yuliuLayput.setVisibility(View.VISIBLE);
        } else {
            yuliuLayput.setVisibility(View.GONE);
        }

        // Sex codes "1", "2" and "3" map to the three labels; any other value leaves sexTv with
        // its layout text.
        if ("1".equals(applyInfo.getUsersex())) {
            sexTv.setText("男");
        } else if ("2".equals(applyInfo.getUsersex())) {
            sexTv.setText("女");
        } else if ("3".equals(applyInfo.getUsersex())) {
            sexTv.setText("未知");
        }
        GlideUtil.loadImg(this, pathHead, civPhoto);

    }

    /**
     * Returns "- -" when StringUtils.isEmptyTrim reports s as empty, otherwise s unchanged.
     */
    private String setText(String s) {
        return StringUtils.isEmptyTrim(s) ? "- -" : s;
    }

    @OnClick({R.id.quxiao_tv, R.id.pay_tv, R.id.addWorkLayout, R.id.addTeacherLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_tv:
                // The whole bean goes up as one fastjson string under applyinfo, with hasfile set
                // to "1" and the photo attached as a separate file parameter.
                Map<String, String> map = new HashMap();
                map.put("applyinfo", JSON.toJSONString(applyInfo));
                map.put("hasfile", "1");
                List<File> files = new ArrayList<>();
                files.add(new File(pathHead));
                // The result of getCommPostRequest is cast to PostRequest so file parameters can
                // be added; the photo list goes through CommUtil.fileCompress first.
                PostRequest postRequest = (PostRequest) HttpUrlConfig.getCommPostRequest(HttpUrlConfig.train_submitapplications(), map, mContext);
                postRequest.addFileParams("train_file", CommUtil.fileCompress(mContext, files));
                postRequest.execute(new MyStrCallback(this, true) {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        setNotCancelable();
                    }

                    @Override
                    public void parseJsonData(String s) {
                        try {
                            Bundle bundle = new Bundle();
                            // Exact string compare: "0" takes the success path and ignores the
                            // response body. Any other text, even "0.00", parses the body as a
                            // PrepaymentBean and opens CommPayActivity with its subject as title,
                            // biztype "50" and the bean.
                            if ("0".equals(applyInfo.getTotalamount())) {
                                bundle.putString("title", "培训报名");
                                bundle.putString("tishi", "恭喜您，报名成功！");
                                bundle.putString("tishi2", "您已提交报名信息，请等待总协会审核结果");
                                goNewActivity(JoinMemberSuccessActivity.class, bundle);
                                AlbumMsgDetailsActivity.isLoad = true;
                            } else {
                                PrepaymentBean bean = JSON.parseObject(s, PrepaymentBean.class);
                                bundle.putString("title", bean.getSubject());
                                bundle.putString("biztype", "50");
                                bundle.putSerializable("bean", bean);
                                goNewActivity(CommPayActivity.class, bundle);
                            }
                            // This screen finishes, TrainListActivity.isLoad is set and the entry
                            // form is closed if still open. An exception anywhere in the try
                            // block, including from the getActivity lookup, is printed and the
                            // remaining steps are skipped.
                            finish();
                            TrainListActivity.isLoad = true;
                            if (!MyActivityManager.getInstance().getActivity("TrainEntryformActivity").isFinishing()) {
                                MyActivityManager.getInstance().getActivity("TrainEntryformActivity").finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                });
                break;
            case R.id.quxiao_tv:
                finish();
                break;
            // Opens the work editor with the full work list and look_over as a Boolean;
            // AddWorkInfoTrainActivity reads it with getBooleanExtra, so the editor opens
            // read-only.
            case R.id.addWorkLayout:
                Bundle bundle = new Bundle();
                bundle.putBoolean("train", true);
                bundle.putSerializable("look_over", true);
                bundle.putSerializable("bean", (Serializable) applyInfo.getWorklist());
                goNewActivity(AddWorkInfoTrainActivity.class, bundle);
                break;
            // Same for the mentor list, which opens in TeacherInfoActivity.
            case R.id.addTeacherLayout:
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("train", true);
                bundle2.putSerializable("look_over", true);
                bundle2.putSerializable("bean", (Serializable) applyInfo.getApprenticelist());
                goNewActivity(TeacherInfoActivity.class, bundle2);
                break;
        }
    }

    /**
     * Each row shows the unit and its date range as "unit（start至end）"; tapping any row opens the
     * whole list read-only, not just that entry.
     */
    private void setWorkList(List<Work2Bean> list) {
        workListView.setAdapter(new CommonListAdapter<Work2Bean>(mContext, list, R.layout.item_work_and_study) {
            @Override
            public void convert(ViewHolder holder, final Work2Bean bean, int position) {
                TextView nameStv = (TextView) holder.getView(R.id.nameStv);
                nameStv.setText(bean.getWorkingunit() + "（" + bean.getStartdate() + "至" + bean.getEnddate() + "）");
                holder.getView(R.id.rootLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("train", true);
                        bundle.putSerializable("bean", (Serializable) list);
                        bundle.putSerializable("look_over", true);
                        goNewActivity(AddWorkInfoTrainActivity.class, bundle);
                    }
                });
            }
        });
    }

    /**
     * Rows show learndate and mentorname joined by a semicolon; a tap opens the whole list
     * read-only in TeacherInfoActivity.
     */
    private void setTeacherList(final List<TeacherBean> list) {
        teacherListView.setAdapter(new CommonListAdapter<TeacherBean>(mContext, list, R.layout.item_work_and_study) {
            @Override
            public void convert(ViewHolder holder, final TeacherBean bean, int position) {
                TextView nameStv = (TextView) holder.getView(R.id.nameStv);
                nameStv.setText(bean.getLearndate() + ";" + bean.getMentorname());
                holder.getView(R.id.rootLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("train", true);
                        bundle.putSerializable("bean", (Serializable) list);
                        bundle.putSerializable("look_over", true);
                        goNewActivity(TeacherInfoActivity.class, bundle);
                    }
                });
            }
        });
    }


    /**
     * Extra fields are shown as name and content pairs with no click handling.
     */
    private void setYuliuList(final List<YuLiuBean> list) {
        yuliuListView.setAdapter(new CommonListAdapter<YuLiuBean>(mContext, list, R.layout.item_yuliu2) {
            @Override
            public void convert(ViewHolder holder, final YuLiuBean bean, int position) {
                holder.setText(R.id.textname, bean.getFieldname());
                holder.setText(R.id.textcode, bean.getFieldcontent());
            }
        });
    }

    /**
     * setView also writes to these views, so they must be bound before it runs.
     */
    @BindView(R.id.workunit)
    TextView workunit;
    @BindView(R.id.workingyears)
    TextView workingyears;
    @BindView(R.id.fixphone)
    TextView fixphone;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.worksintroduce)
    TextView worksintroduce;
    @BindView(R.id.yuliuListView)
    NoScrollListView yuliuListView;
    @BindView(R.id.teacherListView)
    NoScrollListView teacherListView;
    @BindView(R.id.yuliuLayput)
    LinearLayout yuliuLayput;

}
