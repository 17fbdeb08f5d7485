/*
 * Shows the exhibition agreement text for one application and, unless opened with look_over, lets
 * the user confirm it and go on to payment. loadData requests the contract template for
 * exhibitionid and exhibitionapplyid. assembleHtmlData turns that HTML into plain text and fills
 * its placeholders from the htmldata object's fields by reflection. The submit button needs the
 * checkbox ticked; confirmContract then posts the confirmation, opens the payment screen with the
 * PrepaymentBean from the intent and marks the exhibition list and details screens for refresh.
 */
package com.galretra.technologyart.activity.exhibition;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.UContentBean;
import com.galretra.technologyart.bean.exhibition.ExhibitionContractBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.CustomWebView;
import com.xuexiang.xui.widget.button.ButtonView;

import java.lang.reflect.Field;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ExhibitionContractActivity extends BaseActivity {
    @BindView(R.id.mWebView)
    CustomWebView mWebView;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.mTv)
    TextView mTv;
    @BindView(R.id.gzLayout)
    LinearLayout gzLayout;
    @BindView(R.id.subBtn)
    ButtonView subBtn;

    private ExhibitionContractBean contractBean;
    private String exhibitionid;
    private String exhibitionapplyid;
    private UContentBean contentBean;
    /**
     * Prepayment data from the caller, passed unchanged to the payment screen after confirmation.
     */
    private PrepaymentBean mPrepaymentBean;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("参展协议");
        exhibitionid = getIntent().getStringExtra("exhibitionid");
        exhibitionapplyid = getIntent().getStringExtra("exhibitionapplyid");
        mPrepaymentBean = (PrepaymentBean) getIntent().getSerializableExtra("bean");
        // The checkbox row and submit button are made visible only when not read-only.
        if (!getIntent().getBooleanExtra("look_over", false)){
            gzLayout.setVisibility(View.VISIBLE);
            subBtn.setVisibility(View.VISIBLE);
        }

        loadData();

    }

    private void loadData() {
        // Both ids are needed for the request; if either is missing the screen closes without
        // sending it.
        if (StringUtils.isEmpty(exhibitionid) || StringUtils.isEmpty(exhibitionapplyid)) {
            showToast("数据异常，稍后重试");
            finish();
        } else {
            Map<String, String> map = new ArrayMap<>();
            map.put("templatetype", "21");
            map.put("exhibitionid", exhibitionid);
            map.put("exhibitionapplyid", exhibitionapplyid);
            HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getExhibitionContract(), map, mContext)
                    .execute(new MyStrCallback(mContext) {
                        @Override
                        public void parseJsonData(String result) {
                            contractBean = JSON.parseObject(result, ExhibitionContractBean.class);
                            // A null parse result leaves the text view as it was.
                            if (contractBean != null) {
                                assembleHtmlData();
                            }
                        }
                    });
        }
    }

    private void assembleHtmlData() {
        // Needs both the template text and the data object; otherwise nothing is rendered.
        if (!TextUtils.isEmpty(contractBean.getHtml()) && contractBean.getHtmldata() != null) {

            // Keeps the text after the first closing style tag, drops <br/> tags, then strips the
            // remaining markup through Html.fromHtml.
            String result = contractBean.getHtml().split("</style>")[1].replaceAll("<br/>", "");
            result = (Html.fromHtml(result)).toString();
            // Unless contractconfirm is "1", the confirmer and confirm-time lines are removed.
            // This must run before the field substitution below, which would otherwise replace
            // confirmname and confirmtime with values.
            if (!"1".equals(contractBean.getHtmldata().getContractconfirm())) {
                result = result.replace("确认人：confirmname", "").replace("确认时间：confirmtime", "");
            }
            // 用数据对象的字段值替换模板中同名占位符
            for (Field field : contractBean.getHtmldata().getClass().getDeclaredFields()) {
                try {
                    boolean isaccessible = field.isAccessible();
                    field.setAccessible(true);
                    Object obj = field.get(contractBean.getHtmldata());
                    result = result.replace(field.getName(), obj != null ? (String) obj : "");
                    field.setAccessible(isaccessible);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The agreement title text is removed from the body; the title bar already shows it.
            mTv.setText(result.replace("参展协议",""));
        }
    }

    /**
     * Confirms the agreement for exhibitionapplyid. Only on success does it open payment with
     * biztype 31, flag any open exhibition screens for refresh and close this screen.
     */
    private void confirmContract() {
        Map<String, String> map = new ArrayMap<>();
        map.put("exhibitionapplyid", exhibitionapplyid);
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.confirmContract(), map, mContext)
                .execute(new MyStrCallback(mContext) {
                    @Override
                    public void parseJsonData(String result) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", getString(R.string.czbm));
                        bundle.putString("biztype", "31");
                        bundle.putSerializable("bean", mPrepaymentBean);
                        goNewActivity(CommPayActivity.class, bundle);

                        // Only screens currently held by MyActivityManager are notified: the list
                        // through its static reload flag, the details screen through an EventBus
                        // string event.
                        if (MyActivityManager.getInstance().getActivity("MyExhibitionListActivity")!=null) {
                            MyExhibitionListActivity.isLoad = true;
                        }
                        if (MyActivityManager.getInstance().getActivity("MyExhibitionDetailsActivity")!=null) {
                            EventBus.getDefault().post("MyExhibitionDetailsActivity");
                        }
                        showToast("确认成功，请尽快支付");
                        finish();
                    }
                });
    }


    private void initWebview(String mText) {
        String result = (Html.fromHtml(mText.split("</style>")[1].replaceAll("<br/>", ""))).toString();
        result = result.replace("参展协议", "");
        result = result.replace("attention", "");
        mTv.setText(result);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_exhibition_contract;
    }

    /**
     * Submitting requires the agreement checkbox to be ticked; otherwise only a toast is shown.
     */
    @OnClick(R.id.subBtn)
    public void onClick() {
        if (!checkBox.isChecked()) {
            showToast("请先阅读参展协议");
            return;
        }
        confirmContract();
    }
}
