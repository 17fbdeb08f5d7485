/*
 * Shows one master's profile screen. initViews sets the title and calls loadData, which posts the
 * masterid intent extra to the master-info endpoint. The response text arrives in parseJsonData,
 * which parses it into mMasterBean with fastjson and calls setData only when the result is
 * non-null, so views are filled only after the response arrives. setData fills the portrait, name,
 * summary line and HTML description, and builds a three-column works grid only when the master has
 * works. Tapping a work opens MasterWorksDetailsActivity with that work's worksid, the same extra
 * key that activity reads.
 */
package com.galretra.technologyart.door.master;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.Utils.UIUtil;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.base.BaseRecyclerAdapter;
import com.galretra.technologyart.base.RecyclerViewHolder;
import com.galretra.technologyart.bean.door.MasterBean;
import com.galretra.technologyart.bean.door.MasterWorkBean;
import com.galretra.technologyart.constants.CommConstant;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.mainmenu.ScreenUtil;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.Map;

public class MasterDetailsActivity extends BaseActivity {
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
    @BindView(R.id.excellenceWorksRecyclerView)
    RecyclerView excellenceWorksRecyclerView;
    @BindView(R.id.dbzp)
    TextView dbzp;

    /**
     * Stays null until parseJsonData succeeds; setData and the item click listener both read it,
     * so neither may run before the response has been parsed.
     */
    private MasterBean mMasterBean;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("大师详情");
        loadData();
    }


    private void loadData() {
        Map<String, String> map = new ArrayMap<>();
        // If the launching screen supplied no masterid extra, getStringExtra returns null and that
        // null goes into the request map.
        map.put("masterid", getIntent().getStringExtra("masterid"));
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getMasterInfo(), map, mContext).execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String result) {
                mMasterBean = JSON.parseObject(result, MasterBean.class);
                // A null parse result skips setData, leaving every view as the layout defines it.
                if (mMasterBean != null) {
                    setData();
                }
            }
        });
    }
    private void setData() {
        // Only the first file in the list is used as the portrait, with its relative filepath
        // appended to the ADDRESS_FILE base; a null or empty list leaves bossImg untouched.
        if (mMasterBean.getFileList() != null && mMasterBean.getFileList().size() > 0) {
            GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + mMasterBean.getFileList().get(0).getFilepath(), bossImg);
        }

        setTextString(nameTv, mMasterBean.getMastername());
        // The summary is built in order: the sex text from CommConstant, a space, the birthdate
        // plus a birth suffix only when a birthdate is present, then the province when division is
        // empty or else the division wrapped in an ordinal prefix and suffix, then masterlevel
        // with no separator, a space, and the company name if present. For example, with an empty
        // birthdate and an empty division the line reads sex, space, province, masterlevel, space,
        // company.
        setTextString(introduceTv, CommConstant.getSexStr(mMasterBean.getSex()) + " " + (TextUtils.isEmpty(mMasterBean.getBirthdate()) ? "" : mMasterBean.getBirthdate() + "出生 ") + (TextUtils.isEmpty(mMasterBean.getDivision()) ? mMasterBean.getProvince() : "第" + mMasterBean.getDivision() + "届") + mMasterBean.getMasterlevel()+" "+(!TextUtils.isEmpty(mMasterBean.getCompanyname())?mMasterBean.getCompanyname():""));

        // The grid is set up only for a non-empty list; with no works, dbzp and the RecyclerView
        // keep whatever visibility the layout gives them.
        if (mMasterBean.getWorkList().size() > 0) {
            initExcellenceWorks();
        }
        // The description is HTML: MImageGetter resolves embedded images for jianjie, and
        // DetailTagHandler receives the tags Html does not handle itself. An empty description
        // leaves jianjie unchanged.
        if (!TextUtils.isEmpty(mMasterBean.getMasterdesc()))
            jianjie.setText(Html.fromHtml(mMasterBean.getMasterdesc(), new MImageGetter(mContext, jianjie), new DetailTagHandler(mContext)));
    }

    private void initExcellenceWorks() {
        dbzp.setVisibility(View.VISIBLE);
        excellenceWorksRecyclerView.setVisibility(View.VISIBLE);
        // Sets up a three-column grid with 5dp spacing converted to pixels; the width this returns
        // is applied to every work image in bindData.
        int oneThirdtWidth = UIUtil.init10GridRecyclerView(excellenceWorksRecyclerView, 3, ScreenUtil.dip2px(5F));
        BaseRecyclerAdapter<MasterWorkBean> mAdapter = new BaseRecyclerAdapter<MasterWorkBean>(mMasterBean.getWorkList()) {

            @Override
            public void bindData(RecyclerViewHolder holder, int viewType, MasterWorkBean item) {
                ImageView workImg = (ImageView) holder.findViewById(R.id.workImg);
                ViewGroup.LayoutParams layoutParams = workImg.getLayoutParams();
                // The item layout's width is replaced on each bind, so every work image gets the
                // same grid width.
                layoutParams.width = oneThirdtWidth;
                workImg.setLayoutParams(layoutParams);
                // Items without a filepath skip the image request.
                if (!TextUtils.isEmpty(item.getFilepath()))
                    GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + item.getFilepath(), workImg);

                holder.text(R.id.workName, item.getWorksname());
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_details_excellence_works;
            }
        };
        excellenceWorksRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Bundle bundle=new Bundle();
                // pos indexes the same list the adapter was built from, so it maps directly to the
                // tapped work.
                bundle.putString("worksid",mMasterBean.getWorkList().get(pos).getWorksid());
                goNewActivity(MasterWorksDetailsActivity.class,bundle);
            }
        });

    }


    @Override
    public int getLayoutId() {
        // This layout must contain every id that MasterDetailsActivity_ViewBinding looks up, or
        // binding fails.
        return R.layout.activity_boss_details;
    }


}
