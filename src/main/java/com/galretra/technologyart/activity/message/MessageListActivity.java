/*
 * Shows the signed-in user's message list on top of the generic refresh-list base, which is given
 * the message list URL, a MessageBean prototype and an adapter that fills each row with title,
 * send time and content. Each parsed response yields the "messagelist" string from "data" and also
 * clears the unread badge, both in stored login data and on the server, then posts "mainmenu" on
 * EventBus once the server call succeeds. The "notice" intent extra decides whether leaving the
 * screen starts MainActivity first.
 */
package com.galretra.technologyart.activity.message;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.MessageBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xaop.annotation.SingleClick;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * desc   消息列表
 **/
public class MessageListActivity extends CommRefreshListActivity<MessageBean> {
    private boolean notice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Defaults to false, so an intent without the extra makes back simply finish this screen.
        notice=getIntent().getBooleanExtra("notice",false);
        initTitleView("消息");
        url=HttpUrlConfig.getUserMessageListUrl();
        obg=new MessageBean();
        mAdapter = new SmartRecyclerAdapter<MessageBean>(R.layout.item_message_layout) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, MessageBean entity, int position) {
                // Only the first row shows firstView; the else branch is needed because a recycled
                // holder keeps the visibility of the row it last showed.
                if(position==0)
                    holder.findView(R.id.firstView).setVisibility(View.VISIBLE);
                else holder.findView(R.id.firstView).setVisibility(View.GONE);
                holder.text(R.id.msgTitleTv,entity.getMessagetitle());
                holder.text(R.id.msgDateTv,entity.getSendtime());
                holder.text(R.id.msgContentTv,entity.getMessagecontent());
            }
        };
        initRecyclerView(0);
    }

    @Override
    protected void bindEvent() {
        mAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View itemView, int position) {
                if(!RefreshState.None.equals(mRefreshLayout.getState())) //正在刷新中，禁止点击
                    return;
            }
        });
    }

    @Override
    protected String parseData(JSONObject result) {
        // Runs on every parsed response, before the data check, so even a response without data
        // clears the badge.
        delCornerMarkerNum();
        JSONObject data=result.optJSONObject("data");
        if(data!=null)
            return data.optString("messagelist");
        // An empty string is returned when the response has no "data" object.
        return "";
    }

    /**
     * 删除消息角标
     */
    public void delCornerMarkerNum(){
        // The local count is zeroed at once, without waiting for the server reply, and stays zero
        // even if the request below fails.
        SPutil.updateLoginMessage("cornermarkernum","0");
        Map<String,String> params=new ArrayMap<>();
        params.put("type","1");
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getUnreadAndClear(),params,mContext)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MyLog.d("消息清空成功");
                        EventBus.getDefault().post("mainmenu");
                    }
                });
    }

    @Override
    public void back(View view){
        goBack();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * 该页面既可以作为第一个页面被加载，又可以通过点击通知栏启动
     * 因此返回时要判断
     */
    private void goBack(){
        // With notice true, MainActivity is started before this screen finishes; with false or no
        // extra, finishing alone returns to whatever screen lies beneath.
        if(notice){
            goNewActivity(MainActivity.class);
            finish();
        }else
            finish();
    }
}
