/*
 * Shows one member's profile, fetched from the server once the screen starts. getData reads the
 * "membertype" extra and sends it with showtype "1". The response is parsed into
 * groupMemberInfoBean, and initData then fills the text rows before the picture lists. The picture
 * step adds entries to the inherited recyclerViewList and dataList in matching order, then calls
 * the inherited initPicture. No view is filled until a response parses to a non-null bean.
 */
package com.galretra.technologyart.activity.member.group;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.TransformationUtil;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.bean.AnnexBean;
import com.galretra.technologyart.bean.member.GroupMemberInfoBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.SuperTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员信息
 */
public class GroupMemberInfoActivity extends BasePictureSelectActivity {

    @BindView(R.id.dwmcStv)
    SuperTextView dwmcStv;
    @BindView(R.id.jjxzStv)
    SuperTextView jjxzStv;
    @BindView(R.id.ybStv)
    SuperTextView ybStv;
    @BindView(R.id.wzStv)
    SuperTextView wzStv;
    @BindView(R.id.sszyStv)
    SuperTextView sszyStv;
    @BindView(R.id.dwdzStv)
    SuperTextView dwdzStv;
    @BindView(R.id.sfzzpbStv)
    SuperTextView sfzzpbStv;
    @BindView(R.id.pbnrStv)
    SuperTextView pbnrStv;
    @BindView(R.id.qyfrStv)
    SuperTextView qyfrStv;
    @BindView(R.id.frzwStv)
    SuperTextView frzwStv;
    @BindView(R.id.frnlStv)
    SuperTextView frnlStv;
    @BindView(R.id.frdhStv)
    SuperTextView frdhStv;
    @BindView(R.id.frsjStv)
    SuperTextView frsjStv;
    @BindView(R.id.dwlxrStv)
    SuperTextView dwlxrStv;
    @BindView(R.id.dwlxrzwStv)
    SuperTextView dwlxrzwStv;
    @BindView(R.id.dwlxrczStv)
    SuperTextView dwlxrczStv;
    @BindView(R.id.dwlxrdhStv)
    SuperTextView dwlxrdhStv;
    @BindView(R.id.dwlxrsjStv)
    SuperTextView dwlxrsjStv;
    @BindView(R.id.dwlxryxStv)
    SuperTextView dwlxryxStv;
    @BindView(R.id.zycpStv)
    SuperTextView zycpStv;
    @BindView(R.id.zczeStv)
    SuperTextView zczeStv;
    @BindView(R.id.jzcStv)
    SuperTextView jzcStv;
    @BindView(R.id.nczStv)
    SuperTextView nczStv;
    @BindView(R.id.lrzeStv)
    SuperTextView lrzeStv;
    @BindView(R.id.xsczStv)
    SuperTextView xsczStv;
    @BindView(R.id.lszeStv)
    SuperTextView lszeStv;
    @BindView(R.id.ckchStv)
    SuperTextView ckchStv;
    @BindView(R.id.ckjhzStv)
    SuperTextView ckjhzStv;
    @BindView(R.id.zgpjrsStv)
    SuperTextView zgpjrsStv;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.sqzlRecycleView)
    RecyclerView sqzlRecycleView;
    @BindView(R.id.zpxgRecycleView)
    RecyclerView zpxgRecycleView;
    @BindView(R.id.pbzzlxrStv)
    SuperTextView pbzzlxrStv;
    @BindView(R.id.pbzzlxdhStv)
    SuperTextView pbzzlxdhStv;
    @BindView(R.id.sqzlLayout)
    LinearLayout sqzlLayout;
    @BindView(R.id.zpxgLayout)
    LinearLayout zpxgLayout;
    @BindView(R.id.mainFzjgStv)
    SuperTextView mainFzjgStv;
    @BindView(R.id.qtFzjgTv)
    TextView qtFzjgTv;
    @BindView(R.id.sfdgmStv)
    SuperTextView sfdgmStv;
    @BindView(R.id.yysrStv)
    SuperTextView yysrStv;
    @BindView(R.id.zyywsrStv)
    SuperTextView zyywsrStv;

    /**
     * Set only in the network callback, so it stays null until a response arrives. initData runs
     * only after this has been checked for null.
     */
    private GroupMemberInfoBean groupMemberInfoBean;
    /**
     * Unit suffix added to most money amounts below. It is added only when the value is non-empty.
     */
    private String danwei = "万元";

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_member_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("会员信息");
        // The request is asynchronous, so the screen shows just its title and layout until
        // parseJsonData runs.
        getData();
    }

    /**
     * Text goes first, so an exception swallowed inside initPictureData can never leave the text
     * rows empty.
     */
    private void initData() {
        initTextStrInfo();
        initPictureData();
    }

    /**
     * 初始化文本资料
     */
    private void initTextStrInfo() {
        dwmcStv.setRightString(groupMemberInfoBean.getCompanyname());
        jjxzStv.setRightString(groupMemberInfoBean.getCompanytype_value());
        ybStv.setRightString(groupMemberInfoBean.getPostcode());
        wzStv.setRightString(groupMemberInfoBean.getWebsite());
        // Two specialty names on separate lines. A null part is left out, so only the other name
        // is shown.
        String pSpecialty = groupMemberInfoBean.getPspecialtytypename();
        String specialty = groupMemberInfoBean.getSpecialtytypename();
        // The nested ternary covers four cases. "A" and "B" give "A\nB", "A" and null give "A",
        // and null and "B" give "B". If both are null, null is passed on.
        sszyStv.setRightString(pSpecialty == null ? specialty : specialty == null ? pSpecialty : pSpecialty + "\n" + specialty);
        mainFzjgStv.setRightString(groupMemberInfoBean.getOrganname());
        qtFzjgTv.setText(groupMemberInfoBean.getOtherorgannames());
        // Java concatenation writes a null part as the text "null", and replaceAll then removes
        // every "null" in the result. Example: province "P", city null, area "Q" and address "R"
        // become "PQ\nR".
        dwdzStv.setRightString((groupMemberInfoBean.getCompanyprovince() + groupMemberInfoBean.getCompanycity() + groupMemberInfoBean.getCompanyarea()
                + "\n" + groupMemberInfoBean.getCompanyaddr()).replaceAll("null", ""));
        // Only the exact string "1" gives "是"; null, "0" and any other value give "否".
        sfzzpbStv.setRightString("1".equals(groupMemberInfoBean.getIssignboard()) ? "是" : "否");
        // The divider is hidden only for an exact "0", so a null value keeps the divider even
        // though it shows "否".
        if ("0".equals(groupMemberInfoBean.getIssignboard())){
            sfzzpbStv.setBottomDividerLineVisibility(View.GONE);
        }
        // These three rows are only ever made visible here, never hidden. For any value other than
        // "1" they keep the visibility set in the layout.
        if ("1".equals(groupMemberInfoBean.getIssignboard())) {
            pbnrStv.setVisibility(View.VISIBLE);
            pbzzlxrStv.setVisibility(View.VISIBLE);
            pbzzlxdhStv.setVisibility(View.VISIBLE);
            pbnrStv.setRightString(groupMemberInfoBean.getSignboardcontent());
            pbzzlxrStv.setRightString(groupMemberInfoBean.getSignboardname());
            pbzzlxdhStv.setRightString(groupMemberInfoBean.getSignboardtel());
        }
        qyfrStv.setRightString(groupMemberInfoBean.getCorporatename());
        frzwStv.setRightString(groupMemberInfoBean.getCorporateposition());
        frdhStv.setRightString(groupMemberInfoBean.getCorporatetel());
        frsjStv.setRightString(groupMemberInfoBean.getCorporatemobile());
        frnlStv.setRightString(groupMemberInfoBean.getCorporateage());
        dwlxrStv.setRightString(groupMemberInfoBean.getContactname());
        dwlxrzwStv.setRightString(groupMemberInfoBean.getContactposition());
        dwlxrczStv.setRightString(groupMemberInfoBean.getContactfax());
        dwlxrdhStv.setRightString(groupMemberInfoBean.getContacttel());
        dwlxrsjStv.setRightString(groupMemberInfoBean.getContactmobile());
        dwlxryxStv.setRightString(groupMemberInfoBean.getContactemail());
        zycpStv.setRightString(groupMemberInfoBean.getMainproduct());
        // TextUtils.isEmpty is true for null and "", so a missing amount shows a bare "0" with no
        // unit. Example: "12.5" becomes "12.5" followed by the danwei suffix. The lines below
        // follow the same pattern, some with their own literal suffix.
        zczeStv.setRightString(TextUtils.isEmpty(groupMemberInfoBean.getTotalasset()) ? "0" : groupMemberInfoBean.getTotalasset() + danwei);
        jzcStv.setRightString(TextUtils.isEmpty(groupMemberInfoBean.getNetasset()) ? "0" : groupMemberInfoBean.getNetasset() + danwei);
        nczStv.setRightString(TextUtils.isEmpty(groupMemberInfoBean.getAvp()) ? "0" : groupMemberInfoBean.getAvp() + danwei);
        lrzeStv.setRightString(TextUtils.isEmpty(groupMemberInfoBean.getTotalprofit()) ? "0" : groupMemberInfoBean.getTotalprofit() + danwei);
        xsczStv.setRightString(TextUtils.isEmpty(groupMemberInfoBean.getSalevalue()) ? "0" : groupMemberInfoBean.getSalevalue() + danwei);
        lszeStv.setRightString(TextUtils.isEmpty(groupMemberInfoBean.getPretaxprofit()) ? "0" : groupMemberInfoBean.getPretaxprofit() + danwei);
        ckchStv.setRightString(TextUtils.isEmpty(groupMemberInfoBean.getExportforeign()) ? "0" : groupMemberInfoBean.getExportforeign() + "万美元");
        ckjhzStv.setRightString(TextUtils.isEmpty(groupMemberInfoBean.getExportvalue()) ? "0" : groupMemberInfoBean.getExportvalue() + danwei);
        zgpjrsStv.setRightString(TextUtils.isEmpty(groupMemberInfoBean.getEmployeenum()) ? "0" : groupMemberInfoBean.getEmployeenum() + "人");
        // Three outcomes: empty or null gives "未知", "1" gives "是", and anything else gives "否".
        sfdgmStv.setRightString(TextUtils.isEmpty(groupMemberInfoBean.getHasreachscale()) ? "未知" : "1".equals(groupMemberInfoBean.getHasreachscale()) ? "是" : "否");
        yysrStv.setRightString(TextUtils.isEmpty(groupMemberInfoBean.getOperatingincome()) ? "0" : groupMemberInfoBean.getOperatingincome() + danwei);
        zyywsrStv.setRightString(TextUtils.isEmpty(groupMemberInfoBean.getMainbusinessincome()) ? "0" : groupMemberInfoBean.getMainbusinessincome() + danwei);
    }

    /**
     * 初始化图片
     */
    private void initPictureData() {
        // recyclerViewList and dataList are matched by index. recyclerView1 pairs with the first
        // dataList entry, from getSqzl, and recyclerView2 pairs with the second, from getZpxx.
        recyclerViewList.add(recyclerView1);
        recyclerViewList.add(recyclerView2);
        // Any exception stops the picture setup without a message. For example, a null getSqzl
        // list throws inside annexFilter, so dataList gets no entries and initPicture is never
        // called.
        try {
            List<List<AnnexBean>> sqzlList = annexFilter(groupMemberInfoBean.getSqzl());
            List<List<AnnexBean>> zpxxList = annexFilter(groupMemberInfoBean.getZpxx());
            // The section is made visible if either the picture list or the other-attachment list
            // has items. Nothing here hides it again.
            if (sqzlList.get(0).size() > 0) {
                sqzlLayout.setVisibility(View.VISIBLE);
            }
            // This entry is added even when the picture list is empty, so dataList keeps the same
            // positions as recyclerViewList.
            dataList.add(TransformationUtil.annexListToLocalMediaList(sqzlList.get(0)));
            if (sqzlList.get(1).size() > 0) {
                sqzlLayout.setVisibility(View.VISIBLE);
                // Attachments that are not pictures go to their own list view through UIUtil,
                // separate from the picture grid.
                UIUtil.initOtherAnnex(sqzlRecycleView, sqzlList.get(1), this);
            }
            if (zpxxList.get(0).size() > 0) {
                zpxgLayout.setVisibility(View.VISIBLE);
            }
            dataList.add(TransformationUtil.annexListToLocalMediaList(zpxxList.get(0)));
            if (zpxxList.get(1).size() > 0) {
                zpxgLayout.setVisibility(View.VISIBLE);
                UIUtil.initOtherAnnex(zpxgRecycleView, zpxxList.get(1), this);
            }
            // Runs only after both dataList entries are in place, matching the two views added
            // above.
            initPicture();//初始化图片
        } catch (Exception ignored) {
        }
    }

    /**
     * 根据是否是图片分类
     */
    private List<List<AnnexBean>> annexFilter(List<AnnexBean> list) {
        // Splits the list into exactly two lists and keeps their order. Index 0 holds items whose
        // getIspic is "1". Index 1 holds the rest, including items whose flag is null. Example:
        // flags "1", "0", null give [[first], [second, third]]. A null list throws on iteration.
        List<AnnexBean> piclList = new ArrayList<>();
        List<AnnexBean> otherList = new ArrayList<>();
        for (AnnexBean bean : list) {
            if ("1".equals(bean.getIspic())) {
                piclList.add(bean);
            } else {
                otherList.add(bean);
            }
        }
        List<List<AnnexBean>> anList = new ArrayList<>();
        anList.add(piclList);
        anList.add(otherList);
        return anList;
    }

    /**
     * 获取数据
     */
    private void getData() {
        String membertype = getIntent().getStringExtra("membertype");
        // A missing or empty extra closes the screen before any request is sent. The return keeps
        // the code below from running after finish.
        if (TextUtils.isEmpty(membertype)) {
            showToast("会员类型未知");
            finish();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("membergradecode", membertype);
        map.put("showtype", "1");
        // The request goes to the getMemberInfo address with both parameters. MyStrCallback
        // receives this activity and hands the response string to parseJsonData.
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getMemberInfo(), map, mContext).execute(new MyStrCallback(this) {

            @Override
            public void parseJsonData(String combinString) {
                // If parsing yields null, the screen stays unfilled and no message is shown.
                groupMemberInfoBean = JSON.parseObject(combinString, GroupMemberInfoBean.class);
                if (groupMemberInfoBean != null) {
                    initData();
                }
            }
        });
    }
}
