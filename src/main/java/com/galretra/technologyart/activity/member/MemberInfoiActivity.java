/*
 * Shows a read-only member profile. initViews reads the "membergradecode" extra and passes it to
 * getData, which requests the member record. When the response parses to a non-null
 * MemberInfoBean, initData fills the screen in three steps: the basic fields, the work and
 * education history list, then the attachments. All three steps read the shared memberInfoBean
 * field, so none of them can run before the response arrives. Attachments are split into images,
 * which go to the inherited dataList and recyclerViewList for initPicture, and other files, which
 * go to section-specific recycler views.
 */
package com.galretra.technologyart.activity.member;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.TransformationUtil;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.activity.member.personal.StudyInfoActivity;
import com.galretra.technologyart.activity.member.personal.WorkInfoActivity;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.bean.AnnexBean;
import com.galretra.technologyart.bean.member.MemberInfoBean;
import com.galretra.technologyart.bean.member.StudyBean;
import com.galretra.technologyart.bean.member.WorkAndStudyBean;
import com.galretra.technologyart.bean.member.WorkBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.NoScrollListView;
import com.galretra.technologyart.view.SuperTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberInfoiActivity extends BasePictureSelectActivity {


    @BindView(R.id.nameStv)
    SuperTextView nameStv;
    @BindView(R.id.sexStv)
    SuperTextView sexStv;
    @BindView(R.id.nationStv)
    SuperTextView nationStv;
    @BindView(R.id.patyStv)
    SuperTextView patyStv;
    @BindView(R.id.cardStv)
    SuperTextView cardStv;
    @BindView(R.id.phoneStv)
    SuperTextView phoneStv;
    @BindView(R.id.birthdayStv)
    SuperTextView birthdayStv;
    @BindView(R.id.educationDegreeStv)
    SuperTextView educationDegreeStv;
    @BindView(R.id.emailStv)
    SuperTextView emailStv;
    @BindView(R.id.careertitleStv)
    SuperTextView careertitleStv;
    @BindView(R.id.honoraryTitleStv)
    SuperTextView honoraryTitleStv;
    @BindView(R.id.websiteStv)
    SuperTextView websiteStv;
    @BindView(R.id.specialtytypenameStv)
    SuperTextView specialtytypenameStv;
    @BindView(R.id.companynameStv)
    SuperTextView companynameStv;
    @BindView(R.id.currentpositionStv)
    SuperTextView currentpositionStv;
    @BindView(R.id.workPhoneStv)
    SuperTextView workPhoneStv;
    @BindView(R.id.wpostcodeStv)
    SuperTextView wpostcodeStv;
    @BindView(R.id.workAddressStv)
    SuperTextView workAddressStv;
    @BindView(R.id.familyPhoneStv)
    SuperTextView familyPhoneStv;
    @BindView(R.id.hpostcodeStv)
    SuperTextView hpostcodeStv;
    @BindView(R.id.familyAddressStv)
    SuperTextView familyAddressStv;
    @BindView(R.id.titleinfoTv)
    TextView titleinfoTv;
    @BindView(R.id.graduateinfoTv)
    TextView graduateinfoTv;
    @BindView(R.id.mainscoreTv)
    TextView mainscoreTv;

    @BindView(R.id.mainFzjgStv)
    SuperTextView mainFzjgStv;
    @BindView(R.id.qtFzjgTv)
    TextView qtFzjgTv;

    @BindView(R.id.workAndStudyTipTv)
    TextView workAndStudyTipTv;

    @BindView(R.id.studyAndWorkListView)
    NoScrollListView studyAndWorkListView;


    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @BindView(R.id.conditionStv)
    TextView conditionStv;

    @BindView(R.id.hjqkStv)
    SuperTextView hjqkStv;
    @BindView(R.id.xlxgLayout)
    LinearLayout xlxgLayout;
    @BindView(R.id.zjzLayout)
    LinearLayout zjzLayout;
    @BindView(R.id.sqzlLayout)
    LinearLayout sqzlLayout;
    @BindView(R.id.zpxgLayout)
    LinearLayout zpxgLayout;

    @BindView(R.id.sqzlRecycleView)
    RecyclerView sqzlRecycleView;
    @BindView(R.id.xlxgRecycleView)
    RecyclerView xlxgRecycleView;
    @BindView(R.id.zpxgRecycleView)
    RecyclerView zpxgRecycleView;
    @BindView(R.id.zqwconditionStv)
    TextView zqwconditionStv;
    @BindView(R.id.zqwLayout)
    RelativeLayout zqwLayout;
    @BindView(R.id.zqwcodLine)
    View zqwcodLine;
    @BindView(R.id.zqwcod)
    TextView zqwcod;



    /**
     * Stays null until getData's callback parses a response. The init methods dereference it
     * without checks, so they are only reached through the callback's non-null branch.
     */
    private MemberInfoBean memberInfoBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_infoi;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("会员信息");
        // If the extra is missing, null is sent as the parameter, and getData falls back to
        // showtype "1" because null never equals "13".
        String membergradecode = getIntent().getStringExtra("membergradecode");
        // The screen stays unfilled until the asynchronous response arrives; initViews itself
        // binds no member data.
        getData(membergradecode);
    }


    /**
     * Runs only from the network callback. initBaseInfo and initWorkAndStudy have no try/catch, so
     * an exception in either one stops the later steps. initPictureData catches its own
     * exceptions.
     */
    private void initData() {
        initBaseInfo();
        initWorkAndStudy();
        initPictureData();
    }

    private void initBaseInfo() {
        // The application-condition row is shown only for member types "12" and "13". Its text
        // falls back to the upgrade condition when the apply condition is null or empty.
        if ("12".equals(memberInfoBean.getMembertype()) || "13".equals(memberInfoBean.getMembertype())) {
            conditionStv.setText(TextUtils.isEmpty(memberInfoBean.getApplycondition()) ? memberInfoBean.getApplyupgradecondition() : memberInfoBean.getApplycondition());
            findViewById(R.id.codLayout).setVisibility(View.VISIBLE);
            findViewById(R.id.codLine).setVisibility(View.VISIBLE);
            // post defers the check until after layout, when getLineCount reflects the wrapped
            // text. Wrapped text is left-aligned; a single line is right-aligned.
            conditionStv.post(() -> {
                if (conditionStv.getLineCount() > 1) {
                    conditionStv.setGravity(Gravity.LEFT);
                } else {
                    conditionStv.setGravity(Gravity.RIGHT);
                }
            });
            // The award row is nested in the type check, so other member types never show it even
            // when an award title exists.
            if (!TextUtils.isEmpty(memberInfoBean.getAwardtitle())) {
                hjqkStv.setVisibility(View.VISIBLE);
                hjqkStv.setRightString(memberInfoBean.getAwardtitle());
            }

        }

        // This row depends only on its own condition text being non-empty, not on the member type.
        if (!TextUtils.isEmpty(memberInfoBean.getZqwapplycondition())) {
            zqwconditionStv.setText(memberInfoBean.getZqwapplycondition());
            zqwLayout.setVisibility(View.VISIBLE);
            zqwcodLine.setVisibility(View.VISIBLE);
        }

        mainFzjgStv.setRightString(memberInfoBean.getOrganname());
        qtFzjgTv.setText(memberInfoBean.getOtherorgannames());
        nameStv.setRightString(memberInfoBean.getMembername());

        // Gender code "1" maps to 男 and "2" to 女; any other value, including null, shows 未知.
        sexStv.setRightString("1".equals(memberInfoBean.getGender()) ? "男" : "2".equals(memberInfoBean.getGender()) ? "女" : "未知");
        nationStv.setRightString(memberInfoBean.getNation_value());
        patyStv.setRightString(memberInfoBean.getParty_value());
        cardStv.setRightString(memberInfoBean.getIdentitynum());
        phoneStv.setRightString(memberInfoBean.getTelphone());
        birthdayStv.setRightString(memberInfoBean.getBirthdate());
        educationDegreeStv.setRightString(memberInfoBean.getEdulevel_value());
        emailStv.setRightString(memberInfoBean.getEmail());

        careertitleStv.setRightString(memberInfoBean.getCareertitle_value());
        honoraryTitleStv.setRightString(memberInfoBean.getHonortitle_value());
        websiteStv.setRightString(memberInfoBean.getWebsite());

        // Concatenating a null value yields the text "null", and replaceAll strips it. For
        // example, a null parent type with child "X" gives "null\nX", which becomes "\nX".
        specialtytypenameStv.setRightString((memberInfoBean.getPspecialtytypename() + "\n" + memberInfoBean.getSpecialtytypename()).replaceAll("null", ""));
        companynameStv.setRightString(memberInfoBean.getCompanyname());
        currentpositionStv.setRightString(memberInfoBean.getCurrentposition());

        workPhoneStv.setRightString(memberInfoBean.getWtelphone());
        wpostcodeStv.setRightString(memberInfoBean.getWpostcode());
        // The address parts are joined without separators. For example, "A"+"B"+null+"D" gives
        // "ABnullD", which becomes "ABD".
        workAddressStv.setRightString((memberInfoBean.getWprovince() + memberInfoBean.getWcity() + memberInfoBean.getWarea() + memberInfoBean.getWaddress()).replaceAll("null", ""));

        familyPhoneStv.setRightString(memberInfoBean.getHtelphone());
        hpostcodeStv.setRightString(memberInfoBean.getHpostcode());
        familyAddressStv.setRightString((memberInfoBean.getHprovince() + memberInfoBean.getHcity() + memberInfoBean.getHarea() + memberInfoBean.getHaddress()).replaceAll("null", ""));

        setTextString(titleinfoTv, memberInfoBean.getTitleinfo());
        setTextString(graduateinfoTv, memberInfoBean.getGraduateinfo());
        setTextString(mainscoreTv, memberInfoBean.getMainscore());

    }

    private void initWorkAndStudy() {
        // All work entries come first, then all study entries, with no sorting, so the list shows
        // them in that order.
        List<WorkAndStudyBean> dataList = new ArrayList<>();
        if (memberInfoBean.getMpwork_data() != null && memberInfoBean.getMpwork_data().size() > 0) {
            for (WorkBean bean : memberInfoBean.getMpwork_data()) {
                dataList.add(bean);
            }

        }
        if (memberInfoBean.getMpedu_data() != null && memberInfoBean.getMpedu_data().size() > 0) {
            for (StudyBean bean : memberInfoBean.getMpedu_data()) {
                dataList.add(bean);
            }
        }

        if (dataList.size() > 0) {
            List<WorkAndStudyBean> list = new ArrayList<>();
            // Entries with a null or empty start date are dropped. If none remain, the tip and the
            // list are never made visible.
            for (WorkAndStudyBean bean : dataList) {//过滤掉startDate为空的情况
                if (!TextUtils.isEmpty(bean.getStartdate())){
                    list.add(bean);
                }
            }
            if (list.size() > 0){
                workAndStudyTipTv.setVisibility(View.VISIBLE);
                studyAndWorkListView.setVisibility(View.VISIBLE);

                studyAndWorkListView.setAdapter(new CommonListAdapter<WorkAndStudyBean>(mContext, list, R.layout.item_work_and_study) {
                    @Override
                    public void convert(ViewHolder holder, WorkAndStudyBean bean, int position) {
                        // A new Bundle is created on each convert call and captured by that row's
                        // click listener.
                        Bundle bundle = new Bundle();
                        TextView nameStv = (TextView) holder.getView(R.id.nameStv);
                        if (bean instanceof WorkBean){
                            WorkBean workBean = (WorkBean)bean;
                            nameStv.setText(workBean.getWorkcompany()+"（"+workBean.getStartdate()+"至"+workBean.getEnddate()+"）");
                            holder.getView(R.id.rootLayout).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The whole work list is passed under "bean", not just the
                                    // tapped entry, so WorkInfoActivity receives every work
                                    // record.
                                    bundle.putSerializable("bean",memberInfoBean.getMpwork_data());
                                    goNewActivity(WorkInfoActivity.class,bundle);
                                }
                            });
                        }else if (bean instanceof StudyBean){
                            StudyBean studyBean = (StudyBean) bean;
                            nameStv.setText(studyBean.getEdulocation()+"（"+studyBean.getStartdate()+"至"+studyBean.getEnddate()+"）");
                            holder.getView(R.id.rootLayout).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Likewise, the whole education list is passed, regardless of
                                    // which study row was tapped.
                                    bundle.putSerializable("bean",memberInfoBean.getMpedu_data());
                                    goNewActivity(StudyInfoActivity.class,bundle);
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    //附件
    private void initPictureData() {
        // The four image recycler views are registered in the same order as the four lists added
        // to dataList below: zjz, sq images, xl images, zp images. An image list is added even
        // when empty, so the positions of the two lists stay matched.
        recyclerViewList.add(recyclerView1);
        recyclerViewList.add(recyclerView2);
        recyclerViewList.add(recyclerView3);
        recyclerViewList.add(recyclerView4);
        // Any exception is printed and the remaining steps are skipped, including initPicture.
        // Examples are a null attachment list reaching getZjz().size() or annexFilter's loop. In
        // that case, sections already made visible stay visible.
        try {
            List<List<AnnexBean>> sqList = annexFilter(memberInfoBean.getSqzl());
            List<List<AnnexBean>> xlList = annexFilter(memberInfoBean.getXlzm());
            List<List<AnnexBean>> zpList = annexFilter(memberInfoBean.getZpxx());
            // zjz attachments bypass annexFilter, so every entry is converted as media whatever
            // its ispic value.
            if (memberInfoBean.getZjz().size() > 0) {
                zjzLayout.setVisibility(View.VISIBLE);
            }
            dataList.add(TransformationUtil.annexListToLocalMediaList(memberInfoBean.getZjz()));
            // The section shows if it has either images or other files, so both halves check and
            // set the same layout.
            if (sqList.get(0).size() > 0) {
                sqzlLayout.setVisibility(View.VISIBLE);

            }
            dataList.add(TransformationUtil.annexListToLocalMediaList(sqList.get(0)));
            if (sqList.get(1).size() > 0) {
                sqzlLayout.setVisibility(View.VISIBLE);
                // Non-image attachments are rendered separately through UIUtil.initOtherAnnex into
                // this section's own recycler view.
                UIUtil.initOtherAnnex(sqzlRecycleView, sqList.get(1), this);
            }
            if (xlList.get(0).size() > 0) {
                xlxgLayout.setVisibility(View.VISIBLE);
            }
            dataList.add(TransformationUtil.annexListToLocalMediaList(xlList.get(0)));
            if (xlList.get(1).size() > 0) {
                xlxgLayout.setVisibility(View.VISIBLE);

                UIUtil.initOtherAnnex(xlxgRecycleView, xlList.get(1), this);
            }
            if (zpList.get(0).size() > 0) {
                zpxgLayout.setVisibility(View.VISIBLE);
            }
            dataList.add(TransformationUtil.annexListToLocalMediaList(zpList.get(0)));
            if (zpList.get(1).size() > 0) {
                zpxgLayout.setVisibility(View.VISIBLE);
                UIUtil.initOtherAnnex(zpxgRecycleView, zpList.get(1), this);
            }
            // Called only after all four media lists have been added, so the lists are complete
            // when initPicture runs.
            initPicture();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns a two-element list: index 0 holds entries whose ispic is exactly "1", and index 1
     * holds everything else, including null ispic. For example, ispic values "1", "0", null give
     * [[a], [b, c]]. Callers rely on both indexes existing even when the input is empty. A null
     * input throws in the loop, which initPictureData's try block catches.
     */
    private List<List<AnnexBean>> annexFilter(List<AnnexBean> list) {
        List<AnnexBean> listImg = new ArrayList<>();
        List<AnnexBean> listOther = new ArrayList<>();
        for (AnnexBean bean : list) {
            if ("1".equals(bean.getIspic())) {//图片
                listImg.add(bean);
            } else {
                listOther.add(bean);
            }
        }
        List<List<AnnexBean>> list2 = new ArrayList<>();
        list2.add(listImg);
        list2.add(listOther);
        return list2;
    }


    /**
     * Grade "13" requests showtype "2", and every other grade requests "1". For example, "12"
     * sends membergradecode=12 and showtype=1.
     */
    private void getData(String membergradecode) {
        Map<String, String> params = new HashMap<>();
        params.put("membergradecode", membergradecode);
        if ("13".equals(membergradecode)) {
            params.put("showtype", "2");
        } else {
            params.put("showtype", "1");
        }

        // The GET request's result is delivered to parseJsonData as a raw string.
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getMemberInfo(), params, mContext)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String s) {
                        // fastjson returns null for null or empty text. The null check then leaves
                        // the screen unfilled instead of crashing in initData.
                        memberInfoBean = JSON.parseObject(s, MemberInfoBean.class);
                        if (memberInfoBean != null) {
                            initData();
                        }
                    }
                });
    }
}
