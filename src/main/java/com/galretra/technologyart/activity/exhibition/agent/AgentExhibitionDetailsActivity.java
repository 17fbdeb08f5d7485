/*
 * Shows an exhibition's dates, image and sign-up counts, fetched by exhibition id, and sends taps
 * to follow-up screens or to a fee payment flow. loadData posts the id to the
 * assist-exhibition-info endpoint, and its callback parses the reply into
 * mAgentExhibitionDetailsBean before setData fills the text views. onClick, getOrderInfo and
 * goNewActivity(int) read that bean, so until the first reply arrives the four list rows and the
 * pay button only show the qshzs toast. The static isLoad flag is raised in onPause and cleared in
 * onDestroy, which makes onResume fetch again when the screen returns.
 */
package com.galretra.technologyart.activity.exhibition.agent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.exhibition.ExhibitionDetailsActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.exhibition.AgentExhibitionDetailsBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentExhibitionDetailsActivity extends BaseActivity {

    @BindView(R.id.exhibitionTitle)
    TextView exhibitionTitle;
    @BindView(R.id.jbrqTv)
    TextView jbrqTv;
    @BindView(R.id.bmsjTv)
    TextView bmsjTv;
    @BindView(R.id.exhibitionImg)
    RadiusImageView exhibitionImg;
    @BindView(R.id.exhibitonLayout)
    LinearLayout exhibitonLayout;
    @BindView(R.id.ybmNum)
    TextView ybmNum;
    @BindView(R.id.zwfpxxLayout)
    LinearLayout zwfpxxLayout;
    @BindView(R.id.dshTv)
    TextView dshTv;
    @BindView(R.id.dshLayout)
    LinearLayout dshLayout;
    @BindView(R.id.yshTv)
    TextView yshTv;
    @BindView(R.id.yshLayout)
    LinearLayout yshLayout;
    @BindView(R.id.yjfTv)
    TextView yjfTv;
    @BindView(R.id.yjfLayout)
    LinearLayout yjfLayout;
    @BindView(R.id.yqrsfTv)
    TextView yqrsfTv;
    @BindView(R.id.yqrsfLayout)
    LinearLayout yqrsfLayout;
    @BindView(R.id.payBtn)
    ButtonView payBtn;
    @BindView(R.id.yjfyTv)
    TextView yjfyTv;
    @BindView(R.id.yjfyLayout)
    LinearLayout yjfyLayout;
    /**
     * Re-read from the intent on every loadData call and forwarded to each screen opened from
     * here.
     */
    private String exhibitionid;   //展会id
    /**
     * Null until the first info reply parses, and replaced on each reload; setData, getOrderInfo
     * and goNewActivity(int) all read it.
     */
    private AgentExhibitionDetailsBean mAgentExhibitionDetailsBean;
    /**
     * Static, so every instance of this activity shares it: any onPause sets it to true and any
     * onDestroy sets it to false.
     */
    public static boolean isLoad = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_exhibition_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        initTitleView(title);

        // The first fetch passes true to MyStrCallback, while reloads from onResume pass false.
        loadData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Unless another instance left the flag raised, it is still false on first launch, so no
        // second fetch follows the one made in initViews; after a pause it refreshes the counts.
        if (isLoad)
            loadData(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Raised here so the next onResume fetches again, for example after coming back from a
        // list or payment screen.
        isLoad = true;
    }

    /**
     * All eight bound clickable views arrive here; the dsh, ysh, yjf and yqrsf rows open the same
     * list screen with positions 0 to 3.
     */
    @OnClick({R.id.exhibitonLayout, R.id.zwfpxxLayout, R.id.dshLayout, R.id.yshLayout, R.id.yjfLayout, R.id.yqrsfLayout, R.id.payBtn, R.id.yjfyLayout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exhibitonLayout:

                Bundle bundle2 = new Bundle();
                bundle2.putString("exhibitionid", exhibitionid);
                bundle2.putBoolean("look_over", true);
                goNewActivity(ExhibitionDetailsActivity.class, bundle2);

                break;
            case R.id.zwfpxxLayout:
                Bundle bundle = new Bundle();
                bundle.putString("exhibitionid", exhibitionid);
                goNewActivity(BoothDistributionActivity.class, bundle);
                break;
            case R.id.dshLayout:
                goNewActivity(0);
                break;
            case R.id.yshLayout:

                goNewActivity(1);

                break;
            case R.id.yjfLayout:
                goNewActivity(2);
                break;
            case R.id.yqrsfLayout:
                goNewActivity(3);
                break;
            case R.id.payBtn:
                getOrderInfo();
                break;
            case R.id.yjfyLayout:
                // This row is refused while the pay button still shows the ffje text.
                if (payBtn.getText().toString().equals(ffje)) {
                    showToast(getString(R.string.qshzs));
                    return;
                }

                Bundle bundle1 = new Bundle();
                bundle1.putString("exhibitionid", exhibitionid);
                bundle1.putSerializable("bean", mAgentExhibitionDetailsBean);
                goNewActivity(RegistrationPaymentStatisticsActivity.class, bundle1);


                break;
        }
    }

    /**
     * Runs its checks in a fixed order: the bean has loaded, orderstates is not "1", the pay
     * button does not show the ffje text, and exhibitionstatus is "3". Only when every check
     * passes does it post to the assist-payment endpoint and open CommPayActivity with the
     * returned order.
     */
    private void getOrderInfo() {
        if (mAgentExhibitionDetailsBean == null) {
            showToast(getString(R.string.qshzs));
            return;
        }
        if ("1".equals(mAgentExhibitionDetailsBean.getOrderstates())) {
            showToast("已结算");
            return;
        }

        if (payBtn.getText().toString().equals(ffje)) {
            showToast(getString(R.string.qshzs));
            return;
        }

        if ("3".equals(mAgentExhibitionDetailsBean.getExhibitionstatus())) {
            Map<String, String> map = new HashMap<>();
            map.put("exhibitionid", mAgentExhibitionDetailsBean.getExhibitionid());
            // For example, orderid "" or "0" sends exhibitionid, exhibitionname and payamount (the
            // totalamount), while orderid "57" sends only exhibitionid and orderid.
            if (TextUtils.isEmpty(mAgentExhibitionDetailsBean.getOrderid()) || mAgentExhibitionDetailsBean.getOrderid().equals("0"))        //自动生成订单，需要后台传递参数
            {
                map.put("exhibitionname", mAgentExhibitionDetailsBean.getExhibitionname());
                map.put("payamount", mAgentExhibitionDetailsBean.getTotalamount());
            } else {    //已有订单，传递订单id即可,另外2个参数不用传递
                map.put("orderid", mAgentExhibitionDetailsBean.getOrderid());
            }

            HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getExhibitAssistPayment(), map, mContext).execute(new MyStrCallback(mContext) {
                @Override
                public void parseJsonData(String jsonData) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonData);
                        // getString throws JSONException when orderid, ordercode or subject is
                        // missing from the reply. That case goes to the catch, which shows the
                        // parse-failure toast instead of opening payment.
                        PrepaymentBean bean = new PrepaymentBean();
                        bean.setOrderid(jsonObject.getString("orderid"));
                        bean.setOrdercode(jsonObject.getString("ordercode"));
                        bean.setSubject(jsonObject.getString("subject"));
                        // The amount comes from the loaded detail bean, not from the payment
                        // reply.
                        bean.setTotalamount(mAgentExhibitionDetailsBean.getTotalamount());
                        bean.setPayeetype("1");
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "费用结算");
                        bundle.putString("biztype", "32");
                        bundle.putSerializable("bean", bean);
                        goNewActivity(CommPayActivity.class, bundle);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToast("数据解析失败");
                    }
                }
            });
        } else {
            showToast("请在展会结束后结算费用");
        }
    }

    /**
     * Passes the position (0 to 3 from onClick), the id and exhibitionstatus to
     * ExhibitiionSignUpListActivity. It is blocked until the bean has loaded because the status is
     * read from it.
     */
    private void goNewActivity(int position) {
        if (mAgentExhibitionDetailsBean == null) {
            showToast(getString(R.string.qshzs));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("exhibitionid", exhibitionid);
        bundle.putString("exhibitionstatus", mAgentExhibitionDetailsBean.getExhibitionstatus());
        goNewActivity(ExhibitiionSignUpListActivity.class, bundle);
    }

    //获取展会报名信息
    private void loadData(boolean isLoad) {
        // An empty or missing extra closes the screen before any request is made.
        exhibitionid = getIntent().getStringExtra("exhibitionid");

        if (TextUtils.isEmpty(exhibitionid)) {
            showToast("展会id为空");
            finish();
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("exhibitionid", exhibitionid);
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getAssistExhibitionInfo(), map, mContext).execute(new MyStrCallback(this, isLoad) {
            @Override
            public void parseJsonData(String jsonData) {
                // Each reply replaces the bean. setData runs only when parsing yields a non-null
                // object, so a null result leaves the previous text on screen.
                mAgentExhibitionDetailsBean = JSON.parseObject(jsonData, AgentExhibitionDetailsBean.class);
                if (null != mAgentExhibitionDetailsBean)
                    setData();
            }
        });
    }

    private void setData() {
        // Each label is built by concatenating the bean's getters; the ysh line joins auditnum
        // with the pass, waiting-confirm and failed counts into one string.
        setTextString(jbrqTv, "开展日期：" + mAgentExhibitionDetailsBean.getStartdate() + "至" + mAgentExhibitionDetailsBean.getEnddate());
        setTextString(bmsjTv, "报名日期：" + mAgentExhibitionDetailsBean.getEnterforstarttime() + "至" + mAgentExhibitionDetailsBean.getEnterforendtime());
        setTextString(exhibitionTitle, mAgentExhibitionDetailsBean.getExhibitionname());
        // The image URL is HttpUrlConfig.ADDRESS_FILE followed by the thumbnail path.
        GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + mAgentExhibitionDetailsBean.getThumbpath(), exhibitionImg);

        setTextString(ybmNum, mAgentExhibitionDetailsBean.getApplynum());
        setTextString(dshTv, mAgentExhibitionDetailsBean.getPendingauditnum());
        setTextString(yshTv, mAgentExhibitionDetailsBean.getAuditnum() + "（ 通过" + mAgentExhibitionDetailsBean.getAuditpassnum() + ",示例单位审核中" + mAgentExhibitionDetailsBean.getWaitconfirmnum() + ",驳回" + mAgentExhibitionDetailsBean.getAuditfailednum() + " ）");
        setTextString(yjfTv, mAgentExhibitionDetailsBean.getPaidnum());
        setTextString(yqrsfTv, mAgentExhibitionDetailsBean.getConfirmafeenum());
        setTextString(yjfyTv, "￥" + mAgentExhibitionDetailsBean.getTotalamount());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the shared flag lets the next instance skip the extra fetch on its first
        // onResume.
        isLoad = false;
    }

    /**
     * An instance field initialised at construction, so it is already set when onClick and
     * getOrderInfo compare against it, even though it is declared last.
     */
    private final String ffje = "金额未知";
}
