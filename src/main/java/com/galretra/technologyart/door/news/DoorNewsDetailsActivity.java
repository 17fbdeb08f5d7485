/*
 * Shows one news item in detail. initViews picks the endpoint from the intent's code extra, then
 * loadData posts the newsid extra. When a BannerBean comes back, setData renders its HTML body
 * and, if there are attachments, shows the attachment section and fills its list. setData reads
 * the code extra again to choose the body field, so field and endpoint always match: code 14 pairs
 * getNewsInfo with getContent, and any other value pairs getNewsInforInfo with getNewscontent.
 * Tapping an attachment requests storage read and write permissions and downloads the file only
 * when both are granted.
 */
package com.galretra.technologyart.door.news;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.OpenFiles;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.AnnexBean;
import com.galretra.technologyart.bean.BannerBean;
import com.galretra.technologyart.bean.UContentBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.NoScrollListView;

import java.util.List;
import java.util.Map;

/**
 * Describe:相关咨询的详情
 */

public class DoorNewsDetailsActivity extends BaseActivity {

    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.listView)
    NoScrollListView listView;
    @BindView(R.id.fujian_layout)
    LinearLayout fujianLayout;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.dateTv)
    TextView dateTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_details;
    }

    private UContentBean contentBean;
    private String url;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A null or empty title extra falls back to a fixed default title, which is also passed to
        // initTitleView.
        String title = TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "相关资讯" : getIntent().getStringExtra("title");
        initTitleView(title);

        // The attachment section starts hidden and only setData makes it visible, so an item
        // without files never shows an empty section.
        fujianLayout.setVisibility(View.GONE);
        // Without LinkMovementMethod, links in the rendered HTML would show but taps on them would
        // do nothing.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());

        // Calling equals on the literal means a missing code extra goes to the else branch instead
        // of throwing.
        if ("14".equals(getIntent().getStringExtra("code"))) {
            url = HttpUrlConfig.getNewsInfo();
        } else {
            url = HttpUrlConfig.getNewsInforInfo();
        }
        // loadData reads the url field, so it must run after url is set above.
        loadData(getIntent().getStringExtra("newsid"));

    }

    private void loadData(String newsid) {
        // A null or empty id shows a failure toast and closes the screen without sending any
        // request.
        if (com.galretra.technologyart.Utils.xui.StringUtils.isEmpty(newsid)) {
            showToast("获取失败");
            finish();
            return;
        }

        Map<String, String> map = new ArrayMap<>();
        map.put("newsid", newsid);
        // parseJsonData receives the response data string and maps it onto BannerBean with
        // fastjson; a null result leaves the screen unchanged.
        HttpUrlConfig.getCommPostRequest(url, map, mContext).execute(new MyStrCallback(mContext) {

            @Override
            public void parseJsonData(String data) {
                BannerBean bean = JSON.parseObject(data, BannerBean.class);
                if (bean != null)
                    setData(bean);
            }
        });
    }

    private void setData(BannerBean bean) {

        String content;
        // This repeats the check from initViews so the body field matches the endpoint that was
        // called.
        if ("14".equals(getIntent().getStringExtra("code"))) {
            content = bean.getContent();
        } else {
            content = bean.getNewscontent();
        }
        if (!TextUtils.isEmpty(content)) {
            // Only the exact strings "<span> " and "</span> ", each with its trailing space, are
            // removed before parsing. For example, "<span> Hi</span> there" becomes "Hithere". The
            // image getter supplies drawables for img tags, and the tag handler receives tags that
            // Html does not handle itself.
            contentTv.setText(Html.fromHtml(content.replaceAll("<span> ", "").replaceAll("</span> ", ""),
                    new MImageGetter(mContext, contentTv), new DetailTagHandler(mContext)));
        }

        // A null list and an empty list both leave the attachment section hidden.
        if (bean.getFilelist() != null && bean.getFilelist().size() > 0) {
            fujianLayout.setVisibility(View.VISIBLE);
            initAnnexList(bean.getFilelist());
        }
    }


    /**
     * Each row shows the file name, and the whole row layout is the tap target.
     */
    private void initAnnexList(List<AnnexBean> fileList) {
        listView.setAdapter(new CommonListAdapter<AnnexBean>(mContext, fileList, R.layout.item_annex) {
            @Override
            public void convert(ViewHolder holder, final AnnexBean model, int position) {
                holder.setText(R.id.annexName, model.getFilename());
                holder.getView(R.id.annexLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both permissions must be granted before the download starts; any refusal
                        // only shows a toast.
                        SoulPermission.getInstance().checkAndRequestPermissions(
                                Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                , new CheckRequestPermissionsListener() {
                                    @Override
                                    public void onAllPermissionOk(Permission[] allPermissions) {
                                        // The download URL is ADDRESS_FILE followed by the
                                        // attachment's relative filepath; model is final so the
                                        // nested listeners can capture it.
                                        OpenFiles.downLoadFile(HttpUrlConfig.ADDRESS_FILE + model.getFilepath(), mContext);
                                    }

                                    @Override
                                    public void onPermissionDenied(Permission[] refusedPermissions) {
                                        MyToast.showNormal("权限被拒绝");
                                    }
                                });
                    }
                });
            }
        });
    }
}
