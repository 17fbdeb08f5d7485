/*
 * Lets a user replace their phone number in two steps. The code button asks the server for a
 * verification code for the new number, and the reset button submits the old number, the new
 * number and the code. Both buttons share one onClick, which goes through the single-click aspect
 * and then dispatches by view id. Each request is signed the same way, with the signature moved
 * from the parameters into a sign header. After the submit reply, the screen stores the new number
 * and closes.
 */
package com.galretra.technologyart.activity.setting;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.SignatureUtil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.CountDownButton;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xui.widget.button.ButtonView;

import java.lang.annotation.Annotation;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ReplaceTelphoneActivity extends BaseActivity {
    /**
     * Filled on the first tap and reused for both buttons, because one onClick method serves them
     * both.
     */
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.ysjhEt)
    EditText ysjhEt;
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.validateCbd)
    CountDownButton validateCbd;
    @BindView(R.id.verificationCodeEt)
    EditText verificationCodeEt;
    @BindView(R.id.resetPasswordBtn)
    ButtonView resetPasswordBtn;

    static {
        // This must run before any tap so that onClickStaticPart is ready when onClick builds its
        // join point.
        preClinit();
    }

    // Join point describing onClick, used by the single-click aspect
    private static void preClinit() {
        Factory factory = new Factory("ReplaceTelphoneActivity.java", ReplaceTelphoneActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galretra.technologyart.activity.setting.ReplaceTelphoneActivity",
                        "android.view.View", "view", "", "void"), 55);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_replace_telphone;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The countdown is switched off at setup. It is started explicitly with startCountDown
        // only in the reply handler of getVerificationCode.
        validateCbd.setEnableCountDown(false);
    }

    static final void onClick_aroundBody0(ReplaceTelphoneActivity activity, View view, JoinPoint point) {
        // Any other id does nothing. A new button needs both a case here and its id in @OnClick.
        switch (view.getId()){
            case R.id.validateCbd:
                activity.getVerificationCode();
                break;
            case R.id.resetPasswordBtn:
                activity.submitData();
                break;
        }
    }

    // Click handling runs through SingleClickAspectJ to filter repeated clicks
    @SingleClick
    @OnClick({R.id.validateCbd, R.id.resetPasswordBtn})
    public void onClick(View view){
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // The order is activity, view, join point, matching the parameters of
            // onClick_aroundBody0.
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint =
                    new ReplaceTelphoneActivityClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = ReplaceTelphoneActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // The aspect decides whether this tap reaches the dispatch in onClick_aroundBody0.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Checked throwables such as NoSuchMethodException pass through unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Only the new number is checked and sent here. The old number is checked only at submit.
     */
    private void getVerificationCode() {
        String phone= phoneEt.getText().toString().trim();
        if (StringUtils.isEmpty(phone)){
            showToast("请输入新手机号");
            return;
        }
        // CommUtil.isCellphone decides what counts as a valid number; an empty entry has already
        // been caught by the check above.
        if (!CommUtil.isCellphone(phone)){
            showToast("请输入正确的新手机号");
            return;
        }
        Map<String,String> map=new ArrayMap<>();
        map.put("telphone", phone);
        map.put("verifytype", "3");//3更换手机号
        // Same signing as the submit: the "android_sign" entry goes into the sign header and is
        // removed from the posted parameters.
        map = SignatureUtil.getSignatureNew(map);
        String sign = map.get("android_sign");
        map.remove("android_sign");

        OkGo.<String>post(HttpUrlConfig.getVerificationcodeUrl())
                .tag(this)
                .headers("sign", sign)

                .params(map)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String s) {
                        // The countdown starts only here, in the reply handler, not at the moment
                        // of the tap.
                        validateCbd.startCountDown();
                        ReplaceTelphoneActivity.this.showToast("验证码已发送，请注意查收");
                    }
                });
    }

    /**
     * The checks run in field order and stop at the first failure with one toast. No request is
     * sent until all of them pass.
     */
    private void submitData() {
        String ysjh = ysjhEt.getText().toString().trim();
        if (StringUtils.isEmpty(ysjh)){
            showToast("请输入原手机号");
            return;
        }
        if (!CommUtil.isCellphone(ysjh)){
            showToast("请输入正确的原手机号");
            return;
        }

        String phone = phoneEt.getText().toString().trim();
        if (StringUtils.isEmpty(phone)){
            showToast("请输入新手机号");
            return;
        }
        if (!CommUtil.isCellphone(phone)){
            showToast("请输入正确的新手机号");
            return;
        }
        String verifyCode = verificationCodeEt.getText().toString().trim();
        if (StringUtils.isEmpty(verifyCode)){
            showToast("请输入验证码");
            return;
        }
        // Only a minimum length is enforced. "12345" is rejected, while a longer code is passed on
        // to the server.
        if (verifyCode.length()<6){
            showToast("请输入6位验证码");
            return;
        }

        Map<String, String> map = new ArrayMap<>();
        map.put("oldtelphone", ysjh);
        map.put("newtelphone", phone);
        map.put("verifycode", verifyCode);
        // This must match the verifytype sent when the code was requested in getVerificationCode.
        map.put("verifytype", "3");//3更换手机号
        map = SignatureUtil.getSignatureNew(map);
        String sign = map.get("android_sign");
        map.remove("android_sign");

        // tag(this) files the request under this activity so OkGo can cancel it by that tag.
        OkGo.<String>post(HttpUrlConfig.updatetelphone())
                .tag(this)
                .headers("sign", sign)

                .params(map)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String s) {
                        // Stores the new number exactly as it was posted, that is, trimmed.
                        SPutil.updateLoginMessage("telphone", phone);
                        MyToast.showSuccess("手机号更换成功");
                        finish();
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
