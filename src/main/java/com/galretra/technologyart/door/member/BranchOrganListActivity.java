/*
 * Lists branch organizations from the council list endpoint in a refreshable list, each row
 * showing an image and the organization name. parseData extracts the JSON text of the list array
 * for the base class. When a row is chosen, getDoorCouncilInfo fetches that organization's column
 * list. If the list has entries, it opens BranchOrganDetailsActivity with the columns, the name
 * and both ids; otherwise it shows the shaohouchongshi string as a toast.
 */
package com.galretra.technologyart.door.member;

import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.door.CouncilBean;
import com.galretra.technologyart.bean.navigation.HomeNavigaitonBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分支机构列表
 */
public class BranchOrganListActivity extends CommRefreshListActivity<CouncilBean> {


    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("分支机构");
        obg = new CouncilBean();
        mAdapter = new SmartRecyclerAdapter<CouncilBean>(R.layout.item_branch_organ) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, CouncilBean bean, int position) {
                // The image URL is ADDRESS_FILE concatenated directly with the row's filepath, so
                // filepath is expected to be relative to that base.
                GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + bean.getFilepath(), (ImageView) holder.findViewById(R.id.branchImg));
                holder.text(R.id.branchName, bean.getOrganname());


            }
        };
        url = HttpUrlConfig.getDoorCouncilList();
        initRecyclerView(0);

    }

    @Override
    protected String parseData(JSONObject responseJson) {
        JSONObject jsonObject=responseJson.optJSONObject("data");
        if (jsonObject!=null){
            // A missing list key and a missing data object both yield an empty string.
            return jsonObject.optString("list");
        }else{
            return "";
        }
    }

    @Override
    protected void bindEvent() {
        // A row click goes through BranchOrganItemClickListener, which fetches the columns before
        // opening the details.
        mAdapter.setOnItemClickListener(new BranchOrganItemClickListener(this));

    }

    /**
     * Package-private, so other classes in this package can trigger the fetch for a given council.
     */
    final void getDoorCouncilInfo( final CouncilBean councilBean) {
        ArrayMap<String, String> map=new ArrayMap<String, String>();
        map.put("councilid",councilBean.getCouncilid());
        map.put("organid",councilBean.getOrganid());
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getDoorCouncilInfo(), map, mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String responseString) {
                try {
                    // getString throws when columnlist is missing, which falls into the catch and
                    // shows the same toast as an empty list.
                    String columnlist=new JSONObject(responseString).getString("columnlist");
                   List<HomeNavigaitonBean.SubListBean> bean = JSON.parseArray(columnlist,HomeNavigaitonBean.SubListBean.class);
                   // A null or empty column list would leave the details screen with no tabs, so
                   // it is refused here.
                   if (bean!=null&&bean.size()>0){
                       Bundle bundle = new Bundle();
                       bundle.putSerializable("bean", (Serializable) bean);
                       bundle.putString("title", councilBean.getOrganname());
                       // councilid and organid are the keys that the fragments inside the details
                       // screen read from their activity's intent.
                       bundle.putString("councilid",councilBean.getCouncilid());
                       bundle.putString("organid",councilBean.getOrganid());
                       goNewActivity(BranchOrganDetailsActivity.class, bundle);
                   }else{
                       //字段  为空
                       showToast(getString(R.string.shaohouchongshi));
                   }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast(getString(R.string.shaohouchongshi));

                }

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comm_list_no_search;
    }
}
