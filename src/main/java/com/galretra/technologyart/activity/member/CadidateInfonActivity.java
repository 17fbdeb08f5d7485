/*
 * Shows a candidate member's profile read-only. initViews requests member info with grade code
 * "22" and showtype "3". When the response parses, initData fills the base fields first and then
 * the work and study list. Money fields get a 万元 suffix, and each work row opens WorkInfoActivity.
 */
package com.galretra.technologyart.activity.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.member.personal.WorkInfoActivity;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.bean.member.CadidateBean;
import com.galretra.technologyart.bean.member.WorkBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.NoScrollListView;
import com.galretra.technologyart.view.SuperTextView;

import java.io.Serializable;
import java.util.HashMap;

public class CadidateInfonActivity extends BasePictureSelectActivity {

    @BindView(R.id.nameStv)
    SuperTextView nameStv;
    @BindView(R.id.sexStv)
    SuperTextView sexStv;
    @BindView(R.id.nationStv)
    SuperTextView nationStv;
    @BindView(R.id.patyStv)
    SuperTextView patyStv;
    @BindView(R.id.phoneStv)
    SuperTextView phoneStv;
    @BindView(R.id.birthdayStv)
    SuperTextView birthdayStv;
    @BindView(R.id.emailStv)
    SuperTextView emailStv;
    @BindView(R.id.companynameStv)
    SuperTextView companynameStv;
    @BindView(R.id.currentpositionStv)
    SuperTextView currentpositionStv;
    @BindView(R.id.chanZhiStv)
    SuperTextView chanZhiStv;
    @BindView(R.id.sfdgmStv)
    SuperTextView sfdgmStv;
    @BindView(R.id.yysrStv)
    SuperTextView yysrStv;
    @BindView(R.id.zyywsrStv)
    SuperTextView zyywsrStv;
    @BindView(R.id.lrzeStv)
    SuperTextView lrzeStv;
    @BindView(R.id.lszeStv)
    SuperTextView lszeStv;
    @BindView(R.id.workAddressStv)
    SuperTextView workAddressStv;
    @BindView(R.id.workPostcodeStv)
    SuperTextView workPostcodeStv;
    @BindView(R.id.workPhoneStv)
    SuperTextView workPhoneStv;
    @BindView(R.id.workFaxStv)
    SuperTextView workFaxStv;
    @BindView(R.id.familyPhoneStv)
    SuperTextView familyPhoneStv;
    @BindView(R.id.dwyjTv)
    TextView dwyjTv;
    @BindView(R.id.studyAndWorkListView)
    NoScrollListView studyAndWorkListView;
    /**
     * Stays null until getData's response parses, and initData dereferences it, so initData must
     * run only after that point.
     */
    private CadidateBean cadidateBean;
    @BindView(R.id.workAndStudyTipTv)
    TextView workAndStudyTipTv;
    /**
     * Unit suffix appended to every non-empty money field in initBaseInfo.
     */
    private String danwei="万元";

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("会员信息");
        getData();
    }

    private void initData() {
        initBaseInfo();
        initWorkInfo();
    }

    private void initBaseInfo() {
        nameStv.setRightString(cadidateBean.getCadidatename());
        // Gender "1" shows 男, "2" shows 女, and anything else, including null, shows 未知.
        String sexStr = "1".equals(cadidateBean.getGender()) ? "男" : "2".equals(cadidateBean.getGender()) ? "女" : "未知";
        sexStv.setRightString(sexStr);
        nationStv.setRightString(cadidateBean.getNation());
        patyStv.setRightString(cadidateBean.getPoliticaltitle());
        phoneStv.setRightString(cadidateBean.getMobilenum());
        birthdayStv.setRightString(cadidateBean.getBirthdate());
        emailStv.setRightString(cadidateBean.getEmail());
        companynameStv.setRightString(cadidateBean.getCompanyname());
        currentpositionStv.setRightString(cadidateBean.getCurrentposition());
        // An empty or null value shows "0万元"; otherwise the unit is appended, so "120" becomes
        // "120万元".
        chanZhiStv.setRightString(TextUtils.isEmpty(cadidateBean.getCompanyproduct()) ? "0万元" : cadidateBean.getCompanyproduct()+danwei);
        String hasreachscale = "1".equals(cadidateBean.getHasreachscale()) ? "是" : "否";
        // Empty or null shows 未知, "1" shows 是, and any other value shows 否.
        sfdgmStv.setRightString(TextUtils.isEmpty(cadidateBean.getHasreachscale()) ? "未知" : hasreachscale);
        yysrStv.setRightString(TextUtils.isEmpty(cadidateBean.getOperatingincome()) ? "0万元" : cadidateBean.getOperatingincome()+danwei);
        zyywsrStv.setRightString(TextUtils.isEmpty(cadidateBean.getMainbusinessincome()) ? "0万元" : cadidateBean.getMainbusinessincome()+danwei);
        lrzeStv.setRightString(TextUtils.isEmpty(cadidateBean.getTotalprofit()) ? "0万元" : cadidateBean.getTotalprofit()+danwei);
        lszeStv.setRightString(TextUtils.isEmpty(cadidateBean.getPretaxprofit()) ? "0万元" : cadidateBean.getPretaxprofit() + danwei);
        workPostcodeStv.setRightString(cadidateBean.getWpostcode());
        workFaxStv.setRightString(cadidateBean.getWfax());
        workPhoneStv.setRightString(cadidateBean.getWtelphone());
        // String concatenation turns each null part into the text "null", which replaceAll then
        // removes. For example, province "A", city null, area "B" and address "C" give "AnullBC",
        // which shows as "ABC".
        workAddressStv.setRightString((cadidateBean.getWprovince() + cadidateBean.getWcity() + cadidateBean.getWarea() + cadidateBean.getWaddress()).replaceAll("null", ""));
        familyPhoneStv.setRightString(cadidateBean.getHtelphone());
        setTextString(dwyjTv, cadidateBean.getCompanyopinion());
    }

    private void initWorkInfo() {
        // The tip and the list are only made visible when the work list has at least one entry;
        // otherwise they keep their layout state.
        if (cadidateBean.getMpwork_data()!=null&&cadidateBean.getMpwork_data().size()>0){
            workAndStudyTipTv.setVisibility(View.VISIBLE);
            studyAndWorkListView.setVisibility(View.VISIBLE);
            studyAndWorkListView.setAdapter(new CommonListAdapter<WorkBean>(mContext, cadidateBean.getMpwork_data(), R.layout.item_work_and_study) {
                @Override
                public void convert(ViewHolder holder, final WorkBean data, int position) {
                    final Bundle bundle = new Bundle();
                    ((TextView)holder.getView(R.id.nameStv)).setText(data.getWorkcompany()+"（"+data.getStartdate()+"至"+data.getEnddate()+"）");
                    holder.getView(R.id.rootLayout).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A click passes the whole work list, not just the tapped entry, in a
                            // bundle created fresh for each convert call.
                            bundle.putSerializable("bean", (Serializable) cadidateBean.getMpwork_data());
                            goNewActivity(WorkInfoActivity.class, bundle);
                        }
                    });                }
            });
        }
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("membergradecode", "22");
        map.put("showtype", "3");
        // If the response does not parse, cadidateBean stays null and no field is filled.
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getMemberInfo(), map, mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String data) {
                cadidateBean = JSON.parseObject(data, CadidateBean.class);
                if (cadidateBean != null) {
                    initData();
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_cadidate_infon;
    }
}
