/*
 * Lets the payer record an offline bank transfer for an order. On open it reads a PrepaymentBean
 * from the intent and fetches the payee's bank account to display. The submit button passes
 * through a SingleClick aspect to subData, which checks the bean, the payer's name, account and
 * bank, and at least one voucher image. It then posts them along with the image files. The
 * endpoint is chosen by the bean's biztype, and a successful response opens a success screen and
 * closes this one.
 */
package com.galretra.technologyart.activity.common;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.request.base.Request;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.bean.AccountBean;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.UContentBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 订单转账
 */
public class OfflineTransferActivity extends BasePictureSelectActivity {

    /**
     * Cached SingleClick annotation of onClick, looked up by reflection on the first click and
     * reused after that.
     */
    private static Annotation onClickAnnotation;
    /**
     * Join point description for onClick, built once by the static initializer.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.khmcTv)
    TextView khmcTv;
    @BindView(R.id.khyhTv)
    TextView khyhTv;
    @BindView(R.id.yhzhTv)
    TextView yhzhTv;
    @BindView(R.id.hkrEt)
    EditText hkrEt;
    @BindView(R.id.hkzhEt)
    EditText hkzhEt;
    @BindView(R.id.hkyhEt)
    EditText hkyhEt;

    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.subBtn)
    ButtonView subBtn;

    @BindView(R.id.remarkEt)
    MultiLineEditText remarkEt;

    /**
     * Read from the intent extra "bean"; it supplies the ids, amount and biztype that subData
     * posts, and subData stops with a toast when it is null.
     */
    private PrepaymentBean prepaymentBean;
    private AccountBean mAccountBean;

    static {
        preClinit();
    }

    // Registers the join point used by the SingleClick aspect around onClick
    private static void preClinit() {
        Factory factory = new Factory("OfflineTransferActivity.java", OfflineTransferActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galretra.technologyart.activity.common.OfflineTransferActivity",
                        "android.view.View", "view", "", "void"), 82);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_transfer;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("线下转账");
        recyclerViewList.add(recyclerView1);

        super.initViews(savedInstanceState);

