/*
 * Shows one periodical fetched by its "mgzid" intent extra and links to its articles, its
 * electronic edition and its subscription payment. initViews fires a POST request whose callback
 * parses the JSON into periodical, then fills the header views and the article list. Until that
 * parse succeeds periodical is null, so the click handlers check it first.
 */
package com.galretra.technologyart.activity.Periodical;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.BigDecimalUtil;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.PeriodicalBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.textview.label.LabelImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeriodicalDetailActivity extends BaseActivity {
    @BindView(R.id.entrance_image)
    LabelImageView entranceImage;
    @BindView(R.id.titlebig)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.chuban)
    TextView chuban;
    @BindView(R.id.editAlbum)
    TextView editAlbum;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.godingyueTv)
    TextView godingyue;
    @BindView(R.id.qikanListView)
    NoScrollListView qikanListView;
    /**
     * Null before the response arrives or if parsing throws.
     */
    private PeriodicalBean periodical;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("期刊详情");
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("mgzid", getIntent().getStringExtra("mgzid"));
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.mgz_mgzinfo(), params, mContext).execute(new MyStrCallback(PeriodicalDetailActivity.this, true) {
            @Override
            public void parseJsonData(String json) {
                // Parsing and both view fills share one try, so an exception at any step is
                // printed and the later steps are skipped, leaving the layout defaults on screen.
                try {
                    periodical = JSON.parseObject(json, PeriodicalBean.class);
                    setView();
                    initPicAlbum();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setView() {
        title.setText(periodical.getMgzname());
        time.setText(periodical.getPublicationdate());
        chuban.setText(periodical.getOrganizers());
        // The abstract is HTML; it is rendered with an image getter bound to editAlbum and a
        // custom tag handler, and left untouched when absent.
        if (periodical.getMgzabstract() != null) {
            editAlbum.setText(Html.fromHtml(periodical.getMgzabstract(), new MImageGetter(this,editAlbum), new DetailTagHandler(this)));
        }
        money.setText("￥" + periodical.getMgzprice());
        // The cover image URL is HttpUrlConfig.ADDRESS_FILE followed by the server's cover path.
        GlideUtil.loadImg(PeriodicalDetailActivity.this, HttpUrlConfig.ADDRESS_FILE + periodical.getCoverimages(), entranceImage);
        entranceImage.setLabelText(periodical.getMgzyear());
    }

    private void initPicAlbum() {
        qikanListView.setAdapter(new CommonListAdapter<PeriodicalBean.ArticlelistBean>(PeriodicalDetailActivity.this, periodical.getArticlelist(), R.layout.item_mulu) {
            @Override
            public void convert(ViewHolder holder, PeriodicalBean.ArticlelistBean bean, int pos) {
                // Rows are numbered from one: pos 0 is passed as 1, so the first row gets the
                // prefix for article one, followed by the article title.
                holder.setText(R.id.titlebig, "第" + BigDecimalUtil.toChineseLower(pos + 1) + "篇：" + bean.getArticletitle());
                holder.setText(R.id.titlesmall, bean.getAuthor());
            }
        });
        // The clicked row's article and its zero-based position go to PeriodicalDetailsActivity,
        // which adds one to the position for its own title, so both screens number an article the
        // same way.
        qikanListView.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle=new Bundle();
            bundle.putSerializable("ArticlelistBean",((Serializable) periodical.getArticlelist().get(position)));
            bundle.putInt("position",position);
            goNewActivity(PeriodicalDetailsActivity.class,bundle);
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_periodical_detail;
    }

    @SingleClick()
    @OnClick({R.id.eleLayout, R.id.godingyueTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.eleLayout:
                // The electronic edition opens only once data has loaded and the address is
                // non-empty; otherwise, including before the response arrives, a toast is shown
                // instead.
                if (periodical != null && !TextUtils.isEmpty(periodical.getElectronicaddress())) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("web_address",periodical.getElectronicaddress());
                    goNewActivity(E_periodicalActivity.class,bundle1);
                } else {
                    showToast("此期刊暂无电子版");
                }
                break;
            case R.id.godingyueTv:
                // Ignores the tap until the periodical has loaded.
                if (periodical == null) {
                    break;
                }
                Bundle bundle=new Bundle();
                // The payment screen takes a list under "select", so the single periodical is
                // wrapped in a one-item ArrayList; the order type from the incoming intent is
                // passed along unchanged.
                List<PeriodicalBean> list=new ArrayList<>();
                list.add(periodical);
                bundle.putSerializable("select",((Serializable) list));
                bundle.putString("mgzordertype",getIntent().getStringExtra("mgzordertype"));
                goNewActivity(PeriodicalPayActivity.class,bundle);
                break;
        }
    }

}
