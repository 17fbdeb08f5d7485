/*
 * Shows a refreshable list of picture albums for the logged-in user, built on
 * CommRefreshListActivity. initViews sets the title and puts the stored userid into map2. It then
 * builds the row adapter and sets the list url, and calls initRecyclerView last. parseData takes
 * the album list out of each response, and bindEvent wires up search and row taps. The title bar's
 * right button opens the draft list.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.PictureAlbumBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import org.json.JSONObject;

public class PictureListActivity extends CommRefreshListActivity<PictureAlbumBean> {

    @BindView(R.id.titlebar_right)
    TextView titlebarRight;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("画册入编");
        obg = new PictureAlbumBean();
        map2.put("userid", SPutil.getLogingMessage("userid"));
        // Each row shows the title, content type, requirement and deadline text. It loads the
        // publicity image from the file host prefix joined with the bean's relative url.
        mAdapter = new SmartRecyclerAdapter<PictureAlbumBean>(R.layout.item_pic_list) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, PictureAlbumBean data, int position) {
                holder.text(R.id.titleTv, data.getPainttitle());
                holder.text(R.id.competitionTypeTv, data.getPaintcontenttype());
                holder.text(R.id.jbrqTv, "入编要求：" + data.getRequirements());
                holder.text(R.id.bdsjTv, "截止日期：" + data.getDeadline());

                GlideUtil.loadImgHeng(PictureListActivity.this, HttpUrlConfig.ADDRESS_FILE + data.getPublicitypicturesurl(), (RadiusImageView) holder.findView(R.id.competImg));

            }


        };


        url = HttpUrlConfig.paint_getpaintlist();
        initRecyclerView(20);
    }

    @Override
    protected String parseData(JSONObject json) {
        // Example: a response of {"data":{"paintlist":"..."}} returns the paintlist value. A
        // missing data object returns an empty string, and so does a missing paintlist, through
        // optString's default.
        json = json.optJSONObject("data");
        if (json != null) {
            return json.optString("paintlist");
        }
        return "";
    }

    @Override
    protected void bindEvent() {


        bindEvent(getString(R.string.picturealbum_search_tip));
        // The listener keeps this activity so it can reach datas, mRefreshLayout and
        // goNewActivity.
        mAdapter.setOnItemClickListener(new PictureItemClickListener(this));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_album;
    }


    @OnClick(R.id.titlebar_right)
    public void onClick(View view) {

        goNewActivity(DraftListActivity.class);
    }
}
