// Stand-in for SmartRefreshLayout v2 (used without Jetifier): the layout's interface as handed to listeners.
package com.scwang.smart.refresh.layout.api;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The library's interface declares many more members, such as setPrimaryColors and
 * setHeaderHeight, which this stub leaves out.
 */
public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout finishLoadMoreWithNoMoreData();

    @NonNull
    RefreshState getState();

    boolean autoRefresh();

    boolean autoRefreshAnimationOnly();

    boolean autoLoadMore();
}
