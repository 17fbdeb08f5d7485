/*
 * Lists the user's payment records in a refreshable list built on CommRefreshListActivity, using
 * the address from HttpUrlConfig.getPayreCords(); parseData hands back the response's data field.
 * Each row shows business name, detail and pay time plus invoice controls chosen by the record's
 * invoice state. Row taps go to PaymentRecordItemClickListener, which reads this activity's datas
 * and mRefreshLayout.
 */
package com.galretra.technologyart.activity.paymentrecord;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.PaymentRecordBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import org.json.JSONObject;

/**
 * 缴费记录
 */
public class PaymentRecordActivity extends CommRefreshListActivity<PaymentRecordBean> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_exhibition_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("缴费记录");
        isGet = true;
        obg = new PaymentRecordBean();
        mAdapter = new SmartRecyclerAdapter<PaymentRecordBean>(R.layout.item_payment_record) {

            @Override
            protected void onBindViewHolder(SmartViewHolder holder, PaymentRecordBean model, int position) {
                holder.text(R.id.ywmcTv, model.getBizdetail());
                holder.text(R.id.titlev, model.getBizname());
                holder.text(R.id.timeTv, model.getPaydatetime());

                RoundButton button = (RoundButton) holder.findViewById(R.id.ykpbtn);
                // Invoice states "2" and "1" show the ykpbtn button with different labels, "0"
                // shows the sqkpbtn apply button instead, and any other value, null included,
                // hides both. Each branch sets both buttons because row views are reused, so a
                // button shown for an earlier row would otherwise stay visible.
                if ("2".equals(model.getInvoicestates())) {
                    holder.findViewById(R.id.sqkpbtn).setVisibility(View.GONE);
                    holder.findViewById(R.id.ykpbtn).setVisibility(View.VISIBLE);
                    button.setText("已开票");
                } else if ("1".equals(model.getInvoicestates())) {
                    holder.findViewById(R.id.sqkpbtn).setVisibility(View.GONE);
                    holder.findViewById(R.id.ykpbtn).setVisibility(View.VISIBLE);
                    button.setText("已申请，待开票");
                } else if ("0".equals(model.getInvoicestates())) {
                    holder.findViewById(R.id.sqkpbtn).setVisibility(View.VISIBLE);
                    holder.findViewById(R.id.ykpbtn).setVisibility(View.GONE);
                } else {
                    holder.findViewById(R.id.sqkpbtn).setVisibility(View.GONE);
                    holder.findViewById(R.id.ykpbtn).setVisibility(View.GONE);
                }
            }

        };
        url = HttpUrlConfig.getPayreCords();
        initRecyclerView(2);
    }

    @Override
    protected String parseData(JSONObject jsonObject) {
        return jsonObject.optString("data");
    }

    @Override
    protected void bindEvent() {
        bindEvent(getString(R.string.qsr));
        // The listener holds this activity so its static handler can reach the loaded list and the
        // refresh state.
        mAdapter.setOnItemClickListener(new PaymentRecordItemClickListener(this));
    }

}
