/*
 * Shows a confirmation screen for a meeting receipt and, when the user submits, posts that receipt
 * to the server. initViews reads the receipt bean and an optional list of image paths from the
 * intent. onClick sends submit to subData, which checks the amount, signs the bean's fields into a
 * "sign" header, attaches compressed images and runs the POST. On a successful response it opens
 * either a payment screen or a success screen, flags the meeting list for refresh, and closes this
 * screen and the receipt form screen.
 */
package com.galretra.technologyart.activity.meeting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.EntityUtils;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.Utils.SignatureUtil;
import com.galretra.technologyart.activity.common.CommPayActivity;
import com.galretra.technologyart.activity.member.JoinMemberSuccessActivity;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.PrepaymentBean;
import com.galretra.technologyart.bean.ReceiptSubBean;
import com.galretra.technologyart.fragment.other.MeetingListFragment;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 会议提交确认
 */
public class MeetingSubConfirmActivity extends  BaseActivity {

    @BindView(R.id.tiShiTv)
    TextView tiShiTv;

    /**
     * Filled from the "bean" intent extra in initViews; subData reads it with no null check.
     */
    private ReceiptSubBean receiptSubBean ;
    /**
     * Parsed in subData before the request; read again in the response callback to choose between
     * payment and success screens.
     */
    private double totalamount = 0;
    /**
     * Null when the "piclist" extra is absent; then the request carries no file part.
     */
    private ArrayList<String> picStrList ;

    @Override
    public void initViews(Bundle savedInstanceState) {
        receiptSubBean = (ReceiptSubBean)getIntent().getSerializableExtra("bean");
        picStrList = getIntent().getStringArrayListExtra("piclist");

        initTitleView("提交确认");
    }

    @OnClick({R.id.backBtn, R.id.submitBtn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.submitBtn:
                subData();
                break;
        }
    }

    private void subData() {
        try {
            // Text that is not a number, such as "abc", throws NumberFormatException; a toast is
            // shown and no request is sent.
            totalamount = Double.valueOf(receiptSubBean.getTotalamount());
        } catch (NumberFormatException e) {
            showToast("应交费用非法");
            return;
        }
        Map<String, String> bodyParams = EntityUtils.entityToMap(receiptSubBean);
        // Removes the "$change" entry from the flattened bean map, so that key is neither signed
        // nor sent.
        bodyParams.remove("$change");
        // The signature is computed over the body fields, then taken out of the map so it travels
        // only as the "sign" header and not as a body parameter too.
        Map<String, String> tempParams = SignatureUtil.getSignatureNew(bodyParams);
        String sign = tempParams.get("android_sign");
        tempParams.remove("android_sign");
        PostRequest<String>  request = OkGo.<String>post(HttpUrlConfig.getUserReceipt())
                .tag(this)
                .headers("sign", sign)
                .params(tempParams);
        // No scheduler is set on this Observable, so it runs on the calling thread and onComplete
        // attaches the files before request.execute below is reached.
        if (picStrList != null) {
            final List<File> fileList = new ArrayList<File>();
              Observable.fromIterable(picStrList).map(new Function<String, File>() {
                   @Override
                   public File apply(String s) throws Exception {
                       return new File(s);
                   }
               }).subscribe(new Observer<File>() {
                   @Override
                   public void onSubscribe(Disposable d) {
                   }

                   @Override
                   public void onNext(File file) {
                       fileList.add(file);
                   }

                   @Override
                   public void onError(Throwable e) {
                        // The error is only logged; onComplete is then not called, so the request
                        // goes out without the "meeting_file" part.
                        MyLog.e(e.getMessage());
                   }

                   @Override
                   public void onComplete() {
                       // The whole list is compressed at once and added under the single key
                       // "meeting_file".
                       request.addFileParams("meeting_file", CommUtil.fileCompress(mContext, fileList));
                   }
               });
        }

        // The string resource is passed to MyStrCallback along with this activity; parseJsonData
        // runs with the response body.
        request.execute(new MyStrCallback(this, getString(R.string.tjsjz_qnxdd)) {
            @Override
            public void parseJsonData(String s) {
                PrepaymentBean bean = JSON.parseObject(s, PrepaymentBean.class);

                // Payment is needed only when ispay is "1" and the amount is above zero. For
                // example, ispay "1" with 150.0 opens CommPayActivity with biztype "40"; ispay "1"
                // with 0.0 opens the success screen.
                if (receiptSubBean.getIspay().equals("1")  && totalamount > 0) {
                    // 缴费
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(R.string.hybm));
                    bundle.putString("biztype", "40");
                    bundle.putSerializable("bean", bean);
                    goNewActivity(CommPayActivity.class, bundle);
                } else {
                    // 不用缴费
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "会议报名");
                    bundle.putString("tishi", "报名成功");
                    bundle.putString("tishi2", "您已提交回执信息");
                    goNewActivity(JoinMemberSuccessActivity.class, bundle);
                }
                // 提交成功后关闭之前的界面，并刷新列表
                EventBus.getDefault().post("meeting_load");
                MeetingListFragment.isRefresh = true;
                // The receipt form screen is looked up by name and finished only if
                // MyActivityManager still returns it, so this also works when that screen is
                // already gone.
                if (MyActivityManager.getInstance().getActivity("MeetingReceiptActivity") != null)
                    MyActivityManager.getInstance().getActivity("MeetingReceiptActivity").finish();
                finish();
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                // The base onStart runs first, then setNotCancelable is called on this activity.
                super.onStart(request);
                setNotCancelable();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_meeting_sub_confirm;
    }
}
