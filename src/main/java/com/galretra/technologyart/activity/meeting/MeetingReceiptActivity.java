/*
 * Shows the details of one meeting passed in through the intent and collects the user's receipt
 * for it, either for the user directly or on behalf of another person, then opens a confirmation
 * screen with the filled ReceiptSubBean. The radio groups drive selectLayout, which shows or hides
 * the attend, delegate, leave and roommate sections. Option lists for accommodation, pick-up
 * station, drop-off station and identity type are fetched on demand into shared lists, and
 * spinnerClick writes the chosen item's id into the receipt. verificationParams validates the
 * visible inputs in a fixed order, returning at the first failure, and builds the receipt before
 * navigating.
 */
package com.galretra.technologyart.activity.meeting;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.Utils.SignatureUtil;
import com.galretra.technologyart.Utils.SpinnerUtil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.exhibition.SelectExhibitionGroupActivity;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.bean.AccommodationBean;
import com.galretra.technologyart.bean.IdentityBean;
import com.galretra.technologyart.bean.MeetingBean;
import com.galretra.technologyart.bean.ReceiptSubBean;
import com.galretra.technologyart.bean.SmallMeetingBean;
import com.galretra.technologyart.bean.StationBean;
import com.galretra.technologyart.bean.exhibition.ExhibitionGroupBean;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 会议回执
 */
