/*
 * Binds each application bean to a row: thumbnail, dates, amounts and title, then status-specific
 * styling and the action button. Rows awaiting payment get an ItemCountDown stored in the pay
 * button's tag, so a later rebind of the same view can cancel it. Both row buttons get fresh
 * PayClickListener and CancelClickListener instances that hold the adapter and the row's bean and
 * reach the activity through the activity field.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.bean.PictureAlbumBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;

class PictureAlbumListAdapter extends SmartRecyclerAdapter<PictureAlbumBean> {
    /**
     * Owning activity, which the listeners and the countdown use for the refresh state, the shared
     * datas list and navigation.
     */
    final EditPictureAlbumListActivity activity;

    public PictureAlbumListAdapter(EditPictureAlbumListActivity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder smartViewHolder, PictureAlbumBean model, int position) {
        TextView statusTV = (TextView) smartViewHolder.findView(R.id.status);
        // A reused row stops the countdown of the row it showed before
        View payBtn = smartViewHolder.findView(R.id.gopay);
        if (payBtn.getTag() instanceof ItemCountDown) ((ItemCountDown) payBtn.getTag()).cancel();
        // The tag is cleared so that rows not awaiting payment keep no countdown.
        payBtn.setTag(null);
        // The first file's thumbnail is used; with no files the image is cleared, so a recycled
        // view does not keep another row's picture.
        if (null != model.getFilelist() && model.getFilelist().size() > 0) {
            GlideUtil.loadImg(activity, HttpUrlConfig.ADDRESS_FILE + model.getFilelist().get(0).getThumbpath(), (ImageView) smartViewHolder.findViewById(R.id.entrance_image));
        } else {
            ((ImageView) smartViewHolder.findViewById(R.id.entrance_image)).setImageDrawable(null);
        }
        smartViewHolder.text(R.id.applydate, model.getApplydate());
        smartViewHolder.text(R.id.status, model.getStatus());
        smartViewHolder.text(R.id.totalamount, "￥" + model.getTotalamount());
        smartViewHolder.text(R.id.worksname, model.getWorksname());
        smartViewHolder.text(R.id.painttitle, "【" + model.getPainttitle() + "】");
        smartViewHolder.text(R.id.totallayoutnum, model.getTotallayoutnum() + "页");
        smartViewHolder.text(R.id.totalamountLi, "￥" + model.getTotalamount());
        if ("待支付".equals(model.getStatus())) {
            smartViewHolder.findView(R.id.gopaylaout).setVisibility(View.VISIBLE);
            smartViewHolder.findView(R.id.cancle).setVisibility(View.VISIBLE);
            statusTV.setTextColor(activity.getResources().getColor(R.color.main_red));
            smartViewHolder.text(R.id.gopay, "支付");
            ItemCountDown itemCountDown = new ItemCountDown(this, model);
            // The remaining time is turned into a string by concatenation, e.g. 3600 becomes
            // "3600", and is passed with the pay button's TextView.
            itemCountDown.addCountDown(model.getRemainingtime() + "", (TextView) smartViewHolder.findView(R.id.gopay));
            payBtn.setTag(itemCountDown);
        } else if (("驳回修改").equals(model.getStatus())) {
            smartViewHolder.findView(R.id.gopaylaout).setVisibility(View.VISIBLE);
            smartViewHolder.findView(R.id.cancle).setVisibility(View.GONE);
            statusTV.setTextColor(activity.getResources().getColor(R.color.black888));
            smartViewHolder.text(R.id.gopay, "修改");
        } else if ("已发货".equals(model.getStatus())) {
            statusTV.setTextColor(activity.getResources().getColor(R.color.black));
            smartViewHolder.findView(R.id.gopaylaout).setVisibility(View.GONE);
        } else {
            statusTV.setTextColor(activity.getResources().getColor(R.color.black888));
            smartViewHolder.findView(R.id.gopaylaout).setVisibility(View.GONE);
        }
        // New listeners are set on every bind, even when the buttons are hidden, replacing those
        // left from the view's previous row.
        smartViewHolder.findView(R.id.gopay).setOnClickListener(new PayClickListener(this, model));
        smartViewHolder.findView(R.id.cancle).setOnClickListener(new CancelClickListener(this, model));
    }
}
