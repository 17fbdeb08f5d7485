/*
 * Shows one article passed in the launching Intent: cover image, title, optional designer, maker
 * and page labels, and an HTML abstract. As the page scrolls, it collapses the title header.
 * initViews reads the extra and fills the views. It then caches layout params and pixel sizes in
 * fields that the scroll listener reads and mutates on every scroll event. Tapping the back image
 * finishes the activity.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.PeriodicalBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;

public class AlbumDetailsActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.auto)
    TextView auto;
    @BindView(R.id.create)
    TextView create;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.yema)
    TextView yema;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.jieshao)
    TextView jieshao;
    @BindView(R.id.tv_titles)
    FrameLayout tvTitles;
    @BindView(R.id.srcollView)
    NestedScrollView srcollView;
    /**
     * Read from the serializable extra under the key "ArticlelistBean". It stays null when the
     * extra is absent.
     */
    PeriodicalBean.ArticlelistBean articlelistBean;
    @Override
    public int getLayoutId() {
        return R.layout.activity_album_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        articlelistBean = (PeriodicalBean.ArticlelistBean) getIntent().getSerializableExtra("ArticlelistBean");
        // A missing article returns early, so no content is filled in and no scroll listener is
        // attached. The header then keeps its layout size.
        if (articlelistBean == null) {
            return;
        }
            // The image address is the cover path from the bean appended to
            // HttpUrlConfig.ADDRESS_FILE.
            GlideUtil.loadImgHeng(this, HttpUrlConfig.ADDRESS_FILE + articlelistBean.getCoverimages(), img);
        tvTitle.setText(articlelistBean.getArticletitle());
        // Each optional label is made visible and filled only when its value is non-empty.
        // Otherwise its visibility comes from the layout.
        if (!TextUtils.isEmpty(articlelistBean.getAuthor())) {
            auto.setVisibility(View.VISIBLE);
            auto.setText("设计者："+articlelistBean.getAuthor());
        }
        if (!TextUtils.isEmpty(articlelistBean.getCreater())) {
            create.setVisibility(View.VISIBLE);
            create.setText("制作者：" + articlelistBean.getCreater());
        }
        if (!TextUtils.isEmpty(articlelistBean.getPagenum())) {
            yema.setVisibility(View.VISIBLE);
            yema.setText("页码："+articlelistBean.getPagenum());
        }
        if (!TextUtils.isEmpty(articlelistBean.getArticleabstract())) {
            // The abstract is parsed as HTML, with MImageGetter supplying images for jieshao and
            // DetailTagHandler handling tags that fromHtml does not know.
            jieshao.setText(Html.fromHtml(articlelistBean.getArticleabstract(), new MImageGetter(this, jieshao), new DetailTagHandler(this)));
        }

        // These param objects are fetched once and mutated in place on every scroll. Passing them
        // back through setLayoutParams is what makes each change take effect.
        layoutParams = (RelativeLayout.LayoutParams) tvTitles.getLayoutParams();
        tvParams = (FrameLayout.LayoutParams) tvTitle.getLayoutParams();
        // The dimension values are rounded up to whole pixels.
        topMaginHeight = (int) Math.ceil(getResources().getDimension(R.dimen.texttopebig));
        hight = (int) Math.ceil(getResources().getDimension(R.dimen.texttopesmall));
        magin = (int) Math.ceil(getResources().getDimension(R.dimen.fab_margin));
        // Shrink the title header while scrolling and slide the title toward the centre,
        // switching to a compact single-line bar once the minimum height is reached.
        srcollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The header shrinks by one pixel for every pixel scrolled, starting from
                // topMaginHeight.
                layoutParams.height = topMaginHeight - scrollY;
                // The left margin grows linearly from 0 toward the centring offset plus magin. For
                // example, with topMaginHeight 200, hight 100, widths 1000 and 400, and magin 20,
                // the end value is 320, and scrollY 50 gives 50*320/100 = 160 (integer division
                // truncates).
                tvParams.leftMargin = (scrollY * ((tvTitles.getWidth() - tvTitle.getWidth()) / 2 + magin)) / (topMaginHeight - hight);
                // While the header is still at least the minimum height, the interpolated size is
                // applied with the divider hidden and the title allowed to wrap.
                if (layoutParams.height >= hight) {
                    tvTitles.setLayoutParams(layoutParams);
                    tvTitle.setLayoutParams(tvParams);
                    line.setVisibility(View.GONE);
                    tvTitle.setSingleLine(false);
                } else {
                    // Below the minimum height, the height is clamped to hight and the margin is
                    // fixed at its end value. The divider line is shown and the title is forced to
                    // a single line.
                    layoutParams.height = hight;
                    tvParams.leftMargin = (tvTitles.getWidth() - tvTitle.getWidth()) / 2 + magin;
                    tvTitles.setLayoutParams(layoutParams);
                    tvTitle.setLayoutParams(tvParams);
                    line.setVisibility(View.VISIBLE);
                    tvTitle.setSingleLine(true);
                }

            }
        });

    }
    /**
     * These fields are set in initViews and read only by the scroll listener, so they hold values
     * only once initViews has passed its null check.
     */
    RelativeLayout.LayoutParams layoutParams;
    FrameLayout.LayoutParams tvParams;
    int topMaginHeight;
    int magin;
    int hight;
    @OnClick(R.id.back_img)
    public void onClick() {
        finish();
    }
}
