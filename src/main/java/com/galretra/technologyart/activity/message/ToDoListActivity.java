/*
 * Shows a paged list of pending or completed to-do messages from the user backlog endpoint, and
 * opens the right detail, payment, contract or member-application screen for a tapped message
 * based on its message type and business code. The boolean extra isFinish picks the mode: it sets
 * the list parameter readstatus (1 pending, 2 completed), the title, and how the tablet and member
 * flows behave. A row tap copies the item's businessid, messagetype and paramater into fields, and
 * the tablet dialog's submit and board lookup later read those fields. Leaving for another screen
 * sets loadTag, so onResume reloads the first page in pending mode. Member application forms and
 * payment screens need a network fetch before they open.
 */
package com.galretra.technologyart.activity.message;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.activity.Contribute.ContributeDetailActivity;
import com.galretra.technologyart.activity.Contribute.HuaceContributeOrderDetailsActivity;
import com.galretra.technologyart.activity.Periodical.PeriodicalOrderdetailsActivity;
import com.galretra.technologyart.activity.Train.TrainOrderDetailActivity;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.common.PaymentDetailsActivity;
import com.galretra.technologyart.activity.exhibition.ExhibitionContractActivity;
import com.galretra.technologyart.activity.exhibition.MyExhibitionDetailsActivity;
import com.galretra.technologyart.activity.meeting.MeetingDetailsActivity;
import com.galretra.technologyart.activity.meeting.MyMeetingDetailsActivity;
import com.galretra.technologyart.activity.member.ApplyMemberCardActivity;
import com.galretra.technologyart.activity.member.MemberInfoiActivity;
import com.galretra.technologyart.activity.member.TabletMakingActivity;
import com.galretra.technologyart.activity.member.group.GroupMemberBaseInfoActivity;
import com.galretra.technologyart.activity.member.group.GroupMemberInfoActivity;
import com.galretra.technologyart.activity.member.personal.PersonalOrdinaryBaseInfoActivity;
import com.galretra.technologyart.activity.member.style.MyMemberStyleActivity;
import com.galretra.technologyart.activity.member.youth.YouthCommitteeBaseInfoActivity;
import com.galretra.technologyart.activity.picturealbum.AlbumApplyDetailsActivity;
import com.galretra.technologyart.activity.picturealbum.AlbumMsgDetailsActivity;
import com.galretra.technologyart.base.CommRefreshListActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.ToDoBean;
import com.galretra.technologyart.bean.member.GroupMemberApplyBean;
import com.galretra.technologyart.bean.member.MemberInfoBean;
import com.galretra.technologyart.bean.member.PersonalMemberApplyBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.TabletDialog;
import com.xuexiang.xaop.annotation.SingleClick;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息列表
 */
public class ToDoListActivity extends CommRefreshListActivity<ToDoBean> implements TabletDialog.PositiveListener {

    /**
     * When true, backing out opens MainActivity with position 2 instead of only finishing; read
     * once from the intent.
     */
    private boolean notice;
    /**
     * Completed-mode flag from the intent. In this mode rigBtv visibility is never set while
     * binding, pbzz loads the saved board data before showing the dialog, and onResume skips the
     * reload.
     */
    private boolean isFinish;
    /**
     * A new dialog is created on every pbzz tap. It is dismissed after a successful submit and in
     * onDestroy if still showing.
     */
    private TabletDialog mTabletDialog;
    /**
     * Copied from the most recently tapped row in onItemClick, then read by handleTodo,
     * memberRelation, subData and getData. The rigBtv button path passes the model's values
     * directly and leaves these fields untouched.
     */
    String businessid, biztype,paramater;
    /**
     * Set before leaving for another screen; onResume consumes and clears it.
     */
    boolean loadTag;
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;

