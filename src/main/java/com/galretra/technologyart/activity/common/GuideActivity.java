/*
 * Pages through three fixed welcome texts and reveals startBtn only on the last page; tapping it
 * calls goNext, which picks the next screen from the login and policy flags and the package name,
 * then finishes the guide.
 */
package com.galretra.technologyart.activity.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.base.BaseActivity;

/**
 * 首次打开的引导页，最后一页点击进入后按启动页的规则继续
 */
public class GuideActivity extends BaseActivity {
    /**
     * The page count and the last-page test both come from this array's length, so adding a text
     * adds a page and moves the start button onto it.
     */
    private static final String[] PAGES = {"展览 · 赛事 · 培训", "会员服务 · 在线缴费", "欢迎使用"};
    private View startBtn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ViewPager guideVp = findViewById(R.id.guideVp);
        startBtn = findViewById(R.id.startBtn);
        guideVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a plain centred TextView built in code; no layout resource is
                // inflated.
                TextView page = new TextView(mContext);
                page.setGravity(Gravity.CENTER);
                page.setTextSize(22);
                page.setTextColor(getResources().getColor(R.color.main_red));
                page.setText(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        guideVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages the button shows at position 2 and hides at 0 and 1; this only
                // runs on a page change, so before the first swipe the button keeps the visibility
                // the layout gives it.
                startBtn.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goNext();
            }
        });
    }

    /**
     * 与SplashActivity相同的去向：dls包未登录 → 登录页；否则未同意协议 → FirstActivity，已同意 → MainActivity
     */
    private void goNext() {
        // The login check applies only to packages whose name ends in dls; other packages skip it
        // and go straight to the policy check.
        if (!SPutil.getIsLogin() && getPackageName().endsWith("dls")) {
            goNewActivity(LoginActivity.class);
        } else if (!SPutil.isAgreePolicy()) {
            goNewActivity(FirstActivity.class);
        } else {
            goNewActivity(MainActivity.class);
        }
        // The guide is finished whichever branch ran, so back from the next screen does not return
        // here.
        finish();
    }
}
