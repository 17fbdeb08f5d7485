/*
 * Lets the user choose categories, shown grouped, from a list fetched for one exhibition and
 * optionally one competition id. Categories passed in through the "bean" extra start checked. The
 * list and adapter are built only after the response is parsed. Confirming requires at least one
 * selection; it then posts a CategoryEvent with the request code and the adapter's selection and
 * closes the screen.
 */
package com.galretra.technologyart.activity.exhibition;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.adapter.ExhibitionCategoryAdapter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.event.CategoryEvent;
import com.galretra.technologyart.bean.exhibition.ChildBean;
import com.galretra.technologyart.bean.exhibition.GroupBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xaop.annotation.SingleClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 选择品类
 */
public class SelectCategoryActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;

    private ExhibitionCategoryAdapter adapter;
    /**
     * Starts with the preselected children and is handed to the adapter; confirmation reads the
     * adapter's getSelectList.
     */
    private List<ChildBean> selectList = new ArrayList<>();//最终选择的数据
    private List<GroupBean> list;
    private String compeid;
    /**
     * Read from the "code" extra (default 0), passed to the adapter and sent back unchanged in
     * CategoryEvent.
     */
    private int code;
    /**
     * Categories chosen earlier, used only to mark matching children as checked.
     */
    private List<ChildBean> childBeans;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_exhibition_group;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("选择品类");
        titlebarRight.setVisibility(View.VISIBLE);
        titlebarRight.setText("确定");
        code = getIntent().getIntExtra("code", 0);
        compeid = getIntent().getStringExtra("competid");
        childBeans = (List<ChildBean>) getIntent().getSerializableExtra("bean");
        getData(getIntent().getStringExtra("exhibitionid"));
    }

    private void initData() {

        for (GroupBean groupBean : list) {
            // Groups without a categorylist take their sublist instead, so the loop below and the
            // adapter both read categorylist.
            if (groupBean.getCategorylist() == null) {
                groupBean.setCategorylist(groupBean.getSublist());
            }
            for (ChildBean childBean : groupBean.getCategorylist()) {
                // Matching uses ChildBean.equals, and break stops at the first match. If two
                // passed entries equal one child, that child is checked and added only once.
                for (int i = 0; i < childBeans.size(); i++) {
                    if (childBean.equals(childBeans.get(i))) {
                        childBean.setCheck(true);
                        selectList.add(childBean);
                        break;
                    }
                }
            }
        }

        RecyclerView recycler = findViewById(R.id.recyclerview);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExhibitionCategoryAdapter(list, selectList, code);
        recycler.setAdapter(adapter);

        // The adapter has just been given its data, so this refresh repeats what setAdapter
        // already triggers.
        adapter.notifyDataSetChanged();
    }


    @SingleClick
    @OnClick({R.id.titlebar_right})
    public void onClick(View view) {
        // adapter stays null until a response is parsed, so an early tap only shows the toast.
        if (adapter != null && adapter.getSelectList().size() > 0) {
            EventBus.getDefault().post(new CategoryEvent(code, adapter.getSelectList()));
            finish();
        } else
            showToast("请至少选择一个类别");
    }

    //获取展会类别
    private void getData(String exhibitionid) {
        Map<String, String> map = new ArrayMap<>();
        map.put("exhibitionid", exhibitionid);
        // The competition id is sent only when non-empty.
        if (!TextUtils.isEmpty(compeid)) {
            map.put("competid", compeid);
        }
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getSpecialtytypeList(), map, mContext)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String json) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // optString gives an empty string when "typelist" is missing. If
                            // parsing yields null, initData is skipped and no list is shown.
                            list = JSON.parseArray(jsonObject.optString("typelist"), GroupBean.class);
                            if (list != null) {
                                initData();
                            }
                        } catch (JSONException e) {
                            showToast(getString(R.string.jsonErrot));
                            e.printStackTrace();
                        }
                    }
                });
    }
}
