/*
 * Shows an expandable list of member grades, where each grade's members load only when the grade
 * is first expanded. getData() fetches the grades with an empty gradecode, gives each an empty
 * members list and builds the adapter. Expanding a grade with no members is intercepted: its
 * members are fetched by gradecode, stored on that grade, and the grade is then expanded in code.
 * Opening any grade first folds all groups.
 */
package com.galretra.technologyart.door.member;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.adapter.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.door.MembershipBean;
import com.galretra.technologyart.bean.door.OrganBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MembershipListActivity extends BaseActivity implements BaseExpandableRecyclerViewAdapter.ExpandableRecyclerViewOnClickListener<OrganBean, MembershipBean> {
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Holds the grades and backs the adapter; it stays null until the first response parses.
     */
    private List<OrganBean> list;
    private MembershipListAdapter adapter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("会员名单");
        getData();
    }

    private void initData() {
        // Looks up the same id as the bound recyclerview field instead of using that field.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MembershipListAdapter(list, mContext);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    private void getData() {
        Map<String, String> map = new ArrayMap<>();
        // The first load sends an empty gradecode; per-grade loads send the grade's own code.
        map.put("gradecode", "");

        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getmembershipList(), map, mContext)
                .execute(new MyStrCallback(this) {
            @Override
            public void parseJsonData(String data) {
                list = JSON.parseArray(data, OrganBean.class);
                if (list != null) {
                    // Each grade starts with an empty members list, which is how
                    // onInterceptGroupExpandEvent recognizes a grade that has not been loaded.
                    for (OrganBean item : list)
                        item.setMembers(new ArrayList<>());
                    //将可扩展的列表布局与列表Adapter关联
                    initData();
                }

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_exhibition_group;
    }


    @Override
    public void onGroupClicked(OrganBean groupItem) {

    }


    @Override
    public boolean onInterceptGroupExpandEvent(final OrganBean groupItem, boolean isExpand) {
        // isExpand false means the tapped grade is closed and about to open, so every other group
        // is folded first.
        if (isExpand == false) {
            adapter.foldAll();
        }
        // Returning true stops the adapter's own expansion, and the fetch expands the grade when
        // the response arrives. A grade whose fetch returns nothing stays at size 0 and is fetched
        // again on each tap.
        if (isExpand == false && groupItem.getMembers().size() == 0) {
            getData(groupItem);
            return true;
        }
        // Loaded grades expand normally, and collapse taps (isExpand true) pass through unchanged.
        return false;
    }

    private void getData(OrganBean groupItem) {
        Map<String, String> map = new ArrayMap<>();
        map.put("gradecode", groupItem.getGradecode());

        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getmembershipList(), map, mContext)
                .execute(new MyStrCallback(this) {
            @Override
            public void parseJsonData(String data) {
                List<OrganBean> list = JSON.parseArray(data, OrganBean.class);
                if (list != null) {
                    if (list.size() > 0) {
                        // Takes members only from the first grade in the response.
                        groupItem.setMembers(list.get(0).getMembers());
                        adapter.expandGroup(groupItem);
                    }

                }

            }
        });
    }

    @Override
    public boolean onGroupLongClicked(OrganBean groupItem) {
        return false;
    }

    @Override
    public void onChildClicked(OrganBean groupItem, MembershipBean childItem) {

    }
}
