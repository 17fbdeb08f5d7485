/*
 * Lists booths already allocated (boothstatus 2) for the exhibition whose id comes from the host
 * activity's intent, loaded through CommRefreshFragment with a page size of 100 and read from
 * data.boothlist. Selection is switched on only when
 * BoothTogetherDistributionActivity.selectBooths is non-null at initData time. That static list is
 * the shared store of chosen booths and is also written by BoothTogetherUnallocatedFragment. After
 * each load, customData derives each booth's type and copies the half-check state from matching
 * stored booths, so choices survive reloads. Tapping a half-allocated booth toggles it in that
 * list and asks the activity to refresh.
 */
package com.galretra.technologyart.fragment.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.SpinnerUtil;
import com.galretra.technologyart.activity.exhibition.agent.BoothTogetherDistributionActivity;
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.bean.BoothBean;
import com.galretra.technologyart.constants.CommConstant;
import com.galretra.technologyart.network.HttpUrlConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 已分配
 */

public class BoothAllocatedFragment extends CommRefreshFragment<BoothBean> implements SpinnerUtil.SpinnerClickListener {


    private List<String> spinnerData = new ArrayList<>();//弹框数据
    private SpinnerUtil spinnerUtil;//弹框
    private int mPosition;//选中弹框位置
    /**
     * Read by onBindViewHolder, customData and bindEvent; while false, no item click listener is
     * set and the shared list is never read or changed.
     */
    private boolean isSelect;

    @Override
    protected void initData() {
        // The list's presence, not its contents, turns selection on: an empty but non-null list
        // still enables it.
        if (BoothTogetherDistributionActivity.selectBooths != null) {
            isSelect = true;
            spinnerUtil = new SpinnerUtil(getActivity());
            spinnerUtil.setSpinnerClickListener(this);
        }

        // pageSize, url, obg and map2 belong to CommRefreshFragment; map2 carries the request
        // parameters, and the exhibition id is null if the intent has no such extra.
        pageSize = 100;
        url = HttpUrlConfig.getAssistBoothlist();
        obg = new BoothBean();
        map2.put("boothstatus", "2");
        map2.put("exhibitionid", getActivity().getIntent().getStringExtra("exhibitionid"));


        mAdapter = new SmartRecyclerAdapter<BoothBean>(R.layout.item_booth_allocate) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, BoothBean bean, int i) {
                LinearLayout layout = (LinearLayout) holder.findViewById(R.id.halfLayout);
                ImageView imageView = (ImageView) holder.findViewById(R.id.mImg);
                TextView boothTypeTv = (TextView) holder.findViewById(R.id.boothTypeTv);
                boothTypeTv.setText(CommConstant.boothTypeMap.get(bean.getBoothtype()));
                if (isSelect) {
                    // Only an allocation string exactly equal to "0.5" shows the half marker; null
                    // or any other value, such as "0.50", hides it.
                    if ("0.5".equals(bean.getBoothallocation())) {
                        layout.setVisibility(View.VISIBLE);
                    } else {
                        layout.setVisibility(View.GONE);
                    }
                    CommUtil.setTextDtawable(getActivity(), boothTypeTv, R.drawable.xiala
                            , 0, 0, "right");
                } else {
                    CommUtil.setTextDtawable(getActivity(), boothTypeTv, R.drawable.xiala
                            , 0, 0, "right");
                    if ("0.5".equals(bean.getBoothallocation())) {
                        holder.findView(R.id.halfTv).setVisibility(View.VISIBLE);
                    } else {
                        holder.findView(R.id.halfTv).setVisibility(View.GONE);
                    }
                }

                // The check image mirrors isHalfChecked, which only customData and the item click
                // handler set.
                if (bean.isHalfChecked()) {
                    imageView.setImageResource(R.drawable.xuanze2);

                } else {
                    imageView.setImageResource(R.drawable.xuanze);
                }
                //展位号
                holder.text(R.id.boothNameTv, bean.getBoothnumber());
                //公司名
                holder.text(R.id.companyTv, bean.getCompanyName());
            }
        };
        initRecyclerView(2);
    }

    @Override
    protected void customData(List<BoothBean> data) {
        for (BoothBean datum : data) {
            // "0" in isdouble gives the type code dkk; any other value, including null, gives skk.
            // These codes are the keys boothTypeMap turns into labels.
            if ("0".equals(datum.getIsdouble())) {
                datum.setBoothtype("dkk");
            } else
                datum.setBoothtype("skk");
            //遍历，标记复制
            if (isSelect)
                for (BoothBean selectBooth : BoothTogetherDistributionActivity.selectBooths) {
                    // Matching relies on BoothBean.equals, so a freshly loaded bean picks up the
                    // half-check and the type chosen before the reload.
                    if (selectBooth.equals(datum)) {
                        datum.setHalfChecked(true);
                        datum.setBoothtype(selectBooth.getBoothtype());
                    }
                }
        }
        // Called once after the whole page is marked, so the activity sees every restored
        // selection; the cast requires the host to be BoothTogetherDistributionActivity.
        if (isSelect)//刷新按钮信息
            ((BoothTogetherDistributionActivity) getActivity()).updateBtnData();
    }

    @Override
    protected void bindEvent() {

        bindEvent(getString(R.string.booth_search_tip));
        if (isSelect)
            mAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    BoothBean bean = datas.get(i);
                    // Taps on booths that are not half-allocated are ignored, so only these can
                    // join the shared selection.
                    if ("0.5".equals(bean.getBoothallocation())) {
                        if (bean.isHalfChecked()) {
                            bean.setHalfChecked(false);
                            BoothTogetherDistributionActivity.selectBooths.remove(bean);
                        } else {
                            bean.setBoothallocation("0.5");
                            bean.setHalfChecked(true);
                            BoothTogetherDistributionActivity.selectBooths.add(bean);
                        }
                        //显示选中数
                        ((BoothTogetherDistributionActivity) getActivity()).updateBtnData();
                        // A full refresh redraws every row's check image after the toggle.
                        mAdapter.notifyDataSetChanged();
                    }

                }
            });

    }

    @Override
    protected String parseData(JSONObject jsonObject) {
        // Yields the boothlist value as a string for the base class, or null when the response has
        // no data object.
        JSONObject data = jsonObject.optJSONObject("data");
        if (data != null) {
            return data.optString("boothlist");
        }
        return null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_booth_unallocated;
    }

    @Override
    public void spinnerClick(int pos) {
        // The chosen label is mapped back through boothTypeMap, the same map that turns codes into
        // labels, so the lookup returns a code only if the map also holds the label as a key.
        BoothBean boothBean = datas.get(mPosition);
        String type = CommConstant.boothTypeMap.get(spinnerData.get(pos));
        boothBean.setBoothtype(type);
        //如果选中，则同步修改选中展位的值
        if (boothBean.isHalfChecked() && BoothTogetherDistributionActivity.selectBooths.contains(boothBean)) {
            BoothTogetherDistributionActivity.selectBooths.get(BoothTogetherDistributionActivity.selectBooths.indexOf(boothBean)).setBoothtype(type);
        }
    }
}
