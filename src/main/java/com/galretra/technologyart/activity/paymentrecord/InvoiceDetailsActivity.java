/*
 * Shows the details of one invoice request for the order whose id arrives in the "orderid" intent
 * extra. initViews sets the title and, given a non-empty id, calls loadData, which sends a GET
 * request carrying that id. The callback parses the response into mInvoiceBean. When that gives an
 * object, setData copies its values into the bound views and picks which status texts and which
 * delivery section to show. Without an id the screen closes at once.
 */
package com.galretra.technologyart.activity.paymentrecord;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.setting.InvoiceBean;
import com.galretra.technologyart.constants.CommConstant;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public class InvoiceDetailsActivity extends BaseActivity {

    @BindView(R.id.kpStateTv)
    TextView kpStateTv;
    @BindView(R.id.ddmcTv)
    TextView ddmcTv;
    @BindView(R.id.zfjeTv)
    TextView zfjeTv;
    @BindView(R.id.zffsTv)
    TextView zffsTv;
    @BindView(R.id.fplxTv)
    TextView fplxTv;
    @BindView(R.id.fphmTv)
    TextView fphmTv;
    @BindView(R.id.fpdmTv)
    TextView fpdmTv;
    @BindView(R.id.spyxTv)
    TextView spyxTv;
    @BindView(R.id.yjdzTv)
    TextView yjdzTv;
    @BindView(R.id.sjrTv)
    TextView sjrTv;
    @BindView(R.id.lxdhTv)
    TextView lxdhTv;
    @BindView(R.id.stateRb)
    RoundButton stateRb;
    @BindView(R.id.yxLayout)
    LinearLayout yxLayout;
    @BindView(R.id.yjLayout)
    LinearLayout yjLayout;
    @BindView(R.id.sjLayout)
    LinearLayout sjLayout;
    @BindView(R.id.sjhTv)
    TextView sjhTv;

    private String orderid;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("开票详情");

        // An absent or empty extra finishes the activity, because no request could be built.
        orderid = getIntent().getStringExtra("orderid");
        if (!TextUtils.isEmpty(orderid)) {
            loadData();
        } else {
            finish();
        }
    }

    private void loadData() {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("orderid", orderid);
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getViewInvoice(), map, mContext)
                .execute(new MyStrCallback(mContext) {
                    @Override
                    public void parseJsonData(String str) {
                        // The parsed bean is stored in a field so setData can read it. A null
                        // result leaves every view as laid out.
                        mInvoiceBean = JSON.parseObject(str, InvoiceBean.class);
                        if (mInvoiceBean != null) {
                            setData();
                        }
                    }
                });
    }

    private InvoiceBean mInvoiceBean;
    private void setData() {

        setTextString(ddmcTv, mInvoiceBean.getBizname());
        setTextString(zfjeTv, mInvoiceBean.getPayamount());
        // Payment and invoice types arrive as codes and are turned into labels through
        // CommConstant's maps. A code that is missing from a map yields null.
        setTextString(zffsTv, CommConstant.payTypeMap.get(mInvoiceBean.getPaytype()));
        setTextString(fplxTv, CommConstant.invoiceTypeMap.get(mInvoiceBean.getInvoicetype()));
        setTextString(fphmTv, mInvoiceBean.getInvoicenumber());
        setTextString(fpdmTv, mInvoiceBean.getSerialno());

        // Only states "2" and "1" change the status texts; any other state leaves kpStateTv and
        // stateRb with their layout values. For state "2", the button text depends on whether a
        // buyer email is present.
        if ("2".equals(mInvoiceBean.getInvoicestates())) {
            kpStateTv.setText("已开票");
            if (TextUtils.isEmpty(mInvoiceBean.getBuyeremail())){
                stateRb.setText("已开票,请等待查收");
            }else{
                stateRb.setText("已开票,请邮件查收");
            }

        } else if ("1".equals(mInvoiceBean.getInvoicestates())) {
            kpStateTv.setText("已申请");
            stateRb.setText("已申请，待开票");
        }

        // Mail "1" selects postal delivery and shows the address block. Otherwise a non-empty
        // email shows the email row, and failing that the phone row is shown. Each call makes one
        // of the three sections visible.
        if ("1".equals(mInvoiceBean.getMail())) {
            //快递到达
            yjLayout.setVisibility(View.VISIBLE);
            // Province, city, area and the address-phone field are joined with no separator. For
            // example, the parts "A", "B", "C" and "D" give "ABCD".
            setTextString(yjdzTv, mInvoiceBean.getBuyeraddressprovince()+mInvoiceBean.getBuyeraddresscity()+mInvoiceBean.getBuyeraddressarea()+mInvoiceBean.getBuyeraddressphone());
            setTextString(sjrTv, mInvoiceBean.getBuyerlinkname());
            setTextString(lxdhTv, mInvoiceBean.getBuyerphone());
        } else {
            if (!TextUtils.isEmpty(mInvoiceBean.getBuyeremail())) {
                //邮箱
                setTextString(spyxTv, mInvoiceBean.getBuyeremail());
                yxLayout.setVisibility(View.VISIBLE);
            } else {
                //手机
                setTextString(sjhTv, mInvoiceBean.getBuyerphone());
                sjLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_details;
    }
}
