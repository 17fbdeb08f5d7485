/*
 * Edits a list of work-experience rows on a deep copy and hands the copy back on submit. The copy
 * comes either from a serializable "bean" extra when the train extra is set, or from the static
 * member-apply bean. initViews binds the copy to a ListView whose adapter refills reused row views
 * from their beans and wires per-field watchers, tracked in view tags by detachWatcher and
 * attachWatcher, that copy typed text into the bean only while the field has focus. onClick adds
 * rows up to 3 or validates every row, then publishes the list in the form the source expects and
 * finishes.
 */
package com.galretra.technologyart.activity.member.personal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DateUtil;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.TypeListBean;
import com.galretra.technologyart.bean.member.WorkBean;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 添加工作信息
 */
public class AddWorkInfoActivity extends BaseActivity {
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.addBtn)
    ButtonView addBtn;
    /**
     * Typed raw; it shares cloneWorkBeans as its data, so row add and delete edit that list and
     * then call notifyDataSetChanged.
     */
    private CommonListAdapter mAdapter;
    /**
     * The adapter shows this list and the listeners edit its beans. The same instance is posted
     * and, outside train mode, stored on the static bean on submit.
     */
    private ArrayList<WorkBean> cloneWorkBeans;
    /**
     * True when the look_over extra is set: rows are read-only, delete is hidden, and no listeners
     * are bound.
     */
    private boolean isLook;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView(getString(R.string.gzjl));
        isLook = getIntent().getBooleanExtra("look_over", false);
        // Add and submit are made visible only in edit mode; otherwise they keep the layout's own
        // visibility.
        if (!isLook) {
            addBtn.setVisibility(View.VISIBLE);
            titlebarRight.setVisibility(View.VISIBLE);
            titlebarRight.setText("添加");
        }
        ArrayList<WorkBean> workBeans;
        // With the train extra, rows come from the "bean" extra and the static member bean is
        // neither read nor written. The cast expects that extra to hold an ArrayList of WorkBean.
        if (getIntent().getBooleanExtra("train", false)) {
            workBeans = (ArrayList<WorkBean>) getIntent().getSerializableExtra("bean");
        } else {
            workBeans = PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getMpwork_data();
        }
        // A null or empty source still yields one blank row to fill in.
        if (workBeans == null || workBeans.size() == 0) {
            workBeans = new ArrayList<>();
            workBeans.add(new WorkBean());
        }
        // The rows are copied, beans included, so rows and edits reach the source only on submit.
        cloneWorkBeans = new ArrayList<>(JSON.parseArray(JSON.toJSONString(workBeans), WorkBean.class));
        mAdapter = new CommonListAdapter<WorkBean>(AddWorkInfoActivity.this,
                cloneWorkBeans, R.layout.item_add_work) {
            @Override
            public void convert(final ViewHolder holder, final WorkBean workBean, int position) {
                ClearEditText gzdwEt = holder.getView(R.id.gzdwEt);
                ClearEditText cszwEt = holder.getView(R.id.cszwEt);
                ClearEditText csgzEt = holder.getView(R.id.csgzEt);
                TextView startDateTv = holder.getView(R.id.startDateTv);
                TextView endDateTv = holder.getView(R.id.endDateTv);
                // Drops any watcher left by an earlier bind before setText, so the text set here
                // for this bean does not land in the previous bean.
                detachWatcher(gzdwEt);
                detachWatcher(cszwEt);
                detachWatcher(csgzEt);
                gzdwEt.setText(workBean.getWorkcompany());
                cszwEt.setText(workBean.getPosition());
                startDateTv.setText(workBean.getStartdate());
                endDateTv.setText(workBean.getEnddate());
                csgzEt.setText(workBean.getWorkcontent());
                // In look mode the views are only disabled; no click, focus or text listeners are
                // set.
                if (isLook) {
                    holder.getView(R.id.deletBtn).setVisibility(View.GONE);
                    gzdwEt.setEnabled(false);
                    cszwEt.setEnabled(false);
                    csgzEt.setEnabled(false);
                    startDateTv.setEnabled(false);
                    endDateTv.setEnabled(false);
                } else {
                    holder.getView(R.id.deletBtn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // List.remove(Object) removes the first element equal to this row's
                            // bean, not an index. Removing every row leaves an empty list, which
                            // validation accepts.
                            cloneWorkBeans.remove(workBean);
                            notifyDataSetChanged();
                        }
                    });
                    // One watcher per field, all bound to this row's bean. The focus listeners
                    // below use these same instances, so add and remove match.
                    final TextchangeListener gzdwTextchangeListener = new TextchangeListener(gzdwEt, workBean);
                    final TextchangeListener cszwTextchangeListener = new TextchangeListener(cszwEt, workBean);
                    final TextchangeListener csgzTextchangeListener = new TextchangeListener(csgzEt, workBean);
                    // Stores each watcher in its field's tag for the next convert on this view.
                    attachWatcher(gzdwEt, gzdwTextchangeListener);
                    attachWatcher(cszwEt, cszwTextchangeListener);
                    attachWatcher(csgzEt, csgzTextchangeListener);
                    // Each field writes to its bean only while focused: the watcher is added on
                    // focus gain and removed on focus loss, so setText calls from convert on a
                    // reused view reach no bean. Setting a new focus listener replaces the one
                    // from the previous bind.
                    gzdwEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (b) {
                                gzdwEt.addTextChangedListener(gzdwTextchangeListener);
                            } else {
                                gzdwEt.removeTextChangedListener(gzdwTextchangeListener);
                            }
                        }
                    });
                    cszwEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (b) {
                                cszwEt.addTextChangedListener(cszwTextchangeListener);
                            } else {
                                cszwEt.removeTextChangedListener(cszwTextchangeListener);
                            }
                        }
                    });
                    csgzEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (b) {
                                csgzEt.addTextChangedListener(csgzTextchangeListener);
                            } else {
                                csgzEt.removeTextChangedListener(csgzTextchangeListener);
                            }
                        }
                    });

                    // Picked dates go to the bean from the DateUtil callback rather than through a
                    // watcher.
                    startDateTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new DateUtil() {
                                @Override
                                public void setDate(String date) {
                                    // Reads both views' current text rather than the date
                                    // argument. With either view empty the date is stored without
                                    // comparing.
                                    if (!TextUtils.isEmpty(startDateTv.getText()) && !TextUtils.isEmpty(endDateTv.getText())) {
                                        // Only a dateCompare result of 2 keeps the pick. Any other
                                        // result clears this view and the bean's start date and
                                        // shows the ksbdyjs toast.
                                        if (DateUtil.dateCompare(startDateTv.getText().toString(), endDateTv.getText().toString()) == 2) {
                                            workBean.setStartdate(date);
                                        } else {
                                            startDateTv.setText("");
                                            workBean.setStartdate("");
                                            showToast(getString(R.string.ksbdyjs));
                                        }
                                    } else {
                                        workBean.setStartdate(date);
                                    }
                                }
                            }.absSelectDate(AddWorkInfoActivity.this, startDateTv, 4, 1);
                        }
                    });

                    // Same check as for the start date, but a failure clears only the end date.
                    endDateTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new DateUtil() {
                                @Override
                                public void setDate(String date) {
                                    if (!TextUtils.isEmpty(startDateTv.getText()) && !TextUtils.isEmpty(endDateTv.getText())) {
                                        if (DateUtil.dateCompare(startDateTv.getText().toString(), endDateTv.getText().toString()) == 2) {
                                            workBean.setEnddate(date);
                                        } else {
                                            endDateTv.setText("");
                                            workBean.setEnddate("");
                                            showToast(getString(R.string.ksbdyjs));
                                        }
                                    } else {
                                        workBean.setEnddate(date);
                                    }
                                }
                            }.absSelectDate(AddWorkInfoActivity.this, endDateTv, 4, 1);
                        }
                    });
                }
            }
        };
        listView.setAdapter(mAdapter);
    }

    /**
     * Removes the watcher stored under the view's id as tag key but leaves the tag set. In edit
     * mode attachWatcher overwrites it right after, and in look mode none is ever stored.
     */
    private void detachWatcher(EditText et) {
        Object old = et.getTag(et.getId());
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
        }
    }

    /**
     * Attaches at once only when the field already has focus, because the focus listener set
     * afterwards is not called until focus changes.
     */
    private void attachWatcher(EditText et, TextWatcher watcher) {
        et.setTag(et.getId(), watcher);
        if (et.hasFocus()) {
            et.addTextChangedListener(watcher);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_work_info;
    }

    @Override
    protected boolean isMultipleInput() {
        return true;
    }

    /**
     * ButterKnife binds this to the title-bar add text and the submit button.
     */
    @OnClick({R.id.titlebar_right, R.id.addBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titlebar_right:
                // Adds only below 3 rows: 2 rows become 3, and a fourth press shows the limit
                // toast. A longer source list is kept as loaded.
                if (cloneWorkBeans.size() < 3) {
                    cloneWorkBeans.add(new WorkBean());
                    mAdapter.notifyDataSetChanged();
                } else {
                    showToast("最多可添加3个工作经历");
                }
                break;
            case R.id.addBtn:
                if (validateWorkDataHasEmpty()) {
                    // In train mode the list goes out wrapped in a TypeListBean keyed "work" and
                    // the static bean is untouched. Otherwise it is stored on the static bean and
                    // posted as a bare ArrayList, so subscribers tell the two cases apart by event
                    // type.
                    if (getIntent().getBooleanExtra("train", false)) {
                        TypeListBean listBean = new TypeListBean("work", cloneWorkBeans);
                        EventBus.getDefault().post(listBean);
                    } else {
                        PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.setMpwork_data(cloneWorkBeans);
                        EventBus.getDefault().post(cloneWorkBeans);
                    }
                    finish();
                }

                break;
        }
    }

    /**
     * Copies edited text into the bean field picked by the id of the EditText it was built with.
     */
    class TextchangeListener implements TextWatcher {
        private EditText et;
        private WorkBean item;

        public TextchangeListener(EditText et, WorkBean item) {
            this.et = et;
            this.item = item;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (et.hasFocus()) {//判断是操作否是当前这个editText产生的变化
                // An id outside the three cases leaves the bean unchanged.
                switch (et.getId()) {
                    case R.id.gzdwEt:
                        item.setWorkcompany(editable.toString());
                        break;
                    case R.id.cszwEt:
                        // Either branch stores a string, "" when the field is cleared, so after
                        // any edit the value is never null.
                        if (editable.length() > 0) {
                            item.setPosition(editable.toString());
                        } else {
                            item.setPosition("");
                        }
                        break;
                    case R.id.csgzEt:
                        if (editable.length() > 0) {
                            item.setWorkcontent(editable.toString());
                        } else {
                            item.setWorkcontent("");
                        }
                        break;
                }
            }
        }
    }

    /**
     * Returns true only when every row has company, position, both dates and work content. It
     * stamps each bean's ordernum with its zero-based index as a string before checking it and
     * stops at the first gap. For example, a third row with no position stamps "0" to "2", shows
     * the toast for row 3 and returns false.
     */
    private boolean validateWorkDataHasEmpty() {
        for (int i = 0; i < cloneWorkBeans.size(); i++) {
            WorkBean workBean = cloneWorkBeans.get(i);
            workBean.setOrdernum(i + "");
            if (TextUtils.isEmpty(workBean.getWorkcompany())) {
                showToast("请填写第" + (i + 1) + "个工作经历中的工作单位");
                return false;
            } else if (TextUtils.isEmpty(workBean.getPosition())) {
                showToast("请填写第" + (i + 1) + "个工作经历中的从事职务");
                return false;
            } else if (TextUtils.isEmpty(workBean.getStartdate()) || TextUtils.isEmpty(workBean.getEnddate())) {
                showToast("请填写第" + (i + 1) + "个工作经历中的起止时间");
                return false;
            } else if (TextUtils.isEmpty(workBean.getWorkcontent())) {
                showToast("请填写第" + (i + 1) + "个工作经历中的从事工作");
                return false;
            }
        }
        return true;
    }
}
