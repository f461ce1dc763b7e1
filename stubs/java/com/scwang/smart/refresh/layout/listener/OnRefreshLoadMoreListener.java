// Stand-in for SmartRefreshLayout v2 (used without Jetifier): both listeners in one.
package com.scwang.smart.refresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
