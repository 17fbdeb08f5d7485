/*
 * Shows the contact page. loadData posts pagetype "contact" to the content endpoint. When the
 * reply parses into an AboutUsContractBane, setData places a map marker at its coordinates,
 * reveals the three section labels and fills lxfsTv, lxdzTv and the account, bank and account-name
 * lines. getPayImg separately fetches the payment image by code. The two requests are independent,
 * so either part can appear without the other, and the fragment forwards resume, pause and destroy
 * to the MapView.
 */
package com.galretra.technologyart.door.aboutUs;

import android.support.v4.util.ArrayMap;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.CommUtil;
import com.galretra.technologyart.Utils.DetailTagHandler;
import com.galretra.technologyart.Utils.MImageGetter;
import com.galretra.technologyart.base.BaseFragment;
import com.galretra.technologyart.bean.door.AboutUsContractBane;
import com.galretra.technologyart.network.GlideUtil;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AboutUsContactFragment extends BaseFragment {

    @BindView(R.id.lxfsTv)
    TextView lxfsTv;
    @BindView(R.id.lxdzTv)
    TextView lxdzTv;
    @BindView(R.id.yhzhTv)
    TextView yhzhTv;
    @BindView(R.id.yhmcTv)
    TextView yhmcTv;
    @BindView(R.id.khmcTv)
    TextView khmcTv;
    @BindView(R.id.payImg)
    AppCompatImageView payImg;

    Unbinder unbinder;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.lxfsLeft)
    TextView lxfsLeft;
    @BindView(R.id.lxdzLeft)
    TextView lxdzLeft;
    @BindView(R.id.zhxxLeft)
    TextView zhxxLeft;
    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contract_details;
    }

    @Override
    protected void bindEvent() {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {
        Map<String, String> body = new ArrayMap<>();
        body.put("pagetype", "contact");
        // Only a non-null bean reaches setData. getPayImg is started right after this call,
        // without waiting for this reply.
        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getGmContent(), body, getActivity()).execute(new MyStrCallback(getActivity()) {
            @Override
            public void parseJsonData(String response) {
                AboutUsContractBane contractBane = JSON.parseObject(response, AboutUsContractBane.class);
                if (contractBane != null) {
                    setData(contractBane);
                }
            }
        });
        getPayImg();
    }

    /**
     * The section labels become visible only once data has arrived. getLxfs, getLxdz and the three
     * recipient getters are dereferenced without checks, so the reply must contain all of them.
     */
    private void setData(AboutUsContractBane contractBane) {

        initMapPoint(contractBane);
        lxfsLeft.setVisibility(View.VISIBLE);
        lxdzLeft.setVisibility(View.VISIBLE);
        zhxxLeft.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(contractBane.getLxfs().getContent())) {
            lxfsTv.setText(Html.fromHtml(contractBane.getLxfs().getContent(), new MImageGetter(getActivity(), lxfsTv), new DetailTagHandler(getActivity())));
        }
        if (!TextUtils.isEmpty(contractBane.getLxdz().getContent())) {
            // Paragraph tags are stripped before rendering so the address is not wrapped in
            // paragraph spacing. As a regex, "<\\/p>" matches a literal "</p>".
            lxdzTv.setText(Html.fromHtml(contractBane.getLxdz().getContent().replaceAll("<p>", "").replaceAll("<\\/p>", ""), new MImageGetter(getActivity(), lxdzTv), new DetailTagHandler(getActivity())));
        }
        // String concatenation turns a null content into the text "null" after the prefix.
        setText(yhzhTv, "账号：" + contractBane.getRecipientaccount().getContent());
        setText(yhmcTv, "开户行：" + contractBane.getRecipientbank().getContent());
        setText(khmcTv, "开户名称：" + contractBane.getRecipientname().getContent());
    }

    protected void getPayImg() {

        Map<String, String> body = new android.util.ArrayMap<>();
        body.put("code", "zfewm");

        HttpUrlConfig.getCommPostRequest(HttpUrlConfig.getPicByCode(), body, getActivity()).execute(new MyStrCallback(getActivity(), false) {
            @Override
            public void parseJsonData(String response) {

                try {
                    // The reply must be a JSON array, and only the first element's filepath is
                    // used, appended to ADDRESS_FILE. An empty array or a missing key throws a
                    // JSONException. The catch reduces that to a stack trace and leaves payImg
                    // unchanged.
                    JSONArray jsonArray = new JSONArray(response);
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    GlideUtil.loadImg(getActivity(), HttpUrlConfig.ADDRESS_FILE + jsonObject.getString("filepath"), payImg);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A missing lat or lon object gives 0.0 for that axis. Unparseable text or null content jumps
     * to the catch instead, which replaces both axes with fixed fallback coordinates. For example,
     * lat content "abc" throws NumberFormatException, so both values are replaced even if lon was
     * valid.
     */
    private void initMapPoint(AboutUsContractBane contractBane) {


        //定义更新中心点坐标点
        LatLng LatLngLighted = null;
        double corlat = 0.0d;
        double corlon = 0.0d;
        try {
            corlat = contractBane.getLat() != null ? Double.valueOf(contractBane.getLat().getContent()) : 0.0d;
            corlon = contractBane.getLon() != null ? Double.valueOf(contractBane.getLon().getContent()) : 0.0d;

        } catch (NumberFormatException | NullPointerException e) {
            corlat = 39.915421;
            corlon = 116.436799;
        }
        LatLngLighted = new LatLng(corlat, corlon);
        // The marker is labelled with a fixed text in the mapTextColor colour; the scroll view is
        // passed along with the map.
        CommUtil.addMarkerAndText(getActivity(), mScrollView, mMapView, LatLngLighted, "示例单位", getResources().getColor(R.color.mapTextColor));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在fragment执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //在fragment执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //在fragment执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        if (mMapView != null) {
            mMapView.onPause();
        }
    }
}
