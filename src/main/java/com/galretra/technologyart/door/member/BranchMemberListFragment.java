/*
 * Lists the members of one branch organization section in a paged, refreshable list built on
 * CommRefreshFragment. newInstance puts the section type into the arguments, and onCreate reads it
 * back. initData fills the shared request parameters, the endpoint and an adapter that shows each
 * member name as a plain row. parseData is the hook that picks out the JSON text of the member
 * array from each response.
 */
package com.galretra.technologyart.door.member;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.bean.door.BranchMemberBean;
import com.galretra.technologyart.network.HttpUrlConfig;

import org.json.JSONObject;

/**
 * 会员列表
 *
 */
public class BranchMemberListFragment extends CommRefreshFragment<BranchMemberBean> {


    private static final String ARG_PARAM1 = "param1";

    private String mParam1;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overrides the page size inherited from CommRefreshFragment with 30 for this list.
        pageSize=30;
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);

        }
    }

    @Override
    protected String parseData(JSONObject responseJson) {
        JSONObject jsonObject=responseJson.optJSONObject("data");
        if (jsonObject!=null){
            // optString yields an empty string when memberslist is absent, the same result as a
            // missing data object.
            return jsonObject.optString("memberslist");
        }else{
            return "";
        }
    }

    @Override
    protected void initData() {
        // Uses the same endpoint and parameters as BranchDetialsFragment, with organid and
        // councilid read from the hosting activity's intent.
        map2.put("type",mParam1);
        map2.put("organid",getActivity().getIntent().getStringExtra("organid"));
        map2.put("councilid",getActivity().getIntent().getStringExtra("councilid"));
        obg = new BranchMemberBean();
        url=HttpUrlConfig.getDoorCouncilByColumn();
        mAdapter=new SmartRecyclerAdapter<BranchMemberBean>(R.layout.membership_listitem_group) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, BranchMemberBean model, int position) {
                // Only the member name is bound, and the name colour is set explicitly on every
                // bind.
                holder.text(R.id.group_item_name,model.getMembername());
                holder.textColorId(R.id.group_item_name,R.color.balck333);
                holder.visible(R.id.group_item_indicator,View.GONE);//隐藏箭头
                holder.visible(R.id.divideLine,View.GONE);//隐藏分割线
            }
        };
        initRecyclerView(2);

    }

    @Override
    protected void bindEvent() {
        // Item clicks go through BranchMemberItemClickListener, whose handler is guarded by
        // @SingleClick.
        mAdapter.setOnItemClickListener(new BranchMemberItemClickListener(this));
    }

    public BranchMemberListFragment() {
    }
    public static BranchMemberListFragment newInstance(String param1) {
        BranchMemberListFragment fragment = new BranchMemberListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comm_no_search_list;
    }
}
