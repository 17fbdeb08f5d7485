/*
 * Per-row handler for the action button, which opens payment or the edit screen depending on the
 * row's status, and ignores clicks while the list is refreshing.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.PictureAlbumBean;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.xuexiang.xaop.annotation.SingleClick;

class PayClickListener implements View.OnClickListener {
    final PictureAlbumListAdapter adapter;
    final PictureAlbumBean model;

    @SingleClick
    @Override
    public void onClick(View v) {
        if (!RefreshState.None.equals(adapter.activity.mRefreshLayout.getState())) {
            return;
        }
        // Rows with status "待支付" (awaiting payment) have their order fields copied into a
        // PrepaymentBean for CommPayActivity, with biztype "60".
        if ("待支付".equals(model.getStatus())) {
            Bundle bundle = new Bundle();
            PrepaymentBean prepaymentBean = new PrepaymentBean();
            prepaymentBean.setOrderid(model.getOrderid());
            prepaymentBean.setTotalamount(String.valueOf(model.getTotalamount()));
            prepaymentBean.setOrdercode(model.getOrdercode());
            prepaymentBean.setSubject(model.getSubject());
            bundle.putString("title", model.getSubject());
            bundle.putString("biztype", "60");
            bundle.putSerializable("bean", prepaymentBean);
            adapter.activity.goNewActivity(CommPayActivity.class, bundle);
            // This list activity is finished after payment is launched, so it is not left on the
            // back stack.
            adapter.activity.finish();
        } else {
            Bundle bundle = new Bundle();
            // Every other status, including "驳回修改" (rejected for revision), goes to
            // ApplyEditeActivity; productname is overwritten with worksname on the row's own bean
            // before it is put into the bundle.
            model.setProductname(model.getWorksname());
            bundle.putString("productid", model.getProductid());
            bundle.putSerializable("bean", model);
            bundle.putString("type", "3");
            bundle.putString("biographyid", model.getBiographyapplyid());
            bundle.putString("layoutcostper", model.getLayoutcostper());
            // Raises the static flag on the shared base class, not on this activity alone.
            CommRefreshListActivity.isLoad = true;
            adapter.activity.goNewActivity(ApplyEditeActivity.class, bundle);
        }
    }

    PayClickListener(PictureAlbumListAdapter adapter, PictureAlbumBean model) {
        this.adapter = adapter;
        this.model = model;
    }
}
