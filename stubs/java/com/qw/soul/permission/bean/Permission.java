// 替身（stand-in）：SoulPermission 运行时权限库的单个权限（名称 + 中文说明）
package com.qw.soul.permission.bean;

public class Permission {
    public final String permissionName;
    private final String nameDesc;

    public Permission(String permissionName, String nameDesc) {
        this.permissionName = permissionName;
        // This stub keeps only the name and a description given by the caller, while the library's
        // Permission also records the grant result and whether a rationale should be shown.
        this.nameDesc = nameDesc;
    }

    public String getPermissionNameDesc() {
        return nameDesc;
    }
}
