/*
 * Runs one step of a multi-step application: it collects two image attachment lists and, once both
 * are non-empty, passes them to GroupMemberInfoConfirmActivity. Its state lives in the static
 * GroupMemberBaseInfoActivity.groupMemberApplyBean, which must be set before this screen opens.
 * initData fills sqzlAnnexList and zpxxAnnexList from the bean and registers them in the base
 * class's dataMap under keys 100 and 101. saveData copies the current paths back into the bean
 * when the user goes back by key or title button and before moving forward. Outside modify mode
 * those saved paths restore the picks on a later visit. The activity registers itself with
 * MyActivityManager by name and removes itself on destroy.
 */
package com.galretra.technologyart.activity.member.group;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.TransformationUtil;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.manager.MyActivityManager;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @Description:入会申请（附件信息）
 */
public class GroupMemberAnnexInformationActivity extends BasePictureSelectActivity {


    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;//申请资料
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;//作品相关
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.fftkTv)
    TextView fftkTv;
    @BindView(R.id.subGrayBtn)
    ButtonView subGrayBtn;
    @BindView(R.id.fujian_note)
    TextView fujianNote;
    @BindView(R.id.fjsmTv)
    TextView fjsmTv;

    /**
     * Backing lists for the two pickers. They are created as ArrayList, which the casts in
     * validateAnnex rely on.
     */
    public List<LocalMedia> sqzlAnnexList = new ArrayList<>();//保存申请资料附件
    public List<LocalMedia> zpxxAnnexList = new ArrayList<>();//保作品相关的附件

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_member_annex_information;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The static bean is filled by the earlier step. If it is null, the flow restarts from
        // MainActivity and nothing else here runs.
        if (GroupMemberBaseInfoActivity.groupMemberApplyBean == null) {
            jumpToActivityAndClearTop(MainActivity.class);
            return;
        }
        // Sets a limit of nine images for each picker, assigned before the base setup in
        // super.initViews.
        maxSelect = 9;//这里统一设置成这个数目
        initTitleView(getString(R.string.tthy));

        recyclerViewList.add(recyclerView1);
        recyclerViewList.add(recyclerView2);
        // initData is called first so dataMap already holds both lists by the time super.initViews
        // runs.
        initData();
        super.initViews(savedInstanceState);

        MyActivityManager.getInstance().addActivity("GroupMemberAnnexInformationActivity", this);
    }

    @Override
    protected void bindEvent() {
        // Only subBtn has a click handler, and unticking the box swaps in subGrayBtn, so
        // submitting needs the box ticked. The listener fires only on changes, so the starting
        // visibility comes from the layout.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    subGrayBtn.setVisibility(View.GONE);
                    subBtn.setVisibility(View.VISIBLE);
                } else {
                    subGrayBtn.setVisibility(View.VISIBLE);
                    subBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    @SingleClick
    @OnClick({R.id.subBtn})
    public void onClick(View view) {
        validateAnnex();
    }

    private void initData() {
        if (!TextUtils.isEmpty(GroupMemberBaseInfoActivity.groupMemberApplyBean.getFjsm())) {
            fjsmTv.setText(GroupMemberBaseInfoActivity.groupMemberApplyBean.getFjsm() + "，请一并把所需附件添加到申请资料中");
            fjsmTv.setVisibility(View.VISIBLE);
        }
        initType = 1;
        setTextString(fujianNote, GroupMemberBaseInfoActivity.groupMemberApplyBean.getFujian_note());
        // In modify mode the lists start from the attachments stored on the application. Otherwise
        // they start from the paths saved by saveData on an earlier visit.
        if (GroupMemberBaseInfoActivity.groupMemberApplyBean.isIsmodify()) {
            sqzlAnnexList.addAll(TransformationUtil.annexListToAnnexLocalMediaList(GroupMemberBaseInfoActivity.groupMemberApplyBean.getSqzl()));
            zpxxAnnexList.addAll(TransformationUtil.annexListToAnnexLocalMediaList(GroupMemberBaseInfoActivity.groupMemberApplyBean.getZpxx()));
        } else {
            strListToLocalMediaList(GroupMemberBaseInfoActivity.groupMemberApplyBean.sqzlAnnexList, sqzlAnnexList);
            strListToLocalMediaList(GroupMemberBaseInfoActivity.groupMemberApplyBean.zpxxAnnexList, zpxxAnnexList);
        }
        // Keys 100 and 101 tie each list to its picker in the base class; isNotEmpty reads them
        // back by the same keys.
        dataMap.put(100, sqzlAnnexList);
        dataMap.put(101, zpxxAnnexList);
    }

    private void validateAnnex() {
        // Checks the first list, then the second, so only the first empty one gets a prompt.
        if (!isNotEmpty(sqzlAnnexList, 100)) {
            return;
        }
        if (!isNotEmpty(zpxxAnnexList, 101)) {
            return;
        }
        // Paths are saved to the bean before leaving, so a later return to this screen can restore
        // them.
        saveData();
        Bundle bundle = new Bundle();
        // These casts hold because both fields are created as ArrayList.
        bundle.putParcelableArrayList("sqzl", (ArrayList<? extends Parcelable>) sqzlAnnexList);
        bundle.putParcelableArrayList("zpxx", (ArrayList<? extends Parcelable>) zpxxAnnexList);
        goNewActivity(GroupMemberInfoConfirmActivity.class, bundle);
    }

    /**
     * Checks the list stored in dataMap under type, not the dataList argument. The type also picks
     * the label in the prompt; for example, 101 gives the second label.
     */
    private boolean isNotEmpty(List<LocalMedia> dataList, int type) {
        List<LocalMedia> list = dataMap.get(type);
        String str = "";
        switch (type) {
            case 100:
                str = "申请资料";
                break;
            case 101:
                str = "作品相关";
                break;
        }
        if (list.size() < 1) {
            showToast("请添加" + str);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Runs synchronously: with no scheduler, subscribe emits every element on the calling thread,
     * so picList is filled before the method returns. Each path becomes a LocalMedia built from
     * that path with fixed other arguments.
     */
    private void strListToLocalMediaList(List<String> list, List<LocalMedia> picList) {//url字符串转localmedia
        Observable.fromIterable(list).map(new Function<String, LocalMedia>() {
            @Override
            public LocalMedia apply(String url) throws Exception {
                return new LocalMedia(url, 0L, 1, null);
            }
        }).subscribe(new Consumer<LocalMedia>() {
            @Override
            public void accept(LocalMedia media) throws Exception {
                picList.add(media);
            }
        });
    }

    private void localMediaListToStrList(List<String> strList, List<LocalMedia> list) {
        // Cleared first so the bean holds exactly the current picks; saving the same list twice
        // does not duplicate entries.
        strList.clear();
        Observable.fromIterable(list).map(new Function<LocalMedia, String>() {
            @Override
            public String apply(LocalMedia localMedia) throws Exception {
                return localMedia.getPath();
            }
        }).subscribe(new Consumer<String>() {
            @Override
            public void accept(String url) throws Exception {
                strList.add(url);
            }
        });
    }

    private void saveData() {
        localMediaListToStrList(GroupMemberBaseInfoActivity.groupMemberApplyBean.sqzlAnnexList, sqzlAnnexList);
        localMediaListToStrList(GroupMemberBaseInfoActivity.groupMemberApplyBean.zpxxAnnexList, zpxxAnnexList);
    }

    @Override
    public void onBackPressed() {
        // Saves before leaving so the paths picked here survive going back a step.
        saveData();
        super.onBackPressed();
    }

    @Override
    public void back(View view) {
        saveData();
        super.back(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters under the same name used in initViews.
        MyActivityManager.getInstance().removeActivity("GroupMemberAnnexInformationActivity");
    }
}
