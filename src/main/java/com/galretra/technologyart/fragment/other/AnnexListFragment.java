/*
 * Shows a list of attachments by file name. Pull-to-refresh and load-more are switched off, and
 * nothing here loads data, so the rows come from whoever fills the public adapter. Tapping a row
 * asks for external storage read and write permission. Once both are granted, it joins the file
 * base address to the row's path and passes it to OpenFiles to download. A refusal only shows a
 * toast.
 */
package com.galretra.technologyart.fragment.other;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.OpenFiles;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.base.BaseFragment;
import com.galretra.technologyart.bean.AnnexBean;
import com.galretra.technologyart.network.HttpUrlConfig;

/**
 * 附件列表
 */

public class AnnexListFragment extends BaseFragment {


    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;


    /**
     * Public so a host can fill it; it stays null until initData builds it, so callers must wait
     * until after that.
     */
    public SmartRecyclerAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_annex_list;
    }

    @Override
    protected void initData() {
        //禁止下拉刷新，禁止上拉加载
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        // Each bind re-registers the click handler on the row's annexLayout, so the handler holds
        // the bean bound at that moment and the position i passed with it.
        mAdapter = new SmartRecyclerAdapter<AnnexBean>(R.layout.item_annex) {

            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final AnnexBean model, int i) {
                holder.text(R.id.annexName, model.getFilename());
                //点击附件下载打开
                holder.viewClick(R.id.annexLayout
                        , new SmartViewHolder.OnViewItemClickListener() {
                            @Override
                            public void onViewItemClick(View view, int position) {
                                //申请权限
                                SoulPermission.getInstance().checkAndRequestPermissions(
                                        Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        , new CheckRequestPermissionsListener() {
                                            @Override
                                            public void onAllPermissionOk(Permission[] allPermissions) {
                                                //文件地址
                                                String fileUrl = HttpUrlConfig.ADDRESS_FILE + model.getFilepath();
                                                //下载
                                                OpenFiles.downLoadFile(fileUrl, getActivity());
                                            }

                                            @Override
                                            public void onPermissionDenied(Permission[] refusedPermissions) {
                                                // Denying either permission lands here; nothing is
                                                // downloaded and the user only sees a toast.
                                                MyToast.showNormal("权限被拒绝");
                                            }
                                        });
                            }
                        }, i);

            }
        };

        UIUtil.initRecyclerView(mRecycleView, 2);
        mRecycleView.setAdapter(mAdapter);
    }

    /**
     * Only ever shows the empty placeholder; nothing in this class hides it again, so a caller
     * that later supplies rows must handle that itself.
     */
    public void setEmpty() {
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindEvent() {

    }

}
