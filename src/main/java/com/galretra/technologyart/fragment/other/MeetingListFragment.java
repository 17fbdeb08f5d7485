/*
 * Lists meetings, current or past, using the paging and search of CommRefreshFragment. onCreate
 * picks the list URL from the host activity's "ishistory" extra. initData sends the "type"
 * argument in the request map and builds the row adapter, and bindEvent sets the search hint and
 * attaches MeetingItemClickListener. The static isRefresh flag lets other screens ask for a
 * reload, which a visible instance performs on its next resume.
 */
package com.galretra.technologyart.fragment.other;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.bean.MeetingBean;
import com.galretra.technologyart.network.HttpUrlConfig;

import org.json.JSONObject;

/**
 * 会议列表
 */
public class MeetingListFragment extends CommRefreshFragment<MeetingBean> {
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;
    public static boolean isRefresh;
    private boolean isHistory;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments mParam1 stays null, and initData then puts null under "type".
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
       // Read from the activity's intent, not from the fragment arguments, so every instance in
       // the same activity uses the same mode.
       isHistory = getActivity().getIntent().getBooleanExtra("ishistory", false);
        if(isHistory){
            url= HttpUrlConfig.getHistoryMeetingList();
        }else{
            url= HttpUrlConfig.getMeetingList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isRefresh is static and cleared here. The first visible instance to resume reloads, and
        // any instance resuming later sees false.
        if (getUserVisibleHint() && isRefresh) {
            loadData();
            isRefresh = false;
        }
    }

    @Override
    protected String parseData(JSONObject object) {
        // Returns the "meetinglist" value as text. It returns "" when "data" is missing, and
        // optString also gives "" when the key is absent.
        JSONObject js = object.optJSONObject("data");
        if (js != null) {
            return js.optString("meetinglist");
        }
        return "";
    }

    @Override
    protected void initData() {
        map2.put("type", mParam1);
        obg = new MeetingBean();
        mAdapter = new SmartRecyclerAdapter<MeetingBean>(R.layout.item_meeting_list) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, MeetingBean model, int i) {
                // A row with a null title returns before any view is set, leaving the holder's
                // views as they were.
                if(model.getMeetingtitle()==null){
                    return;
                }
                holder.text(R.id.titleTv, model.getMeetingtitle());
                holder.text(R.id.hylxTv, "会议类型：" + model.getMeetingtypenote());
                // Shows both dates and the day count. For example, dates A and B with daydiff 3
                // give "举办日期：A至B（3天）".
                holder.text(R.id.jbrqTv, "举办日期：" + model.getStartdate() + "至" + model.getEndingdate() + "（" + model.getDaydiff() + "天）");
                // An empty report start date shows "- -" in place of the whole range.
                holder.text(R.id.bdsjTv, "报到日期：" + (TextUtils.isEmpty(model.getReportstartdate()) ? "- -" : model.getReportstartdate() + "至" + model.getReportenddate()));
                holder.text(R.id.hzrqTv, "回执日期：" + model.getReleasedate() + "至" + model.getDeadline());
                holder.text(R.id.bdddTv,"报到地点：" + (TextUtils.isEmpty(model.getReportlocation()) ? "- -" : model.getReportlocation()));

                // In history mode the status label is hidden. Otherwise it shows the status note
                // followed by " >".
                if (isHistory) {
                    holder.visible(R.id.stateTv, View.GONE);
                } else {
                    holder.text(R.id.stateTv, model.getMeetstatusnote() + " >");

                }
            }
        };
        initRecyclerView(2);
    }


    @Override
    protected void bindEvent() {
        bindEvent("按会议名称搜索");
        mAdapter.setOnItemClickListener(new MeetingItemClickListener(this));

    }

    /**
     * param1 goes into the arguments. onCreate reads it back, and initData sends it as "type".
     */
    public static MeetingListFragment newInstance(String param1) {
        MeetingListFragment fragment = new MeetingListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exhibition_sign_up_list;
    }
}
