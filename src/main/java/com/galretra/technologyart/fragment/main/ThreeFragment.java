/*
 * The "my account" tab screen. It draws the profile header, membership state, grade tags and the
 * message and to-do badges from values the app keeps through SPutil. A pull-to-refresh logs in
 * again with the stored username and password, hands the returned data to Config.initLoginData and
 * redraws. onResume redraws from whatever is stored at that moment. Every click on a menu row goes
 * to the login screen while no token is stored, and otherwise opens the screen that matches the
 * clicked view.
 */
package com.galretra.technologyart.fragment.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.SignatureUtil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.Contribute.MyContributeListActivity;
import com.galretra.technologyart.activity.Periodical.MyPeriodicalActivity;
import com.galretra.technologyart.activity.PersonInfoActivity;
import com.galretra.technologyart.activity.Train.TrainListActivity;
import com.galretra.technologyart.activity.characteristic.CharacteristicListActivity;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.activity.competition.MyCompetitionListActivity;
import com.galretra.technologyart.activity.exhibition.MyExhibitionListActivity;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.activity.meeting.MyMeetingListActivity;
import com.galretra.technologyart.activity.member.JoinMemberActivity;
import com.galretra.technologyart.activity.member.MyMemberActivity;
import com.galretra.technologyart.activity.member.RenewForMemberActivity;
import com.galretra.technologyart.activity.message.MessageListActivity;
import com.galretra.technologyart.activity.message.ToDoListActivity;
import com.galretra.technologyart.activity.paymentrecord.PaymentRecordActivity;
import com.galretra.technologyart.activity.picturealbum.EditPictureAlbumListActivity;
import com.galretra.technologyart.activity.setting.SettingActivity;
import com.galretra.technologyart.adapter.FlowTagAdapter;
import com.galretra.technologyart.base.BaseFragment;
import com.galretra.technologyart.bean.GradeBean;
import com.galretra.technologyart.constants.Config;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.SuperTextView;
import com.galretra.technologyart.view.mainmenu.ScreenUtil;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound by ButterKnife from R.layout.fragment_three, so the bound fields are only usable
 * after BaseFragment has inflated and bound that layout.
 */
public class ThreeFragment extends BaseFragment {
    @BindView(R.id.isMemberImg)
    ImageView isMemberImg;

