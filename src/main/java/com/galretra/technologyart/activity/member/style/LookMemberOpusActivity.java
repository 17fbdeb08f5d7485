/*
 * Shows one saved opus of the member style, read-only, taken from the shared static
 * MyMemberStyleActivity.mMemberPersonalStyleBean at the index passed in the "position" extra.
 * initViews reads that index and sets base-class picture fields. It then registers recyclerView1
 * and calls super.initViews before initData. initData copies the product's text into the views and
 * shows the English block only when the bean's flag is "1". Finally it appends exactly one image
 * item to the base-class list and adapter stored under key 100.
 */
package com.galretra.technologyart.activity.member.style;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.entity.LocalMedia;
import com.galretra.technologyart.R;
import com.galretra.technologyart.base.BasePictureSelectActivity;
import com.galretra.technologyart.bean.AnnexLocalMedia;
import com.galretra.technologyart.bean.door.StyleProductBean;
import com.galretra.technologyart.network.HttpUrlConfig;

import java.util.ArrayList;
import java.util.List;

public class LookMemberOpusActivity extends BasePictureSelectActivity{

    @BindView(R.id.tjzptpTv)
    TextView tjzptpTv;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.zpmcEt)
    EditText zpmcEt;
    @BindView(R.id.xzplTv)
    TextView xzplTv;
    @BindView(R.id.zzxmEt)
    EditText zzxmEt;
    @BindView(R.id.sexTv)
    TextView sexTv;
    @BindView(R.id.csnyTv)
    TextView csnyTv;
    @BindView(R.id.zzdwEt)
    EditText zzdwEt;
    @BindView(R.id.fbrqTv)
    TextView fbrqTv;
    @BindView(R.id.zpjsTv)
    TextView zpjsTv;

    @BindView(R.id.zpmcEnglishEt)
    EditText zpmcEnglishEt;
    @BindView(R.id.zzxmEnglishEt)
    EditText zzxmEnglishEt;
    @BindView(R.id.zzdwEnglishEt)
    EditText zzdwEnglishEt;
    @BindView(R.id.zpywjsTv)
    TextView zpywjsTv;
    @BindView(R.id.opusEnglishLayout)
    LinearLayout opusEnglishLayout;
    /**
     * Holds the single media item built in initData before it is appended to the base-class list
     * under key 100.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Index into the shared bean's product list. It is -1 when the intent lacks the extra, and
     * then the list lookup in initData throws IndexOutOfBoundsException.
     */
    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_member_opus;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("作品介绍");
        position = getIntent().getIntExtra("position", -1);
        // These base-class fields and recyclerViewList are filled before super.initViews runs, and
        // initData comes last because it needs dataMap and adapterMap entries for key 100 to
        // exist.
        maxSelect = - 1;
        padding2 = 0;
        recyclerViewList.add(recyclerView1);
        super.initViews(savedInstanceState);
        initData();
    }

    private void initData() {
        // Uses "1".equals, so a null or any other flag value leaves the English layout at its
        // layout-file visibility.
        if ("1".equals(MyMemberStyleActivity.mMemberPersonalStyleBean.getIsshowEn())) {
            opusEnglishLayout.setVisibility(View.VISIBLE);
        }
        StyleProductBean styleProductBean = MyMemberStyleActivity.mMemberPersonalStyleBean.getProducts().get(position);
        setEtTextWu(zpmcEt, styleProductBean.getTitle());
        setEtTextWu(zzxmEt, styleProductBean.getAuthor());
        setEtTextWu(zzdwEt, styleProductBean.getCompanyName());
        setTextString(xzplTv, styleProductBean.getSpecialtytypename());
        setTextString(csnyTv, styleProductBean.getBirthday());
        setTextString(sexTv, styleProductBean.getGendertxt());
        setTextString(fbrqTv, styleProductBean.getReleaseDate());
        setTextString(zpjsTv, styleProductBean.getDescription());
        // The flag is checked again so the English fields are filled only when their layout was
        // made visible above.
        if ("1".equals(MyMemberStyleActivity.mMemberPersonalStyleBean.getIsshowEn())) {
            setEtTextWu(zpmcEnglishEt, styleProductBean.getTitleEn());
            setEtTextWu(zzxmEnglishEt, styleProductBean.getAuthorEn());
            setEtTextWu(zzdwEnglishEt, styleProductBean.getCompanyNameEn());
            setTextString(zpywjsTv, styleProductBean.getDescriptionEn());
        }
        // TextUtils.isEmpty is true for both null and "". With no local path, the image comes from
        // the server: ADDRESS_FILE joined with productImg, wrapped as AnnexLocalMedia carrying
        // personalProductId. Otherwise the local file path is used.
        if (TextUtils.isEmpty(styleProductBean.getNativeProductImgPath())) {
            LocalMedia localMedia = new AnnexLocalMedia(HttpUrlConfig.ADDRESS_FILE + styleProductBean.getProductImg(), 0L, 1,
                    null, styleProductBean.getPersonalProductId());
            mediaList.add(localMedia);
        } else {
            mediaList.add(new LocalMedia(styleProductBean.getNativeProductImgPath(), 0L, 1, null));
        }
        // Appends to whatever list already sits under key 100 rather than replacing it, then
        // refreshes that whole adapter.
        dataMap.get(100).addAll(mediaList);
        adapterMap.get(100).notifyDataSetChanged();
    }

    @Override
    protected boolean isMultipleInput() {
        return true;
    }
}
