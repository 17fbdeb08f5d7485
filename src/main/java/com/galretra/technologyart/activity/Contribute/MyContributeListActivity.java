/*
 * Shows two contribution lists as swipeable pages under a sliding tab strip: a journal list at
 * position 0 and an album list at position 1. It also provides one search box that serves
 * whichever page is showing. onPageSelected records the current position in selectPosition. Three
 * handlers use that position to choose which fragment's setUpData gets the query: the search icon,
 * the keyboard search action and clearing the box. The right-hand title-bar button opens the draft
 * list.
 */
package com.galretra.technologyart.activity.Contribute;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.adapter.CommPagerAdapter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.fragment.other.MyContributeListFragment;
import com.galretra.technologyart.fragment.other.MyHuaceContributeListFragment;
import com.galretra.technologyart.fragment.other.MyQikanContributeListFragment;
import com.galretra.technologyart.tablayout.SlidingTabLayout;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class MyContributeListActivity extends BaseActivity {

    @BindView(R.id.sliding_tabs)
    SlidingTabLayout mSlidingTab;

    @BindView(R.id.tab_pager)
    ViewPager mTabPager;

    @BindView(R.id.titlebar_right)
    TextView titlebarRight;

    @BindView(R.id.search_img)
    ImageView searchImg;

    @BindView(R.id.editText)
    ClearEditText editText;
    private CommPagerAdapter mAdapter;
    /**
     * Tab titles, kept in the same order as the fragments list, so index 0 is the journal page and
     * index 1 is the album page.
     */
    private List<String> titles = new ArrayList<>();
    private MyQikanContributeListFragment contributeListFragment1;
    private MyHuaceContributeListFragment contributeListFragment2;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("我的投稿");
        // Builds the pages after the title bar is set up. It is called only from here, once per
        // activity instance.
        initFragment();
    }

    private void initFragment() {
        titlebarRight.setVisibility(View.VISIBLE);
        titlebarRight.setText("草稿箱");
        // Titles are appended and never cleared, so running this method a second time would double
        // the tab titles.
        titles.add("期刊");
        titles.add("画册");


        // Local list captured by the listeners below. Its index equals the pager position, which
        // is why fragments.get(selectPosition) reaches the visible page.
        List<MyContributeListFragment> fragments = new ArrayList<>();
        contributeListFragment1 = new MyQikanContributeListFragment();
        contributeListFragment2 = new MyHuaceContributeListFragment();
        fragments.add(contributeListFragment1);
        fragments.add(contributeListFragment2);

        mAdapter = new CommPagerAdapter(this, titles, fragments);
        mTabPager.setAdapter(mAdapter);
        mSlidingTab.setViewPager(mTabPager);
        // The journal hint is set up front because the pager opens on page 0 and selectPosition
        // starts at 0.
        editText.setHint(getString(R.string.qsr)+"期刊名称");
        mTabPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Swiping to the album tab sets this to 1. After that, every search and every
                // clear goes to contributeListFragment2. The hint is switched to match the page.
                selectPosition = i;
                if(i==0){
                    editText.setHint(getString(R.string.qsr)+"期刊名称");
                }else if(i==1){
                    editText.setHint(getString(R.string.qsr)+"画册名称");
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        if(searchImg != null){
            searchImg.setOnClickListener(view -> {
                // An empty box shows a toast instead of searching, so setUpData is never called
                // with an empty query from the icon.
                if(!TextUtils.isEmpty(editText.getText())){
                    fragments.get(selectPosition).setUpData(editText.getText().toString());
                }else{
                    MyToast.showNormal("请输入搜索条件");
                }
            });
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the text becomes empty, for example through the clear button, the current
                // page's setUpData is called with an empty string.
                if(s.length() == 0){
                    fragments.get(selectPosition).setUpData(editText.getText().toString());
                }
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Acts on the soft keyboard's search action, or on IME_NULL when a KeyEvent comes
                // with it. An empty box gives the same toast as the icon.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if(TextUtils.isEmpty(v.getText())){
                            MyToast.showNormal("请输入搜索条件");
                        }else {
                            fragments.get(selectPosition).setUpData(editText.getText().toString());
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }

        });
    }

    /**
     * Gives other code access to the search box, for example the hosted fragments.
     */
    public ClearEditText getetView() {
        return editText;
    }

    public ImageView getigView() {
        return searchImg;
    }

    /**
     * Position of the selected page. It defaults to 0, which matches the first page shown.
     */
    private int selectPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_contribute;
    }
    @OnClick(R.id.titlebar_right)
    public void onClick() {
        goNewActivity(ContributeDraftListActivity.class);
    }
}
