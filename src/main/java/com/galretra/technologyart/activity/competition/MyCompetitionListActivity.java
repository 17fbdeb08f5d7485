/*
 * Shows the competitions the user has applied for, as a searchable, refreshable list built on the
 * shared list base class. initViews sets the request url and a row adapter that turns each
 * CompetitionBean into text, an image and a colored status label. bindEvent sets the search hint
 * and opens the detail screen on a row tap. parseData hands the base class the raw "competlist"
 * value from each response.
 */
package com.galretra.technologyart.activity.competition;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.competition.CompetitionBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;

import org.json.JSONObject;

/**
 * 赛事-我的赛事
 */
public class MyCompetitionListActivity extends CommRefreshListActivity<CompetitionBean> {


    @BindView(R.id.titlebar_right)
    TextView titlebarRight;

    @SingleClick
    @OnClick({R.id.titlebar_right})
    public void onClick(View view) {
        // Opens another instance of this same activity, passing ishistory as true.
        Bundle bundle = new Bundle();
        bundle.putBoolean("ishistory", true);
        goNewActivity(MyCompetitionListActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_competition_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("我的赛事");
        url = HttpUrlConfig.myCompet();
        obg = new CompetitionBean();
        this.mAdapter = new SmartRecyclerAdapter<CompetitionBean>(R.layout.item_competion_list) {


            @Override
            protected void onBindViewHolder(SmartViewHolder holder, CompetitionBean model, int position) {

                // A row whose title is null shows an empty title; its other fields are still set.
                if (model.getCompettitle() == null) {
                    holder.text(R.id.titleTv, "");
                } else {
                    holder.text(R.id.titleTv, model.getCompettitle());
                }
                // Picks the type prefix: an empty or "2" compettype gives the specialty name plus
                // "专业赛/", and any other value, such as "1", gives "综合赛/".
                String ctype = "";
                if (TextUtils.isEmpty(model.getCompettype())) {
                    ctype = model.getSpecialtytypename() + "专业赛/";
                } else if ("2".equals(model.getCompettype())) {
                    ctype = model.getSpecialtytypename() + "专业赛/";
                } else {
                    ctype = "综合赛/";
                }

                // A competstyle of exactly "1" appends the xcczs string, and any other value, null
                // included, appends swds.
                ctype += "1".equals(model.getCompetstyle()) ? getString(R.string.xcczs) : getString(R.string.swds);

                holder.text(R.id.competitionTypeTv, ctype);

                // Dates are joined with string concatenation, so a null date shows as the text
                // "null".
                holder.text(R.id.jbrqTv, "举办日期：" + model.getStartdatetime() + "至" + model.getEnddatetime());
                holder.text(R.id.bdsjTv, "报名日期：" + model.getApplystarttime() + "至" + model.getApplyendtime());
                GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + model.getPicurl(), (ImageView) holder.findViewById(R.id.competImg));
                ButtonView btv = (ButtonView) holder.findViewById(R.id.rigBtv);
                // Clears the button's outline, leaving just the colored status text.
                btv.setStrokeColorAndWidth(0, R.color.transparent);
                // Maps applystate "0", "1" and "2" to a label and color. Any other value blanks
                // the text but keeps whatever text color the recycled view last had.
                if ("0".equals(model.getApplystate())) {
                    btv.setText("待审核");
                    btv.setTextColor(getResources().getColor(R.color.mai_gongwen_color));
                } else if ("1".equals(model.getApplystate())) {
                    btv.setText("报名成功");
                    btv.setTextColor(getResources().getColor(R.color.green_300));
                } else if ("2".equals(model.getApplystate())) {
                    btv.setText("审核未通过");
                    btv.setTextColor(getResources().getColor(R.color.main_red));
                } else {
                    btv.setText("");
                }

            }

        };
        initRecyclerView(20);

    }

    @Override
    protected void bindEvent() {

        bindEvent("按大赛名称搜索");

        mAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View itemView, int position) {
                // ignore clicks while the list is refreshing or loading
                if (!RefreshState.None.equals(mRefreshLayout.getState())) {
                    return;
                }

                Bundle bundle = new Bundle();
                // The position indexes datas, the list the adapter displays, so it matches the
                // tapped row.
                CompetitionBean bean = datas.get(position);
                // The detail screen receives the competition id and its style, which is the same
                // "1"-or-other value that picks the row's type text.
                bundle.putString("competid", bean.getCompetid());
                bundle.putString("competstyle", bean.getCompetstyle());
                goNewActivity(MyCompettionDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected String parseData(JSONObject resData) {
        // Returns "" when the response has no "data" object. optString also yields "" when
        // "competlist" is absent, so the base class always receives a non-null string.
        String arrName = "";
        JSONObject data = resData.optJSONObject("data");
        if (data != null) {
            arrName = data.optString("competlist");
        }
        return arrName;
    }
}