    @BindView(R.id.heandImg)
    RadiusImageView heandImg;
    @BindView(R.id.topLayout)
    LinearLayout topLayout;
    @BindView(R.id.noLoginLayout)
    LinearLayout noLoginLayout;
    @BindView(R.id.joniMemberImg)
    ImageView joniMemberImg;
    @BindView(R.id.nickNameStv)
    TextView nickNameStv;
    /**
     * Not bound by ButterKnife: it is the right-hand text view of woDeDaiBan, taken in
     * initDaiBanView. changeMsgImg writes the to-do count into it, so initDaiBanView must have run
     * before the first changeMsgImg call.
     */
    private TextView rightTextView;
    @BindView(R.id.back_text)
    TextView backText;
    @BindView(R.id.titlebar_title)
    TextView titleBarTitle;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.titlebarRightLayout)
    LinearLayout titlebarRightLayout;

    @BindView(R.id.msgImg)
    ImageView msgImg;
    @BindView(R.id.gradeFl)
    FlowTagLayout gradeFl;

    @BindView(R.id.WoDeQiKan)
    SuperTextView WoDeQiKan;
    @BindView(R.id.WoDeZhanHui)
    SuperTextView WoDeZhanHui;
    @BindView(R.id.WoDePeiXun)
    SuperTextView WoDePeiXun;
    @BindView(R.id.WoDeSaiShi)
    SuperTextView WoDeSaiShi;
    @BindView(R.id.WoDeHuiYi)
    SuperTextView WoDeHuiYi;
    @BindView(R.id.ZhaoZhanDanWei)
    SuperTextView ZhaoZhanDanWei;

    @BindView(R.id.ljxfTv)
    SuperTextView ljxfTv;
    @BindView(R.id.JiaoFeiJiLu)
    SuperTextView JiaoFeiJiLu;
    @BindView(R.id.WoDeHuaCe)
    SuperTextView WoDeHuaCe;

    @BindView(R.id.woDeDaiBan)
    SuperTextView woDeDaiBan;

    @BindView(R.id.loginOrRegisterTv)
    TextView loginOrRegisterTv;
    @BindView(R.id.memberEndDateTv)
    TextView memberEndDateTv;
    @BindView(R.id.jiaoFeiLayout)
    LinearLayout jiaoFeiLayout;

    @BindView(R.id.Settings)
    SuperTextView Settings;
    @BindView(R.id.woDeHuiYuan)
    SuperTextView woDeHuiYuan;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_three;
    }

    /**
     * Sets up the title bar for a root tab: the back arrow and back text are hidden, the
     * right-side area is shown and the title is set. It also puts an arrow drawable on the right
     * of the nickname, then turns the to-do row into a badge.
     */
    @Override
    protected void initData() {


        backImg.setVisibility(View.GONE);
        backText.setVisibility(View.GONE);
        titlebarRightLayout.setVisibility(View.VISIBLE);
        titleBarTitle.setText("我的");
        CommUtil.setTextDtawable(getActivity(), nickNameStv, R.drawable.jiantou3, 9, 13, "right");
        initDaiBanView();
    }

    /**
     * Turns the to-do row's right text into an 18 dp square with centered white text on a red
     * circular background, so it reads as a count bubble. Only its size and look are set here; the
     * text and visibility are set in changeMsgImg.
     */
    private void initDaiBanView() {
        rightTextView = woDeDaiBan.getRightTextView();
        ViewGroup.LayoutParams layoutParams = rightTextView.getLayoutParams();
        layoutParams.height = ScreenUtil.dip2px(18);
        layoutParams.width = ScreenUtil.dip2px(18);
        rightTextView.setTextColor(getResources().getColor(R.color.white));
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setLayoutParams(layoutParams);
        rightTextView.setBackground(getResources().getDrawable(R.drawable.circular_red_bg));
    }

    /**
     * The first refresh is started only when SPutil reports a logged-in user. Each refresh reloads
     * the login data and also asks the host MainActivity for its corner-mark counts. The cast
     * means this fragment must be hosted by MainActivity.
     */
    @Override
    protected void bindEvent() {
        if (SPutil.getIsLogin()) {
            mRefreshLayout.autoRefresh();
        }
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshData();
                ((MainActivity) getActivity()).getCornerMarkerNum(false);
            }
        });
    }

    /**
     * Re-runs the login call to pull fresh account data. When the stored username or password is
     * empty, no request is sent and the refresh spinner is simply closed.
     */
    public void refreshData() {
        String unamePwd = SPutil.getUnamePwd("loginname");
        String logingMessage = SPutil.getLogingMessage("password");
        if (!TextUtils.isEmpty(unamePwd) && !TextUtils.isEmpty(logingMessage)) {
            Map<String, String> params = new ArrayMap<String, String>();
            params.put("custtype", "1");
            params.put("password", logingMessage);
            params.put("username", unamePwd);
            params.put("nowloginport", "3");
            // The signature is computed over every field put in the map above. It comes back
            // inside the same map as android_sign, which is moved into the "sign" header and
            // removed so it is not also sent as a form field.
            params = SignatureUtil.getSignatureNew(params);
            String sign = params.get("android_sign");
            params.remove("android_sign");
            // Tagging the request with this fragment lets OkGo requests be cancelled by that tag.
            OkGo.<String>post(HttpUrlConfig.getLoginUrl()).tag(this)//
                    .headers("sign", sign)//
                    .params(params)//
                    .execute(new MyStrCallback(getActivity(), false) {
                        @Override
                        public void onError(Response<String> response) {
                            // A network failure closes the spinner marked as failed; the stored
                            // data and the layout stay as they were.
                            mRefreshLayout.finishRefresh(false);
                        }

                        @Override
                        public void parseJsonData(String responseData) {

                        }

                        // The whole response is read here instead of in parseJsonData. An empty
                        // body only shows a toast, and a body that is not valid JSON shows the
                        // format-error toast.
                        @Override
                        public void onSuccess(Response<String> response) {
                            String responseData = response.body();
                            MyLog.d(responseData);
                            if (TextUtils.isEmpty(responseData)) {
                                MyToast.showNormal("返回数据为空");
                            } else {
                                try {
                                    JSONObject jsonObject = new JSONObject(responseData);
                                    jsonObject.optInt("code");
                                    boolean result = jsonObject.optBoolean("result");
                                    // When result is true, the "data" object replaces the stored
                                    // login data and the layout is redrawn from it. When result is
                                    // false, for example after the password changed elsewhere, the
                                    // login screen is opened.
                                    if (result) {
                                        String data = jsonObject.optString("data");
                                        Config.initLoginData(new JSONObject(data));
                                        updateLayout();
                                    } else {
                                        startActivity(LoginActivity.class);
                                    }

                                } catch (JSONException e) {
                                    MyToast.showError("返回数据格式有误");
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFinish() {
                            mRefreshLayout.finishRefresh(true);
                        }
                    });

        } else {
            mRefreshLayout.finishRefresh(true);
        }

    }

    /**
     * Redraws on every resume, so changes saved by the screens opened from here show up on return
     * without a network call.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateLayout();
    }

    /**
     * Updates the message icon and the to-do badge from stored values; does nothing until msgImg
     * is bound. A cornermarkernum of exactly "0" selects xiaoxi_2; any other value, empty
     * included, selects xiaoxi1.
     */
    public void changeMsgImg() {
        if (msgImg != null) {
            //0表示没标红，1表示标红，需要修改图标
            if ("0".equals(SPutil.getLogingMessage("cornermarkernum"))) {
                msgImg.setImageResource(R.drawable.xiaoxi_2);
            } else {
                msgImg.setImageResource(R.drawable.xiaoxi1);
            }
            // backlognum must be empty or an integer string. Empty or 0 hides the badge, 7 shows
            // "7", and 150 shows "99+" so the count fits the 18 dp circle.
            String logingMessage = SPutil.getLogingMessage("backlognum");
            //0代办数量，0表示没代办，需要隐藏数字
            if (TextUtils.isEmpty(logingMessage)||Integer.parseInt(logingMessage) == 0) {
                rightTextView.setVisibility(View.GONE);
            } else {
                if(Integer.parseInt(logingMessage)>99){
                    rightTextView.setText("99+");
                }else{
                    rightTextView.setText(logingMessage);
                }
                rightTextView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Rebuilds the whole header from stored login values. Later steps can override earlier ones,
     * so the order of the checks decides what is finally shown.
     */
    private void updateLayout() {
        changeMsgImg();
        ///是否是会员 1：是 2：待加入

        if ("1".equals(SPutil.getLogingMessage("memberstatus"))) {
            isMemberImg.setImageResource(R.drawable.huiyuan2);
            joniMemberImg.setVisibility(View.GONE);
            jiaoFeiLayout.setVisibility(View.VISIBLE);
            // When not expired (isoverdate "0"), the renew button is hidden. The end date then
            // reads "<enddate>到期", or shows the R.string.zzz text when no end date is stored.
            if ("0".equals(SPutil.getLogingMessage("isoverdate"))) {
                getActivity().findViewById(R.id.ljxfTv).setVisibility(View.GONE);
                if (StringUtils.isEmptyStr(SPutil.getLogingMessage("enddate"))) {
                    memberEndDateTv.setText(getString(R.string.zzz));
                } else {
                    memberEndDateTv.setText(SPutil.getLogingMessage("enddate")+"到期");
                }
            } else {
                // When expired, the end date gets an expired suffix. The renew button is shown
                // only when hasrenew is "1".
                memberEndDateTv.setText(SPutil.getLogingMessage("enddate") + "（" + "已过期 ）");
                if("1".equals(SPutil.getLogingMessage("hasrenew"))){//是否全部审核完毕 1已完毕  0没有
                    getActivity().findViewById(R.id.ljxfTv).setVisibility(View.VISIBLE);
                }
            }
            // This check runs after the expiry branch, so a hasrenew of "0" always wins: the
            // under-review text replaces either of the texts above and the renew button is hidden,
            // even on an expired membership.
            if ("0".equals(SPutil.getLogingMessage("hasrenew"))) {//是否续费但未生效

                memberEndDateTv.setText(SPutil.getLogingMessage("enddate") + "（" + "已续费，审核中）");
                getActivity().findViewById(R.id.ljxfTv).setVisibility(View.GONE);
            }
        } else {
            // For non-members, the join image appears only when memberstatus is "2" (waiting to
            // join). For any other value it is hidden, and the payment block is always hidden.
            if ("2".equals(SPutil.getLogingMessage("memberstatus"))) {
                joniMemberImg.setVisibility(View.VISIBLE);
            } else {
                joniMemberImg.setVisibility(View.GONE);
            }
            jiaoFeiLayout.setVisibility(View.GONE);
            isMemberImg.setImageResource(R.drawable.feihuiyuan);
        }

        // A new adapter is set on each redraw so tags from the previous call do not pile up. With
        // no stored grade list, the tag row stays empty.
        FlowTagAdapter flowTagAdapter = new FlowTagAdapter(getActivity());
        gradeFl.setAdapter(flowTagAdapter);
        List<GradeBean> list = (List<GradeBean>) SPutil.readObject("grade");
        if (list != null && list.size() > 0) {
            List<GradeBean> gradeBeanList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                GradeBean gradeBean = list.get(i);
                // Only grades whose code parses to 30 or more are shown. For codes 20, 30 and 45,
                // the tags are 30 and 45. A non-numeric code would throw here.
                if (Integer.parseInt(gradeBean.getGradecode()) >= 30) {
                    gradeBeanList.add(gradeBean);
                }
            }
            flowTagAdapter.addTags(gradeBeanList);
        }
        nickNameStv.setText(SPutil.getLogingMessage("realname"));
        GlideUtil.loadHead(getActivity().getApplicationContext(), SPutil.getLogingMessage("user_file"), heandImg);
        // The presence of a token, not memberstatus, decides whether the profile header or the
        // login prompt is visible.
        if (StringUtils.isEmpty(SPutil.getLogingMessage("token"))) {
            noLoginLayout.setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.GONE);
        } else {
            noLoginLayout.setVisibility(View.GONE);
            topLayout.setVisibility(View.VISIBLE);
        }
        // Runs last, so a membertype of "22" hides the renew button whatever the membership checks
        // above chose.
        if ("22".equals(SPutil.getLogingMessage("membertype"))) {
            getActivity().findViewById(R.id.ljxfTv).setVisibility(View.GONE);
        }

    }


    /**
     * SingleClick drops rapid repeated taps, so one tap cannot open the same screen twice. Without
     * a stored token, every listed view leads to the login screen, loginOrRegisterTv included.
     */
    @SingleClick
    @OnClick({R.id.WoDePeiXun, R.id.WoDeHuiYi, R.id.WoDeZhanHui, R.id.WoDeQiKan, R.id.WoDeSaiShi, R.id.ZhaoZhanDanWei, R.id.JiaoFeiJiLu, R.id.topLayout, R.id.ljxfTv, R.id.joniMemberImg, R.id.msgLayout, R.id.loginOrRegisterTv, R.id.woDeHuiYuan, R.id.woDeDaiBan, R.id.WoDeTouGao, R.id.tsqsbJiLu, R.id.WoDeHuaCe, R.id.Settings})
    public void onClick(View view) {

        if (StringUtils.isEmpty(SPutil.getLogingMessage("token"))) {
            startActivity(LoginActivity.class);
        } else {
            switch (view.getId()) {
                case R.id.joniMemberImg:
                    startActivity(JoinMemberActivity.class);
                    break;
                case R.id.topLayout:
                    startActivity(PersonInfoActivity.class);
                    break;
                case R.id.msgLayout:
                    startActivity(MessageListActivity.class);
                    break;
                case R.id.loginOrRegisterTv:
                    startActivity(LoginActivity.class);
                    break;
                case R.id.JiaoFeiJiLu:
                    startActivity(PaymentRecordActivity.class);
                    break;
                // Passes the stored membertype along as membergradecode, so the renew screen knows
                // the current grade.
                case R.id.ljxfTv:
                    Bundle bundle = new Bundle();
                    bundle.putString("membergradecode", SPutil.getLogingMessage("membertype"));
                    startActivity(RenewForMemberActivity.class, bundle);
                    break;
                case R.id.WoDePeiXun:
                    // Reuses the bundle variable declared in the ljxfTv case, since all cases
                    // share one switch scope. ismy asks the train list for the user's own entries.
                    bundle = new Bundle();
                    bundle.putBoolean("ismy", true);
                    startActivity(TrainListActivity.class, bundle);
                    break;
                case R.id.woDeHuiYuan:
                    startActivity(MyMemberActivity.class);
                    break;
                case R.id.woDeDaiBan:
                    startActivity(ToDoListActivity.class);
                    break;
                case R.id.tsqsbJiLu:
                    startActivity(CharacteristicListActivity.class);
                    break;
                case R.id.WoDeHuiYi:
                    startActivity(MyMeetingListActivity.class);
                    break;
                case R.id.WoDeZhanHui:
                    startActivity(MyExhibitionListActivity.class);
                    break;
                case R.id.WoDeQiKan:
                    startActivity(MyPeriodicalActivity.class);
                    break;
                case R.id.WoDeHuaCe:
                    startActivity(EditPictureAlbumListActivity.class);
                    break;
                case R.id.WoDeSaiShi:
                    startActivity(MyCompetitionListActivity.class);
                    break;
                case R.id.WoDeTouGao:
                    startActivity(MyContributeListActivity.class);
                    break;

                case R.id.Settings:
                    startActivity(SettingActivity.class);
                    break;
                // Listed ids without a case, such as ZhaoZhanDanWei, end here and only show the
                // "developing" toast.
                default:
                    MyToast.showNormal(getString(R.string.developing));
                    break;
            }
        }
    }

    /**
     * Posts the stored custid and refresh_token to the token URL through the shared request
     * builder. The response hook is empty, so no new token is saved by this method itself.
     */
    private void getNewToken() {
        Map<String, String> param = new ArrayMap<>();
        param.put("custid", SPutil.getLogingMessage("custid"));
        param.put("refreshtoken", SPutil.getLogingMessage("refresh_token"));
        PostRequest<String> postRequest = HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getTokenUrl(), param, getActivity());
        postRequest.execute(new MyStrCallback(getActivity()) {
            @Override
            public void parseJsonData(String responseData) {

            }
        });
    }


}
