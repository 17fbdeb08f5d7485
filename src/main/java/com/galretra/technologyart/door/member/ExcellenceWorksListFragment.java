/*
 * Lists the works of one category in a two-column grid. newInstance stores the category id in the
 * arguments, and onCreate reads it back. initData puts that id into the inherited request map
 * together with the product-list URL, installs the item adapter and finally calls
 * initRecyclerView. parseData pulls the product array out of each reply, and item clicks open the
 * detail screen.
 */
package com.galretra.technologyart.door.member;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.bean.door.ExcellenceWorkBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;

import org.json.JSONObject;

/**
 * 优秀作品
 */
public class ExcellenceWorksListFragment extends CommRefreshFragment<ExcellenceWorkBean> {
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    Unbinder unbinder;
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;
    private boolean isHistory;

    @Override
    protected String parseData(JSONObject response) {
        // The product array sits at data.products. optString yields an empty string if data exists
        // but has no products key.
        JSONObject data = response.optJSONObject("data");
        if (data != null) {
            return data.optString("products");
        }
        // A reply without a data object also yields an empty string rather than null.
        return "";
    }

    public ExcellenceWorksListFragment() {
    }

    /**
     * Keeping the id in the arguments rather than only in a field lets it come back when the
     * framework recreates the fragment.
     */
    public static ExcellenceWorksListFragment newInstance(String param1) {
        ExcellenceWorksListFragment fragment = new ExcellenceWorksListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, mParam1 stays null and that null is what goes out as
            // specialtytypeid.
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void initData() {
        // The request parameter, item object, URL and adapter are all assigned before
        // initRecyclerView, which runs last.
        map2.put("specialtytypeid", mParam1);
        obg = new ExcellenceWorkBean();
        url = HttpUrlConfig.showProducts();
        // Two columns per row.
        UIUtil.inithomeGridRecyclerView(mRecycleView, 2, 0);
        mAdapter=new SmartRecyclerAdapter<ExcellenceWorkBean>(R.layout.item_excellence_works ) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, ExcellenceWorkBean model, int position) {

                ImageView workImg= (ImageView) holder.findViewById(R.id.workImg);
                // The image URL is built the same way as on the detail screen: ADDRESS_FILE plus
                // the relative productImg.
                GlideUtil.loadImg(getActivity(), HttpUrlConfig.ADDRESS_FILE +model.getProductImg(), workImg);
                holder.text(R.id.workName, model.getTitle());
                // The workType view shows the author.
                holder.text(R.id.workType, model.getAuthor());

            }
        };
        initRecyclerView(-1);
    }

    @Override
    protected void bindEvent() {
        // Clicks go through ExcellenceWorksItemClickListener, whose onItemClick carries @SingleClick.
        mAdapter.setOnItemClickListener(new ExcellenceWorksItemClickListener(this));
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_comm_no_search_list;
    }
}
