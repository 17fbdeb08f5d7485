// 库替身（stand-in）：SmartRefreshLayout 1.x（com.scwang.smartrefresh.layout）的刷新布局接口，应用只把它当监听器参数类型。
package com.scwang.smartrefresh.layout.api;

/**
 * Empty in this stub, while the library's interface declares the layout's control methods such as
 * finishRefresh and setEnableRefresh.
 */
public interface RefreshLayout {
}