    @Override
    public void initViews(Bundle savedInstanceState) {
        MyActivityManager.getInstance().addActivity("ToDoListActivity", this);
        notice = getIntent().getBooleanExtra("notice", false);
        isFinish = getIntent().getBooleanExtra("isFinish", false);
        // Completed mode has no title-bar action; pending mode shows a right-hand 已办 link that
        // opens the completed list.
        if (isFinish) {
            initTitleView("已办");
            map2.put("readstatus", "2");
        } else {
            initTitleView("待办");
            titlebarRight.setText("已办");
            titlebarRight.setVisibility(View.VISIBLE);
            map2.put("readstatus", "1");
        }
        url = HttpUrlConfig.getUserackloglistUrl();
        obg = new ToDoBean();
        mAdapter = new SmartRecyclerAdapter<ToDoBean>(R.layout.item_message_layout) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final ToDoBean model, int position) {
                // Only position 0 shows firstView. The explicit GONE is needed because holders are
                // recycled, and a reused first-row holder would otherwise keep the view visible.
                if (position == 0) {
                    holder.findView(R.id.firstView).setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.firstView).setVisibility(View.GONE);
                }
                // In pending mode rigBtv appears only for business code dzf, e.g. a dzf row shows
                // it and a pxxg row hides it.
                if(!isFinish) {
                    if ("dzf".equals(model.getBusinesscode())) {
                        holder.visible(R.id.rigBtv, View.VISIBLE);
                    } else {
                        holder.visible(R.id.rigBtv, View.GONE);
                    }
                }
                holder.text(R.id.msgTitleTv, model.getMessagetitle());
                holder.text(R.id.msgDateTv, model.getSendtime());
                holder.text(R.id.msgContentTv, model.getMessagecontent());
                holder.viewClick(R.id.rigBtv, new SmartViewHolder.OnViewItemClickListener() {
                    @Override
                    public void onViewItemClick(View v, int position) {
                        // Marks the list for a reload on return before navigating away.
                        loadTag = true;
                        // Type 31 opens the exhibition details directly; every other type first
                        // asks the server for order information, then goes to the contract or
                        // payment screen.
                        if("31".equals(model.getMessagetype())){
                            Bundle bundle = new Bundle();
                            bundle.putString("exhibitionapplyid", model.getBusinessid());
                            goNewActivity(MyExhibitionDetailsActivity.class, bundle);
                        }else{
                            getOrderInfo(model.getMessagetype(), model.getBusinessid(),model.getParamater());
                        }
                    }
                }, position);
            }
        };
        initRecyclerView(0);
    }

    @Override
    protected void bindEvent() {
        // Posts the string event mainmenu on the default EventBus when the list's events are
        // bound.
        EventBus.getDefault().post("mainmenu");
        mAdapter.setOnItemClickListener(new SmartViewHolder.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(View itemView, int position) {
                // 刷新或加载中不响应点击
                if (!RefreshState.None.equals(mRefreshLayout.getState())) {
                    return;
                }
                // Stored in fields, not locals, because the tablet dialog callbacks (confirm,
                // getData) run later and need the tapped item's identifiers.
                ToDoBean bean = datas.get(position);
                businessid = bean.getBusinessid();
                biztype = bean.getMessagetype();
                paramater=bean.getParamater();
                String businescode = bean.getBusinesscode();
                Bundle bundle = new Bundle();
                // Set even when no branch below navigates, e.g. an unknown message type.
                loadTag = true;
                //平板制作
                if (tabletMaking(businescode, bundle)) return;
                handleTodo(businescode, bundle);
            }
        });
    }

    /**
     * Returns true when the business code was a tablet code and has been handled. For pbzz in
     * pending mode an empty dialog is shown whose confirm button calls back into confirm. In
     * completed mode getData fetches the saved board first and shows the dialog filled in.
     */
    final boolean tabletMaking(String businescode, Bundle bundle) {
        if ("pbzz".equals(businescode)) {//平板制作
            mTabletDialog = new TabletDialog(mContext,isFinish);
            if (isFinish) {
                getData();
            } else {
                mTabletDialog.setPositiveListener(ToDoListActivity.this);
                mTabletDialog.show();
            }
            return true;
        }
        if ("pbjf".equals(businescode)) {//平板缴费
            // pbjf opens TabletMakingActivity with the business id in both modes; completed mode
            // also passes look_over as true.
            bundle.putString("id", businessid);
            if (isFinish) {
                bundle.putBoolean("look_over", isFinish);
                goNewActivity(TabletMakingActivity.class, bundle);
            } else {
                goNewActivity(TabletMakingActivity.class, bundle);
            }
            return true;
        }
        return false;
    }

    /**
     * Routes by the stored message type, and sometimes by business code within a type. A type or
     * code with no matching case does nothing.
     */
    final void handleTodo(String businescode, Bundle bundle) {
        switch (biztype) {//申报类型
            case "18"://申请会员卡
                // Completed mode passes the id as membercardid; pending mode passes it as
                // businessid plus ismodify true, so the same screen opens in edit mode.
                if (isFinish) {//已办理
                    bundle.putString("membercardid", businessid);
                } else {//未办理
                    bundle.putString("businessid", businessid);
                    bundle.putBoolean("ismodify", true);
                }
                goNewActivity(ApplyMemberCardActivity.class, bundle);
                break;
            case "31"://参加展览申请
                bundle.putString("exhibitionapplyid", businessid);
                goNewActivity(MyExhibitionDetailsActivity.class, bundle);
                break;
            case "40"://申请报名会议
                bundle.putString("meetingid", businessid);
                // hyhz opens the public meeting details. Otherwise paramater must be a JSON object
                // carrying type and userid; if parsing fails a toast is shown and no screen opens.
                if ("hyhz".equals(businescode)) {//会议合作
                    goNewActivity(MeetingDetailsActivity.class, bundle);
                } else {//其它
                    try {
                        JSONObject jb = new JSONObject(paramater);
                        bundle.putString("type",jb.optString("type"));
                        bundle.putString("userid",jb.optString("userid"));
                        goNewActivity(MyMeetingDetailsActivity.class, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("返回数据有误");
                    }

                }
                break;
            case "50"://活动申报
                // dzf and pxxg lead to the same order screen with the same key.
                if ("dzf".equals(businescode)) {
                    bundle.putSerializable("trainingapplicationid", businessid);
                    goNewActivity(TrainOrderDetailActivity.class, bundle);
                } else if("pxxg".equals(businescode)){
                    bundle.putSerializable("trainingapplicationid", businessid);
                    goNewActivity(TrainOrderDetailActivity.class, bundle);
                }
                break;
            case "60"://艺术家传记申报
                // dzf and hcrbxg open the application details keyed by biographyapplyid; hcrbty
                // opens the album message screen keyed by paintid instead.
                if ("dzf".equals(businescode)) {
                    bundle.putSerializable("biographyapplyid", businessid);
                    goNewActivity(AlbumApplyDetailsActivity.class, bundle);
                }else if("hcrbxg".equals(businescode)){
                    bundle.putSerializable("biographyapplyid", businessid);
                    goNewActivity(AlbumApplyDetailsActivity.class, bundle);
                }else if("hcrbty".equals(businescode)){
                    bundle.putString("paintid", businessid);
                    goNewActivity(AlbumMsgDetailsActivity.class, bundle);
                }
                break;
            case "70"://期刊申报
                if ("dzf".equals(businescode)) {
                    bundle.putSerializable("mgzrecordid", businessid);
                    goNewActivity(PeriodicalOrderdetailsActivity.class, bundle);
                }
                break;
            case "61"://画册投稿
                // dzf opens the album contribution order; hctgty opens the contribution details
                // with type paint and the id as itemid.
                if ("dzf".equals(businescode)) {
                    bundle.putSerializable("specialmanuscriptid", businessid);
                    goNewActivity(HuaceContributeOrderDetailsActivity.class, bundle);
                }else if("hctgty".equals(businescode)){
                    bundle.putString("itemid",businessid);
                    bundle.putString("type","paint");
                    goNewActivity(ContributeDetailActivity.class, bundle);
                }
                break;
            // Member-related types share one routing by business code in memberRelation.
            case "11":
            case "15":
            case "16":
                memberRelation(businescode, bundle);
                break;
            case "19"://申请会员类型
                // Opens without a bundle, so the tapped item's id is not passed on.
                goNewActivity(MyMemberStyleActivity.class);
                break;
        }
    }

    /**
     * ismodify is always set to true before the switch. For grpt, grgj and zqw, completed mode
     * opens the member info screen with the grade code (11, 12, 13). Pending mode fetches the
     * application form for that grade and then opens it.
     */
    private void memberRelation(String businesscode, Bundle bundle) {
        bundle.putBoolean("ismodify", true);
        switch (businesscode) {
            case "grpt"://个人普通

                if (isFinish) {
                    bundle.putString("membergradecode", "11");
                    goNewActivity(MemberInfoiActivity.class, bundle);
                } else {
                    bundle.putString("membertype", "11");
                    getPerMemberData("11", bundle, businessid);
                }
                break;
            case "grgj"://个人高级
                if (isFinish) {
                    bundle.putString("membergradecode", "12");
                    goNewActivity(MemberInfoiActivity.class, bundle);
                } else {
                    bundle.putString("membertype", "12");
                    getPerMemberData("12", bundle, businessid);
                }
                break;
            // Group members use grade 21. Only the info screen receives membertype; the pending
            // form fetch sets the grade in its request.
            case "tthy"://团体会员
                if (isFinish) {
                    bundle.putString("membertype", "21");
                    goNewActivity(GroupMemberInfoActivity.class, bundle);
                } else {
                    getGroMemberData(bundle, businessid);
                }
                break;
            case "dzf"://等待付
                // Completed mode opens the payment details with the order id and type; pending
                // mode does nothing for dzf here.
                if (isFinish) {
                    bundle.putString("orderid", businessid);
                    bundle.putString("biztype", biztype);
                    goNewActivity(PaymentDetailsActivity.class, bundle);
                }
                break;
            case "zqw"://中签位群员会员
                if (isFinish) {
                    bundle.putString("membergradecode", "13");
                    goNewActivity(MemberInfoiActivity.class, bundle);
                } else {
                    bundle.putString("membertype", "13");
                    getPerMemberData("13", bundle, businessid);
                }
                break;
            case "zqwhy"://中签位会员
                // Both modes pass the id as orderid with membergradecode 13. Pending mode fetches
                // the form through getZqwData before opening the youth committee screen.
                bundle.putString("orderid", businessid);
                bundle.putString("membergradecode", "13");
                if(isFinish) {
                    goNewActivity(MemberInfoiActivity.class, bundle);
                }else{
                    getZqwData(bundle);
                }
                break;
        }
    }

    /**
     * Requests member info with membergradecode 41 and showtype 2. It puts the parsed
     * MemberInfoBean into the caller's bundle under bean, or shows the JSON error toast when
     * parsing yields null.
     */
    private void getZqwData(final Bundle bundle) {
        Map<String,String> map=new HashMap<>();
        map.put("membergradecode","41");
        map.put("showtype","2");
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getMemberInfo(),map,mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String result) {
                MemberInfoBean bean= JSON.parseObject(result,MemberInfoBean.class);
                if(bean!=null){
                    bundle.putSerializable("bean", bean);
                    goNewActivity(YouthCommitteeBaseInfoActivity.class,bundle);
                }else {
                    showToast(getString(R.string.jsonErrot));
                }
            }
        });
    }

    /**
     * showtype is 2 only for grade 13 and 1 for others; e.g. grgj sends 12 with showtype 1. The
     * order id is attached to the parsed bean so the form knows which order it edits. A null parse
     * result silently opens nothing.
     */
    private void getPerMemberData(String membertype, final Bundle bundle, final String orderid) {
        Map<String, String> map = new HashMap<>();
        map.put("membergradecode", membertype);
        if ("13".equals(membertype)) {
            map.put("showtype", "2");
        } else {
            map.put("showtype", "1");
        }
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getMemberInfo(), map, mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String result) {
                PersonalMemberApplyBean mb = JSON.parseObject(result, PersonalMemberApplyBean.class);
                if (mb != null) {
                    mb.setOrderid(orderid);
                    bundle.putSerializable("bean", mb);
                    goNewActivity(PersonalOrdinaryBaseInfoActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Fixed request: grade 21, showtype 1. Like the personal fetch, it attaches the order id to
     * the bean and opens nothing when parsing yields null.
     */
    private void getGroMemberData(final Bundle bundle, final String orderid) {
        Map<String, String> map = new HashMap<>();
        map.put("membergradecode", "21");
        map.put("showtype", "1");
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getMemberInfo(), map, mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String result) {
                GroupMemberApplyBean mb = JSON.parseObject(result, GroupMemberApplyBean.class);
                if (mb != null) {
                    mb.setOrderid(orderid);
                    bundle.putSerializable("bean", mb);
                    goNewActivity(GroupMemberBaseInfoActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Posts messagetype and businessid to the order-info endpoint. The businessid parameter
     * shadows the field of the same name, so the row's own id is used.
     */
    private void getOrderInfo(final String messagetype, final String businessid,String paramater) {
        Map<String, String> map = new ArrayMap<>();
        map.put("messagetype", messagetype);
        map.put("businessid", businessid);
        // For type 40 the meeting's type and userid come from paramater. If parsing fails, the
        // toast is shown but the request is still sent without those keys.
        if(messagetype.equals("40")){//报名会议
            try {
                JSONObject jb = new JSONObject(paramater);
                map.put("type",jb.optString("type"));
                map.put("userid",jb.optString("userid"));
            } catch (Exception e) {
                e.printStackTrace();
                showToast("返回数据有误");
            }
        }

        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getOrderInfoUrl(), map, mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String result) {
                PrepaymentBean bean = JSON.parseObject(result, PrepaymentBean.class);
                if (bean != null) {
                    loadTag = true;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    // An exhibition (type 31) whose contractconfirm is "0" goes to the contract
                    // screen first. Every other case sets the bean id to the business id and opens
                    // the common payment screen with the subject as title.
                    if (messagetype.equals("31") && "0".equals(bean.getContractconfirm())) {
                        goExhbitionContract(bundle, bean);
                    } else {
                        bean.setId(businessid);
                        bundle.putString("title", bean.getSubject());
                        bundle.putString("biztype", messagetype);
                        goNewActivity(CommPayActivity.class, bundle);
                    }
                } else {
                    showToast("获取支付信息失败");
                }
            }
        });
    }

    /**
     * Adds the exhibition and application ids next to the bean already in the bundle.
     */
    private void goExhbitionContract(Bundle bundle, PrepaymentBean bean) {
        bundle.putString("exhibitionid", bean.getExhibitionid());
        bundle.putString("exhibitionapplyid", bean.getExhibitionapplyid());
        goNewActivity(ExhibitionContractActivity.class, bundle);
    }

    /**
     * 解析数据
     *
     * @param response 响应数据
     */
    @Override
    protected String parseData(JSONObject response) {
        // The list string sits at data.messagelist. A missing data object yields an empty string
        // rather than null.
        JSONObject data = response.optJSONObject("data");
        if (data != null) {
            return data.optString("messagelist");
        }
        return "";
    }

    @Override
    public void back(View v) {
        goBack();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Both the title-bar back and the system back key go through here. When opened from a notice,
     * the main screen is started at position 2 before this one finishes.
     */
    private void goBack() {
        if (notice) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", 2);
            goNewActivity(MainActivity.class, bundle);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing a still-showing dialog before the activity is destroyed avoids leaking its
        // window.
        super.onDestroy();
        MyActivityManager.getInstance().removeActivity("ToDoListActivity");
        if (mTabletDialog != null && mTabletDialog.isShowing()) {
            mTabletDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        // isLoad is reset before super.onResume runs.
        isLoad=false;
        super.onResume();
        // Returning from a screen opened by this list in pending mode resets to page 0 and
        // reloads. Clearing loadTag stops later resumes without navigation from reloading again.
        if (loadTag && !isFinish) {
            pagenum = 0;
            getData(1000, false);
            loadTag = false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @SingleClick
    @OnClick(R.id.titlebar_right)
    public void onClick(View view) {
        // Opens a new instance in completed mode. notice is not passed, so backing out of it just
        // finishes.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFinish", true);
        goNewActivity(ToDoListActivity.class, bundle);
    }

    @Override
    public void confirm(String input, RadioButton rb_yes) {
        subData(input, rb_yes);
    }

    /**
     * Needs the fields from a prior row tap; if either is empty it only toasts. isneed is 0 unless
     * the yes button is checked, and checked requires non-empty content. boardname is sent in both
     * cases, possibly empty.
     */
    private void subData(String content, RadioButton isNeed) {
        if(TextUtils.isEmpty(businessid)||TextUtils.isEmpty(biztype)){
            MyToast.showNormal("数据异常");
            return;
        }
       String isb="0";
        if(isNeed.isChecked()){
            if(TextUtils.isEmpty(content)){
                MyToast.showNormal("请输入牌匾内容");
                return;
            }
            isb="1";
        }
        Map<String, String> map=new ArrayMap<>();
        map.put("businessid",businessid);
        map.put("biztype",biztype);
        map.put("isneed",isb);
        map.put("boardname",content);
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.saveBoard(),map,mContext).execute(new MyStrCallback(mContext,"提交中...") {
            @Override
            public void parseJsonData(String result) {
                // On success the dialog is closed and the list reloads from page 0 so the handled
                // item's state is refreshed.
                MyToast.showNormal("提交成功");
                mTabletDialog.dismiss();
                pagenum = 0;
                getData(1000, false);
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // setNotCancelable is called as soon as the request starts, before any response
                // arrives.
                setNotCancelable();
            }
        });
    }

    /**
     * A private no-argument overload, separate from the base class's getData(int, boolean). It
     * posts the stored businessid and biztype to the board lookup endpoint.
     */
    private void getData() {
        Map<String,String> map=new android.util.ArrayMap<>();
        map.put("businessid",businessid);
        map.put("biztype",biztype);
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getIsBoard(),map,mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String result) {
            try {
                // show runs only after the result parses as JSON; a non-JSON result prints the
                // stack trace and the dialog never appears. The dialog is then filled with isboard
                // and boardname, which become empty strings when absent.
                JSONObject jb=new JSONObject(result);
                mTabletDialog.show();
                mTabletDialog.setData(jb.optString("isboard"),jb.optString("boardname"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            }
        });
    }
}
