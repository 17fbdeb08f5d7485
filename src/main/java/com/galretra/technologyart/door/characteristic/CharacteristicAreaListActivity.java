/*
 * Shows a paged list of characteristic areas that can be filtered by province. Each list response
 * also carries the province choices, and parseData stores them in spinnerData. Tapping selectTv
 * shows them through SpinnerUtil. Choosing one writes it into map2, resets pagenum and reloads
 * through getData. The ljsqBtn button opens CharacteristicActivity.
 */
package com.galretra.technologyart.door.characteristic;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.SpinnerUtil;
import com.galretra.technologyart.activity.characteristic.CharacteristicActivity;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.door.CharacteristicAreaListBean;
import com.galretra.technologyart.network.HttpUrlConfig;

import java.util.List;

import org.json.JSONObject;

public class CharacteristicAreaListActivity extends CommRefreshListActivity<CharacteristicAreaListBean>
        implements SpinnerUtil.SpinnerClickListener {
    @BindView(R.id.selectTv)
    TextView selectTv;
    /**
     * Replaced by every response that has a data object. It stays null until the first such
     * response, and that null is what showSpinner receives if selectTv is tapped earlier.
     */
    private List<String> spinnerData;
    private SpinnerUtil spinnerUtil;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Overrides the inherited page size before initRecyclerView runs, so the requests use 50.
        pageSize = 50;
        spinnerUtil = new SpinnerUtil(mContext);
        spinnerUtil.setSpinnerClickListener(this);
        initTitleView("特色区域");
        // The request starts with an empty province. spinnerClick later replaces it with the
        // chosen name.
        map2.put("province", "");
        obg = new CharacteristicAreaListBean();
        mAdapter = new SmartRecyclerAdapter<CharacteristicAreaListBean>(R.layout.item_characteristic_area) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, CharacteristicAreaListBean lineInfo, int position) {
                holder.text(R.id.nameTv, lineInfo.getCharacteristicname());
                holder.text(R.id.timeTv, lineInfo.getValiditytermstart());
            }
        };
        url = HttpUrlConfig.getCharacteristicAreaList();
        initRecyclerView(2);
    }

    @Override
    protected String parseData(JSONObject jsonObject) {
        JSONObject dataObject = jsonObject.optJSONObject("data");
        if (dataObject != null) {
            // Province choices are refreshed alongside the list on each response, so the spinner
            // always offers the latest server set.
            spinnerData = JSON.parseArray(dataObject.optString("province"), String.class);
            return dataObject.optString("list");
        } else {
            return "";
        }
    }

    @Override
    public void spinnerClick(int index) {
        // index refers to the list that was passed to showSpinner. A response parsed between
        // showing and choosing could change which name it selects.
        map2.put("province", spinnerData.get(index));
        // pagenum is reset to 0 so the filtered reload starts from the first page instead of
        // appending to the old results.
        pagenum = 0;
        getData(1000, true);
    }

    @Override
    protected void bindEvent() {

    }

    @OnClick({R.id.selectTv, R.id.ljsqBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ljsqBtn:
                goNewActivity(CharacteristicActivity.class);
                break;
            case R.id.selectTv:
                spinnerUtil.showSpinner(selectTv, spinnerData);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_characteristic_area_list;
    }

}
