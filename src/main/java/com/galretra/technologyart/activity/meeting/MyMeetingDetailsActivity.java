/*
 * Shows the details of one meeting and, depending on its status, lets the user edit pick-up and
 * drop-off station details or sign in when inside a radius on a map. loadData posts a signed
 * request, and its response fills meetingBean; setData then lays out the screen and chooses one of
 * the two sections. For the sign-in section the chain is initMapView, then the permission check,
 * then initLocationOption, then MyLocationListener, then setLoction. setLoction sets isClockIn,
 * which gates the sign-in request in clockIn. isSign records that the map and sensor were set up,
 * and the lifecycle methods touch them only when it is true.
 */
package com.galretra.technologyart.activity.meeting;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.inner.Point;
import com.baidu.mapapi.utils.DistanceUtil;
import com.lzy.okgo.OkGo;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.galretra.technologyart.R;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.Utils.MyToast;
import com.galretra.technologyart.Utils.SignatureUtil;
import com.galretra.technologyart.Utils.SpinnerUtil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.base.BaseActivity;
import com.galretra.technologyart.bean.MeetingBean;
import com.galretra.technologyart.bean.StationBean;
import com.galretra.technologyart.bean.event.MeetingEvent;
import com.galretra.technologyart.network.HttpUrlConfig;
import com.galretra.technologyart.network.MyStrCallback;
import com.galretra.technologyart.view.MapContainer;
import com.galretra.technologyart.view.RoateButton;
import com.galretra.technologyart.view.RoundRelativeLayout;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的会议详情
 */
