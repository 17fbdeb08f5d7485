/*
 * Adds or edits one credential entry (name, phone, ID card) in the list held statically by
 * ExhibitionSignUpActivity, with no network call. The intent's position selects the mode: -1 adds
 * a new entry, and any other value edits the entry at that index, which initData prefills. A save
 * tap reaches onClick, is filtered by SingleClickAspectJ, and handleClick calls saveData, which
 * validates the input, updates the shared list, sets the reload flag and finishes.
 */
package com.galretra.technologyart.activity.exhibition;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.xui.IDCardUtils;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.CredentialsBean;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddCredentialsActivity extends BaseActivity {
    private static Annotation clickAnnotation;
    private static JoinPoint.StaticPart clickStaticPart = null;
    /**
     * Index into ExhibitionSignUpActivity.credentialsBeanList, or -1 when the extra is missing,
     * which means a new entry.
     */
    private int position;

    @BindView(R.id.titlebar_right)
    TextView titlebarRight;
    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.cardIDEt)
    EditText cardIDEt;
    @BindView(R.id.phoneEt)
    EditText phoneEt;

    static {
        initClickStaticPart();
    }

    /**
     * Describes the onClick execution join point used by the single click aspect.
     */
    private static void initClickStaticPart() {
        Factory factory = new Factory("AddCredentialsActivity.java", AddCredentialsActivity.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.galretra.technologyart.activity.exhibition.AddCredentialsActivity", "android.view.View", "view", "",
                        "void"), 52);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("添加证件");

        titlebarRight.setText(getString(R.string.save));
        titlebarRight.setVisibility(View.VISIBLE);

        position = getIntent().getIntExtra("position", -1);

        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_credentials;
    }

    /**
     * Only the save button is bound to onClick, so the view id is not checked.
     */
    static final void handleClick(AddCredentialsActivity activity, View view, JoinPoint joinPoint) {
        activity.saveData();
    }

    /**
     * Runs the click handling through SingleClickAspectJ to drop repeated taps.
     */
    @SingleClick
    @OnClick(R.id.titlebar_right)
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The order must stay activity, view, join point, because
            // AddCredentialsActivityClickClosure.run reads the entries by position.
            ProceedingJoinPoint proceedingJoinPoint = new AddCredentialsActivityClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = AddCredentialsActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void initData() {
        // Prefills the form from the shared entry, so that saving later edits that same entry in
        // place.
        if (position != -1) {
            CredentialsBean bean = ExhibitionSignUpActivity.credentialsBeanList.get(position);
            nameEt.setText(bean.getExhibitorname());
            phoneEt.setText(bean.getExhibitormobile());
            cardIDEt.setText(bean.getExhibitoridcard());
        }
    }

    private void saveData() {
        // Validates that a name is present, then that a phone is present (with no format check),
        // then the ID card, stopping at the first failure with a toast.
        if (TextUtils.isEmpty(nameEt.getText())) {
            showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phoneEt.getText().toString())) {
            showToast("请输入的手机号");
            return;
        }
        if (!IDCardUtils.validateCard(cardIDEt.getText().toString())) {
            showToast("请输入正确的身份证号");
            return;
        }
        // ExhibitionSignUpActivity's reload flag is set only once every check has passed.
        ExhibitionSignUpActivity.isLoad = true;
        if (position == -1) {
            CredentialsBean bean = new CredentialsBean();
            bean.setExhibitorname(nameEt.getText().toString());
            bean.setExhibitormobile(phoneEt.getText().toString());
            bean.setExhibitoridcard(cardIDEt.getText().toString());
            ExhibitionSignUpActivity.credentialsBeanList.add(bean);
        } else {
            // Edits the existing bean in place, so anything holding that object sees the new
            // values.
            ExhibitionSignUpActivity.credentialsBeanList.get(position).setExhibitorname(nameEt.getText().toString());
            ExhibitionSignUpActivity.credentialsBeanList.get(position).setExhibitormobile(phoneEt.getText().toString());
            ExhibitionSignUpActivity.credentialsBeanList.get(position).setExhibitoridcard(cardIDEt.getText().toString());
        }

        finish();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
