/*
 * Lets a user change their password. A tap on the reset button goes through the single-click
 * aspect, which decides whether the tap proceeds. submitData checks the three fields in order,
 * hashes the old and new passwords, signs the parameters and posts them. On the server's reply it
 * stores the new credentials and closes the screen. The static join-point data and the cached
 * annotation are shared by every tap.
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
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.SignatureUtil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.constants.Config;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xui.widget.button.ButtonView;

import java.lang.annotation.Annotation;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ModifyPasswordActivity extends BaseActivity {
    /**
     * Filled by reflection on the first tap so that later taps skip getDeclaredMethod. It stays
     * null until then.
     */
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.ymmEt)
    EditText ymmEt;
    @BindView(R.id.pwd1Et)
    EditText pwd1Et;
    @BindView(R.id.pwd2Et)
    EditText pwd2Et;
    @BindView(R.id.resetPasswordBtn)
    ButtonView resetPasswordBtn;

    static {
        // This must run during class initialization so that onClickStaticPart is set before any
        // tap builds a join point from it.
        preClinit();
    }

    // Join point describing onClick, used by the single-click aspect
    private static void preClinit() {
        Factory factory = new Factory("ModifyPasswordActivity.java", ModifyPasswordActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.galretra.technologyart.activity.setting.ModifyPasswordActivity",
                        "android.view.View", "view", "", "void"), 51);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    /**
     * Holds the tap's actual work, while onClick only wraps the tap for the aspect. Changes to
     * what the button does belong here.
     */
    static final void onClick_aroundBody0(ModifyPasswordActivity activity, View view, JoinPoint point) {
        activity.submitData();
    }

    // Click handling runs through SingleClickAspectJ to filter repeated clicks
    @SingleClick
    @OnClick({R.id.resetPasswordBtn})
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // The order of this array is activity, view, join point, matching the parameters of
            // onClick_aroundBody0. Keep the two in step.
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint =
                    new ModifyPasswordActivityClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = ModifyPasswordActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // The aspect decides whether this tap goes on to the wrapped work; a filtered tap does
            // nothing.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Checked throwables such as NoSuchMethodException from getDeclaredMethod pass through
            // unchanged instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Each check shows one toast and returns, so at most one message appears and nothing is sent
     * until every check passes.
     */
    private void submitData() {
        String ymm = ymmEt.getText().toString().trim();
        if (StringUtils.isEmpty(ymm)){
            showToast("请输入原密码");
            return;
        }
        String pwd1=pwd1Et.getText().toString().trim();
        // Only a minimum of 8 characters after trimming is enforced; for example "1234567" is
        // rejected here.
        if (pwd1.length()<8){
            showToast("请输入8-20位新密码");
            return;
        }
        // For example, an old "abcd1234" with a new "abcd1234" stops here, before the confirmation
        // field is even read.
        if (pwd1.equals(ymm)){
            showToast("新密码与原密码一样，无需修改");
            return;
        }
        String pwd2=pwd2Et.getText().toString().trim();
        if (StringUtils.isEmpty(pwd2)){
            showToast("请输入确认密码");
            return;
        }
        if (!pwd1.equals(pwd2)){
            showToast("两次密码不一致");
            return;
        }
        // Both passwords are sent as lowercase hex MD5 digests. pwd is kept so the same digest can
        // be saved after the reply.
        final String pwd = SignatureUtil.MD5(pwd1).toLowerCase();
        Map<String, String> map = new ArrayMap<>();
        map.put("oldpassword", SignatureUtil.MD5(ymm).toLowerCase());
        map.put("newpassword", pwd);
        if (Config.isAssist()){
            map.put("password", pwd1);
        }
        // getSignatureNew returns the map with an "android_sign" entry. That entry is moved into
        // the sign header and removed, so it is not posted again as a parameter.
        map = SignatureUtil.getSignatureNew(map);
        String sign = map.get("android_sign");
        map.remove("android_sign");

        // tag(this) files the request under this activity, which lets OkGo cancel it by that tag.
        OkGo.<String>post(HttpUrlConfig.updatePassword())
                .tag(this)
                .headers("sign", sign)

                .params(map)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String s) {
                        // The saved value is the same lowercase digest that was sent as
                        // newpassword.
                        SPutil.updateLoginMessage("password",pwd);
                        SPutil.setUnamePwd("original_password_",pwd1);
                        MyToast.showSuccess("密码修改成功");
                        finish();
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