public class MeetingReceiptActivity extends BasePictureSelectActivity implements SpinnerUtil.SpinnerClickListener {
    /**
     * Picking this button means the receipt is filed by the user, so selectLayout hides the
     * substitute-person block and verificationParams sends applytype "1".
     */
    @BindView(R.id.lxryhzRb)
    RadioButton lxryhzRb;
    /**
     * When checked, the substituted person's name and phone must be valid, and submission goes
     * through getParticipantInfo with applytype "4".
     */
    @BindView(R.id.ttrhzRb)
    RadioButton ttrhzRb;
    @BindView(R.id.hzlxRg)
    RadioGroup hzlxRg;
    @BindView(R.id.btrxm)
    ClearEditText btrxm;
    @BindView(R.id.btrsjh)
    ClearEditText btrsjh;
    @BindView(R.id.chrlxdhEt)
    ClearEditText chrlxdhEt;
    @BindView(R.id.canJiaGuanChan)
    RadioButton canJiaGuanChan;
    @BindView(R.id.buCanJiaGuanChan)
    RadioButton buCanJiaGuanChan;
    @BindView(R.id.keYiCanJia)
    RadioButton keYiCanJia;
    @BindView(R.id.youWeiTuoRen)
    RadioButton youWeiTuoRen;
    @BindView(R.id.wuFaCanJia)
    RadioButton wuFaCanJia;
    @BindView(R.id.zhuSuRg)
    RadioGroup zhuSuRg;
    @BindView(R.id.danZhu)
    RadioButton danZhu;
    @BindView(R.id.yxhzrEt)
    ClearEditText yxhzrEt;
    @BindView(R.id.cchbxxEt)
    ClearEditText cchbxxEt;
    @BindView(R.id.szcchbxxEt)
    ClearEditText szcchbxxEt;
    @BindView(R.id.beiZhuEt)
    ClearEditText beiZhuEt;
    @BindView(R.id.kfcjRg)
    RadioGroup kfcjRg;
    @BindView(R.id.sfywtrRg)
    RadioGroup sfywtrRg;
    @BindView(R.id.kmsRg)
    RadioGroup kmsRg;
    @BindView(R.id.sfcjgcRg)
    RadioGroup sfcjgcRg;
    @BindView(R.id.sexRg)
    RadioGroup sexRg;
    @BindView(R.id.kmsYes)
    RadioButton kmsYes;
    @BindView(R.id.wuWeiTuoRen)
    RadioButton wuWeiTuoRen;
    @BindView(R.id.heZhu)
    RadioButton heZhu;
    @BindView(R.id.kmsNo)
    RadioButton kmsNo;
    @BindView(R.id.boy)
    RadioButton boy;
    @BindView(R.id.gilr)
    RadioButton gilr;
    @BindView(R.id.xzsxhTv)
    TextView xzsxhTv;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.fbrqTv)
    TextView fbrqTv;
    @BindView(R.id.hylxTv)
    TextView hylxTv;
    @BindView(R.id.jbrqTv)
    TextView jbrqTv;
    @BindView(R.id.bdsjTv)
    TextView bdsjTv;
    @BindView(R.id.hzrqTv)
    TextView hzrqTv;
    @BindView(R.id.bdddTv)
    TextView bdddTv;
    @BindView(R.id.tjjzrqTv)
    TextView tjjzrqTv;
    @BindView(R.id.zssjSpinner)
    TextView zssjSpinner;
    @BindView(R.id.jiChangSpinner)
    TextView jiChangSpinner;
    @BindView(R.id.szjiChangSpinner)
    TextView szjiChangSpinner;
    @BindView(R.id.chrlxSpinner)
    TextView chrlxSpinner;
    @BindView(R.id.jssjSpinner)
    TextView jssjSpinner;
    @BindView(R.id.wtrLayout)
    LinearLayout wtrLayout;
    @BindView(R.id.wtyyEt)
    ClearEditText wtyyEt;
    @BindView(R.id.wtrxmCet)
    ClearEditText wtrxmCet;
    @BindView(R.id.wtrlxdhEt)
    ClearEditText wtrlxdhEt;
    @BindView(R.id.dtrLayiout)
    LinearLayout dtrLayiout;
    @BindView(R.id.canJiaLayout)
    LinearLayout canJiaLayout;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.qjlyEt)
    ClearEditText qjlyEt;
    @BindView(R.id.xhyLayout)
    LinearLayout xhyLayout;
    @BindView(R.id.xhyListView)
    NoScrollListView xhyListView;
    @BindView(R.id.youWeiTuoRenLayout)
    LinearLayout youWeiTuoRenLayout;
    @BindView(R.id.qingJiaLayout)
    LinearLayout qingJiaLayout;
    @BindView(R.id.yxhzrTv)
    TextView yxhzrTv;
    @BindView(R.id.cjkcLayout)
    LinearLayout cjkcLayout;
    @BindView(R.id.kmsLayout)
    LinearLayout kmsLayout;
    @BindView(R.id.huiWuLayout)
    LinearLayout huiWuLayout;

    /**
     * Created in loadData; its item callback arrives in spinnerClick, which reads spinnerType to
     * know which list was shown.
     */
    private SpinnerUtil spinnerUtil;
    /**
     * Display strings for the open spinner, kept in the same order as objectList so a spinner
     * position indexes both lists.
     */
    private List<String> spinnerData = new ArrayList<>();
    /**
     * Beans behind the current spinner: AccommodationBean, StationBean or IdentityBean depending
     * on spinnerType; cleared and refilled on every fetch.
     */
    private List<Object> objectList = new ArrayList<>();
    /**
     * Local paths of the leave-note images, rebuilt on each submit and passed on as "piclist" only
     * when no payment is needed.
     */
    private ArrayList<String> fileList = new ArrayList<>();
    /**
     * Type code of the last requested list: 1 pick-up station, 2 drop-off station, 3 identity
     * type, 4 accommodation.
     */
    private int spinnerType;
    /**
     * The receipt being built; spinner choices and verificationParams both write into this one
     * instance before it is put in the bundle.
     */
    private ReceiptSubBean receiptSubBean;
    /**
     * Last accommodation picked in the spinner; its single or shared expense becomes the receipt
     * total.
     */
    private AccommodationBean accommodationBean;
    private MeetingBean meetingBean;
    private List<SmallMeetingBean> smallMeetingBeans;
    private String submeetingids;

    @Override
    public int getLayoutId() {
        return R.layout.activity_meeting_receipt;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registration lets setGroupData receive the selected exhibition group; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        // Stored under a fixed key and removed under the same key in onDestroy.
        MyActivityManager.getInstance().addActivity("MeetingReceiptActivity",this);
        initTitleView("会议回执");
        // Added before super.initViews runs, so the list already holds this view during the base
        // setup.
        recyclerViewList.add(recyclerView1);
        super.initViews(savedInstanceState);
        meetingBean = (MeetingBean) getIntent().getSerializableExtra("meetingbean");
        // Runs once before any listener fires, so the sections match the radio buttons' initial
        // checked states.
        selectLayout();
        loadData();
    }

    private void loadData() {
        spinnerUtil = new SpinnerUtil(this);
        spinnerUtil.setSpinnerClickListener(this);
        // A fresh receipt for each screen; loadData runs once from initViews, so spinner choices
        // made later go into this instance.
        receiptSubBean = new ReceiptSubBean();
        if (meetingBean != null) {
            setTextString(titleTv, meetingBean.getMeetingtitle());
            setTextString(fbrqTv, "发布日期：" + meetingBean.getReleasedate());
            setTextString(hylxTv, "会议类型：" + meetingBean.getMeetingtypenote());
            setTextString(jbrqTv, "举办日期：" + meetingBean.getStartdate() + "至" + meetingBean.getEndingdate() + "（" + meetingBean.getDaydiff() + "天）");
            // With no report start date, the line shows "- -" in place of a date range.
            if (TextUtils.isEmpty(meetingBean.getReportstartdate()))
                setTextString(bdsjTv, "报到日期：- -");
            else
                setTextString(bdsjTv, "报到日期：" + meetingBean.getReportstartdate() + "至" + meetingBean.getReportenddate());
            setTextString(hzrqTv, "回执日期：" + meetingBean.getReleasedate() + "至" + meetingBean.getDeadline());
            setTextString(bdddTv, "报到地点：" + (TextUtils.isEmpty(meetingBean.getReportlocation()) ? "- -" : meetingBean.getReportlocation()));
            setTextString(tjjzrqTv, "注意：" + meetingBean.getStatisticaldeadline() + "前报名可安排接站，过期后不可选择接站信息");
            // Pre-fills the identity field with the meeting's identity type text; choosing from
            // the spinner later sets the receipt's identity type id.
            setTextString(chrlxSpinner, meetingBean.getIdentitytype());
            //是否显示开幕式 1显示，否则隐藏
            if (meetingBean.getShowhasopening() == 1)
                kmsLayout.setVisibility(View.VISIBLE);
            else kmsLayout.setVisibility(View.GONE);
            //是否显示参观 1显示，否则隐藏
            if (meetingBean.getShowvisitstatus() == 1)
                cjkcLayout.setVisibility(View.VISIBLE);
            else cjkcLayout.setVisibility(View.GONE);
            //是否显示会务服务 1显示，否则隐藏
            if (meetingBean.getHasconferenceservices() == 1)
                huiWuLayout.setVisibility(View.VISIBLE);
            else huiWuLayout.setVisibility(View.GONE);
            smallMeetingBeans = meetingBean.getMeetingsublist();
            // The sub-meeting list is shown only when it has at least one entry; otherwise the
            // adapter and click handlers are never set.
            if (smallMeetingBeans != null && smallMeetingBeans.size() > 0) {
                xhyLayout.setVisibility(View.VISIBLE);
                CommonListAdapter smallMeetingAdapter = new CommonListAdapter<SmallMeetingBean>(this, smallMeetingBeans, R.layout.item_xiaohui) {
                    @Override
                    public void convert(ViewHolder helper, SmallMeetingBean smallMeetingBean, int position) {
                        helper.setText(R.id.xiaoHuiTitleTv, smallMeetingBean.getMeetingtitle());
                        helper.setText(R.id.xiaoHuiTimeTv, smallMeetingBean.getStartdate());
                        ImageView selectImg = helper.getView(R.id.xiaoHuiSelectedImg);
                        // The checked flag lives on the bean itself, so it survives redraws and is
                        // read back at submit time to build submeetingids.
                        if (smallMeetingBean.isChecked()) {
                            selectImg.setImageResource(R.drawable.xuanze2);
                        } else {
                            selectImg.setImageResource(R.drawable.xuanze);
                        }
                        // Tapping the selection area only flips the checked flag and redraws; it
                        // does not open the detail screen.
                        helper.getView(R.id.selectLayout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (smallMeetingBean.isChecked()) {
                                    smallMeetingBean.setChecked(false);
                                } else {
                                    smallMeetingBean.setChecked(true);
                                }
                                notifyDataSetChanged();
                            }
                        });
                    }
                };
                xhyListView.setAdapter(smallMeetingAdapter);
                // A tap on the row outside the selection area opens the sub-meeting's details,
                // passing the bean under "smallmeetingbean".
                xhyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        SmallMeetingBean smallMeetingBean = smallMeetingBeans.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("smallmeetingbean", smallMeetingBean);
                        goNewActivity(SmallMeetingDetailsActivity.class, bundle);
                    }
                });
            }
        }
    }

    /**
     * Recomputes section visibility from the current radio states. For example, when neither
     * keYiCanJia nor youWeiTuoRen is checked, the attend and delegate blocks are hidden and the
     * leave block and wtrLayout are shown. youWeiTuoRenLayout is not touched in the keYiCanJia
     * branch, so it keeps its previous visibility.
     */
    private void selectLayout() {
        //联系人或本人回执
        if (lxryhzRb.isChecked()) {
            dtrLayiout.setVisibility(View.GONE);
        } else {
            dtrLayiout.setVisibility(View.VISIBLE);
        }
        //是否可参加
        if (keYiCanJia.isChecked()) {
            wtrLayout.setVisibility(View.GONE);
            canJiaLayout.setVisibility(View.VISIBLE);
            qingJiaLayout.setVisibility(View.GONE);
        } else {
            if (youWeiTuoRen.isChecked()) {
                canJiaLayout.setVisibility(View.VISIBLE);
                youWeiTuoRenLayout.setVisibility(View.VISIBLE);
                qingJiaLayout.setVisibility(View.GONE);
            } else {
                canJiaLayout.setVisibility(View.GONE);
                youWeiTuoRenLayout.setVisibility(View.GONE);
                qingJiaLayout.setVisibility(View.VISIBLE);
            }
            wtrLayout.setVisibility(View.VISIBLE);
        }
        //住宿类型
        if (danZhu.isChecked()) {
            yxhzrTv.setVisibility(View.GONE);
            yxhzrEt.setVisibility(View.GONE);
        } else {
            yxhzrTv.setVisibility(View.VISIBLE);
            yxhzrEt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each of the four groups only triggers selectLayout, so every change in receipt type,
     * attendance, delegation or lodging refreshes the whole layout.
     */
    @Override
    protected void bindEvent() {
        hzlxRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectLayout();
            }
        });
        kfcjRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectLayout();
            }
        });
        sfywtrRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectLayout();
            }
        });
        zhuSuRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectLayout();
            }
        });
    }

    @SingleClick
    @OnClick({R.id.subBtn, R.id.zssjSpinner, R.id.jiChangSpinner, R.id.szjiChangSpinner, R.id.xzsxhTv, R.id.chrlxSpinner, R.id.jssjSpinner})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subBtn:
                verificationParams();
                break;
            case R.id.zssjSpinner:
                getSpinnerData(HttpUrlConfig.getAccommodation(), 4, zssjSpinner);
                break;
            case R.id.jiChangSpinner:
                getSpinnerData(HttpUrlConfig.getReceivingstation(), 1, jiChangSpinner);
                break;
            case R.id.szjiChangSpinner:
                getSpinnerData(HttpUrlConfig.getReceivingstation(), 2, szjiChangSpinner);
                break;
            case R.id.xzsxhTv:
                goNewActivity(SelectExhibitionGroupActivity.class);
                break;
            case R.id.chrlxSpinner:
                getSpinnerData(HttpUrlConfig.getIdentityType(), 3, chrlxSpinner);
                break;
            default:
                break;
        }
    }
    /**
     * Looks up the substituted person's user id by the entered name, phone and meeting id. The
     * bundle is the one verificationParams prepared, possibly already holding "piclist". On a
     * parsed response the receipt is marked applytype "4" and sent to the confirmation screen. If
     * the response is not a JSON object, a toast is shown and the screen stays.
     */
    private void getParticipantInfo(Bundle bundle){
        Map<String,String> params = new ArrayMap<>();
        params.put("username",btrxm.getText().toString());
        params.put("telphone",btrsjh.getText().toString());
        params.put("meetingid",meetingBean.getMeetingid());
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getMeetingUserInfo(), params, mContext)
                .execute(new MyStrCallback(mContext) {

                    @Override
                    public void parseJsonData(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            receiptSubBean.setApplytype("4");
                            // optString gives an empty string when "userid" is missing, so the
                            // receipt can carry an empty user id.
                            receiptSubBean.setUserid(object.optString("userid"));
                            bundle.putSerializable("bean",receiptSubBean);
                            goNewActivity(MeetingSubConfirmActivity.class,bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("被代替人员信息获取失败，请稍后重试");
                        }
                    }
                });
    }

    /**
     * Empty until a group is chosen; copied into the receipt as-is on submit.
     */
    private String assistid="";

    /**
     * Runs on the main thread, so the text view can be updated directly; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setGroupData(ExhibitionGroupBean exhibitionGroupBean) {
        if (exhibitionGroupBean != null) {
            xzsxhTv.setText(exhibitionGroupBean.getOrganname());
            assistid=exhibitionGroupBean.getAssistid();
        }
    }

    // type: 1 接站，2 送站，3 身份类型，4 住宿
    private void getSpinnerData(String url, final int type, final TextView textView) {
        spinnerType = type;
        if (meetingBean == null) return;
        if (StringUtils.isEmpty(meetingBean.getMeetingid())) {
            showToast("meetingid为空");
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        // Station requests send their type code as stationtype (1 or 2, or 3 for identity types);
        // accommodation requests send only the meeting id.
        if (type != 4)
            params.put("stationtype",type+"");
        params.put("meetingid", meetingBean.getMeetingid());
        // The signature helper returns the parameters together with an "android_sign" entry; that
        // value is moved to the "sign" header and removed so it is not also sent as a form field.
        Map<String, String> signatureMap = SignatureUtil.getSignatureNew(params);
        String signString = signatureMap.get("android_sign");
        signatureMap.remove("android_sign");
        OkGo.<String>post(url)
                .tag(this)
                .headers("sign", signString)
                .params(signatureMap)
                .execute(new MyStrCallback(MeetingReceiptActivity.this) {

                    @Override
                    public void parseJsonData(String response) {
                        // Both lists are emptied first so items from the previously opened spinner
                        // cannot mix with this response.
                        spinnerData.clear();
                        objectList.clear();
                        // The response is parsed as an array of the bean type that matches the
                        // code, and the beans are appended to objectList in server order.
                        if (type == 4) {
                            List<AccommodationBean> accommodationBeans = JSON.parseArray(response, AccommodationBean.class);
                            objectList.addAll(accommodationBeans);
                        } else if (type == 1 || type == 2) {
                            List<StationBean> stationBeans = JSON.parseArray(response, StationBean.class);
                            objectList.addAll(stationBeans);
                        } else if (type == 3) {
                            List<IdentityBean> identityBeans = JSON.parseArray(response, IdentityBean.class);
                            objectList.addAll(identityBeans);
                        }
                        // Maps each bean to its display text in the same order, so position i in
                        // spinnerData is the bean at objectList index i. fromIterable with no
                        // scheduler emits synchronously, so the spinner is shown before
                        // parseJsonData returns.
                        Observable.fromIterable(objectList)
                                .map(new Function<Object, String>() {
                                    @Override
                                    public String apply(Object o) throws Exception {
                                        if (type == 4) {
                                            AccommodationBean accommodationBean = (AccommodationBean) o;
                                            return accommodationBean.getAccommodation();
                                        } else if (type == 1 || type == 2) {
                                            StationBean stationBean = (StationBean) o;
                                            return stationBean.getStation();
                                        } else if (type == 3) {
                                            IdentityBean identityBean = (IdentityBean) o;
                                            return identityBean.getIdentitytypenote();
                                        } else {
                                            return "";
                                        }
                                    }
                                }).subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(String s) {
                                spinnerData.add(s);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                // An empty response shows "no information" in place of an empty
                                // spinner.
                                if (spinnerData.size() > 0)
                                    spinnerUtil.showSpinner(textView, spinnerData);
                                else
                                    showToast("暂无信息");
                            }
                        });
                    }
                });

    }

    /**
     * Checks and fills the receipt in a fixed order and returns at the first failed check with a
     * toast. Fields set before that point stay on receiptSubBean, so a later successful submit
     * overwrites them.
     */
    private void verificationParams() {
        List<LocalMedia> list;

        if (ttrhzRb.isChecked()) {
            if (TextUtils.isEmpty(btrxm.getText())) {
                showToast("请输入被替人姓名");
                return;
            }
            if (!CommUtil.isCellphone(btrsjh.getText().toString())) {
                showToast("请输入被替人真实的手机号");
                return;
            }
        }
        // Defaults to no attachment; only the leave branch below switches it to "1".
        receiptSubBean.setHasfile("0");
        receiptSubBean.setHasconferenceservices(meetingBean.getHasconferenceservices() + "");//是否需要住宿
        chrlxSpinner.getText().toString().trim();
        String jchrdhStr = chrlxdhEt.getText().toString().trim();
        // The attendee phone is required in every case, including when the meeting is declined.
        if (!CommUtil.isCellphone(jchrdhStr)) {
            showToast("请输入正确的参会人电话");
            return;
        }
        receiptSubBean.setParticipantphone(jchrdhStr);
        receiptSubBean.setAssistid(assistid);
        // A null invite id is sent as an empty string.
        if (meetingBean.getInviteid() != null){
            receiptSubBean.setInviteid(meetingBean.getInviteid());
        }else {
            receiptSubBean.setInviteid("");
        }
        //是否参加
        if (keYiCanJia.isChecked()) {
            receiptSubBean.setIsjoin("1");
            receiptSubBean.setHasconsigner("0");//是否委托他人
        } else {
            receiptSubBean.setIsjoin("0");
            if (youWeiTuoRen.isChecked()) {
                receiptSubBean.setHasconsigner("1");//是否委托他人
                if (StringUtils.isEmpty(wtyyEt.getText().toString().trim())) {
                    showToast("请输入委托原因");
                    return;
                } else {
                    receiptSubBean.setReason(wtyyEt.getText().toString().trim());
                }
                if (StringUtils.isEmpty(wtrxmCet.getText())) {
                    showToast("请输入委托人姓名");
                    return;
                } else {
                    receiptSubBean.setConsignername(wtrxmCet.getText().toString().trim());
                }

                // A delegate sex must be picked: boy gives "1", otherwise "2".
                if (!boy.isChecked() && !gilr.isChecked()) {
                    showToast("请选择委托人性别");
                    return;
                }
                if (boy.isChecked()) {
                    receiptSubBean.setConsignersex("1");
                } else {
                    receiptSubBean.setConsignersex("2");
                }
                if (!CommUtil.isCellphone(wtrlxdhEt.getText().toString().trim())) {
                    showToast("请输入正确的委托人联系电话");
                    return;
                } else {
                    receiptSubBean.setConsignerphone(wtrlxdhEt.getText().toString().trim());
                }

            } else {
                receiptSubBean.setHasconsigner("0");//是否委托他人
                if (StringUtils.isEmpty(qjlyEt.getText().toString().trim())) {
                    showToast("请输入请假理由");
                    return;
                } else {
                    receiptSubBean.setReason(qjlyEt.getText().toString().trim());
                }
                // The leave note images come from the picker's data map under key 100, which must
                // hold at least one item.
                list = dataMap.get(100);
                if (list.size() < 1) {
                    showToast("请上传请假条");
                    return;
                }
                // Cleared first so paths from an earlier submit attempt are not sent twice; the
                // synchronous stream adds each picked media path in order.
                fileList.clear();
                Observable.fromIterable(list)
                        .map(new Function<LocalMedia, String>() {
                            @Override
                            public String apply(LocalMedia localMedia) throws Exception {
                                return localMedia.getPath();
                            }
                        }).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        fileList.add(path);
                    }
                });
                receiptSubBean.setHasfile("1");
            }
        }
        // Lodging, travel numbers, remark and sub-meetings are only collected when someone will
        // attend, either the user or a delegate.
        if (keYiCanJia.isChecked() || youWeiTuoRen.isChecked()) {//可参加或有委托人
            // Lodging and travel details are required only when the meeting offers conference
            // services (flag 1).
            if(meetingBean.getHasconferenceservices()==1){
                if (StringUtils.isEmpty(zssjSpinner.getText())) {
                    showToast("请选择住宿时间");
                    return;
                }
                // Single lodging clears the roommate name and uses the single expense as the
                // total; shared lodging sends the roommate name and the shared expense.
                if (danZhu.isChecked()) {
                    receiptSubBean.setSharename("");
                    receiptSubBean.setAccommodationtype("1");
                    receiptSubBean.setTotalamount(accommodationBean.getSingleexpenses());
                } else {
                    receiptSubBean.setSharename(yxhzrEt.getText().toString().trim());
                    receiptSubBean.setAccommodationtype("2");
                    receiptSubBean.setTotalamount(accommodationBean.getShareexpenses());
                }
                // Empty travel numbers are left unset on the receipt.
                if (!StringUtils.isEmpty(cchbxxEt.getText()))
                    receiptSubBean.setReceivingtrainflightnum(cchbxxEt.getText().toString().trim());
                if (!StringUtils.isEmpty(szcchbxxEt.getText()))
                    receiptSubBean.setSendingtrainflightnum(szcchbxxEt.getText().toString().trim());
            }
            if (!StringUtils.isEmpty(beiZhuEt.getText()))
                receiptSubBean.setRemark(beiZhuEt.getText().toString().trim());
            // Checked sub-meetings map to their ids and unchecked ones to "", which is skipped.
            // Each id is added with a leading comma, and the first comma is dropped at the end.
            // For example, checked ids a and c give ",a,c", then "a,c". With none checked,
            // submeetingids is cleared to null.
            final StringBuilder stringBuilder =new StringBuilder();
            Observable.fromIterable(smallMeetingBeans != null ? smallMeetingBeans : new ArrayList<SmallMeetingBean>())
                    .map(new Function<SmallMeetingBean, String>() {
                        @Override
                        public String apply(SmallMeetingBean smallMeetingBean) throws Exception {
                            if (smallMeetingBean.isChecked()){
                                return smallMeetingBean.getSubmeetingid();
                            }
                            return "";
                        }
                    }).subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {
                            if (!StringUtils.isEmpty(s)){
                                stringBuilder.append(",");
                                stringBuilder.append(s);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            MyLog.e(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            if (stringBuilder.length()>0){
                                stringBuilder.deleteCharAt(0);
                                receiptSubBean.setSubmeetingids(stringBuilder.toString());
                            } else {
                                receiptSubBean.setSubmeetingids(null);
                            }
                        }
                    });

        }

        // Visit and opening flags are written for every receipt type, from whichever buttons are
        // checked, even when those sections are hidden.
        if (canJiaGuanChan.isChecked() ) {
            receiptSubBean.setVisitstatus("1");
        } else {
            receiptSubBean.setVisitstatus("0");
        }

        if (kmsYes.isChecked()) {
            receiptSubBean.setHasopening("1");//是否参加开幕式
        } else {
            receiptSubBean.setHasopening("0");//是否参加开幕式
        }
        receiptSubBean.setMeetingid(meetingBean.getMeetingid());
        receiptSubBean.setMeetingtitle(meetingBean.getMeetingtitle());
        Bundle bundle = new Bundle();
        //是否缴费
        if ((wuWeiTuoRen.isChecked() && wuFaCanJia.isChecked()) || meetingBean.getHasonlinepay() == 0 || meetingBean.getHasconferenceservices() == 0) {
            receiptSubBean.setIspay("0");
            if (fileList.size() > 0)
                bundle.putStringArrayList("piclist", fileList);
        } else {
            receiptSubBean.setIspay("1");
        }

        // The substitute case finishes asynchronously in getParticipantInfo; the direct case opens
        // the confirmation screen at once.
        if (ttrhzRb.isChecked()){
            getParticipantInfo(bundle);
        }else {
            receiptSubBean.setApplytype("1");
            bundle.putSerializable("bean", receiptSubBean);
            goNewActivity(MeetingSubConfirmActivity.class, bundle);
        }

    }

    @Override
    public void spinnerClick(int position) {
        switch (spinnerType) {
            case 4:
                // The whole bean is kept because verificationParams later reads its single or
                // shared expense.
                accommodationBean = (AccommodationBean) objectList.get(position);
                receiptSubBean.setAccommodationid(accommodationBean.getAccommodationid());
                break;
            case 1:
                StationBean stationBean = (StationBean) objectList.get(position);
                receiptSubBean.setReceivingstationid(stationBean.getStationid());
                break;
            case 2:
                StationBean stationBean1 = (StationBean) objectList.get(position);
                receiptSubBean.setSendingstationid(stationBean1.getStationid());
                break;
            case 3:
                IdentityBean identityBean = (IdentityBean) objectList.get(position);
                receiptSubBean.setIdentitytype(identityBean.getIdentitytype());
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isMultipleInput() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and drops the manager entry added in initViews.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MyActivityManager.getInstance().removeActivity("MeetingReceiptActivity");
    }
}
