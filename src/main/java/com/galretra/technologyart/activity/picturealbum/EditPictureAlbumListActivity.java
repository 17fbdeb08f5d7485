/*
 * Lists the user's submitted applications as a paged, refreshable list built on
 * CommRefreshListActivity. initViews sets the empty bean, adapter and request URL before
 * initRecyclerView runs. parseData pulls the row array out of each response, and bindEvent sends
 * row taps to the detail screen. Row buttons built by PictureAlbumListAdapter call back into
 * deletDraft, which posts a cancel and then drops the row from the shared datas list.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.PictureAlbumBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xaop.annotation.SingleClick;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * @description 入编申请列表
 */
public class EditPictureAlbumListActivity extends CommRefreshListActivity<PictureAlbumBean> {
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_album;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("入编申请");
        titlebarRight.setVisibility(View.VISIBLE);
        titlebarRight.setText("草稿箱");
        obg = new PictureAlbumBean();
        mAdapter = new PictureAlbumListAdapter(this, R.layout.item_picture_album_list);
        url = HttpUrlConfig.paint_applylist();
        initRecyclerView(20);
    }

    @Override
    protected String parseData(JSONObject jsonObject) {
        // Returns the applylist value as a string for the base class to parse; a response without
        // a data object yields an empty string.
        JSONObject data = jsonObject.optJSONObject("data");
        if (null != data) {
            return data.optString("applylist");
        }
        return "";
    }

    @Override
    protected void bindEvent() {
        bindEvent(getString(R.string.picturealbum_search_tip));
        mAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View itemView, int position) {
                // Taps are ignored unless the refresh layout is idle, so a row is not opened while
                // the list is being reloaded.
                if (!RefreshState.None.equals(mRefreshLayout.getState())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("biographyapplyid", datas.get(position).getBiographyapplyid());
                goNewActivity(AlbumApplyDetailsActivity.class, bundle);
            }
        });
    }

    @OnClick(R.id.titlebar_right)
    public void onClick(View v) {
        goNewActivity(DraftListActivity.class);
    }

    /**
     * 取消申请
     */
    final void deletDraft(PictureAlbumBean model) {
        Map<String, String> params = new HashMap<>();
        params.put("orderid", model.getOrderid());
        // The row is removed inside the callback's parseJsonData rather than before the request is
        // sent, and the adapter is then refreshed from the same datas list.
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.paint_cancelapply(), params, mContext).execute(new MyStrCallback(this, true) {
            @Override
            public void parseJsonData(String jsonStr) {
                try {
                    datas.remove(model);
                    mAdapter.refresh(datas);
                    //消息打开的列表刷新
                    AlbumMsgDetailsActivity.isLoad = true;
                    // When the last row is removed, the empty view is shown instead of a blank
                    // list.
                    if (datas.size() == 0) {
                        showEmpty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
