/*
 * Edits the work and study section of a personal member application, reading and writing the
 * static personalMemberApplyBean shared with PersonalOrdinaryBaseInfoActivity. initViews registers
 * for EventBus events, leaves for MainActivity if no application bean exists, and otherwise fills
 * every field and both history lists from the bean. Submitting checks the required work fields in
 * order, copies each one into the bean, and then opens PersonalAnnexInfoActivity. Going back
 * copies all fields into the bean without checks. Address pickers write province, city and area
 * into the bean directly. The history lists are rebuilt when StudyEvent or List<WorkBean> events
 * arrive on the main thread.
 */
package com.galretra.technologyart.activity.member.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.xui.AddressPickerUtil;
import com.galretra.technologyart.activity.common.MainActivity;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.member.StudyBean;
import com.galretra.technologyart.bean.member.WorkBean;
import com.galretra.technologyart.constants.CommConstant;
import com.galretra.technologyart.event.StudyEvent;
import com.galretra.technologyart.manager.MyActivityManager;
import com.galretra.technologyart.view.NoScrollListView;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.galretra.technologyart.activity.member.personal.PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean;

public class PersonalWorkAndStudyInfoActivity extends BaseActivity {
    @BindView(R.id.gzdwEt)
    ClearEditText gzdwEt;
    @BindView(R.id.xrzwEt)
    ClearEditText xrzwEt;
    @BindView(R.id.gzlxdhNumEt)
    ClearEditText gzlxdhNumEt;
    @BindView(R.id.dwyblEt)
    ClearEditText dwyblEt;
    @BindView(R.id.ssqSpinner)
    TextView ssqSpinner;
    @BindView(R.id.xxdzEt)
    ClearEditText xxdzEt;
    @BindView(R.id.jtghEt)
    ClearEditText jtghEt;
    @BindView(R.id.jtyddhEt)
    ClearEditText jtyddhEt;
    @BindView(R.id.jtybEt)
    ClearEditText jtybEt;
    @BindView(R.id.jtssqSpinner)
    TextView jtssqSpinner;
    @BindView(R.id.jtxxdzEt)
    ClearEditText jtxxdzEt;
    @BindView(R.id.oneMlet)
    MultiLineEditText oneMlet;
    @BindView(R.id.twoMlet)
    MultiLineEditText twoMlet;
    @BindView(R.id.threeMlet)
    MultiLineEditText threeMlet;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.addWorkLayout)
    RelativeLayout addWorkLayout;
    @BindView(R.id.workListView)
    NoScrollListView workListView;
    @BindView(R.id.studyListView)
    NoScrollListView studyListView;
    @BindView(R.id.addStudyLayout)
    RelativeLayout addStudyLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_work_and_study_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //注册事件
        EventBus.getDefault().register(this);

        // Registration has already happened, so the unregister in onDestroy still has a matching
        // register. Without a bean, every later step would dereference null, so the screen jumps
        // to MainActivity and stops here.
        if (personalMemberApplyBean == null) {
            jumpToActivityAndClearTop(MainActivity.class);
            return;
        }

        // The title text is looked up by the bean's member type in CommConstant.memberTitleMap.
        initTitleView(CommConstant.memberTitleMap.get(personalMemberApplyBean.getMemberType()));

        initData();

        //activity管理
        MyActivityManager.getInstance().addActivity("PersonalWorkAndStudyInfoActivity", this);
    }

    /**
     * The text fields are filled before the lists, and nothing here writes the picker fields.
     * Province, city and area appear only as joined text in the two spinners.
     */
    private void initData() {
        //工作单位
        gzdwEt.setText(personalMemberApplyBean.getCompanyname());
        //现任职务
        xrzwEt.setText(personalMemberApplyBean.getCurrentposition());
        //联系电话
        gzlxdhNumEt.setText(personalMemberApplyBean.getWtelphone());
        //单位邮编
        dwyblEt.setText(personalMemberApplyBean.getWpostcode());
        //省市区
        setTextStringEmpty(ssqSpinner, personalMemberApplyBean.getWprovince() + personalMemberApplyBean.getWcity()
                + personalMemberApplyBean.getWarea());
        //详细地址
        xxdzEt.setText(personalMemberApplyBean.getWaddress());
        //家庭固话
        jtghEt.setText(personalMemberApplyBean.getHtelphone());
        //家庭邮编
        jtybEt.setText(personalMemberApplyBean.getHpostcode());
        //家庭省市区
        setTextStringEmpty(jtssqSpinner, personalMemberApplyBean.getHprovince() + personalMemberApplyBean.getHcity()
                + personalMemberApplyBean.getHarea());
        //家详细地址
        jtxxdzEt.setText(personalMemberApplyBean.getHaddress());

        //个人职称信息
        if (personalMemberApplyBean.getTitleinfo() != null) {
            // Stored title text longer than 120 characters is cut to its first 120. Because
            // saveData and validataSubData later copy getContentText back into the bean, a
            // 150-character value ends up stored as 120 characters.
            if (personalMemberApplyBean.getTitleinfo().length() > 120)
                oneMlet.setContentText(personalMemberApplyBean.getTitleinfo().substring(0, 120));
            else
                oneMlet.setContentText(personalMemberApplyBean.getTitleinfo());
        }

        //毕业院校及专业信息
        if (personalMemberApplyBean.getGraduateinfo() != null) {
            // The graduate text gets the same 120-character cap and the same write-back through
            // getContentText.
            if (personalMemberApplyBean.getGraduateinfo().length() > 120)
                twoMlet.setContentText(personalMemberApplyBean.getGraduateinfo().substring(0, 120));
            else
                twoMlet.setContentText(personalMemberApplyBean.getGraduateinfo());
        }

        //主要工作业绩
        if (personalMemberApplyBean.getMainscore() != null) {
            // Main achievements are capped at 300 characters. For example, a 350-character entry
            // is shown, and later saved, as its first 300 characters.
            if (personalMemberApplyBean.getMainscore().length() > 300)
                threeMlet.setContentText(personalMemberApplyBean.getMainscore().substring(0, 300));
            else
                threeMlet.setContentText(personalMemberApplyBean.getMainscore());
        }

        //工作经历
        if (personalMemberApplyBean.getMpwork_data() != null && personalMemberApplyBean.getMpwork_data().size() > 0) {
            // Only work entries with a non-empty company are kept. Three stored entries, one with
            // a blank company, give a two-item list.
            ArrayList<WorkBean> workBeanList = new ArrayList<>();
            for (WorkBean workBean : personalMemberApplyBean.getMpwork_data()) {
                if (!TextUtils.isEmpty(workBean.getWorkcompany()))
                    workBeanList.add(workBean);
            }
            setWorkList(workBeanList);
            // The bean now holds the filtered list, so blank entries are dropped for good, and the
            // adapter and the bean share the same list instance.
            personalMemberApplyBean.setMpwork_data(workBeanList);
        }

        //教育经历
        if (personalMemberApplyBean.getMpedu_data() != null && personalMemberApplyBean.getMpedu_data().size() > 0) {
            // Study entries are filtered the same way, keeping only those whose edulocation is
            // non-empty.
            ArrayList<StudyBean> studyBeanList = new ArrayList<>();
            for (StudyBean studyBean : personalMemberApplyBean.getMpedu_data()) {
                if (!TextUtils.isEmpty(studyBean.getEdulocation()))
                    studyBeanList.add(studyBean);
            }
            setStudyList(studyBeanList);
            // The bean's study list is replaced by the filtered copy that the adapter also holds.
            personalMemberApplyBean.setMpedu_data(studyBeanList);
        }
    }

    @SingleClick
    @OnClick({R.id.ssqSpinner, R.id.jtssqSpinner, R.id.subBtn, R.id.addWorkLayout, R.id.addStudyLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ssqSpinner:
                // Type 1 sends the picked region into the bean's work-address fields (Wprovince,
                // Wcity, Warea).
                selectWorkCity(ssqSpinner, 1);
                break;
            case R.id.jtssqSpinner:
                // Type 2 sends the picked region into the home-address fields (Hprovince, Hcity,
                // Harea).
                selectWorkCity(jtssqSpinner, 2);
                break;
            case R.id.subBtn:
                validataSubData();
                break;
            case R.id.addWorkLayout:
                goNewActivity(AddWorkInfoActivity.class);
                break;
            case R.id.addStudyLayout:
                goNewActivity(AddStudyInfoActivity.class);
                break;
        }
    }

    /**
     * Checks stop at the first failure with a toast. Fields that passed before that point have
     * already been written into the bean, so a failed submit still updates part of it.
     */
    private void validataSubData() {
        String gzdwString = gzdwEt.getText().toString().trim();
        if (TextUtils.isEmpty(gzdwString)) {
            showToast("请输入工作单位");
            return;
        } else {
            personalMemberApplyBean.setCompanyname(gzdwString);
        }
        String xrzwString = xrzwEt.getText().toString().trim();
        if (TextUtils.isEmpty(xrzwString)) {
            showToast("请输入现任职务");
            return;
        } else {
            personalMemberApplyBean.setCurrentposition(xrzwString);
        }
        String lxdhString = gzlxdhNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(lxdhString)) {
            showToast("请输入联系电话");
            return;
        } else {
            personalMemberApplyBean.setWtelphone(lxdhString);
        }
        String dwybString = dwyblEt.getText().toString().trim();
        // The postcode check tests only length, not digits. "12345" or an empty field fails, while
        // "123456" or any longer string passes.
        if (dwybString.length() < 6) {
            showToast("请输入正确的邮编");
            return;
        } else {
            personalMemberApplyBean.setWpostcode(dwybString);
        }
        // Only the spinner text is checked here. The province, city and area values themselves
        // were stored in the bean by the picker listener in selectWorkCity.
        if (TextUtils.isEmpty(ssqSpinner.getText())) {
            showToast("请选择联系地址省市区");
            return;
        }
        String xxdzString = xxdzEt.getText().toString().trim();
        if (TextUtils.isEmpty(xxdzString)) {
            showToast("请输入单位详细联系地址");
            return;
        } else {
            personalMemberApplyBean.setWaddress(xxdzString);
        }
        // The home phone, postcode and address are optional and are stored as typed, empty strings
        // included.
        String jtghString = jtghEt.getText().toString().trim();
        personalMemberApplyBean.setHtelphone(jtghString);
        String jtDwybString = jtybEt.getText().toString().trim();
        personalMemberApplyBean.setHpostcode(jtDwybString);
        String jtxxdzString = jtxxdzEt.getText().toString().trim();
        personalMemberApplyBean.setHaddress(jtxxdzString);

        //职称个人信息
        personalMemberApplyBean.setTitleinfo(oneMlet.getContentText());

        //毕业学校专业
        personalMemberApplyBean.setGraduateinfo(twoMlet.getContentText());

        //主要工作业绩
        personalMemberApplyBean.setMainscore(threeMlet.getContentText());

        //跳转下个页面
        goNewActivity(PersonalAnnexInfoActivity.class);
    }

    @Override
    protected boolean isMultipleInput() {
        return true;
    }

    @Override
    public void back(View v) {
        // The edits are stored in the shared bean before leaving, so returning to this screen or
        // to the previous step keeps what was typed.
        saveData();
        super.back(v);
    }

    @Override
    public void onBackPressed() {
        // The system back button saves the same way as the title-bar back button.
        saveData();
        super.onBackPressed();
    }

    /**
     * 存储数据
     */
    private void saveData() {
        // This mirrors the writes in validataSubData without any checks, so empty or partial
        // values are stored. The address region is not touched here because the picker already
        // wrote it.
        String gzdwString = gzdwEt.getText().toString().trim();
        personalMemberApplyBean.setCompanyname(gzdwString);
        String xrzwString = xrzwEt.getText().toString().trim();
        personalMemberApplyBean.setCurrentposition(xrzwString);
        String lxdhString = gzlxdhNumEt.getText().toString().trim();
        personalMemberApplyBean.setWtelphone(lxdhString);
        String dwybString = dwyblEt.getText().toString().trim();
        personalMemberApplyBean.setWpostcode(dwybString);
        String xxdzString = xxdzEt.getText().toString().trim();
        personalMemberApplyBean.setWaddress(xxdzString);
        String jtghString = jtghEt.getText().toString().trim();
        personalMemberApplyBean.setHtelphone(jtghString);
        String jtDwybString = jtybEt.getText().toString().trim();
        personalMemberApplyBean.setHpostcode(jtDwybString);
        String jtxxdzString = jtxxdzEt.getText().toString().trim();
        personalMemberApplyBean.setHaddress(jtxxdzString);

        //职称个人信息
        personalMemberApplyBean.setTitleinfo(oneMlet.getContentText());

        //毕业学校专业
        personalMemberApplyBean.setGraduateinfo(twoMlet.getContentText());

        //主要工作业绩
        personalMemberApplyBean.setMainscore(threeMlet.getContentText());
    }

    /**
     * type=1 单位联系地址省市区
     * type=2 家庭联系地址省市区
     *
     * @param textView
     * @param type
     */
    private void selectWorkCity(TextView textView, int type) {
        // The picker is given the TextView that triggered it.
        AddressPickerUtil.initPickerView(this, textView);
        // A new listener is set through a static setter on each call. The lambda captures type, so
        // the most recent tap decides whether the work or home fields receive area1, area2 and
        // area3.
        AddressPickerUtil.setOnSelectListener((area1, area2, area3) -> {
            // A type other than 1 or 2 matches no case, and the bean is left unchanged.
            switch (type) {
                case 1:
                    personalMemberApplyBean.setWprovince(area1);
                    personalMemberApplyBean.setWcity(area2);
                    personalMemberApplyBean.setWarea(area3);
                    break;
                case 2:
                    personalMemberApplyBean.setHprovince(area1);
                    personalMemberApplyBean.setHcity(area2);
                    personalMemberApplyBean.setHarea(area3);
                    break;
            }
        });
    }

    /**
     * 设置数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStudyBean(StudyEvent event) {
        // Null events and events with no list are ignored, so the current adapter stays in place.
        if (event == null || event.getList() == null)
            return;
        // Only the displayed list changes. The bean's mpedu_data is not updated from the event
        // here.
        setStudyList(event.getList());
    }

    /**
     * 设置学习列表数据
     *
     * @param studyBeanList
     */
    private void setStudyList(List<StudyBean> studyBeanList) {
        // A fresh adapter is built on each call. Each row reads as location, then start and end
        // dates in full-width brackets joined by 至. For example, a location, 2010 and 2014 give
        // "location（2010至2014）".
        studyListView.setAdapter(new CommonListAdapter<StudyBean>(mContext, studyBeanList, R.layout.item_work_and_study) {
            @Override
            public void convert(ViewHolder holder, StudyBean item, int position) {
                ((TextView) holder.getView(R.id.nameStv)).setText(item.getEdulocation()
                        + "（" + item.getStartdate() + "至" + item.getEnddate() + "）");
                holder.getView(R.id.rootLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on any row opens AddStudyInfoActivity without passing the tapped
                        // item or its position.
                        goNewActivity(AddStudyInfoActivity.class);
                    }
                });
            }
        });
    }

    /**
     * 设置数据
     *
     * @param list
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWorkBean(List<WorkBean> list) {
        // EventBus matches subscribers by the runtime class of the posted object. Generics are
        // erased, so the WorkBean element type is not checked at delivery.
        if (list == null)
            return;
        // As with study events, only the display is rebuilt, and mpwork_data in the bean stays as
        // it was.
        setWorkList(list);
    }

    /**
     * 设置工作列表数据
     *
     * @param workBeanList
     */
    private void setWorkList(List<WorkBean> workBeanList) {
        // The work list uses the same row layout and bracketed date format as the study list, with
        // the company name as the label.
        workListView.setAdapter(new CommonListAdapter<WorkBean>(mContext, workBeanList, R.layout.item_work_and_study) {
            @Override
            public void convert(ViewHolder holder, WorkBean item, int position) {
                ((TextView) holder.getView(R.id.nameStv)).setText(item.getWorkcompany()
                        + "（" + item.getStartdate() + "至" + item.getEnddate() + "）");
                holder.getView(R.id.rootLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any row opens AddWorkInfoActivity with no item data attached.
                        goNewActivity(AddWorkInfoActivity.class);
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The unregister call pairs with the register in initViews. The manager key must match the
        // string used in addActivity for the removal to find this entry.
        super.onDestroy();
        //解除注册事件
        EventBus.getDefault().unregister(this);
        //activity管理
        MyActivityManager.getInstance().removeActivity("PersonalWorkAndStudyInfoActivity");
    }
}
