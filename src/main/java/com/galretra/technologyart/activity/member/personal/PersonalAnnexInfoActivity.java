/*
 * Loads the four attachment lists of a personal member application, requires each one to be
 * non-empty, and passes them on to the order confirmation screen. All state is kept in the static
 * PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean. initData reads that bean into four
 * LocalMedia lists. saveData writes the lists' paths back to it on submit, on back press and on
 * the back button. The lists go into the inherited dataMap under keys 100 to 103, and the four
 * RecyclerViews go into recyclerViewList, both before super.initViews runs.
 */
package com.galretra.technologyart.activity.member.personal;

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
import com.galretra.technologyart.constants.CommConstant;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class PersonalAnnexInfoActivity extends BasePictureSelectActivity {
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.subGrayBtn)
    ButtonView subGrayBtn;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.fftkTv)
    TextView fftkTv;
    @BindView(R.id.fujian_note)
    TextView fujianNote;
    @BindView(R.id.fjsmTv)
    TextView fjsmTv;

    /**
     * Each list starts as an ArrayList and is never reassigned, which lets validateAnnex cast it
     * to ArrayList for the Bundle; dataMap is given these same instances rather than copies.
     */
    private List<LocalMedia> zjzAnnexList = new ArrayList<>();
    private List<LocalMedia> zpxxAnnexList = new ArrayList<>();
    private List<LocalMedia> xlzmAnnexList = new ArrayList<>();
    private List<LocalMedia> sqzlAnnexList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_annex_info;
    }

    @Override
    public void initViews(Bundle extras) {
        maxSelect = 9;
        // Without the shared application bean there is nothing to show or save, so the screen goes
        // back to MainActivity with the back stack cleared and skips the rest of setup, including
        // super.initViews.
        if (PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean == null) {
            jumpToActivityAndClearTop(MainActivity.class);
            return;
        }
        // The title is looked up in memberTitleMap by the bean's member type.
        initTitleView(CommConstant.memberTitleMap.get(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getMemberType()));

        // The four views, and through initData the four keyed lists, are in place before
        // super.initViews is called.
        recyclerViewList.add(recyclerView1);
        recyclerViewList.add(recyclerView2);
        recyclerViewList.add(recyclerView3);
        recyclerViewList.add(recyclerView4);
        initData();
        super.initViews(extras);
        // Registered under the same string key that onDestroy removes.
        MyActivityManager.getInstance().addActivity("PersonalAnnexInfoActivity", this);
    }

    @Override
    protected void bindEvent() {
        // Only subBtn has a click binding, so swapping it with subGrayBtn means submitting is
        // possible only while the box is checked.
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

    /**
     * SingleClick and the debouncing listener from the binding both guard against a quick second
     * tap starting validation twice.
     */
    @SingleClick
    @OnClick(R.id.subBtn)
    public void onClick(View view) {
        validateAnnex();
    }

    private void initData() {
        // Appends a fixed prompt to the fjsm text and makes the view visible only when that text
        // is non-empty; otherwise the view keeps its layout visibility.
        if (!TextUtils.isEmpty(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getFjsm())) {
            fjsmTv.setText(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getFjsm() + "，请一并把所需附件添加到申请资料中");
            fjsmTv.setVisibility(View.VISIBLE);
        }
        initType = 1;
        // In modify mode the attachments come from the bean's getters through TransformationUtil;
        // otherwise they are rebuilt from the bean's plain path lists, which saveData last wrote.
        if (PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.isIsmodify()) {
            zjzAnnexList.addAll(TransformationUtil.annexListToAnnexLocalMediaList(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getZjz()));
            sqzlAnnexList.addAll(TransformationUtil.annexListToAnnexLocalMediaList(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getSqzl()));
            xlzmAnnexList.addAll(TransformationUtil.annexListToAnnexLocalMediaList(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getXlzm()));
            zpxxAnnexList.addAll(TransformationUtil.annexListToAnnexLocalMediaList(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getZpxx()));
        } else {
            strListToLocalMediaList(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.zjzAnnexList, zjzAnnexList);
            strListToLocalMediaList(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.sqzlAnnexList, sqzlAnnexList);
            strListToLocalMediaList(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.xlzmAnnexList, xlzmAnnexList);
            strListToLocalMediaList(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.zpxxAnnexList, zpxxAnnexList);
        }
        setTextString(fujianNote, PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getFujian_note());
        // These keys are the ones validateAnnex passes to isNotEmpty, each tied to exactly one
        // list.
        dataMap.put(100, zjzAnnexList);
        dataMap.put(101, sqzlAnnexList);
        dataMap.put(102, xlzmAnnexList);
        dataMap.put(103, zpxxAnnexList);
    }

    private void validateAnnex() {
        // Checks stop at the first empty list, in the order 100, 101, 102, 103, so only one toast
        // shows; with the first and third lists empty, only the key-100 message appears.
        if (!isNotEmpty(zjzAnnexList, 100))
            return;
        if (!isNotEmpty(sqzlAnnexList, 101))
            return;
        if (!isNotEmpty(xlzmAnnexList, 102))
            return;
        if (!isNotEmpty(zpxxAnnexList, 103))
            return;
        // saveData runs synchronously because its Rx chains have no scheduler, so the bean holds
        // the current paths before the next screen opens.
        saveData();

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("zjz", (ArrayList<? extends Parcelable>) zjzAnnexList);
        bundle.putParcelableArrayList("sqzl", (ArrayList<? extends Parcelable>) sqzlAnnexList);
        bundle.putParcelableArrayList("xlzm", (ArrayList<? extends Parcelable>) xlzmAnnexList);
        bundle.putParcelableArrayList("zpxx", (ArrayList<? extends Parcelable>) zpxxAnnexList);
        goNewActivity(PersonalMemberOrderInfoConfirmActivity.class, bundle);
    }

    /**
     * 判断list是否为空
     */
    private boolean isNotEmpty(List<LocalMedia> list, int type) {
        // The list is read from dataMap by key, not from the list argument; the switch only picks
        // the name shown in the toast.
        List<LocalMedia> l = dataMap.get(type);
        String name = "";
        switch (type) {
            case 100:
                name = "证件照";
                break;
            case 101:
                name = "申请资料";
                break;
            case 102:
                name = "学历相关";
                break;
            case 103:
                name = "作品相关";
                break;
        }
        if (l.size() < 1) {
            showToast("请添加" + name);
            return false;
        }
        return true;
    }

    private void strListToLocalMediaList(List<String> list, List<LocalMedia> localMedias) {
        // fromIterable with no scheduler emits on the calling thread, so localMedias is filled
        // before the method returns. Items are appended, not replaced. Each path becomes a
        // LocalMedia with duration 0 and fixed other arguments, and in modify mode the path is
        // prefixed with HttpUrlConfig.ADDRESS_FILE.
        Observable.fromIterable(list).map(new Function<String, LocalMedia>() {
            @Override
            public LocalMedia apply(String s) throws Exception {
                if (PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.isIsmodify()) {
                    return new LocalMedia(HttpUrlConfig.ADDRESS_FILE + s, 0L, 1, null);
                }
                return new LocalMedia(s, 0L, 1, null);
            }
        }).subscribe(new Consumer<LocalMedia>() {
            @Override
            public void accept(LocalMedia localMedia) throws Exception {
                localMedias.add(localMedia);
            }
        });
    }

    private void localMediaListToStrList(List<String> list, List<LocalMedia> localMedias) {
        // Clearing first makes a repeated save replace the bean's list instead of appending to it;
        // two items saved twice still leave two paths.
        list.clear();
        Observable.fromIterable(localMedias).map(new Function<LocalMedia, String>() {
            @Override
            public String apply(LocalMedia localMedia) throws Exception {
                return localMedia.getPath();
            }
        }).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                list.add(s);
            }
        });
    }

    private void saveData() {
        // Each string list on the shared bean receives the paths of the matching local list, and
        // initData reads these when the screen opens again outside modify mode.
        localMediaListToStrList(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.zjzAnnexList, zjzAnnexList);
        localMediaListToStrList(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.sqzlAnnexList, sqzlAnnexList);
        localMediaListToStrList(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.xlzmAnnexList, xlzmAnnexList);
        localMediaListToStrList(PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.zpxxAnnexList, zpxxAnnexList);
    }

    @Override
    public void onBackPressed() {
        // Saving before leaving keeps the attachments picked so far in the shared bean, so
        // returning to this screen restores them.
        saveData();
        super.onBackPressed();
    }

    @Override
    public void back(View v) {
        // The back button path saves as well, so both ways out keep the same state.
        saveData();
        super.back(v);
    }

    @Override
    protected void onDestroy() {
        // Removes the registration made at the end of initViews, using the same key.
        super.onDestroy();
        MyActivityManager.getInstance().removeActivity("PersonalAnnexInfoActivity");
    }
}
