/*
 * Shows a single excellent work. initViews sets the title and calls loadData, which posts the
 * "mpid" extra to the product-detail endpoint. The callback parses the reply into
 * excellenceWorkBean and passes it to setData, which fills the image, name, company, author line,
 * specialty tag and HTML description. excellenceWorkBean is the state the callback and setData
 * share, so setData may only run after a parse that returned a bean.
 */
package com.galretra.technologyart.door.member;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.AppCompatImageView;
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
import com.galretra.technologyart.bean.door.ExcellenceWorkBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;

import java.util.Map;

public class ExcellenceWorksDetailsActivity extends BaseActivity {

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
    @BindView(R.id.companyName)
    TextView companyName;

    /**
     * Holds the parsed reply. It stays null until the detail request succeeds, and setData reads
     * it without null checks.
     */
    private ExcellenceWorkBean excellenceWorkBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_excellence_work_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("优秀作品");
        loadData();
    }

    /**
     * The only request parameter is the "mpid" extra from the starting intent, the key
     * ExcellenceWorksItemClickListener puts there.
     */
    private void loadData() {
        Map<String, String> pa = new ArrayMap<>();
        pa.put("mpid", getIntent().getStringExtra("mpid"));
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.showProductDetail(), pa, mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String data) {
                // If parsing yields null, nothing is drawn and the views keep whatever the layout
                // gave them.
                excellenceWorkBean = JSON.parseObject(data, ExcellenceWorkBean.class);
                if (excellenceWorkBean != null){
                    setData();
                }
            }
        });
    }

    private void setData() {
        // The image URL is the file prefix ADDRESS_FILE joined with the bean's relative productImg
        // path.
        GlideUtil.loadImgFitCenter(mContext, HttpUrlConfig.ADDRESS_FILE + excellenceWorkBean.getProductImg(), workImg);
        setTextString(nameTv, excellenceWorkBean.getTitle());
        companyName.setVisibility(View.VISIBLE);
        setTextString(companyName, excellenceWorkBean.getCompanyName());
        // Author and release date share one line, separated by four spaces and followed by 发布, so
        // author A and date D render as "A    D发布".
        setTextString(authTv, excellenceWorkBean.getAuthor() + "    " + excellenceWorkBean.getReleaseDate() + "发布");
        setTextString(tagTv, excellenceWorkBean.getSpecialtytypename());
        // A null or empty description leaves zpjjTv untouched. Otherwise the HTML is rendered with
        // MImageGetter resolving img tags and DetailTagHandler receiving tags Html does not handle
        // itself.
        if (!TextUtils.isEmpty(excellenceWorkBean.getDescription())) {
            zpjjTv.setText(Html.fromHtml(excellenceWorkBean.getDescription(), new MImageGetter(mContext, zpjjTv), new DetailTagHandler(mContext)));
        }
    }

}
