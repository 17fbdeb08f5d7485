/*
 * Shows one exhibition application to an agent reviewer, who assigns booths, picks a discount rule
 * and a payee, and then approves or rejects it. initViews reads the two ids, sets up the booth
 * list and calls loadData, which fills mMyExhibitionDetailsBean and the read-only views. Booth
 * picks come back from a chooser screen into boothBeans, and any change there, in the rule or in
 * joint rent reruns computeMoney and initPayInfo. Those two write totals, discount and prepay
 * split into mAgentAuditBean, the single payload that subData posts for both approval and
 * rejection. The EventBus registration made in initViews is undone in onDestroy.
 */
package com.galretra.technologyart.activity.exhibition.agent;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.BigDecimalUtil;
import com.galretra.technologyart.Utils.DialogUtil;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.Utils.SpinnerUtil;
import com.galretra.technologyart.activity.exhibition.CettificateListActivity;
import com.galretra.technologyart.activity.exhibition.ExhibitionSignUpActivity;
import com.galretra.technologyart.activity.exhibition.OpusListActivity;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.AccountBean;
import com.galretra.technologyart.bean.BoothBean;
import com.galretra.technologyart.bean.exhibition.AgentAuditBean;
import com.galretra.technologyart.bean.exhibition.AuditRecordBean;
import com.galretra.technologyart.bean.exhibition.MyExhibitionDetailsBean;
import com.galretra.technologyart.bean.exhibition.RuleslBean;
import com.galretra.technologyart.constants.CommConstant;
import com.galretra.technologyart.event.NumEvent;
import com.galretra.technologyart.fragment.mainagent.AgentOneFragment;
import com.galretra.technologyart.fragment.other.ExhibitionSignUpListFragment;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.dialog.strategy.InputCallback;
import com.xuexiang.xui.widget.dialog.strategy.InputInfo;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * class name:agent/AgentExamineSignUpActivity
 * Activity: 报名信息
 */

public class AgentExamineSignUpActivity extends BaseActivity implements SpinnerUtil.SpinnerClickListener {

