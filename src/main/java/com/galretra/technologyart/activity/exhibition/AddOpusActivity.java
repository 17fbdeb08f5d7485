/*
 * Adds, edits or displays a product for an exhibition application and saves it straight to the
 * server. The "title" extra picks the mode. "查看产品" shows the intent's OpusBean read-only without
 * the base picture-selector setup, "修改产品" preloads its image and category for editing, and any
 * other title starts from an empty bean. Category choice goes through SelectCategoryActivity and
 * comes back as an EventBus CategoryEvent while the activity is registered, between initViews and
 * onDestroy. validate copies the form into opusBean and calls subData, which posts the bean as
 * JSON and attaches the image file only when it is local.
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

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.request.PostRequest;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.bean.OpusBean;
import com.galretra.technologyart.bean.event.CategoryEvent;
import com.galretra.technologyart.bean.exhibition.ChildBean;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddOpusActivity extends BasePictureSelectActivity {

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
    @BindView(R.id.zpjjTv)
    TextView zpjjTv;
    @BindView(R.id.tjzptpTv)
    TextView tjzptpTv;
    private String title;
    private String exhibitionid;
    /**
     * Path of the first selected picture; validate records it and subData reads it to decide
     * whether to upload a file.
     */
    private String imgpath;
    private String userid;
    private String assistid;
    private String exhibitionapplyid;
    private List<ChildBean> childBeanList = new ArrayList<>();
    /**
     * The bean that is serialised and sent. It comes from the "bean" extra, or initData creates it
     * empty when the extra is absent, so it is non-null by the time validate or setCategoryData
     * use it.
     */
    private OpusBean opusBean;
    private boolean isModify;
    private List<LocalMedia> mediaList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_exhibits;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        maxSelect = 1;
        padding2 = 0;
        EventBus.getDefault().register(this);
        title = getIntent().getStringExtra("title");
        exhibitionid = getIntent().getStringExtra("exhibitionid");
        userid = getIntent().getStringExtra("userid");
        exhibitionapplyid = getIntent().getStringExtra("exhibitionapplyid");
        assistid = getIntent().getStringExtra("assistid");
        opusBean = (OpusBean) getIntent().getSerializableExtra("bean");
        if (opusBean != null) {
            isModify = true;
            // An existing product's thumbnail is shown from the server, at
            // HttpUrlConfig.ADDRESS_FILE plus its thumbnail path.
            mediaList.add(new LocalMedia(HttpUrlConfig.ADDRESS_FILE + opusBean.getThumbpath(), 0, 1, null));
        }
        recyclerViewList.add(recyclerView1);

        // View mode fills dataList directly and calls initPicture instead of the base initViews,
        // then disables the form.
        if ("查看产品".equals(title)) {
            dataList.add(mediaList);
            initPicture();
            setEnable(false);
        } else {
            super.initViews(savedInstanceState);
            setEnable(true);
        }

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
                bundle.putString("exhibitionid", exhibitionid);
                bundle.putSerializable("bean", (Serializable) childBeanList);
                goNewActivity(SelectCategoryActivity.class, bundle);
                break;

        }
    }

    private void initData() {
        initTitleView(title);
        titlebarRight.setText(getString(R.string.save));
        if (opusBean != null) {
            zpmcEt.setText(opusBean.getWorkname());
            xzplTv.setText(opusBean.getSpecialtytypename());
            zuozheEt.setText(opusBean.getWorkauthor());
            // zpjjTv holds the full intro for read-only display, while the editable field gets at
            // most 120 characters, so a 200-character intro is cut to its first 120 there.
            zpjjTv.setText(opusBean.getWorkintro());
            if (opusBean.getWorkintro() != null) {
                if (opusBean.getWorkintro().length() > 120) {
                    zwbzMlet.setContentText(opusBean.getWorkintro().substring(0, 120));
                } else {
                    zwbzMlet.setContentText(opusBean.getWorkintro());
                }
            }
            // Only edit mode loads the image into the editable grid (entry 100) and seeds the
            // category selection; view mode already shows the image through dataList.
            if ("修改产品".equals(title)) {
                dataMap.get(100).addAll(mediaList);
                adapterMap.get(100).notifyDataSetChanged();
                childBeanList.add(new ChildBean(opusBean.getWorkspecialtytypeid(), opusBean.getSpecialtytypename()));
            }
        } else {
            opusBean = new OpusBean();
        }

    }

    /**
     * Switches between the editable layout, with the save action and multi-line intro visible, and
     * the read-only one, which shows the plain intro text instead. The three text inputs are
     * enabled or disabled to match.
     */
    private void setEnable(boolean enable) {
        if (enable) {
            titlebarRight.setVisibility(View.VISIBLE);
            zwbzMlet.setVisibility(View.VISIBLE);
            titlebarRight.setVisibility(View.VISIBLE);
            zpjjTv.setVisibility(View.GONE);
            tjzptpTv.setText("添加产品图片");

        } else {
            titlebarRight.setVisibility(View.GONE);
            zwbzMlet.setVisibility(View.GONE);
            zpjjTv.setVisibility(View.VISIBLE);
            titlebarRight.setVisibility(View.GONE);
            tjzptpTv.setText("产品图片");
        }
        zpmcEt.setEnabled(enable);
        xzplTv.setEnabled(enable);
        zuozheEt.setEnabled(enable);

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
        // The first picture's path is kept for subData, and the bean's image URL is set to it even
        // when it is a server URL.
        imgpath = list.get(0).getPath();
        opusBean.setWorkname(zpmcEt.getText().toString());
        opusBean.setSpecialtytypename(xzplTv.getText().toString());
        opusBean.setWorkauthor(zuozheEt.getText().toString());
        opusBean.setWorkintro(zwbzMlet.getContentText());
        opusBean.setWorkimgurl(list.get(0).getPath());

        subData();

    }

    private void subData() {

        Map<String, String> map = new HashMap<>();

        opusBean.setAssistid(assistid);
        opusBean.setExhibitionid(exhibitionid);
        opusBean.setUserid(userid);
        opusBean.setExhibitionapplyid(exhibitionapplyid);

        // hasfile is "1" when the picture is a local file, which is attached below, and "0" when
        // the path starts with "http" and points to an image already on the server.
        if (!imgpath.startsWith("http")) {
            opusBean.setHasfile("1");
        } else {
            opusBean.setHasfile("0");
        }
        // userid is sent only when it is non-empty.
        if (!TextUtils.isEmpty(userid)) {
            map.put("userid", userid);
        }
        // The whole bean is sent as one JSON string under worksdatalist, so the field names follow
        // fastjson's serialisation of OpusBean.
        map.put("worksdatalist", JSON.toJSONString(opusBean));

        PostRequest<String> request = HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getModifyWorks(), map, mContext);
        if (!imgpath.startsWith("http")) {
            request.params("work_file", new File(imgpath));
        }
        // Only the success path is overridden here: it flags the list screen to reload, shows a
        // toast and closes this screen.
        request.execute(new MyStrCallback(this) {
            @Override
            public void parseJsonData(String s) {
                OpusListActivity.isLoad = true;
                AddOpusActivity.this.showToast("保存成功");
                AddOpusActivity.this.finish();
            }
        });
    }


    /**
     * 接收品类选择传过来的品类数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCategoryData(CategoryEvent categoryEvent) {
        if (categoryEvent != null && categoryEvent.getChildBeans() != null) {
            switch (categoryEvent.getCode()) {
                case 2:
                    // Replaces the selection and writes the first category's ID straight into
                    // opusBean; only events with code 2 are handled.
                    childBeanList = categoryEvent.getChildBeans();
                    xzplTv.setText(childBeanList.get(0).getSpecialtytypename());
                    opusBean.setWorkspecialtytypeid(childBeanList.get(0).getSpecialtytypeid());
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Pairs with the register call in initViews.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
