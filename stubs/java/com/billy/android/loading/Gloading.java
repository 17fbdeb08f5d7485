// 库替身（stand-in）：Gloading（com.billy.android.loading）。wrap(view) 在原位置用一个 FrameLayout 包住 view，
// show* 向 Adapter 取对应状态的视图盖在 view 上（STATUS_LOAD_SUCCESS 时隐藏）。没有 initDefault 时 getDefault 也可用（不显示状态视图）。
package com.billy.android.loading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Gloading {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    private static Gloading sDefault;
    private final Adapter mAdapter;

    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    private Gloading(Adapter adapter) {
        mAdapter = adapter;
    }

    public static void initDefault(Adapter adapter) {
        sDefault = new Gloading(adapter);
    }

    public static Gloading getDefault() {
        if (sDefault == null) sDefault = new Gloading(null);
        return sDefault;
    }

    public Holder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) wrapper.setLayoutParams(lp);
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            parent.addView(wrapper, index);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(mAdapter, view.getContext(), wrapper);
    }

    public static class Holder {
        private final Adapter mAdapter;
        private final Context mContext;
        private final ViewGroup mWrapper;
        private Runnable mRetryTask;
        private View mCurStatusView;

        private Holder(Adapter adapter, Context context, ViewGroup wrapper) {
            mAdapter = adapter;
            mContext = context;
            mWrapper = wrapper;
        }

        public Holder withRetry(Runnable task) {
            mRetryTask = task;
            return this;
        }

        public void showLoading() {
            show(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            show(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            show(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            show(STATUS_EMPTY_DATA);
        }

        private void show(int status) {
            View view = mAdapter == null ? null : mAdapter.getView(this, mCurStatusView, status);
            if (mCurStatusView != null && view != mCurStatusView) mWrapper.removeView(mCurStatusView);
            mCurStatusView = view;
            if (view == null) return;
            if (view.getParent() != mWrapper) {
                if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
                mWrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            view.bringToFront();
            view.setVisibility(status == STATUS_LOAD_SUCCESS ? View.GONE : View.VISIBLE);
        }

        public Context getContext() {
            return mContext;
        }

        public Runnable getRetryTask() {
            return mRetryTask;
        }

        /** 包住原视图的容器（原视图没有父布局时由调用方自己放进界面） */
        public ViewGroup getWrapper() {
            return mWrapper;
        }
    }
}