    @BindView(R.id.gsmcTv)
    TextView gsmcTv;
    @BindView(R.id.ssztTv)
    TextView ssztTv;
    @BindView(R.id.mbxxTv)
    TextView mbxxTv;
    @BindView(R.id.sqzwTv)
    TextView sqzwTv;
    @BindView(R.id.zwbzTv)
    TextView zwbzTv;
    @BindView(R.id.xtjsjeTv)
    TextView xtjsjeTv;
    @BindView(R.id.yfLayout)
    LinearLayout yfLayout;
    @BindView(R.id.yfkTv)
    TextView yfkTv;
    @BindView(R.id.wkTv)
    TextView wkTv;
    @BindView(R.id.zwlxTv)
    TextView zwlxTv;
    @BindView(R.id.sfhzRg)
    RadioGroup sfhzRg;
    @BindView(R.id.heZu)
    RadioButton heZu;
    @BindView(R.id.buHeZu)
    RadioButton buHeZu;
    @BindView(R.id.xzzwTv)
    TextView xzzwTv;
    @BindView(R.id.skfTv)
    TextView skfTv;
    @BindView(R.id.modifyBtv)
    ButtonView modifyBtv;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.boothListView)
    NoScrollListView boothListView;
    @BindView(R.id.totalTv)
    TextView totalTv;
    @BindView(R.id.xzyhTv)
    TextView xzyhTv;
    @BindView(R.id.bianJiBtn)
    ImageView bianJiBtn;
    @BindView(R.id.yhLayout)
    LinearLayout yhLayout;
    @BindView(R.id.yhjeTv)
    TextView yhjeTv;
    @BindView(R.id.gsjsTv)
    TextView gsjsTv;
    @BindView(R.id.zyplTv)
    TextView zyplTv;
    @BindView(R.id.ssqyTv)
    TextView ssqyTv;
    @BindView(R.id.xxdzTv)
    TextView xxdzTv;
    @BindView(R.id.dianHuaTv)
    TextView dianHuaTv;
    @BindView(R.id.chuanZhenTv)
    TextView chuanZhenTv;
    @BindView(R.id.shouJiTv)
    TextView shouJiTv;
    @BindView(R.id.dzyjTv)
    TextView dzyjTv;
    @BindView(R.id.ybTv)
    TextView ybTv;
    @BindView(R.id.lxrTv)
    TextView lxrTv;
    @BindView(R.id.wzTv)
    TextView wzTv;
    @BindView(R.id.skLayout)
    LinearLayout skLayout;
    @BindView(R.id.skrxmTv)
    EditText skrxmTv;
    @BindView(R.id.skzhTv)
    EditText skzhTv;
    @BindView(R.id.khhTv)
    EditText khhTv;
    @BindView(R.id.zuoPinTv)
    TextView zuoPinTv;
    @BindView(R.id.zhengJianTv)
    TextView zhengJianTv;
    @BindView(R.id.logoImg)
    ImageView logoImg;
    @BindView(R.id.logoLayout)
    LinearLayout logoLayout;
    @BindView(R.id.zuoPinLayout)
    LinearLayout zuoPinLayout;
    @BindView(R.id.zhengJianLayout)
    LinearLayout zhengJianLayout;

    @BindView(R.id.boHuiBtn)
    ButtonView boHuiBtn;
    @BindView(R.id.auditRecordLayout)
    LinearLayout auditRecordLayout;
    @BindView(R.id.auditRecordListView)
    NoScrollListView auditRecordListView;

    @BindView(R.id.sdsrjeTv)
    EditText sdsrjeTv;

    /**
     * Both ids come from the launching Intent and are sent with every request and child screen.
     */
    private String exhibitionid, exhibitionapplyid;
    /**
     * Only one spinner helper exists, so spinnerType tells spinnerClick which list the tapped
     * position belongs to.
     */
    private SpinnerUtil spinnerUtil;
    /**
     * 下拉框类型
     * 2、选择优惠规则
     * 3、收款方
     * */
    private int spinnerType;
    /**
     * Shared by the discount and payee spinners and rebuilt before each showing, so spinnerClick
     * indexes the list currently on screen.
     */
    private List<String> spinnerData = new ArrayList<>();
    //上次展位数
    private String lastBoothNum;
    /**
     * These labels double as spinner entries and as match values: spinnerClick compares the picked
     * text with sxh, and wu is the synthetic first discount row.
     */
    private final String zgm = "中工美",sxh = "省协会",wu = "无";

    /**
     * 获取到的展位列表
     */
    private List<BoothBean> boothBeans = new ArrayList<>();
    private CommonListAdapter<BoothBean> commonListAdapter;

    /**
     * 报名信息
     **/
    private MyExhibitionDetailsBean mMyExhibitionDetailsBean;

    /**
     * 优惠规则列表
     **/
    private List<RuleslBean> ruleslBeanList;
    private String preferentialstandard; //mj表示按面积,zw按展位数 ,lt按去年展位数,无（没有）
    /**
     * Stays null until a rule is picked, and computeMoney applies no discount while it is null;
     * picking the "none" row sets it to "0", which gives a zero discount under any standard.
     */
    private String preferentialprice; //优惠单价

    /**
     * Cached after the first fetch, so picking the association payee again does not reload or
     * overwrite what was typed into the account fields.
     */
    private AccountBean mAccountBean;


    /**
     * Built up field by field by setData, the pricing methods, the joint-rent toggle and
     * validatePar, then serialized whole by subData; it is created here so the setters work before
     * any load finishes.
     */
    private AgentAuditBean mAgentAuditBean = new AgentAuditBean();


    @Override
    protected boolean isMultipleInput() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initTitleView("报名信息");
        exhibitionapplyid = getIntent().getStringExtra("exhibitionapplyid");
        mAgentAuditBean.setExhibitionapplyid(exhibitionapplyid);
        exhibitionid = getIntent().getStringExtra("exhibitionid");
        initBoothList();
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_examine_sign_up;
    }

    @Override
    protected void bindEvent() {
        // The activity itself receives spinner picks through spinnerClick.
        spinnerUtil = new SpinnerUtil(this);
        spinnerUtil.setSpinnerClickListener(this);

        sfhzRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Joint rent uses a different booth chooser, so switching it clears the chosen
                // booths and recomputes, which brings the total and discount back to zero.
                if (heZu.getId() == checkedId) {
                    mAgentAuditBean.setIsjointrent("1");
                } else {
                    mAgentAuditBean.setIsjointrent("0");
                }
                resetBooth();
                computeMoney();
            }
        });
    }

    /**
     * Passes the ids along with assistid and userid from the loaded details to the works or
     * certificates list screen.
     */
    private void getBundle(Class cls) {
        Bundle bundle = new Bundle();
        bundle.putString("exhibitionid", exhibitionid);
        bundle.putString("exhibitionapplyid", exhibitionapplyid);
        bundle.putString("assistid", mMyExhibitionDetailsBean.getAssistid());
        bundle.putString("userid", mMyExhibitionDetailsBean.getUserid());
        goNewActivity(cls, bundle);
    }

    @SingleClick
    @OnClick({R.id.subBtn, R.id.modifyBtv, R.id.skfTv, R.id.xzyhTv, R.id.bianJiBtn, R.id.xzzwTv, R.id.logoImg,
            R.id.boHuiBtn, R.id.zhengJianLayout, R.id.zuoPinLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the sign-up form in modify mode; contentshow carries the same constant_value
            // flag that setData uses to show the works and certificates rows.
            case R.id.modifyBtv:
                Bundle bundle = new Bundle();
                bundle.putString("exhibitionid", exhibitionid);
                bundle.putString("exhibitionapplyid", exhibitionapplyid);
                bundle.putBoolean("ismodify", true);
                bundle.putBoolean("dlsModify", true);
                bundle.putString("contentshow", mMyExhibitionDetailsBean.getConstant_value());
                goNewActivity(ExhibitionSignUpActivity.class, bundle);
                break;
            case R.id.subBtn:
                validatePar();
                break;
            case R.id.bianJiBtn:
                modifyPreferentialMoney();
                break;
            case R.id.skfTv: //收款方
                getSpinnerData(3, skfTv);
                break;
            case R.id.xzyhTv: //选择优惠
                // The rule list is fetched on the first tap only; later taps rebuild the spinner
                // from the cached list.
                if (ruleslBeanList == null) {
                    getSpinnerData(2, xzyhTv);
                } else {
                    showYhSpinner(xzyhTv);
                }
                break;
            case R.id.xzzwTv: //选择展位
                // The chooser gets the current selection as the "bean" extra and returns its full
                // new list, which onActivityResult takes in place of the old one.
                Class cls = mAgentAuditBean.getIsjointrent().equals("1") ? BoothTogetherDistributionActivity.class : BoothDistributionActivity.class;
                Intent intent = new Intent();
                intent.setClass(this, cls);
                intent.putExtra("exhibitionid", exhibitionid);
                intent.putExtra("bean", (Serializable) boothBeans);
                startActivityForResult(intent, 0);
                break;

            // The preview opens the full logofilepath image, while setData shows the thumbnail
            // path in logoImg.
            case R.id.logoImg:
                List<LocalMedia> selectList = new ArrayList<>();
                selectList.add(new LocalMedia(HttpUrlConfig.ADDRESS_FILE + mMyExhibitionDetailsBean.getLogofilepath(), 0, 1, null));
                PictureSelector.create(this)
                        .themeStyle(R.style.pictureSelectorStyle)
                        .openExternalPreview(0, selectList);
                break;
            case R.id.zuoPinLayout:
                getBundle(OpusListActivity.class);
                break;
            case R.id.zhengJianLayout:
                getBundle(CettificateListActivity.class);
                break;
            case R.id.boHuiBtn:
                rejectApply(); //驳回
                break;
        }
    }

    /**
     * Type 3 builds the fixed two-entry payee list locally; any other type except 1 requests the
     * discount rules for this exhibition, caches them with a "none" rule added at index 0, and
     * then shows them.
     */
    private void getSpinnerData(int spinnerType, TextView textView) {
        this.spinnerType = spinnerType;
        if (spinnerType == 1) {

        } else if (spinnerType == 3) {
            spinnerData.clear();
            spinnerData.add(zgm);
            spinnerData.add(sxh);
            spinnerUtil.showSpinner(textView, spinnerData);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("exhibitionid", exhibitionid);
            HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getPreferentialrulesList(), map, mContext).execute(new MyStrCallback(this) {
                @Override
                public void parseJsonData(String s) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // A reply without a "ruleslist" key throws JSONException, which is only
                        // printed, so no spinner appears and the cache is left as it was.
                        ruleslBeanList = JSON.parseArray(jsonObject.getString("ruleslist"), RuleslBean.class);
                        RuleslBean ruleslBean = new RuleslBean();
                        ruleslBean.setPreferentialcondition(wu);
                        ruleslBeanList.add(0, ruleslBean);
                        showYhSpinner(textView);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    /**
     * Needed only for the "lt" standard: it asks for the booth count tied to this applicant's
     * companyfascia, and pricing runs only when the reply parses as an integer.
     */
    private void getLastTimeNum() {
        Map<String, String> map = new HashMap<>();
        map.put("companyfascia", mMyExhibitionDetailsBean.getCompanyfascia());
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getLastTimeNum(), map, mContext).execute(new MyStrCallback(this) {
            @Override
            public void parseJsonData(String s) {
                try {
                    lastBoothNum = s;
                    // The parsed value is discarded; the call only checks that the reply is an
                    // integer before it is used as a multiplier in computeMoney.
                    Integer.parseInt(s);
                    computeMoney();
                } catch (NumberFormatException e) {
                    lastBoothNum = "0";
                    showToast("上次展位数获取失败");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Maps each rule to its condition text in list order, so spinner position N matches
     * ruleslBeanList index N. fromIterable with no scheduler emits on the calling thread, so
     * spinnerData is complete when onComplete shows it.
     */
    private void showYhSpinner(TextView textView) {
        // Set again here because this method is also called directly from the click handler
        // without going through getSpinnerData.
        spinnerType = 2;
        spinnerData.clear();
        Observable.fromIterable(ruleslBeanList).map(new Function<RuleslBean, String>() {
            @Override
            public String apply(RuleslBean ruleslBean) throws Exception {
                return ruleslBean.getPreferentialcondition();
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
                // After getSpinnerData the list always holds at least the "none" row, so the
                // empty-list toast can appear only if the cache is empty.
                if (spinnerData.size() > 0) {
                    spinnerUtil.showSpinner(textView, spinnerData);
                } else {
                    showToast("暂无信息");
                }
            }
        });
    }

    /**
     * Handles a pick from whichever spinner spinnerType names.
     */
    @Override
    public void spinnerClick(int position) {
        switch (spinnerType) {
            case 2: //优惠
                // Position 0 is the added "none" rule: the rule id is cleared and the price
                // becomes "0", while preferentialstandard keeps its last value.
                if (position == 0) {
                    mAgentAuditBean.setPreferentialrulesid("");
                    preferentialprice = "0";
                    bianJiBtn.setVisibility(View.GONE);
                } else {
                    preferentialprice = ruleslBeanList.get(position).getPreferentialprice();
                    preferentialstandard = ruleslBeanList.get(position).getPreferentialstandard();
                    mAgentAuditBean.setPreferentialrulesid(ruleslBeanList.get(position).getPreferentialrulesid());
                    if ("1".equals(ruleslBeanList.get(position).getIsmodify())) { //是否修改优惠价格
                        bianJiBtn.setVisibility(View.VISIBLE);
                    } else {
                        bianJiBtn.setVisibility(View.GONE);
                    }
                }
                // For "lt" the price is computed only after the last booth count arrives, because
                // computeMoney multiplies by lastBoothNum.
                if ("lt".equals(preferentialstandard)) {  //是上次展位数
                    getLastTimeNum();//获取上届展位数
                } else {
                    computeMoney();
                }
                break;
            case 3: //收款方
                // spinnerData holds [zgm, sxh] here, so the association entry sets payee type "2"
                // and shows the editable account fields; any other pick sets type "1" and hides
                // them.
                if (sxh.equals(spinnerData.get(position))) {
                    if (mAccountBean == null) {
                        getAccountInfo();
                    }
                    mAgentAuditBean.setPayeetype("2");
                    skLayout.setVisibility(View.VISIBLE);
                } else {
                    mAgentAuditBean.setPayeetype("1");
                    skLayout.setVisibility(View.GONE);
                }
                break;

        }
    }

    /**
     * Empties the selection in place so the adapter shares the change, and puts the placeholder
     * text back in place of the computed amount.
     */
    private void resetBooth() {
        boothBeans.clear();
        commonListAdapter.notifyDataSetChanged();
        boothListView.setVisibility(View.GONE);
        totalTv.setVisibility(View.GONE);
        xtjsjeTv.setText(getString(R.string.zhanweifu));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The requestCode is not checked, since the booth chooser is the only screen started for a
        // result; a cancelled chooser leaves the selection as it was.
        if (resultCode == RESULT_OK) {
            boothBeans.clear();
            boothBeans.addAll((List<BoothBean>) data.getSerializableExtra("bean"));
            changeBoothData();
            computeMoney();
        }
    }

    /**
     * Prices the same booth total as computeMoney but subtracts a typed amount instead of a rule.
     * For a 2500 total, 3000 is refused, and 300 sets the discount to 300 and passes 2200 to
     * initPayInfo. It returns false to keep the dialog open when input is empty, no booths give a
     * nonzero total, or the amount is larger than the total. It does not update totalTv or the
     * booth count.
     */
    private boolean coutomComputeMoney(String str) {
        BigDecimal boothFee = new BigDecimal("0");
        if (TextUtils.isEmpty(str)) {
            showToast("请输入优惠金额");
            return false;
        }
        for (BoothBean bb : boothBeans) {
            if ("dkk".equals(bb.getBoothtype())) {
                boothFee = new BigDecimal(BigDecimalUtil.multiply(bb.getSingleopeningprice(), bb.getBoothallocation())).add(boothFee);
            } else if ("skk".equals(bb.getBoothtype())) {
                boothFee = new BigDecimal(BigDecimalUtil.multiply(bb.getDoubleopeningprice(), bb.getBoothallocation())).add(boothFee);
            } else {
                boothFee = new BigDecimal(BigDecimalUtil.multiply(bb.getBareprice(), bb.getBoothallocation())).add(boothFee);
            }
        }
        if (boothFee.compareTo(BigDecimal.ZERO) == 0) {
            showToast("请先选择展位");
            return false;
        }
        BigDecimal preferentialFee = new BigDecimal(str);
        BigDecimal result = boothFee.subtract(preferentialFee);
        if (result.compareTo(BigDecimal.ZERO) == -1) {
            showToast("优惠金额不能大于展位总价");
            return false;
        }
        yhjeTv.setText("优惠：￥" + str);
        mAgentAuditBean.setPreferentialamount(str);
        initPayInfo(result);
        return true;
    }

    /**
     * 计算价钱
     **/
    private void computeMoney() {
        try {
            BigDecimal boothFee = new BigDecimal("0");
            BigDecimal areaCount = new BigDecimal("0");
            BigDecimal countsFee = new BigDecimal("0");
            for (BoothBean bb : boothBeans) {
                if ("dkk".equals(bb.getBoothtype())) {
                    boothFee = new BigDecimal(BigDecimalUtil.multiply(bb.getSingleopeningprice(), bb.getBoothallocation())).add(boothFee);
                } else if ("skk".equals(bb.getBoothtype())) {
                    boothFee = new BigDecimal(BigDecimalUtil.multiply(bb.getDoubleopeningprice(), bb.getBoothallocation())).add(boothFee);
                } else {
                    boothFee = new BigDecimal(BigDecimalUtil.multiply(bb.getBareprice(), bb.getBoothallocation())).add(boothFee);
                }
                areaCount = areaCount.add(new BigDecimal(BigDecimalUtil.multiply(bb.getBootharea(), bb.getBoothallocation())));
                countsFee = countsFee.add(new BigDecimal(bb.getBoothallocation()));
            }
            totalTv.setText("总计：￥" + CommConstant.decimalFormat.format(boothFee));
            mAgentAuditBean.setSyscountamount(CommConstant.decimalFormat.format(boothFee)); //总计
            BigDecimal preferentialFee = new BigDecimal("0");
            if (preferentialprice != null) {
                if ("zw".equals(preferentialstandard)) {
                    preferentialFee = new BigDecimal(preferentialprice).multiply(countsFee);
                } else if ("mj".equals(preferentialstandard)) {
                    preferentialFee = new BigDecimal(preferentialprice).multiply(areaCount);
                } else if ("lt".equals(preferentialstandard)) {
                    preferentialFee = new BigDecimal(preferentialprice).multiply(new BigDecimal(lastBoothNum));
                } else {
                    preferentialFee = new BigDecimal(preferentialprice);
                }
                boothFee = boothFee.subtract(preferentialFee);
            }
            yhjeTv.setText("优惠：￥" + CommConstant.decimalFormat.format(preferentialFee));
            mAgentAuditBean.setPreferentialamount(CommConstant.decimalFormat.format(preferentialFee));
            mAgentAuditBean.setBoothvalue("" + countsFee);
            initPayInfo(boothFee);
        } catch (Exception e) {
            showToast(e.getMessage());
            MyLog.e(e.getMessage());
        }
    }

    /**
     * Writes the net fee as the agent's amount, and when the application uses prepay it splits
     * that amount by prepayratio as a percentage. Example: net 2200 with ratio "30" gives a prepay
     * of 660 and a balance of 1540. When prepay is off, the prepay fields and layout are left as
     * they were.
     */
    private void initPayInfo(BigDecimal fee) {
        String feeStr = CommConstant.decimalFormat.format(fee);
        xtjsjeTv.setText("￥" + feeStr);
        mAgentAuditBean.setAssistcountamount(feeStr);
        if ("1".equals(mMyExhibitionDetailsBean.getIsprepay())) {
            BigDecimal prepayamount = new BigDecimal(BigDecimalUtil.multiply(feeStr, BigDecimalUtil.divide(mMyExhibitionDetailsBean.getPrepayratio(), "100")));
            mAgentAuditBean.setPrepayamount(CommConstant.decimalFormat.format(prepayamount));
            BigDecimal finalprepayamount = new BigDecimal(BigDecimalUtil.substract(feeStr, mAgentAuditBean.getPrepayamount()));
            mAgentAuditBean.setFinalprepayamount(CommConstant.decimalFormat.format(finalprepayamount));
            yfLayout.setVisibility(View.VISIBLE);
            yfkTv.setText("￥" + mAgentAuditBean.getPrepayamount());
            wkTv.setText("￥" + mAgentAuditBean.getFinalprepayamount());
        }
    }

    /**
     * 初始化展位列表
     **/
    private void initBoothList() {

        // Sets the default labels to match the starting state: no discount rule and the first
        // payee entry.
        xzyhTv.setText(wu);
        skfTv.setText(zgm);

        boothListView.setAdapter(commonListAdapter = new CommonListAdapter<BoothBean>(this, boothBeans, R.layout.item_booth_fee) {

            @Override
            public void convert(ViewHolder holder, BoothBean boothBean, final int position) {
                //展位号及类型
                holder.setText(R.id.leftBoothTv, boothBean.getBoothnumber() + "（" + CommConstant.boothTypeMap.get(boothBean.getBoothtype()) + "）");
                //金额
                String fee;
                if ("dkk".equals(boothBean.getBoothtype())) {
                    fee = boothBean.getSingleopeningprice();//单开口
                } else if ("skk".equals(boothBean.getBoothtype())) {
                    fee = boothBean.getDoubleopeningprice(); //双开口
                } else {
                    fee = boothBean.getBareprice(); //光地
                }
                holder.getView(R.id.ivDelete).setVisibility(View.VISIBLE);
                holder.setText(R.id.rightFeeTv, "￥" + fee + " x " + boothBean.getBoothallocation());

                holder.getView(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's position is taken from convert; removing it recomputes the
                        // price and hides the list and total once nothing is left.
                        boothBeans.remove(position);
                        computeMoney();
                        commonListAdapter.notifyDataSetChanged();
                        if (boothBeans.size() == 0) {
                            boothListView.setVisibility(View.GONE);
                            totalTv.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    /**
     * 改变展位数据
     **/
    private void changeBoothData() {
        // The adapter already holds boothBeans, so a notify call redraws the new contents.
        commonListAdapter.notifyDataSetChanged();
        boothListView.setVisibility(View.VISIBLE);
        totalTv.setVisibility(View.VISIBLE);
    }


    private void loadData() {
        // Without an exhibition id there is nothing to load, so the screen closes at once.
        if (TextUtils.isEmpty(exhibitionid)) {
            showToast("展会id为空");
            finish();
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("exhibitionapplyid", exhibitionapplyid);
        map.put("exhibitionid", exhibitionid);

        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getExhibitUserApplyInfo(), map, mContext).execute(new MyStrCallback(this) {
            @Override
            public void parseJsonData(String json) {
                // A reply that parses to null leaves the views empty and the details field null.
                mMyExhibitionDetailsBean = JSON.parseObject(json, MyExhibitionDetailsBean.class);
                if (mMyExhibitionDetailsBean != null) {
                    setData();
                }
            }
        });
    }

    /**
     * 设置控件显示数据
     **/
    private void setData() {
        // constant_value "1" is the only value that shows the works and certificates entries, and
        // the modify screen receives the same flag.
        if ("1".equals(mMyExhibitionDetailsBean.getConstant_value())) {
            zuoPinLayout.setVisibility(View.VISIBLE);
            zhengJianLayout.setVisibility(View.VISIBLE);
        } else {
            zuoPinLayout.setVisibility(View.GONE);
            zhengJianLayout.setVisibility(View.GONE);
        }
        mAgentAuditBean.setCompanyname(mMyExhibitionDetailsBean.getCompanyname());
        mAgentAuditBean.setExhibitionname(mMyExhibitionDetailsBean.getExhibitionname());
        setTextString(gsmcTv, mMyExhibitionDetailsBean.getCompanyname());
        setTextString(ssztTv, mMyExhibitionDetailsBean.getOrganname());
        setTextString(mbxxTv, mMyExhibitionDetailsBean.getCompanyfascia());

        setTextString(sqzwTv, mMyExhibitionDetailsBean.getBoothnum());
        setTextString(zwbzTv, mMyExhibitionDetailsBean.getApplyremark());

        setTextString(gsjsTv, mMyExhibitionDetailsBean.getCompanyintro());
        List<MyExhibitionDetailsBean.CategorylistBean> categorylist = mMyExhibitionDetailsBean.getCategorylist();
        // Joins the subtypes with commas and no leading comma, so ["a","b"] gives "a,b"; when the
        // list is null or empty the view keeps its layout text.
        if (categorylist != null && categorylist.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < categorylist.size(); i++) {
                if (i == 0) {
                    builder.append(categorylist.get(i).getSubtype());
                } else {
                    builder.append("," + categorylist.get(i).getSubtype());
                }
            }
            setTextString(zyplTv, builder.toString());
        }

        // Province, city and area are joined with no separator.
        setTextString(ssqyTv, mMyExhibitionDetailsBean.getProvince() + mMyExhibitionDetailsBean.getCity() + mMyExhibitionDetailsBean.getArea());
        setTextString(xxdzTv, mMyExhibitionDetailsBean.getAddress());
        setTextString(dianHuaTv, mMyExhibitionDetailsBean.getFixphone());
        setTextString(chuanZhenTv, mMyExhibitionDetailsBean.getFax());
        setTextString(lxrTv, mMyExhibitionDetailsBean.getLinkmanname());
        setTextString(shouJiTv, mMyExhibitionDetailsBean.getLinkmanmobile());
        setTextString(dzyjTv, mMyExhibitionDetailsBean.getEmail());
        setTextString(wzTv, mMyExhibitionDetailsBean.getWebsite());
        setTextString(ybTv, mMyExhibitionDetailsBean.getPostcode());
        // These counts are only a starting value; updateOpOrCe replaces them when a child list
        // screen posts a NumEvent.
        List worksdatalist = mMyExhibitionDetailsBean.getWorksdatalist();
        if (worksdatalist != null) {
            setTextString(zuoPinTv, worksdatalist.size() + "个产品");
        }
        List certificatedatalist = mMyExhibitionDetailsBean.getCertificatedatalist();
        if (certificatedatalist != null) {
            setTextString(zhengJianTv, certificatedatalist.size() + "个证件");
        }
        if (!TextUtils.isEmpty(mMyExhibitionDetailsBean.getLogothumbpath())) {
            logoLayout.setVisibility(View.VISIBLE);
            GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + mMyExhibitionDetailsBean.getLogothumbpath(), logoImg);
        }

        // The audit history block appears only when there are records; results "2" and "4" show
        // the reason line in red, and every other result hides it and uses black.
        if (mMyExhibitionDetailsBean.getAuditList() != null && mMyExhibitionDetailsBean.getAuditList().size() > 0) {
            auditRecordLayout.setVisibility(View.VISIBLE);
            auditRecordListView.setAdapter(new CommonListAdapter<AuditRecordBean>(mContext, mMyExhibitionDetailsBean.getAuditList(), R.layout.exhibition_sign_up_examine_record) {
                @Override
                public void convert(final ViewHolder holder, final AuditRecordBean bean, final int position) {
                    holder.setText(R.id.nameTv, bean.getAuditorname());
                    TextView stateTv = (TextView) holder.getView(R.id.stateTv);
                    stateTv.setText(bean.getAuditresultnote());
                    holder.setText(R.id.timeTv, "审核时间：" + bean.getAudittime());
                    holder.setText(R.id.reasonTv, "驳回原因：" + bean.getAuditcontent());
                    if ("2".equals(bean.getAuditresult()) || "4".equals(bean.getAuditresult())) {
                        holder.getView(R.id.reasonTv).setVisibility(View.VISIBLE);
                        stateTv.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        holder.getView(R.id.reasonTv).setVisibility(View.GONE);
                        stateTv.setTextColor(getResources().getColor(R.color.black));
                    }
                }
            });
        }
    }

    /**
     * Fetches the payee account for type "2" and prefills the three fields, which stay editable
     * and are read back in validatePar.
     */
    private void getAccountInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("payeetype", "2");
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getAssistAccountInfo(), map, mContext).execute(new MyStrCallback(this) {
            @Override
            public void parseJsonData(String json) {
                mAccountBean = JSON.parseObject(json, AccountBean.class);
                if (mAccountBean != null) {
                    skzhTv.setText(mAccountBean.getRecipientaccount());
                    skrxmTv.setText(mAccountBean.getRecipientname());
                    khhTv.setText(mAccountBean.getRecipientbank());
                }
            }
        });
    }

    /**
     * 提交
     **/
    private void validatePar() {
        // Marks the payload as an approval and clears any reject reason from an earlier attempt at
        // rejection.
        mAgentAuditBean.setAuditcontent("");
        mAgentAuditBean.setAssistauditstatus("1");
        if (boothBeans.size() == 0) {
            showToast("请选择展位");
            return;
        }
        List<AgentAuditBean.BoothID> struct_list_boothid = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        // Builds the booth id list and a comma-joined booth number string; booths "A1" and "B2"
        // give ",A1,B2", and the leading comma is then removed.
        for (BoothBean bb : boothBeans) {
            AgentAuditBean.BoothID boothID = new AgentAuditBean.BoothID();
            boothID.setBoothtype(bb.getBoothtype());
            boothID.setBoothid(bb.getBoothid());
            boothID.setBoothallocation(bb.getBoothallocation());
            struct_list_boothid.add(boothID);

            builder.append("," + bb.getBoothnumber());
        }
        // The empty-selection return above guarantees at least one leading comma to delete.
        builder.deleteCharAt(0);
        mAgentAuditBean.setGainbooth(builder.toString());
        mAgentAuditBean.setBoothidlist(struct_list_boothid); //展位id集合
        // Payee type "2" needs all three account fields; for the other type they are sent as null
        // so that values typed earlier are not submitted.
        if (mAgentAuditBean.getPayeetype().equals("2")) {
            String skzh = skzhTv.getText().toString().trim();
            String skrxm = skrxmTv.getText().toString().trim();
            String khh = khhTv.getText().toString().trim();
            if (TextUtils.isEmpty(skzh)) {
                showToast("请输入收款账户");
                return;
            }
            if (TextUtils.isEmpty(skrxm)) {
                showToast("请输入收款人姓名");
                return;
            }
            if (TextUtils.isEmpty(khh)) {
                showToast("请输入开户行");
                return;
            }
            mAgentAuditBean.setRecipientaccount(skzh);
            mAgentAuditBean.setRecipientname(skrxm);
            mAgentAuditBean.setRecipientbank(khh);
        } else {
            mAgentAuditBean.setRecipientaccount(null);
            mAgentAuditBean.setRecipientname(null);
            mAgentAuditBean.setRecipientbank(null);
        }
        subData();
    }

    /**
     * Sends the whole payload as JSON under "auditinfo"; on success it sets the static refresh
     * flags read by the list screens and closes this one.
     */
    private void subData() {
        Map<String, String> map = new HashMap<>();
        map.put("auditinfo", JSON.toJSONString(mAgentAuditBean));
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getExhibitApplyAudit(), map, mContext).execute(new MyStrCallback(this, "数据提交中...") {
            @Override
            public void parseJsonData(String json) {
                showToast("已提交");
                //更新列表
                ExhibitionSignUpListFragment.isRefresh = true;
                AgentExhibitionListActivity.isLoad = true;
                AgentOneFragment.isrefresh = true;
                finish();
            }
        });
    }

    /**
     * 驳回申请
     * 必填理由
     **/
    private void rejectApply() {
        // The reason is required: an empty input keeps the dialog open, and a filled one sets
        // status "2" with the reason and submits through the same path as approval.
        DialogUtil.showInputDialog(mContext, -1, "驳回确认", new InputInfo(1, "请输入驳回原因"), new InputCallback() {
            @Override
            public void onInput(@NonNull DialogInterface dialog, CharSequence input) {
                if (TextUtils.isEmpty(input.toString())) {
                    showToast("请输入驳回原因");
                } else {
                    mAgentAuditBean.setAssistauditstatus("2");
                    mAgentAuditBean.setAuditcontent(input.toString());
                    dialog.dismiss();
                    subData();
                }
            }
        }, "确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
    }

    /**
     * 优惠金额
     **/
    private void modifyPreferentialMoney() {
        // The edit button is visible only for rules marked as editable; the dialog closes only
        // when coutomComputeMoney accepts the amount.
        DialogUtil.showInputDialog(mContext, -1, "自定义优惠", new InputInfo(2, "请输入优惠金额"), new InputCallback() {
            @Override
            public void onInput(@NonNull DialogInterface dialog, CharSequence input) {
                if (coutomComputeMoney(input.toString())) {
                    dialog.dismiss();
                }
            }
        }, "确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread; the string event
     * "refreshExhibitSignUpInfo" reloads the details and views.
     */
    @Subscribe
    public void refreshExhibitSignUpInfo(String type) {
        if ("refreshExhibitSignUpInfo".equals(type)) {
            loadData();
        }
    }

    /**
     * Runs on the main thread because it changes views; any type other than "opus" is counted as
     * certificates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOpOrCe(NumEvent event) {
        if (event != null) {
            if ("opus".equals(event.getType())) { //作品
                setTextString(zuoPinTv, event.getNum() + "个产品");
            } else {//证书
                setTextString(zhengJianTv, event.getNum() + "个证件");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in initViews, so a closed screen gets no further events.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
