/*
 * Lets the user view and edit the pictures for an entry, using the picture-selection base class.
 * The picture list arrives as a sticky EventBus event on the main thread, which runs initData.
 * initData reads the intent extras, sets the selection limit, stores a copy of the list under key
 * 100 of dataMap and calls initPic. In modify mode a right title button appears; tapping it posts
 * the edited list and the delfjids value back, then closes the activity. Registration happens in
 * initViews and unregistration in onDestroy.
 */
package com.galretra.technologyart.activity.competition;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.entity.LocalMedia;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.bean.event.PicEvent;
import com.xuexiang.xaop.annotation.SingleClick;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddOpusPictureActivity extends BasePictureSelectActivity {


    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("作品图片");
        recyclerViewList.add(recyclerView1);
        // A sticky subscriber receives the last posted sticky list as soon as it registers, so
        // initData can run inside this call. That is why the call comes after the recycler view
        // has been added.
        EventBus.getDefault().register(this);
    }

    private void initData(List<LocalMedia> localMedias) {
        String delfjids = getIntent().getStringExtra("delfjids");
        removeLists = delfjids;

        // Four request codes are added, but only key 100 of dataMap is filled here and read on
        // submit.
        requestCodeList.add(100);
        requestCodeList.add(101);
        requestCodeList.add(102);
        requestCodeList.add(103);
        boolean ismodify = getIntent().getBooleanExtra("ismodify", false);
        // In modify mode maxSelect becomes 1 and the hidden right title button is shown as "完成".
        // Otherwise maxSelect is -1 and the button stays as the layout sets it.
        if (ismodify) {
            maxSelect = 1;
            titlebarRight.setVisibility(View.VISIBLE);
            titlebarRight.setText("完成");
        } else {
            maxSelect = -1;
        }
        // Copying into a new list means dataMap does not hold the event's own list object.
        List<LocalMedia> list = new ArrayList<>();
        list.addAll(localMedias);
        dataMap.put(100, list);
        initPic();
    }

    @Override
    protected void bindEvent() {
        titlebarRight.setOnClickListener(new View.OnClickListener() {


            @SingleClick
            @Override
            public void onClick(View view) {
                // The event is posted as a normal event, not a sticky one, so only subscribers
                // registered at this moment receive it.
                PicEvent picEvent = new PicEvent();
                picEvent.setDelfileids(removeLists);
                picEvent.setPicList(dataMap.get(100));
                EventBus.getDefault().post(picEvent);
                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getPicData(List<LocalMedia> localMedias){
        initData(localMedias);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_opus_picture;
    }
}
