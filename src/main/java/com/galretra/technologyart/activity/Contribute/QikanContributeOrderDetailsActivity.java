/*
 * Shows one journal contribution, read from the launching Intent as a serialized ContributeBean
 * under "bean". It fills in the status text and icon, title, abstract, image, journal title, dates
 * and audit opinion. Two clickable areas open the submitted manuscript form or the journal's own
 * detail page, each receiving ids taken from the same bean.
 */
package com.galretra.technologyart.activity.Contribute;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.ContributeBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class QikanContributeOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.detai_layout)
    LinearLayout detaiLayout;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.stateImg)
    ImageView stateImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.bdsjTv)
    TextView bdsjTv;
    @BindView(R.id.competImg)
    RadiusImageView competImg;
    @BindView(R.id.addressLayout)
    LinearLayout addressLayout;
    @BindView(R.id.qikan_title)
    TextView qikanTitle;
    @BindView(R.id.btn_godetail)
    TextView btnGodetail;
    @BindView(R.id.qiankan_time)
    TextView qiankanTime;
    @BindView(R.id.qikan_result)
    TextView qikanResult;
    @BindView(R.id.shenhe_time)
    TextView shenheTime;
    @BindView(R.id.result)
    TextView result;
    /**
     * Set in initViews and then used without a null check by setView and onClick. A launch without
     * the "bean" extra therefore fails.
     */
    private ContributeBean contributeBean;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("我的投稿");
        contributeBean = (ContributeBean) getIntent().getSerializableExtra("bean");
        setView();
    }

    private void setView(){
        state.setText(contributeBean.getManuscriptstatus());
        // The icon is chosen by exact match on one of three status strings. Any other status
        // leaves stateImg as the layout defines it.
        if("审核中".equals(contributeBean.getManuscriptstatus())){
            stateImg.setImageResource(R.drawable.dai);
        }else if("审核通过".equals(contributeBean.getManuscriptstatus())){
            stateImg.setImageResource(R.drawable.baomingchenggongx);
        }else if("审核未通过".equals(contributeBean.getManuscriptstatus())){
            stateImg.setImageResource(R.drawable.baomingweitongguo);
        }
        titleTv.setText(contributeBean.getArticletitle());
        bdsjTv.setText(contributeBean.getArticleabstract());
        // The image is loaded only when tgtp exists. Its URL is HttpUrlConfig.ADDRESS_FILE with
        // the thumbnail path appended.
        if(contributeBean.getTgtp() != null) {GlideUtil.loadImg(this, HttpUrlConfig.ADDRESS_FILE + contributeBean.getTgtp().getThumbpath(), competImg);}
        qikanTitle.setText(contributeBean.getCollectiontitle());
        qiankanTime.setText(contributeBean.getSubmissiondate());
        qikanResult.setText(contributeBean.getManuscriptstatus());
        shenheTime.setText(contributeBean.getActiontime());
        // The opinion view is made visible only for a non-empty opinion. Otherwise its visibility
        // is left as the layout sets it.
        if(!TextUtils.isEmpty(contributeBean.getAuditopinion())){
            result.setVisibility(View.VISIBLE);
            result.setText(contributeBean.getAuditopinion());
        }

    }

    @OnClick({R.id.detai_layout, R.id.btn_godetail})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the manuscript form for this contribution: the manuscript id with type "mgz"
            // and from "2".
            case R.id.detai_layout:
                Bundle bundle = new Bundle();
                bundle.putString("itemid",contributeBean.getManuscriptid());
                bundle.putString("type","mgz");
                bundle.putString("from","2");
                goNewActivity(ContributeMsgCommitActivity.class,bundle);
                break;
            // Opens the journal's detail page: the collection id with the same "mgz" type and no
            // "from" value.
            case R.id.btn_godetail:
                Bundle bundle1 = new Bundle();
                bundle1.putString("itemid",contributeBean.getCollectionid());
                bundle1.putString("type","mgz");
                goNewActivity(ContributeDetailActivity.class,bundle1);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound above, or the binding fails on lookup.
        return R.layout.activity_order_contributetail_qikan;
    }
}
