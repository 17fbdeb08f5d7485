// 替身（stand-in）：极光推送（JPush）的公共服务。推送服务不重建，这里是一个不做事的普通 Service。
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
