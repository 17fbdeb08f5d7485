/*
 * Shows an agent the sign-up and payment totals for one exhibition and lets them start settlement.
 * One signed POST returns both the totals and a paged list of signed-up companies. On each
 * successful reply getData fills the header text views and then either replaces the list (pagenum
 * 0) or appends a page, while finishLoad closes whichever gesture started the request. The pay
 * button checks the detail bean passed in the "bean" extra, posts a payment request and hands the
 * returned order to CommPayActivity, closing this screen. The static isLoad flag makes onResume
 * reload from page zero while it is true.
 */
package com.galretra.technologyart.activity.exhibition.agent;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.SignatureUtil;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.exhibition.AgentExhibitionDetailsBean;
import com.galretra.technologyart.bean.exhibition.ExhibitionSignUpBean;
import com.galretra.technologyart.network.CommRefreshCallback;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.network.NetState;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @功能描述: 代理人 报名缴费统计页面
 */
public class RegistrationPaymentStatisticsActivity extends BaseActivity {
    @BindView(R.id.zjeTv)
    TextView zjeTv;
    @BindView(R.id.payBtn)
    ButtonView payBtn;
    @BindView(R.id.yjfrsTv)
    TextView yjfrsTv;
    @BindView(R.id.jfjeTv)
    TextView jfjeTv;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Built in initListView before initRecyclerView runs, because initRecyclerView refuses to
     * attach a null adapter.
     */
    protected SmartRecyclerAdapter<ExhibitionSignUpBean> mAdapter;

