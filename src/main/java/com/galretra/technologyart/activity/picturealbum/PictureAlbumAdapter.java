/*
 * Fills one list row per PictureAlbumBean: a numbered title, the award, author and maker, the
 * intro, an apply label and a thumbnail. Each bind attaches fresh apply and detail listeners tied
 * to that row's bean. The activity reference is kept so that those listeners can reach its album
 * data and start screens.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.content.Context;
import android.widget.ImageView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.bean.PictureAlbumBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;

import java.util.List;

class PictureAlbumAdapter extends CommonListAdapter<PictureAlbumBean> {

    /**
     * The listeners use this to read myPictureAlbum and call goNewActivity.
     */
    final AlbumMsgDetailsActivity activity;

    PictureAlbumAdapter(AlbumMsgDetailsActivity activity, Context context, List<PictureAlbumBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder viewHolder, PictureAlbumBean pictureAlbumBean, int position) {
        // position counts from zero, so the first row reads "NO1 " followed by the product name.
        viewHolder.setText(R.id.productnamebig, "NO" + (position + 1) + " " + pictureAlbumBean.getProductname());
        viewHolder.setText(R.id.awardtitle, pictureAlbumBean.getAwardtitle());
        viewHolder.setText(R.id.productnamesmall, pictureAlbumBean.getProductname());
        // Author and maker are joined with "|". A null value appears as the text "null".
        viewHolder.setText(R.id.authorname, pictureAlbumBean.getAuthorname() + "|" + pictureAlbumBean.getMakername());
        viewHolder.setText(R.id.productintro, pictureAlbumBean.getProductintro());
        // Only the string "1" gives the applied label. Null or any other value shows the apply
        // label.
        if ("1".equals(pictureAlbumBean.getHasapply())) {
            viewHolder.setText(R.id.hasapply, "已申请");
        } else {
            viewHolder.setText(R.id.hasapply, "申请入编");
        }
        // The first file's thumbnail is used. With no files the image is cleared, so the row does
        // not keep a picture set earlier on the same view.
        if (pictureAlbumBean.getFilelist() != null && pictureAlbumBean.getFilelist().size() > 0) {
            GlideUtil.loadImg(activity, HttpUrlConfig.ADDRESS_FILE + pictureAlbumBean.getFilelist().get(0).getThumbpath(), (ImageView) viewHolder.getView(R.id.entrance_image));
        } else {
            ((ImageView) viewHolder.getView(R.id.entrance_image)).setImageDrawable(null);
        }
        // New listeners replace whatever this view held before, so a reused row acts on its
        // current item.
        viewHolder.getView(R.id.hasapply).setOnClickListener(new PictureAlbumApplyListener(PictureAlbumAdapter.this, pictureAlbumBean));
        viewHolder.getView(R.id.xiangqing).setOnClickListener(new PictureAlbumDetailListener(PictureAlbumAdapter.this, pictureAlbumBean));
    }

}
