/*
 * Generic paged list fragment. A subclass supplies url, an adapter, a sample item obg and
 * parseData; this class then posts signed page requests and fills a RecyclerView inside a
 * SmartRefreshLayout. initRecyclerView wires the views and the refresh and load-more listeners,
 * and loadData starts the first refresh. getData builds the parameters from pagenum, pageSize, the
 * search text and map2. The callback replaces the list on page 0 or appends on later pages,
 * advances pagenum after non-empty pages, and switches between the success, empty and failure
 * status pages. The static isLoad flag makes a visible fragment reload from page 0 on its next
 * resume.
 */
package com.galretra.technologyart.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.SignatureUtil;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.network.CommRefreshCallback;
import com.galretra.technologyart.network.NetState;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CommRefreshFragment<T> extends BaseFragment {
    protected RecyclerView mRecycleView;
    public SmartRefreshLayout mRefreshLayout;
    protected SmartRecyclerAdapter<T> mAdapter;
    public List<T> datas = new ArrayList<>();
    protected ClearEditText editText;
    private Activity activity;
    /**
     * Zero-based page index sent as pageindex; it is reset to 0 for refresh and search, and
     * incremented after each page that returns items.
     */
    protected int pagenum = 0;
    protected int pageSize = 10;
    protected Map<String, String> map = new ArrayMap<>();
    /**
     * Merged after the paging and search entries, so a key here overrides pageindex, pagesize or
     * condition.
     */
    public Map<String, String> map2 = new ArrayMap<>();
    /**
     * Static, so setting it from any instance affects every instance of every subclass; it is
     * cleared by loadData and by any parsed response.
     */
    public static boolean isLoad;
    protected View emptyview;
    /**
     * Only its runtime class is used, as the element type for fastjson when a page is parsed, so
     * it must be set before the first response arrives.
     */
    protected T obg;
    protected String url;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this.getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the fragment is visible and isLoad is set; type 1000 ends no refresh
        // or load-more animation in finishLoad.
        if (getUserVisibleHint()){
            if (isLoad) {
                isLoad = false;
                pagenum = 0;
                getData(1000, true);
            }
        }
    }

    /**
     * Views are found by fixed ids; mAdapter must be assigned before this call or setup stops
     * after a toast, and a dp of -1 skips the divider setup.
     */
    protected void initRecyclerView(int dp) {
        searchImg= view.findViewById(R.id.search_img);
        editText=  view.findViewById(R.id.editText);
        mRecycleView= view.findViewById(R.id.mRecycleView);
        mRefreshLayout= view.findViewById(R.id.mRefreshLayout);
        if (mRecycleView==null){
            MyToast.showNormal("请先实例化RecyclerView");
            return;
        }
        if (mAdapter==null){
            MyToast.showNormal("请先实例化adapter");
            return;
        }
        //初始化状态页面
        initLoadingStatusViewIfNeed(mRefreshLayout);

        if (dp != -1) {
            //分割线使用
            UIUtil.initRecyclerView(mRecycleView, dp);
        }

        mRecycleView.setAdapter(mAdapter);
        // With auto load-more off, the next page is requested only by a pull-up, which calls
        // getData with type 3000.
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 0 with type 2000, so finishLoad ends the
                // refresh animation.
                pagenum=0;
                getData(2000,false);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getData(3000,false);
            }
        });
        mRefreshLayout.setEnableLoadMore(true);
    }


    @Override
    protected void loadData() {
        // The first load; onResume need not load again.
        isLoad = false;
        // autoRefresh fires the refresh listener set in initRecyclerView, so initRecyclerView must
        // have run first.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void onLoadRetry() {
        pagenum=0;
        showLoadSuccess();
        mRefreshLayout.autoRefresh();
    }

    protected ImageView searchImg;
    protected void bindEvent(String hint) {
        if (editText==null){
            MyToast.showNormal("请实例化editText");
            return;
        }
        if (searchImg!=null){
            searchImg.setOnClickListener(v -> {
                // With empty text the icon only shows a toast; with any text it restarts from page
                // 0.
                if (!TextUtils.isEmpty(editText.getText())) {
                    pagenum=0;
                    getData(1000,true);
                }else {
                    MyToast.showNormal("请输入搜索条件");
                }
            });
        }


        editText.setHint(hint);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field reloads page 0 with an empty condition.
                if (s.length()==0) {
                    pagenum=0;
                    getData(1000,true);
                }
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches when the action comes with no KeyEvent, or on key down only.
                // Returning false keeps the default handling.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (TextUtils.isEmpty(v.getText())) {

                            MyToast.showNormal("请输入搜索条件");
                        } else {
                            pagenum=0;
                            getData(1000,true);
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void getData(int type, boolean showdilog) {
        // A 2000 or 3000 request still has its animation ended, so the layout does not keep
        // spinning when url is missing.
        if (StringUtils.isEmpty(url)) {
            MyToast.showNormal("url为空");
            finishLoad(type,false);
            return;
        }

        // map keeps its entries between calls; these keys are overwritten on each request.
        map.put("pageindex",""+pagenum);
        map.put("pagesize",""+pageSize);
        if (editText!=null) {
            searchText = editText.getText().toString();
            map.put("condition",searchText);
        }
        map.putAll(map2);
        // The signing result carries an android_sign entry, which is moved into the sign header
        // and removed so it is not also posted as a parameter.
        Map<String, String> mapNew = SignatureUtil.getSignatureNew(map);
        String sign = mapNew.get("android_sign");
        mapNew.remove("android_sign");
        OkGo.<String>post(url)
                .tag(CommRefreshFragment.this)
                .headers("sign",sign)
                .params(mapNew)
                .execute(new CommRefreshCallback(activity,showdilog) {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Without a network, only the refresh or load-more animation is ended
                        // here.
                        if (!NetState.isNetworkAvailable(activity)) {
                            //无网络,结束刷新
                            finishLoad(type,false);
                        }
                    }

                    @Override
                    public void parseJsonData(String data) {

                            // Every parsed response clears the reload flag, even a failed one.
                            isLoad = false;
                            if (TextUtils.isEmpty(data)) {
                                MyToast.showNormal("返回数据为空");
                                finishLoad(type, false);
                            } else {
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    if (jsonObject.optBoolean("result")) {
                                        showLoadSuccess();
                                        finishLoad(type, true);
                                        String data1 = parseData(jsonObject);

                                        // An empty list string shows the empty page and returns
                                        // early, so datas and pagenum stay unchanged and
                                        // customData is skipped.
                                        if (TextUtils.isEmpty(data1)) {
                                            showEmpty();
                                            return;
                                        }
                                        if (pagenum == 0) {
                                            datas.clear();
                                            datas.addAll(JSON.parseArray(data1, (Class<T>) obg.getClass()));
                                            if (emptyview != null) {
                                                if (datas.size() > 0) {
                                                    emptyview.setVisibility(View.GONE);
                                                } else {
                                                    emptyview.setVisibility(View.VISIBLE);
                                                }
                                            }
                                            mAdapter.refresh(datas);
                                            // A full first page keeps load-more open and a short
                                            // one closes it: with pageSize 10, 10 items allow
                                            // another pull, while 7 items end paging.
                                            if (datas.size() == pageSize) {
                                                mRefreshLayout.resetNoMoreData();
                                            } else {
                                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                                            }

                                            if (datas.size() > 0) {
                                                // pagenum becomes 1 after a non-empty first page, so
                                                // the next pull requests page 1.
                                                pagenum++;
                                            } else {
                                                showEmpty();
                                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                                            }

                                        } else {
                                            List<T> tList = JSON.parseArray(data1, (Class<T>) obg.getClass());

                                            if (tList.size() > 0) {
                                                pagenum++;
                                                datas.addAll(tList);
                                                mAdapter.loadMore(tList);
                                                // A later page shorter than pageSize is the last
                                                // one, e.g. 3 items after 20 are appended and
                                                // "loaded all" is shown; an empty page appends
                                                // nothing and leaves pagenum unchanged.
                                                if (tList.size() < pageSize) {
                                                    MyToast.showNormal("已加载全部");
                                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                                }
                                            } else {
                                                MyToast.showNormal("已加载全部");
                                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                                            }
                                        }
                                    } else {
                                        showLoadFailed();
                                        finishLoad(type, false);
                                        // Any failure code other than 4 shows the server message;
                                        // code 4 shows only the failure page.
                                        if (jsonObject.optInt("code") != 4) {
                                            MyToast.showError(jsonObject.optString("message"));
                                        }
                                    }

                                    //对返回数据进行二次处理
                                    if (datas.size() > 0) {
                                        customData(datas);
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
                        // A transport error shows the failure page, whose retry leads to
                        // onLoadRetry.
                        showLoadFailed();
                        finishLoad(type,false);
                    }
                });
    }

    protected void customData( List<T> tList) {
    }
    /**
     * Returns the JSON array text of the items in the response; an empty value shows the empty
     * page.
     */
    protected abstract String parseData(JSONObject jsonObject);

    private void finishLoad(int type, boolean success) {
        // Only types 2000 and 3000 have an animation to end; type 1000, used by search and resume
        // reloads, is ignored.
        switch (type){
            case 2000:
                mRefreshLayout.finishRefresh(success);
                break;
            case 3000:
                mRefreshLayout.finishLoadMore(success);
                break;

        }
    }
    private String searchText;




}
