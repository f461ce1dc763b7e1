/*
 * A list screen with pull-to-refresh and load-more that shows the shared items list through a
 * MultiTypeAdapter. A refresh resets mCurrentPage to DEFAULT_PAGE and a load-more raises it by
 * one, then both call the subclass's requestData, which reads mCurrentPage. The subclass must end
 * each request with notifyDataSetChanged on success or finishRefreshAndLoadMoreOnFail on failure.
 * Both check the refresh layout's current state to tell a refresh result from a load-more result,
 * and both end that state.
 */
package com.alnorix.matron.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public abstract class BaseRefreshAndLoadMoreActivity<VB extends ViewBinding> extends BaseActivity<VB> implements OnRefreshLoadMoreListener,OnLoadMoreListener {

    /**
     * These ids must exist in the subclass layout; initViews uses them right after binding in
     * onCreate (bound by ButterKnife, or looked up in the view binding's layout).
     */
    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;

    /**
     * On the getLayoutId() path ButterKnife fills these fields when onCreate binds, before
     * initViews runs.
     */
    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshlayout;

    protected Items items = new Items();

    protected MultiTypeAdapter mAdapter;

    protected DividerItemDecoration divider;

    /**
     * Number of the first page, sent by requestData after every refresh.
     */
    protected final int DEFAULT_PAGE = 0;

    protected int mCurrentPage = DEFAULT_PAGE;

    /**
     * Page reached before the last refresh, kept so a failed refresh can put it back.
     */
    private int mPageBeforeRefresh = DEFAULT_PAGE;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // On the view-binding path ButterKnife never runs, so the fields are still null and are
        // looked up by id in the content instead.
        if (refreshlayout == null) {
            refreshlayout = findViewById(R.id.refreshLayout);
            mRecyclerView = findViewById(R.id.recycler_view);
        }
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setOnLoadMoreListener(this);
        divider = new DividerItemDecoration(
                mContext, DividerItemDecoration.VERTICAL);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(divider);
        mAdapter = new MultiTypeAdapter(items);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request, so requestData sees the new page: after page 0, the first
        // load-more asks for page 1.
        mCurrentPage++;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshlayout.setNoMoreData(false);
        // After pages 0 to 3 have loaded, this keeps 3 while the request asks for 0;
        // finishRefreshAndLoadMoreOnFail can then restore 3.
        mPageBeforeRefresh = mCurrentPage;
        mCurrentPage = DEFAULT_PAGE;
        requestData();
    }
    /**
     * 重置
     */
    protected void finishRefreshAndLoadMore() {
        // Does nothing when the layout is neither refreshing nor loading.
        if (refreshlayout.getState() == RefreshState.Refreshing) {
            refreshlayout.finishRefresh();
        } else if (refreshlayout.getState() == RefreshState.Loading) {
            refreshlayout.finishLoadMore();
        }
    }


    protected void finishRefreshAndLoadMoreOnFail() {
        // Rolls back the increment from onLoadMore: page 3 failing returns to 2, so the next load
        // asks for 3 again; never goes below 0. A failed refresh keeps the old items, so their page
        // count comes back.
        if (refreshlayout.getState() == RefreshState.Refreshing) {
            mCurrentPage = mPageBeforeRefresh;
        } else if(mCurrentPage>DEFAULT_PAGE){
            mCurrentPage --;
        }
        finishRefreshAndLoadMore();
    }

    public abstract void requestData();

    public RecyclerView getMRecyclerView() {
        return mRecyclerView;
    }

    public SmartRefreshLayout getRefreshlayout() {
        return refreshlayout;
    }

    public DividerItemDecoration getDivider() {
        return divider;
    }


    protected void notifyDataSetChanged(List<?> list) {
        // isRefresh is true only for a non-empty list, whatever the current state.
        boolean isRefresh = false;
        if (list != null && list.size() > 0) {
            isRefresh = true;
        }
        // A refresh replaces the whole list; null becomes an empty list, so an empty result clears
        // the screen.
        if (refreshlayout.getState() == RefreshState.Refreshing) {
            if(list==null){
                list = Collections.emptyList();
            }
            items.clear();
            items.addAll(list);
            mAdapter.notifyDataSetChanged();
            refreshlayout.finishRefresh();
        } else if (refreshlayout.getState() == RefreshState.Loading) {
            if (isRefresh) {
                items.addAll(list);
                mAdapter.notifyDataSetChanged();
                refreshlayout.finishLoadMore();
            } else {
                // An empty or null page ends loading and blocks further load-more until onRefresh
                // clears the flag. mCurrentPage keeps the empty page's number.
                refreshlayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen started with FINISH_AUTO_REFRESH as the request code that returns RESULT_OK
        // makes this list refresh. autoRefresh goes through onRefresh, so paging restarts at
        // DEFAULT_PAGE.
        if (resultCode == RESULT_OK && requestCode == Constant.FINISH_AUTO_REFRESH) {
            refreshlayout.autoRefresh();
        }

    }

    /**
     * Empty so subclasses need not override; initViews here already does the list setup.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initRxClick() {

    }


}
