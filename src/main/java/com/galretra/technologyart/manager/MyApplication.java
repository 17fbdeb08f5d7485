/*
 * Sets up process-wide services when the app starts and keeps the application instance for static
 * access. onCreate stores the instance first, then sets up the UI library, the status-page adapter
 * and the HTTP client, and finally installs a crash handler that records the stack trace before
 * passing the crash on. Map and push setup are left to callers, because onCreate does not call
 * initMap or initJPush.
 */
package com.galretra.technologyart.manager;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;
import com.billy.android.loading.Gloading;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.adapter.GlobalSpecialAdapter;
import com.galretra.technologyart.network.TokenInterceptor;
import com.lzy.okgo.OkGo;
import com.xuexiang.xui.XUI;

import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.JPushInterface;
import okhttp3.OkHttpClient;

public class MyApplication extends Application {
    private static MyApplication instance;
    /**
     * Remembers which application the HTTP client was set up for, so initHttp can skip repeat
     * calls.
     */
    private static Application httpApp;
    /** 全局状态页适配器，记住最后一次显示的状态（BaseActivity.commBack 读取） */
    public static final StatusAdapter globalAdapter = new StatusAdapter();

    @Override
    public void onCreate() {
        super.onCreate();
        // 先保存实例：SPutil（以及 HttpUrlConfig 的静态字段）通过它取 SharedPreferences
        instance = this;
        XUI.init(this);
        Gloading.initDefault(globalAdapter);
        initHttp(this);
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        // The instanceof check avoids wrapping a CrashHandler in another one; any earlier handler
        // is kept as the next one in the chain.
        if (!(old instanceof CrashHandler)) Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(old));
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static void initJPush(Context context) {
        JPushInterface.init(context);
    }

    public static void initMap(Context context) {
        SDKInitializer.initialize(context);
    }

    public static void initHttp(Application app) {
        // Returns early when this app was already set up, so repeated calls do not replace the
        // client.
        if (httpApp == app) return;
        // Every request goes through TokenInterceptor, and connect, read and write each time out
        // after 30 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        OkGo.getInstance().init(app).setOkHttpClient(client);
        httpApp = app;
    }

    public static class StatusAdapter extends GlobalSpecialAdapter {
        private int status;

        @Override
        public View getView(Gloading.Holder holder, View old, int status) {
            // Records the last status requested; getStatus returns 0 until getView has been called
            // once.
            this.status = status;
            return super.getView(holder, old, status);
        }

        public int getStatus() {
            return status;
        }
    }

    /** 崩溃时把堆栈存到 "crash_content"，下次进入首页时上传 */
    private static class CrashHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler next;

        CrashHandler(Thread.UncaughtExceptionHandler next) {
            this.next = next;
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            try {
                // If saving the stack trace fails, the error is swallowed so the crash still
                // reaches the next handler.
                SPutil.updateLoginMessage("crash_content", Log.getStackTraceString(e));
            } catch (Throwable ignored) {
            }
            // With no earlier handler, the crash stops here.
            if (next != null) next.uncaughtException(t, e);
        }
    }
}
