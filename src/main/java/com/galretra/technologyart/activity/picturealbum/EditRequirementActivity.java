/*
 * Shows the requirements of one call for submissions, read from a MyPictureAlbumBean passed in the
 * launching intent under "bean". initViews reads the bean, then intView formats each field into
 * its bound TextView, renders the HTML requirements text and loads the promotional image.
 */
package com.galretra.technologyart.activity.picturealbum;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.MyPictureAlbumBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * @description 入编要求
 */
public class EditRequirementActivity extends BaseActivity {
    @BindView(R.id.createtime)
    TextView createtime;
    @BindView(R.id.deadline)
    TextView deadline;
    @BindView(R.id.paintcontenttype)
    TextView paintcontenttype;
    @BindView(R.id.layoutcostper)
    TextView layoutcostper;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.lianxi)
    TextView lianxi;
    @BindView(R.id.requirements)
    TextView requirements;
    @BindView(R.id.painttitle)
    TextView painttitle;
    @BindView(R.id.entrance_image)
    RadiusImageView entrance_image;
    /**
     * Replaced in initViews by the intent extra before any field is read.
     */
    MyPictureAlbumBean myPictureAlbum=new MyPictureAlbumBean();

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_requirement;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("入编要求");
        myPictureAlbum= (MyPictureAlbumBean) getIntent().getSerializableExtra("bean");
        intView();
    }

    /**
     * 填充数据
     */
    private void intView() {
        painttitle.setText(myPictureAlbum.getPainttitle()+"征集");
        createtime.setText(myPictureAlbum.getCreatetime());
        deadline.setText(myPictureAlbum.getDeadline());
        paintcontenttype.setText(myPictureAlbum.getPaintcontenttype());
        // Fields are joined with fixed labels, e.g. a cost of 200 and postcode 100000 show as
        // "￥200/版" and "…   (邮编：100000)"; a null getter value appears as the text null.
        layoutcostper.setText("￥"+myPictureAlbum.getLayoutcostper()+"/版");
        address.setText(myPictureAlbum.getAddress()+"   (邮编："+myPictureAlbum.getPostcode()+")");
        lianxi.setText(myPictureAlbum.getLinkmanname()+"；"+myPictureAlbum.getLinkmantel()+"；"+myPictureAlbum.getLinkmanemail()+"。");
        // The requirements HTML is parsed with MImageGetter supplying embedded images and
        // DetailTagHandler handling tags that Html.fromHtml does not handle itself.
        requirements.setText(Html.fromHtml(myPictureAlbum.getRequirements(), new MImageGetter(EditRequirementActivity.this,requirements), new DetailTagHandler(EditRequirementActivity.this)));
        // The bean's picture path is appended to ADDRESS_FILE to form the image URL.
        GlideUtil.loadImgPic(this, HttpUrlConfig.ADDRESS_FILE+myPictureAlbum.getPublicitypicturesurl(),entrance_image);
    }
}
