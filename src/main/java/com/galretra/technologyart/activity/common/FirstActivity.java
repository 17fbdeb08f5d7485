/*
 * Shows a consent dialog for the service agreement and privacy policy as soon as the activity's
 * views are set up. Two clickable, red spans in the dialog text open MemberArticleActivity with a
 * title and a contentType key that names the document to show. Cancel closes the dialog and this
 * activity. Agree moves on to MainActivity and records the flag through SPutil.setPolicy, but only
 * when the checkbox is ticked.
 */
package com.galretra.technologyart.activity.common;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.MyClickableSpan;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.activity.member.MemberArticleActivity;
import com.galretra.technologyart.base.BaseActivity;

/**
 * @描述: 第一次启动页
 */
public class FirstActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_first;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The dialog is built from initViews, so it appears right after the layout is set.
        agreePolicy();
    }

    private void agreePolicy() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.yhxy_yszc_dialog, null);
        builder.setView(view);
        TextView contentTv = view.findViewById(R.id.contentTv);
        TextView tbxzTv = view.findViewById(R.id.tbxzTv);
        TextView dsxzTv = view.findViewById(R.id.dsxzTv);
        CheckBox checkbox = view.findViewById(R.id.checkbox);

        tbxzTv.setText("服务协议和隐私政策");
        contentTv.setText("感谢您使用示例平台APP，在您使用本软件过程中，我们可能会对您的部分个人信息进行收集、使用和共享。请您仔细阅读《服务协议》与《隐私政策》，并确定完全了解我们对您个人信息的处理规则。如您同意《服务协议》与《隐私政策》，请点击“同意”开始使用示例平台APP，我们会尽全力保护您的个人信息安全。");

        SpannableString s = new SpannableString("认真阅读《服务协议》和《隐私政策》。");
        // Span indices are character offsets into the string above, with the end exclusive. The
        // range 4 to 10 covers 《服务协议》 with its brackets, and 11 to 17 covers 《隐私政策》, which leaves
        // 和 at 10 and the final 。 unlinked. Any change to the text means these offsets must be
        // recomputed.
        s.setSpan(new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.fwxy));
                bundle.putString("contentType", "fwxy");
                goNewActivity(MemberArticleActivity.class, bundle);
            }
        }, 4, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        s.setSpan(new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.yszc));
                bundle.putString("contentType", "yszc");
                goNewActivity(MemberArticleActivity.class, bundle);
            }
        }, 11, 17, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Uses the same ranges as the clickable spans, so only the linked titles turn red.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_red)), 4, 10, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_red)), 11, 17, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        dsxzTv.setText(s);
        // A transparent highlight hides the pressed background that appears when a link is tapped.
        dsxzTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Without LinkMovementMethod the clickable spans would not receive taps.
        dsxzTv.setMovementMethod(LinkMovementMethod.getInstance());

        final Dialog dialog = builder.show();
        Window dialogWindow = dialog.getWindow();
        // Width is five sixths of the screen, divided first in integer math: a 1080-pixel screen
        // gives 1080 / 6 = 180, then 180 * 5 = 900.
        dialogWindow.setLayout(UIUtil.getScreenWidth(mContext) / 6 * 5, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        view.findViewById(R.id.cancelBtv).setOnClickListener(v -> {
            dialog.dismiss();
            // Closes this activity without starting MainActivity or recording the policy flag.
            finish();
        });

        view.findViewById(R.id.submitBtv).setOnClickListener(v -> {
            // The flag is recorded only when the checkbox is ticked. Otherwise the dialog stays
            // open and a toast asks the user to confirm.
            if (checkbox.isChecked()) {
                goNewActivity(MainActivity.class);
                SPutil.setPolicy(true);
                // Dismissing before finish keeps the dialog window from outliving the activity.
                dialog.dismiss();
                finish();
            } else {
                showToast("请确认已认真阅读《服务协议》和《隐私政策》!");
            }
        });
    }
}
