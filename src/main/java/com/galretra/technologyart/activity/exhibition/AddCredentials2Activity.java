/*
 * Collects a person's name, ID card number and mobile number for a credential, confirms the phone
 * with an SMS code, then saves the credential to the server. Taps on the title-bar save button and
 * on the code button go through onClick, which passes them via SingleClickAspectJ to handleClick.
 * A save runs as a chain of callbacks: checkVerifyCode validates the input and checks the code,
 * saveData copies the form into credentialsBean, SubData posts it, and getSaveData fetches a
 * notice that is either shown in a dialog or, when absent, ends the activity. credentialsBean and
 * the ids from the intent are shared state, filled in initViews before any of these steps run.
 */
package com.galretra.technologyart.activity.exhibition;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.SignatureUtil;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.Utils.xui.IDCardUtils;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.CredentialsBean;
import com.galretra.technologyart.bean.UContentBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.CountDownButton;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddCredentials2Activity extends BaseActivity {
    /**
     * Cache of the SingleClick annotation on onClick, looked up by reflection on the first click
     * and reused after that.
     */
    private static Annotation clickAnnotation;
    /**
     * Describes the onClick execution point; the static initializer sets it when the class loads,
     * so it is non-null before any click.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.cardIDEt)
    EditText cardIDEt;
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.verificationCodeEt)
    EditText verificationCodeEt;
    @BindView(R.id.validateCbd)
    CountDownButton validateCbd;
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;
    @BindView(R.id.zhzjtjts)
    TextView zhzjtjts;
    /**
     * Ids read from the launching intent in initViews; saveData writes them into the bean, and
     * SubData also sends userid as its own request parameter.
     */
    private String exhibitionid, exhibitionapplyid, assistid, userid;
    /**
     * Bean being edited; a null bean from the intent means a new credential, and initData then
     * creates an empty one so saveData never sees null.
     */
    private CredentialsBean credentialsBean;

    static {
        initClickStaticPart();
    }

    /**
     * Describes the onClick execution join point used by the single click aspect.
     */
    private static void initClickStaticPart() {
        Factory factory = new Factory("AddCredentials2Activity.java", AddCredentials2Activity.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.galretra.technologyart.activity.exhibition.AddCredentials2Activity", "android.view.View", "view", "",
                        "void"), 155);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The countdown is switched off here; getVerificationCode calls startCountDown itself, and
        // only after the server accepts the send request.
        validateCbd.setEnableCountDown(false);
        initTitleView(getIntent().getStringExtra("title"));
        exhibitionid = getIntent().getStringExtra("exhibitionid");
        exhibitionapplyid = getIntent().getStringExtra("exhibitionapplyid");
        assistid = getIntent().getStringExtra("assistid");
        userid = getIntent().getStringExtra("userid");
        // Must be read before initData, which either fills the fields from this bean or replaces a
        // null with a new bean.
        credentialsBean = (CredentialsBean) getIntent().getSerializableExtra("bean");
        titlebarRight.setText(getString(R.string.save));
        titlebarRight.setVisibility(View.VISIBLE);
        initData();
        getTishiData();
    }
    /**
     * 获取证件提交提示内容
     */
    private void getTishiData() {
        // When data is empty the tip view is left as it is; otherwise it is shown with its tags
        // removed, or hidden when the content is missing.
        HttpUrlConfig.getUContent(AddCredentials2Activity.this, "zhzjtjts").execute(new MyStrCallback(AddCredentials2Activity.this, false) {

            @Override
            public void parseJsonData(String data) {

                if (!StringUtils.isEmpty(data)) {
                    UContentBean bean = JSON.parseObject(data,UContentBean.class);
                    if (bean != null && bean.getContent() != null){
                        // Removes every run from '<' to the next '>', so "<p>Bring <b>ID</b></p>"
                        // becomes "Bring ID"; entities such as &amp; are not decoded, unlike
                        // customDialog, which renders the HTML.
                        Pattern p = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
                        Matcher m = p.matcher(bean.getContent());
                        String text = m.replaceAll("");
                        zhzjtjts.setText(text);
                        zhzjtjts.setVisibility(View.VISIBLE);
                    }else{
                        zhzjtjts.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 获取职员保存提示
     */
    private void getSaveData() {
        // The activity closes from here when the response has no content, empty data included.
        HttpUrlConfig.getUContent(AddCredentials2Activity.this, "zhzjbcts").execute(new MyStrCallback(AddCredentials2Activity.this, false) {

            @Override
            public void parseJsonData(String data) {

                    // Reached only after SubData succeeded; without content the activity ends
                    // right here, otherwise it ends when the dialog's button is tapped.
                    UContentBean bean = JSON.parseObject(data,UContentBean.class);
                    if (bean != null && bean.getContent() != null){
                        customDialog(bean.getContent());
                    }else{
                        finish();
                    }
            }
        });
    }
    private void customDialog(String content) {
        // Shows the save notice as rendered HTML in a dialog that can only be left through its
        // submit button, which finishes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.zhzjbcts_dialog, null);
        builder.setView(view);
        TextView contentTv = (TextView) view.findViewById(R.id.contentTv);
        contentTv.setText(Html.fromHtml(content));
        TextView submitBtv = (TextView) view.findViewById(R.id.submitBtv);
        submitBtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
        AlertDialog alertDialog = builder.show();
        // The width is five sixths of the screen, with the integer division done first; for
        // example, 1080 px gives 1080 / 6 * 5 = 900 px.
        alertDialog.getWindow().setLayout(UIUtil.getScreenWidth(mContext) / 6 * 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Together with keylistener, this keeps the dialog open on outside touches and on back
        // presses.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener(keylistener);
    }

    /**
     * Consumes back-key events whose repeat count is 0, which covers the press and release of a
     * normal tap, so back does not close the dialog; repeats from a held key return false and get
     * default handling.
     */
    DialogInterface.OnKeyListener keylistener = (dialog, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return false;
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_credentials_new;
    }

    /**
     * Dispatches a click that passed the single-click check: the save button starts the validation
     * chain and the code button requests an SMS code, while any other id does nothing.
     */
    static final void handleClick(AddCredentials2Activity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.titlebar_right:
                activity.checkVerifyCode();
                break;
            case R.id.validateCbd:
                activity.getVerificationCode();
                break;
        }
    }

    /**
     * Runs the click handling through SingleClickAspectJ to drop repeated taps.
     */
    @SingleClick
    @OnClick({R.id.titlebar_right, R.id.validateCbd})
    public void onClick(View view) {
        // The work is not done directly; it is wrapped in a join point and a closure, and
        // SingleClickAspectJ decides whether to proceed, so rapid repeat taps are dropped. The
        // state array holds the same three values that handleClick takes.
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // The order must stay activity, view, join point, because
            // AddCredentials2ActivityClickClosure.run reads the entries by position.
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new AddCredentials2ActivityClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            // Looked up once by reflection and stored in the static field for later clicks.
            if (annotation == null) {
                annotation = AddCredentials2Activity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows any Throwable unchanged and without wrapping, checked ones included.
            throw rethrow(throwable);
        }
    }

    /**
     * The checks run in order: name, ID card, phone present, phone format, code present, code
     * length. Each failure stops with a toast; only after all pass is the code checked on the
     * server, and saveData runs only in that request's success callback.
     */
    private void checkVerifyCode() {
        if (TextUtils.isEmpty(nameEt.getText())) {
            showToast("请输入姓名");
            return;
        }
        if (!IDCardUtils.validateCard(cardIDEt.getText().toString())) {
            showToast(getString(R.string.qsrzqsfzh));
            return;
        }
        String telphone = phoneEt.getText().toString().trim();
        if (StringUtils.isEmpty(telphone)) {
            showToast("请输入手机号");
            return;
        }
        if (!CommUtil.isCellphone(telphone)) {
            showToast("请输入正确的手机号");
            return;
        }
        String verifycode = verificationCodeEt.getText().toString().trim();
        if (StringUtils.isEmpty(verifycode)) {
            showToast("请输入验证码");
            return;
        }
        // Only a minimum length is enforced: "12345" is rejected, while a seven-character code is
        // passed on to the server.
        if (verifycode.length() < 6) {
            showToast("请输入6位验证码");
            return;
        }

        Map<String, String> pairs = new ArrayMap<>();
        pairs.put("telphone", telphone);
        pairs.put("verifycode", verifycode);
        // Same verifytype value as the send request in getVerificationCode.
        pairs.put("verifytype", "4");
        // The signing helper returns the parameters plus an android_sign entry; the sign is moved
        // into a header and removed from the map, so it is not also sent as a form parameter.
        Map map = SignatureUtil.getSignatureNew(pairs);
        String sign = (String) map.get("android_sign");
        map.remove("android_sign");
        OkGo.<String>post( HttpUrlConfig.getCheckVerifycodeUrl())
                .tag(this)
                .headers("sign", sign)
                .params(map)
                .execute(new MyStrCallback(AddCredentials2Activity.this) {
                    @Override
                    public void parseJsonData(String data) {

                        saveData();
                    }
                });
    }
    /**
     * 获取 验证码
     */
    private void getVerificationCode(){
        // Validates the phone the same way checkVerifyCode does, signs the request the same way,
        // and starts the button countdown only in the success callback.
        String telphone = phoneEt.getText().toString().trim();
        if (StringUtils.isEmpty(telphone)){
            showToast("请输入手机号");
            return;
        }
        if (!CommUtil.isCellphone(telphone)){
            showToast("请输入正确的手机号");
            return;

        }
        Map<String, String> pairs=new ArrayMap<>();
        pairs.put("telphone",telphone);
        pairs.put("verifytype","4");
        Map map = SignatureUtil.getSignatureNew(pairs);
        String sign = (String) map.get("android_sign");
        map.remove("android_sign");
        OkGo.<String>post(HttpUrlConfig.getVerificationcodeUrl())
                .tag(this)
                .headers("sign", sign)
                .params(map)
                .execute(new MyStrCallback(AddCredentials2Activity.this) {

                    @Override
                    public void parseJsonData(String data) {
                        validateCbd.startCountDown();
                        showToast("验证码已发送，请注意查收");
                    }
                });
    }


    private void initData() {
        // With an existing bean, the three fields are prefilled; its ids are not read here,
        // because saveData overwrites them with the intent values.
        if (credentialsBean != null) {
            nameEt.setText(credentialsBean.getExhibitorname());
            phoneEt.setText(credentialsBean.getExhibitormobile());
            cardIDEt.setText(credentialsBean.getExhibitoridcard());
        }else{
            credentialsBean = new CredentialsBean();
        }
    }

    /**
     * Field text is copied as typed, without trimming, and the intent ids replace whatever the
     * bean held.
     */
    private void saveData() {

        credentialsBean.setExhibitorname(nameEt.getText().toString());
        credentialsBean.setExhibitormobile(phoneEt.getText().toString());
        credentialsBean.setExhibitoridcard(cardIDEt.getText().toString());
        credentialsBean.setAssistid(assistid);
        credentialsBean.setExhibitionapplyid(exhibitionapplyid);
        credentialsBean.setExhibitionid(exhibitionid);
        credentialsBean.setUserid(userid);
        SubData();
    }

    /***
     * 创建信息并添加
     */
    private void SubData() {
        // The whole bean is sent as one JSON string under certificatedatalist; userid is added
        // only when it is non-empty.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(userid))
            map.put("userid",userid);
        map.put("certificatedatalist", JSON.toJSONString(credentialsBean));
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getModifyCertificate(), map,mContext).execute(new MyStrCallback(AddCredentials2Activity.this) {
            @Override
            public void parseJsonData(String data) {
                // Sets the certificate list screen's reload flag, then fetches the post-save
                // notice, which decides how this activity closes.
                CettificateListActivity.isLoad = true;
                showToast("保存成功");
                getSaveData();
            }
        });
    }

    /**
     * Throws thrown as an unchecked T; the RuntimeException return type only lets callers write
     * throw rethrow(...), since the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
