/*
 * Shows trainings in a refreshable, paged list, either all trainings or the user's own, chosen by
 * the "ismy" intent flag. initViews picks the title and endpoint and installs the adapter.
 * parseData pulls the list JSON out of each response. The adapter's cancel button calls
 * deletDraft, which posts the cancellation and, in the response callback, drops the item from the
 * shown list.
 */
package com.galretra.technologyart.activity.Train;

import android.os.Bundle;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.TrainBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TrainListActivity extends CommRefreshListActivity<TrainBean> {

    /**
     * Set once from the intent in initViews; the adapter reads it to choose between public sign-up
     * buttons and personal status labels.
     */
    boolean isMy = false;

    @Override
    public void initViews(Bundle savedInstanceState) {
        isMy = getIntent().getBooleanExtra("ismy",false);
        if (isMy){
            initTitleView("我的培训");
            url = HttpUrlConfig.train_getusertraininglist();
        }else {
            initTitleView("培训列表");
            url = HttpUrlConfig.train_gettraininglist();
        }
        obg = new TrainBean();
        mAdapter = new TrainListAdapter(this,R.layout.item_train_list);
        initRecyclerView(20);
    }

    @Override
    protected void bindEvent() {
        bindEvent(getString(R.string.train_search_tip));
        mAdapter.setOnItemClickListener((v, position) -> {
            // Item taps are ignored while a refresh or load is running, the same guard the row
            // buttons use.
            if (!RefreshState.None.equals(mRefreshLayout.getState())){
                return;
            }
            Bundle bundle = new Bundle();
            // The tapped position indexes datas to get the training id the details screen needs.
            bundle.putString("trainingid",datas.get(position).getTrainingid());
            goNewActivity(TrainDetailsActivity.class,bundle);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_train_list;
    }

    @Override
    protected String parseData(JSONObject jsonObject) {
        // A response without a "data" object yields an empty string rather than null; optString
        // likewise returns an empty string when "traininglist" is missing.
        JSONObject data = jsonObject.optJSONObject("data");
        if (data!=null){
            return data.optString("traininglist");
        }else {
            return "";
        }
    }


    /**
     * 取消报名
     *
     */
    final void deletDraft(TrainBean trainBean) {

        // Order, training and application ids together identify the registration the server
        // cancels.
        Map<String, String> map = new HashMap<>();
        map.put("orderid",trainBean.getOrderid());
        map.put("trainingid",trainBean.getTrainingid());
        map.put("trainingapplicationid",trainBean.getTrainingapplicationid());
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.train_cancelapply(), map, mContext).execute(new MyStrCallback(this, true) {
            @Override
            public void parseJsonData(String response) {

                try {
                    // datas.remove matches by equals, and trainBean is the item the row was bound
                    // with, so that item is dropped before the adapter is refreshed with the
                    // shortened list.
                    datas.remove(trainBean);
                    mAdapter.refresh(datas);
                    //没有数据的时候 显示空页面
                    if (datas.size() == 0) {
                        showEmpty();
                    }
                } catch (Exception e) {
                    // Failures in the local list update are only printed; the list may then still
                    // show the cancelled row until the next refresh.
                    e.printStackTrace();
                }
            }
        });
    }

}
