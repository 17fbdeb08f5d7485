/*
 * Test screen holding a list of TestBean rows, each shown as an editable text field, where a
 * button appends a new row with age 2. initListView drives the ListView through CommonListAdapter;
 * initRecycle builds the same rows for the RecyclerView. Each bound row gets a Testlister that is
 * attached only while its field has focus, and typing in one field rewrites the name of every bean
 * in the shared data list. The newest row receives focus after a short delay.
 */
package com.galretra.technologyart.activity.test;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.adapter.CommonListAdapter;
import com.galretra.technologyart.adapter.ViewHolder;
import com.galretra.technologyart.base.BaseRecyclerAdapter;
import com.galretra.technologyart.base.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends AppCompatActivity {

    /**
     * Shared by both adapters and by every Testlister; the button appends rows here, and nothing
     * in this class removes them.
     */
    List<TestBean> data = new ArrayList<>();

    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.mlistView)
    ListView mlistView;
    BaseRecyclerAdapter<TestBean> adapter;
    CommonListAdapter<TestBean> madapter;
    private boolean flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = true;
                // A new bean starts with a null name, which its row shows as empty text when
                // bound.
                data.add(new TestBean(2));
                madapter.notifyDataSetChanged();
                // Posting the selection defers it until this click handling returns, after
                // notifyDataSetChanged has run; with three rows it selects index 2.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mlistView.setSelection(data.size() - 1);
                    }
                });
            }
        });

        initListView();
    }

    private void initRecycle() {
        adapter = new BaseRecyclerAdapter<TestBean>(data) {
            @Override
            public void bindData(RecyclerViewHolder holder, int position, TestBean item) {
                EditText et = holder.findViewById(R.id.testTv);
                Testlister testlister = new Testlister(position, et);
                // The last row takes focus at once, and the keyboard is requested 100 ms later
                // through showOrHide.
                if (position == TestActivity.this.data.size() - 1) {
                    et.requestFocus();
                    et.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showOrHide(TestActivity.this, et);
                        }
                    }, 100);
                }
                et.setText(item.getName());
                // The watcher is added when the field gains focus and removed when it loses it, so
                // only the focused field writes into data.
                et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            et.addTextChangedListener(testlister);
                        } else {
                            et.removeTextChangedListener(testlister);
                        }
                    }
                });
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_test;
            }
        };
        listView.setAdapter(adapter);
        UIUtil.initRecyclerView(listView, 2);
    }

    private void initListView() {
        madapter = new CommonListAdapter<TestBean>(this, data, R.layout.item_test) {
            @Override
            public void convert(ViewHolder holder, TestBean item, int position) {
                EditText et = holder.getView(R.id.testTv);
                Testlister testlister = new Testlister(position, et);
                // Focus is requested 100 ms after binding the last row, so after a fourth row is
                // added focus lands on index 3.
                if (position == TestActivity.this.data.size() - 1) {
                    et.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            et.requestFocus();
                        }
                    }, 100);
                }
                // ListView reuses row views, so a recycled field can still carry the watcher from
                // its previous position; removing it before setText stops that old watcher from
                // rewriting data with the new row's text.
                Object oldLister = et.getTag(R.id.testTv);
                if (oldLister instanceof TextWatcher) {
                    et.removeTextChangedListener((TextWatcher) oldLister);
                }
                et.setText(item.getName());
                // The tag holds the current watcher so the next bind of this view can find and
                // remove it.
                et.setTag(R.id.testTv, testlister);
                // A reused field that already has focus gets no focus-change callback, so its
                // watcher is attached here directly.
                if (et.hasFocus()) {
                    et.addTextChangedListener(testlister);
                }
                et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            et.addTextChangedListener(testlister);
                        } else {
                            et.removeTextChangedListener(testlister);
                        }
                    }
                });
            }
        };
        mlistView.setAdapter(madapter);

    }

    //显示软键盘
    public static void showOrHide(Context context, View view) {
        // SHOW_FORCED asks the input method to show the keyboard for the given view.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Text watcher tied to one row position; only afterTextChanged does any work.
     */
    class Testlister implements TextWatcher {

        int position;
        EditText editText;

        public Testlister(int position, EditText editText) {
            this.position = position;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every bean is rewritten on each edit: with three beans of age 2 and "ab" typed in
            // row 1, the names become "2>>>", "2ab" and "2>>>".
            for (int i = 0; i < data.size(); i++) {
                TestBean testBean = data.get(i);
                if (position == i) {
                    testBean.setName(testBean.getAge() + s.toString());
                } else {
                    testBean.setName(testBean.getAge() + ">>>");
                }
            }
        }
    }

    /**
     * Row model whose age becomes the prefix that afterTextChanged puts in front of each name.
     */
    class TestBean {
        String name;
        int age;

        public TestBean(int age) {
            this.age = age;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }
    }
}
