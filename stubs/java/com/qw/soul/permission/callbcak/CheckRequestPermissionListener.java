// 替身（stand-in）：SoulPermission 运行时权限库的单权限回调，只含本应用用到的成员
package com.qw.soul.permission.callbcak;

import com.qw.soul.permission.bean.Permission;

public interface CheckRequestPermissionListener {
    void onPermissionOk(Permission permission);

    void onPermissionDenied(Permission permission);
}