    /**
     * Read from the "bean" intent extra; getOrderInfo checks its order state, exhibition status,
     * order id and amounts on every pay tap.
     */
    private AgentExhibitionDetailsBean mAgentExhibitionDetailsBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_registration_payment_statistics;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("报名缴费统计");
        initListView();
        // The first load uses code 3000, so finishLoad reports its outcome through finishLoadMore;
        // true is passed to CommRefreshCallback as its loadProcess flag.
        getData(3000, true);
        mAgentExhibitionDetailsBean = (AgentExhibitionDetailsBean) getIntent().getSerializableExtra("bean");
    }

    private void initListView() {
        mAdapter = new SmartRecyclerAdapter<ExhibitionSignUpBean>(R.layout.item_agent_statistifcs) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, ExhibitionSignUpBean model, int position) {
                View divide = holder.findView(R.id.divide);
                // Only the first row hides its divide view; every later row shows it.
                if (position == 0) {
                    divide.setVisibility(View.GONE);
                } else {
                    divide.setVisibility(View.VISIBLE);
                }
                holder.text(R.id.comName, model.getCompanyname());
                holder.text(R.id.boothTv, model.getBoothvalue() + "个展位");
                holder.text(R.id.moneyTv, model.getAssistcountamount());
            }
        };
        // The style code 0 is handed unchanged to UIUtil.initRecyclerView.
        initRecyclerView(0);
    }

    /**
     * Placeholder text the pay button's label is compared with; while the button shows it,
     * settlement is refused.
     */
    private final String ffje = "金额未知";

    @SingleClick
    @OnClick(R.id.payBtn)
    public void onClick(View view) {
        getOrderInfo();
    }

    private void getOrderInfo() {
        // An order state of "1" stops here with a toast before any other check, so a settled order
        // is never posted again.
        if ("1".equals(mAgentExhibitionDetailsBean.getOrderstates())) {
            showToast("已结算");
            return;
        }
        // If the button still shows the unknown-amount text, a string-resource toast is shown
        // instead of paying.
        if (payBtn.getText().toString().equals(ffje)) {
            showToast(this.getString(R.string.qshzs));
            return;
        }
        // Payment is requested only when the exhibition status is "3"; any other status falls
        // through to the toast at the end.
        if ("3".equals(mAgentExhibitionDetailsBean.getExhibitionstatus())) {
            Map<String, String> map = new HashMap<>();
            map.put("exhibitionid", mAgentExhibitionDetailsBean.getExhibitionid());
            // With no order yet (orderid empty or "0"), the server gets the exhibition name and
            // total to pay; otherwise only the existing orderid is sent. exhibitionid is sent in
            // both cases.
            if (TextUtils.isEmpty(mAgentExhibitionDetailsBean.getOrderid()) || mAgentExhibitionDetailsBean.getOrderid().equals("0")) {
                map.put("exhibitionname", mAgentExhibitionDetailsBean.getExhibitionname());
                map.put("payamount", mAgentExhibitionDetailsBean.getTotalamount());
            } else {
                map.put("orderid", mAgentExhibitionDetailsBean.getOrderid());
            }
            HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getExhibitAssistPayment(), map, mContext).execute(new MyStrCallback(mContext) {
                @Override
                public void parseJsonData(String content) {
                    try {
                        JSONObject json = new JSONObject(content);
                        PrepaymentBean bean = new PrepaymentBean();
                        // getString throws JSONException if any of the three keys is missing,
                        // which skips navigation and only prints the trace.
                        bean.setOrderid(json.getString("orderid"));
                        bean.setOrdercode(json.getString("ordercode"));
                        bean.setSubject(json.getString("subject"));
                        // The amount comes from the local bean, not from the reply.
                        bean.setTotalamount(mAgentExhibitionDetailsBean.getTotalamount());
                        bean.setPayeetype("1");
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "费用结算");
                        // biztype "32" and payee type "1" are fixed values handed to
                        // CommPayActivity.
                        bundle.putString("biztype", "32");
                        bundle.putSerializable("bean", bean);
                        goNewActivity(CommPayActivity.class, bundle);
                        // Finishing removes this screen from the back stack, so leaving the
                        // payment screen does not return here.
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            showToast("请在展会结束后结算费用");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only while isLoad is set does resuming reset to page zero and reload with code 1000,
        // which finishLoad treats as having no gesture to close. parseJsonData clears isLoad on
        // any reply that reaches it.
        if (isLoad) {
            pagenum = 0;
            getData(1000, true);
        }
    }

    protected void initRecyclerView(int recycleViewtyle) {
        mRecycleView = findViewById(R.id.mRecycleView);
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        // Each missing piece is reported with a toast and leaves the list unconfigured.
        if (mRecycleView == null) {
            showToast("请先实例化RecyclerView");
            return;
        }
        if (mAdapter == null) {
            showToast("请先实例化adapter");
            return;
        }
        initLoadingStatusViewIfNeed(mRefreshLayout);
        UIUtil.initRecyclerView(mRecycleView, recycleViewtyle);
        mRecycleView.setAdapter(mAdapter);
        // Auto load-more is off, so further pages are fetched only through the explicit load-more
        // gesture handled below.
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page zero, so parseJsonData replaces the list
                // instead of appending.
                pagenum = 0;
                getData(2000, false);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more keeps pagenum, which parseJsonData advanced after the previous
                // non-empty page.
                getData(3000, false);
            }
        });
        mRefreshLayout.setEnableLoadMore(true);
    }

    /**
     * 加载失败后点击重试的事件处理，子类可重写此方法处理自己的逻辑
     */
    @Override
    protected void onLoadRetry() {
        // Resets to page zero, then triggers the refresh gesture, which runs the onRefresh
        // listener and so calls getData with code 2000.
        pagenum = 0;
        showLoadSuccess();
        mRefreshLayout.autoRefresh();
    }

    /**
     * Zero-based page index sent as pageindex. It rises only after a non-empty page arrives, and
     * while it is 0 the next reply replaces the list.
     */
    protected int pagenum = 0;
    /**
     * A page shorter than this marks the end of the data.
     */
    protected int pageSize = 20;
    /**
     * Holds only the first page; later pages go straight to the adapter through loadMore.
     */
    protected List<ExhibitionSignUpBean> datas = new ArrayList<>();

    protected void getData(final int type, boolean loadProcess) {
        Map<String, String> map = new HashMap<>();
        map.put("pageindex", pagenum + "");
        map.put("pagesize", pageSize + "");
        map.put("exhibitionid", getIntent().getStringExtra("exhibitionid"));
        // SignatureUtil returns the map with an android_sign entry; the signature is moved into
        // the sign header and removed from the form parameters.
        map = SignatureUtil.getSignatureNew(map);
        String sign = map.get("android_sign");
        map.remove("android_sign");
        // Tagging with this activity lets OkGo cancel its requests by that tag.
        OkGo.<String>post(HttpUrlConfig.getPaymentStatistics())
                .tag(this)
                .headers("sign", sign)
                .params(map)
                .execute(new CommRefreshCallback(this, loadProcess) {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Without a network, the gesture is closed as failed right away.
                        if (!NetState.isNetworkAvailable(RegistrationPaymentStatisticsActivity.this)) {
                            finishLoad(type, false);
                        }
                    }

                    @Override
                    public void parseJsonData(String content) {
                        // Any reply that reaches here, even an empty one or one with result false,
                        // clears the failed view and isLoad.
                        showLoadSuccess();
                        isLoad = false;
                        if (TextUtils.isEmpty(content)) {
                            MyToast.showNormal("返回数据为空");
                            finishLoad(type, false);
                        } else {
                            try {
                                JSONObject json = new JSONObject(content);
                                if (json.optBoolean("result")) {
                                    finishLoad(type, true);
                                    JSONObject data = json.optJSONObject("data");
                                    // totalamount fills both zjeTv and jfjeTv, and count fills
                                    // yjfrsTv.
                                    setTextString(zjeTv, data.optString("totalamount"));
                                    setTextString(yjfrsTv, data.optString("count"));
                                    setTextString(jfjeTv, data.optString("totalamount"));
                                    String listArr = data.optString("applylist");
                                    // A missing or empty applylist shows the empty view without
                                    // touching pagenum or the existing rows.
                                    if (TextUtils.isEmpty(listArr)) {
                                        showEmpty();
                                    } else {
                                        if (pagenum == 0) {
                                            datas.clear();
                                            datas.addAll(JSON.parseArray(listArr, ExhibitionSignUpBean.class));
                                            mAdapter.refresh(datas);
                                            // Example with pageSize 20: 20 rows on page zero keep
                                            // load-more open and pagenum becomes 1; 7 rows mark no
                                            // more data; 0 rows show the empty view.
                                            if (datas.size() == pageSize) {
                                                mRefreshLayout.resetNoMoreData();
                                            } else {
                                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                                            }
                                            if (datas.size() > 0) {
                                                pagenum++;
                                            } else {
                                                showEmpty();
                                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                                            }
                                        } else {
                                            List<ExhibitionSignUpBean> list = JSON.parseArray(listArr, ExhibitionSignUpBean.class);
                                            // Example with pageSize 20: a 20-row page is appended
                                            // and advances pagenum; 12 rows are appended, advance
                                            // pagenum and end paging; 0 rows only end paging.
                                            if (list.size() > 0) {
                                                pagenum++;
                                                mAdapter.loadMore(list);
                                                if (list.size() < pageSize) {
                                                    showToast("已加载全部");
                                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                                }
                                            } else {
                                                showToast("已加载全部");
                                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                                            }
                                        }
                                    }
                                } else {
                                    finishLoad(type, false);
                                    // Failures with code 4 close the gesture silently; other codes
                                    // show the server message.
                                    if (json.optInt("code") != 4) {
                                        showToast(json.optString("message"));
                                    }
                                }
                            } catch (JSONException e) {
                                MyToast.showError("返回数据格式有误");
                                finishLoad(type, false);
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A request error shows the failure view, whose retry action is handled by
                        // onLoadRetry.
                        showLoadFailed(); //请求失败
                        finishLoad(type, false);
                    }
                });
    }

    /**
     * Static and public, so one value is shared by every instance and can be set before this
     * screen resumes.
     */
    public static boolean isLoad = false;//全局查看该页面初始化刷新数据；

    /**
     * Type codes: 1000 is the onResume reload, which has no gesture to close; 2000 is
     * pull-to-refresh; 3000 is load-more and the first load. Both branches pass isSuccess to the
     * layout.
     */
    private void finishLoad(int type, boolean isSuccess) {
        switch (type) {
            // Any code not listed matches no case and closes nothing.
            case 1000:
                break;
            case 2000:
                mRefreshLayout.finishRefresh(isSuccess);
                break;
            case 3000:
                mRefreshLayout.finishLoadMore(isSuccess);
                break;
        }
    }
}
