/*
 * Lists the user's electronic certificates in a refreshable list and routes each tap by the card's
 * application status. initViews hides the search view and builds the adapter that binds card type,
 * status text and an optional organisation name. It then sets the card list endpoint and calls
 * initRecyclerView(2). parseData gives the base class the response's "data" field. bindEvent's
 * click handler opens the certificate image for status "4", or the application form in modify mode
 * for "6". Any other status opens the form with only the card id.
 */
package com.galretra.technologyart.activity.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.R;
import com.galretra.technologyart.activity.common.BitmapShowActivity;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.member.MemberCardBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xaop.annotation.SingleClick;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MembertCardListActivity extends CommRefreshListActivity<MemberCardBean> {


    private List<String> stringList = new ArrayList<>();

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("电子证书");
        findViewById(R.id.searchView).setVisibility(View.GONE);
        obg = new MemberCardBean();
        mAdapter = new SmartRecyclerAdapter<MemberCardBean>(R.layout.item_member_card_list) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, MemberCardBean model, final int position) {
                holder.text(R.id.boothNameTv, model.getCardtypetxt());
                // Both branches set a colour so that a reused view holder never keeps the red of a
                // previous status "6" row.
                if ("6".equals(model.getApply_status())) {
                    holder.textColorId(R.id.boothTypeTv, R.color.red);
                } else {
                    holder.textColorId(R.id.boothTypeTv, R.color.balck333);
                }
                // Null or empty organname hides the row and clears its text, so a recycled holder
                // does not show another card's organisation.
                if (TextUtils.isEmpty(model.getOrganname())) {
                    holder.visible(R.id.organnameTv, View.GONE);
                    holder.text(R.id.organnameTv, "");
                } else {
                    holder.visible(R.id.organnameTv, View.VISIBLE);
                    holder.text(R.id.organnameTv, model.getOrganname());
                }
                holder.text(R.id.boothTypeTv, model.getApply_statustxt());
            }
        };
        // Both url and obg are assigned before initRecyclerView(2) runs as the last step.
        url = HttpUrlConfig.showCardList();
        initRecyclerView(2);
    }

    /**
     * Builds a one-image viewer request by appending the card path, which arrives in the parameter
     * named position, to HttpUrlConfig.ADDRESS_FILE. That path is copied into the "images" string
     * array, and "index" 0 selects its sole entry.
     */
    final void initPicData(String position) {
        List<LocalMedia> allMediaList = new ArrayList<>();
        LocalMedia medl = new LocalMedia(HttpUrlConfig.ADDRESS_FILE+position,0,1,null);
        allMediaList.add(medl);
        Bundle bundle = new Bundle();
        bundle.putInt("index", 0);
        List<String> mediaList = new ArrayList<>();
        for (LocalMedia localMedia : allMediaList) {
            mediaList.add(localMedia.getPath());
        }
        String[] stringsTemplets = new String[mediaList.size()];
        mediaList.toArray(stringsTemplets);
        bundle.putStringArray("images", stringsTemplets);
        goNewActivity(BitmapShowActivity.class, bundle);
    }

    @Override
    protected String parseData(JSONObject object) {
        // optString yields an empty string when the response has no "data" key.
        return object.optString("data");
    }

    @Override
    protected void bindEvent() {
        mAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View itemView, int position) {
                // ignore clicks while the list is refreshing or loading
                if (!RefreshState.None.equals(mRefreshLayout.getState())) {
                    return;
                }
                Bundle bundle = new Bundle();
                MemberCardBean item = datas.get(position);
                // Status "4" shows the card image, "6" reopens the application with ismodify true,
                // and any other status opens it with only the card id.
                if ("4".equals(item.getApply_status())) {
                    initPicData(item.getCardpath());
                } else if ("6".equals(item.getApply_status())) {
                    bundle.putString("membercardid", item.getMembercardid());
                    bundle.putBoolean("ismodify", true);
                    goNewActivity(ApplyMemberCardActivity.class, bundle);
                } else {
                    bundle.putString("membercardid", item.getMembercardid());
                    goNewActivity(ApplyMemberCardActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The shared list layout includes the search view that initViews hides.
        return R.layout.activity_comm_list;
    }
}
