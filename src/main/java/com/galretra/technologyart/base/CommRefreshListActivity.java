/*
 * Base screen for paged lists that loads items from a server through OkGo and shows them in a
 * refreshable RecyclerView. Subclasses supply url, a sample item obg, an adapter and parseData,
 * then call initRecyclerView and, if they have a search box, bindEvent. Each request fills the
 * shared map in a fixed order (page index and size, search text, map2, then keyList/valueList
 * pairs), signs it, and sends it as GET or POST depending on isGet. Pull-down refresh, search,
 * retry and flagged resumes all set pagenum to 0 before calling getData, while load-more keeps the
 * current pagenum. The response callback replaces the list for page 0, appends for later pages,
 * and advances pagenum after each page that returned items.
 */
package com.galretra.technologyart.base;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CommRefreshListActivity<T> extends BaseActivity {
    /**
     * Holds the items shown in mAdapter: it is cleared and refilled for page 0 and extended for
     * later pages, in step with the refresh and loadMore calls on the adapter.
     */
    public List<T> datas = new ArrayList<>();

    protected RecyclerView mRecycleView;
    protected EditText editText;
    protected ImageView searchImg;
    public SmartRefreshLayout mRefreshLayout;
    protected SmartRecyclerAdapter<T> mAdapter;
    /**
     * pagenum is the index of the next page to request; it only advances after a page that
     * returned items, so a failed or empty load-more asks for the same index again next time.
     */
    protected int pagenum = 0, pageSize = 10;//page 页码 ,0开始;    pageSize 一页显示的数量
    /**
     * Request parameters are kept between calls: each getData overwrites pageindex, pagesize and
     * condition, but any other key added earlier stays in the map.
     */
    protected Map<String, String> map = new ArrayMap<>();
    /**
     * Copied into map on every request after the paging and search keys, so a key with the same
     * name here replaces theirs.
     */
    protected Map<String, String> map2 = new ArrayMap<>();
    /**
     * When false, getData adds no pageindex or pagesize keys.
     */
    protected boolean isPaging = true;
    protected boolean caogao = false;
    /**
     * If empty, getData shows a toast and sends nothing.
     */
    protected String url;
    protected View emptyview;
    protected View gloadingLayout;
    /**
     * True sends a GET request, false sends a POST, with the same signed parameters either way.
     */
    protected boolean isGet;
    /**
     * Sample instance of T whose runtime class tells fastjson what to build from the array,
     * because T itself is erased; it must be set before any response is parsed.
     */
    protected T obg;
    /**
     * keyList and valueList are paired by index and applied last by putParm, so valueList needs at
     * least as many entries as keyList.
     */
    protected List<String> keyList = new ArrayList<>();
    protected List<String> valueList = new ArrayList<>();
    /**
     * Static, so it is shared by every subclass: setting it true makes the next list screen that
     * resumes reload page 0 and then clear the flag.
     */
    public static boolean isLoad = false;
    private String searchText;


    @Override
    protected void onResume() {
        super.onResume();
        if (isLoad) {
            pagenum = 0;
            // Flag 1000 leaves the refresh layout alone, so this reload runs without a pull or
            // load-more indicator.
            getData(1000, true);
            isLoad = false;
        }
    }

    /**
     * Looks up the list views by id and connects them to mAdapter and the refresh listeners.
     * mAdapter must already be set, otherwise only a toast appears and nothing is connected.
     * realGridSize is passed as is to UIUtil.initRecyclerView.
     */
    protected void initRecyclerView(int realGridSize) {
        searchImg = findViewById(R.id.search_img);
        editText = findViewById(R.id.editText);
        mRecycleView = findViewById(R.id.mRecycleView);
        mRefreshLayout = findViewById(R.id.mRefreshLayout);

        if (mRecycleView == null) {
            showToast("请先实例化RecyclerView");
            return;
        }
        if (mAdapter == null) {
            showToast("请先实例化adapter");
            return;
        }
        initLoadingStatusViewIfNeed(mRefreshLayout);
        UIUtil.initRecyclerView(mRecycleView, realGridSize);
        mRecycleView.setAdapter(mAdapter);
        // With auto load-more off, the next page loads only when the user pulls up, which calls
        // the listener below with flag 3000.
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down always restarts from the first page, so the response replaces the
                // whole list.
                pagenum = 0;
                getData(2000, false);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pagenum is not reset here, so the request asks for the index that the last
                // successful page advanced to.
                getData(3000, false);
            }
        });

        mRefreshLayout.setEnableLoadMore(true);
        // This fires onRefresh, which performs the first load, so onResume need not load again.
        isLoad = false;
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void onLoadRetry() {
        // Switches the loading status to success before autoRefresh, which runs onRefresh and
        // reloads page 0 with flag 2000.
        pagenum = 0;
        showLoadSuccess();
        mRefreshLayout.autoRefresh();
    }

    /**
     * Must run after initRecyclerView, which is where editText and searchImg are looked up; before
     * that editText is null and only a toast appears.
     */
    protected void bindEvent(String hint) {
        if (editText == null) {
            showToast("请实例化editText");
            return;
        }

        if (searchImg != null) {
            searchImg.setOnClickListener(v -> {
                // The search icon fetches only when the box has text; an empty box just shows a
                // prompt.
                if (!TextUtils.isEmpty(editText.getText())) {
                    pagenum = 0;
                    getData(1000, true);
                } else {
                    showToast("请输入搜索条件");
                }
            });
        }

        editText.setHint(hint);
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box reloads the unfiltered first page at once; other edits send
                // nothing until the user submits.
                if (s.length() == 0) {
                    pagenum = 0;
                    getData(1000, true);
                }
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search runs when a KeyEvent comes with the action or the search action
                    // is sent. Returning false leaves the default handling in place.
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (TextUtils.isEmpty(v.getText())) {
                            showToast("请输入搜索条件");
                        } else {
                            pagenum = 0;
                            getData(1000, true);
                        }
                    }
                }
                return false;
            }
        });

    }


    /**
     * @param flag 1000 刷新（搜索、重新加载） 2000 下拉刷新 3000 加载更多
     */
    protected void getData(final int flag, final boolean isGetCount) {
        // Even without a url, finishLoad still closes the pull or load-more animation that started
        // this call.
        if (StringUtils.isEmpty(url)) {
            showToast("url为空");
            finishLoad(flag, false);
            return;
        }

        if (isPaging) {
            //分页的化 获取分页的参数
            map.put("pageindex", pagenum + "");
            map.put("pagesize", pageSize + "");
        }

        // condition is sent whenever the screen has a search box, as an empty string when the box
        // is empty.
        if (editText != null) {
            //这边搜索
            searchText = editText.getText().toString();
            map.put("condition", searchText);
        }
        //自定义的参数
        if (!map2.isEmpty()) {
            map.putAll(map2);
        }
        // These pairs go in last, so they override any key set above, including paging and map2
        // keys.
        putParm(keyList, valueList);

        //签名
        Map<String, String> signMap = SignatureUtil.getSignatureNew(map);
        String keys = signMap.get("android_sign");
        signMap.remove("android_sign");
        Request<String, ? extends Request> okGo;
        if (isGet) {
            okGo = OkGo.<String>get(url).tag(this).headers("sign", keys).params(signMap);
        } else {
            okGo = OkGo.<String>post(url).tag(this).headers("sign", keys).params(signMap);
        }
        okGo.execute(new CommRefreshCallback(this, isGetCount) {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // With no network, the pull or load-more animation is closed as failed right away.
                if (!NetState.isNetworkAvailable(CommRefreshListActivity.this)) {
                    finishLoad(flag, false);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A transport error shows the failed status and closes the animation; datas and
                // pagenum stay unchanged.
                showLoadFailed();
                finishLoad(flag, false);
            }

            @Override
            public void parseJsonData(String s) {
                if (TextUtils.isEmpty(s)) {
                    MyToast.showNormal("返回数据为空");
                    finishLoad(flag, false);
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // Only a true result counts as success; a missing or false result takes
                        // the failure branch below.
                        if (jsonObject.optBoolean("result")) {
                            showLoadSuccess();
                            finishLoad(flag, true);
                            String parseData = parseData(jsonObject);
                            // parseData returns the JSON array text of the page; if that text is
                            // empty, the empty state shows and datas and pagenum stay as they
                            // were.
                            if (TextUtils.isEmpty(parseData)) {
                                showEmpty();
                                return;
                            }
                            // With pageSize 10: if page 0 returns 10 items, no-more-data is reset
                            // and pagenum becomes 1; if it returns 7, load-more is marked finished
                            // and pagenum becomes 1; if it returns 0, the empty state shows and
                            // pagenum stays 0.
                            if (pagenum == 0) {
                                datas.clear();
                                datas.addAll(JSON.parseArray(parseData, (Class<T>) obg.getClass()));
                                if (emptyview != null) {
                                    if (datas.size() > 0) {
                                        emptyview.setVisibility(View.GONE);
                                    } else {
                                        emptyview.setVisibility(View.VISIBLE);
                                    }
                                }
                                mAdapter.refresh(datas);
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
                                // With pageSize 10 and pagenum 1: if 4 items return, they are
                                // appended, pagenum becomes 2, and the toast and no-more-data
                                // follow; if 0 items return, only the toast and no-more-data
                                // happen.
                                List<T> OtherList = JSON.parseArray(parseData,
                                        (Class<T>) obg.getClass());
                                if (OtherList.size() > 0) {
                                    pagenum++;
                                    datas.addAll(OtherList);
                                    mAdapter.loadMore(OtherList);
                                    if (OtherList.size() < pageSize) {
                                        showToast("已加载全部");
                                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                                    }
                                } else {
                                    showToast("已加载全部");
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            finishLoad(flag, false);
                            showLoadFailed();
                            // Failures with code 4 show the failed status without the server
                            // message.
                            if (jsonObject.optInt("code") != 4)
                                showToast(jsonObject.optString("message"));
                        }
                    } catch (JSONException e) {
                        // A body that is not valid JSON closes the animation as failed and leaves
                        // the list as it was.
                        MyToast.showError("返回数据格式有误");
                        finishLoad(flag, false);
                        e.printStackTrace();
                    }

                }
            }


        });
    }

    /**
     * Flags 2000 and 3000 close their animation with the success argument, and 1000 leaves the
     * layout untouched.
     */
    private void finishLoad(int flag, boolean success) {
        switch (flag) {
            case 1000:

                break;
            case 2000:
                mRefreshLayout.finishRefresh(success);
                break;
            case 3000:
                mRefreshLayout.finishLoadMore(success);
                break;
        }
    }

    /**
     * getData calls this with the keyList and valueList fields just before signing; a subclass can
     * override it to put its own keys into map at that point.
     */
    protected void putParm(List<String> keyList, List<String> valueList) {
        for (int i = 0; i < keyList.size(); i++) {
            map.put(keyList.get(i), valueList.get(i));
        }
    }

    /**
     * 解析数据
     */
    protected abstract String parseData(JSONObject jsonObject);

}
