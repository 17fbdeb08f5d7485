/*
 * Abstract base activity for screens: onCreate drops the title bar, locks portrait, inflates
 * getLayoutId, binds ButterKnife views, sets up the status bar, then calls initViews and bindEvent
 * in that order. It owns one reusable progress dialog and a Gloading status holder, which
 * initLoadingStatusViewIfNeed must create before the show methods are used. It also handles back
 * navigation, which can be blocked. onDestroy cancels OkGo requests tagged with the activity,
 * unbinds views and dismisses the dialog. The remaining methods are small helpers for text fields,
 * navigation and the soft keyboard.
 */
package com.galretra.technologyart.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.billy.android.loading.Gloading;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.SoftHideKeyBoardUtil;
import com.galretra.technologyart.activity.member.MemberArticleActivity;
import com.galretra.technologyart.manager.MyApplication;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.view.CustomDialog;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder mUnbinder;
    // 1、创建页面的时候，首先调用此方法
    public abstract int getLayoutId();
    // 控制statusbar是否可用,默认可用
    protected boolean isImmersionBarEnabled() {
        return true;
    }
    public BaseActivity mContext;
    protected ImmersionBar mImmersionBar;
    protected Gloading.Holder mHolder;//状态页面管理类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MyLog.d(" this.getLocalClassName()="+this.getLocalClassName());
        //去掉activity页面的标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window feature request just above must come before any content is set, so it
        // precedes setContentView.
        super.onCreate(savedInstanceState);
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        // Binding has to follow setContentView, because ButterKnife looks up the annotated views
        // in the inflated layout.
        mUnbinder = ButterKnife.bind(this);
        mContext = this;
        //初始化沉浸式
        if (isImmersionBarEnabled()&&!isMultipleInput()) {
            // At most one status-bar setup runs: when isMultipleInput returns true this branch is
            // skipped and initMultipleInputBar runs instead.
            initImmersionBar();
        }
        //多个输入框的第一个处理方式
        if (isMultipleInput()){
            initMultipleInputBar();
        }
        // Subclasses get bound views and a configured status bar in initViews, and bindEvent
        // always runs right after it.
        initViews(savedInstanceState);
        bindEvent();

    }
    //多个输入框的第一个处理方式
    private void initMultipleInputBar() {
        //状态栏
        SoftHideKeyBoardUtil.assistActivity(mContext);//防止弹出键盘遮挡内容
        // Unlike initImmersionBar, this variant first calls SoftHideKeyBoardUtil.assistActivity
        // and sets no keyboardMode.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.white)     //状态栏颜色
                .statusBarDarkFont(true)//状态栏字体是深色
                .fitsSystemWindows(true)//解决状态栏和布局重叠问题
                .init();
    }
    protected void initImmersionBar() {

        //状态栏
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.white)     //状态栏颜色
                .statusBarDarkFont(true)//状态栏字体是深色
                .fitsSystemWindows(true)//解决状态栏和布局重叠问题

                .keyboardMode(32)

                .init();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so it repeats each time the user returns to this activity, not
        // only after onCreate.
        HttpUrlConfig.updateHeaders();

    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消所有请求
        OkGo.getInstance().cancelTag(this);
        mUnbinder.unbind();
        //释放沉浸式状态栏
        if (mImmersionBar != null)
            mImmersionBar.destroy();
        // The dialog exists only if progressDialogShow was called at least once.
        if (customDialog!=null) {
            customDialog.dismiss();
        }
    }


    /**
     * 初始化View
     *
     * @param savedInstanceState 参数
     */
    public abstract void initViews(Bundle savedInstanceState);

    /**
     * initViews之后调用
     */
    protected void bindEvent() {

    }

    /**
     * Created lazily by progressDialogShow and shared by all the dialog helpers below.
     */
    private CustomDialog customDialog;
    /**
     * The dialog is created once and reused; each call shows it with its own msg.
     */
    public void progressDialogShow(String msg) {
        if (customDialog == null) {
            customDialog = new CustomDialog(this, msg);
        }
        customDialog.setContent(msg);
        customDialog.show();
        customDialog.setIsBack(true);
    }
    public void progressDialogDismiss() {
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }
    /**
     * Unlike progressDialogDismiss this calls hide; both do nothing when the dialog was never
     * created or is not showing.
     */
    public void progressDialogHide() {
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.hide();
        }
    }
    public void setCustomDialogContent(String content) {
        // Requires an earlier progressDialogShow call, since customDialog is only created there
        // and is null until then.
        customDialog.setContent(content);
    }

    public void back(View view) {
        // The back view click and the system back key both go through commBack, so the same
        // condition blocks both.
        commBack();
    }
    @Override
    public void onBackPressed() {
        commBack();
    }
    /**
     * When true, back navigation is refused while MyApplication.globalAdapter reports status 1; it
     * is false by default.
     */
    protected boolean isNotCancle;
    protected void setCancle(boolean cancle) {
        isNotCancle = cancle;
    }
    //统一气泡提示
    public void showToast(String toastMsg) {
        MyToast.showNormal(toastMsg);
    }


    protected void initTitleView(String title) {
        ((TextView) findViewById(R.id.titlebar_title)).setText(title);
    }

    protected String setStrTrim(TextView input) {
        return input.getText().toString().trim();
    }

    /**
     * Has no effect before progressDialogShow has created the dialog.
     */
    public void setNotCancelable(){
        if (customDialog!=null){
            customDialog.setCancelable(false);
        }

    }

    protected void setMlContent(MultiLineEditText mlEditText, String content, int limitNumber) {
        // Null or empty content leaves the editor untouched; longer text is cut to the first
        // limitNumber characters, e.g. limit 5 turns "abcdefg" into "abcde".
        if (!TextUtils.isEmpty(content)){
            if (content.length()>limitNumber){
                mlEditText.setContentText(content.substring(0, limitNumber));
            }else {
                mlEditText.setContentText(content);

            }
        }

    }
    public void goNewActivity(Class activity_name) {
        Intent intent = new Intent();
        intent.setClass(this, activity_name);
        startActivity(intent);
    }

    public void goNewActivity(Class<?> cls, Bundle bundle) {

        Intent intent = new Intent();
        intent.setClass(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     * 跳转到目标Activity，并关闭其上的所有Activity
     */
    public void jumpToActivityAndClearTop(Class activity_Name) {
        Intent intent = new Intent(this, activity_Name);
        // With CLEAR_TOP, if the target is already in this task, the activities above it are
        // finished and it comes to the front.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    protected void setTextString(TextView tv, String value) {
        // Null, empty or the literal text "null" only sets the hint "- -" and leaves the current
        // text as it is; otherwise each "null" substring becomes "- -", e.g. "a null b" shows "a -
        // - b".
        if (TextUtils.isEmpty(value)||"null".equals(value)) {
            tv.setHint("- -");
        }else {
            tv.setText(value.replaceAll("null", "- -"));
        }


    }

    protected void setTextStringEmpty(TextView tv, String value) {
        // Same tests as setTextString, but a blank value clears the text and each "null" substring
        // is removed, e.g. "a null b" becomes "a  b".
        if (TextUtils.isEmpty(value)||"null".equals(value)) {
            tv.setText("");
        }else {
            tv.setText(value.replaceAll("null", ""));
        }


    }
    protected void setEtText(EditText editText, String value) {
        editText.setText(TextUtils.isEmpty(value)?"":value);
    }

    protected void setEtTextWu(EditText editText, String value) {
        // A blank value sets the hint "--" and keeps the existing text; other values have each
        // "null" replaced with "- -", as in setTextString.
        if (TextUtils.isEmpty(value)||"null".equals(value)) {
            editText.setHint("--");
        }else {
            editText.setText(value.replaceAll("null", "- -"));
        }


    }


    /**
     * Run when retry is tapped on the Gloading failure page; it does nothing unless a subclass
     * overrides it.
     */
    protected void onLoadRetry(){}

    protected void initLoadingStatusViewIfNeed(View pageView){
        // The holder is built only once, so later calls with a different view keep the first
        // wrapped view.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(pageView)
                    .withRetry(new Runnable() {
                        @Override
                        public void run() {
                            onLoadRetry();
                        }
                    });
        }
    }
    //显示正在加载页面
    public void showLoading(){
        // The four show methods need initLoadingStatusViewIfNeed to have run, because mHolder
        // stays null until then.
        mHolder.showLoading();
    }
    //显示加载成功页面
    public void showLoadSuccess(){
        mHolder.showLoadSuccess();
    }
    //显示失败页面，可点击重试
    public void showLoadFailed(){
        mHolder.showLoadFailed();
    }
    //显示数据为空页面
    public void showEmpty(){
        mHolder.showEmpty();
    }



    private void commBack() {
        // Back is refused only when both conditions hold; in every other case the activity
        // finishes.
        if (MyApplication.globalAdapter.getStatus()==1&&isNotCancle ) {
            MyLog.d("不能返回");
        }else {
            finish();
        }
    }

    protected boolean isMultipleInput() {
        return false;
    }

    protected void hideSoftInput(View content) {
        // The view is made focusable so it can take focus, the keyboard is hidden for the focused
        // window, and the view is then made not focusable again.
        content.setFocusable(true);
        content.setFocusableInTouchMode(true);
        content.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        content.setFocusable(false);
        content.setFocusableInTouchMode(false);
    }

    protected void confirmBack(String msg) {
        // The confirm button closes the dialog and finishes the activity; the cancel button only
        // closes the dialog.
        DialogLoader.getInstance().showConfirmDialog(this, "温馨提示", msg, "确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }, "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    //显示公用内容页面(编辑与详情)
    protected void showCommContentActivity(String title, String contenttype) {
        // MemberArticleActivity receives the title under "title" and the content type under
        // "contentType".
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("contentType", contenttype);
        goNewActivity(MemberArticleActivity.class, bundle);
    }


}
