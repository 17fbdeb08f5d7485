/*
 * Home tab of the app: builds an entrance menu, a latest-news banner, a hot-activity banner,
 * document and album lists and grids of masters and excellent works, then fills them from one
 * home-page request plus a navigation request. initData builds the views and adapters once and
 * registers on EventBus; bindEvent wires clicks and pull-to-refresh, whose listener runs getData.
 * getData replaces the section lists and shows or hides each section, and getHomeNavigation fills
 * navigationMap, which the about-us and news buttons read. A "mainmenu" event only sets flags; the
 * next onResume reloads the data and the badge count. The page and isFirst fields are shared by
 * getData, getMasterData and the master button to page through masters three at a time.
 */
package com.galretra.technologyart.fragment.main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.SwitchNetDialog;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.Contribute.ContributeDetailActivity;
import com.galretra.technologyart.activity.Contribute.ContributeListActivity;
import com.galretra.technologyart.activity.Contribute.ContributeMsgCommitActivity;
import com.galretra.technologyart.activity.Periodical.PeriodicalSolicitActivity;
import com.galretra.technologyart.activity.Train.TrainListActivity;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.competition.CompetitionDetailsActivity;
import com.galretra.technologyart.activity.competition.CompetitionListActivity;
import com.galretra.technologyart.activity.exhibition.ExhibitionDetailsActivity;
import com.galretra.technologyart.activity.exhibition.agent.AgentExhibitionListActivity;
import com.galretra.technologyart.activity.home.DocumentDetailsActivity;
import com.galretra.technologyart.activity.home.DocumentListActivity;
import com.galretra.technologyart.activity.home.HotActivityDetailsActivity;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.activity.meeting.MeetingDetailsActivity;
import com.galretra.technologyart.activity.meeting.MeetingListActivity;
import com.galretra.technologyart.activity.message.MessageListActivity;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.RecyclerViewBannerAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseFragment;
import com.galretra.technologyart.base.BaseRecyclerAdapter;
import com.galretra.technologyart.base.RecyclerViewHolder;
import com.galretra.technologyart.bean.BannerBean;
import com.galretra.technologyart.bean.ContributeBean;
import com.galretra.technologyart.bean.DocumentMsgBean;
import com.galretra.technologyart.bean.HotActivityBean;
import com.galretra.technologyart.bean.door.ExcellenceWorkBean;
import com.galretra.technologyart.bean.door.MasterBean;
import com.galretra.technologyart.bean.navigation.HomeNavigaitonBean;
import com.galretra.technologyart.constants.Config;
import com.galretra.technologyart.door.aboutUs.AboutUsActivity;
import com.galretra.technologyart.door.album.DoorAlbumActivity;
import com.galretra.technologyart.door.characteristic.DoorCharacteristicActivity;
import com.galretra.technologyart.door.master.MasterDetailsActivity;
import com.galretra.technologyart.door.member.ExcellenceWorksDetailsActivity;
import com.galretra.technologyart.door.member.ExcellenceWorksListActivity;
import com.galretra.technologyart.door.member.MemberCentreActivity;
import com.galretra.technologyart.door.news.DoorNewsListActivity;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.network.NetState;
import com.galretra.technologyart.view.MyBanner;
import com.galretra.technologyart.view.NoScrollListView;
import com.galretra.technologyart.view.mainmenu.AbstractHolder;
import com.galretra.technologyart.view.mainmenu.IndicatorView;
import com.galretra.technologyart.view.mainmenu.ModelHomeEntrance;
import com.galretra.technologyart.view.mainmenu.PageMenuLayout;
import com.galretra.technologyart.view.mainmenu.PageMenuViewHolderCreator;
import com.galretra.technologyart.view.mainmenu.ScreenUtil;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.xuexiang.xui.widget.button.RippleView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the hot-activity banner's item listener; initHotBanner passes this fragment to each
 * banner adapter it creates.
 */
@SuppressWarnings("unchecked")
public class OneFragment extends BaseFragment implements BannerLayout.OnBannerItemClickListener {

