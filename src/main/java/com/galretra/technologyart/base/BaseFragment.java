/*
 * Base for the app's fragments. onCreateView inflates getLayoutId, binds views with ButterKnife,
 * then runs initData and then bindEvent. loadData runs once, at the first moment the view exists,
 * the fragment is marked visible to the user and it is not hidden; each of the three callbacks
 * that can change one of these conditions checks them again. onDestroyView unbinds and resets the
 * flags, so a recreated view loads again. A loading-state holder, created on demand, backs the
 * show methods.
 */
package com.galretra.technologyart.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.billy.android.loading.Gloading;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类：加载布局、绑定控件，首次可见时调用loadData()（懒加载）
 */
public abstract class BaseFragment extends Fragment {
    protected View view;//布局根view
    protected Gloading.Holder mHolder;//状态页面管理类
    private Unbinder mUnbinder;
    /**
     * Set in onActivityCreated, so lazyLoad does nothing before the views are bound.
     */
    private boolean isViewCreated;
    /**
     * Limits loadData to one call per view lifetime.
     */
    private boolean isLoaded;

    public abstract int getLayoutId();

    protected abstract void initData();

    protected void bindEvent() {
    }

    /**
     * 第一次对用户可见时调用一次
     */
    protected void loadData() {
    }

    protected void getData(int type, boolean showDialog) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initData, so bound fields are already set when initData runs.
        mUnbinder = ButterKnife.bind(this, view);
        initData();
        bindEvent();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyLoad();
    }

    private void lazyLoad() {
        // A ViewPager page created off screen has a visible hint of false, so nothing loads until
        // setUserVisibleHint(true) arrives; a hidden fragment loads on onHiddenChanged(false).
        if (isViewCreated && !isLoaded && getUserVisibleHint() && !isHidden()) {
            isLoaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        isViewCreated = false;
        // Reset along with the view, so a fragment whose view is recreated loads again.
        isLoaded = false;
        // Dropped because it wraps the destroyed view; initLoadingStatusViewIfNeed must be called
        // again for the new view.
        mHolder = null;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * replaceAll matches the substring anywhere in the value, so "a null b" is shown as "a - - b".
     */
    protected void setText(TextView tv, String value) {
        // 与BaseActivity.setTextString一致：空值显示为空，"null"替换为"- -"
        tv.setText(TextUtils.isEmpty(value) ? "" : value.replaceAll("null", "- -"));
    }

    protected void onLoadRetry() {
    }

    protected void initLoadingStatusViewIfNeed(View pageView) {
        // Wraps the page only once per view; later calls reuse the existing holder.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(pageView).withRetry(new Runnable() {
                @Override
                public void run() {
                    // Tapping retry on the failure page calls onLoadRetry, which subclasses
                    // override to fetch again.
                    onLoadRetry();
                }
            });
        }
    }

    /**
     * Requires initLoadingStatusViewIfNeed to have been called, because mHolder is null before
     * that and after onDestroyView; the same holds for the two methods below.
     */
    public void showLoadSuccess() {
        mHolder.showLoadSuccess();
    }

    public void showLoadFailed() {
        mHolder.showLoadFailed();
    }

    public void showEmpty() {
        mHolder.showEmpty();
    }
}
