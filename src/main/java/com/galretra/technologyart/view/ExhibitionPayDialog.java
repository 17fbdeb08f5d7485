/*
 * Shows a payment dialog for an exhibition record. It fills the price, deadline and paid-amount
 * texts from the bean. For record types "1" and "2" it also offers a radio choice between partial
 * and full payment, which rewrites both the shown amount and the bean's full flag. On submit, the
 * shown amount is read back as text and passed to seeContractOrPayinfo. That method packs the bean
 * into a PrepaymentBean and opens either the contract screen or the common payment screen. The
 * bean is changed in place, so the caller sees the chosen full flag.
 */
package com.galretra.technologyart.view;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.BigDecimalUtil;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.exhibition.ExhibitionContractActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.exhibition.MyExhibitionDetailsBaseBean;

/**
 * 展览缴费弹窗
 */
public class ExhibitionPayDialog {

    /**
     * Hosting activity. It is used for inflation, string lookup and goNewActivity navigation, so
     * it must stay alive while the dialog is shown.
     */
    private BaseActivity mContext;

    public ExhibitionPayDialog(BaseActivity context) {
        this.mContext = context;
    }

    /**
     * Builds and shows the dialog at once and returns nothing; all later work happens in the radio
     * and button listeners.
     */
    public void showPayDialog(MyExhibitionDetailsBaseBean model) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);

        View mView = LayoutInflater.from(mContext).inflate(R.layout.exhibition_pay_dialog, null);
        dialog.setView(mView);
        TextView zjeTv = mView.findViewById(R.id.zjeTv);
        TextView yfkTv = mView.findViewById(R.id.yfkTv);
        TextView yfkTimeTv = mView.findViewById(R.id.yfkTimeTv);
        TextView wkTv = mView.findViewById(R.id.wkTv);
        TextView wkTimeTv = mView.findViewById(R.id.wkTimeTv);
        TextView yjjeTv = mView.findViewById(R.id.yjjeTv);

        RadioButton yfkRb = mView.findViewById(R.id.yfkRb);
        RadioButton qkRb = mView.findViewById(R.id.qkRb);
        RadioGroup kxRg = mView.findViewById(R.id.kxRg);//是否有选项
        TextView zfjeTv = mView.findViewById(R.id.zfjeTv);
        LinearLayout rgLayout = mView.findViewById(R.id.rgLayout);


        zjeTv.setText("￥"+model.getAssistcountamount());
        yfkTimeTv.setText(" (请于"+model.getBeforetime()+"前结清)");
        wkTimeTv.setText(" (请于"+model.getFinaltime()+"前结清)");
        yfkTv.setText("￥"+model.getPrepayamount());
        wkTv.setText("￥"+model.getFinalprepayamount());
        // An empty or null paid amount shows as ￥0 rather than a bare ￥.
        yjjeTv.setText("￥" + (TextUtils.isEmpty(model.getPaidamount()) ? "0" : model.getPaidamount()));


        // The record type decides the amount to pay. Types "1" and "2" show the radio row and
        // start on the partial option with full set to "0". Types "3", "4" and "6" only show the
        // record amount. Any other value leaves the amount view as the layout gives it and leaves
        // full untouched.
        switch (model.getRecordname()) {
            case "1":
                rgLayout.setVisibility(View.VISIBLE);
                zfjeTv.setText(model.getPrepayamount());
                model.setFull("0");
                yfkRb.setText("预付款");
                qkRb.setText("全款");
                break;

            case "2":
                rgLayout.setVisibility(View.VISIBLE);
                zfjeTv.setText(model.getRecordamount());
                model.setFull("0");
                yfkRb.setText("补齐预付");
                qkRb.setText("结清");
                break;

            case "3":
                zfjeTv.setText(model.getRecordamount());
                break;

            case "4":
                zfjeTv.setText(model.getRecordamount());
                break;

            case "6":
                zfjeTv.setText(model.getRecordamount());
                break;
        }


        // Keeps the amount view and the full flag in step with the radio choice: the first button
        // means partial ("0") and any other checked id means full ("1"). For type "1", full pays
        // assistcountamount. For type "2", full pays recordamount plus finalprepayamount, summed
        // by BigDecimalUtil.add. For other types only the flag changes.
        kxRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (yfkRb.getId() == checkedId) {
                    model.setFull("0");
                    if ("1".equals(model.getRecordname())) {
                        zfjeTv.setText(model.getPrepayamount());
                    } else if ("2".equals(model.getRecordname())) {
                        zfjeTv.setText(model.getRecordamount());
                    }
                } else {
                    model.setFull("1");
                    if ("1".equals(model.getRecordname())) {
                        zfjeTv.setText(model.getAssistcountamount());
                    } else if ("2".equals(model.getRecordname())) {
                        zfjeTv.setText(BigDecimalUtil.add(model.getRecordamount(), model.getFinalprepayamount()));
                    }
                }
            }
        });

        final AlertDialog show = dialog.show();
        Window window = show.getWindow();
        // The width is five sixths of the screen, divided first in integer arithmetic. For
        // example, a 1000 px screen gives 1000/6 = 166, and 166 times 5 = 830.
        window.setLayout(UIUtil.getScreenWidth(mContext) / 6 * 5, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        mView.findViewById(R.id.cancelBtv).setOnClickListener(v -> {
            show.dismiss();
        });

        // The dialog is dismissed first, then the amount is taken as currently shown, so the last
        // radio choice decides the total.
        mView.findViewById(R.id.submitBtv).setOnClickListener(v -> {
            show.dismiss();
            //跳转合同或者缴费流程
            String total = zfjeTv.getText().toString().trim();
            seeContractOrPayinfo(model, total);
        });
    }


    /**
     * 查看合同或缴费流程
     */
    public void seeContractOrPayinfo(MyExhibitionDetailsBaseBean bean, String total) {
        // A blank total stops here with a toast and opens nothing.
        if (TextUtils.isEmpty(total)) {
            MyToast.showNormal("金额有误，请稍后再试");
            return;
        }
        // Both target screens receive the title, biztype "31" and the PrepaymentBean.
        Bundle bundle = new Bundle();
        bundle.putString("title", mContext.getString(R.string.czbm));
        bundle.putString("biztype", "31");
        bundle.putSerializable("bean", getPrepaymentBean(bean, total));
        // Signing is chosen only when isrelatedcontract is "1" and contractconfirm is "0", and
        // then the two exhibition ids are added. Any other combination, including null values,
        // goes straight to payment.
        if(TextUtils.equals("1",bean.getIsrelatedcontract()) && TextUtils.equals("0",bean.getContractconfirm())){
            //关联合同且没有确认合同 则去签署合同
            bundle.putString("exhibitionid", bean.getExhibitionid());
            bundle.putString("exhibitionapplyid", bean.getExhibitionapplyid());
            mContext.goNewActivity(ExhibitionContractActivity.class, bundle);
        }else{
            //未关联合同或者已确认合同 则去缴费
            mContext.goNewActivity(CommPayActivity.class, bundle);
        }

    }

    /**
     * Copies the fields that payment needs. Full is read after the radio listener has set it, and
     * the amount is the shown text rather than a bean field. The apply id becomes the payment id,
     * and recordnamenote becomes the amount change type.
     */
    private PrepaymentBean getPrepaymentBean(MyExhibitionDetailsBaseBean bean, String total) {
        PrepaymentBean prepaymentBean = new PrepaymentBean();
        prepaymentBean.setPayrecordid(bean.getPayrecordid());
        prepaymentBean.setFull(bean.getFull());
        prepaymentBean.setOrderid(bean.getOrderid());
        prepaymentBean.setOrdercode(bean.getOrdercode());
        prepaymentBean.setSubject(bean.getSubject());
        prepaymentBean.setTotalamount(total);
        prepaymentBean.setAmountchangetype(bean.getRecordnamenote());
        prepaymentBean.setPayeetype(bean.getPayeetype());
        prepaymentBean.setAssistid(bean.getAssistid());
        prepaymentBean.setId(bean.getExhibitionapplyid());
        return prepaymentBean;
    }
}
