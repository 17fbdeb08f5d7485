/*
 * Lists unallocated booths (boothstatus 1) for the exhibition in the host intent and lets each be
 * chosen whole or half for joint allocation. Choices go into the static
 * BoothTogetherDistributionActivity.selectBooths, which is shared with the host activity and the
 * allocated list. Nothing here checks that list for null or the host for its type, so both must be
 * set up first. Each row has two exclusive toggles that set the allocation to "1.0" or "0.5";
 * every change updates the activity and redraws the whole list. After each load, customData
 * restores choices from the shared list.
 */
package com.galretra.technologyart.fragment.other;

import android.view.View;
import android.widget.ImageView;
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
 * 展位列表 待分配
 */

public class BoothTogetherUnallocatedFragment extends CommRefreshFragment<BoothBean> implements SpinnerUtil.SpinnerClickListener {

    private List<String> spinnerData = new ArrayList<>();//弹框数据
    private SpinnerUtil spinnerUtil;//弹框
    private int mPosition;//选中弹框位置


    @Override
    protected void initData() {

        // Built unconditionally, since this list is always in selection mode; choices come back
        // through spinnerClick.
        spinnerUtil = new SpinnerUtil(getActivity());
        spinnerUtil.setSpinnerClickListener(this);

        pageSize = 100;
        url = HttpUrlConfig.getAssistBoothlist();
        obg = new BoothBean();
        // Status 1 asks for booths not yet allocated; BoothAllocatedFragment calls the same
        // endpoint with 2.
        map2.put("boothstatus", "1");
        map2.put("exhibitionid", getActivity().getIntent().getStringExtra("exhibitionid"));


        mAdapter = new SmartRecyclerAdapter<BoothBean>(R.layout.item_booth_together_unallocate) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final BoothBean model, int i) {
                ImageView oneImg = (ImageView) holder.findViewById(R.id.oneImg);
                ImageView halfImg = (ImageView) holder.findViewById(R.id.halfImg);

                // If both flags were somehow set, whole wins; the click handlers below keep them
                // exclusive.
                if (model.isOneChecked()) {
                    oneImg.setImageResource(R.drawable.xuanze2);
                    halfImg.setImageResource(R.drawable.xuanze);
                } else if (model.isHalfChecked()) {
                    halfImg.setImageResource(R.drawable.xuanze2);
                    oneImg.setImageResource(R.drawable.xuanze);
                } else {
                    oneImg.setImageResource(R.drawable.xuanze);
                    halfImg.setImageResource(R.drawable.xuanze);
                }
                //展位号
                holder.text(R.id.boothNameTv, model.getBoothnumber());

                // Attached on every bind and capturing the bound model, so a tap changes that bean
                // directly rather than looking it up by position.
                holder.viewClick(R.id.oneLayout
                        , new SmartViewHolder.OnViewItemClickListener() {
                            @Override
                            public void onViewItemClick(View view, int position) {
                                // Tapping an already whole booth deselects it. Otherwise the booth
                                // becomes whole, drops any half choice and goes through addBooth,
                                // so a booth switched from half keeps a single stored entry.
                                if (model.isOneChecked()) {
                                    model.setOneChecked(false);
                                    BoothTogetherDistributionActivity.selectBooths.remove(model);
                                } else {
                                    model.setOneChecked(true);
                                    model.setHalfChecked(false);
                                    model.setBoothallocation("1.0");
                                    addBooth(model);
                                }

                                //显示选中数
                                ((BoothTogetherDistributionActivity) getActivity()).updateBtnData();
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        , i);
                holder.viewClick(R.id.halfLayout
                        , new SmartViewHolder.OnViewItemClickListener() {
                            @Override
                            public void onViewItemClick(View view, int position) {
                                // Mirror of the whole toggle: a booth stored at "1.0" tapped here
                                // loses its whole flag, becomes half-checked and is stored with
                                // "0.5".
                                if (model.isHalfChecked()) {
                                    model.setHalfChecked(false);
                                    BoothTogetherDistributionActivity.selectBooths.remove(model);
                                } else {
                                    model.setHalfChecked(true);
                                    model.setOneChecked(false);
                                    model.setBoothallocation("0.5");
                                    addBooth(model);
                                }
                                //显示选中数
                                ((BoothTogetherDistributionActivity) getActivity()).updateBtnData();
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        , i);


                TextView boothTypeTv = (TextView) holder.findViewById(R.id.boothTypeTv);

                CommUtil.setTextDtawable(getActivity(), boothTypeTv, R.drawable.xiala
                        , 0, 0, "right");
                // A type code missing from boothTypeMap leaves the label with null text.
                boothTypeTv.setText(CommConstant.boothTypeMap.get(model.getBoothtype()));
            }
        };

        initRecyclerView(2);
    }


    /**
     * Never appends a second equal entry. An existing equal entry is removed and this bean
     * appended, so the stored object becomes the one whose flags were just set, and it moves to
     * the end of the list.
     */
    private void addBooth(BoothBean boothBean) {
        if (!BoothTogetherDistributionActivity.selectBooths.contains(boothBean))
            BoothTogetherDistributionActivity.selectBooths.add(boothBean);
        else {
            BoothTogetherDistributionActivity.selectBooths.remove(boothBean);
            BoothTogetherDistributionActivity.selectBooths.add(boothBean);
        }
    }

    @Override
    protected void customData(List<BoothBean> data) {
        for (BoothBean datum : data) {
            if ("0".equals(datum.getIsdouble())) {
                datum.setBoothtype("dkk");
            } else {
                datum.setBoothtype("skk");
            }
            //遍历，标记复制
            for (BoothBean selectBooth : BoothTogetherDistributionActivity.selectBooths) {
                if (selectBooth.equals(datum)) {
                    if (selectBooth.isOneChecked()) {
                        datum.setOneChecked(true);
                        datum.setBoothtype(selectBooth.getBoothtype());
                        continue;
                    } else if (selectBooth.isHalfChecked()) {
                        datum.setHalfChecked(true);
                        datum.setBoothtype(selectBooth.getBoothtype());
                    }
                }
            }
        }
        ((BoothTogetherDistributionActivity) getActivity()).updateBtnData();
    }

    @Override
    protected void bindEvent() {
        bindEvent(getString(R.string.booth_search_tip));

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
        BoothBean boothBean = datas.get(mPosition);
        String type = CommConstant.boothTypeMap.get(spinnerData.get(pos));
        // The label picked in the spinner is turned back into a type code through boothTypeMap
        // before it is stored on the row's bean.
        boothBean.setBoothtype(type);
        //如果选中，则同步修改选中展位的值
        if (boothBean.isOneChecked() || boothBean.isHalfChecked()) {
            if (BoothTogetherDistributionActivity.selectBooths.contains(boothBean)) {
                BoothTogetherDistributionActivity.selectBooths
                        .get(BoothTogetherDistributionActivity.selectBooths.indexOf(boothBean)).setBoothtype(type);
            }
        }
    }
}
