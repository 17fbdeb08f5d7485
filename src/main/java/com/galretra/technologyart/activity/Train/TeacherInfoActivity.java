/*
 * Shows a list of up to three mentor entries, each a name and a start date, and sends the edited
 * list back. The entries arrive as a serializable list extra and are copied into
 * cloneTeacherBeans, which backs the adapter and is changed by the add, delete and edit actions.
 * Each row writes its changes straight into its own TeacherBean. When the look_over extra is true,
 * rows are read-only and the add controls are not made visible here. The confirm button checks
 * every row, then posts the list over EventBus and closes the screen.
 */
package com.galretra.technologyart.activity.Train;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DateUtil;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.TeacherBean;
import com.galretra.technologyart.bean.TypeListBean;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 师承关系
 */

public class TeacherInfoActivity extends BaseActivity {

    @BindView(R.id.titlebar_right)
    TextView titlebarRight;
    @BindView(R.id.addBtn)
    ButtonView addBtn;

    private CommonListAdapter mAdapter;

    @BindView(R.id.listView)
    ListView listView;
    /**
     * The only list the adapter and the click handler use. It is a shallow clone, so adding and
     * removing rows leave the incoming list alone, but the TeacherBean objects are shared with it.
     */
    private ArrayList<TeacherBean> cloneTeacherBeans;

    /**
     * Set once in initViews before the adapter is built, and read again by convert every time a
     * row is bound.
     */
    private boolean isLook;
    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView(getString(R.string.scgx));
        isLook = getIntent().getBooleanExtra("look_over", false);
        if (!isLook){
            addBtn.setVisibility(View.VISIBLE);
            titlebarRight.setVisibility(View.VISIBLE);
            titlebarRight.setText("添加");
        }
        ArrayList<Object> workBeans = (ArrayList<Object>) getIntent().getSerializableExtra("bean");
        // The double cast through the raw ArrayList type checks no elements. A wrong element type
        // shows up as a ClassCastException only when a row is read.
        ArrayList<TeacherBean> teacherBeans = (ArrayList<TeacherBean>) (ArrayList) workBeans;
        // A null or empty extra gives one blank row, so there is always a row to fill in at the
        // start.
        if (teacherBeans == null || teacherBeans.size() == 0) {
            teacherBeans = new ArrayList<>();
            teacherBeans.add(new TeacherBean());
        }
        cloneTeacherBeans = (ArrayList<TeacherBean>) teacherBeans.clone();
        // convert runs on every bind of a possibly recycled row view, so it resets the text and
        // listeners each time for the bean of that position.
        mAdapter = new CommonListAdapter<TeacherBean>(this, cloneTeacherBeans, R.layout.item_add_teacher) {
            @Override
            public void convert(ViewHolder holder, TeacherBean teacherBean, int position) {
                ClearEditText sfxmEt = (ClearEditText) holder.getView(R.id.sfxmEt);
                TextView startDateTv = (TextView) holder.getView(R.id.startDateTv);
                startDateTv.setText(teacherBean.getLearndate());

                sfxmEt.setText(teacherBean.getMentorname());

                if (isLook){
                    holder.getView(R.id.deletBtn).setVisibility(View.GONE);
                    startDateTv.setEnabled(false);
                    sfxmEt.setEnabled(false);
                }else {
                    holder.getView(R.id.deletBtn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row's bean is removed from the list shown. Deleting every row
                            // leaves an empty list, and confirming then posts that empty list.
                            cloneTeacherBeans.remove(teacherBean);
                            notifyDataSetChanged();
                        }
                    });
                }

                TextWatcher nameWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The name is stored trimmed, so " Wang " becomes "Wang", and a name of
                        // only spaces becomes empty and fails the check.
                        teacherBean.setMentorname(editable.toString().trim());
                    }
                };
                // The typed name is written while the field has focus, so text set when a row is
                // bound again does not reach another row's bean.
                sfxmEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            sfxmEt.addTextChangedListener(nameWatcher);
                        } else {
                            sfxmEt.removeTextChangedListener(nameWatcher);
                        }
                    }
                });

                startDateTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DateUtil() {
                            @Override
                            public void setDate(String date) {
                                // The date reaches the bean only through this callback. The
                                // arguments to absSelectDate are passed on as they stand.
                                teacherBean.setLearndate(date);
                            }
                        }.absSelectDate(TeacherInfoActivity.this, startDateTv, 4, 1);
                    }
                });
            }
        };
        listView.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_work_info;
    }

    @Override
    protected boolean isMultipleInput() {
        return true;
    }

    @OnClick({R.id.addBtn, R.id.titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addBtn:
                // The check returns true only when every row is complete. On false it has already
                // shown a toast, and the screen stays open.
                boolean hasEmpty = validateWorkDataHasEmpty();
                if (!hasEmpty) {
                    return;
                }
                // The list is tagged "teacher" and posted on the default EventBus for a subscriber
                // outside this class.
                TypeListBean bean = new TypeListBean("teacher", cloneTeacherBeans);
                EventBus.getDefault().post(bean);
                finish();
                break;
            case R.id.titlebar_right:
                // Only the current count is checked: with two rows a third is added, and with
                // three a toast is shown. A list that arrives with more than three rows is not
                // trimmed.
                if (cloneTeacherBeans.size() < 3) {
                    cloneTeacherBeans.add(new TeacherBean());
                    mAdapter.notifyDataSetChanged();
                } else {
                    showToast("最多可添加3个师承关系");
                }
                break;
        }
    }

    /**
     * 验证数据是否为空
     */
    private boolean validateWorkDataHasEmpty() {
        // Each row's ordernum is set to its index before that row is checked, and within a row the
        // date is checked before the name. With three rows where the second lacks a date, the rows
        // get "0" and "1", the toast names row 2, and row 3 keeps its old ordernum. An empty list
        // returns true.
        for (int j = 0; j < cloneTeacherBeans.size(); j++) {
            TeacherBean teacherBean = cloneTeacherBeans.get(j);
            teacherBean.setOrdernum(j + "");
            if (TextUtils.isEmpty(teacherBean.getLearndate())) {
                showToast("请填写第" + (j + 1) + "个师承关系中的开始时间");
                return false;
            }

            if (TextUtils.isEmpty(teacherBean.getMentorname())) {
                showToast("请填写第" + (j + 1) + "个师承关系中的师傅姓名");
                return false;
            }

        }
        return true;
    }
}
