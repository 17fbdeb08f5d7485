/*
 * Lists the certificates attached to one exhibition application, fetched by exhibitionapplyid, and
 * lets the user add, edit or delete them unless the screen was opened read-only with look_over.
 * initViews reads the intent ids and builds the title bar and adapter. onResume reloads the list
 * whenever the static isLoad flag is set, and a parsed response clears it. Loading and deleting
 * both post a NumEvent tagged credentials with the current count and refresh the adapter from the
 * shared credentialsBeans list. Add and edit both open AddCredentials2Activity through goDetails,
 * with a null bean for a new certificate.
 */
package com.galretra.technologyart.activity.exhibition;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.CredentialsBean;
import com.galretra.technologyart.event.NumEvent;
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

public class CettificateListActivity extends BaseActivity {
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;

    private SmartRecyclerAdapter<CredentialsBean> mAdapter;
    /**
     * Reload flag checked in onResume. initViews sets it so the next resume fetches the list, and
     * loadData clears it once a response arrives. Being public and static, any code can set it to
     * force a refresh on the next resume.
     */
    public static boolean isLoad = false;
    private String exhibitionapplyid;
    private String assistid;
    /**
     * Last loaded list, which delCertificate edits in place; it is null until loadData has parsed
     * a response.
     */
    private List<CredentialsBean> credentialsBeans;
    /**
     * True when the intent's look_over extra is set; it keeps the add action and the per-row edit
     * and delete buttons hidden.
     */
    private boolean isLook;
    private String exhibitionid;

    @Override
    public void initViews(Bundle savedInstanceState) {
        isLoad = true;
        exhibitionapplyid = getIntent().getStringExtra("exhibitionapplyid");
        exhibitionid = getIntent().getStringExtra("exhibitionid");
        assistid = getIntent().getStringExtra("assistid");
        initLoadingStatusViewIfNeed(mRecycleView);

        // Without an application id there is no key for the list request or the detail screens, so
        // the activity closes before the adapter is built.
        if (TextUtils.isEmpty(exhibitionapplyid)) {
            showToast("id为空");
            finish();
            return;
        }
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches only when flagged, so coming back from another screen reloads only if something
        // set isLoad in the meantime.
        if (isLoad) {
            loadData();
        }
    }

    private void initData() {
        initTitleView("证件信息");
        isLook = getIntent().getBooleanExtra("look_over",false);
        // The add action in the title bar is made visible only in editable mode.
        if (!isLook){
            titlebarRight.setVisibility(View.VISIBLE);
            titlebarRight.setText("新增证件");
        }
        UIUtil.initRecyclerView(mRecycleView, 40);
        // Rows show the exhibitor name, mobile and ID card number. Edit and delete buttons are
        // shown and bound only when editable; isLook does not change after this point, so every
        // row is treated alike.
        mRecycleView.setAdapter(mAdapter = new SmartRecyclerAdapter<CredentialsBean>(R.layout.itrm_cretificate_list) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, CredentialsBean model, int position) {
                holder.text(R.id.nameEt, model.getExhibitorname());
                holder.text(R.id.phoneEt, model.getExhibitormobile());
                holder.text(R.id.cardIDEt, model.getExhibitoridcard());
                if (!isLook) {
                    holder.findView(R.id.bianJiBtn).setVisibility(View.VISIBLE);
                    holder.findView(R.id.deletBtn).setVisibility(View.VISIBLE);
                    holder.viewClick(R.id.bianJiBtn, new SmartViewHolder.OnViewItemClickListener() {
                        @Override
                        public void onViewItemClick(View view, int itemPosition) {
                            // Edit passes the row's bean so the detail screen opens with its
                            // values.
                            goDetails(model, "修改证件");
                        }
                    }, position);
                    holder.viewClick(R.id.deletBtn, new SmartViewHolder.OnViewItemClickListener() {
                        @Override
                        public void onViewItemClick(View view, int itemPosition) {
                            // Deletion runs only after the confirm button; cancel just dismisses
                            // the dialog.
                            DialogLoader.getInstance().showConfirmDialog(CettificateListActivity.this,
                                    "提示", "确定删除吗？", "确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            delCertificate(model);
                                        }
                                    }, "取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                        }
                    }, position);
                }
            }
        });
    }

    /**
     * Deletes one certificate by its exhibitioncertificateid and, on success, updates the local
     * list instead of refetching. Example: deleting the only item leaves 0, so a count of 0 is
     * posted, the adapter is refreshed empty and the empty state is shown.
     */
    private void delCertificate(CredentialsBean model) {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "certificate");
        map.put("id", model.getExhibitioncertificateid());
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getExhibitDeleteworks(), map, mContext)
                .execute(new MyStrCallback(CettificateListActivity.this) {
                    @Override
                    public void parseJsonData(String result) {
                        showToast("已删除");
                        credentialsBeans.remove(model);
                        EventBus.getDefault().post(new NumEvent("credentials", credentialsBeans.size()));
                        mAdapter.refresh(credentialsBeans);
                        if (credentialsBeans.size() == 0) {
                            showEmpty();
                        }
                    }
                });
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("exhibitionapplyid", exhibitionapplyid);
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getUserCertificatelist(), map, mContext)
                .execute(new MyStrCallback(CettificateListActivity.this) {
                    @Override
                    public void parseJsonData(String result) {
                        try {
                            // Cleared before parsing, so even a malformed response does not
                            // trigger another load on the next resume.
                            isLoad = false;
                            JSONObject jsonObject = new JSONObject(result);
                            credentialsBeans = JSON.parseArray(jsonObject.getString("certificatedatalist"), CredentialsBean.class);
                            // A null parse result leaves the previous list, count and view state
                            // unchanged.
                            if (credentialsBeans != null) {
                                EventBus.getDefault().post(new NumEvent("credentials", credentialsBeans.size()));
                                mAdapter.refresh(credentialsBeans);

                                // An empty array still refreshes the adapter and posts a count of
                                // 0 before the empty state is shown.
                                if (credentialsBeans.size() > 0) {
                                    showLoadSuccess();
                                } else {
                                    showEmpty();
                                }
                            }
                        } catch (JSONException e) {
                            showLoadFailed();
                            e.printStackTrace();
                            showToast(getString(R.string.jsonErrot));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showLoadFailed();
                    }
                });
    }

    @Override
    protected void onLoadRetry() {
        // Leaves the failure view before refetching; a new failure shows it again through onError
        // or the parse handler.
        showLoadSuccess();
        loadData();
    }

    /**
     * Builds the extras shared by add and edit: bean is null for add, and userid is passed on from
     * this activity's own intent.
     */
    private void goDetails(CredentialsBean model, String title) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", model);
        bundle.putString("title", title);
        bundle.putString("exhibitionid", exhibitionid);
        bundle.putString("exhibitionapplyid", exhibitionapplyid);
        bundle.putString("assistid", assistid);
        bundle.putString("userid", getIntent().getStringExtra("userid"));
        goNewActivity(AddCredentials2Activity.class, bundle);
    }

    /**
     * SingleClick filters repeated taps, so one tap opens one add screen.
     */
    @SingleClick
    @OnClick(R.id.titlebar_right)
    public void onClick(View view) {
        // 新增证件
        goDetails(null, "新增证件");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cettificate_list;
    }
}
