/*
 * Shows the logged-in user's profile, lets the user change the avatar and opens the edit screen
 * from the title bar. getUserInfo fetches the profile, and setData writes it into the rows and
 * into the stored login data, whose user_file entry then loads the avatar. The static isLoad flag
 * lets another screen ask for a reload, and onResume refetches only while it is set. Avatar
 * changes go through a permission check, the picture selector and onActivityResult, which uploads
 * the chosen file and stores its local path in the meantime.
 */
package com.galretra.technologyart.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.PictureSelectorUtil;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.UserBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpManage;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.SuperTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

/**
 * 个人信息：查看资料、更换头像，右上角进入修改
 */
public class PersonInfoActivity extends BaseActivity {
    /** 资料修改后置为true，回到本页时重新加载 */
    public static boolean isLoad;

    @BindView(R.id.titlebar_right)
    TextView titlebarRight;
    @BindView(R.id.civ_photo)
    RadiusImageView civPhoto;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.nameStv)
    SuperTextView nameStv;
    @BindView(R.id.yhmStv)
    SuperTextView yhmStv;
    @BindView(R.id.sexStv)
    SuperTextView sexStv;
    @BindView(R.id.IdCardStv)
    SuperTextView IdCardStv;
    @BindView(R.id.mobilPhoneStv)
    SuperTextView mobilPhoneStv;
    @BindView(R.id.gddhStv)
    SuperTextView gddhStv;
    @BindView(R.id.emailStv)
    SuperTextView emailStv;
    @BindView(R.id.ybStv)
    SuperTextView ybStv;
    @BindView(R.id.addresstv)
    SuperTextView addresstv;
    @BindView(R.id.companyNameStv)
    SuperTextView companyNameStv;
    @BindView(R.id.zzjgdmzhStv)
    SuperTextView zzjgdmzhStv;
    @BindView(R.id.wzStv)
    SuperTextView wzStv;

    /**
     * Null until a fetch succeeds; the edit button refuses to open while it is null.
     */
    private UserBean userBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("个人信息");
        titlebarRight.setText("修改");
        // Cleared before the first fetch, so a flag left set earlier does not make onResume fetch
        // a second time.
        isLoad = false;
        getUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isLoad) {
            // Reset before the request, so each change triggers only one reload.
            isLoad = false;
            getUserInfo();
        }
    }

    @OnClick({R.id.titlebar_right, R.id.rl_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titlebar_right:
                // The edit screen receives the whole bean as a Serializable under the key bean.
                if (userBean == null) {
                    showToast("未获取到个人信息");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", userBean);
                goNewActivity(ModifyPersonInfoActivity.class, bundle);
                break;
            case R.id.rl_photo:
                // The selector opens only when both storage permissions are granted;
                // PictureSelector returns its result through onActivityResult.
                SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        PictureSelectorUtil.getSinglePictureSelector(mContext);
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        showToast("权限被拒绝");
                    }
                });
                break;
        }
    }

    private void getUserInfo() {
        HttpUrlConfig.getCommGetRequest(HttpUrlConfig.getUserInfo(), this).execute(new MyStrCallback(this) {
            @Override
            public void parseJsonData(String data) {
                // A null parse leaves the rows unchanged, but userBean is still overwritten with
                // null.
                userBean = JSON.parseObject(data, UserBean.class);
                if (userBean != null) {
                    setData(userBean);
                }
            }
        });
    }

    private void setData(UserBean bean) {
        nameStv.setRightString(bean.getRealname());
        yhmStv.setRightString(bean.getUsername());
        String sex = bean.getUsergendernote();
        if (TextUtils.isEmpty(sex)) {
            // Example: with an empty note, gender 1 shows 男, 2 shows 女, and anything else shows
            // nothing.
            sex = "1".equals(bean.getUsergender()) ? "男" : "2".equals(bean.getUsergender()) ? "女" : "";
        }
        sexStv.setRightString(sex);
        IdCardStv.setRightString(bean.getUsercardid());
        mobilPhoneStv.setRightString(bean.getTelphone());
        gddhStv.setRightString(bean.getUserlandline());
        emailStv.setRightString(bean.getUseremail());
        ybStv.setRightString(bean.getUserpostcode());
        // str drops null parts, so a missing city gives province plus area plus detail and never
        // the text null.
        addresstv.setRightString(str(bean.getUserprovince()) + str(bean.getUsercity()) + str(bean.getUserarea()) + str(bean.getUserdetailaddress()));
        companyNameStv.setRightString(bean.getCompanyname());
        zzjgdmzhStv.setRightString(bean.getCertificatecode());
        wzStv.setRightString(bean.getWebsiteurl());
        // realname is stored even when it is null, as an empty string.
        SPutil.updateLoginMessage("realname", str(bean.getRealname()));
        // Only a non-empty server path replaces the stored avatar, so after an upload the stored
        // local path stays until the server returns one.
        if (!TextUtils.isEmpty(bean.getFilepath())) {
            SPutil.updateLoginMessage("user_file", HttpUrlConfig.ADDRESS_FILE + bean.getFilepath());
        }
        // The avatar is read back from storage rather than from the bean, which also covers the
        // case where the server path was empty.
        GlideUtil.loadHead(this, SPutil.getLogingMessage("user_file"), civPhoto);
    }

    /**
     * Turns null into an empty string so it can be joined with other text.
     */
    private static String str(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with at least one item is used, and only the first item is
        // uploaded.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            if (localMedias.size() > 0) {
                LocalMedia media = localMedias.get(0);
                // If the selector produced a cropped file, that file is uploaded instead of the
                // original.
                String path = TextUtils.isEmpty(media.getCutPath()) ? media.getPath() : media.getCutPath();
                HttpManage.uploadpic(path, this, HttpUrlConfig.updateHeadPicture(), civPhoto);
                // “我的”页读取的头像，下次加载个人信息时换成服务器地址
                SPutil.updateLoginMessage("user_file", path);
            }
        }
    }
}
