/*
 * Shows the products attached to one exhibition application in a list fetched from the server by
 * application id. Unless the screen is opened read-only, the user can also add (at most three),
 * edit or delete them. initViews reads the intent extras and closes the screen when the
 * application id is empty. onResume fetches whenever the static isLoad flag is true: initViews
 * sets it and a parsed response clears it, and because it is public static it can also be set from
 * outside to force a refetch. Each load and each delete posts a NumEvent tagged "opus" with the
 * current count. Viewing, editing and adding all open AddOpusActivity through goDetails, which
 * forwards the same ids.
 */
package com.galretra.technologyart.activity.exhibition;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.OpusBean;
import com.galretra.technologyart.event.NumEvent;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description :参展产品列表界面
 */
public class OpusListActivity extends BaseActivity {
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;

    /**
     * Created in initData, which runs only when an application id is present.
     */
    private SmartRecyclerAdapter<OpusBean> mAdapter;
    /**
     * Last list parsed from the server, and the same list given to the adapter. It is null until
     * the first parsed response; the add button, item clicks and deletion all read it.
     */
    List<OpusBean> opusBeans;
    /**
     * Read-only mode, taken from the "look_over" extra (default false). When true, the add button
     * and the per-item edit and delete buttons are never shown.
     */
    private boolean isLook;
    /**
     * Static, so it is shared by every instance of this screen. True means the next onResume
     * fetches the list.
     */
    public static boolean isLoad;
    private String exhibitionapplyid;
    private String exhibitionid;
    private String assistid;
    /**
     * Optional hint, shown in tipTv only when non-empty.
     */
    private String productintroductiontips;

