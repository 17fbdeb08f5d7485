/*
 * Edits an invoice title's buyer details and returns them over EventBus. initViews pre-fills the
 * form from an optional serialized "bean" extra and reads the "invoicetype" extra, which decides
 * whether four more fields are marked and checked as required. onClick validates the input, builds
 * a new InvoiceTitleBaen, posts it on the default bus and finishes the screen.
 */
package com.galretra.technologyart.activity.paymentrecord;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.InvoiceTitleBaen;
import com.galretra.technologyart.view.mainmenu.ScreenUtil;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;

import org.greenrobot.eventbus.EventBus;

public class InvoiceTitleActivity extends BaseActivity {


    @BindView(R.id.dwmcEt)
    EditText dwmcEt;
    @BindView(R.id.nsrsbhEt)
    EditText nsrsbhEt;
    @BindView(R.id.dwdzEt)
    EditText dwdzEt;
    @BindView(R.id.lxdhEt)
    EditText lxdhEt;
    @BindView(R.id.khyhEt)
    EditText khyhEt;
    @BindView(R.id.yhzhEt)
    EditText yhzhEt;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.dwdzTv)
    TextView dwdzTv;
    @BindView(R.id.lxdhTv)
    TextView lxdhTv;
    @BindView(R.id.khyhTv)
    TextView khyhTv;
    @BindView(R.id.yhzhTv)
    TextView yhzhTv;

    /**
     * Only read to pre-fill the form; the object posted back is always a new instance.
     */
    private InvoiceTitleBaen invoiceTitle;
    /**
     * May be null; only the value "004" changes behaviour, in both the labels and the validation.
     */
    private String invoicetype;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_title;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView(getString(R.string.fptt));
        subBtn.setText("保存并使用");
        // Without this extra invoiceTitle stays null and the form starts empty.
        invoiceTitle = (InvoiceTitleBaen) getIntent().getSerializableExtra("bean");
        invoicetype = getIntent().getStringExtra("invoicetype");
        if (invoiceTitle != null) {
            dwmcEt.setText(invoiceTitle.getBuyername());
            nsrsbhEt.setText(invoiceTitle.getBuyertaxno());
            dwdzEt.setText(invoiceTitle.getCompanyaddress());
            lxdhEt.setText(invoiceTitle.getLinkphone());
            khyhEt.setText(invoiceTitle.getBuyerbankname());
            yhzhEt.setText(invoiceTitle.getBuyerbankaccount());
        }
        // Must run after invoicetype is read, since the required marks depend on it.
        changeMustFill();
    }

    /**
     * 增加必填
     */
    private void changeMustFill() {
        // The constant is compared first, so a null type gives false instead of throwing.
        if("004".equals(invoicetype)) {
            // One LayoutParams with a 13 dp left margin, converted to pixels, is shared by all
            // four labels, so a later change to it would move every one of them.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(ScreenUtil.dip2px(13), 0, 0, 0);
            Drawable dr = getResources().getDrawable(R.drawable.must_fill);
            dwdzTv.setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
            dwdzTv.setLayoutParams(layoutParams);
            lxdhTv.setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
            lxdhTv.setLayoutParams(layoutParams);
            khyhTv.setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
            khyhTv.setLayoutParams(layoutParams);
            yhzhTv.setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
            yhzhTv.setLayoutParams(layoutParams);
        }
    }


    @SingleClick
    @OnClick({R.id.subBtn})
    public void onClick(View view) {
        // Inputs are trimmed, so text of only spaces counts as empty; each failed check shows a
        // toast and returns before anything is posted or the screen closes.
        String dwmc = dwmcEt.getText().toString().trim();
        if(TextUtils.isEmpty(dwmc)){
            showToast("请输入单位名称");
            return;
        }
        String nsrsbh =nsrsbhEt.getText().toString().trim();
        if(TextUtils.isEmpty(nsrsbh)){
            showToast("请输入纳税人识别号");
            return;
        }
        if(!CommUtil.isTaxNumber(nsrsbh)){
            showToast("请输入正确的纳税人识别号");
            return;
        }
        String dwdz = dwdzEt.getText().toString().trim();
        String lxdh = lxdhEt.getText().toString().trim();
        String khyh = khyhEt.getText().toString().trim();

        String yhzh = yhzhEt.getText().toString().trim();

        InvoiceTitleBaen bean=new InvoiceTitleBaen();
        bean.setBuyername(dwmc);
        bean.setBuyertaxno(nsrsbh);
        // Address, phone, bank and account are checked only for type "004"; for other types they
        // are stored even when empty.
        if("004".equals(invoicetype)) {
            if (TextUtils.isEmpty(dwdz)) {
                showToast("请输入单位地址");
                return;
            }
            // A phone shorter than seven characters fails: "1234567" passes, "123456" or an empty
            // field does not.
            if (lxdh.length() < 7) {
                showToast("请输入联系电话");
                return;
            }
            if (TextUtils.isEmpty(khyh)) {
                showToast("请输入开户银行");
                return;
            }
            if (TextUtils.isEmpty(yhzh)) {
                showToast("请输入银行账号");
                return;
            }
        }
        bean.setCompanyaddress(dwdz);
        bean.setLinkphone(lxdh);
        bean.setBuyerbankname(khyh);
        bean.setBuyerbankaccount(yhzh);
        // Only subscribers registered at this moment receive the bean, since it is not posted
        // sticky; finish follows immediately.
        EventBus.getDefault().post(bean);
        finish();
    }

}
