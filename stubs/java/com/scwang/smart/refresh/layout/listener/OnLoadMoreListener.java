// Stand-in for SmartRefreshLayout v2 (used without Jetifier): called when a load-more starts.
package com.scwang.smart.refresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
