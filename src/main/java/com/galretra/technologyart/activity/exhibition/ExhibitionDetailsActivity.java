/*
 * Shows one exhibition's details: the id from the intent is posted to the server, and the parsed
 * record fills a header card plus five anchored sections stacked in a scroll view, with a tab
 * strip that appears once the app bar collapses. loadData, then setData, builds the header and
 * sections on the first response only; later reloads only refresh the bottom button.
 * getRelatedInformation fills the shared bannerBeans list that the related-news section's adapter
 * shows. Tabs and anchors share the index order of tabTxt, and the isScroll flag decides whether
 * scrolling may move the tab highlight. The bottom button opens login, sign-up or the existing
 * registration.
 */
package com.galretra.technologyart.activity.exhibition;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.androidkun.xtablayout.XTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.OpenFiles;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.adapter.CheckPermissionAdapter;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.AnnexBean;
import com.galretra.technologyart.bean.BannerBean;
import com.galretra.technologyart.bean.ExhibitionCategoryBean;
import com.galretra.technologyart.bean.ExhibitionDetailsBean;
import com.galretra.technologyart.door.news.DoorNewsDetailsActivity;
import com.galretra.technologyart.fragment.main.TwoFragment;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.AnchorView;
import com.galretra.technologyart.view.CustomScrollView;
import com.galretra.technologyart.view.mainmenu.ScreenUtil;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 展会详情页
 */
public class ExhibitionDetailsActivity extends BaseActivity implements AnchorView.ListbiewOntouch {

