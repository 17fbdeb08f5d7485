/*
 * Edits or shows up to three work-experience entries in a list and hands the finished list back
 * through EventBus. initViews reads the look_over flag and the "bean" list from the intent, copies
 * that list into cloneWorkBeans and binds it to a CommonListAdapter. The adapter's convert method
 * fills each row and, outside look mode, wires delete, text and date handlers that write straight
 * into the row's Work2Bean. TextchangeListener copies typed text into a bean only while its field
 * has focus, so rows the ListView recycles do not overwrite other beans. onClick adds blank
 * entries or, once validateWorkDataHasEmpty passes, posts a TypeListBean tagged "work" and closes
 * the screen.
 */
package com.galretra.technologyart.activity.Train;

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

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DateUtil;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.TypeListBean;
import com.galretra.technologyart.bean.Work2Bean;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * description：添加工作经历
 */
public class AddWorkInfoTrainActivity extends BaseActivity {
    @BindView(R.id.addBtn)
    ButtonView addBtn;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.titlebar_right)
    TextView titlebarRight;
    /**
     * Adapter over cloneWorkBeans; adding and deleting change that list and then call
     * notifyDataSetChanged so the rows redraw.
     */
    private CommonListAdapter mAdapter;
    /**
     * Shallow copy of the incoming list made with ArrayList.clone: adding or removing entries
     * leaves the intent's list untouched, but the Work2Bean objects are shared, so field edits
     * reach both lists.
     */
    private ArrayList<Work2Bean> cloneWorkBeans;
    /**
     * Read-only mode taken from the look_over extra; it is fixed for the activity's life and
     * checked in every convert call.
     */
    private boolean isLook;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_work_info;
    }

    @Override
    protected boolean isMultipleInput() {
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView(getString(R.string.gzjl));
        isLook = getIntent().getBooleanExtra("look_over", false);
        // In edit mode the submit button and the title-bar add action are shown; in look mode
        // their visibility is left as the layout sets it.
        if (!isLook) {
            addBtn.setVisibility(View.VISIBLE);
            titlebarRight.setVisibility(View.VISIBLE);
            titlebarRight.setText("添加");
        }
        ArrayList<Work2Bean> workBeans = (ArrayList<Work2Bean>) getIntent().getSerializableExtra("bean");
        // A missing or empty list is replaced by one blank entry, so the screen always has at
        // least one row; in look mode that row is blank and disabled.
        if (workBeans == null || workBeans.size() == 0) {
            workBeans = new ArrayList<>();
            workBeans.add(new Work2Bean());
        }
        cloneWorkBeans = (ArrayList<Work2Bean>) workBeans.clone();
        mAdapter = new CommonListAdapter<Work2Bean>(this, cloneWorkBeans, R.layout.item_add_work2) {

            @Override
            public void convert(final ViewHolder holder, final Work2Bean workBean, int position) {
                final ClearEditText gzdwEt = (ClearEditText) holder.getView(R.id.gzdwEt);
                final ClearEditText cszwEt = (ClearEditText) holder.getView(R.id.cszwEt);
                final TextView startDateTv = (TextView) holder.getView(R.id.startDateTv);
                final TextView endDateTv = (TextView) holder.getView(R.id.endDateTv);
                // Row views may be recycled from another position, so the watchers an earlier
                // convert stored in each field's tag are detached before setText; otherwise
                // setting this bean's text would fire the old watcher and write it into the
                // previous bean.
                gzdwEt.removeTextChangedListener((TextWatcher) gzdwEt.getTag(R.id.gzdwEt));
                cszwEt.removeTextChangedListener((TextWatcher) cszwEt.getTag(R.id.cszwEt));
                gzdwEt.setText(workBean.getWorkingunit());
                cszwEt.setText(workBean.getProfessionaltitle());
                startDateTv.setText(workBean.getStartdate());
                endDateTv.setText(workBean.getEnddate());
                // Look mode hides delete, disables all four inputs and attaches no new watchers or
                // click handlers.
                if (isLook) {
                    holder.getView(R.id.deletBtn).setVisibility(View.GONE);
                    gzdwEt.setEnabled(false);
                    cszwEt.setEnabled(false);
                    startDateTv.setEnabled(false);
                    endDateTv.setEnabled(false);
                } else {
                    holder.getView(R.id.deletBtn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Removes the bean this row was bound with rather than a position, so
                            // the intended entry goes even after rows have shifted.
                            cloneWorkBeans.remove(workBean);
                            notifyDataSetChanged();
                        }
                    });
                    // Fresh watchers for this row's bean; they are stored in the tags so the next
                    // convert on these recycled views can detach them.
                    final TextchangeListener gzdwTextchangeListener = new TextchangeListener(gzdwEt, workBean);
                    final TextchangeListener cszwTextchangeListener = new TextchangeListener(cszwEt, workBean);
                    gzdwEt.setTag(R.id.gzdwEt, gzdwTextchangeListener);
                    cszwEt.setTag(R.id.cszwEt, cszwTextchangeListener);
                    // If a field already has focus while being rebound, for example after
                    // notifyDataSetChanged, its focus listener will not fire again, so the watcher
                    // is attached here directly.
                    if (gzdwEt.hasFocus()) {
                        gzdwEt.addTextChangedListener(gzdwTextchangeListener);
                    }
                    if (cszwEt.hasFocus()) {
                        cszwEt.addTextChangedListener(cszwTextchangeListener);
                    }
                    // Watchers are attached only while the field has focus, so setText on an
                    // unfocused field never reaches the bean.
                    gzdwEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean hasFocus) {
                            if (hasFocus) {
                                gzdwEt.addTextChangedListener(gzdwTextchangeListener);
                            } else {
                                gzdwEt.removeTextChangedListener(gzdwTextchangeListener);
                            }
                        }
                    });
                    cszwEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean hasFocus) {
                            if (hasFocus) {
                                cszwEt.addTextChangedListener(cszwTextchangeListener);
                            } else {
                                cszwEt.removeTextChangedListener(cszwTextchangeListener);
                            }
                        }
                    });
                    // Opens the date picker for this TextView; setDate is called back with the
                    // chosen date.
                    startDateTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new DateUtil() {
                                @Override
                                public void setDate(String date) {
                                    // The check reads both TextViews, not the date argument. When
                                    // both have text, the start date is stored only if
                                    // DateUtil.dateCompare returns 2; any other result clears the
                                    // start field and the bean's start date and shows a toast. If
                                    // either is empty, the date is stored without comparing.
                                    if (!TextUtils.isEmpty(startDateTv.getText()) && !TextUtils.isEmpty(endDateTv.getText())) {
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
                            }.absSelectDate(AddWorkInfoTrainActivity.this, (TextView) view, 4, 1);
                        }
                    });
                    endDateTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new DateUtil() {
                                @Override
                                public void setDate(String date) {
                                    // Same rule as the start date, but a failed comparison clears
                                    // the end date instead and leaves the start date as it was.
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
                            }.absSelectDate(AddWorkInfoTrainActivity.this, (TextView) view, 4, 1);
                        }
                    });
                }

            }
        };
        listView.setAdapter(mAdapter);
    }

    /**
     * TextWatcher that copies one field's text into one Work2Bean; the setter it uses is chosen by
     * the EditText's id.
     */
    class TextchangeListener implements TextWatcher {
        private EditText et;
        private Work2Bean item;

        public TextchangeListener(EditText et, Work2Bean item) {
            this.et = et;
            this.item = item;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The focus check is a second guard beside the attach-on-focus listeners, so text set
            // while unfocused is ignored. Ids other than the two fields fall through without
            // effect.
            if (et.hasFocus()) {
                switch (et.getId()) {
                    case R.id.gzdwEt:
                        item.setWorkingunit(s.toString());
                        break;
                    case R.id.cszwEt:
                        // An emptied field stores "" as the title instead of keeping the previous
                        // value.
                        if (s.length() > 0) {
                            item.setProfessionaltitle(s.toString());
                        } else {
                            item.setProfessionaltitle("");
                        }
                        break;
                }
            }
        }
    }

    @OnClick({R.id.titlebar_right, R.id.addBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titlebar_right: {
                // At most three entries: with 3 already in the list, a further tap only shows the
                // toast. The cap is checked only here, so a longer list passed in through the
                // intent is shown as it is.
                if (cloneWorkBeans.size() < 3) {
                    cloneWorkBeans.add(new Work2Bean());
                    mAdapter.notifyDataSetChanged();
                } else {
                    showToast("最多可添加3个工作经历");
                }
            }
            break;
            case R.id.addBtn: {
                // Only when every entry is complete is the list, with its shared bean objects,
                // posted as a TypeListBean tagged "work" on the default EventBus; the screen then
                // closes.
                if (validateWorkDataHasEmpty()) {
                    TypeListBean typeListBean = new TypeListBean("work", cloneWorkBeans);
                    EventBus.getDefault().post(typeListBean);
                    finish();
                }
            }
        }
    }

    /**
     * Returns true when no required field is empty. Entries are checked in order and the check
     * stops at the first gap, toasting its 1-based number. Each entry gets its 0-based index as
     * ordernum before its fields are tested; with three entries and the second missing its unit,
     * entries 0 and 1 get "0" and "1", the toast names entry 2, and the third keeps its old
     * ordernum.
     */
    private boolean validateWorkDataHasEmpty() {
        for (int i = 0; i < cloneWorkBeans.size(); i++) {
            Work2Bean workBean = cloneWorkBeans.get(i);
            workBean.setOrdernum(i + "");
            if (TextUtils.isEmpty(workBean.getWorkingunit())) {
                showToast("请填写第" + (i + 1) + "个工作经历中的工作单位");
                return false;
            }
            if (TextUtils.isEmpty(workBean.getProfessionaltitle())) {
                showToast("请填写第" + (i + 1) + "个工作经历中的从事职务");
                return false;
            }
            // A date range needs both ends, so one missing date fails the entry.
            if (TextUtils.isEmpty(workBean.getStartdate()) || TextUtils.isEmpty(workBean.getEnddate())) {
                showToast("请填写第" + (i + 1) + "个工作经历中的起止时间");
                return false;
            }
        }

        return true;

    }

}
