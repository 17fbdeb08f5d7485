/*
 * Supplies a shared denial handler for the permission library's check-and-request listener and
 * leaves the granted callback to subclasses. On denial it finds the top activity and shows a
 * dialog that names the denied permission, with a button that opens the app's permission settings.
 */
package com.galretra.technologyart.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;

//检测权限类
public abstract class CheckPermissionAdapter implements CheckRequestPermissionListener {
    public void onPermissionDenied(Permission permission) {
        //此处通用提示用户被拒绝的权限，并引导用户前往设置界面
        Activity topActivity = SoulPermission.getInstance().getTopActivity();

        // With no foreground activity there is nothing to attach the dialog to, so the denial
        // passes without any prompt.
        if (topActivity == null) return; //没有界面，就不需要幕后对话框了

        String reasonName = permission.getPermissionNameDesc();
        // The readable permission description fills both slots, naming what failed and what to
        // switch on.
        String message = reasonName + "异常，请前往设置－>权限管理，打开" + reasonName + "。";

        new AlertDialog.Builder(topActivity).setTitle("提示").setMessage(message)
                //用户拒绝了权限，我们引导用户到应用设置中心手动去开启我们的权限
                .setPositiveButton("去设置", (dialog, which) -> SoulPermission.getInstance().goPermissionSettings()).create().show();
    }
}
