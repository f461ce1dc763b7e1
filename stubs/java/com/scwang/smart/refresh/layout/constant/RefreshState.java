// Stand-in for SmartRefreshLayout v2 (used without Jetifier): the states the stand-in layout passes through.
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    Refreshing,
    Loading
}
