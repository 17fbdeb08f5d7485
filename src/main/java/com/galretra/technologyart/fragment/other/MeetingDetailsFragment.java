/*
 * Shows one meeting's content and its attached files inside MeetingDetailsActivity. initData
 * builds the attachment list. The host activity then pushes the text through one of the two
 * setContent overloads and can reveal the attachments header with setVisible. Tapping an
 * attachment first checks for a stored login token and sends the user to login if there is none.
 * Otherwise it asks for storage read and write permissions, then downloads the file from the file
 * address joined with the item's path.
 */
package com.galretra.technologyart.fragment.other;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.OpenFiles;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.activity.loginandregister.LoginActivity;
import com.galretra.technologyart.activity.meeting.MeetingDetailsActivity;
import com.galretra.technologyart.base.BaseFragment;
import com.galretra.technologyart.bean.AnnexBean;
import com.galretra.technologyart.network.HttpUrlConfig;

public class MeetingDetailsFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.xgfjTv)
    TextView xgfjTv;
    public SmartRecyclerAdapter mAdapter;
    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    private boolean tag;

    @Override
    protected void bindEvent() {

    }

    @Override
    protected void initData() {
        initAnnexList();
        tag = true;
    }

    /**
     * Each row shows the file name. The click handler is attached on every bind, using the row
     * position i that the adapter passes in.
     */
    private void initAnnexList() {
        mAdapter = new SmartRecyclerAdapter<AnnexBean>(R.layout.item_annex) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final AnnexBean model, int i) {
                holder.text(R.id.annexName, model.getFilename());
                holder.viewClick(R.id.annexLayout, new SmartViewHolder.OnViewItemClickListener() {

                    @Override
                    public void onViewItemClick(View v, int position) {
                        // An empty token means no logged-in user. The host activity's isLoad flag
                        // is set and LoginActivity opens, and no download is attempted on this
                        // tap. The cast requires the host to be a MeetingDetailsActivity.
                        if (StringUtils.isEmpty(SPutil.getLogingMessage("token"))) {
                            ((MeetingDetailsActivity)getActivity()).isLoad=true;
                            startActivity(LoginActivity.class);
                            return;
                        }
                        // Both storage permissions must be granted before the download starts. If
                        // any is refused, a "permission denied" toast is shown and nothing is
                        // downloaded.
                        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), new CheckRequestPermissionsListener() {
                            @Override
                            public void onAllPermissionOk(Permission[] allPermissions) {
                                OpenFiles.downLoadFile(HttpUrlConfig.ADDRESS_FILE + model.getFilepath(), getActivity());
                            }

                            @Override
                            public void onPermissionDenied(Permission[] refusedPermissions) {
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

    //会议内容
    public void setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            contentTv.setGravity(Gravity.LEFT);
            contentTv.setText(
                    Html.fromHtml(content, new MImageGetter(getActivity(), contentTv), new DetailTagHandler(getActivity())));

        }

    }

    /**
     * Centred placeholder. The leading blank lines push it down, and it tells the user there is no
     * content yet and the summary comes after the meeting.
     */
    public void setContent() {
        contentTv.setGravity(Gravity.CENTER);
        contentTv.setText("\n\n暂无内容\n请等待会议结束后管理员发布总结");

    }

    /**
     * Only shows the header; nothing in this class hides it again.
     */
    public void setVisible() {
        xgfjTv.setVisibility(View.VISIBLE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_meeting_details;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tag = false;
    }
}