    /**
     * @return 布局文件
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_opus_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        isLoad=true;
        productintroductiontips = getIntent().getStringExtra("productintroductiontips");
        exhibitionapplyid = getIntent().getStringExtra("exhibitionapplyid");
        exhibitionid = getIntent().getStringExtra("exhibitionid");
        assistid = getIntent().getStringExtra("assistid");
        initLoadingStatusViewIfNeed(mRefreshLayout);
        // Every request here is keyed by this id, so without it the screen shows a toast and
        // finishes instead of loading.
        if (TextUtils.isEmpty(exhibitionapplyid)) {
            showToast("id为空");
            finish();
        } else {
            initData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After creation this is true, so the first onResume loads. Later resumes skip the request
        // until the flag is set again.
        if (isLoad){
            loadData();
        }
    }

    private void initData() {

        if (!TextUtils.isEmpty(productintroductiontips)) {
            TextView tv = findViewById(R.id.tipTv);
            tv.setVisibility(View.VISIBLE);
            tv.setText(productintroductiontips);
        }

        isLook = getIntent().getBooleanExtra("look_over", false);
        if (!isLook) {
            titlebarRight.setVisibility(View.VISIBLE);
            titlebarRight.setText("新增产品");
        }
        initTitleView("产品信息");
        // Refresh and load-more are both disabled: the whole list arrives in one request with no
        // paging.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);

        UIUtil.initRecyclerView(mRecycleView, 2);

        mAdapter = new SmartRecyclerAdapter<OpusBean>(R.layout.itrm_opus_list) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, OpusBean model, int position) {
                holder.text(R.id.zpmcTv, model.getWorkname());
                holder.text(R.id.ssplTv, "所属品类：" + model.getSpecialtytypename());
                holder.text(R.id.zuoZhelTv, "作        者：" + model.getWorkauthor());
                GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + model.getThumbpath(), (ImageView) holder.findViewById(R.id.opusImg));
                // The edit and delete buttons are made visible and wired only in edit mode. In
                // read-only mode they keep the layout's own visibility.
                if (!isLook) {
                    holder.findView(R.id.bianJiBtn).setVisibility(View.VISIBLE);
                    holder.findView(R.id.deletBtn).setVisibility(View.VISIBLE);
                    holder.viewClick(R.id.bianJiBtn, new SmartViewHolder.OnViewItemClickListener() {
                        @Override
                        public void onViewItemClick(View view, int position) {
                            goDetails(model, "修改产品");
                        }
                    }, position);

                    holder.viewClick(R.id.deletBtn, new SmartViewHolder.OnViewItemClickListener() {
                        @Override
                        public void onViewItemClick(View view, int position) {
                            // Deletion runs only after confirmation. Both buttons dismiss the
                            // dialog first.
                            DialogLoader.getInstance().showConfirmDialog(OpusListActivity.this, "提示", "确定删除吗？",
                                    "确定", (dialog, which) -> {
                                        dialog.dismiss();
                                        delOpus(model);
                                    }, "取消", (dialog, which) -> dialog.dismiss());
                        }
                    }, position);
                }
            }
        };
        mRecycleView.setAdapter(mAdapter);
    }


    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("exhibitionapplyid", exhibitionapplyid);
        // Posts the application id; the products come back as the "worksdatalist" array of the
        // response.
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getUserWorksList(), map, mContext)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String json) {
                        try {
                            // Cleared before parsing, so even a response that fails to parse stops
                            // repeat loads on later resumes.
                            isLoad = false;
                            JSONObject jsonObject = new JSONObject(json);
                            opusBeans = JSON.parseArray(jsonObject.getString("worksdatalist"), OpusBean.class);
                            // If parsing yields null, the adapter and the count are left unchanged
                            // and the empty view is shown below.
                            if (opusBeans != null) {
                                EventBus.getDefault().post(new NumEvent("opus", opusBeans.size()));
                                mAdapter.refresh(opusBeans);
                            }
                            // With two products the content view is shown. An empty array still
                            // refreshes the adapter and posts a count of 0, then shows the empty
                            // view.
                            if (opusBeans != null && opusBeans.size() > 0) {
                                showLoadSuccess();
                            } else
                                showEmpty();
                        } catch (JSONException e) {
                            showLoadFailed();
                            e.printStackTrace();
                            showToast(getString(R.string.jsonErrot));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request shows the failure view, from which onLoadRetry issues
                        // the request again.
                        showLoadFailed();
                    }
                });
    }

    @Override
    protected void onLoadRetry() {
        // Switches back to the content state, then refetches; the callbacks set the final state.
        showLoadSuccess();
        loadData();
    }

    /*删除产品*/
    private void delOpus(OpusBean bean) {
        Map<String, String> map = new ArrayMap<>();
        // The server identifies the item to delete by type "work" and the product's
        // exhibitionworksid.
        map.put("type", "work");
        map.put("id", bean.getExhibitionworksid());
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getExhibitDeleteworks(), map, mContext)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String json) {
                        showToast("已删除");
                        // The local list is updated only after the server replies, and it is not
                        // fetched again. For example, deleting the only product leaves size 0, so
                        // a count of 0 is posted and the empty view is shown.
                        opusBeans.remove(bean);
                        EventBus.getDefault().post(new NumEvent("opus", opusBeans.size()));
                        mAdapter.refresh(opusBeans);
                        if (opusBeans.size() == 0) {
                            showEmpty();
                        }
                    }
                });
    }

    @Override
    protected void bindEvent() {
        mAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View itemView, int position) {
                // The position indexes opusBeans, which is the list last given to
                // mAdapter.refresh.
                goDetails(opusBeans.get(position), "查看产品");
            }
        });
    }

    //进入详情
    final void goDetails(OpusBean opusBean, String title) {
        // The bean is null when adding, and the title string tells the form which mode it is in.
        // The userid extra is passed through from this screen's own intent.
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", opusBean);
        bundle.putString("title", title);
        bundle.putString("exhibitionid", exhibitionid);
        bundle.putString("exhibitionapplyid", exhibitionapplyid);
        bundle.putString("assistid", assistid);
        bundle.putString("userid", getIntent().getStringExtra("userid"));
        goNewActivity(AddOpusActivity.class, bundle);
    }

    @SingleClick
    @OnClick({R.id.titlebar_right})
    public void onClick(View view) {
        // Before the first parsed response the count is unknown, so the tap is ignored.
        if (opusBeans == null) {
            return;
        }
        // With two products the empty add form opens; with three only the toast appears.
        if (opusBeans.size() < 3) {
            goDetails(null, "新增产品");
        } else {
            showToast("最多只能添加3件产品");
        }
    }
}
