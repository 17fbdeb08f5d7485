/*
 * Shows one local agency's details. The partnerid from the intent is posted to the partner info
 * URL, and the JSON reply is parsed into a LocalAgent. setData then fills the title, a map marker,
 * the joined address and the HTML introduction. The map view's lifecycle is forwarded from the
 * activity's onResume, onPause and onDestroy. The bound views are set by
 * LocalAgentInfoActivity_ViewBinding.
 */
package com.galretra.technologyart.door.aboutUs;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.door.LocalAgent;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;

import java.util.Map;

public class LocalAgentInfoActivity extends BaseActivity {
    @BindView(R.id.jianjieTv)
    TextView jianjieTv;
    @BindView(R.id.lxdzLeft)
    TextView lxdzLeft;
    @BindView(R.id.lxdzTv)
    TextView lxdzTv;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The key matches the one LocalAgenciesItemClickListener puts in the bundle; a missing
        // extra gives null.
        loadData(getIntent().getStringExtra("partnerid"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_agent_info;
    }


    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.scView)
    NestedScrollView mScrollView;


    private BaiduMap mBaiduMap;
    protected void loadData(String partnerid) {
        Map<String, String> par = new ArrayMap<>();
        par.put("partnerid",partnerid);
        MyStrCallback back = new MyStrCallback(mContext) {
            @Override
            public void parseJsonData(String json) {
                LocalAgent agent = JSON.parseObject(json,LocalAgent.class);
                // A null parse result leaves the page unfilled rather than failing in setData.
                if (agent!=null){
                    setData(agent);
                }
            }
        };
        // setData is reached only from this callback, once a reply has been parsed.
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getPartnerInfo(),par,mContext).execute(back);
    }

    private void initMapPoint(LocalAgent agent) {
        // Double.valueOf throws on a null or non-numeric coordinate. The catch prints the error,
        // and the rest of the page still fills without a marker. For lat "30.5" and lon "114.3",
        // the marker goes at (30.5, 114.3), labelled with the agency name.
        try {
            double latitude = Double.valueOf(agent.getLat());
            double longitude = Double.valueOf(agent.getLon());
            CommUtil.addMarkerAndText(mContext, mScrollView, mMapView,
                    new LatLng(latitude, longitude), agent.getName(), getResources().getColor(R.color.mapTextColor));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setData(LocalAgent agent) {
        initTitleView(agent.getName());
        initMapPoint(agent);
        lxdzLeft.setVisibility(View.VISIBLE);
        // The address is province, city, area and street joined with no separator.
        setTextStringEmpty(lxdzTv,agent.getProvince()+agent.getCity()+agent.getArea()+agent.getAddress());
        // The introduction is rendered only when non-empty, with embedded images loaded through
        // MImageGetter into jianjieTv.
        if (!TextUtils.isEmpty(agent.getIntroduce())){
            jianjieTv.setText(Html.fromHtml(agent.getIntroduce(),
                    new MImageGetter(mContext,jianjieTv),new DetailTagHandler(mContext)));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        if (mMapView!=null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        if (mMapView!=null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        if (mMapView!=null) {
            mMapView.onPause();
        }
    }
}
