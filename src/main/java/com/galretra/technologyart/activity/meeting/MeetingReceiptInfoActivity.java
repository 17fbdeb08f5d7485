/*
 * Shows one user's receipt for a meeting. initViews reads a MeetingBean from the "meetingbean"
 * intent extra, and loadData posts its meetingid and inviteid to the receipt-info endpoint. The
 * response is parsed into receiptBean, and setData fills the views from it. setData first turns
 * receiptstatus and accommodationtype into the keYiCanJia, youWeiTuoRen and danZhu flags, and
 * selectLayout then reads those flags to choose which sections are visible. For status "2",
 * attachment paths become LocalMedia entries that are handed to inherited picture lists, and
 * sub-meetings open SmallMeetingDetailsActivity when tapped.
 */
package com.galretra.technologyart.activity.meeting;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.galretra.technologyart.R;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.bean.AnnexBean;
import com.galretra.technologyart.bean.MeetingBean;
import com.galretra.technologyart.bean.ReceiptBean;
import com.galretra.technologyart.bean.SmallMeetingBean;
import com.galretra.technologyart.constants.CommConstant;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.NoScrollListView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 会议回执信息
 */
public class MeetingReceiptInfoActivity extends BasePictureSelectActivity {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.fbrqTv)
    TextView fbrqTv;
    @BindView(R.id.hylxTv)
    TextView hylxTv;
    @BindView(R.id.bdsjTv)
    TextView bdsjTv;
    @BindView(R.id.hzrqTv)
    TextView hzrqTv;
    @BindView(R.id.bdddTv)
    TextView bdddTv;
    @BindView(R.id.hzlxTv)
    TextView hzlxTv;
    @BindView(R.id.lxryxmTv)
    TextView lxryxmTv;
    @BindView(R.id.chrlxTv)
    TextView chrlxTv;
    @BindView(R.id.chrlxdhTv)
    TextView chrlxdhTv;
    @BindView(R.id.sssxhTv)
    TextView sssxhTv;
    @BindView(R.id.kfcjTv)
    TextView kfcjTv;
    @BindView(R.id.beizhuTv)
    TextView beizhuTv;
    @BindView(R.id.xhyLayout)
    LinearLayout xhyLayout;
    @BindView(R.id.xhyListView)
    NoScrollListView xhyListView;
    @BindView(R.id.jbrqTv)
    TextView jbrqTv;
    @BindView(R.id.tjjzrqTv)
    TextView tjjzrqTv;
    @BindView(R.id.sfywtrTv)
    TextView sfywtrTv;
    @BindView(R.id.canJiaLayout)
    LinearLayout canJiaLayout;
    @BindView(R.id.qjlyTv)
    TextView qjlyTv;
    @BindView(R.id.qingJiaLayout)
    LinearLayout qingJiaLayout;
    @BindView(R.id.youWeiTuoRenLayout)
    LinearLayout youWeiTuoRenLayout;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.kmsLayout)
    LinearLayout kmsLayout;
    @BindView(R.id.gcLayout)
    LinearLayout gcLayout;
    @BindView(R.id.huiwuLayout)
    LinearLayout huiwuLayout;
    @BindView(R.id.wtyyTip)
    TextView wtyyTip;
    @BindView(R.id.wtyyline)
    View wtyyline;
    /**
     * Set only in setData, when receiptstatus is "1", and read by selectLayout; it starts false
     * and is never reset.
     */
    private boolean keYiCanJia;
    /**
     * Set in setData when accommodationtype is "1"; selectLayout then hides the roommate row, its
     * title and its divider.
     */
    private boolean danZhu;
    /**
     * Set in setData when receiptstatus is "3", which is the delegate case; selectLayout reads it
     * only when keYiCanJia is false.
     */
    private boolean youWeiTuoRen;
    @BindView(R.id.wtrLayout)
    LinearLayout wtrLayout;
    @BindView(R.id.wtyyTv)
    TextView wtyyTv;
    @BindView(R.id.wtrxmTv)
    TextView wtrxmTv;
    @BindView(R.id.wtrxbTv)
    TextView wtrxbTv;
    @BindView(R.id.wtrlxdhTv)
    TextView wtrlxdhTv;
    @BindView(R.id.sfcjkmsTv)
    TextView sfcjkmsTv;
    @BindView(R.id.sfcjgcTv)
    TextView sfcjgcTv;
    @BindView(R.id.zssjTv)
    TextView zssjTv;
    @BindView(R.id.xzzsTv)
    TextView xzzsTv;
    @BindView(R.id.yxhzrTv)
    TextView yxhzrTv;
    @BindView(R.id.cchbxxTv)
    TextView cchbxxTv;
    @BindView(R.id.xzjsTv)
    TextView xzjsTv;
    @BindView(R.id.szcchbxxTv)
    TextView szcchbxxTv;
    @BindView(R.id.szxzjsTv)
    TextView szxzjsTv;
    @BindView(R.id.yxhzLine)
    View yxhzLine;
    @BindView(R.id.yxhzTitle)
    TextView yxhzTitle;

    /**
     * Supplies the two request ids and also the display-only values daydiff, statisticaldeadline,
     * reportlocation and the show/hide switches used in setData.
     */
    private MeetingBean meetingBean;
    /**
     * Stays null until the network callback parses a response, and setData returns at once while
     * it is null.
     */
    private ReceiptBean receiptBean;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("我的回执");
        // If the extra is missing, loadData never runs and the screen keeps its layout defaults.
        meetingBean = (MeetingBean) getIntent().getSerializableExtra("meetingbean");
        if (meetingBean != null) {
            loadData();
        }
    }

    /**
     * The flags select one of three cases. Status "1" shows the participation section and hides
     * the delegate and leave sections. Status "3" shows participation, the delegate section and
     * wtrLayout, and hides leave. Any other status hides the reason views and both participation
     * sections and shows the leave section plus wtrLayout.
     */
    private void selectLayout() {
        if (keYiCanJia) {
            wtrLayout.setVisibility(View.GONE);
            canJiaLayout.setVisibility(View.VISIBLE);
            qingJiaLayout.setVisibility(View.GONE);
        } else {
            if (youWeiTuoRen) {
                canJiaLayout.setVisibility(View.VISIBLE);
                youWeiTuoRenLayout.setVisibility(View.VISIBLE);
                qingJiaLayout.setVisibility(View.GONE);
            } else {
                wtyyTv.setVisibility(View.GONE);
                // Hides the same view as the bound wtyyline field, but looks it up by id.
                findViewById(R.id.wtyyline).setVisibility(View.GONE);
                wtyyTip.setVisibility(View.GONE);
                canJiaLayout.setVisibility(View.GONE);
                youWeiTuoRenLayout.setVisibility(View.GONE);
                qingJiaLayout.setVisibility(View.VISIBLE);
            }
            wtrLayout.setVisibility(View.VISIBLE);
        }
        // Accommodation type "1" hides the roommate views; every other value, including null,
        // shows them.
        if (danZhu) {
            yxhzrTv.setVisibility(View.GONE);
            yxhzTitle.setVisibility(View.GONE);
            yxhzLine.setVisibility(View.GONE);
        } else {
            yxhzrTv.setVisibility(View.VISIBLE);
            yxhzTitle.setVisibility(View.VISIBLE);
            yxhzLine.setVisibility(View.VISIBLE);
        }
    }

    private void loadData() {
        // Without both ids no request is made: the user gets a toast and the activity closes.
        if (meetingBean.getMeetingid() == null || meetingBean.getInviteid() == null) {
            showToast("会议或回执ID为空");
            finish();
            return;
        }
        Map<String, String> map = new ArrayMap<>();
        map.put("meetingid", meetingBean.getMeetingid());
        map.put("inviteid", meetingBean.getInviteid());
        // The request runs asynchronously, so views are filled only when parseJsonData receives
        // the response string.
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getUserreceiptInfo(), map, mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String response) {
                // If the response parses to null, setData returns early and the screen stays
                // unfilled.
                receiptBean = JSON.parseObject(response, ReceiptBean.class);
                setData();
            }
        });
    }

    private void setData() {
        if (receiptBean == null) return;
        // cjkms becomes "是" only for status "1"; every other status, including null, falls through
        // to "否" further down. cjgc is assigned later, and only when the visit row is shown.
        String cjkms = "", cjgc = "";
        if ("1".equals(receiptBean.getReceiptstatus())) {
            keYiCanJia = true;
            cjkms = "是";
        } else {
            // Delegate case: the reason and the delegate's name, sex note and phone fill the
            // delegate section.
            if ("3".equals(receiptBean.getReceiptstatus())) {
                youWeiTuoRen = true;
                setTextString(sfywtrTv, "是");
                setTextString(wtyyTv, receiptBean.getReason());
                setTextString(wtrxmTv, receiptBean.getConsignername());
                setTextString(wtrxbTv, receiptBean.getConsignersexnote());
                setTextString(wtrlxdhTv, receiptBean.getConsignerphone());
            } else if ("2".equals(receiptBean.getReceiptstatus())) {
                setTextString(qjlyTv, receiptBean.getReason());
                setTextString(sfywtrTv, "否");
                if (receiptBean.getFilelist() != null && receiptBean.getFilelist().size() > 0) {
                    List<LocalMedia> mediaList = new ArrayList<>();
                    // No scheduler is set, so this chain runs synchronously on the calling thread
                    // and mediaList is complete before it is added below.
                    Observable.fromIterable(receiptBean.getFilelist()).map(new Function<AnnexBean, LocalMedia>() {
                        @Override
                        public LocalMedia apply(AnnexBean annexBean) throws Exception {
                            LocalMedia localMedia = new LocalMedia();
                            // Server paths are relative to the file address. For example,
                            // "a.jpg" becomes HttpUrlConfig.ADDRESS_FILE + "a.jpg"; the thumbnail
                            // goes into the cut path.
                            localMedia.setPath(HttpUrlConfig.ADDRESS_FILE + annexBean.getFilepath());
                            localMedia.setCutPath(HttpUrlConfig.ADDRESS_FILE + annexBean.getThumbpath());
                            return localMedia;
                        }
                    }).subscribe(new Consumer<LocalMedia>() {
                        @Override
                        public void accept(LocalMedia localMedia) throws Exception {
                            mediaList.add(localMedia);
                        }
                    });
                    // The view and its media list are appended together, so both sit at the same
                    // position in the inherited lists before init20Picture is called.
                    recyclerViewList.add(recyclerView1);
                    dataList.add(mediaList);
                    init20Picture();
                }
            }
            // Reached for every status other than "1", including "3", "2" and unrecognised or null
            // values.
            cjkms = "否";
        }
        if ("1".equals(receiptBean.getAccommodationtype())) {
            danZhu = true;
        } else if ("2".equals(receiptBean.getAccommodationtype())) {
        }
        // This has to follow the flag assignments above; calling it earlier would see all three
        // flags false and show the leave layout.
        selectLayout();
        setTextString(titleTv, receiptBean.getMeetingtitle());
        setTextString(fbrqTv, "发布日期：" + receiptBean.getReleasedate());
        setTextString(hylxTv, "会议类型：" + receiptBean.getMeetingtypenote());
        // Only the start date is checked: when it is empty the placeholder "- -" is shown,
        // otherwise start and end dates are joined with "至".
        if (TextUtils.isEmpty(receiptBean.getReportstartdate())) {
            setTextString(bdsjTv, "报到日期：- -");
        } else {
            setTextString(bdsjTv, "报到日期：" + receiptBean.getReportstartdate() + "至" + receiptBean.getReportenddate());
        }
        // The receipt window runs from the release date to the deadline.
        setTextString(hzrqTv, "回执日期：" + receiptBean.getReleasedate() + "至" + receiptBean.getDeadline());
        setTextString(bdddTv, "报到地点：" + (TextUtils.isEmpty(meetingBean.getReportlocation())?"- -":meetingBean.getReportlocation()));
        // For apply type "4", the delegate name is put in front of the mapped label; for example,
        // name "A" with label L displays "A" followed by L. Other types show the mapped label
        // alone.
        setTextString(hzlxTv, "4".equals(receiptBean.getApplytype()) ? receiptBean.getDelegatename() + CommConstant.MeetingApplyTypeMap.get(receiptBean.getApplytype()) : CommConstant.MeetingApplyTypeMap.get(receiptBean.getApplytype()));
        setTextString(lxryxmTv, receiptBean.getUsername());
        setTextString(chrlxTv, receiptBean.getIdentitytype());
        setTextString(chrlxdhTv, receiptBean.getParticipantphone());
        setTextString(sssxhTv, receiptBean.getOrganname());
        setTextString(kfcjTv, cjkms);
        setTextString(beizhuTv, receiptBean.getRemark());
        if (meetingBean != null) {
            // The day count comes from meetingBean, not from the receipt, and is wrapped in
            // full-width parentheses after the date range.
            setTextString(jbrqTv, "举办日期：" + receiptBean.getStartdate() + "至" + receiptBean.getEndingdate() + "（" + meetingBean.getDaydiff() + "天）");
            setTextString(tjjzrqTv, "注意：" + meetingBean.getStatisticaldeadline() + "前报名可安排接站，过期后不可选择接站信息");
            // The show switches are ints compared with 1, and any other value hides the row.
            if (meetingBean.getShowhasopening() == 1) {
                kmsLayout.setVisibility(View.VISIBLE);
                // hasopening "1" shows "是"; anything else, including null, shows "否".
                cjkms = "1".equals(receiptBean.getHasopening()) ? "是" : "否";
                setTextString(sfcjkmsTv, cjkms);
            } else {
                kmsLayout.setVisibility(View.GONE);
            }
            if (meetingBean.getShowvisitstatus() == 1) {
                gcLayout.setVisibility(View.VISIBLE);
                cjgc = "1".equals(receiptBean.getVisitstatus()) ? "是" : "否";
                setTextString(sfcjgcTv, cjgc);
            } else {
                gcLayout.setVisibility(View.GONE);
            }
            // The accommodation, pickup and drop-off details are filled only when the meeting
            // offers conference services; otherwise the whole block is hidden.
            if (meetingBean.getHasconferenceservices() == 1) {
                huiwuLayout.setVisibility(View.VISIBLE);
                setTextString(zssjTv, receiptBean.getAccommodation());
                setTextString(xzzsTv, receiptBean.getAccommodationtypenote());
                setTextString(yxhzrTv, receiptBean.getSharename());
                setTextString(cchbxxTv, receiptBean.getReceivingtrainflightnum());
                setTextString(xzjsTv, receiptBean.getReceivingstation());
                setTextString(szcchbxxTv, receiptBean.getSendingtrainflightnum());
                setTextString(szxzjsTv, receiptBean.getSendingstation());
            } else {
                huiwuLayout.setVisibility(View.GONE);
            }
        }
        // The sub-meeting list appears only when the receipt carries at least one entry, and each
        // row shows that sub-meeting's title and start date.
        if (receiptBean.getMeetingsublist() != null && receiptBean.getMeetingsublist().size() > 0) {
            xhyLayout.setVisibility(View.VISIBLE);
            CommonListAdapter adapter = new CommonListAdapter<SmallMeetingBean>(this,
                    receiptBean.getMeetingsublist(), R.layout.item_xiaohu_view) {
                @Override
                public void convert(ViewHolder holder, SmallMeetingBean item, int position) {
                    holder.setText(R.id.xiaoHuiTitleTv, item.getMeetingtitle());
                    holder.setText(R.id.xiaoHuiTimeTv, item.getStartdate());
                }
            };
            xhyListView.setAdapter(adapter);
            xhyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Bundle bundle = new Bundle();
                    // The clicked position i picks the same item from the receipt's list. It is
                    // cast to Serializable and passed under "smallmeetingbean" to the detail
                    // screen.
                    bundle.putSerializable("smallmeetingbean", (Serializable) receiptBean.getMeetingsublist().get(i));
                    goNewActivity(SmallMeetingDetailsActivity.class, bundle);
                }
            });
        }
    }

    /**
     * Supplies the layout resource that the base class inflates for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_meeting_receipt_info;
    }
}
