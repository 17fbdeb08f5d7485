/*
 * Shows a refreshable list of albums from the paint-list endpoint, with the logged-in user's id
 * sent as the "userid" parameter. initData fills the inherited fields obg, map2, mAdapter and url,
 * and then calls initRecyclerView. parseData turns each response into the raw list JSON. bindEvent
 * adds the search hint and item clicks.
 */
package com.galretra.technologyart.door.album;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.bean.PictureAlbumBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import org.json.JSONObject;

/**
 * Album list for the current user. Tapping an item opens its details through
 * PictureListItemClickListener.
 */
public class PictureListFragment extends CommRefreshFragment<PictureAlbumBean> {
    @Override
    protected void initData() {
        obg = new PictureAlbumBean();
        map2.put("userid", SPutil.getLogingMessage("userid"));
        // Each row shows title, content type, requirements, deadline and a cover image, all read
        // from the bean bound at that position.
        mAdapter = new SmartRecyclerAdapter<PictureAlbumBean>(R.layout.item_pic_list) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, PictureAlbumBean lineInfo, int position) {
                holder.text(R.id.titleTv, lineInfo.getPainttitle());
                holder.text(R.id.competitionTypeTv, lineInfo.getPaintcontenttype());

                holder.text(R.id.jbrqTv, "入编要求：" + lineInfo.getRequirements());

                holder.text(R.id.bdsjTv, "截止日期：" + lineInfo.getDeadline());

                // The image address is the file base address followed by the stored path. The cast
                // assumes competImg in item_pic_list is a RadiusImageView.
                GlideUtil.loadImgHeng(getActivity(), HttpUrlConfig.ADDRESS_FILE + lineInfo.getPublicitypicturesurl(), (RadiusImageView) holder.findView(R.id.competImg));
            }
        };
        // url is set before initRecyclerView, along with map2 and mAdapter above.
        url = HttpUrlConfig.paint_getpaintlist();
        initRecyclerView(20);
    }

    @Override
    protected String parseData(JSONObject jsonObject) {
        // For {"data":{"paintlist":"[...]"}} the method returns "[...]". If "data" is missing or
        // is not an object, it returns "". If "paintlist" is missing, optString also gives "".
        JSONObject dataObject = jsonObject.optJSONObject("data");
        if (dataObject != null) {
            return dataObject.optString("paintlist");
        } else {
            return "";
        }
    }

    @Override
    protected void bindEvent() {
        bindEvent(getString(R.string.picturealbum_search_tip));
        // The listener is given this fragment, so item clicks are handled outside the adapter.
        mAdapter.setOnItemClickListener(new PictureListItemClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_picture_album;
    }
}
