/*
 * Turns a list of banner beans into ViewPager pages with a row of indicator dots and a title line,
 * and can page through them automatically. initBanner must run first: it builds the pages, the
 * dots and a page listener that keeps the title, the marked dot and the paging direction in step
 * with the selected page. startPlayView and stopPlayView hand the shared runnable to PollingUtil.
 * Each step moves one page forward or back, reversing at either end instead of wrapping. A page
 * tap opens news details or a web page for that banner.
 */
package com.galretra.technologyart.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.PollingUtil;
import com.galretra.technologyart.activity.Periodical.E_periodicalActivity;
import com.galretra.technologyart.activity.home.NewsDetailsActivity;
import com.galretra.technologyart.adapter.ViewPagerAdapter;
import com.galretra.technologyart.bean.BannerBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xui.widget.banner.widget.banner.base.GlideImageLoader;
import com.xuexiang.xui.widget.banner.widget.banner.base.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图组件
 */
public class MyBanner {
    private Context context;
    private ViewPager mViewPager;
    /**
     * Index of the dot currently marked, so the next selection can reset it.
     */
    private int previousPosition = 0;
    private boolean isStop = true;
    /**
     * Auto-play direction: true steps forward and false steps backward. It flips when the first or
     * last page is selected.
     */
    private boolean just = true;
    private List<View> mDots;
    private boolean mEnableCache = true;//播放图是否进行缓存 提高效率
    private ImageLoader mImageLoader;//Glide加载图片工具
    private static int PAGER_TIOME = 5000;
    /**
     * Own copy of the current banners; page ids and dot positions index into it.
     */
    private List<BannerBean> mBannerBeans = new ArrayList<>();
    private PollingUtil pollingUtil;
    private TextView tvPagerTitle;
    private ColorDrawable mColorDrawable;//主要解决图片加载时空白显示


    public MyBanner(Context context, ViewPager mViewPager, TextView tvPagerTitle) {
        this.context = context;
        this.mViewPager = mViewPager;
        this.tvPagerTitle = tvPagerTitle;

        // Handler() binds to the constructing thread's looper, so the paging runnable runs there;
        // construct this object on the main thread.
        pollingUtil = new PollingUtil(new Handler());
        mColorDrawable = new ColorDrawable(Color.parseColor("#F4F4F4"));

    }

    private ImageLoader getImageLoader() {
        if (mImageLoader == null) {
            mImageLoader = new GlideImageLoader();
        }
        return mImageLoader;
    }

    public void initBanner(LinearLayout lLayout_content, List<BannerBean> bannerBeans) {
        // Clearing first lets initBanner be called again to refresh with new data.
        mBannerBeans.clear();

        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // With 3 banners, auto-play goes 0, 1, 2, turns back at 2 to 1, 0, then goes
                // forward again.
                if (i == 0)
                    just = true;
                if (i == mBannerBeans.size() - 1)
                    just = false;

                tvPagerTitle.setText(mBannerBeans.get(i).getNewstitle());
                // The dot of the shown page is marked, the one marked before goes back to normal.
                mDots.get(previousPosition).setBackgroundResource(R.drawable.ic_dot_normal);
                mDots.get(i).setBackgroundResource(R.drawable.ic_dot_red);
                previousPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };

        mBannerBeans.addAll(bannerBeans);
        ViewPagerAdapter pagerAdapter;

        List<View> listViews = new ArrayList<View>();
        for (int i = 0; i < mBannerBeans.size(); i++) {
            View item_banner = LayoutInflater.from(context).inflate(R.layout.item_banner, null, false);
            ImageView img = item_banner.findViewById(R.id.bannerImg);

            // The image URL is the file host prefix plus the bean's filepath. With caching on,
            // Glide keeps the loaded resource on disk.
            getImageLoader().displayImage(
                    img.getContext(),
                    HttpUrlConfig.ADDRESS_FILE + mBannerBeans.get(i).getFilepath(),
                    img,
                    mColorDrawable,
                    mEnableCache ? DiskCacheStrategy.RESOURCE : DiskCacheStrategy.NONE);

            // The page view's id is its list index, which the click listener uses to find its
            // bean.
            item_banner.setId(i);
            item_banner.setOnClickListener(new pagerImageOnClick());
            listViews.add(item_banner);
        }
        Drawable drawable_dot_normal = fromResToDrawable(context, R.drawable.ic_dot_normal);
        lLayout_content.removeAllViews();//刷新时先清掉上一次的圆点
        // One dot is made per page, so mDots and the page list share indices.
        mDots = addDots(lLayout_content, drawable_dot_normal, listViews.size());

        pagerAdapter = new ViewPagerAdapter(listViews);

        mViewPager.setAdapter(pagerAdapter);

        // Listeners from a previous initBanner are removed so that repeated refreshes do not stack
        // them.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(onPageChangeListener);
        setFirstLocation();

    }

    /**
     * 轮播图默认显示标题
     */
    private void setFirstLocation() {
        // An empty list leaves the title, dots and direction as they were.
        if (mBannerBeans != null && mBannerBeans.size() > 0) {
            just = true;
            tvPagerTitle.setText(mBannerBeans.get(0).getNewstitle());
            previousPosition = 0;
            mViewPager.setCurrentItem(0);
            mDots.get(0).setBackgroundResource(R.drawable.ic_dot_red);
        }
    }

    /**
     * Each tick moves one page in the current direction; onPageSelected then updates the direction
     * at the ends.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (just) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
            } else {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
            }

        }
    };

    public void startPlayView() {
        // Passes this same runnable field, so stopPlayView can cancel it; 3000L is the interval
        // argument given to PollingUtil.
        pollingUtil.startPolling(runnable, 3000L);
    }


    public void stopPlayView() {
        pollingUtil.endPolling(runnable);
    }

    public Drawable fromResToDrawable(Context context, int res) {

        return context.getResources().getDrawable(res);
    }

    /**
     * Makes a 16 by 16 pixel dot with 4 pixel side margins, adds it to the container and returns
     * its generated id. The width and height set here replace the constructor's values.
     */
    public int addDot(LinearLayout lLayout_content, Drawable background) {
        View view_dot = new View(context);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        layoutParams.width = 16;
        layoutParams.height = 16;
        layoutParams.setMargins(4, 0, 4, 0);
        view_dot.setLayoutParams(layoutParams);

        view_dot.setBackground(background);
        view_dot.setId(View.generateViewId());

        lLayout_content.addView(view_dot);
        return view_dot.getId();
    }

    public List<View> addDots(LinearLayout lLayout_content, Drawable ele, int num) {
        List<View> listDots = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            // Each dot is found back in the container by the id that addDot returned, and all dots
            // start with the same Drawable object.
            listDots.add(lLayout_content.findViewById(addDot(lLayout_content, ele)));
        }
        return listDots;
    }

    private class pagerImageOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Without a detail URL, the banner's news id opens NewsDetailsActivity. Otherwise
            // E_periodicalActivity loads that URL, with the news id and title also attached.
            Intent intent = new Intent();
            intent.putExtra("title", "最新资讯");
            intent.putExtra("newsid", mBannerBeans.get(v.getId()).getNewsid());
            String detailurl = mBannerBeans.get(v.getId()).getDetailurl();
            if (TextUtils.isEmpty(detailurl)) {
                intent.setClass(context, NewsDetailsActivity.class);
            } else {
                intent.setClass(context, E_periodicalActivity.class);
                intent.putExtra("web_address", detailurl);
            }
            context.startActivity(intent);
        }
    }
}
