/*
 * Countdown attached to a pending-payment row; when it finishes, it removes that row's bean from
 * the activity's shared datas list and rebinds the adapter to that list.
 */
package com.galretra.technologyart.activity.picturealbum;

import com.galretra.technologyart.Utils.CountDownUtil;
import com.galretra.technologyart.bean.PictureAlbumBean;

class ItemCountDown extends CountDownUtil {
    final PictureAlbumListAdapter adapter;
    final PictureAlbumBean model;

    public ItemCountDown(PictureAlbumListAdapter adapter, PictureAlbumBean model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void countDownFinish() {
        adapter.activity.datas.remove(model);
        adapter.refresh(adapter.activity.datas);
    }
}
