/*
 * The fragment form of the refresh-and-load-more list: refresh resets mCurrentPage to
 * DEFAULT_PAGE, load-more raises it, and both call requestData. The subclass finishes each request
 * with notifyDataSetChanged or finishRefreshAndLoadMoreOnFail, which read the refresh layout's
 * state. There is no lookup by id, and BaseFragment skips ButterKnife when it has a binding, so
 * subclasses must use getLayoutResId().
 */
package com.alnorix.matron.base;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public abstract class BaseRefreshAndLoadMoreFragment extends BaseFragment implements OnRefreshLoadMoreListener,OnLoadMoreListener {

    /**
     * Filled by ButterKnife in BaseFragment.onCreateView before initView runs.
     */
    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshlayout;

    protected Items items = new Items();

    protected MultiTypeAdapter mAdapter;

    protected DividerItemDecoration divider;

    /**
     * The first page; each refresh asks for this page again.
     */
    protected final int DEFAULT_PAGE = 0;

    protected int mCurrentPage = DEFAULT_PAGE;

    private int mPageBeforeRefresh = DEFAULT_PAGE;

    @Override
    public void initView() {
        // BaseFragment.onCreateView calls this after binding, each time it returns a view.
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(divider);
        mAdapter = new MultiTypeAdapter(items);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before requestData runs, so the request asks for the next page, e.g. 0 to 1.
        mCurrentPage++;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshlayout.setNoMoreData(false);
        // Kept so a failed refresh can restore the page count of the items still shown.
        mPageBeforeRefresh = mCurrentPage;
        mCurrentPage = DEFAULT_PAGE;
        requestData();
    }
    /**
     * 重置
     */
    protected void finishRefreshAndLoadMore() {
        // Leaves the layout alone when no refresh or load is running.
        if (refreshlayout.getState() == RefreshState.Refreshing) {
            refreshlayout.finishRefresh();
        } else if (refreshlayout.getState() == RefreshState.Loading) {
            refreshlayout.finishLoadMore();
        }
    }


    protected void finishRefreshAndLoadMoreOnFail() {
        // Undoes the onLoadMore increment, e.g. 2 back to 1, never below 0, so the failed page is
        // asked for again. A failed refresh keeps the old items, so their page count comes back.
        if (refreshlayout.getState() == RefreshState.Refreshing) {
            mCurrentPage = mPageBeforeRefresh;
        } else if(mCurrentPage>DEFAULT_PAGE){
            mCurrentPage --;
        }
        finishRefreshAndLoadMore();
    }

    public abstract void requestData();


    /**
     * isRefresh is true only when the list has items.
     */
    protected void notifyDataSetChanged(List<?> list) {
        boolean isRefresh = false;
        if (list != null && list.size() > 0) {
            isRefresh = true;
        }
        if (refreshlayout.getState() == RefreshState.Refreshing) {
            // A refresh always clears items; a null or empty result leaves the list empty.
            items.clear();
            if (isRefresh) {
                items.addAll(list);
            }
            mAdapter.notifyDataSetChanged();
            refreshlayout.finishRefresh();
        } else if (refreshlayout.getState() == RefreshState.Loading) {
            if (isRefresh) {
                items.addAll(list);
                mAdapter.notifyDataSetChanged();
                refreshlayout.finishLoadMore();
            } else {
                // Marks the end of the data; load-more stays off until onRefresh calls
                // setNoMoreData(false).
                refreshlayout.finishLoadMoreWithNoMoreData();
            }
        }
    }




}
