/*
 * Fragment base for a paged list on a SmartRefreshLayout whose requests carry a millisecond
 * timestamp as a token. Each refresh, load more or fresh stores a new token in currentTime and
 * passes it to requestData. requestScuess and requestFailed ignore any reply whose token is not
 * the latest, so a slow older reply cannot overwrite newer data. The caller owns the data list and
 * passes it into requestScuess.
 */
package com.alnorix.matron.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.alnorix.matron.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class BaseRefreshAndLoadMoreFragmentV2<T : ViewBinding, V> : BaseFragment<T>(),
    OnRefreshLoadMoreListener, OnLoadMoreListener {
    protected var refreshlayout: SmartRefreshLayout? = null
    protected var mRecyclerView: RecyclerView? = null

    /**
     * DEFAULT_PAGE is a var, but mTempPage takes its value at construction, so a later change
     * affects only the page that refresh and fresh reset to.
     */
    protected var DEFAULT_PAGE: Int = 0

    protected var mTempPage: Int = DEFAULT_PAGE
    protected var mCurrentPage: Int = mTempPage


    protected var mListAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>? = null

    private var currentTime: Long = 0L
    private var isRefresh: Boolean = false


    override fun initView() {
        refreshlayout = viewBinding.root.findViewById(R.id.refreshLayout);
        mRecyclerView = viewBinding.root.findViewById(R.id.recycler_view);
        refreshlayout?.setOnRefreshListener(this)
        refreshlayout?.setOnLoadMoreListener(this)
        mListAdapter = initAdapter()
        mRecyclerView?.setLayoutManager(LinearLayoutManager(context));
        mRecyclerView?.adapter = mListAdapter
        refreshlayout?.setEnableLoadMore(isNeedLoadMore())
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        mTempPage = DEFAULT_PAGE
        currentTime = System.currentTimeMillis()
        requestData(mTempPage, currentTime)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mTempPage++
        currentTime = System.currentTimeMillis()
        requestData(mTempPage, currentTime)
    }

    fun fresh() {
        refreshlayout?.autoRefreshAnimationOnly()
        mTempPage = DEFAULT_PAGE
        currentTime = System.currentTimeMillis()
        requestData(mTempPage, currentTime)
    }

    open fun isNeedLoadMore(): Boolean = true

    abstract fun initAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder>


    abstract fun requestData(page: Int, currentTime: Long)

    fun requestScuess(totalList: MutableList<V>, list: List<V>, currentTime: Long) {
        if (currentTime != this.currentTime) {
            return
        }
        // A DEFAULT_PAGE result clears the list first; a non-empty page then becomes mCurrentPage
        // and is appended, while an empty page leaves mCurrentPage unchanged.
        if (mTempPage == DEFAULT_PAGE) {
            totalList.clear()
        }
        if (!list.isEmpty()) {
            mCurrentPage = mTempPage
            totalList.addAll(list)
        }
        mListAdapter?.notifyDataSetChanged()
        cancelLoading()
    }

    fun requestFailed(currentTime: Long) {
        if (currentTime != this.currentTime) {
            return
        }
        mTempPage = mCurrentPage
        cancelLoading()
    }

    private fun cancelLoading() {
        // A zero delay stops both spinners at once.
        refreshlayout?.finishRefresh(0)
        refreshlayout?.finishLoadMore(0)
    }
}