    @BindView(R.id.appbar_layout_toolbar)
    Toolbar appbarLayoutToolbar;
    @BindView(R.id.collapse_layout)
    CollapsingToolbarLayout collapseLayout;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.zhxctImg)
    AppCompatImageView zhxctImg;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tabLinearLayout)
    LinearLayout tabLinearLayout;
    @BindView(R.id.scrollView)
    CustomScrollView scrollView;
    @BindView(R.id.subBtn)
    ButtonView subBtn;

    /**
     * Index order here fixes both the tab positions and the anchorList entries, so tab position n
     * always scrolls to anchor n.
     */
    private String[] tabTxt = new String[]{"展会介绍", "展会主题", "展品范围", "相关附件", "相关资讯"};
    /**
     * Filled once by initAnchorView with one AnchorView per tab label; the scroll and tab handlers
     * index into it by position.
     */
    private List<AnchorView> anchorList = new ArrayList<>();

    private String exhibitionid;
    /**
     * True while user scrolling may move the tab highlight; cleared during a tab-triggered smooth
     * scroll so that scroll does not fight the chosen tab.
     */
    private boolean isScroll;
    /**
     * Last tab index set from scrolling, kept so setScrollPos only moves the indicator when the
     * section actually changes.
     */
    private int lastPos = 0;
    private ExhibitionDetailsBean exhibitionDetailsBean;
    private List<ExhibitionCategoryBean> exhibitionCategoryBeans = new ArrayList<>();
    private List<AnnexBean> annexBeans = new ArrayList<>();
    /**
     * Shared between getRelatedInformation, which refills it, and the related-news adapter, which
     * displays it.
     */
    private List<BannerBean> bannerBeans = new ArrayList<>();
    /**
     * Kept as a field so the related-news response can notify the adapter whichever request
     * finishes first.
     */
    private CommonListAdapter<BannerBean> beanCommonListAdapter;

    private TextView zhanHuiTitle;
    private LinearLayout topLayout;
    private TextView juBanTv;
    private TextView baoMingTv;
    private TextView jbddTv;
    private TextView stateTv;
    private TextView buZhanTv;


    @Override
    public void initViews(Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        // Registered under this class name; onDestroy removes the same key.
        MyActivityManager.getInstance().addActivity("ExhibitionDetailsActivity", this);
        // Must run before getRelatedInformation, because loadData is where exhibitionid is read
        // from the intent.
        loadData();
        getRelatedInformation();
    }

    /**
     * Reloads when MainActivity.loadingTag has been set while this screen was in the background,
     * and flags TwoFragment to reload as well.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (MainActivity.loadingTag) {
            TwoFragment.isLoad = true;
            loadData();
        }
    }

    private void loadData() {
        // Clearing the flag first means the onResume that follows creation sees it false and does
        // not send a second request.
        MainActivity.loadingTag = false;
        subBtn.setVisibility(View.GONE);
        // An empty or missing id shows a toast and closes the screen without sending a request.
        exhibitionid = getIntent().getStringExtra("exhibitionid");
        if (TextUtils.isEmpty(exhibitionid)) {
            showToast("展会id为空");
            finish();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("exhibitionid", exhibitionid);
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getExhibitionInfo(), params, mContext).execute(
                new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String string) {
                        exhibitionDetailsBean = JSON.parseObject(string, ExhibitionDetailsBean.class);
                        if (exhibitionDetailsBean != null) {
                            setData();
                        }
                    }
                }
        );
    }

    private void setData() {
        // The top card and anchors are built by the first response only; a reload updates the button.
        if (anchorList.isEmpty()) {
            initTopView();
            initAnchorView();
        }
        // Button text depends on whether an apply id exists: empty means not yet registered, so it
        // offers sign-up; otherwise it offers the registration details.
        if (subBtn != null) {
            if (TextUtils.isEmpty(exhibitionDetailsBean.getExhibitionapplyid())) {
                subBtn.setText("立即报名");
            } else {
                subBtn.setText("查看报名详情");
            }
            String exhibitionstatus = exhibitionDetailsBean.getExhibitionstatus();
            // Hidden only when the status is "3" and there is no apply id; with status "3" and an
            // existing registration the button stays visible so the details can still be opened.
            if ("3".equals(exhibitionstatus) && TextUtils.isEmpty(exhibitionDetailsBean.getExhibitionapplyid())) {
                subBtn.setVisibility(View.GONE);
            } else {
                subBtn.setVisibility(View.VISIBLE);
            }
            // A true look_over extra overrides all of the above and always hides the button.
            if (getIntent().getBooleanExtra("look_over", false)) {
                subBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflated with a null parent and appended to container before the anchors, so the card sits
     * at the top of the scrolling content.
     */
    private void initTopView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.exhibition_top_show, null);
        topLayout = inflate.findViewById(R.id.topLayout);
        zhanHuiTitle = inflate.findViewById(R.id.zhanHuiTitle);
        juBanTv = inflate.findViewById(R.id.juBanTv);
        baoMingTv = inflate.findViewById(R.id.baoMingTv);
        jbddTv = inflate.findViewById(R.id.jbddTv);
        stateTv = inflate.findViewById(R.id.stateTv);
        buZhanTv = inflate.findViewById(R.id.buZhanTv);

        container.addView(inflate);

        setTextString(zhanHuiTitle, exhibitionDetailsBean.getExhibitionname());
        String buzhanStr = "布展日期：" + exhibitionDetailsBean.getArrangestartdate() + "至" + exhibitionDetailsBean.getArrangeenddate();
        setTextString(buZhanTv, buzhanStr);
        String juzhanStr = "开展日期：" + exhibitionDetailsBean.getStartdate() + "至" + exhibitionDetailsBean.getEnddate();
        setTextString(juBanTv, juzhanStr);
        String baoMingStr = "报名日期：" + exhibitionDetailsBean.getEnterforstarttime() + "至" + exhibitionDetailsBean.getEnterforendtime();
        setTextString(baoMingTv, baoMingStr);
        // Values are joined with plain string concatenation, so a null field appears as the text
        // null, not an empty string.
        String jbdd = "举办地点：" + exhibitionDetailsBean.getExhibitionplace() + "（" + exhibitionDetailsBean.getExhibitionprovince() + exhibitionDetailsBean.getExhibitioncity() + exhibitionDetailsBean.getExhibitionarea() + exhibitionDetailsBean.getDetailaddress() + "）";
        setTextString(jbddTv, jbdd);

        setTextString(stateTv, exhibitionDetailsBean.getExhibitionstatusnote());

        //文件路径
        String photoPath = exhibitionDetailsBean.getAppfilepath();
        // The image path from the record is relative; it is prefixed with the shared file address
        // before loading into the collapsing header image.
        GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + photoPath, zhxctImg);


    }

    /**
     * Builds the sections in tab order: index 0 gets HTML content, index 1 plain theme text, and
     * indexes 2 to 4 get list adapters, each AnchorView being appended to container after the
     * header card.
     */
    private void initAnchorView() {
        for (int i = 0; i < tabTxt.length; i++) {
            AnchorView anchorView = new AnchorView(this);
            anchorView.setAnchorTxt(tabTxt[i]);
            if (i == 0) {
                anchorView.setHtmlContentTxt(exhibitionDetailsBean.getExhibitioncontent());
            } else if (i == 1) {
                anchorView.setContentTxt(exhibitionDetailsBean.getExhibitiontheme());
            } else if (i == 2) {
                initCategory(anchorView);
            } else if (i == 3) {
                initAnnex(anchorView);
            } else if (i == 4) {
                initRelatedInformation(anchorView);
            }
            anchorList.add(anchorView);
            container.addView(anchorView);
        }
        // Tabs are added only after every anchor exists, so any tab event can already find its
        // anchor by index.
        for (int i = 0; i < tabTxt.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(tabTxt[i]));
        }
        // Pads the last section after the first layout pass so that selecting the last tab can
        // still scroll its heading to the top.
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int screenHeight = ScreenUtil.getScreenHeight();
                int statusBarHeight = ScreenUtil.getStatusBarHeight(mContext);
                int toolbarHeight = ScreenUtil.dip2px(48);
                int tabHeight = ScreenUtil.dip2px(40);
                // Visible height below the status bar, the 48dp toolbar and the 40dp tabs; for
                // example a 1920px screen at 3x density with a 72px status bar gives 1920 - 72 -
                // 144 - 120 = 1584px as the minimum height.
                int targetHeight = screenHeight - statusBarHeight - toolbarHeight - tabHeight;
                AnchorView view = anchorList.get(anchorList.size() - 1);
                if (view.getHeight() < targetHeight) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.height = targetHeight;
                    view.setLayoutParams(layoutParams);
                }
                // Removes itself after the first run, so the padding is applied only once and
                // later layouts keep the new height.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        };
        container.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * Hands the category adapter and this activity, as the touch callback, to the anchor; rows
     * come straight from the record's category list.
     */
    private void initCategory(AnchorView anchorView) {
        anchorView.tvGone(new CommonListAdapter<ExhibitionCategoryBean>(mContext,
                exhibitionDetailsBean.getCategorylist(), R.layout.item_exhibition_category) {
            @Override
            public void convert(ViewHolder holder, ExhibitionCategoryBean o, int position) {
                holder.setText(R.id.categoryTv, o.getPname());

                String subtype = o.getSubtype();
                // An empty or null subtype passes through unchanged; only non-empty text has its
                // commas swapped.
                holder.setText(R.id.contentTv, TextUtils.isEmpty(subtype) ? subtype : subtype.replaceAll(",", "，"));//把数据里的英文，换成中文
            }
        }, this);
    }

    /**
     * Same anchor wiring as the other list sections, but the adapter wraps bannerBeans, which may
     * still be empty and is filled later by getRelatedInformation.
     */
    private void initRelatedInformation(AnchorView anchorView) {
        anchorView.lineGone();
        anchorView.tvGone(beanCommonListAdapter = new CommonListAdapter<BannerBean>(mContext, bannerBeans, R.layout.item_related_information) {
            @Override
            public void convert(ViewHolder holder, BannerBean model, int position) {
                holder.setText(R.id.nameTv, model.getNewstitle());

                TextView view = (TextView) holder.getView(R.id.zhiwuTv);
                String info = Html
                        .fromHtml(model.getNewscontent(), new MImageGetter(mContext, view), new DetailTagHandler(mContext))
                        .toString();
                // Html.fromHtml turns the news HTML into plain text for the preview line, after
                // which every ASCII space is removed.
                info = info.replaceAll(" ", "");
                view.setText(info);

                holder.getView(R.id.itemLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("newsid", model.getNewsid());
                        goNewActivity(DoorNewsDetailsActivity.class, bundle);
                    }
                });
            }
        }, this);
    }

    /**
     * Posts page index 0 with page size 50 and the exhibition id as businessid; no loading dialog
     * is requested for this call.
     */
    private void getRelatedInformation() {
        Map<String, String> stringStringMap = new ArrayMap<>();
        stringStringMap.put("pageindex", "0");
        stringStringMap.put("pagesize", "50");
        stringStringMap.put("type", "5");//展会相关资讯
        stringStringMap.put("businessid", exhibitionid);
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getUNewsZxList(), stringStringMap, mContext).execute(new MyStrCallback(mContext, false) {
            @Override
            public void parseJsonData(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // The list is cleared before refilling so a repeated response replaces the
                    // entries instead of appending; if the adapter exists it is notified,
                    // otherwise it will read the filled list when created.
                    bannerBeans.clear();
                    bannerBeans.addAll(JSON.parseArray(jsonObject.getString("list"), BannerBean.class));
                    if (beanCommonListAdapter != null) {
                        beanCommonListAdapter.notifyDataSetChanged();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Each attachment row asks for storage write permission on click and downloads the file, from
     * the file address plus its relative path, only after permission is granted.
     */
    private void initAnnex(AnchorView anchorView) {
        anchorView.lineGone();
        anchorView.tvGone(new CommonListAdapter<AnnexBean>(mContext, exhibitionDetailsBean.getFilelist(), R.layout.item_annex2) {
            @Override
            public void convert(ViewHolder holder, AnnexBean model, int position) {
                holder.setText(R.id.fileName, model.getFilename());
                holder.getView(R.id.itemLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new CheckPermissionAdapter() {
                            @Override
                            public void onPermissionOk(Permission permission) {
                                OpenFiles.downLoadFile(HttpUrlConfig.ADDRESS_FILE + model.getFilepath(), ExhibitionDetailsActivity.this);
                            }

                        });
                    }
                });
            }
        }, this);
    }

    /**
     * Wires the back arrow, app bar collapse styling, tab-to-section scrolling and section-to-tab
     * syncing.
     */
    @Override
    protected void bindEvent() {
        appbarLayoutToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is zero when expanded and reaches minus the total scroll range when
                // fully collapsed; with a 600px range an offset of -600 counts as collapsed. The
                // null checks cover offsets reported before the first response arrives.
                if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    //AppBar已完全折叠
                    if (exhibitionDetailsBean != null) {
                        appbarLayoutToolbar.setTitle(exhibitionDetailsBean.getExhibitionname());
                    }
                    if (zhanHuiTitle != null) {
                        zhanHuiTitle.setVisibility(View.GONE);
                    }
                    tablayout.setVisibility(View.VISIBLE);
                    mImmersionBar.statusBarColor(R.color.black_alpha).init();
                    appbarLayoutToolbar.setBackgroundColor(getResources().getColor(R.color.black_alpha));
                } else {
                    appbarLayoutToolbar.setTitle("");
                    if (zhanHuiTitle != null) {
                        zhanHuiTitle.setVisibility(View.VISIBLE);
                    }
                    tablayout.setVisibility(View.GONE);
                    mImmersionBar.transparentStatusBar().init();
                    appbarLayoutToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
            }
        });
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                onSelected(tab);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                // Reselecting scrolls again and snaps the indicator, since the user may have
                // scrolled away from the section since selecting it.
                onSelected(tab);
                tablayout.setScrollPosition(tab.getPosition(), 0, true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }
        });
        //滚动监听
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A new finger-down re-enables tab syncing, including after a tab-triggered
                // scroll.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isScroll = true;
                }
                // Returning false leaves the touch to the scroll view so normal scrolling still
                // happens.
                return false;
            }
        });

        scrollView.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (isScroll) {
                    // Searches from the last section upward and takes the first whose top, less
                    // 30dp, lies above the scroll offset; at 3x density with sections at 400 and
                    // 1200px, an offset of 1300 exceeds 1200 - 90 and selects tab 1. Offsets above
                    // the first section match nothing and leave the tab unchanged.
                    for (int i = tabTxt.length - 1; i >= 0; i--) {
                        AnchorView anchorView = anchorList.get(i);
                        if (t > anchorView.getTop() - ScreenUtil.dip2px(30)) {
                            setScrollPos(i);
                            break;
                        }
                    }
                }
            }
        });

    }

    private void onSelected(XTabLayout.Tab tab) {
        // Cleared before scrolling so the smooth scroll's own scroll events do not move the
        // highlight to another section.
        isScroll = false;

        int position = tab.getPosition();
        AnchorView anchorView = anchorList.get(position);
        int top = anchorView.getTop();
        // Uses the same 30dp offset as the scroll callback, so the section scrolled to maps back
        // to the tab that was tapped.
        int target = top - ScreenUtil.dip2px(30);

        // Syncing is re-enabled 500ms later by a posted runnable, giving the smooth scroll time to
        // settle.
        scrollView.smoothScrollTo(0, target);
        //0.5秒后开始接收滚动
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isScroll = true;
            }
        }, 500);
    }

    /**
     * Moves the indicator only when the section index changes, avoiding repeated animations on
     * every scroll event.
     */
    private void setScrollPos(int pos) {
        if (lastPos != pos) {
            tablayout.setScrollPosition(pos, 0, true);
        }
        lastPos = pos;
    }

    /**
     * Without a stored login token this opens login; otherwise it passes the id and both tip texts
     * to the next screen.
     */
    @SingleClick
    @OnClick(R.id.subBtn)
    public void onClick(View view) {
        if (StringUtils.isEmpty(SPutil.getLogingMessage("token"))) {
            goNewActivity(LoginActivity.class);
        } else {
            String productintroductiontips = exhibitionDetailsBean.getProductintroductiontips();
            String successtips = exhibitionDetailsBean.getSuccesstips();
            Bundle bundle = new Bundle();
            bundle.putString("exhibitionid", exhibitionid);
            bundle.putString("productintroductiontips", productintroductiontips);
            bundle.putString("successtips", successtips);
            if (TextUtils.isEmpty(exhibitionDetailsBean.getExhibitionapplyid())) {
                // With no registration yet, a negative day difference shows a toast and stops;
                // otherwise the sign-up screen also receives the constant value as contentshow.
                // With a registration, the apply id opens its details instead.
                if (exhibitionDetailsBean.getDaydiff() < 0) {
                    MyToast.showNormal(getString(R.string.bmyjs));
                    return;
                }
                bundle.putString("contentshow", exhibitionDetailsBean.getConstant_value());
                goNewActivity(ExhibitionSignUpActivity.class, bundle);
            } else {
                bundle.putString("exhibitionapplyid", exhibitionDetailsBean.getExhibitionapplyid());
                goNewActivity(MyExhibitionDetailsActivity.class, bundle);
            }
        }
    }

    /**
     * Called by the anchors' lists, so a finger-down inside a section list also re-enables tab
     * syncing, just like the scroll view's touch listener.
     */
    @Override
    public void onListTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isScroll = true;
        }
    }

    /**
     * A field rather than a local because the listener removes itself from inside its own
     * anonymous class.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;

    /**
     * Returns false; this activity sets up mImmersionBar itself in initViews and restyles it in
     * the collapse listener.
     */
    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyActivityManager.getInstance().removeActivity("ExhibitionDetailsActivity");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exhibition_details;
    }
}
