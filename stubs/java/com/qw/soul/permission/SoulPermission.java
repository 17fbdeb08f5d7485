// 替身（stand-in）：SoulPermission 运行时权限库。用平台的权限检查，缺权限时通过隐形 Fragment 向系统申请，再回调监听；
// 顶层 Activity 由 Application 的生命周期回调记录（第一次 getInstance() 时注册）。
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.qw.soul.R;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SoulPermission {
    private static final SoulPermission instance = new SoulPermission();
    private Application app;
    private WeakReference<Activity> top = new WeakReference<>(null);

    private final Application.ActivityLifecycleCallbacks tracker = new Application.ActivityLifecycleCallbacks() {
        public void onActivityCreated(Activity a, Bundle b) { top = new WeakReference<>(a); }
        public void onActivityStarted(Activity a) { }
        public void onActivityResumed(Activity a) { top = new WeakReference<>(a); }
        public void onActivityPaused(Activity a) { }
        public void onActivityStopped(Activity a) { }
        public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        public void onActivityDestroyed(Activity a) { if (top.get() == a) top = new WeakReference<>(null); }
    };

    public static SoulPermission getInstance() {
        Application a = null;
        try {
            a = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception ignored) {
        }
        if (a != null && a != instance.app) {
            instance.app = a;
            instance.top = new WeakReference<>(null);
            a.registerActivityLifecycleCallbacks(instance.tracker);
        }
        return instance;
    }

    public Activity getTopActivity() {
        return top.get();
    }

    public void checkAndRequestPermission(String permission, final CheckRequestPermissionListener listener) {
        checkAndRequestPermissions(Permissions.build(permission), new CheckRequestPermissionsListener() {
            public void onAllPermissionOk(Permission[] all) { listener.onPermissionOk(all[0]); }
            public void onPermissionDenied(Permission[] refused) { listener.onPermissionDenied(refused[0]); }
        });
    }

    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        String[] names = permissions.getPermissionsString();
        List<String> refused = refused(names);
        Activity activity = getTopActivity();
        if (refused.isEmpty() || !(activity instanceof FragmentActivity) || activity.isFinishing()) {
            deliver(names, listener);
            return;
        }
        RequestFragment f = new RequestFragment();
        f.names = names;
        f.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(f, "soul_permission_request").commitNowAllowingStateLoss();
        f.requestPermissions(refused.toArray(new String[0]), 1);
    }

    public void goPermissionSettings() {
        Context c = top.get() != null ? top.get() : app;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", c.getPackageName(), null));
        if (!(c instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            c.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(c, R.string.permission_jump_failed, Toast.LENGTH_SHORT).show();
        }
    }

    private List<String> refused(String[] names) {
        List<String> list = new ArrayList<>();
        for (String n : names) {
            if (ContextCompat.checkSelfPermission(app, n) != PackageManager.PERMISSION_GRANTED) list.add(n);
        }
        return list;
    }

    //全部已授权回调 onAllPermissionOk，否则以被拒绝的权限回调 onPermissionDenied
    private void deliver(String[] names, CheckRequestPermissionsListener listener) {
        List<String> refused = refused(names);
        String[] result = refused.isEmpty() ? names : refused.toArray(new String[0]);
        Permission[] ps = new Permission[result.length];
        for (int i = 0; i < result.length; i++) {
            ps[i] = new Permission(result[i], app.getString(descId(result[i])));
        }
        if (refused.isEmpty()) listener.onAllPermissionOk(ps);
        else listener.onPermissionDenied(ps);
    }

    private static int descId(String p) {
        if (p.contains("CALENDAR")) return R.string.permission_calender;
        if (p.contains("CAMERA")) return R.string.permission_camera;
        if (p.contains("CONTACTS") || p.endsWith("GET_ACCOUNTS")) return R.string.permission_contact;
        if (p.contains("LOCATION")) return R.string.permission_location;
        if (p.endsWith("RECORD_AUDIO")) return R.string.permission_microphone;
        if (p.endsWith("READ_PHONE_STATE")) return R.string.permission_phone_status;
        if (p.contains("CALL") || p.endsWith("VOICEMAIL") || p.endsWith("USE_SIP")) return R.string.permission_call;
        if (p.contains("SENSORS")) return R.string.permission_sensor;
        if (p.contains("SMS") || p.contains("MMS") || p.contains("WAP_PUSH")) return R.string.permission_sms;
        if (p.contains("EXTERNAL_STORAGE")) return R.string.permission_storage;
        return R.string.permission_undefined;
    }

    //隐形 Fragment：向系统申请权限并接收结果
    public static class RequestFragment extends Fragment {
        String[] names;
        CheckRequestPermissionsListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener != null) instance.deliver(names, listener);
            listener = null;
        }
    }
}
