/*
 * Shows one leader's profile from the BossBean passed as the "bean" Intent extra. initViews stores
 * the bean and calls setData. setData fixes the visibility of the divider, post line and jianjie
 * views, then loads the photo, sets the name and bracketed post, and renders the introduce HTML.
 */
package com.galretra.technologyart.door.aboutUs;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.door.BossBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.Map;

public class BossDetailsActivity extends BaseActivity {
    @BindView(R.id.bossImg)
    RadiusImageView bossImg;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.postTv)
    TextView postTv;
    @BindView(R.id.introduceTv)
    TextView introduceTv;
    @BindView(R.id.jianjieTip)
    TextView jianjieTip;
    @BindView(R.id.jianjie)
    TextView jianjie;

    private BossBean bossBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_boss_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("协会领导");
        // setData reads bossBean straight away, so the extra is required and must be a BossBean.
        bossBean = (BossBean) getIntent().getSerializableExtra("bean");
        setData();
    }

    private void loadData() {

        Map<String, String> body = new ArrayMap<>();
        body.put("bossid", bossBean.getBoosid());

        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getNewsInforInfo(), body, mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String response) {

                BossBean bean = JSON.parseObject(response, BossBean.class);
                if (bean != null) {
                    setData();
                }
            }
        });
    }

    private void setData() {
        // Visibility is set on every call: the divider and the jianjie pair are hidden and the
        // post line is shown.
        findViewById(R.id.viewLine).setVisibility(View.GONE);
        findViewById(R.id.postTv).setVisibility(View.VISIBLE);
        jianjie.setVisibility(View.GONE);
        jianjieTip.setVisibility(View.GONE);

        // The image URL is ADDRESS_FILE followed directly by filepath, with no separator added.
        GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + bossBean.getFilepath(), bossImg);
        setTextString(nameTv, bossBean.getName());
        // The post is wrapped in full-width brackets; for example, "X" shows as "（X）" and a null
        // post shows as "（null）".
        setTextString(postTv, "（" + bossBean.getPost() + "）");

        // Without an introduction, introduceTv keeps its layout text.
        if (!TextUtils.isEmpty(bossBean.getIntroduce())) {
            introduceTv.setText(Html.fromHtml(bossBean.getIntroduce(), new MImageGetter(mContext, introduceTv), new DetailTagHandler(mContext)));
        }
    }

}
