/*
 * Edits one exhibit entry in ExhibitionSignUpActivity's shared static opusBeanList, either
 * appending a new OpusBean or overwriting the one at the "position" intent extra. initViews sets
 * up the base class's single-picture selector, then initData fills the form and image when an
 * existing entry is being edited. Tapping the category text opens SelectCategoryActivity, and the
 * chosen category comes back as a CategoryEvent on the main thread through EventBus. The activity
 * stays registered from initViews until onDestroy. Saving checks every field, sets the sign-up
 * screen's isLoad flag and finishes without any network call.
 */
package com.galretra.technologyart.activity.exhibition;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.bean.OpusBean;
import com.galretra.technologyart.bean.event.CategoryEvent;
import com.galretra.technologyart.bean.exhibition.ChildBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddExhibitsActivity extends BasePictureSelectActivity {


    @BindView(R.id.titlebar_right)
    TextView titlebarRight;
    @BindView(R.id.zpmcEt)
    EditText zpmcEt;
    @BindView(R.id.xzplTv)
    TextView xzplTv;
    @BindView(R.id.zuozheEt)
    EditText zuozheEt;
    @BindView(R.id.zwbzMlet)
    MultiLineEditText zwbzMlet;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    /**
     * Index into ExhibitionSignUpActivity.opusBeanList; -1, the default when the extra is absent,
     * means a new entry is being added.
     */
    private int position;
    /**
     * The current category selection, passed to SelectCategoryActivity so it can show what is
     * already chosen; setCategoryData replaces the whole list.
     */
    private List<ChildBean> childBeanList = new ArrayList<>();
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Set from the edited bean or from the chosen category, and copied into the bean on save; it
     * stays null for a new entry until a category is picked.
     */
    private String workspecialtytypeid;  // 品类ID

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_exhibits;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        position = getIntent().getIntExtra("position", -1);
        initTitleView("添加产品");
        titlebarRight.setText(getString(R.string.save));
        titlebarRight.setVisibility(View.VISIBLE);

        // These base-class settings (one image, no extra padding, one picture grid) are assigned
        // before super.initViews so that call sees them. initData then reads entry 100 of dataMap
        // and adapterMap, so it must run after the base call.
        maxSelect = 1;
        padding2 = 0;
        recyclerViewList.add(recyclerView1);

        super.initViews(savedInstanceState);

        initData();
    }

    @OnClick({R.id.titlebar_right, R.id.xzplTv})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.titlebar_right:
                validate();
                break;
            case R.id.xzplTv:
                bundle = new Bundle();
                bundle.putInt("code", 2);
                bundle.putString("exhibitionid", getIntent().getStringExtra("exhibitionid"));
                bundle.putSerializable("bean", (Serializable) childBeanList);
                goNewActivity(SelectCategoryActivity.class, bundle);
                break;

        }
    }

    private void initData() {
        if (position != -1) {
            OpusBean opusBean = ExhibitionSignUpActivity.opusBeanList.get(position);

            workspecialtytypeid = opusBean.getWorkspecialtytypeid();
            zpmcEt.setText(opusBean.getWorkname());
            xzplTv.setText(opusBean.getSpecialtytypename());
            zuozheEt.setText(opusBean.getWorkauthor());
            if (opusBean.getWorkintro() != null) {
                // Only the first 120 characters are loaded, so a 150-character intro shows
                // characters 0 to 119, and saving writes back that shortened text.
                if (opusBean.getWorkintro().length() > 120) {
                    zwbzMlet.setContentText(opusBean.getWorkintro().substring(0, 120));
                } else {
                    zwbzMlet.setContentText(opusBean.getWorkintro());
                }
            }

            // An empty local image path means the picture is on the server, so its URL is built
            // from HttpUrlConfig.ADDRESS_FILE plus the stored file path.
            if (TextUtils.isEmpty(opusBean.getWorkimgurl())) {
                mediaList.add(new LocalMedia(HttpUrlConfig.ADDRESS_FILE + opusBean.getFilepath(), 0, 1, null));
            } else {
                mediaList.add(new LocalMedia(opusBean.getWorkimgurl(), 0, 1, null));
            }
            dataMap.get(100).addAll(mediaList);
            adapterMap.get(100).notifyDataSetChanged();


            // Seeds the selection so the category screen opens with the existing category already
            // chosen.
            childBeanList.add(new ChildBean(opusBean.getWorkspecialtytypeid(), opusBean.getSpecialtytypename()));

        }
    }


    private void validate() {

        if (TextUtils.isEmpty(zpmcEt.getText())) {
            showToast("请输入产品名称");
            return;
        }
        if (TextUtils.isEmpty(xzplTv.getText())) {
            showToast("请选择品类");
            return;
        }
        if (TextUtils.isEmpty(zuozheEt.getText())) {
            showToast("请输入作者");
            return;
        }
        if (TextUtils.isEmpty(zwbzMlet.getContentText())) {
            showToast("请输入产品简介");
            return;
        }
        List<LocalMedia> list = dataMap.get(100);
        if (list.size() < 1) {
            showToast("请添加产品图片");
            return;
        }

        // Set before the list changes so ExhibitionSignUpActivity can tell that its list was
        // modified.
        ExhibitionSignUpActivity.isLoad = true;
        OpusBean opusBean;
        if (position == -1) {
            opusBean = new OpusBean();

            opusBean.setWorkname(zpmcEt.getText().toString());
            opusBean.setSpecialtytypename(xzplTv.getText().toString());
            opusBean.setWorkauthor(zuozheEt.getText().toString());
            opusBean.setWorkintro(zwbzMlet.getContentText());
            // Only a local path is stored as workimgurl. A path starting with "http" is the
            // existing server image, so the bean keeps its previous image fields.
            if (!list.get(0).getPath().startsWith("http")) {
                opusBean.setWorkimgurl(list.get(0).getPath());
            }
            opusBean.setWorkspecialtytypeid(workspecialtytypeid);

            ExhibitionSignUpActivity.opusBeanList.add(opusBean);


        } else {
            // Editing changes the bean in place in the shared list, so position must still point
            // to the same bean it did when initData ran.
            ExhibitionSignUpActivity.opusBeanList.get(position).setWorkname(zpmcEt.getText().toString());
            ExhibitionSignUpActivity.opusBeanList.get(position).setSpecialtytypename(xzplTv.getText().toString());
            ExhibitionSignUpActivity.opusBeanList.get(position).setWorkauthor(zuozheEt.getText().toString());
            ExhibitionSignUpActivity.opusBeanList.get(position).setWorkintro(zwbzMlet.getContentText());
            if (!list.get(0).getPath().startsWith("http")) {
                ExhibitionSignUpActivity.opusBeanList.get(position).setWorkimgurl(list.get(0).getPath());
            }
            ExhibitionSignUpActivity.opusBeanList.get(position).setWorkspecialtytypeid(workspecialtytypeid);


        }
        finish();

    }

    /**
     * 接收品类选择传过来的品类数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCategoryData(CategoryEvent categoryEvent) {
        // Only events with code 2 are handled, the code this screen sends in its request bundle.
        // The first child bean supplies both the displayed name and the ID.
        if (categoryEvent != null && categoryEvent.getChildBeans() != null) {
            switch (categoryEvent.getCode()) {
                case 2:
                    childBeanList = categoryEvent.getChildBeans();
                    xzplTv.setText(childBeanList.get(0).getSpecialtytypename());
                    workspecialtytypeid = childBeanList.get(0).getSpecialtytypeid();
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Pairs with the register call in initViews, so EventBus keeps no reference to a destroyed
        // activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
