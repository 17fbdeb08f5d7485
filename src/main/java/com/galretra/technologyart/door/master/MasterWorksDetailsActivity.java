/*
 * Shows the details of one master work. initViews sets the title and calls loadData, which posts
 * the worksid intent extra, set by MasterDetailsActivity's item click, to the work-info endpoint.
 * The response is parsed with fastjson into mMasterWorkBean, and only a non-null result reaches
 * setData, which fills the image, name, author line, specialty tag and HTML description.
 */
package com.galretra.technologyart.door.master;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.AppCompatImageView;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.door.MasterWorkBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;

import java.util.Map;

public class MasterWorksDetailsActivity extends BaseActivity {

    @BindView(R.id.workImg)
    AppCompatImageView workImg;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.authTv)
    TextView authTv;
    @BindView(R.id.tagTv)
    TextView tagTv;
    @BindView(R.id.zpjjTv)
    TextView zpjjTv;

    /**
     * Null until the response is parsed; setData reads it without further null checks.
     */
    private MasterWorkBean mMasterWorkBean;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("大师作品");
        loadData();
    }

    private void loadData() {
        Map<String, String> map = new ArrayMap<>();
        map.put("worksid", getIntent().getStringExtra("worksid"));
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getMasterWorkInfo(), map, mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String result) {
                mMasterWorkBean = JSON.parseObject(result, MasterWorkBean.class);
                if (mMasterWorkBean != null) {
                    setData();
                }
            }
        });
    }

    private void setData() {

        // The image is requested without checking filepath, with the relative path appended to the
        // ADDRESS_FILE base.
        GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + mMasterWorkBean.getFilepath(), workImg);
        setTextString(nameTv, mMasterWorkBean.getWorksname());
        setTextString(authTv, mMasterWorkBean.getCopyrightowner() + "    " + mMasterWorkBean.getPublishtime() + "发布");
        setTextString(tagTv, mMasterWorkBean.getSpecialtytypename());

        // Only a non-empty description is rendered as HTML, with MImageGetter resolving embedded
        // images for zpjjTv and DetailTagHandler receiving the tags Html leaves unhandled.
        if (!TextUtils.isEmpty(mMasterWorkBean.getWorksdesc()))
            zpjjTv.setText(Html.fromHtml(mMasterWorkBean.getWorksdesc(), new MImageGetter(mContext, zpjjTv), new DetailTagHandler(mContext)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_excellence_work_details;
    }

}
