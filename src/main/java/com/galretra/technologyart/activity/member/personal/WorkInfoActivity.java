/*
 * Shows the work-experience entries passed in the "bean" extra as a read-only list built on the
 * add-work row layout. Each row's delete button is hidden and its fields are disabled. getLayoutId
 * picks the screen layout, and initViews attaches an adapter that fills each row from one
 * WorkBean.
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
import com.galretra.technologyart.bean.member.WorkBean;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import java.util.ArrayList;

/**
 * describe：查看工作经历
 */
public class WorkInfoActivity extends BaseActivity {
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;
    @BindView(R.id.addBtn)
    ButtonView addBtn;
    @BindView(R.id.listView)
    ListView listView;
    private CommonListAdapter mAdapter;
    /**
     * Comes straight from the intent extra and backs every row of the list.
     */
    private ArrayList<WorkBean> cloneWorkBeans;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_work_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView(getString(R.string.gzjl));

        // Unchecked cast. Anything other than an ArrayList of WorkBean under "bean" fails with a
        // ClassCastException once rows are bound.
        cloneWorkBeans = (ArrayList<WorkBean>) getIntent().getSerializableExtra("bean");

        // A single adapter is built here. Its convert method copies one WorkBean into one row each
        // time the ListView binds it.
        listView.setAdapter(mAdapter = new CommonListAdapter<WorkBean>(this, cloneWorkBeans, R.layout.item_add_work) {
            @Override
            public void convert(ViewHolder holder, WorkBean item, int pos) {
                ClearEditText gzdwEt = (ClearEditText) holder.getView(R.id.gzdwEt);
                ClearEditText cszwEt = (ClearEditText) holder.getView(R.id.cszwEt);
                ClearEditText csgzEt = (ClearEditText) holder.getView(R.id.csgzEt);
                TextView startDateTv = (TextView) holder.getView(R.id.startDateTv);
                TextView endDateTv = (TextView) holder.getView(R.id.endDateTv);
                gzdwEt.setText(item.getWorkcompany());
                cszwEt.setText(item.getPosition());
                startDateTv.setText(item.getStartdate());
                endDateTv.setText(item.getEnddate());
                csgzEt.setText(item.getWorkcontent());

                // These are reapplied on each bind, so rows that the ListView recycles stay
                // non-editable and never show the delete button.
                holder.getView(R.id.deletBtn).setVisibility(View.GONE);
                gzdwEt.setEnabled(false);
                cszwEt.setEnabled(false);
                csgzEt.setEnabled(false);
                startDateTv.setEnabled(false);
                endDateTv.setEnabled(false);
            }
        });
    }
}
