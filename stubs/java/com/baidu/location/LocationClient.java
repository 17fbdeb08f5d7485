// 替身（stand-in）：百度定位 SDK 的定位客户端。start()/restart() 取平台各定位源中最新的最后已知位置
// （LocationManager.getLastKnownLocation），在主线程回调已注册的监听；没有位置时回调一个 locType=62 的失败结果。
// 坐标按平台原样给出（不做 bd09ll 转换），也不周期性回调。
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        report();
    }

    public void restart() {
        start();
    }

    public void stop() {
        started = false;
    }

    private void report() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) return;
                BDLocation bd = lastKnown();
                for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(bd);
            }
        });
    }

    private BDLocation lastKnown() {
        BDLocation bd = new BDLocation();
        // The requested coordinate type is reported even though the platform's WGS84 coordinates
        // are passed through unconverted, unlike the SDK, which converts them to that type.
        bd.coorType = option.coorType;
        Location best = null;
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String p : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(p);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        } catch (SecurityException ignored) {
            //没有定位权限：按失败结果回调
        }
        if (best != null) {
            bd.latitude = best.getLatitude();
            bd.longitude = best.getLongitude();
            bd.radius = best.getAccuracy();
            bd.direction = best.getBearing();
            bd.locType = LocationManager.GPS_PROVIDER.equals(best.getProvider()) ? 61 : 161;//61：GPS，161：网络
        }
        return bd;
    }
}
