/*
 * Shows the study-experience entries handed in through the "bean" extra as a read-only list. It
 * reuses the add-study row layout, but every row has its delete button hidden and its inputs
 * disabled. getLayoutId supplies the screen layout and initViews fills the list.
 */
package com.galretra.technologyart.activity.member.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.member.StudyBean;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import java.util.ArrayList;

/**
 * describe：查看学习经历
 */
public class StudyInfoActivity extends BaseActivity {
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;
    @BindView(R.id.addBtn)
    ButtonView addBtn;
    @BindView(R.id.listView)
    ListView listView;
    private CommonListAdapter mAdapter;
    /**
     * Filled from the intent extra. This is the list the adapter displays.
     */
    private ArrayList<StudyBean> cloneStudyBeans;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_study_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView(getString(R.string.xxjl));

        // The cast is unchecked. The extra must really be an ArrayList of StudyBean, or a
        // ClassCastException surfaces later when rows are bound.
        cloneStudyBeans = (ArrayList<StudyBean>) getIntent().getSerializableExtra("bean");

        // The adapter is created once. Its convert method runs for each row as the list binds it.
        listView.setAdapter(mAdapter = new CommonListAdapter<StudyBean>(this, cloneStudyBeans, R.layout.item_add_study) {
            @Override
            public void convert(ViewHolder holder, StudyBean item, int pos) {
                ClearEditText xxddEt = (ClearEditText) holder.getView(R.id.xxddEt);
                ClearEditText zyhpxnrEt = (ClearEditText) holder.getView(R.id.zyhpxnrEt);
                ClearEditText zmrEt = (ClearEditText) holder.getView(R.id.zmrEt);
                TextView startDateTv = (TextView) holder.getView(R.id.startDateTv);
                TextView endDateTv = (TextView) holder.getView(R.id.endDateTv);
                xxddEt.setText(item.getEdulocation());
                zyhpxnrEt.setText(item.getEducontent());
                startDateTv.setText(item.getStartdate());
                endDateTv.setText(item.getEnddate());
                zmrEt.setText(item.getProveperson());

                // These settings are applied on every bind, so a recycled row can never show a
                // delete button or an editable field.
                holder.getView(R.id.deletBtn).setVisibility(View.GONE);
                xxddEt.setEnabled(false);
                zyhpxnrEt.setEnabled(false);
                zmrEt.setEnabled(false);
                startDateTv.setEnabled(false);
                endDateTv.setEnabled(false);
            }
        });
    }
}
