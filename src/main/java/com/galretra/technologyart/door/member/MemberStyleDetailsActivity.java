/*
 * Shows one member's style detail: a photo, the name, an intro, an HTML introduction and a grid of
 * works. The caller passes the isgroupmember and psid extras. getLayoutId reads isGroup and picks
 * the layout, initViews posts psid to the detail endpoint, and the parsed MemberStyleBean feeds
 * setData. setData fills the views and, when works exist, builds a three-column grid whose item
 * taps open ExcellenceWorksDetailsActivity with the work's mpid.
 */
package com.galretra.technologyart.door.member;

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
import com.galretra.technologyart.bean.door.BossBean;
import com.galretra.technologyart.bean.door.MemberStyleBean;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.mainmenu.ScreenUtil;

import java.util.Map;

public class MemberStyleDetailsActivity extends BaseActivity {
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
     * Set only after a response parses; setData and the works click listener both read it.
     */
    private MemberStyleBean memberStyleBean;
    private BossBean bossBean;
    /**
     * Set in getLayoutId; setData reads it to choose image scaling, so it assumes getLayoutId has
     * already run.
     */
    private boolean isGroup;

    @Override
    public int getLayoutId() {
        // A missing extra defaults to false, which selects the individual-member layout.
        isGroup=getIntent().getBooleanExtra("isgroupmember",false);
        if(isGroup){
            return R.layout.group_member_style_details;
        }
        return R.layout.activity_boss_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("会员风采");
        loadData();
    }

    private void loadData() {
        Map<String,String> map=new ArrayMap<>();
        // A missing psid extra puts null into the request map.
        map.put("psid",getIntent().getStringExtra("psid"));

        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.showMemberStyleDetail(),map,mContext)
                .execute(new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String data) {
                // A null parse result leaves the screen unfilled.
                memberStyleBean= JSON.parseObject(data,MemberStyleBean.class);
                if(memberStyleBean!=null){
                    setData();
                }
            }
        });
    }

    private void setData() {
        // Group pictures load with center-inside scaling; individual photos use GlideUtil's plain
        // loadImg.
        if(isGroup){
            GlideUtil.loadImgcenterInside(mContext, HttpUrlConfig.ADDRESS_FILE+memberStyleBean.getPublicizePath(),(ImageView)findViewById(R.id.bossImg));
        }else{
            GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE+memberStyleBean.getPublicizePath(),(ImageView)findViewById(R.id.bossImg));
        }
        setTextString(nameTv,memberStyleBean.getName());
        setTextString(introduceTv,memberStyleBean.getMemberintro());
        // The works label and grid are made visible only when at least one product exists.
        if(memberStyleBean.getProducts().size()>0) initExcellenceWorks();
        // The introduction is HTML, so it is rendered through Html.fromHtml with MImageGetter as
        // the image getter and DetailTagHandler as the tag handler.
        if(!TextUtils.isEmpty(memberStyleBean.getIntroduction()))
            jianjie.setText(Html.fromHtml(memberStyleBean.getIntroduction(),new MImageGetter(mContext, jianjie),
                    new DetailTagHandler(mContext)));
    }

    private void initExcellenceWorks() {
        dbzp.setVisibility(View.VISIBLE);
        excellenceWorksRecyclerView.setVisibility(View.VISIBLE);
        final int dp5 = ScreenUtil.dip2px(5f);
        // The value returned for a three-column grid with 5dp spacing becomes each work image's
        // width in bindData.
        final int oneThirdtWidth = UIUtil.init10GridRecyclerView(excellenceWorksRecyclerView, 3, dp5);
        BaseRecyclerAdapter mAdapter = new BaseRecyclerAdapter<MemberStyleBean.ProductsBean>(memberStyleBean.getProducts()) {


            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_details_excellence_works;
            }

            @Override
            public void bindData(RecyclerViewHolder holder, int position, MemberStyleBean.ProductsBean item) {
                ImageView imageView = (ImageView) holder.findViewById(R.id.workImg);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = oneThirdtWidth;
                imageView.setLayoutParams(layoutParams);

                if (!TextUtils.isEmpty(item.getProductImg()))
                    GlideUtil.loadImg(mContext, HttpUrlConfig.ADDRESS_FILE + item.getProductImg(), imageView);

                holder.text(R.id.workName, item.getTitle());

            }
        };
        excellenceWorksRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Bundle bundle=new Bundle();
                // The index refers to the same products list the adapter was built from, so the
                // position maps directly to the tapped work.
                bundle.putString("mpid",memberStyleBean.getProducts().get(position).getPersonalProductId());
                goNewActivity(ExcellenceWorksDetailsActivity.class,bundle);
            }
        });
    }
}
