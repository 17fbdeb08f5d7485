/*
 * Lists saved draft applications through the shared refreshable list base, and lets each draft be
 * deleted after a confirmation dialog. initViews sets a "type" of "draft" in map2, the adapter and
 * the list URL, then calls initRecyclerView. parseData pulls the "applylist" text out of each
 * response. A confirmed delete posts the draft's id, and on success the row is dropped from the
 * local list instead of reloading the list. Item taps go to DraftItemClickListener.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.content.DialogInterface;
import android.os.Bundle;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.PictureAlbumBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DraftListActivity extends CommRefreshListActivity<PictureAlbumBean> {

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("草稿箱");
        // Put in map2 before initRecyclerView(20), so the value is already there when the
        // inherited setup runs.
        map2.put("type","draft");
        obg = new PictureAlbumBean();
        mAdapter = new SmartRecyclerAdapter<PictureAlbumBean>(R.layout.item_picture_draft_list) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder,final PictureAlbumBean bean, int position) {
                holder.text(R.id.namebig, bean.getWorksname());
                holder.text(R.id.namesmall, bean.getPainttitle());
                holder.text(R.id.time, bean.getApplydate());
                // The row's bean is final, so the confirm callback deletes the draft shown in this
                // row even after the holder is reused.
                holder.findView(R.id.delete).setOnClickListener(v -> {
                    DialogLoader.getInstance().showConfirmDialog(DraftListActivity.this, "提示", "确定删除这条草稿吗？", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            deletDraft(bean);
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                });
            }
        };
        // Assigned after the adapter and before initRecyclerView, alongside the map2 entry.
        url = HttpUrlConfig.paint_applylist();

        initRecyclerView(20);

    }

    /**
     * The draft's id is posted as "biographyapplyid". Only on a successful callback is the same
     * bean removed from datas and the adapter refreshed, so a failed request leaves the list
     * unchanged. For example, deleting the only draft leaves size 0, which switches to the empty
     * view.
     */
    final void deletDraft(final PictureAlbumBean model) {
        Map<String, String> map = new HashMap<>();
        map.put("biographyapplyid", String.valueOf(model.getBiographyapplyid()));
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.paint_deleteapply(), map, mContext)
                .execute(new MyStrCallback(this, true) {
                    @Override
                    public void parseJsonData(String data) {
                        try {
                            DraftListActivity.this.showToast("删除成功");
                            // Removes the bean instance that was bound to the row, found through
                            // its equals method.
                            DraftListActivity.this.datas.remove(model);
                            DraftListActivity.this.mAdapter.refresh(DraftListActivity.this.datas);
                            if (DraftListActivity.this.datas.size() == 0)
                                DraftListActivity.this.showEmpty();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_album;
    }

    @Override
    protected String parseData(JSONObject jso) {
        // Sets the static flag on EditPictureAlbumListActivity every time a response is parsed,
        // including an empty one.
        EditPictureAlbumListActivity.isLoad = true;
        JSONObject data = jso.optJSONObject("data");
        if (data != null) {
            // optString returns the applylist value as JSON text, so an array comes back as its
            // serialized form. A response without a "data" object yields "".
            return data.optString("applylist");
        }
        return "";
    }


    @Override
    protected void bindEvent() {
        // Hands the search hint to the inherited bindEvent before the item click handler is
        // attached.
        bindEvent(getString(R.string.picturealbum_search_tip));
        mAdapter.setOnItemClickListener(new DraftItemClickListener(this));
    }
}