public class MyMeetingDetailsActivity extends BaseActivity implements SensorEventListener, SpinnerUtil.SpinnerClickListener {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.hylxTv)
    TextView hylxTv;
    @BindView(R.id.detailsLayout)
    LinearLayout detailsLayout;
    @BindView(R.id.jbrqTv)
    TextView jbrqTv;
    @BindView(R.id.bdsjTv)
    TextView bdsjTv;
    @BindView(R.id.hzrqTv)
    TextView hzrqTv;
    @BindView(R.id.bdddTv)
    TextView bdddTv;
    @BindView(R.id.huiZhiBtn)
    ButtonView huiZhiBtn;
    @BindView(R.id.tjjzrqTv)
    TextView tjjzrqTv;
    @BindView(R.id.qianDaoLayout)
    LinearLayout qianDaoLayout;
    @BindView(R.id.cchbxxTv)
    TextView cchbxxTv;
    @BindView(R.id.cchbxxEt)
    ClearEditText cchbxxEt;
    @BindView(R.id.left2Tv)
    TextView left2Tv;
    @BindView(R.id.jsxxTv)
    TextView jsxxTv;
    @BindView(R.id.jiChangSpinner)
    TextView jiChangSpinner;
    @BindView(R.id.modifyBtn)
    ButtonView modifyBtn;
    @BindView(R.id.jstjxxTv)
    TextView jstjxxTv;
    @BindView(R.id.jieSongLayout)
    LinearLayout jieSongLayout;
    @BindView(R.id.szcchbxxTv)
    TextView szcchbxxTv;
    @BindView(R.id.szcchbxxEt)
    ClearEditText szcchbxxEt;
    @BindView(R.id.szjsxxTv)
    TextView szjsxxTv;
    @BindView(R.id.szjiChangSpinner)
    TextView szjiChangSpinner;
    @BindView(R.id.xiuGaiJieSongLayout)
    LinearLayout xiuGaiJieSongLayout;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.saveBtn)
    ButtonView saveBtn;
    @BindView(R.id.showLoctionTv)
    TextView showLoctionTv;
    @BindView(R.id.refreshLoctionTv)
    TextView refreshLoctionTv;
    @BindView(R.id.roateImg)
    RoateButton roateImg;
    @BindView(R.id.mapLayout)
    MapContainer mapLayout;
    @BindView(R.id.subBtn)
    ButtonView subBtn;
    @BindView(R.id.qdsjLayout)
    RelativeLayout qdsjLayout;
    @BindView(R.id.loctionTimeTv)
    TextView loctionTimeTv;
    @BindView(R.id.tiShiTv)
    TextView tiShiTv;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.qdwzTv)
    TextView qdwzTv;
    @BindView(R.id.xuiLayout)
    RoundRelativeLayout xuiLayout;
    /**
     * Null until the loadData response arrives; setData, clockIn, updateStation and getSpinnerData
     * all read it.
     */
    private MeetingBean meetingBean;
    private BaiduMap mBaiduMap;
    private LocationClient locationClient;
    private SensorManager mSensorManager;//方向传感器
    /**
     * Orientation reading from the previous sensor event, used by onSensorChanged's 1-degree
     * threshold.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    /**
     * Latest fix from the location listener; onSensorChanged reuses it, so it stays 0.0 until the
     * first fix arrives.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private MyLocationData locData;
    /**
     * Stays null when the report coordinates are empty or fail to parse, which makes setLoction
     * treat the user as out of range.
     */
    private LatLng mDestinationPoint;//目的点坐标
    private float mCurrentAccracy;
    /**
     * Sign-in radius from getReportextent, 0 when that is null; used both as the drawn circle
     * radius and as the inclusive distance limit.
     */
    private int DISTANCE;
    private static final int accuracyCircleFillColor = 0;
    private static final int accuracyCircleStrokeColor = 0;
    private float mZoomScale = 0;//地图比例缩放尺度
    private double mDistance = 0;//我与目的点之间距离
    /**
     * -1 when the intent carries no value; setData overwrites it with the loaded meeting's flag
     * when one is present.
     */
    private int hassignin;//是否签到 0未签到1签到成功
    /**
     * Midpoint of the bounding box built in getZoomScale; setMapZoomScale centres on it when a
     * destination exists.
     */
    private LatLng mCenterPos;
    /**
     * Echoed back in the MeetingEvent posted after a successful sign-in.
     */
    private int position;//列表中的位置
    /**
     * Set true only when setData builds the sign-in map, so onResume, onPause and onDestroy touch
     * the map, sensor and location client only in that case.
     */
    private boolean isSign = false;//是否签到
    private InfoWindow mInfoWindow;
    private String type;
    private String userid;
    private List<String> spinnerData = new ArrayList<>();
    private SpinnerUtil spinnerUtil;
    /**
     * Result of the last station query; its order matches spinnerData, so a spinner index selects
     * the same entry here.
     */
    private List<StationBean> stationBeans;
    /**
     * 1 for the receiving station picker and 2 for the sending one; set by getSpinnerData and read
     * by spinnerClick.
     */
    private int mStationtype;
    private String receivingstationid, sendingstationid;
    /**
     * True only when the most recent location fix fell within DISTANCE of the destination.
     */
    private boolean isClockIn;

    @Override
    protected boolean isMultipleInput() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_meeting_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitleView("我的会议详情");
        hassignin = getIntent().getIntExtra("hassignin", -1);
        position = getIntent().getIntExtra("position", -1);
        type = getIntent().getStringExtra("type");
        userid = getIntent().getStringExtra("userid");
        // A missing meetingid makes loadData show a toast and close the screen.
        loadData(getIntent().getStringExtra("meetingid"));

    }


    private void loadData(String meetingid) {
        if (meetingid == null) {
            showToast("meetingid为空");
            finish();
            return;
        }
        // Created before any request, so the station pickers always have a spinner helper to show
        // results in.
        spinnerUtil = new SpinnerUtil(this);
        spinnerUtil.setSpinnerClickListener(this);
        Map<String, String> map = new ArrayMap<>();
        map.put("meetingid", meetingid);
        // Both branches send type; only a type other than "user" also sends the userid taken from
        // the intent.
        if ("user".equals(type)) {
            map.put("type", type);
        } else {
            map.put("type", type);
            map.put("userid", userid);
        }

        // The signature helper returns the parameters plus an android_sign entry, which is moved
        // into the sign header so it is not also sent as a form parameter.
        Map<String, String> signatureNew = SignatureUtil.getSignatureNew(map);
        String android_sign = signatureNew.get("android_sign");
        signatureNew.remove("android_sign");
        OkGo.<String>post(HttpUrlConfig.getMyMeetingInfo()).tag(this)
                .headers("sign", android_sign)
                .params(signatureNew)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String s) {
                        // The response body is parsed as a single MeetingBean before the views are
                        // filled.
                        meetingBean = JSON.parseObject(s, MeetingBean.class);
                        setData();
                    }
                });

    }

    /**
     * Fills the common fields, then uses the receipt status and meeting status to choose which
     * sections appear.
     */
    private void setData() {
        if (meetingBean != null) {

            setTextString(titleTv, meetingBean.getMeetingtitle());
            setTextString(hylxTv, "会议类型：" + meetingBean.getMeetingtypenote());
            setTextString(jbrqTv, "举办日期：" + meetingBean.getStartdate() + "至" + meetingBean.getEndingdate() + "（" + meetingBean.getDaydiff() + "天）");
            // An empty report start date shows a dash placeholder instead of a "null to null"
            // range.
            if (TextUtils.isEmpty(meetingBean.getReportstartdate())) {
                setTextString(bdsjTv, "报到日期：- -");
            } else {
                setTextString(bdsjTv, "报到日期：" + meetingBean.getReportstartdate() + "至" + meetingBean.getReportenddate());
            }
            setTextString(hzrqTv, "回执日期：" + meetingBean.getReleasedate() + "至" + meetingBean.getDeadline());
            setTextString(bdddTv, "报到地点：" + (TextUtils.isEmpty(meetingBean.getReportlocation()) ? "- -" : meetingBean.getReportlocation()));
            //1确认参会 2请假 3委托人参会
            if ("1".equals(meetingBean.getReceiptstatus())) {
                tiShiTv.setText("提示：\n您已确认参会，请准时到达");
            } else if ("3".equals(meetingBean.getReceiptstatus())) {
                tiShiTv.setText("提示：\n委托人参会");
            }
            // With a null extent the radius becomes 0, so only a distance of exactly 0 counts as
            // inside.
            DISTANCE = meetingBean.getReportextent() == null ? 0 : meetingBean.getReportextent();
            // Statuses 1 and 3 can open the station or sign-in sections; status 2 and any other
            // value only set the hint text.
            if ("1".equals(meetingBean.getReceiptstatus()) || "3".equals(meetingBean.getReceiptstatus())) {
                //是否提供会议服务  1是
                    //显示接送车相关信息
                    if (meetingBean.getHasconferenceservices() == 1 && meetingBean.getMeetstatus() == 2) {
                        // 显示接站 送站表单信息 注意事项
                        setTextString(tjjzrqTv, "注意：" + meetingBean.getStatisticaldeadline() + "前报名可安排接站，过期后将无法安排接站");
                        setTextString(jstjxxTv, "注意：" + meetingBean.getStatisticaldeadline() + "前报名可安排接站，过期后将无法安排接站");

                        // Fills both the read-only labels and the edit fields, so switching to
                        // edit mode starts from the saved values; the two station ids are kept for
                        // updateStation.
                        jieSongLayout.setVisibility(View.VISIBLE);
                        setTextString(cchbxxTv, meetingBean.getReceivingtrainflightnum());
                        setTextString(jsxxTv, meetingBean.getReceivingstation());
                        cchbxxEt.setText(meetingBean.getReceivingtrainflightnum());
                        jiChangSpinner.setText(meetingBean.getReceivingstation());
                        receivingstationid = meetingBean.getReceivingstationid();
                        setTextString(szcchbxxTv, meetingBean.getSendingtrainflightnum());
                        setTextString(szjsxxTv, meetingBean.getSendingstation());
                        szcchbxxEt.setText(meetingBean.getSendingtrainflightnum());
                        szjiChangSpinner.setText(meetingBean.getSendingstation());
                        sendingstationid = meetingBean.getSendingstationid();

                    } else if (meetingBean.getMeetstatus() == 3 && meetingBean.getHasonlinereport() == 1) {
                        //会议报到方式为线上时 显示签到
                        findViewById(R.id.btnLayout).setVisibility(View.VISIBLE);
                        //hassignin 0未签到1签到成功
                        // The loaded meeting's flag wins; the to-do list opens this screen without one.
                        if (meetingBean.getHassignin() != null) hassignin = meetingBean.getHassignin();
                        // From here on the lifecycle methods assume mMapView, mBaiduMap and
                        // mSensorManager are set up.
                        isSign = true;
                        qianDaoLayout.setVisibility(View.VISIBLE);
                        // 0 shows the sign-in button and 1 shows the signed-in state with its
                        // time; any other value, such as the default -1, hides the whole sign-in
                        // section.
                        if (hassignin == 0) {
                            subBtn.setText("签  到");
                        } else if (hassignin == 1) {
                            subBtn.setText("已签到");
                            findViewById(R.id.qdsjLayout).setVisibility(View.VISIBLE);
                            loctionTimeTv.setText(meetingBean.getSignindate());
                        } else {
                            qianDaoLayout.setVisibility(View.GONE);
                        }

                        mapLayout.setScrollView(scrollview);
                        // Must run before the sensor registration below, because initMapView is
                        // what assigns mSensorManager.
                        initMapView();
                        // Called by hand because the activity's own onResume ran earlier, while
                        // isSign was still false.
                        mMapView.onResume();
                        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
                        // Location tracking starts only after the permission callback succeeds.
                        getLoctionPermissions();
                    }
            } else if ("2".equals(meetingBean.getReceiptstatus())) {
                tiShiTv.setText("提示：\n您已请假");
            } else {
                tiShiTv.setText("提示：\n未响应");
            }
        }
    }

    /**
     * 地图加载
     */
    private void initMapView() {
        // Logs the raw report coordinates before they are parsed.
        MyLog.d("meetingBean.getReportLatitude()=" + meetingBean.getReportlatitude());
        MyLog.d("meetingBean.getReportlongitude()=" + meetingBean.getReportlongitude());
        // 去掉缩放控件
        mMapView.showZoomControls(false);
        // 地图初始化
        mBaiduMap = mMapView.getMap();
        //设置为普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 设置方向传感器
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        // Both coordinates must be non-empty; if parsing throws, mDestinationPoint stays null and
        // no circle is drawn.
        if (!StringUtils.isEmpty(meetingBean.getReportlatitude()) && !StringUtils.isEmpty(meetingBean.getReportlongitude())) {
            try {
                mDestinationPoint = new LatLng(Double.valueOf(meetingBean.getReportlatitude()), Double.valueOf(meetingBean.getReportlongitude()));//目的点坐标

                //设置签到范围
                setCircleOptions();
            } catch (Exception e) {
                showToast("服务器返回经纬度格式错误");
            }
        }


    }

    /**
     * Requests coarse and fine location together; location tracking starts only when both are
     * granted. On denial locationClient stays null, so the refresh button does nothing and sign-in
     * stays blocked.
     */
    private void getLoctionPermissions() {
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                //定位
                initLocationOption();
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                showToast("定位权限被拒绝");
            }
        });
    }

    /**
     * Starts the refresh animation, which setMapZoomScale stops once the first fix has been
     * handled.
     */
    private void initLocationOption() {
        roateImg.startAnim();
        // 定位初始化
        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        MyLocationListener myLocationListener = new MyLocationListener();
        locationClient.registerLocationListener(myLocationListener);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");//返回国测局经纬度坐标系：gcj02百度墨卡托坐标系：bd09百度经纬度坐标系：bd09ll
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setNeedDeviceDirect(false);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);//可选，是否需要位置描述信息，默认为不需要，true表示需要位置描述信息
        option.setIsNeedLocationPoiList(true);//可选，是否需要周边POI信息，默认为不需要，true表示需要周边POI信息
        option.SetIgnoreCacheException(false);
        option.setOpenGps(true);
        option.setIsNeedAltitude(false);
        option.setOpenAutoNotifyMode();
        //设置自动回调的时间间隔、距离与灵敏度
        option.setOpenAutoNotifyMode(3000, 1, 1);
        locationClient.setLocOption(option);
        // Starts delivering fixes to MyLocationListener on the interval configured above.
        locationClient.start();
    }

    /**
     * 定位监听器
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Kept so that later orientation updates can rebuild the location data at the same
            // position.
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            float radius = location.getRadius();
            String coorType = location.getCoorType();
            int errorCode = location.getLocType();
            // Uses the fix's own direction; onSensorChanged later replaces it with the sensor
            // heading.
            locData = new MyLocationData.Builder().accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            MyLog.d("纬度=" + mCurrentLat);
            MyLog.d("经度=" + mCurrentLon);
            MyLog.d("地址:" + location.getAddrStr());
            MyLog.d("城市:" + location.getCity());
            MyLog.d("当前位置描述信息:" + location.getLocationDescribe());
            showLoctionTv.setText(location.getAddrStr());
            // Range checking, markers and the camera move all depend on this fix.
            setLoction(location);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        double x = sensorEvent.values[SensorManager.DATA_X];
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(locData);

        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * 添加文本
     */
    private void setTextOption(LatLng latLng, String text, String color) {
        if (latLng == null) {
            return;
        }
        TextView view = new TextView(this.getApplicationContext());
        view.setBackgroundResource(R.mipmap.map_textbg);
        view.setPadding(0, 23, 0, 0);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setTextSize(14);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        // The label is offset 170 pixels vertically from the point and kept in mInfoWindow.
        mInfoWindow = new InfoWindow(view, latLng, 170);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * 设置marker坐标点
     */
    private void setMarkerOptions(LatLng latLng, int resId) {
        if (latLng == null) {
            return;
        }
        BitmapDescriptor descriptor = BitmapDescriptorFactory
                .fromResource(resId);
        MarkerOptions option = new MarkerOptions().position(latLng).icon(
                descriptor);
        mBaiduMap.addOverlay(option);
    }

    /**
     * 设置地图中心和比例尺
     */
    private void setMapZoomScale(LatLng myPoint) {
        if (mDestinationPoint == null) {
            mZoomScale = getZoomScale(myPoint);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(myPoint, mZoomScale));
        } else {
            mZoomScale = getZoomScale(myPoint);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(mCenterPos, mZoomScale));
        }
        roateImg.stopAnim();
    }

    /**
     * 得到地图Zoom变化比例
     */
    private float getZoomScale(LatLng myPoint) {
        List<Double> latLngs1 = new ArrayList<>();
        List<Double> latLngs2 = new ArrayList<>();
        if (myPoint != null) {
            latLngs1.add(myPoint.longitude);
            latLngs2.add(myPoint.latitude);
        }
        if (mDestinationPoint != null) {
            latLngs1.add(mDestinationPoint.longitude);
            latLngs2.add(mDestinationPoint.latitude);
        }

        // Throws if both points are null, since the lists would then be empty.
        double maxLon = latLngs1.get(0);
        double minLon = latLngs1.get(0);
        for (int i = 0; i < latLngs1.size(); i++) {
            maxLon = Math.max(maxLon, latLngs1.get(i));
            minLon = Math.min(minLon, latLngs1.get(i));
        }

        double maxLat = latLngs2.get(0);
        double minLat = latLngs2.get(0);
        for (int i = 0; i < latLngs2.size(); i++) {
            maxLat = Math.max(maxLat, latLngs2.get(i));
            minLat = Math.min(minLat, latLngs2.get(i));
        }

        // Diagonal from the max corner to the min corner; if getDistance gives -1, no threshold is
        // below it and the zoom ends at 21.
        int meter = (int) getDistance(new LatLng(maxLat, maxLon), new LatLng(minLat, minLon));

        mCenterPos = new LatLng((maxLat + minLat) / 2.0, (maxLon + minLon) / 2.0);

        // Thresholds in descending order; the loop stops at the first one below meter. For 3000,
        // index 11 (2000) is the first below, giving zoom 14; for 0, no entry is below, so the
        // zoom is 21.
        int[] arr = {2500000, 2000000, 1000000, 500000, 200000, 100000,
                50000, 25000, 20000, 10000, 5000, 2000, 1000, 500, 100, 50,
                20, 0};
        int level;
        for (level = 0; level < arr.length; level++) {
            if (arr[level] < meter) {
                break;
            }
        }
        // The index is shifted by 3 to become the zoom level, so results range from 3 to 21.
        return level + 3;
    }

    /**
     * 两点间的距离
     */
    public double getDistance(LatLng p1, LatLng p2) {
        double dis = -1;
        if (p1 == null || p2 == null) {
            return dis;
        }
        Point point1 = CoordUtil.ll2point(p1);
        Point point2 = CoordUtil.ll2point(p2);

        if (point1 != null && point2 != null) {
            dis = CoordUtil.getDistance(point1, point2);
        }
        return dis;
    }

    /**
     * 添加覆盖圆
     */
    private void setCircleOptions() {
        if (mDestinationPoint == null) {
            return;
        }
        OverlayOptions ooCircle = new CircleOptions().fillColor(0x4057FFF8)
                .center(mDestinationPoint).stroke(new Stroke(1, 0xB6FFFFFF))
                .radius(DISTANCE);
        mBaiduMap.addOverlay(ooCircle);
    }

    /**
     * 设置当前位置
     */
    private void setLoction(BDLocation location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

        mDistance = DistanceUtil.getDistance(mDestinationPoint, latLng);//两点之间距离
        // The null check keeps a meeting without coordinates on the out-of-range path.
        if (mDestinationPoint != null && mDistance <= DISTANCE) {
            setTextOption(mDestinationPoint, "您已在签到范围内", "#7ED321");
            setMarkerOptions(mDestinationPoint, R.mipmap.arrive_icon);
            isClockIn = true;
        } else {
            setTextOption(latLng, "您不在签到范围之内", "#FF6C6C");
            setMarkerOptions(mDestinationPoint, R.drawable.mubiaoweizhi);
            isClockIn = false;
        }
        setMapZoomScale(latLng);
    }

    @SingleClick
    @OnClick({R.id.detailsLayout, R.id.huiZhiBtn, R.id.jiChangSpinner, R.id.modifyBtn, R.id.saveBtn, R.id.refreshLoctionTv, R.id.subBtn,R.id.szjiChangSpinner})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.szjiChangSpinner:
                // Type 2 asks for sending stations and routes the chosen id to sendingstationid.
                getSpinnerData(szjiChangSpinner, 2);
                break;
            case R.id.detailsLayout:
                Bundle bundle = new Bundle();
                // Opens the general meeting details read-only through the look_over flag.
                bundle.putString("meetingid", meetingBean.getMeetingid());
                bundle.putBoolean("look_over", true);
                goNewActivity(MeetingDetailsActivity.class, bundle);
                break;
            case R.id.huiZhiBtn:
                Bundle bundle1 = new Bundle();
                // Passes the whole loaded bean to the receipt screen.
                bundle1.putSerializable("meetingbean", meetingBean);
                goNewActivity(MeetingReceiptInfoActivity.class, bundle1);
                break;
            case R.id.jiChangSpinner:
                // Type 1 asks for receiving stations and routes the chosen id to
                // receivingstationid.
                getSpinnerData(jiChangSpinner, 1);
                break;
            case R.id.modifyBtn:
                //修改接送车信息
                jieSongLayout.setVisibility(View.GONE);
                xiuGaiJieSongLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.refreshLoctionTv:
                // 未授予定位权限时定位尚未初始化
                if (locationClient != null) {
                    roateImg.startAnim();
                    locationClient.restart();
                }
                break;
            case R.id.subBtn:
                // Sign-in is sent only if the latest fix was within range.
                if (isClockIn) {
                    clockIn();
                } else {
                    MyToast.showWarning("不在打卡范围之内");
                }
                break;

            case R.id.saveBtn:
                updateStation();
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        if (xiuGaiJieSongLayout.getVisibility() == View.VISIBLE) {
            jieSongLayout.setVisibility(View.VISIBLE);
            xiuGaiJieSongLayout.setVisibility(View.GONE);
        } else {
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // isSign turns true only after the meeting data arrives, which is after the first
        // onResume. So setData starts the map and sensor itself, and this covers later resumes.
        if (isSign) {
            mMapView.onResume();
            mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        }

    }


    /**
     * 签到
     */
    private void clockIn() {
        if ("已签到".equals(subBtn.getText().toString())){
            showToast("您已签到");
            return;
        }
        Map<String, String> map = new ArrayMap<>();
        // Only the invite id is sent; the server decides the sign-in time.
        map.put("inviteid", meetingBean.getInviteid());

        Map<String, String> signature = SignatureUtil.getSignatureNew(map);
        String sign = signature.get("android_sign");
        signature.remove("android_sign");
        OkGo.<String>post(HttpUrlConfig.getMeetingSignIn()).tag(this)
                .headers("sign", sign)
                .params(signature)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String result) {
                        MyToast.showSuccess("签到成功");
                        // Updated before parsing, so a repeat tap is refused even if the sign-in
                        // time cannot be read.
                        subBtn.setText("已签到");
                        //通知我的会议列表刷新 1 已签到
                        EventBus.getDefault().post(new MeetingEvent(position, 1));
                        try {
                            JSONObject object = new JSONObject(result);
                            // If the response lacks signindate, the exception is logged and the
                            // time row stays hidden.
                            loctionTimeTv.setText(object.getString("signindate"));
                            findViewById(R.id.qdsjLayout).setVisibility(View.VISIBLE);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null && isSign) {
            mMapView.onPause();
            mSensorManager.unregisterListener(this);
        }

    }

    @Override
    protected void onDestroy() {
        // 退出时销毁定位
        if (isSign) {
            if (locationClient != null) {
                locationClient.stop();
            }
            // 关闭定位图层
            mBaiduMap.setMyLocationEnabled(false);
            mMapView.onDestroy();
            // Cleared so the null check in onPause skips the destroyed map.
            mMapView = null;
        }

        super.onDestroy();
    }

    /**
     * 修改站信息
     */
    private void updateStation() {
        String cc1 = cchbxxEt.getText().toString().trim();
        String cc2 = szcchbxxEt.getText().toString().trim();
        if (StringUtils.isEmpty(cc1) && StringUtils.isEmpty(receivingstationid) && StringUtils.isEmpty(cc2) && StringUtils.isEmpty(sendingstationid)) {
            showToast("请完善接站或送站信息");
            return;
        }
        if ((!StringUtils.isEmpty(cc1) && StringUtils.isEmpty(receivingstationid))
                || (StringUtils.isEmpty(cc1) && !StringUtils.isEmpty(receivingstationid))) {
            showToast("请完善接站信息");
            return;
        }
        if ((!StringUtils.isEmpty(cc2) && StringUtils.isEmpty(sendingstationid))
                || (StringUtils.isEmpty(cc2) && !StringUtils.isEmpty(sendingstationid))) {
            showToast("请完善送站信息");
            return;
        }

        // All five fields are always sent; an unused pair goes as empty strings, or as whatever
        // the ids were loaded as.
        Map<String, String> map = new ArrayMap<>();
        map.put("inviteid", meetingBean.getInviteid());
        map.put("receivingstationid", receivingstationid);
        map.put("sendingstationid", sendingstationid);
        map.put("receivingtrainflightnum", cc1);
        map.put("sendingtrainflightnum", cc2);
        Map<String, String> signature = SignatureUtil.getSignatureNew(map);
        String sign = signature.get("android_sign");
        signature.remove("android_sign");
        OkGo.<String>post(HttpUrlConfig.getUpdateStation()).tag(this)
                .headers("sign", sign)
                .params(signature)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String result) {
                        // On success it leaves edit mode and copies the edited numbers and the
                        // picker texts into the read-only labels.
                        jieSongLayout.setVisibility(View.VISIBLE);
                        xiuGaiJieSongLayout.setVisibility(View.GONE);
                        setTextString(cchbxxTv, cchbxxEt.getText().toString().trim());
                        setTextString(jsxxTv, jiChangSpinner.getText().toString().trim());


                        setTextString(szcchbxxTv, szcchbxxEt.getText().toString().trim());
                        setTextString(szjsxxTv, szjiChangSpinner.getText().toString().trim());
                        showToast("修改成功");
                    }
                });

    }

    @Override
    public void spinnerClick(int position) {
        if (mStationtype == 1) {
            receivingstationid = stationBeans.get(position).getStationid();
        } else if (mStationtype == 2) {
            sendingstationid = stationBeans.get(position).getStationid();

        }
    }

    /**
     * 获得会议站列表数据
     */
    private void getSpinnerData(TextView tv, int type) {
        mStationtype = type;
        if (meetingBean==null){return;}
        if (StringUtils.isEmpty(meetingBean.getMeetingid())) {
            showToast("meetingid为空");
            return;
        }

        Map<String, String> map = new ArrayMap<>();
        map.put("meetingid", meetingBean.getMeetingid());
        map.put("stationtype", type + "");

        Map<String, String> signature = SignatureUtil.getSignatureNew(map);
        String sign = signature.get("android_sign");
        signature.remove("android_sign");
        OkGo.<String>post(HttpUrlConfig.getReceivingstation()).tag(this)
                .headers("sign", sign)
                .params(signature)
                .execute(new MyStrCallback(this) {
                    @Override
                    public void parseJsonData(String result) {
                        // Cleared first so names from an earlier query don't pile up across taps.
                        spinnerData.clear();
                        stationBeans = JSON.parseArray(result, StationBean.class);

                        // Runs synchronously on the callback thread, mapping each station to its
                        // name; onComplete then shows the picker, or a toast when the list is
                        // empty.
                        Observable.fromIterable(stationBeans).map(new Function<StationBean, String>() {
                            @Override
                            public String apply(StationBean stationBean) throws Exception {
                                return stationBean.getStation();
                            }
                        }).subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(String s) {
                                spinnerData.add(s);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                                if (spinnerData.size() > 0) {
                                    spinnerUtil.showSpinner(tv, spinnerData);
                                } else {
                                    showToast("暂无信息");
                                }
                            }
                        });

                    }
                });
    }
}
