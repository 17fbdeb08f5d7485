/*
 * Per-row handler for an application's cancel button: while the list is idle it asks for
 * confirmation in a dialog, and on confirm passes the row's bean to the owning activity's
 * deletDraft, which sends the cancel request and removes the row.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.bean.PictureAlbumBean;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.dialog.DialogLoader;

class CancelClickListener implements View.OnClickListener {
    final PictureAlbumListAdapter adapter;
    final PictureAlbumBean model;

    @SingleClick
    @Override
    public void onClick(View v) {
        // Clicks during a refresh or load-more are dropped, so the rows are not changed while the
        // list is being reloaded.
        if (!RefreshState.None.equals(adapter.activity.mRefreshLayout.getState())) {
            return;
        }
        DialogLoader.getInstance().showConfirmDialog(
                adapter.activity,
                "提示",
                "确定取消吗？",
                "确定",
                (dialog, which) -> {
                    dialog.dismiss();
                    adapter.activity.deletDraft(model);
                },
                "取消",
                (dialog, which) -> {
                    dialog.dismiss();
                });
    }

    CancelClickListener(PictureAlbumListAdapter adapter, PictureAlbumBean model) {
        this.adapter = adapter;
        this.model = model;
    }
}
