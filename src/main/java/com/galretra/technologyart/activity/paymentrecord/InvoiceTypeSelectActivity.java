/*
 * Shows explanatory text loaded from the server and lets the user pick the next invoice screen.
 * initViews sets a transparent status bar, requests the content under the key "dzfpsm" and
 * registers the activity with MyActivityManager by name; onDestroy removes that entry. The submit
 * button opens ElectronInvoiiceActivity and the zzfpTv view opens PaperInvoiceActivity, each given
 * the "bean" extra this screen received.
 */
package com.galretra.technologyart.activity.paymentrecord;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gyf.barlibrary.ImmersionBar;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.UContentBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;

/**
 * 选择发票类型
 */
public class InvoiceTypeSelectActivity extends BaseActivity{

    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.subBtn)
    ButtonView subBtn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_type_select;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mImmersionBar=ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.xui_config_color_transparent).keyboardEnable(false).keyboardMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        loadData();
        MyActivityManager.getInstance().addActivity("InvoiceTypeSelectActivity",this);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        // Returns false; the status bar for this screen is configured directly in initViews
        // instead.
        return false;
    }

    @SingleClick
    @OnClick({R.id.backImg, R.id.subBtn,R.id.zzfpTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                finish();
                break;
            case R.id.subBtn:
                startActivity(ElectronInvoiiceActivity.class);
                break;
            case R.id.zzfpTv:
                startActivity(PaperInvoiceActivity.class);
                break;
        }
    }

    private void startActivity(Class c){
        Bundle bundle=new Bundle();
        // The extra is copied as-is, so a missing "bean" reaches the next screen as a null value
        // under the same key.
        bundle.putSerializable("bean",getIntent().getSerializableExtra("bean"));
        goNewActivity(c,bundle);
    }

    /**
     * 获取内容
     */
    private void loadData() {
        HttpUrlConfig.getUContent(this, "dzfpsm").execute(new MyStrCallback(this) {
            @Override
            public void parseJsonData(String data) {
                // Rendering is skipped when the response is empty, cannot be mapped to a bean, or
                // has no content, leaving contentTv's current text; otherwise the content is shown
                // as HTML markup.
                if(!StringUtils.isEmpty(data)) {
                    UContentBean UContentBean = JSON.parseObject(data, UContentBean.class);
                    if (UContentBean != null) {
                        if (UContentBean.getContent() != null) {
                            contentTv.setText(Html.fromHtml(UContentBean.getContent()));
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same key string as addActivity in initViews; the two must stay in step.
        MyActivityManager.getInstance().removeActivity("InvoiceTypeSelectActivity");
    }
}
