/*
 * Activity base for a paged list with pull-to-refresh and load-more on a SmartRefreshLayout.
 * initViews finds the views with the ids refreshLayout and recycler_view, wires both listeners to
 * this class and installs the subclass's adapter and list. Refresh, fresh and load-more put the
 * requested page in mTempPage and call requestData. The subclass then reports back through
 * requestScuess or requestFailed, which stop the spinners and either commit the page or roll it
 * back.
 */
package com.alnorix.matron.base

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.alnorix.matron.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class BaseRefreshAndLoadMoreActivityV2<T : ViewBinding, V> : BaseWhiteTitleActivity<T>(),
    OnRefreshLoadMoreListener, OnLoadMoreListener {
    protected var refreshlayout: SmartRefreshLayout? = null
    protected var mRecyclerView: RecyclerView? = null

    protected val DEFAULT_PAGE: Int = 0


    /**
     * mTempPage is the page being requested and mCurrentPage the last page that succeeded, so a
     * failure can roll back to it.
     */
    protected var mTempPage: Int = DEFAULT_PAGE
    protected var mCurrentPage: Int = mTempPage


    protected var mListAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>? = null
    protected var mList: MutableList<V>? = null

    override fun initViews(savedInstanceState: Bundle?) {
        refreshlayout = viewBinding.root.findViewById(R.id.refreshLayout);
        mRecyclerView = viewBinding.root.findViewById(R.id.recycler_view);
        refreshlayout?.setOnRefreshListener(this)
        refreshlayout?.setOnLoadMoreListener(this)
        mListAdapter = initAdapter()
        mList = initList()
        mRecyclerView?.setLayoutManager(LinearLayoutManager(this));
        mRecyclerView?.adapter = mListAdapter
        refreshlayout?.setEnableLoadMore(isNeedLoadMore())
    }

    override fun initData() {

    }

    override fun initRxClick() {
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        mTempPage = DEFAULT_PAGE
        refreshlayout?.setEnableLoadMore(isNeedLoadMore())
        requestData(mTempPage)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMore()
    }

    open fun fresh() {
        refreshlayout?.autoRefreshAnimationOnly()
        mTempPage = DEFAULT_PAGE
        refreshlayout?.setEnableLoadMore(isNeedLoadMore())
        requestData(mTempPage)
    }

    open fun isNeedLoadMore(): Boolean = true


    open fun loadMore() {
        // Example: after page 0 succeeds, load more asks for page 1; if that fails, requestFailed
        // sets mTempPage back to 0, so the next load more asks for page 1 again.
        mTempPage++
        requestData(mTempPage)
    }


    abstract fun initAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder>


    abstract fun initList(): MutableList<V>

    abstract fun requestData(page: Int)

    fun requestScuess(list: List<V>) {
        this.mCurrentPage = mTempPage
        refreshlayout?.finishRefresh()
        refreshlayout?.finishLoadMore()
        // A result for page DEFAULT_PAGE replaces the list contents, and an empty one leaves the
        // list empty.
        if (mCurrentPage == this.DEFAULT_PAGE) {
            if (list.isEmpty()) {
                mList?.clear()
            } else {
                mList?.clear()
                mList?.addAll(list)
            }
        } else {
            // On a later page, an empty result turns load more off until a refresh re-enables it
            // according to isNeedLoadMore.
            if (list.isEmpty()) {
                refreshlayout?.setEnableLoadMore(false)
            }
        }
        mListAdapter?.notifyDataSetChanged()
    }

    fun requestFailed() {
        mTempPage = mCurrentPage
        refreshlayout?.finishRefresh()
        refreshlayout?.finishLoadMore()
    }
}
