/*
 * Lists the payment and refund records of one exhibition application on the shared refresh-list
 * screen. initViews supplies the row adapter, puts the application id from the launching intent
 * into the request parameters and sets the endpoint. parseData hands back each response's "data"
 * string. For qualifying records, and only when the logged-in user's isassist value is "1", a row
 * shows a button. The button asks for confirmation and then posts the record id. A successful post
 * sets refresh flags on two other screens and reloads this list.
 */
package com.galretra.technologyart.activity.exhibition;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.exhibition.agent.AgentConfirmationFeeActivity;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.exhibition.ExhibitionPayRecorcBean;
import com.galretra.technologyart.fragment.other.ExhibitionSignUpListFragment;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import java.util.Map;

import org.json.JSONObject;

public class ExhibitionPayRecordListActivity extends CommRefreshListActivity<ExhibitionPayRecorcBean> {

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("展会缴费记录");
        findViewById(R.id.searchView).setVisibility(View.GONE);
        obg = new ExhibitionPayRecorcBean();
        // Recycled rows are rebound, so every branch below sets text, colour and visibility
        // explicitly; otherwise a row could keep values from a previous record.
        mAdapter = new SmartRecyclerAdapter<ExhibitionPayRecorcBean>(R.layout.item_exhibition_pay_record) {

            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final ExhibitionPayRecorcBean model, final int position) {
                holder.text(R.id.payName, model.getRecordnamenote());

                holder.text(R.id.stateTv, model.getRecordamountstatusnote());
                ButtonView btn = (ButtonView) holder.findViewById(R.id.sureBtn);
                // Status colours: "2" is red, "3" or "7" is green, and any other value, including
                // null, is grey. The constant-first equals calls keep a null status from throwing.
                if ("2".equals(model.getRecordamountstatus())) {
                    holder.textColorId(R.id.stateTv, R.color.red);
                } else if ("3".equals(model.getRecordamountstatus()) || "7".equals(model.getRecordamountstatus())) {
                    holder.textColorId(R.id.stateTv, R.color.green_300);
                } else {
                    holder.textColorId(R.id.stateTv, R.color.black666);
                }

                // The button label follows the status: "2" confirms receipt, "5" confirms a
                // refund, and any other status leaves the label empty; the visibility check below
                // hides the button in that case.
                if ("2".equals(model.getRecordamountstatus())) {
                    btn.setText("确认收款");
                } else if ("5".equals(model.getRecordamountstatus())) {
                    btn.setText("确认退款");
                } else {
                    btn.setText("");
                }

                // The refund layout is chosen by recordname, not by status. A record whose
                // recordname is "5" shows the request time and refund amount and hides the pay
                // type. Any other record shows the pay time, method and paid amount.
                if ("5".equals(model.getRecordname())) {
                    holder.text(R.id.payTime, "退款申请时间：" + model.getCreatetime());
                    holder.visible(R.id.payType, View.GONE);
                    holder.text(R.id.payAmount, "退款金额：￥" + model.getRecordamount());
                } else {
                    holder.text(R.id.payTime, "支付时间：" + model.getPaydatetime());
                    holder.visible(R.id.payType, View.VISIBLE);
                    holder.text(R.id.payType, "支付方式：" + model.getPaytypenote());
                    holder.text(R.id.payAmount, "支付金额：￥" + model.getPaidamount());
                }

                // The button and divider show only when all three conditions hold: payeeflag or
                // refundflag is "3", status is "2" or "5", and the stored isassist value is "1".
                // Example: status "5", refundflag "3" and isassist "1" show the refund button; the
                // same record with isassist "0" hides it.
                if (("3".equals(model.getPayeeflag()) || "3".equals(model.getRefundflag()))
                        && ("2".equals(model.getRecordamountstatus()) || ("5").equals(model.getRecordamountstatus()))
                        && "1".equals(SPutil.getLogingMessage("isassist"))) {
                    holder.visible(R.id.line, View.VISIBLE);
                    btn.setVisibility(View.VISIBLE);
                } else {
                    holder.visible(R.id.line, View.GONE);
                    btn.setVisibility(View.GONE);
                }

                // The click handler checks the status again, so a status other than "2" or "5"
                // does nothing. The two cases differ only in prompt, toast and endpoint; both send
                // the same payrecordid.
                holder.viewClick(R.id.sureBtn, new SmartViewHolder.OnViewItemClickListener() {
                    @Override
                    public void onViewItemClick(View view, int btnPos) {
                        if ("2".equals(model.getRecordamountstatus())) {
                            confirmPayment("确定已收费吗？", "已确认收费", HttpUrlConfig.getExhibitConfirmPayment(), model.getPayrecordid());
                        } else if ("5".equals(model.getRecordamountstatus())) {
                            confirmPayment("确定已退款吗？", "已确认退款", HttpUrlConfig.getExhibitConfirmRefund(), model.getPayrecordid());
                        }

                    }
                }, position);
            }
        };
        // getStringExtra gives null if the launching intent carried no "exhibitionapplyid".
        map2.put("exhibitionapplyid", getIntent().getStringExtra("exhibitionapplyid"));

        url = HttpUrlConfig.getExhibitPayrecord();
        initRecyclerView(20);
    }

    @Override
    protected String parseData(JSONObject jo) {
        // optString returns an empty string when "data" is absent, rather than throwing.
        return jo.optString("data");
    }

    @Override
    protected void bindEvent() {
        // Item clicks go through ExhibitionPayRecordItemClickListener. It filters repeat clicks and
        // ignores taps while the list is refreshing.
        mAdapter.setOnItemClickListener(new ExhibitionPayRecordItemClickListener(this));
    }

    /**
     * Only the confirm button sends a request. The body holds just payrecordid, and url decides
     * whether a payment or a refund is confirmed.
     */
    private void confirmPayment(String title, final String confirmPaymentStr, final String url, final String payrecordid) {
        DialogLoader.getInstance().showConfirmDialog(mContext, "提示", title, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The dialog is dismissed before the request starts, so it does not stay open
                // while the call is pending.
                dialogInterface.dismiss();
                Map<String, String> map = new ArrayMap<>();
                map.put("payrecordid", payrecordid);
                HttpUrlConfig.getCommPostRequest(url, map, mContext)
                        .execute(new MyStrCallback(mContext) {
                            @Override
                            public void parseJsonData(String s) {
                                ExhibitionPayRecordListActivity.this.showToast(confirmPaymentStr);
                                // Sets static isRefresh flags on the sign-up list fragment and the
                                // agent fee screen, then reloads this list so the row's new status
                                // and button state appear.
                                ExhibitionSignUpListFragment.isRefresh = true;
                                AgentConfirmationFeeActivity.isRefresh = true;
                                ExhibitionPayRecordListActivity.this.mRefreshLayout.autoRefresh();
                            }
                        });
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Cancelling only closes the dialog; nothing is sent.
                dialogInterface.dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        // This shared list layout contains the searchView that initViews hides.
        return R.layout.activity_comm_list;
    }
}
