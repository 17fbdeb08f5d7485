/*
 * Shows the signed-in user's exhibition registrations in a refreshable list, choosing each row's
 * status text, colour and action buttons from status fields the server returns. initViews builds
 * the row adapter and sets the list request url. parseData pulls the rows and the constant_value
 * flag out of each response, and the row binder reads that flag afterwards. Row buttons lead to a
 * confirm-then-POST step (operationOrder), the pay dialog (goPay), the sign-up screen in modify
 * mode, or the product and certificate lists. The screen registers itself with MyActivityManager
 * when created and unregisters in onDestroy.
 */
package com.galretra.technologyart.activity.exhibition;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.exhibition.ExhibitionBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.ExhibitionPayDialog;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import java.util.Map;

import org.json.JSONObject;

/**
 * 我的展会列表
 * 跳转到{{@link com.galretra.technologyart.activity.exhibition.MyExhibitionDetailsActivity}}
 */
public class MyExhibitionListActivity extends CommRefreshListActivity<ExhibitionBean> {

    /**
     * 是否显示编辑作品和编辑证件
     */
    private String constant_value;

    /**
     * Created once in initViews and reused by goPay for every row.
     */
    private ExhibitionPayDialog mExhibitionPayDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_exhibition_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mExhibitionPayDialog = new ExhibitionPayDialog(mContext);
        // The key must match the one removed in onDestroy.
        MyActivityManager.getInstance().addActivity("MyExhibitionListActivity", this);
        initTitleView("我的展会");
        obg = new ExhibitionBean();
        mAdapter = new SmartRecyclerAdapter<ExhibitionBean>(R.layout.item_my_exhibition) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, @SuppressLint("RecyclerView") final ExhibitionBean model, final int position) {
                holder.text(R.id.exhibitionTitle, model.getExhibitionname());
                holder.text(R.id.bmsjTv, "报名时间：" + model.getApplytime());
                // An empty or null booth number is shown as "- -" instead of a blank.
                holder.text(R.id.sqzwTV, "申请展位：" + (TextUtils.isEmpty(model.getBoothnum()) ? "- -" : model.getBoothnum()));
                TextView stateView = (TextView) holder.findViewById(R.id.stateTV);
                ButtonView editCredentialsBtv = (ButtonView) holder.findViewById(R.id.bjzjBtv);//编辑证件
                ButtonView editOpusBtv = (ButtonView) holder.findViewById(R.id.bjzpBtv);//编辑作品
                // The image URL is the file server prefix joined directly to the row's thumbnail
                // path.
                GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + model.getAppthumbpath(), (ImageView) holder.findViewById(R.id.exImg));

                // 根据审核状态设置状态文字和颜色
                if ("1".equals(model.getAssistauditstatus()) || "6".equals(model.getAssistauditstatus())) {
                    model.setColorID(getResources().getColor(R.color.black));
                    model.setStateStr(model.getRecordnamenote() + "，" + model.getRecordamountstatusnote());

                    // Both notes must be non-empty to be joined with a full-width comma. For
                    // example, "A" and "B" show "A，B". If either note is empty, the payment stage
                    // note is shown instead.
                    if (!TextUtils.isEmpty(model.getRecordnamenote()) && !TextUtils.isEmpty(model.getRecordamountstatusnote())) {
                        model.setStateStr(model.getRecordnamenote() + "，" + model.getRecordamountstatusnote());
                    } else {
                        model.setStateStr(model.getPaystagenote());
                    }

                } else if ("2".equals(model.getAssistauditstatus()) || "7".equals(model.getAssistauditstatus())) {
                    model.setStateStr(getString(R.string.bbh));
                    model.setColorID(getResources().getColor(R.color.main_red));
                } else if ("3".equals(model.getAssistauditstatus()) || "5".equals(model.getAssistauditstatus())) {
                    model.setStateStr(getString(R.string.ddzgmsh));
                    model.setColorID(getResources().getColor(R.color.black));
                } else if ("0".equals(model.getAssistauditstatus()) || "4".equals(model.getAssistauditstatus())) {
                    model.setStateStr(getString(R.string.ddzzdw));
                    model.setColorID(getResources().getColor(R.color.black));
                }

                // Text and colour are read back from the model. An audit status outside the four
                // pairs above keeps whatever the model already held.
                stateView.setText(model.getStateStr());
                stateView.setTextColor(model.getColorID());

                // Every path below sets the visibility of all four buttons. Rows are recycled, so
                // a path that skipped one would leave it as a previous row set it. Ended
                // exhibitions (status 3) get view-only labels and never show the cancel or pay
                // buttons.
                if ("3".equals(model.getExhibitionstatus())) {
                    //已结束
                    editCredentialsBtv.setText("查看证件");
                    editOpusBtv.setText("查看产品");

                    // Only "1" shows the two buttons. Any other value, including null before the
                    // first response is parsed, hides them.
                    if ("1".equals(constant_value)) {
                        editCredentialsBtv.setVisibility(View.VISIBLE);
                        editOpusBtv.setVisibility(View.VISIBLE);
                    } else {
                        editCredentialsBtv.setVisibility(View.GONE);
                        editOpusBtv.setVisibility(View.GONE);
                    }

                    holder.findView(R.id.qxbmBtv).setVisibility(View.GONE);
                    holder.findView(R.id.payBtv).setVisibility(View.GONE);
                } else {

                    editCredentialsBtv.setText("编辑证件");//编辑证件
                    editOpusBtv.setText("编辑产品");//编辑作品

                    // Audit status 2 reuses payBtv as a "修改" (modify) button. Its click handler
                    // below checks the status again to decide whether to modify or pay.
                    if ("2".equals(model.getAssistauditstatus())) {
                        holder.findView(R.id.qxbmBtv).setVisibility(View.VISIBLE);//取消报名
                        holder.text(R.id.qxbmBtv, "取消报名");
                        editCredentialsBtv.setVisibility(View.GONE);//编辑证件和产品不显示
                        editOpusBtv.setVisibility(View.GONE);

                        holder.findView(R.id.payBtv).setVisibility(View.VISIBLE);//修改
                        holder.text(R.id.payBtv, "修改");
                    } else if ("1".equals(model.getAssistauditstatus()) || "6".equals(model.getAssistauditstatus())) {

                        // The reassign button appears only when recordamountstatus is "1" and
                        // recordname is "1" or "7".
                        if ("1".equals(model.getRecordamountstatus())) {
                            if ("1".equals(model.getRecordname()) || "7".equals(model.getRecordname())) {
                                holder.findView(R.id.qxbmBtv).setVisibility(View.VISIBLE);//重新分配
                                holder.text(R.id.qxbmBtv, "重新分配");
                            } else {
                                holder.findView(R.id.qxbmBtv).setVisibility(View.GONE);
                            }
                        } else {
                            holder.findView(R.id.qxbmBtv).setVisibility(View.GONE);
                        }

                        // While a payment is pending, the edit buttons stay hidden even when
                        // constant_value is "1".
                        if ("1".equals(model.getRecordamountstatus())) {
                            holder.findView(R.id.payBtv).setVisibility(View.VISIBLE);//支付
                            holder.text(R.id.payBtv, getString(R.string.zhifu));
                            editCredentialsBtv.setVisibility(View.GONE);
                            editOpusBtv.setVisibility(View.GONE);
                        } else {
                            holder.findView(R.id.payBtv).setVisibility(View.GONE);
                            if ("1".equals(constant_value)) {
                                editCredentialsBtv.setVisibility(View.VISIBLE);
                                editOpusBtv.setVisibility(View.VISIBLE);
                            } else {
                                editCredentialsBtv.setVisibility(View.GONE);
                                editOpusBtv.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        if ("1".equals(constant_value)) {
                            editCredentialsBtv.setVisibility(View.VISIBLE);
                            editOpusBtv.setVisibility(View.VISIBLE);
                        } else {
                            editCredentialsBtv.setVisibility(View.GONE);
                            editOpusBtv.setVisibility(View.GONE);

                        }
                        holder.findView(R.id.qxbmBtv).setVisibility(View.GONE);
                        holder.findView(R.id.payBtv).setVisibility(View.GONE);
                        // The pay button's text is also cleared in this branch, so a recycled view
                        // drops the label left by an earlier row.
                        holder.text(R.id.payBtv, "");
                    }
                }

                // Listeners are set again on every bind so that each one captures the model now
                // bound to this row. The confirm text depends on the same status 2 check that
                // operationOrder uses: cancelling the registration, or asking for booth
                // reassignment.
                holder.viewClick(R.id.qxbmBtv, new SmartViewHolder.OnViewItemClickListener() {
                    @Override
                    public void onViewItemClick(View itemView, int position) {
                        String confirmMsg = "2".equals(model.getAssistauditstatus()) ? "确定取消展会报名吗？" :
                                "确定发起展位重新分配申请吗？确定后将由招展单位重新为您分配展位。";

                        DialogLoader.getInstance().showConfirmDialog(MyExhibitionListActivity.this,
                                "提示",
                                confirmMsg,
                                "确定", (dialog, which) -> {
                                    dialog.dismiss();
                                    // Runs only after confirmation. On success operationOrder
                                    // refreshes the whole list, so the row's new state comes from
                                    // the server.
                                    operationOrder(model);
                                },
                                "取消", (dialog, which) -> dialog.dismiss());
                    }
                }, position);

                holder.viewClick(R.id.payBtv, new SmartViewHolder.OnViewItemClickListener() {
                    @Override
                    public void onViewItemClick(View itemView, int position) {
                        // These branches follow the display rules. Status 2 opens
                        // ExhibitionSignUpActivity with ismodify set and constant_value passed as
                        // contentshow. Otherwise payment starts only when the button was labelled
                        // for payment (amount status "1" with audit status "1" or "6"), and any
                        // other tap does nothing.
                        if ("2".equals(model.getAssistauditstatus())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("exhibitionid", model.getExhibitionid());
                            bundle.putString("exhibitionapplyid", model.getExhibitionapplyid());
                            bundle.putBoolean("ismodify", true);
                            bundle.putString("contentshow", constant_value);
                            bundle.putString("productintroductiontips", model.getProductintroductiontips());
                            goNewActivity(ExhibitionSignUpActivity.class, bundle);
                        } else if ("1".equals(model.getRecordamountstatus())) {
                            if ("1".equals(model.getAssistauditstatus()) || "6".equals(model.getAssistauditstatus())) {
                                goPay(model);
                            }
                        }
                    }
                }, position);

                // Both edit buttons go through editOpusOrCredentials and differ only in the screen
                // they open.
                holder.viewClick(R.id.bjzpBtv, new SmartViewHolder.OnViewItemClickListener() {
                    @Override
                    public void onViewItemClick(View itemView, int position) {
                        editOpusOrCredentials(model, OpusListActivity.class);
                    }
                }, position);

                holder.viewClick(R.id.bjzjBtv, new SmartViewHolder.OnViewItemClickListener() {
                    @Override
                    public void onViewItemClick(View itemView, int position) {
                        editOpusOrCredentials(model, CettificateListActivity.class);
                    }
                }, position);
            }
        };

        url = HttpUrlConfig.getMyExhibitionList();
        initRecyclerView(20);
    }

    /**
     * A recordname of "7" or "6" opens the dialog's contract/payment-info view with the row's
     * recordamount. Every other value opens the normal pay dialog.
     */
    private void goPay(ExhibitionBean exhibitionBean) {
        if ("7".equals(exhibitionBean.getRecordname()) || "6".equals(exhibitionBean.getRecordname())) {
            mExhibitionPayDialog.seeContractOrPayinfo(exhibitionBean, exhibitionBean.getRecordamount());
        } else {
            mExhibitionPayDialog.showPayDialog(exhibitionBean);
        }
    }

    private PrepaymentBean getPrepaymentBean(ExhibitionBean model, String amount) {
        PrepaymentBean prepaymentBean = new PrepaymentBean();
        prepaymentBean.setOrderid(model.getPayrecordid());
        prepaymentBean.setOrdercode(model.getOrdercode());
        prepaymentBean.setSubject(model.getSubject());
        prepaymentBean.setTotalamount(amount);
        prepaymentBean.setAmountchangetype(model.getRecordnamenote());
        prepaymentBean.setPayeetype(model.getPayeetype());
        prepaymentBean.setAssistid(model.getAssistid());
        prepaymentBean.setId(model.getExhibitionapplyid());

        return prepaymentBean;
    }


    /**
     * Posts to one of two endpoints depending on whether the audit status is "2". Both requests
     * send the same two ids.
     */
    private void operationOrder(ExhibitionBean model) {
        String url;
        Map<String, String> params = new ArrayMap<>();
        if ("2".equals(model.getAssistauditstatus())) {
            //取消展会报名
            url = HttpUrlConfig.getExhibitCancelapply();
        } else {
            url = HttpUrlConfig.getExhibitReApplyUrl();
        }
        params.put("exhibitionapplyid", model.getExhibitionapplyid());
        params.put("exhibitionid", model.getExhibitionid());

        HttpUrlConfig.getCommPostRequest(url, params, mContext).execute(new MyStrCallback(this) {
            @Override
            public void parseJsonData(String optString) {
                // Reloading the list replaces the tapped row's data with the server's updated
                // status.
                showToast("操作成功");
                mRefreshLayout.autoRefresh();
            }
        });
    }

    @Override
    protected String parseData(JSONObject json) {
        // Besides returning the rows, this stores constant_value for the row binder. A missing key
        // becomes "" under org.json's optString, which hides the edit buttons. When "data" itself
        // is missing, "" is returned and constant_value keeps its previous value.
        JSONObject jsonObject = json.optJSONObject("data");
        if (jsonObject != null) {
            constant_value = jsonObject.optString("constant_value");
            return jsonObject.optString("exhibitionlist");
        }
        return "";
    }

    @Override
    protected void bindEvent() {
        bindEvent(getString(R.string.exhibition_search_tip));

        // Row taps go through MyExhibitionItemClickListener, whose onItemClick is wrapped by the
        // single-click aspect.
        mAdapter.setOnItemClickListener(new MyExhibitionItemClickListener(this));
    }

    /**
     * 编辑作品、编辑证件
     */
    private void editOpusOrCredentials(ExhibitionBean model, Class clazz) {
        Bundle bundle = new Bundle();
        // The look_over flag is added only for ended exhibitions, matching the view-only labels on
        // the buttons. For other rows the key is absent.
        if ("3".equals(model.getExhibitionstatus())) {
            bundle.putBoolean("look_over", true);
        }
        bundle.putString("assistid", model.getAssistid());
        bundle.putString("productintroductiontips", model.getProductintroductiontips());
        bundle.putString("exhibitionid", model.getExhibitionid());
        bundle.putString("exhibitionapplyid", model.getExhibitionapplyid());
        goNewActivity(clazz, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same key as the registration in initViews, so the manager stops holding this
        // instance once it is destroyed.
        MyActivityManager.getInstance().removeActivity("MyExhibitionListActivity");
    }
}
