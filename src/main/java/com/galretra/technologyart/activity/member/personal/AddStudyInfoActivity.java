/*
 * Edits a list of study-experience rows on a working copy of the static member-apply bean's list,
 * and writes that copy back only on submit. initViews reads the look_over extra, deep-copies the
 * source list (or one blank row) and binds it to a ListView whose adapter refills each reused row
 * view from its bean. Typed text reaches a bean through a TextchangeListener that is attached only
 * while its field has focus and is tracked in a view tag by bindWatcher and removeBoundWatcher,
 * while DateUtil callbacks store picked dates. onClick adds rows up to 3 or, once
 * validateWorkDataHasEmpty passes, posts a StudyEvent, stores the list on the static bean and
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
import com.galretra.technologyart.bean.member.StudyBean;
import com.galretra.technologyart.event.StudyEvent;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 添加学习信息
 */
public class AddStudyInfoActivity extends BaseActivity {
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.addBtn)
    ButtonView addBtn;
    /**
     * Typed raw; it shares cloneStudyBeans as its data, so adding or deleting rows changes that
     * list and then calls notifyDataSetChanged.
     */
    private CommonListAdapter mAdapter;
    /**
     * The adapter shows this list and the listeners edit its beans. On submit this same instance
     * goes into the StudyEvent and onto the static bean.
     */
    private ArrayList<StudyBean> cloneStudyBeans;
    /**
     * True when the look_over extra is set (default false): rows are read-only, delete is hidden,
     * and no text, focus or date listeners are bound.
     */
    private boolean isLook;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView(getString(R.string.xxjl));
        isLook = getIntent().getBooleanExtra("look_over", false);
        // Add and submit are made visible only in edit mode; in look mode they keep the layout's
        // own visibility.
        if (!isLook) {
            addBtn.setVisibility(View.VISIBLE);
            titlebarRight.setVisibility(View.VISIBLE);
            titlebarRight.setText("添加");
        }

        // A null or empty source still shows one blank row, so the screen opens with at least one
        // row. That row is written back only if it passes validation on submit.
        ArrayList<StudyBean> studyBeans = PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.getMpedu_data();
        if (studyBeans == null || studyBeans.size() == 0) {
            studyBeans = new ArrayList<>();
            studyBeans.add(new StudyBean());
        }
        // The rows are copied, beans included, so rows, typed text and picked dates reach the
        // source only on submit.
        cloneStudyBeans = new ArrayList<>(JSON.parseArray(JSON.toJSONString(studyBeans), StudyBean.class));
        mAdapter = new CommonListAdapter<StudyBean>(AddStudyInfoActivity.this,
                cloneStudyBeans, R.layout.item_add_study) {
            @Override
            public void convert(final ViewHolder holder, final StudyBean studyBean, int position) {
                ClearEditText xxddEt = holder.getView(R.id.xxddEt);
                ClearEditText zyhpxnrEt = holder.getView(R.id.zyhpxnrEt);
                ClearEditText zmrEt = holder.getView(R.id.zmrEt);
                TextView startDateTv = holder.getView(R.id.startDateTv);
                TextView endDateTv = holder.getView(R.id.endDateTv);
                // Removing the stored watchers before setText keeps the text set for this bean
                // from being copied into the bean this view showed before.
                removeBoundWatcher(xxddEt);
                removeBoundWatcher(zyhpxnrEt);
                removeBoundWatcher(zmrEt);
                xxddEt.setText(studyBean.getEdulocation());
                zyhpxnrEt.setText(studyBean.getEducontent());
                startDateTv.setText(studyBean.getStartdate());
                endDateTv.setText(studyBean.getEnddate());
                zmrEt.setText(studyBean.getProveperson());
                // Read-only rows get no listeners at all, only disabled views.
                if (isLook) {
                    holder.getView(R.id.deletBtn).setVisibility(View.GONE);
                    xxddEt.setEnabled(false);
                    zyhpxnrEt.setEnabled(false);
                    zmrEt.setEnabled(false);
                    startDateTv.setEnabled(false);
                    endDateTv.setEnabled(false);
                } else {
                    holder.getView(R.id.deletBtn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Uses List.remove(Object), so it removes the first element equal to
                            // this row's bean rather than an index. Deleting every row leaves an
                            // empty list, which validateWorkDataHasEmpty passes, so submit would
                            // then post zero rows.
                            cloneStudyBeans.remove(studyBean);
                            notifyDataSetChanged();
                        }
                    });
                    // One watcher per field, all tied to this row's bean. The focus listeners
                    // below capture these same instances, so each add and remove acts on the same
                    // object.
                    final TextchangeListener gzdwTextchangeListener = new TextchangeListener(xxddEt, studyBean);
                    final TextchangeListener cszwTextchangeListener = new TextchangeListener(zyhpxnrEt, studyBean);
                    final TextchangeListener csgzTextchangeListener = new TextchangeListener(zmrEt, studyBean);
                    // Keeps each watcher in its field's tag so the next convert on this view can
                    // find and remove it.
                    bindWatcher(xxddEt, gzdwTextchangeListener);
                    bindWatcher(zyhpxnrEt, cszwTextchangeListener);
                    bindWatcher(zmrEt, csgzTextchangeListener);
                    // The watcher is attached only while the field has focus. ListView reuses row
                    // views and convert calls setText on them, and an attached watcher would copy
                    // that text into the bean it was built for. Removing it on focus loss or on
                    // rebind keeps at most one watcher per field.
                    xxddEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (b) {
                                xxddEt.addTextChangedListener(gzdwTextchangeListener);
                            } else {
                                xxddEt.removeTextChangedListener(gzdwTextchangeListener);
                            }
                        }
                    });
                    // setOnFocusChangeListener replaces the listener from an earlier bind of this
                    // view, so focus changes only move the current row's watcher.
                    zyhpxnrEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (b) {
                                zyhpxnrEt.addTextChangedListener(cszwTextchangeListener);
                            } else {
                                zyhpxnrEt.removeTextChangedListener(cszwTextchangeListener);
                            }
                        }
                    });
                    zmrEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (b) {
                                zmrEt.addTextChangedListener(csgzTextchangeListener);
                            } else {
                                zmrEt.removeTextChangedListener(csgzTextchangeListener);
                            }
                        }
                    });

                    // Dates skip the TextWatcher path; the DateUtil callback writes them to the
                    // bean directly.
                    startDateTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new DateUtil() {
                                @Override
                                public void setDate(String date) {
                                    // The check reads both views' current text, not the date
                                    // argument. If either view is empty the date is stored
                                    // unchecked, for example a start picked while the end is still
                                    // blank.
                                    if (!TextUtils.isEmpty(startDateTv.getText()) && !TextUtils.isEmpty(endDateTv.getText())) {
                                        // Only a dateCompare result of 2 keeps the pick. Any other
                                        // result clears this view and the bean's start date and
                                        // shows the ksbdyjs toast, leaving the row with no start
                                        // date.
                                        if (DateUtil.dateCompare(startDateTv.getText().toString(), endDateTv.getText().toString()) == 2) {
                                            studyBean.setStartdate(date);
                                        } else {
                                            startDateTv.setText("");
                                            studyBean.setStartdate("");
                                            showToast(getString(R.string.ksbdyjs));
                                        }
                                    } else {
                                        studyBean.setStartdate(date);
                                    }
                                }
                            }.absSelectDate(AddStudyInfoActivity.this, startDateTv, 4, 1);
                        }
                    });

                    // Works like the start handler, but on a failed check it clears only the end
                    // date and leaves the start untouched.
                    endDateTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new DateUtil() {
                                @Override
                                public void setDate(String date) {
                                    if (!TextUtils.isEmpty(startDateTv.getText()) && !TextUtils.isEmpty(endDateTv.getText())) {
                                        if (DateUtil.dateCompare(startDateTv.getText().toString(), endDateTv.getText().toString()) == 2) {
                                            studyBean.setEnddate(date);
                                        } else {
                                            endDateTv.setText("");
                                            studyBean.setEnddate("");
                                            showToast(getString(R.string.ksbdyjs));
                                        }
                                    } else {
                                        studyBean.setEnddate(date);
                                    }
                                }
                            }.absSelectDate(AddStudyInfoActivity.this, endDateTv, 4, 1);
                        }
                    });
                }
            }
        };
        listView.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_study_info;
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
                // Adds only while fewer than 3 rows exist: 2 rows become 3, and a further press
                // only shows the limit toast. A source list already longer than 3 is kept as
                // loaded.
                if (cloneStudyBeans.size() < 3) {
                    cloneStudyBeans.add(new StudyBean());
                    mAdapter.notifyDataSetChanged();
                } else {
                    showToast("最多可添加3个学习经历");
                }
                break;
            case R.id.addBtn:
                // The copy is published only when every row is complete. Otherwise the toast names
                // the first gap and the screen stays open.
                if (validateWorkDataHasEmpty()) {
                    // The event is posted before the static bean is updated. A subscriber
                    // delivered on the posting thread that reads the static bean still sees the
                    // old list there.
                    EventBus.getDefault().post(new StudyEvent(cloneStudyBeans));
                    PersonalOrdinaryBaseInfoActivity.personalMemberApplyBean.setMpedu_data(cloneStudyBeans);
                    finish();
                }

                break;
        }
    }

    /**
     * Copies edited text into one field of one bean, chosen by the id of the EditText it was built
     * with.
     */
    class TextchangeListener implements TextWatcher {
        private EditText et;
        private StudyBean item;

        public TextchangeListener(EditText et, StudyBean item) {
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
                    case R.id.xxddEt:
                        item.setEdulocation(editable.toString());
                        break;
                    case R.id.zyhpxnrEt:
                        item.setEducontent(editable.toString());
                        break;
                    case R.id.zmrEt:
                        item.setProveperson(editable.toString());
                        break;
                }
            }
        }
    }

    /**
     * Removes the watcher stored under the view's own id as tag key and clears the tag, so the tag
     * never points at a watcher that is no longer attached.
     */
    private void removeBoundWatcher(EditText et) {
        Object old = et.getTag(et.getId());
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
        }
        et.setTag(et.getId(), null);
    }

    /**
     * Stores the watcher for later removal and attaches it at once only if the field already has
     * focus, because the focus listener set afterwards is not called until focus changes.
     */
    private void bindWatcher(EditText et, TextWatcher watcher) {
        et.setTag(et.getId(), watcher);
        if (et.hasFocus()) {
            et.addTextChangedListener(watcher);
        }
    }

    /**
     * Returns true only when every row has all five values. It walks rows in order, sets each
     * bean's ordernum to its zero-based index as a string before checking it, and stops at the
     * first gap. For example, a second row with no start date gets ordernum "0" and "1" set, shows
     * the toast for row 2 and returns false, and later rows stay unstamped.
     */
    private boolean validateWorkDataHasEmpty() {
        for (int i = 0; i < cloneStudyBeans.size(); i++) {
            StudyBean studyBean = cloneStudyBeans.get(i);
            studyBean.setOrdernum(i + "");
            if (TextUtils.isEmpty(studyBean.getEdulocation())) {
                showToast("请填写第" + (i + 1) + "个学习经历中的学习地点");
                return false;
            } else if (TextUtils.isEmpty(studyBean.getEducontent())) {
                showToast("请填写第" + (i + 1) + "个学习经历中的专业或培训内容");
                return false;
            } else if (TextUtils.isEmpty(studyBean.getStartdate()) || TextUtils.isEmpty(studyBean.getEnddate())) {
                showToast("请填写第" + (i + 1) + "个学习经历中的起止时间");
                return false;
            } else if (TextUtils.isEmpty(studyBean.getProveperson())) {
                showToast("请填写第" + (i + 1) + "个学习经历中的证明人");
                return false;
            }
        }
        return true;
    }
}
