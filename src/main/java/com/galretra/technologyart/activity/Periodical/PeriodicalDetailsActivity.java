/*
 * Shows one article of a periodical passed in as a serialized ArticlelistBean, with its title,
 * optional author, creator and HTML abstract, and a list of downloadable attachments. The
 * "position" extra numbers the screen title, so the caller's zero-based index becomes a count from
 * one. Tapping an attachment requests storage write permission and starts the download only after
 * it is granted.
 */
package com.galretra.technologyart.activity.Periodical;

import android.Manifest;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.BigDecimalUtil;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.Utils.OpenFiles;
import com.galretra.technologyart.adapter.CheckPermissionAdapter;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.AnnexBean;
import com.galretra.technologyart.bean.PeriodicalBean;
import com.galretra.technologyart.network.HttpUrlConfig;

public class PeriodicalDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.auto)
    TextView auto;
    @BindView(R.id.create)
    TextView create;
    @BindView(R.id.jieshao)
    TextView jieshao;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.fujian_layout)
    LinearLayout fujian_layout;
    PeriodicalBean.ArticlelistBean articlelistBean;
    @Override
    public void initViews(Bundle savedInstanceState) {
        // A missing position defaults to 0, which still titles the screen as the first article.
        int position=getIntent().getIntExtra("position",0);
        initTitleView("第" + BigDecimalUtil.toChineseLower(position+1) + "篇");
        articlelistBean= (PeriodicalBean.ArticlelistBean) getIntent().getSerializableExtra("ArticlelistBean");
        // Without the article extra the screen keeps only its title; no text field or list is
        // filled.
        if(articlelistBean==null){
            return;
        }
        tvTitle.setText(articlelistBean.getArticletitle());
        // Author and creator lines are made visible and prefixed only when their values are
        // non-empty; otherwise their visibility is left as the layout sets it.
        if(!TextUtils.isEmpty(articlelistBean.getAuthor())) {
            auto.setVisibility(View.VISIBLE);
            auto.setText("作者："+articlelistBean.getAuthor());
        }
        if(!TextUtils.isEmpty(articlelistBean.getCreater())) {
            create.setVisibility(View.VISIBLE);
            create.setText("制作者："+articlelistBean.getCreater());
        }
        if(!TextUtils.isEmpty(articlelistBean.getArticleabstract())) {
            // The abstract is HTML, rendered with an image getter bound to jieshao and a custom
            // tag handler.
            jieshao.setText(Html.fromHtml(articlelistBean.getArticleabstract(), new MImageGetter(PeriodicalDetailsActivity.this,jieshao), new DetailTagHandler(PeriodicalDetailsActivity.this)));
        }
        // The attachment section appears only when the file list has entries and is hidden
        // otherwise.
        if(articlelistBean.getFilelist().size()>0){
            fujian_layout.setVisibility(View.VISIBLE);
            listView.setAdapter(new CommonListAdapter<AnnexBean>(mContext, articlelistBean.getFilelist(), R.layout.item_annex2) {
                @Override
                public void convert(ViewHolder holder, final AnnexBean model, int position) {
                    holder.setText(R.id.fileName,model.getFilename());
                    holder.getView(R.id.itemLayout).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The download runs only in onPermissionOk, so a denied request starts
                            // nothing here; the URL is the file host plus the attachment's
                            // filepath.
                            SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new CheckPermissionAdapter() {
                                @Override
                                public void onPermissionOk(Permission permission) {
                                    OpenFiles.downLoadFile(HttpUrlConfig.ADDRESS_FILE + model.getFilepath(), PeriodicalDetailsActivity.this);
                                }
                            });
                        }
                    });
                }
            });
        }else {
            fujian_layout.setVisibility(View.GONE);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_periodicals_detail;
    }

    @OnClick(R.id.backBt)
    public void onClick() {
        finish();
    }
}
