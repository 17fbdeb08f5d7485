/*
 * Shows one electronic certificate and, in modify mode, lets the user resubmit its application.
 * initViews resolves the id from one of two extras and reads the mode flag. getData then posts the
 * id to one of two endpoints and fills the text views, the reject-reason row and the card image
 * from the parsed MemberCardBean. The submit handler needs cardBean from a finished getData. It
 * posts the id and card type, sets CommRefreshListActivity.isLoad and closes the page.
 */
package com.galretra.technologyart.activity.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.member.MemberCardBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;

import java.util.HashMap;
import java.util.Map;

/**
 * 电子证书申请详情。证书id来自 "membercardid"（证书列表、已办）或 "businessid"（待办）；
 * ismodify 时读申请信息并可重新提交，否则只读证书信息。
 */
public class ApplyMemberCardActivity extends BaseActivity {

    @BindView(R.id.zslxTv)
    TextView zslxTv;//证书类型
    @BindView(R.id.ssxhTv)
    TextView ssxhTv;//行业协会
    @BindView(R.id.stateTv)
    TextView stateTv;//申请状态
    @BindView(R.id.bhyyLayout)
    LinearLayout bhyyLayout;
    @BindView(R.id.bhyyTv)
    TextView bhyyTv;//驳回原因
    @BindView(R.id.cardImg)
    ImageView cardImg;
    @BindView(R.id.subBtn)
    ButtonView subBtn;

    /**
     * Sent as membercardid in every request. It stays null or empty when neither extra is present
     * and is sent that way.
     */
    private String membercardid;
    private boolean ismodify;
    /**
     * Null until getData's response parses. onClick refuses to submit while it is null, for
     * example when the tap comes before the response or the parse returned null.
     */
    private MemberCardBean cardBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_member_card;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("电子证书");
        membercardid = getIntent().getStringExtra("membercardid");
        // A non-empty membercardid wins. businessid is read only when the first extra is missing
        // or empty.
        if (TextUtils.isEmpty(membercardid)) {
            membercardid = getIntent().getStringExtra("businessid");
        }
        ismodify = getIntent().getBooleanExtra("ismodify", false);
        subBtn.setVisibility(ismodify ? View.VISIBLE : View.GONE);
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("membercardid", membercardid);
        // The same ismodify flag chooses this endpoint and, in initViews, whether subBtn is shown,
        // so in read-only mode the resubmit button is hidden.
        String url = ismodify ? HttpUrlConfig.showApplyCardInfo() : HttpUrlConfig.showCardInfo();
        HttpUrlConfig.getCommPostRequest(url, map, mContext).execute(new MyStrCallback(this) {
            @Override
            public void parseJsonData(String data) {
                cardBean = JSON.parseObject(data, MemberCardBean.class);
                if (cardBean == null) {
                    showToast("返回数据为空");
                    return;
                }
                setTextString(zslxTv, cardBean.getCardtypetxt());
                setTextString(ssxhTv, cardBean.getOrganname());
                setTextString(stateTv, cardBean.getApply_statustxt());
                // A null or empty reject reason hides the whole row, label included, rather than
                // showing a blank value.
                if (TextUtils.isEmpty(cardBean.getRejectreason())) {
                    bhyyLayout.setVisibility(View.GONE);
                } else {
                    bhyyLayout.setVisibility(View.VISIBLE);
                    bhyyTv.setText(cardBean.getRejectreason());
                }
                if (TextUtils.isEmpty(cardBean.getCardpath())) {
                    cardImg.setVisibility(View.GONE);
                } else {
                    cardImg.setVisibility(View.VISIBLE);
                    // The image URL is ADDRESS_FILE with cardpath appended as it is; no separator
                    // is added between them.
                    GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + cardBean.getCardpath(), cardImg);
                }
            }
        });
    }

    //重新提交
    @SingleClick
    @OnClick({R.id.subBtn})
    public void onClick(View view) {
        if (cardBean == null) {
            showToast("数据异常，稍后再试");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("membercardid", membercardid);
        // A null card type is sent as an empty string, so the form map never holds null for this
        // key.
        map.put("cardtype", cardBean.getCardtype() == null ? "" : cardBean.getCardtype());
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.saveCardInfo(), map, mContext).execute(new MyStrCallback(this, "数据提交中...") {
            @Override
            public void parseJsonData(String data) {
                showToast("已提交");
                CommRefreshListActivity.isLoad = true;
                finish();
            }
        });
    }
}
