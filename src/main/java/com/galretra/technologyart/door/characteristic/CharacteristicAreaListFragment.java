/*
 * Fragment form of the characteristic-area list, used as the first tab of
 * DoorCharacteristicActivity. It uses the same page size of 50, province filter and parsing as the
 * activity version. It takes its context from getActivity() and opens CharacteristicActivity
 * through the fragment's startActivity helper. The province names come from each response, and a
 * spinner choice reloads from page zero.
 */
package com.galretra.technologyart.door.characteristic;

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
import com.galretra.technologyart.base.CommRefreshFragment;
import com.galretra.technologyart.bean.door.CharacteristicAreaListBean;
import com.galretra.technologyart.network.HttpUrlConfig;

import java.util.List;

import org.json.JSONObject;

public class CharacteristicAreaListFragment extends CommRefreshFragment<CharacteristicAreaListBean>
        implements SpinnerUtil.SpinnerClickListener {
    @BindView(R.id.selectTv)
    TextView selectTv;
    /**
     * Holds the province names from the most recent response that had a data object, and is null
     * before that.
     */
    private List<String> spinnerData;
    private SpinnerUtil spinnerUtil;

    @Override
    protected void initData() {
        pageSize = 50;
        // getActivity() is used as the context, so initData must run while the fragment is
        // attached.
        spinnerUtil = new SpinnerUtil(getActivity());
        spinnerUtil.setSpinnerClickListener(this);
        // Starts unfiltered with an empty province, which spinnerClick overwrites.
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
            // fastjson reads the "province" string as a JSON array of names. The list itself is
            // returned as raw text to the base class.
            spinnerData = JSON.parseArray(dataObject.optString("province"), String.class);
            return dataObject.optString("list");
        } else {
            return "";
        }
    }

    @Override
    public void spinnerClick(int index) {
        // The chosen name stays in map2, so later refreshes and page loads keep the filter.
        map2.put("province", spinnerData.get(index));
        // pagenum is reset before the reload so results restart at the first page.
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
                startActivity(CharacteristicActivity.class);
                break;
            case R.id.selectTv:
                spinnerUtil.showSpinner(selectTv, spinnerData);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_characteristic_area_list;
    }

}