        // Must be set before getAccountInfo runs, since that method reads assistid and payeetype
        // from it.
        prepaymentBean = (PrepaymentBean) getIntent().getSerializableExtra("bean");
        getAccountInfo();
    }

    /**
     * Holds the click's real work, submitting the form; the aspect reaches it through the closure
     * when it lets a click through.
     */
    static final void onClickAroundBody(OfflineTransferActivity activity, View view, JoinPoint point) {
        activity.subData();
    }

    // Routes the click through the SingleClick aspect before submitting
    @SingleClick
    @OnClick({R.id.subBtn})
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, point};
            ProceedingJoinPoint closurePoint = new OfflineTransferActivityClickClosure(args)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = OfflineTransferActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(closurePoint, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // rethrow passes on any Throwable from the aspect unchanged, checked ones included.
            throw rethrow(thrown);
        }
    }

    /**
     * Each check returns after a toast, so nothing is sent until the bean, the three text fields
     * and a voucher image are all present. The optional ids are added only when non-null;
     * payamount and biztype are always sent.
     */
    private void subData() {
        if (prepaymentBean == null) {
            showToast("prepaymentBean不能为空");
            return;
        }

        String hkrStr = hkrEt.getText().toString().trim();
        if (TextUtils.isEmpty(hkrStr)) {
            showToast("请输入汇款人");
            return;
        }

        String hkzhStr = hkzhEt.getText().toString().trim();
        if (TextUtils.isEmpty(hkzhStr)) {
            showToast("请输入汇款账号");
            return;
        }

        String hkyhStr = hkyhEt.getText().toString().trim();
        if (TextUtils.isEmpty(hkyhStr)) {
            showToast("请输入汇款银行");
            return;
        }

        Map<String, String> map = new ArrayMap<>();
        if (prepaymentBean.getOrderid() != null) {
            map.put("orderid", prepaymentBean.getOrderid());
        }
        if (prepaymentBean.getPayrecordid() != null) {
            map.put("payrecordid", prepaymentBean.getPayrecordid());
        }
        if (prepaymentBean.getFull() != null) {
            map.put("full", prepaymentBean.getFull());
        }

        map.put("payamount", prepaymentBean.getTotalamount());
        map.put("biztype", prepaymentBean.getBiztype());
        //3线下转账
        map.put("paytype", "3");
        //汇款人姓名
        map.put("paymentname", hkrStr);
        //汇款账号
        map.put("paymentaccount", hkzhStr);
        //汇款银行
        map.put("paymentbank", hkyhStr);
        //留言
        map.put("payremark", remarkEt.getContentText());
        map.put("hasfile", "1");

        // Images picked under key 100 of dataMap; an empty list stops the submit before any
        // request.
        List<LocalMedia> list = dataMap.get(100);
        if (list.size() < 1) {
            showToast("请上传汇款凭证");
            return;
        }

        // files is cleared first so a repeated submit does not send the previous attempt's images
        // again. The Observable has no scheduler, so the list is filled on this thread before the
        // request below is built.
        files.clear();
        Observable.fromIterable(list)
                .map(new Function<LocalMedia, File>() {
                    @Override
                    public File apply(LocalMedia localMedia) throws Exception {
                        File file = new File(localMedia.getPath());
                        return file;
                    }
                })
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        files.add(file);
                    }
                });

        //展览申请
        String url;
        // biztype "31" posts to the exhibition-application endpoint with exhibitionapplyid and
        // payeetype. Any other value posts to the meeting-order endpoint, with bizid sent only
        // when the id is non-empty.
        if(prepaymentBean.getBiztype().equals("31")) {
            url = HttpUrlConfig.subExhibitApplypayment();
            map.put("exhibitionapplyid", prepaymentBean.getId());
            map.put("payeetype", prepaymentBean.getPayeetype());
        }else {
            //会议订单
            if (!TextUtils.isEmpty(prepaymentBean.getId())) {
                map.put("bizid", prepaymentBean.getId());
            }
            url = HttpUrlConfig.subMeetingOrder();
        }
        // Images go under the order_file parameter, and paySuccess runs from parseJsonData once a
        // response is parsed.
        HttpUrlConfig.getCommPostRequest(url, map, this)
                .addFileParams("order_file", files)
                .execute(new MyStrCallback(this, this.getString(R.string.tjsjz_qnxdd)) {
                    @Override
                    public void parseJsonData(String getdata) {
                        paySuccess();
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        setNotCancelable();
                    }
                });
    }

    /**
     * Forwards title and tishi2 from the incoming intent, plus the bean's biztype, to
     * JoinMemberSuccessActivity. It then finishes, so back does not return to the filled form.
     */
    private void paySuccess() {
        Bundle bundle = new Bundle();
        bundle.putString("title", getIntent().getStringExtra("title"));
        bundle.putString("tishi", "提交成功，等待收款确认");
        bundle.putString("tishi2", getIntent().getStringExtra("tishi2"));
        bundle.putString("biztype", prepaymentBean.getBiztype());
        goNewActivity(JoinMemberSuccessActivity.class, bundle);
        finish();
    }

    private void getZhxx() {
        HttpUrlConfig.getUContent(this, "zhxx").execute(new MyStrCallback(this) {
            @Override
            public void parseJsonData(String getdata) {
                if (!StringUtils.isEmpty(getdata)) {
                    UContentBean contentBean = JSON.parseObject(getdata, UContentBean.class);
                    khmcTv.setText(Html.fromHtml(contentBean.getContent()));
                }
            }
        });
    }

    //获取银行账号信息
    private void getAccountInfo() {
        // Asks for the payee account by assistid and payeetype; a null parse result leaves the
        // three labels as they were.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("assistid", prepaymentBean.getAssistid());
        mapParams.put("payeetype", prepaymentBean.getPayeetype());
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getAssistAccountInfo(), mapParams, mContext)
                .execute(new MyStrCallback(mContext) {
                    @Override
                    public void parseJsonData(String data) {
                        mAccountBean = JSON.parseObject(data, AccountBean.class);
                        if (mAccountBean != null) {
                            yhzhTv.setText("银行账号：" + mAccountBean.getRecipientaccount());
                            khmcTv.setText("开户姓名：" + mAccountBean.getRecipientname());
                            khyhTv.setText("开户银行：" + mAccountBean.getRecipientbank());
                        }
                    }
                });
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without wrapping or declaring it.
     * The RuntimeException return type only lets callers write throw rethrow(...); the method
     * itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
