/*
 * Fetches one official document by the id passed in the intent and shows its title, issue date,
 * HTML body and attachment list. initViews reads the "id" extra and calls loadData, which posts it
 * as officialdocumentid. On success the callback parses the reply into a DocumentMsgBean and hands
 * it to setData. Tapping an attachment row starts a download only once the external-storage write
 * permission is granted. Closing the screen sets the static isLoad flag, which
 * DocumentItemClickListener also sets just before opening this screen.
 */
package com.galretra.technologyart.activity.home;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.Utils.OpenFiles;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.adapter.CheckPermissionAdapter;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.AnnexBean;
import com.galretra.technologyart.bean.DocumentMsgBean;
import com.galretra.technologyart.bean.UContentBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;

import java.util.Map;

/**
 * 公文详情
 */
public class DocumentDetailsActivity extends BaseActivity {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.zgmTv)
    TextView zgmTv;
    @BindView(R.id.fujian_layout)
    LinearLayout fujian_layout;
    private UContentBean contentBean;

    @Override
    public int getLayoutId() {
        // NewsDetailsActivity uses the same layout, so this screen switches on the views it needs
        // in setData.
        return R.layout.activity_news_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("公文详情");

        // The id comes from the bundle built by DocumentItemClickListener; a missing extra gives
        // null, which loadData checks before anything else.
        loadData(getIntent().getStringExtra("id"));
    }

    /**
     * 获取公文详情
     * @param id
     */
    private void loadData(String id) {
        // With an empty id the screen shows a toast and closes at once, so no request is sent and
        // setData never runs.
        if (StringUtils.isEmpty(id)) {
            showToast("获取失败");
            finish();
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("officialdocumentid", id);
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getUserNoticeInfoUrl(), params, mContext)
                .execute(new MyStrCallback(mContext) {
                    @Override
                    public void parseJsonData(String data) {
                        // A null parse result skips setData, leaving every view as the layout left
                        // it.
                        DocumentMsgBean noticeBean = JSON.parseObject(data, DocumentMsgBean.class);
                        if (noticeBean != null) {
                            setData(noticeBean);
                        }
                    }
                });
    }

    private void setData(DocumentMsgBean documentMsgBean) {
        // These three views are made visible only once a document has actually arrived.
        zgmTv.setVisibility(View.VISIBLE);
        titleTv.setVisibility(View.VISIBLE);
        dateTv.setVisibility(View.VISIBLE);

        setTextString(titleTv, documentMsgBean.getDocumenttitle());
        setTextString(dateTv, documentMsgBean.getIssuedate());


        //公文内容赋值
        if (!TextUtils.isEmpty(documentMsgBean.getDocumentcontent())) {
            // Html.fromHtml gets MImageGetter for img tags and DetailTagHandler for tags it does
            // not handle itself; an empty body leaves contentTv untouched.
            contentTv.setText(Html.fromHtml(documentMsgBean.getDocumentcontent(), new MImageGetter(mContext, contentTv), new DetailTagHandler(mContext)));
        }

        // A null or empty filelist hides the attachment block instead of showing an empty list.
        if (documentMsgBean.getFilelist() != null && documentMsgBean.getFilelist().size() > 0) {
            fujian_layout.setVisibility(View.VISIBLE);
            listView.setAdapter(new CommonListAdapter<AnnexBean>(mContext, documentMsgBean.getFilelist(), R.layout.item_annex2) {
                @Override
                public void convert(ViewHolder holder, AnnexBean model, int position) {
                    holder.setText(R.id.fileName, model.getFilename());
                    holder.getView(R.id.itemLayout).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The permission check runs on every tap, and the download is started
                            // only from onPermissionOk.
                            SoulPermission.getInstance().checkAndRequestPermission(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    new CheckPermissionAdapter() {
                                        @Override
                                        public void onPermissionOk(Permission permission) {
                                            // The download URL is the ADDRESS_FILE prefix joined
                                            // directly with the attachment's filepath.
                                            OpenFiles.downLoadFile(HttpUrlConfig.ADDRESS_FILE
                                                    + model.getFilepath(), DocumentDetailsActivity.this);
                                        }
                                    });
                        }
                    });
                }
            });
        } else {
            fujian_layout.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy and raises the shared static flag again as the details
        // screen closes.
        DocumentListActivity.isLoad = true;
    }
}
