/*
 * Lists finished dispatch tasks page by page, with a name search, and opens an order detail when a
 * row is tapped. requestData sends the search text and the base class's mCurrentPage along with
 * the login token, then hands the returned rows to notifyDataSetChanged. An error result and a
 * thrown failure both end the refresh or load-more through finishRefreshAndLoadMoreOnFail.
 * Pressing search on the keyboard, the first setup and a RESULT_OK return from another screen all
 * call autoRefresh on the refresh layout.
 */
package com.alnorix.matron.ui.task

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alnorix.matron.R
import com.alnorix.matron.base.BaseRefreshAndLoadMoreActivity
import com.alnorix.matron.databinding.FragmentHistoryTaskBinding
import com.alnorix.matron.interfaces.OnItemClickListener
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.requestbody.TaskBody
import com.alnorix.matron.ui.home.adapter.HistoryTaskBeanViewBinder
import com.alnorix.matron.ui.home.bean.HistoryTaskBean
import com.alnorix.matron.utils.MySPUtils
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.UIHelper
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HistoryTaskListActivity : BaseRefreshAndLoadMoreActivity<FragmentHistoryTaskBinding>(),
    OnItemClickListener<HistoryTaskBean> {


    /**
     * One handler serves both header icons: the refuse icon opens the refused task list, and the
     * back icon closes the screen.
     */
    private val onceListener = OnceClickListener {
        when(it.id){
            R.id.iv_refuse -> UIHelper.ToRefuseTaskList(this)
            R.id.iv_back -> finish()
        }
    }

    override fun initViewBinding(): FragmentHistoryTaskBinding {
        return FragmentHistoryTaskBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Drops the divider the base class provides, so rows are drawn without it.
        getDivider()?.let {
            getMRecyclerView()?.removeItemDecoration(it)
        }
        // The refuse icon is shown only when the stored setting from MySPUtils.loadIsShowWork is
        // true.
        getViewBinding().ivRefuse.visibility=if (MySPUtils.loadIsShowWork()) View.VISIBLE else View.GONE
        getViewBinding().ivRefuse.setOnClickListener(onceListener)
        getViewBinding().ivBack.setOnClickListener(onceListener)
        //设置回车事件
        getViewBinding().edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getRefreshlayout()?.autoRefresh()
            }
            return@setOnEditorActionListener false
        }

        // Rows of HistoryTaskBean are drawn by this binder, which reports taps back to onItemClick
        // here.
        val binder = HistoryTaskBeanViewBinder()
        binder.setOnItemClickListener(this)
        mAdapter?.register(HistoryTaskBean::class.java, binder)

        getRefreshlayout()?.autoRefresh()
        //设置回车事件
        getViewBinding().edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getRefreshlayout()?.autoRefresh()
                // Returning true marks the search action as handled; any other action returns
                // false.
                true
            }else{
                false
            }
        }
    }

    override fun requestData() {
        var body = TaskBody()
        body.mmatronName = getViewBinding().edtSearch.text.toString()
        // The page number goes out as text, so page 2 is sent as "2"; orderFlg is set to "desc".
        body.pagingNum = mCurrentPage.toString()
        body.orderFlg = "desc"
        body.subsyCode = ""
        // The request is subscribed on the io scheduler and its result observed on the main
        // thread. AutoDispose ties the subscription to this activity's lifecycle, so it is
        // disposed along with it.
        HttpManager.getApiStoresSingleton()?.getFinishedDispatchOrderList(
            MySPUtils.getLoginBean()?.token, body
        )?.subscribeOn(Schedulers.io())
            ?.unsubscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object : RxCallBack<MyResult<List<HistoryTaskBean>>>(this, false) {
                // A server error ends the refresh/load-more like onFail.
                override fun onError(listMyResult: MyResult<List<HistoryTaskBean>>?) {
                    finishRefreshAndLoadMoreOnFail()
                }

                override fun onSuccess(listMyResult: MyResult<List<HistoryTaskBean>>?) {
                    listMyResult?.run {
                        data?.let { notifyDataSetChanged(it) }
                    }
                }

                override fun onFail(e: Throwable?) {
                    finishRefreshAndLoadMoreOnFail()
                }

                override fun onFinish() {
                }
            })
    }

    override fun onItemClick(position: Int, historyTaskBean: HistoryTaskBean) {
        // A missing dispatch code is passed on as an empty string.
        val mmatronDispatchCode=historyTaskBean.mmatronDispatchCode
        UIHelper.ToOrderDetail(this,mmatronDispatchCode?:"")
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code counts; only the result code decides whether the list reloads.
        if (resultCode == Activity.RESULT_OK) {
            getRefreshlayout()?.autoRefresh()
        }
    }

    override fun initRxClick() {
        
    }

    override fun initData() {
        
    }

}
