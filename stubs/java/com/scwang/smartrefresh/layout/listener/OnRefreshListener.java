// 库替身（stand-in）：SmartRefreshLayout 1.x（com.scwang.smartrefresh.layout）的刷新监听。
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
