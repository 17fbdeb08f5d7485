/*
 * Collects attachment pictures in two lists through the base picture-select activity, and closes
 * itself once both lists hold at least one entry.
 */
package com.galretra.technologyart.activity.member.youth;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;

/**
 * 中青委登记表（附件信息）：旧流程（条件 → 主要经历 → 附件）的最后一步，申请资料(100)、作品相关(101)。
 * 这条旧流程不保存也不提交数据，校验通过后关闭本页。
 */
public class YouthCommitteeAnnexInformationActivity extends BasePictureSelectActivity {

    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;//申请资料
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;//作品相关
    @BindView(R.id.subBtn)
    ButtonView subBtn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_youth_committee_annex_information;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView(getString(R.string.zqwdjb));
        // Set before super.initViews runs, so the base class already has the limit of 9 when it
        // sets up the lists.
        maxSelect = 9;
        recyclerViewList.add(recyclerView1);
        recyclerViewList.add(recyclerView2);
        // Called last, so the base class finds both lists already registered in recyclerViewList.
        super.initViews(savedInstanceState);
    }

    @SingleClick
    @OnClick({R.id.subBtn})
    public void onClick(View view) {
        // The checks stop at the first empty list, so only one toast shows. dataMap must already
        // hold entries for 100 and 101, or the get call returns null here.
        if (dataMap.get(100).isEmpty()) {
            showToast("请添加申请资料");
        } else if (dataMap.get(101).isEmpty()) {
            showToast("请添加作品相关");
        } else {
            finish();
        }
    }
}
