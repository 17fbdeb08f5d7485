// 库替身（stand-in）：SmartRefreshLayout 1.x（com.scwang.smartrefresh.layout）的状态。None = 空闲。
package com.scwang.smartrefresh.layout.constant;

/**
 * The library's enum has many more states, such as the pull, release and finish phases; this stub
 * keeps only these three.
 */
public enum RefreshState {
    None, Refreshing, Loading
}
