/*
 * Shows image strings one per page in a ViewPager, starting at the page given by the index extra
 * and keeping a position label such as 2/5 in indexTv up to date; tapping any image closes the
 * screen.
 */
package com.galretra.technologyart.activity.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.network.GlideUtil;

/**
 * 全屏查看图片（本地路径或网址），左右滑动切换，点击图片关闭
 */
public class BitmapShowActivity extends BaseActivity {
    private String[] images;
    private TextView indexTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bitmap_show;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        images = getIntent().getStringArrayExtra("images");
        // A missing images extra becomes an empty array, so getCount returns 0 and showIndex can
        // still read the length; the label then reads 1/0.
        if (images == null) {
            images = new String[0];
        }
        // Defaults to the first page when the caller passes no index.
        int index = getIntent().getIntExtra("index", 0);
        indexTv = findViewById(R.id.indexTv);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are built on demand with a fresh ImageView each time, and destroyItem
                // removes them again, so only the pages the pager keeps around hold loaded images.
                ImageView imageView = new ImageView(mContext);
                GlideUtil.loadImgFitCenter(mContext, images[position], imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // For index 0 the pager is already on that page and no selection event fires, so the label
        // is set directly on the next line.
        viewPager.setCurrentItem(index);
        showIndex(index);
    }

    private void showIndex(int position) {
        // Positions are zero-based, so position 1 of 3 images prints 2/3.
        indexTv.setText((position + 1) + "/" + images.length);
    }
}
