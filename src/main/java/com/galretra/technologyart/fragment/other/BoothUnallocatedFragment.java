/*
 * Lists unallocated booths (boothstatus 1) for the exhibition in the host intent. When
 * BoothDistributionActivity.selectBooths is non-null at initData, the user can pick whole booths
 * and change each one's type. Choices live in that static list: each toggle stores allocation
 * "1.0", passes the list's size to the activity and redraws the list. Tapping a row's type label
 * opens a spinner of type labels, and spinnerClick writes the choice back to the row and its
 * stored copy. After each load, customData derives default types and restores choices.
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
import com.galretra.technologyart.activity.exhibition.agent.BoothDistributionActivity;
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.bean.BoothBean;
import com.galretra.technologyart.constants.CommConstant;
import com.galretra.technologyart.network.HttpUrlConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 展位列表
 */

public class BoothUnallocatedFragment extends CommRefreshFragment<BoothBean> implements SpinnerUtil.SpinnerClickListener {


    private List<String> spinnerData = new ArrayList<>();//弹框数据
    private SpinnerUtil spinnerUtil;//弹框
    private int mPosition;//选中弹框位置
    /**
     * Set once in initData; while false, the check image is hidden, the type label has no click,
     * and no item click is attached.
     */
    private boolean isSelect;

    @Override
    protected void initData() {
        // Only the list's presence matters here; an empty non-null list still enables selection.
        if (BoothDistributionActivity.selectBooths != null) {
            isSelect = true;
            spinnerUtil = new SpinnerUtil(getActivity());
            spinnerUtil.setSpinnerClickListener(this);
        }

        pageSize = 100;
        url = HttpUrlConfig.getAssistBoothlist();
        obg = new BoothBean();
        map2.put("boothstatus", "1");
        map2.put("exhibitionid", getActivity().getIntent().getStringExtra("exhibitionid"));


        mAdapter = new SmartRecyclerAdapter<BoothBean>(R.layout.item_booth_unallocate) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final BoothBean model, int i) {
                ImageView imageView = (ImageView) holder.findViewById(R.id.mImg);
                final TextView boothTypeTv = (TextView) holder.findViewById(R.id.boothTypeTv);

                boothTypeTv.setText(CommConstant.boothTypeMap.get(model.getBoothtype()));
                if (isSelect) {

                    CommUtil.setTextDtawable(getActivity(), boothTypeTv, R.drawable.xiala
                            , 15, 15, "right");
                    imageView.setVisibility(View.VISIBLE);

                    // Registered on every bind. The tap records the row position in mPosition so
                    // spinnerClick, called when an option is picked, knows which booth in datas to
                    // change.
                    holder.viewClick(R.id.boothTypeTv, new SmartViewHolder.OnViewItemClickListener() {
                        @Override
                        public void onViewItemClick(View v, int position) {
                            //选择类型
                            spinnerData.clear();
                            if ("0".equals(model.getIsdouble()))//0代开口
                                spinnerData.add(getString(R.string.daikaikou));
                            else
                                spinnerData.add(getString(R.string.shuangkaikou));
                            spinnerData.add(getString(R.string.guangdi));
                            spinnerUtil.showSpinner(boothTypeTv, spinnerData, 12.0F);
                            mPosition = position;

                        }
                    }, i);

                } else {
                    CommUtil.setTextDtawable(getActivity(), boothTypeTv, R.drawable.xiala
                            , 0, 0, "right");
                    imageView.setVisibility(View.GONE);
                }

                // The check image follows isChecked, which only the item click handler and
                // customData set.
                if (model.isChecked()) {
                    imageView.setImageResource(R.drawable.xuanze2);

                } else {
                    imageView.setImageResource(R.drawable.xuanze);
                }
                //展位号
                holder.text(R.id.boothNameTv, model.getBoothnumber());
            }
        };
        initRecyclerView(2);
    }

    @Override
    protected void customData(List<BoothBean> data) {
        for (BoothBean datum : data) {
            // "0" gives the code dkk and anything else, including null, gives skk. These codes are
            // the boothTypeMap keys for the label.
            if ("0".equals(datum.getIsdouble())) {
                datum.setBoothtype("dkk");
            } else
                datum.setBoothtype("skk");
            //遍历，标记复制
            if (isSelect)
                for (BoothBean selectBooth : BoothDistributionActivity.selectBooths) {
                    // A match by equals marks the fresh bean checked and restores the type chosen
                    // before the reload.
                    if (selectBooth.equals(datum)) {
                        datum.setChecked(true);
                        datum.setBoothtype(selectBooth.getBoothtype());
                    }
                }
        }
        // Passes the size of the whole shared list, not of this page, so selections from earlier
        // loads are counted too.
        if (isSelect)//刷新按钮信息
            ((BoothDistributionActivity) getActivity()).updateBtnData(BoothDistributionActivity.selectBooths.size());
    }

    @Override
    protected void bindEvent() {

        bindEvent(getString(R.string.booth_search_tip));
        if (isSelect)
            mAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    BoothBean booth = datas.get(i);
                    // A checked booth is removed from the shared list. An unchecked one gets
                    // allocation "1.0" and is appended, so two stored booths plus this tap report
                    // 3.
                    if (booth.isChecked()) {
                        booth.setChecked(false);
                        BoothDistributionActivity.selectBooths.remove(booth);
                    } else {
                        booth.setBoothallocation("1.0");
                        booth.setChecked(true);
                        BoothDistributionActivity.selectBooths.add(booth);
                    }
                    //显示选中数
                    ((BoothDistributionActivity) getActivity()).updateBtnData(BoothDistributionActivity.selectBooths.size());
                    mAdapter.notifyDataSetChanged();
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
        // Uses the row saved by the type-label tap; the chosen label is mapped back to a code
        // through boothTypeMap, which needs the label as a key.
        BoothBean boothBean = datas.get(mPosition);
        String type = CommConstant.boothTypeMap.get(spinnerData.get(pos));
        boothBean.setBoothtype(type);
        //如果选中，则同步修改选中展位的值
        if (boothBean.isChecked()) {
            if (BoothDistributionActivity.selectBooths.contains(boothBean))
                BoothDistributionActivity.selectBooths.get(BoothDistributionActivity.selectBooths.indexOf(boothBean)).setBoothtype(type);
        }

    }
}
