/*
 * Shows the signed-in user's membership screen. On the first resume after creation it fetches the
 * user's member card info over HTTP and parses it into a MemberCardInfoBean. initData then writes
 * several of its fields into the stored login message and switches between the member,
 * not-a-member and application-in-progress layouts. The click handler sends the user to related
 * screens, passing fields from the same bean, and ignores every tap until that bean has loaded.
 * The activity registers itself with MyActivityManager under a fixed key when created and removes
 * that key when destroyed.
 */
package com.galretra.technologyart.activity.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gyf.barlibrary.ImmersionBar;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.member.group.GroupMemberInfoActivity;
import com.galretra.technologyart.activity.member.style.MyMemberStyleActivity;
import com.galretra.technologyart.activity.member.youth.JoinYouthCommitteeActivity;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.GradeBean;
import com.galretra.technologyart.bean.member.MemberCardInfoBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.MyTextView;
import com.galretra.technologyart.view.SuperTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员模块 我的会员
 */
public class MyMemberActivity extends BaseActivity {
    @BindView(R.id.jiaoFeiRb)
    RoundButton jiaoFeiRb;
    @BindView(R.id.dateMtv)
    MyTextView dateMtv;
    /**
     * Gates the fetch in onResume. Because it is public and static, any code can set it to true to
     * force a reload on the next resume.
     */
    public static boolean isLoad;
    @BindView(R.id.memberLayout)
    LinearLayout memberLayout;
    @BindView(R.id.memberTypeMtv)
    MyTextView memberTypeMtv;
    /**
     * Stays null until a response parses successfully. initData relies on it being non-null, and
     * onClick returns early while it is null.
     */
    private MemberCardInfoBean memberCardInfoBean;
    @BindView(R.id.noMemberLayout)
    LinearLayout noMemberLayout;
    @BindView(R.id.middleTv)
    TextView middleTv;
    @BindView(R.id.jrhyRb)
    RoundButton jrhyRb;
    @BindView(R.id.hysjStv)
    SuperTextView hysjStv;
    @BindView(R.id.hyxxStv)
    SuperTextView hyxxStv;
    @BindView(R.id.jrzqnrczywyhStv)
    SuperTextView jrzqnrczywyhStv;
    @BindView(R.id.tagGridView)
    GridView tagGridView;
    @BindView(R.id.zwxfTv)
    TextView zwxfTv;
    @BindView(R.id.zwsfTv)
    TextView zwsfTv;
    @BindView(R.id.stateTv)
    TextView stateTv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.ywbljdStv)
    SuperTextView ywbljdStv;
    @BindView(R.id.zwxfLayout)
    RelativeLayout zwxfLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_member;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        // Opts out of the base class's immersion handling; initViews sets up a transparent status
        // bar with light icons itself.
        return false;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        // The key registered here must match the one removed in onDestroy.
        MyActivityManager.getInstance().addActivity("MyMemberActivity", this);
        isLoad = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Trace: creation sets isLoad to true, so the first resume fetches and then clears the
        // flag. Coming back from a child screen therefore shows the data already loaded, without a
        // new request.
        if (isLoad) {
            getData();
        }
        isLoad = false;

    }

    /**
     * Builds the whole screen from memberCardInfoBean, which getData only passes here once it is
     * non-null.
     */
    private void initData() {
        nameTv.setText(SPutil.getLogingMessage("realname"));

        // These writes must come before the later reads of isoverdate and hasrenew from SPutil;
        // moving them lower would make those reads see values from the previous load.
        SPutil.updateLoginMessage("memberstatus", memberCardInfoBean.getMemberstatus());
        SPutil.updateLoginMessage("enddate", memberCardInfoBean.getEnddate());//会员过期时间
        SPutil.updateLoginMessage("isoverdate", memberCardInfoBean.getIsoverdate());//是否过期
        SPutil.updateLoginMessage("membertype", memberCardInfoBean.getMembertype());//会员类型
        SPutil.updateLoginMessage("hasrenew", memberCardInfoBean.getHasrenew());

        // Maps the membership type code to a display name. A null or unknown code becomes "- -",
        // which is then used in the application sentence.
        String membertype = null;
        if ("22".equals(memberCardInfoBean.getMembertype())) {//会员类型 22 隐藏会员风采
            findViewById(R.id.wdhyfcStv).setVisibility(View.GONE);
            findViewById(R.id.hyfcLine).setVisibility(View.GONE);
        }
        if (memberCardInfoBean.getMembertype() != null) {
            switch (memberCardInfoBean.getMembertype()) {
                case "11":
                    membertype = "个人普通会员";
                    break;
                case "12":
                    membertype = "个人高级会员";
                    break;
                case "21":
                    membertype = "团体会员";
                    break;
                case "13":
                    membertype = "中青委员";
                    break;
                default:
                    membertype = "- -";
                    break;
            }
        } else {
            membertype = "- -";
        }

        // Only status "1", "2" and "0" are handled. Any other value leaves the two layouts exactly
        // as they were before this call.
        if ("1".equals(memberCardInfoBean.getMemberstatus())) {//是正式会员
            // Status 1 with an empty end date is treated as not yet activated: the pending layout
            // shows the application time, and the join button is hidden.
            if (StringUtils.isEmptyStr(memberCardInfoBean.getEnddate())) {//无到期 则暂未开通
                noMemberLayout.setVisibility(View.VISIBLE);
                jrhyRb.setVisibility(View.GONE);
                middleTv.setText("您于" + memberCardInfoBean.getApplytime() + "申请加入" + membertype);
                stateTv.setVisibility(View.VISIBLE);
                stateTv.setText(getString(R.string.zzz));
                memberLayout.setVisibility(View.GONE);
            } else {
                noMemberLayout.setVisibility(View.GONE);
                memberLayout.setVisibility(View.VISIBLE);
                // When membergrade is empty, the user's real name from the login message is shown
                // instead.
                memberTypeMtv.setText(TextUtils.isEmpty(memberCardInfoBean.getMembergrade())
                        ? SPutil.getLogingMessage("realname") : memberCardInfoBean.getMembergrade());
                if ("1".equals(SPutil.getLogingMessage("isoverdate"))) {
                    dateMtv.setText(memberCardInfoBean.getEnddate() + "（已过期 ）");
                } else {
                    dateMtv.setText(memberCardInfoBean.getEnddate() + "到期");
                }
                // A pending renewal (hasrenew "0") overwrites the text set just above, so
                // "renewed, under review" takes priority over both "expired" and the due date.
                if ("0".equals(SPutil.getLogingMessage("hasrenew"))) {
                    dateMtv.setText(memberCardInfoBean.getEnddate() + "（已续费，审核中）");
                }
            }
        } else if ("2".equals(memberCardInfoBean.getMemberstatus())) {//不是会员
            // A non-member who still has grade records gets the member layout with only their real
            // name, rather than the join prompt.
            if (memberCardInfoBean.getGraderecords() != null && memberCardInfoBean.getGraderecords().size() > 0){
                memberLayout.setVisibility(View.VISIBLE);
                memberTypeMtv.setText(SPutil.getLogingMessage("realname"));
                noMemberLayout.setVisibility(View.GONE);
            }else {
                memberLayout.setVisibility(View.GONE);
                noMemberLayout.setVisibility(View.VISIBLE);
                middleTv.setText("您当前还不是会员，加入会员享受专属特权");
                jrhyRb.setVisibility(View.VISIBLE);

                stateTv.setVisibility(View.GONE);
            }

        } else if ("0".equals(memberCardInfoBean.getMemberstatus())) {//申请中
            noMemberLayout.setVisibility(View.VISIBLE);
            memberLayout.setVisibility(View.GONE);
            jrhyRb.setVisibility(View.GONE);
            middleTv.setText("您于" + memberCardInfoBean.getApplytime() + "申请加入" + membertype);
            stateTv.setVisibility(View.VISIBLE);
            String applystatus = null;
            if (memberCardInfoBean.getApplystatus() != null) {
                switch (memberCardInfoBean.getApplystatus()) {
                    case "29":
                        applystatus = "等待支付，请在“业务办理进展”中完成支付";
                        break;
                    case "30":
                        applystatus = "审核中";
                        break;
                    case "31":
                        applystatus = "申请被驳回，请在“业务办理进展”中进行修改提交";
                        break;
                    case "32":
                        applystatus = "退款中";
                        break;

                    default:
                        applystatus = "";
                        break;
                }
            } else {
                applystatus = "";
            }
            stateTv.setText(applystatus);
        }

        // Only records with a grade code of at least 30 are shown. For example, codes "20", "30"
        // and "45" display the last two. The full, unfiltered list is still what gets saved under
        // "grade".
        if (memberCardInfoBean.getGraderecords() != null && memberCardInfoBean.getGraderecords().size() > 0) {
            List<GradeBean> showList = new ArrayList<>();//只显示等级代码不小于30的记录
            for (GradeBean bean :memberCardInfoBean.getGraderecords()){
                if (Integer.parseInt(bean.getGradecode()) >=30){
                    showList.add(bean);
                }
            }

            if (showList.size()>0){
                SPutil.saveObject("grade", memberCardInfoBean.getGraderecords());
                tagGridView.setAdapter(new CommonListAdapter<GradeBean>(this, showList, R.layout.titem_member_tag) {
                    @Override
                    public void convert(ViewHolder holder, GradeBean item, int position) {

                        holder.setText(R.id.left1Tv, item.getOrganname());
                        holder.setText(R.id.right1Tv, item.getMembergrade());

                        // Only the first ten characters of the end date are shown. A shorter
                        // string throws inside substring, and the catch leaves the date text
                        // blank.
                        try {
                            if (!TextUtils.isEmpty(item.getEnddate())) {
                                if ("1".equals(item.getIsoverdate())) {
                                    holder.setText(R.id.endDateTv, item.getEnddate().substring(0, 10) + "（已过期）");
                                } else {
                                    holder.setText(R.id.endDateTv, item.getEnddate().substring(0, 10) + " 到期");
                                }
                            } else {
                                holder.setText(R.id.endDateTv, "制证中...");
                            }
                        } catch (Exception e) {
                            holder.setText(R.id.endDateTv, "");
                        }
                    }
                });
                // The grid is disabled so its items do not respond to taps.
                tagGridView.setEnabled(false);
            }else {
                // If no record passes the filter, zwsfTv is shown exactly as it is when there are
                // no records at all.
                zwsfTv.setVisibility(View.VISIBLE);
            }

        } else {
            zwsfTv.setVisibility(View.VISIBLE);
        }

        //会员类型 22 不能续费
        if ("22".equals(memberCardInfoBean.getMembertype()) || "0".equals(SPutil.getLogingMessage("hasrenew"))) {
            // The renew button is also hidden while a renewal is pending (hasrenew "0"), which
            // matches the review note set on dateMtv.
            jiaoFeiRb.setVisibility(View.GONE);
        } else {
            jiaoFeiRb.setVisibility(View.VISIBLE);
        }


    }


    @OnClick({R.id.jrhyRb, R.id.hyxxStv, R.id.jrzqnrczywyhStv, R.id.wdhyfcStv, R.id.jiaoFeiRb, R.id.hysjStv, R.id.ywbljdStv, R.id.hyzsStv, 2131297819})
    public void onClick(View view) {
        // Taps that arrive before the first response has parsed are ignored.
        if (memberCardInfoBean == null) {
            return;
        }
        // One Bundle is shared across all cases; each branch fills only the keys its target screen
        // reads.
        Bundle b = new Bundle();
        switch (view.getId()) {
            case R.id.jrhyRb://否（未加入会员）   申请加入会员
                goNewActivity(JoinMemberActivity.class);
                break;
            case R.id.hyxxStv://会员信息
                memberInfo();
                break;
            case R.id.jiaoFeiRb://续费
                b.putString("membergradecode", memberCardInfoBean.getGradecode());

                goNewActivity(RenewForMemberActivity.class, b);
                break;
            case R.id.wdhyfcStv://我的会员风采
                // The checks run in this order: non-members are stopped first, then expired
                // members, and only then are the extras built.
                if ("2".equals(memberCardInfoBean.getMemberstatus())) {
                    showToast("您还不是会员");
                    return;
                }
                if ("1".equals(memberCardInfoBean.getIsoverdate())) {//过期
                    showToast("您的会员已过期");
                    return;
                }
                // Group members (type "21") are shown under the company name; every other type
                // uses the member name.
                if ("21".equals(memberCardInfoBean.getMembertype())) {
                    b.putString("username", memberCardInfoBean.getCompanyname());
                } else {
                    b.putString("username", memberCardInfoBean.getMembername());
                }


                b.putString("membertype", memberCardInfoBean.getMembertype());
                b.putString("memberid", memberCardInfoBean.getMemberid());
                goNewActivity(MyMemberStyleActivity.class, b);
                break;
            case R.id.jrzqnrczywyhStv://加入中青委
                // Three blocks run in order: already in the youth committee; an application in
                // progress (member status "0" or hasyouthapply "1"); then a formal group member.
                // Only if none applies are the four extras passed on.
                if ("1".equals(memberCardInfoBean.getIsyouth())) {
                    showToast("您已加入中青委");
                    return;
                }
                if ("0".equals(memberCardInfoBean.getMemberstatus())||"1".equals(memberCardInfoBean.getHasyouthapply())) {
                    showToast("有申请正在进行中，无法发起新的申请");
                    return;
                }
                //团体会员 不能加入中青委
                if ("1".equals(memberCardInfoBean.getMemberstatus()) && "21".equals(memberCardInfoBean.getMembertype())) {
                    showToast("团体会员无法加入中青委");
                    return;
                }
                b.putString("memberstatus", memberCardInfoBean.getMemberstatus());
                b.putString("membergradecode", memberCardInfoBean.getGradecode());
                b.putString("memberid", memberCardInfoBean.getMemberid());
                b.putString("membertype", memberCardInfoBean.getMembertype());

                goNewActivity(JoinYouthCommitteeActivity.class, b);
                break;
            case R.id.hysjStv://会员升级
                // The whole bean is passed as a Serializable so the upgrade screen gets every
                // field, not selected strings.
                b.putSerializable("bean", memberCardInfoBean);
                goNewActivity(MemberUpgradeExplainActivity.class, b);
                break;
            case R.id.ywbljdStv://业务办理进度
                b.putString("memberstatus", memberCardInfoBean.getMemberstatus());

                goNewActivity(BusinessProcessingProgressActivity.class, b);
                break;
            case R.id.hyzsStv://会员证书
                if ("2".equals(memberCardInfoBean.getMemberstatus())) {
                    showToast("您还不是会员");
                    return;
                }
                goNewActivity(MembertCardListActivity.class);
                break;

        }

    }

    /**
     * Non-members are blocked. Otherwise the target depends on the type: "21" goes to the group
     * info screen with the type and grade code, "22" opens its screen with no extras, and every
     * other type gets the individual info screen with the grade code.
     */
    private void memberInfo() {
        if ("2".equals(memberCardInfoBean.getMemberstatus())) {
            showToast("您还不是会员");
            return;
        }
        Bundle b = new Bundle();
        b.putString("membergradecode",memberCardInfoBean.getGradecode());
        if ("21".equals(memberCardInfoBean.getMembertype())) {
            b.putString("membertype", memberCardInfoBean.getMembertype());

            goNewActivity(GroupMemberInfoActivity.class, b);
        } else if ("22".equals(memberCardInfoBean.getMembertype())) {
            goNewActivity(CadidateInfonActivity.class);
        } else {
            goNewActivity(MemberInfoiActivity.class, b);

        }
    }

    /**
     * 网络请求数据
     */
    private void getData() {
        // The request uses the show-my-info URL. parseJsonData runs with the response body, and
        // initData runs only if fastjson returns a non-null bean.
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getShowMyInfoUrl(), mContext).execute(new MyStrCallback(MyMemberActivity.this) {
            @Override
            public void parseJsonData(String result) {

                memberCardInfoBean = JSON.parseObject(result, MemberCardInfoBean.class);
                if (memberCardInfoBean != null) {
                    initData();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the key registered in initViews, so the manager does not keep a destroyed
        // activity.
        MyActivityManager.getInstance().removeActivity("MyMemberActivity");
    }
}