    /**
     * Container for the latest-news pager, made visible by initNewestBanner before any data
     * arrives.
     */
    @BindView(R.id.bannerLayout)
    FrameLayout bannerLayout;
    /**
     * The title view and pager below are handed to MyBanner when it is created; the dot row is
     * passed later, on each initBanner call from getData.
     */
    @BindView(R.id.tv_pager_title)
    TextView tvPagerTitle;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.lineLayout_dot)
    LinearLayout lineLayoutDot;

    Unbinder unbinder;
    @BindView(R.id.jyTv)
    TextView jyTv;

    /**
     * Clicking it opens the about-us page, but only once navigationMap holds the "GYWM" entry.
     */
    @BindView(R.id.jianyaoLayout)
    LinearLayout jianyaoLayout;
    /**
     * Carries the association logo as its left drawable; hidden for members by
     * setjoinAssociationBtnVisible.
     */
    @BindView(R.id.joinAssociationBtn)
    RoundButton joinAssociationBtn;

    /**
     * Paged grid of entrance icons; its page count drives the indicator below.
     */
    @BindView(R.id.pagemenu)
    PageMenuLayout<ModelHomeEntrance> mPageMenuLayout;
    @BindView(R.id.main_home_entrance_indicator)
    IndicatorView entranceIndicatorView;

    /**
     * getData's callback ends its refresh animation, passing false on error.
     */
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;


    @BindView(R.id.allgongwen)
    RelativeLayout allgongwen;
    /**
     * Made visible only after getData parses a non-null news list.
     */
    @BindView(R.id.bannerTitleLayout)
    LinearLayout bannerTitleLayout;
    /**
     * Shows the association brief, rendered from the HTML in the response's "brief" object.
     */
    @BindView(R.id.jianJieText)
    TextView jianJieText;

    /**
     * Ripple button whose completion opens the full document list; see bindEvent.
     */
    @BindView(R.id.documentAll)
    RippleView documentAll;
    @BindView(R.id.gongWenListView)
    NoScrollListView gongWenListView;

    /**
     * Horizontal hot-activity banner; hidden together with hotLayout when the list is empty.
     */
    @BindView(R.id.bl_horizontal)
    BannerLayout blHorizontal;
    @BindView(R.id.hotLayout)
    RelativeLayout hotLayout;
    /**
     * Wraps the document list; shown only when getData gets at least one document.
     */
    @BindView(R.id.gongwenLayout)
    LinearLayout gongwenLayout;


    @BindView(R.id.huaCeListView)
    NoScrollListView huaCeListView;
    /**
     * Wraps the album list; shown only when getData gets at least one album entry.
     */
    @BindView(R.id.huaceLayout)
    LinearLayout huaceLayout;
    @BindView(R.id.excellenceWorksLayout)
    LinearLayout excellenceWorksLayout;

    /**
     * Grid whose cell sizes depend on the item count and position; see initExcellenceWorksData.
     */
    @BindView(R.id.excellenceWorksRecyclerView)
    RecyclerView excellenceWorksRecyclerView;
    /**
     * Clicking it loads the next batch of three masters; see bindEvent.
     */
    @BindView(R.id.masterBtn)
    RelativeLayout masterBtn;
    /**
     * Hidden whenever the home data has no masters.
     */
    @BindView(R.id.masterLayout)
    LinearLayout masterLayout;
    @BindView(R.id.masterRecyclerView)
    RecyclerView masterRecyclerView;
    /**
     * Opens the network switch dialog; see bindEvent.
     */
    @BindView(R.id.testBtn)
    ImageView testBtn;

    /**
     * Created once in initExcellenceWorksData and refreshed by getData with excellenceWorksList.
     */
    private BaseRecyclerAdapter<ExcellenceWorkBean> excellenceWorksAdapter;
    /**
     * Created once without data in initMasterData; it gets masterBeanList through refresh.
     */
    private BaseRecyclerAdapter<MasterBean> masterAdapter;
    /**
     * Backing list for the master grid; click handlers index into it, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<MasterBean> masterBeanList=new ArrayList<>();
    /**
     * pageindex for the next master request; reset to 0 by getData, raised by one after each full
     * page and reset to 0 after a short one.
     */
    private int page;
    /**
     * True after each home-data load until a master page response parses; while true, the master
     * button either refuses (fewer than three masters) or jumps to page 1.
     */
    private boolean isFirst=true;
    /**
     * The adapter is built on this list and the click handler reads it, so getData clears and
     * refills it instead of reassigning it.
     */
    private List<ExcellenceWorkBean> excellenceWorksList=new ArrayList<>();
    /**
     * Last parsed navigation response; an empty response keeps the previous value.
     */
    private List<HomeNavigaitonBean> mHomeNavigaitonBeans;

    /**
     * Replaced by a new adapter on each initDocument call; the click handler notifies it after
     * marking an item read.
     */
    CommonListAdapter gongWenAdapter;//公文适配器
    /**
     * Created in initNewestBanner; onStart and onStop start and stop its playback.
     */
    private MyBanner myBanner;
    /**
     * Same list object that getData passes to initHotBanner, so banner positions index it directly
     * in onItemClick.
     */
    List<HotActivityBean> hotActivityBeans;

    /**
     * Replaced on each home-data load; the album click handlers read this field, not the list the
     * adapter was built with.
     */
    private List<ContributeBean> pictureAlbumBeans;
    /**
     * Replaced on each home-data load; the document row binder and click handler read this field.
     */
    private List<DocumentMsgBean> documentMsgBeans;

    /**
     * Sub-lists keyed by navigation code, filled by initDoorNavigation; onClick reads the "GYWM"
     * and "XWZX" entries.
     */
    private Map<String,List<HomeNavigaitonBean.SubListBean>> navigationMap=new ArrayMap<>();




    @Override
    public int getLayoutId() {
        return R.layout.fragment_one;
    }

    /**
     * One-time setup: clears the pending-reload flag, stores a zero badge count, sets the join
     * button's logo, starts the news banner, builds the menu with no badge and creates the two
     * grid adapters; the fragment then registers on EventBus, which onDestroy undoes.
     */
    @Override
    protected void initData() {
        // Keeps onResume from reloading until a "mainmenu" event sets the flag again.
        isRefreshCornre=false;
        SPutil.updateLoginMessage("cornermarkernum","0");
        Drawable drawable= getResources().getDrawable(R.drawable.xiiehui_logo);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the logo gets a 40
        // by 40 pixel square first.
        drawable.setBounds(0, 0, bound, bound);
        joinAssociationBtn.setCompoundDrawables(drawable,null,null,null);
        initNewestBanner();
        initMenu(0);
        initExcellenceWorksData();
        initMasterData();
        //在需要事件分发的地方，注册EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * Side, in pixels, of the join button logo's bounds.
     */
    private static final int bound = 40;
    /**
     * Set by the "mainmenu" event and cleared by onResume once it has acted on it.
     */
    private boolean isRefreshCornre;
    /**
     * Passed to MainActivity.getCornerMarkerNum on the next flagged resume, then cleared.
     */
    private boolean isRefreshMenu;
    /**
     * Every resume updates the join button for the stored member status and retries any stored
     * crash upload; a reload runs only when a "mainmenu" event came in since the last one.
     */
    @Override
    public void onResume() {
        super.onResume();
        setjoinAssociationBtnVisible();
        if (isRefreshCornre) {
            ((MainActivity)getActivity()).getCornerMarkerNum(isRefreshMenu);
            // Both flags are cleared before getData so one event causes only one reload.
            isRefreshMenu=false;
            isRefreshCornre=false;
            getData();
        }
        subCrashInfo();
    }

    /**
     * EventBus delivers every posted String here on the main thread; only "mainmenu" matters, and
     * it only sets flags, so the reload waits for the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isRefreshMessageCorner(String msgStr) {
        if("mainmenu".equals(msgStr)) {
            isRefreshMenu=true;
            isRefreshCornre=true;
            MyLog.d("isRefreshMenu="+ isRefreshMenu);
        }
    }

    /**
     * Builds the banner before any news exists; getData supplies the items later through
     * initBanner.
     */
    private void initNewestBanner() {
        bannerLayout.setVisibility(View.VISIBLE);
        myBanner = new MyBanner(getActivity(),mViewPager,tvPagerTitle);
        myBanner.startPlayView();
    }

    public void setjoinAssociationBtnVisible() {
        //已是会员（memberstatus 1）时不再显示加入协会
        if (joinAssociationBtn != null) {
            // Only a stored memberstatus of "1" hides the button; any other value, including none,
            // shows it.
            joinAssociationBtn.setVisibility("1".equals(SPutil.getLogingMessage("memberstatus")) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Rebuilds every menu page with the given unread count, stores that count as a string under
     * "cornermarkernum", and ends by calling MainActivity.changeMsgImg. Each holder captures
     * cornerMarkerNum, so a new count shows only after initMenu runs again. Returns at once when
     * the menu view is not bound.
     */
    public void initMenu(final int cornerMarkerNum) {
        MyLog.d("initMenu执行了");
        if(mPageMenuLayout==null){
            return;
        }
        SPutil.updateLoginMessage("cornermarkernum" , cornerMarkerNum+"");
        // Eight entries, or nine when Config.isAssist() adds "招展单位"; list order is display order
        // across pages.
        List<ModelHomeEntrance> mainMenuList = new ArrayList<>();
        mainMenuList.add(new ModelHomeEntrance("消息", R.drawable.xiaoxi));
        mainMenuList.add(new ModelHomeEntrance("培训", R.drawable.peiixun));
        mainMenuList.add(new ModelHomeEntrance("会议", R.drawable.huiyi));
        mainMenuList.add(new ModelHomeEntrance("画册", R.drawable.huacee));
        mainMenuList.add(new ModelHomeEntrance("赛事", R.drawable.saishi));
        if (Config.isAssist()) {
            mainMenuList.add(new ModelHomeEntrance("招展单位", R.drawable.zhaozhandanwei));
        }
        mainMenuList.add(new ModelHomeEntrance("特色区域", R.drawable.tsqsb));
        mainMenuList.add(new ModelHomeEntrance("投稿", R.drawable.tougao));
        mainMenuList.add(new ModelHomeEntrance("期刊", R.drawable.qikan));

        mPageMenuLayout.setPageDatas(mainMenuList, new PageMenuViewHolderCreator() {
            @Override
            public int getLayoutId() {
                return R.layout.item_home_entrance;
            }

            @Override
            public AbstractHolder createHolder(View itemView) {

                return new AbstractHolder<ModelHomeEntrance>(itemView) {
                    private ImageView entranceIconImageView;
                    private TextView entranceNameTextView;
                    private TextView cornerMarkerTv;

                    // Row height is the screen width minus dip2px(50), divided by four; a 1080
                    // pixel width with dip2px(50) returning 150 gives (1080 - 150) / 4 = 232
                    // pixels.
                    @Override
                    protected void initView(View itemView) {
                        entranceIconImageView = (ImageView) itemView.findViewById(R.id.entrance_image);
                        entranceNameTextView = (TextView) itemView.findViewById(R.id.entrance_name);
                        cornerMarkerTv = itemView.findViewById(R.id.cornerMarkerTv);

                        itemView.setLayoutParams(new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                (ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(50)) / 4));
                    }

                    @Override
                    public void bindView(RecyclerView.ViewHolder itemHolder, final ModelHomeEntrance data, int pos) {
                        entranceNameTextView.setText(data.getName());
                        entranceIconImageView.setImageResource(data.getImage());
                        // Counts above 99 are capped in the text: 120 shows "99+", 7 shows "7".
                        if (cornerMarkerNum>99){
                            cornerMarkerTv.setText("99+");
                        }else{
                            cornerMarkerTv.setText(cornerMarkerNum+"");
                        }

                        // The badge is shown only on the "消息" entry and only for a positive count;
                        // every other holder sets it GONE explicitly.
                        if("消息".equals(data.getName()) && cornerMarkerNum>0){
                            cornerMarkerTv.setVisibility(View.VISIBLE);
                        }else{
                            cornerMarkerTv.setVisibility(View.GONE);
                        }
                        // Dispatch goes by the entry's display name, so each label must match its
                        // case text exactly; any name with no case shows the "developing" toast.
                        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                switch (data.getName()){
                                    case "会议":
                                        startActivity(MeetingListActivity.class);
                                        break;
                                    case "赛事":
                                        startActivity(CompetitionListActivity.class);
                                        break;
                                    case "画册":
                                        // Album and message entries need a stored token; with none
                                        // they open the login screen instead.
                                        if (StringUtils.isEmpty(SPutil.getLogingMessage("token"))) {
                                            startActivity(LoginActivity.class);
                                        } else {
                                            startActivity(DoorAlbumActivity.class);
                                        }
                                        break;
                                    case "特色区域":
                                        startActivity(DoorCharacteristicActivity.class);
                                        break;
                                    case "公文":
                                        startActivity(DocumentListActivity.class);
                                        break;
                                    case "消息":
                                        if (StringUtils.isEmpty(SPutil.getLogingMessage("token"))) {
                                            startActivity(LoginActivity.class);
                                        } else {
                                            startActivity(MessageListActivity.class);
                                        }
                                        break;
                                    case "期刊":
                                        startActivity(PeriodicalSolicitActivity.class);
                                        break;
                                    case "培训":
                                        Bundle mBundle = new Bundle();
                                        // Opens the general training list, not the user's own.
                                        mBundle.putBoolean("ismy", false);
                                        startActivity(TrainListActivity.class, mBundle);
                                        break;
                                    case "招展单位":
                                        startActivity(AgentExhibitionListActivity.class);
                                        break;
                                    case "投稿":
                                        startActivity(ContributeListActivity.class);
                                        break;
                                    default:
                                        MyToast.showNormal(getString(R.string.developing));
                                        break;
                                }
                            }
                        });
                    }
                };
            }
        });
        // One indicator dot per menu page; with a single page the indicator is hidden.
        entranceIndicatorView.setIndicatorCount(mPageMenuLayout.getPageCount());
        if(mPageMenuLayout.getPageCount()>1) {
            entranceIndicatorView.setVisibility(View.VISIBLE);
        } else{
            entranceIndicatorView.setVisibility(View.GONE);
        }

        // Keeps the highlighted dot in step with the swiped page.
        mPageMenuLayout.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                entranceIndicatorView.setCurrentIndicator(position);
            }
        });
        ((MainActivity)getActivity()).changeMsgImg();
    }

    /**
     * Uploads crash text stored under "crash_content" as the app feedback, tagged with platform
     * "android". The stored text is cleared only when the server returns result true, so a failed
     * or rejected upload is sent again on the next resume. An empty stored value ends the method
     * without a request.
     */
    private void subCrashInfo() {
        if(TextUtils.isEmpty(SPutil.getLogingMessage("crash_content"))){//判断SharedPreferences中有没有crash的日志
            return;
        }
        Map<String, String> parmMap = new android.support.v4.util.ArrayMap<>();
        parmMap.put("platform", "android");
        parmMap.put("content", SPutil.getLogingMessage("crash_content"));
        Request<String, ? extends Request> request = HttpUrlConfig.getCommPostRequest(HttpUrlConfig.appFeeBackUrl(), parmMap, getActivity());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    MyLog.d("crash接口：" + response.body());
                    JSONObject mJsonObject = new JSONObject(response.body());
                    // optBoolean yields false when "result" is missing, so such a reply keeps the
                    // crash text.
                    if (mJsonObject.optBoolean("result")) {
                        SPutil.updateLoginMessage("crash_content", "");//crash上传成功后，把保存在SharedPreferences中的crash信息删除；
                    } else {
                        // getString throws when "message" is absent; the catch below then only
                        // logs.
                        MyToast.showError(mJsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    MyLog.e("返回数据格式有误");
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Called by getData only for a non-empty document list; each call creates a new adapter and
     * click listener.
     */
    private void initDocument() {
        gongWenListView.setAdapter(gongWenAdapter = new CommonListAdapter<DocumentMsgBean>(getActivity(), documentMsgBeans,R.layout.item_home_gongwen_list) {
            @Override
            public void convert(ViewHolder holder, DocumentMsgBean item, int position) {
                // The divider is hidden under the last row and under a single row: with three
                // items, rows 0 and 1 show it and row 2 does not.
                if(documentMsgBeans.size()>1){
                    if(position==documentMsgBeans.size()-1){
                        holder.getView(R.id.dividerView).setVisibility(View.GONE);
                    }else{
                        holder.getView(R.id.dividerView).setVisibility(View.VISIBLE);
                    }
                }else{
                    holder.getView(R.id.dividerView).setVisibility(View.GONE);
                }

                holder.setText(R.id.titleTv,item.getDocumenttitle());
                holder.setText(R.id.dateTv,item.getIssuedate());
                // readstatus "1" gets a red dot; any other value, including none, a gray one.
                if("1".equals(item.getReadstatus())){
                    holder.setImageResource(R.id.readTag,R.drawable.circular_red_bg);
                }else{
                    holder.setImageResource(R.id.readTag,R.drawable.circular_gray_bg);
                }
            }
        });
        // Marks the item read only in the local list, so the dot turns gray at once, then opens
        // the details with the document's id.
        gongWenListView.setOnItemClickListener((parent, view, position, id) -> {
            documentMsgBeans.get(position).setReadstatus("0");
            gongWenAdapter.notifyDataSetChanged();
            Bundle bundle=new Bundle();
            bundle.putString("id",documentMsgBeans.get(position).getOfficialdocumentid());
            startActivity(DocumentDetailsActivity.class,bundle);
        });
    }

    /**
     * Creates a new adapter on each home-data load and shows the banner; clicks reach onItemClick
     * with a position in the same list.
     */
    private void initHotBanner(List<HotActivityBean> list) {
        blHorizontal.setVisibility(View.VISIBLE);
        hotLayout.setVisibility(View.VISIBLE);
        RecyclerViewBannerAdapter recyclerViewBannerAdapter = new RecyclerViewBannerAdapter(list);
        blHorizontal.setAdapter(recyclerViewBannerAdapter);
        recyclerViewBannerAdapter.setOnBannerItemClickListener(this);
        blHorizontal.setAutoPlaying(true);
    }

    /**
     * Two cell widths: halfgridWidth subtracts three dip2px(10) and two dip2px(5) gaps and halves;
     * oneThirdtWidth subtracts four dip2px(10) and two dip2px(5) and divides by three. With a 1080
     * pixel screen, dip2px(10) = 30 and dip2px(5) = 15, they are (1080 - 90 - 30) / 2 = 480 and
     * (1080 - 120 - 30) / 3 = 310.
     */
    private void initExcellenceWorksData() {
        int halfgridWidth= (UIUtil.getScreenWidth(getActivity())-ScreenUtil.dip2px(10)*3- ScreenUtil.dip2px(5)*2)/2;
        int oneThirdtWidth= (UIUtil.getScreenWidth(getActivity())-ScreenUtil.dip2px(10)*4- ScreenUtil.dip2px(5)*2)/3;
        excellenceWorksAdapter = new BaseRecyclerAdapter<ExcellenceWorkBean>(excellenceWorksList) {
            @Override
            public void bindData(RecyclerViewHolder holder, int position, ExcellenceWorkBean item) {
                ImageView workImg = (ImageView) holder.findViewById(R.id.workImg);

                ViewGroup.LayoutParams layoutParams=workImg.getLayoutParams();

                if(mData.size()==3){//如果数据总量为3时，布局样式为一行三列
                    layoutParams.width=oneThirdtWidth;
                    layoutParams.height=ScreenUtil.dip2px(80);
                }else{
                    // Otherwise sizes repeat in groups of five: positions 0 and 1 take half width
                    // at 120 dp high, positions 2 to 4 a third at 80 dp; position 5 gives (5 + 1)
                    // % 5 = 1, half width, and position 7 gives 3, a third.
                    if((position+1)%5==1 || (position+1)%5==2){
                        layoutParams.width=halfgridWidth;
                        layoutParams.height= ScreenUtil.dip2px(120);
                    }else{
                        layoutParams.width=oneThirdtWidth;
                        layoutParams.height= ScreenUtil.dip2px(80);
                    }
                }
                workImg.setLayoutParams(layoutParams);

                // An empty image path makes no load request for this cell.
                if(!TextUtils.isEmpty(item.getProductImg())) {
                    GlideUtil.loadImg(getActivity(), HttpUrlConfig.ADDRESS_FILE + item.getProductImg(), workImg);
                }
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_home_excellence_works;
            }
        };
        // Grid setup gets 6 and the list's size at this moment; later refreshes from getData do
        // not call it again.
        UIUtil.initExcellenceGridRecyclerView(excellenceWorksRecyclerView, 6,excellenceWorksList.size());

        excellenceWorksRecyclerView.setAdapter(excellenceWorksAdapter);
        // Looks the clicked work up in excellenceWorksList, which getData refills in place.
        excellenceWorksAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle mBundle=new Bundle();
                mBundle.putString("mpid",excellenceWorksList.get(position).getPersonalProductId());
                startActivity(ExcellenceWorksDetailsActivity.class,mBundle);
            }
        });
    }

    /**
     * Fetches specialty types, sending an empty type id, page size 1 and page 0, and opens the
     * works list with the "specialtys" array as the "bean" extra. A null or empty array, a missing
     * key or bad JSON shows the "try later" toast instead.
     */
    private void getExcellenceWorksType() {
        Map<String, String> parmMap = new ArrayMap<>();
        parmMap.put("specialtytypeid", "");
        parmMap.put("pagesize", "1");
        parmMap.put("pageindex", "0");

        Request<String, ? extends Request> request = HttpUrlConfig.getCommPostRequest(HttpUrlConfig.showProductsandspecialty(), parmMap,getActivity());
        request.execute(new MyStrCallback(getActivity()) {
            @Override
            public void parseJsonData(String result) {
                try {
                    JSONObject object=new JSONObject(result);
                    List<HomeNavigaitonBean.SubListBean> specialtyList= JSON.parseArray(object.getString("specialtys"),HomeNavigaitonBean.SubListBean.class);
                    if(specialtyList!=null && specialtyList.size()>0){
                        Bundle bundle=new Bundle();
                        // The cast relies on the list from JSON.parseArray being Serializable.
                        bundle.putSerializable("bean", (Serializable) specialtyList);
                        startActivity(ExcellenceWorksListActivity.class,bundle);
                    }else {
                        MyToast.showNormal(getString(R.string.shaohouchongshi));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyToast.showNormal(getString(R.string.shaohouchongshi));
                }
            }
        });
    }

    /**
     * initGridRecyclerView sets up a three-column grid and returns a cell width; bindData applies
     * it to each item's root and to a square image of the same side.
     */
    private void initMasterData() {
        int mWidth=UIUtil.initGridRecyclerView(masterRecyclerView,3, ScreenUtil.dip2px(10), ScreenUtil.dip2px(5));
        masterAdapter = new BaseRecyclerAdapter<MasterBean>() {
            @Override
            public void bindData(RecyclerViewHolder holder, int position, MasterBean item) {
                View rootLayout = holder.findViewById(R.id.rootLayout);
                rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(mWidth,ViewGroup.LayoutParams.MATCH_PARENT));

                RadiusImageView masterImg = (RadiusImageView) holder.findViewById(R.id.masterImg);
                ViewGroup.LayoutParams layoutParams=masterImg.getLayoutParams();
                layoutParams.width=mWidth;
                layoutParams.height=mWidth;
                masterImg.setLayoutParams(layoutParams);
                GlideUtil.loadImg(getActivity(), HttpUrlConfig.ADDRESS_FILE+item.getFilepath(), masterImg);
                holder.text(R.id.nameTv,item.getMastername());
                holder.text(R.id.descTv,item.getMasterlevel());
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_home_master;
            }
        };

        masterRecyclerView.setAdapter(masterAdapter);
        masterAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle mBundle=new Bundle();
                // An empty master id falls back to a fixed id instead of sending an empty one.
                mBundle.putString("masterid",TextUtils.isEmpty(masterBeanList.get(position).getMasterid())?"2490":masterBeanList.get(position).getMasterid());
                startActivity(MasterDetailsActivity.class,mBundle);
            }
        });
    }

    /**
     * Requests page "page" of three masters with iseng "0". A full page of three replaces the
     * shown masters and moves page forward by one; a short page wraps page to 0, so the next click
     * starts over. For example, a full page at page 1 moves it to 2, and a page of two items at
     * page 2 resets it to 0.
     */
    private void getMasterData() {
        Map<String, String> parmMap = new ArrayMap<>();
        parmMap.put("pageindex",page+"");
        parmMap.put("pagesize","3");
        parmMap.put("iseng", "0");

        Request<String, ? extends Request> request = HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getMasterListByType(), parmMap,getActivity());
        request.execute(new MyStrCallback(getActivity()) {
            @Override
            public void parseJsonData(String result) {
                try {
                    // Cleared as soon as the response parses, so later button clicks no longer
                    // jump to page 1 or stop at the "no more data" check.
                    isFirst=false;
                    JSONObject object=new JSONObject(result);
                    // getString throws when "list" is missing; the catch then leaves both the
                    // shown masters and page unchanged.
                    List<MasterBean> mlist= JSON.parseArray(object.getString("list"),MasterBean.class);
                    // An empty page leaves the shown list untouched. The size check below uses
                    // the returned page, so an empty page wraps paging to 0.
                    if(mlist!=null){
                        if(mlist.size()>0) {
                            masterBeanList.clear();
                            masterBeanList.addAll(mlist);
                            masterAdapter.refresh(masterBeanList);
                        }
                        if(mlist.size()<3){
                            page=0;
                        }else {
                            page++;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Called by getData only for a non-empty album list; rows show the title in book-title marks,
     * the requirements and either the deadline (hasenddate "1") or the long-term label.
     */
    private void initPicAlbum() {
        huaCeListView.setAdapter(new CommonListAdapter<ContributeBean>(getActivity(), pictureAlbumBeans,R.layout.item_contribute_list) {
            @Override
            public void convert(ViewHolder holder, ContributeBean item, int position) {
                holder.setText(R.id.titleTv,"《"+item.getPainttitle()+"》");
                holder.setText(R.id.jbrqTv,"投稿要求："+item.getRequirements());
                holder.getView(R.id.jbrqTv).setVisibility(View.VISIBLE);
                if ("1".equals(item.getHasenddate())) {
                    holder.setText(R.id.bdsjTv,"投稿期限：" + item.getDeadline());
                    holder.getView(R.id.ischangqi).setVisibility(View.GONE);
                } else {
                    holder.setText(R.id.bdsjTv,"投稿期限：长期征稿中");
                    holder.getView(R.id.ischangqi).setVisibility(View.VISIBLE);
                }
                GlideUtil.loadImg(getActivity(), HttpUrlConfig.ADDRESS_FILE +item.getPublicitypicturesurl(), (ImageView) holder.getView(R.id.competImg));

                TextView statsText= (TextView) holder.getView(R.id.stats);
                // stats "1" gives a gray "closed" label; any other value a red submit button.
                if("1".equals(item.getStats())){//1为已截止
                    statsText.setTextColor(getResources().getColor(R.color.gray_c4));
                    statsText.setText("已截止");
                    statsText.setBackgroundResource(R.drawable.corner_gray_bg3);
                }else{
                    statsText.setTextColor(getResources().getColor(R.color.main_red));
                    statsText.setText("投稿");
                    statsText.setBackgroundResource(R.drawable.corner_red_bg2);
                }
                // Without a token, even a closed entry's button leads to login; with one, only
                // open entries open the submit form, typed "paint" and keyed by the album's paint
                // id.
                statsText.setOnClickListener(view -> {
                    if(StringUtils.isEmpty(SPutil.getLogingMessage("token"))){
                        startActivity(LoginActivity.class);
                    }else {
                        if (!"1".equals(item.getStats())) {
                            Bundle bundle=new Bundle();
                            bundle.putString("itemid",pictureAlbumBeans.get(position).getPaintid());
                            bundle.putString("type","paint");
                            startActivity(ContributeMsgCommitActivity.class,bundle);
                        }
                    }
                });
            }
        });
        // Row clicks open the album details whatever its status.
        huaCeListView.setOnItemClickListener((parent, view, position, id) -> {
            Bundle mBundle = new Bundle();
            mBundle.putString("itemid",pictureAlbumBeans.get(position).getPaintid());
            mBundle.putString("type","paint");
            startActivity(ContributeDetailActivity.class,mBundle);
        });
    }

    /**
     * With a non-empty intro, the details page shows that text; otherwise the activity type picks
     * the details screen, given activityrelationid under the key that screen expects. A type other
     * than "zh", "ds" or "hy" opens nothing.
     */
    @Override
    public void onItemClick(int position) {
        Bundle mBundle = new Bundle();
        HotActivityBean networkpic = hotActivityBeans.get(position);
        if(!TextUtils.isEmpty(networkpic.getActivityintro())) {
            mBundle.putString("content", networkpic.getActivityintro());
            startActivity(HotActivityDetailsActivity.class, mBundle);
        }else{
            switch (networkpic.getActivitytype()){
                case "zh"://展会
                    mBundle.putString("exhibitionid",networkpic.getActivityrelationid());
                    startActivity(ExhibitionDetailsActivity.class, mBundle);
                    break;
                case "ds"://赛事
                    mBundle.putString("competid",networkpic.getActivityrelationid());
                    startActivity(CompetitionDetailsActivity.class, mBundle);
                    break;
                case "hy"://会议
                    mBundle.putString("meetingid",networkpic.getActivityrelationid());
                    startActivity(MeetingDetailsActivity.class, mBundle);
                    break;
            }
        }
    }

    /**
     * The about-us and news buttons need their navigationMap entry; until getHomeNavigation has
     * stored it they show the "try later" toast and return. The bundle is filled only by those two
     * cases.
     */
    @SingleClick
    @OnClick({R.id.allgongwen, R.id.excellenceBtn, R.id.jianyaoLayout, R.id.joinAssociationBtn,R.id.allnews,R.id.allhuace})
    public void onClick(View view) {
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.allgongwen://更多公文
                startActivity(DocumentListActivity.class);
                break;
            case R.id.excellenceBtn://作品
                getExcellenceWorksType();
                break;
            case R.id.jianyaoLayout://关于我们
                if(navigationMap.get("GYWM")==null){
                    MyToast.showNormal(getString(R.string.shaohouchongshi));
                    return;
                }
                mBundle.putSerializable("bean", (Serializable) navigationMap.get("GYWM"));
                startActivity(AboutUsActivity.class,mBundle);
                break;
            case R.id.joinAssociationBtn:
                startActivity(MemberCentreActivity.class);
                break;
            case R.id.allnews:
                if(navigationMap.get("XWZX")==null){
                    MyToast.showNormal(getString(R.string.shaohouchongshi));
                    return;
                }
                mBundle.putSerializable("bean", (Serializable) navigationMap.get("XWZX"));
                startActivity(DoorNewsListActivity.class,mBundle);
                break;
            case R.id.allhuace:
                startActivity(ContributeListActivity.class);
                break;
        }
    }

    /**
     * Loads the home page with one GET and rebuilds each section from it, and resets paging so the
     * next master click starts again. getHomeNavigation is sent straight after this request is
     * queued, not after its response, so the two run independently.
     */
    private void getData() {
        Request<String, ? extends Request> request = HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getHomePageUrl(),getActivity());
        request.execute(new MyStrCallback(getActivity()) {
            @Override
            public void onStart(com.lzy.okgo.request.base.Request<String, ? extends com.lzy.okgo.request.base.Request> request) {
                // Being offline only shows a toast; the request still goes ahead.
                if (!NetState.isNetworkAvailable(getActivity())) {
                    MyToast.showError("网络异常，请检查网络连接是否正常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Ends the pull-to-refresh animation as failed.
                mRefreshLayout.finishRefresh(false);
            }

            @Override
            public void onFinish() {
                // Ends the pull-to-refresh animation as successful.
                mRefreshLayout.finishRefresh(true);
            }

            @Override
            public void parseJsonData(String result) {
                // Masters from the home data replace any paged ones, so paging restarts from page
                // 0 and the first-click rule applies again.
                page=0;
                isFirst=true;
                try {
                    JSONObject object = new JSONObject(result);
                    // A null or empty activity list hides both the banner and its section.
                    hotActivityBeans=JSON.parseArray(object.getString("activityList"),HotActivityBean.class);
                    if(hotActivityBeans!=null && !hotActivityBeans.isEmpty()) {
                        initHotBanner(hotActivityBeans);
                    }else{
                        blHorizontal.setVisibility(View.GONE);
                        hotLayout.setVisibility(View.GONE);
                    }

                    // One try covers every section, so a missing key or bad value here or below
                    // skips all later sections, which keep their previous content.
                    JSONObject descJson=object.getJSONObject("brief");
                    jianJieText.setText(Html.fromHtml(descJson.getString("content")));

                    List<BannerBean> newestMsgBeans=JSON.parseArray(object.getString("newsList"),BannerBean.class);
                    if(newestMsgBeans!=null){
                        // At most ten news items go to the banner: a list of 14 passes items 0 to
                        // 9. A null list leaves the banner and its title as they were.
                        if(newestMsgBeans.size()>10){
                            myBanner.initBanner(lineLayoutDot,newestMsgBeans.subList(0,10));
                        }else{
                            myBanner.initBanner(lineLayoutDot,newestMsgBeans);
                        }
                        bannerTitleLayout.setVisibility(View.VISIBLE);
                    }

                    documentMsgBeans=JSON.parseArray(object.getString("officialList"), DocumentMsgBean.class);
                    if(documentMsgBeans!=null){
                        if(documentMsgBeans.size()>0){
                            gongwenLayout.setVisibility(View.VISIBLE);
                            initDocument();
                        }else{
                            gongwenLayout.setVisibility(View.GONE);
                        }
                    }else{
                        gongwenLayout.setVisibility(View.GONE);
                    }

                    pictureAlbumBeans=JSON.parseArray(object.getString("paintList"),ContributeBean.class);
                    if(pictureAlbumBeans!=null){
                        if(pictureAlbumBeans.size()>0){
                            huaceLayout.setVisibility(View.VISIBLE);
                            initPicAlbum();
                        }else{
                            huaceLayout.setVisibility(View.GONE);
                        }
                    }else{
                        huaceLayout.setVisibility(View.GONE);
                    }

                    // Cleared first so a missing "umasterList" leaves the list empty and hides the
                    // section; the adapter is refreshed only when something remains.
                    masterBeanList.clear();
                    List<MasterBean> umasterList=JSON.parseArray(object.getString("umasterList"),MasterBean.class);
                    if(umasterList!=null){
                        masterBeanList.addAll(umasterList);
                    }
                    if(masterBeanList.size()>0){
                        masterLayout.setVisibility(View.VISIBLE);
                        masterAdapter.refresh(masterBeanList);
                    }else{
                        masterLayout.setVisibility(View.GONE);
                    }

                    // Refilled in place because the adapter and click handler hold this list; an
                    // empty list hides the section without refreshing the adapter.
                    excellenceWorksList.clear();
                    excellenceWorksList.addAll(JSON.parseArray(object.getString("productList"),ExcellenceWorkBean.class));
                    if(excellenceWorksList.size()>0){
                        excellenceWorksLayout.setVisibility(View.VISIBLE);
                        excellenceWorksAdapter.refresh(excellenceWorksList);
                    }else{
                        excellenceWorksLayout.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        getHomeNavigation();
    }

    /**
     * Posts with no parameters; an empty reply keeps the previous beans, and the map is rebuilt
     * whenever any beans are held.
     */
    private void getHomeNavigation() {
        Request<String, ? extends Request> request = HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getHomeNavigation(),null,getActivity());
        request.execute(new MyStrCallback(getActivity(), false) {
            @Override
            public void parseJsonData(String result) {
                if (!TextUtils.isEmpty(result)) {
                    mHomeNavigaitonBeans = JSON.parseArray(result, HomeNavigaitonBean.class);
                }
                if (mHomeNavigaitonBeans != null) {
                    initDoorNavigation();
                }
            }
        });
    }

    private void initDoorNavigation(){
        // With duplicate codes, the last entry wins. A different list already stored under a code
        // is emptied in place before the new one replaces it.
        for (HomeNavigaitonBean doorNavigaitonBean : mHomeNavigaitonBeans) {
            if(navigationMap.get(doorNavigaitonBean.getNavigationcode())!=null
                    && navigationMap.get(doorNavigaitonBean.getNavigationcode())!=doorNavigaitonBean.getSubList()){
                navigationMap.get(doorNavigaitonBean.getNavigationcode()).clear();
            }
            // Stores the bean's own sub-list, so onClick passes that same list object to the next
            // screen.
            navigationMap.put(doorNavigaitonBean.getNavigationcode(), doorNavigaitonBean.getSubList());
        }
    }

    /**
     * myBanner is null only before initNewestBanner has run.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (myBanner != null){
            myBanner.startPlayView();
        }
    }

    /**
     * Stops banner playback while the fragment is not visible; onStart restarts it.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (myBanner != null){
            myBanner.stopPlayView();
        }
    }

    /**
     * Pairs with the registration in initData, so the subscriber gets no events after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //在Activity/Fragment页面销毁的时候,取消注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Wires the test dialog, the document ripple, pull-to-refresh and master paging. A refresh
     * reloads the home data and asks MainActivity to update the badge count and menu.
     */
    @Override
    protected void bindEvent() {
        testBtn.setOnClickListener(v -> new SwitchNetDialog(getActivity(), R.style.CustomDialog).show());
        documentAll.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                startActivity(DocumentListActivity.class);
            }
        });

        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
                ((MainActivity)getActivity()).getCornerMarkerNum(true);
            }
        });

        masterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Right after a home-data load with fewer than three masters there is nothing more
                // to page, so the click only shows "no more data".
                if(masterBeanList.size()<3 && isFirst){
                    MyToast.showNormal("没有更多数据");
                    return;
                }
                // The first click after a home-data load requests page 1 instead of the reset page
                // 0. Trace: three masters shown, click requests page 1; three more move page to 2;
                // the next click requests page 2; one item back wraps page to 0, and the following
                // click requests page 0 because isFirst is now false.
                if(isFirst){
                    page=1;
                }
                getMasterData();
            }
        });
    }

}
