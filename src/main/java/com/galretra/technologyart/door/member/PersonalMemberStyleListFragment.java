/*
 * Lists member styles for one member type in a refreshable list, with the type passed as the
 * argument "param1". newInstance stores it, onCreate reads it into mParam1, and initData puts it
 * in the request map, sets the list URL and chooses a row layout. Type "11" gets the individual
 * layout with photo, name, specialty and HTML intro; any other value gets the group layout with
 * logo and name. parseData pulls the stylelist string from the response's data object, and
 * bindEvent hands row taps to ItemClickHandler.
 */
package com.galretra.technologyart.door.member;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.bean.door.MemberStyleBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;

import org.json.JSONObject;

public class PersonalMemberStyleListFragment extends CommRefreshFragment<MemberStyleBean> {

    private static final String ARG_PARAM1 = "param1";

    String mParam1;
    public static boolean isRefresh;

    private boolean isHistory;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments mParam1 stays null, which takes the group branch in initData and
            // sends a null membertype.
            mParam1 = getArguments().getString(ARG_PARAM1);

        }
    }

    @Override
    protected String parseData(JSONObject json) {
        // A missing data object yields an empty string rather than null.
        JSONObject data = json.optJSONObject("data");
        if (data != null) {
            return data.optString("stylelist");
        }
        return "";
    }


    @Override
    protected void initData() {
        // The type is sent as membertype with every list request; ItemClickHandler also reads
        // mParam1 to choose the detail layout.
        map2.put("membertype", mParam1);
        obg = new MemberStyleBean();
        url = HttpUrlConfig.showMemberStyles();

        if ("11".equals(mParam1)) {
            mAdapter = new SmartRecyclerAdapter<MemberStyleBean>(R.layout.item_boss_list) {


                @Override
                protected void onBindViewHolder(SmartViewHolder holder, final MemberStyleBean item, int position) {
                    GlideUtil.loadImg(getActivity(), HttpUrlConfig.ADDRESS_FILE + item.getPublicizePath(),
                            ((ImageView) holder.findViewById(R.id.bossImg)));
                    holder.text(R.id.nameTv, item.getName());
                    // The introduction is HTML, so Html.fromHtml renders its markup instead of
                    // showing raw tags.
                    holder.text(R.id.zhiwuTv, item.getSpecialtytypename());
                    ((TextView) (holder.findViewById(R.id.jsTv)))
                            .setText(Html.fromHtml(item.getIntroduction()));

                }
            };
            initRecyclerView(2);
        } else {
            mAdapter = new SmartRecyclerAdapter<MemberStyleBean>(R.layout.item_group_member_style) {

                @Override
                protected void onBindViewHolder(SmartViewHolder holder, MemberStyleBean item, int position) {
                    GlideUtil.loadImgcenterInside(getActivity(), HttpUrlConfig.ADDRESS_FILE + item.getPublicizePath(),
                            ((ImageView) holder.findViewById(R.id.companyImg)));
                    holder.text(R.id.companyName, item.getName());

                }
            };
            initRecyclerView(0);

        }


    }

    @Override
    protected void bindEvent() {
        // ItemClickHandler reads this fragment's mParam1, datas and mRefreshLayout on each tap.
        mAdapter.setOnItemClickListener(new ItemClickHandler(this));
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment PersonalMemberStyleListFragment.
     */
    public static PersonalMemberStyleListFragment newInstance(String param1) {
        // The type goes in the arguments Bundle because arguments survive fragment recreation and
        // constructor-set fields do not.
        PersonalMemberStyleListFragment fragment = new PersonalMemberStyleListFragment();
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
