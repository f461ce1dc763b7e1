/*
 * Shows a paged list of orders in one of three modes and acts on taps within it. The mode comes
 * from the arguments in initView. onResume fetches the server-defined sub-tabs for that mode.
 * requestData sends the selected tab's key and value with each page request and hands the results
 * to requestScuess or requestFailed. Taps on rows come back through onItemClickCallback and lead
 * to detail screens, confirm dialogs or status-changing calls, most of which end in fresh(). The
 * tab lists and isFirst are shared across these paths, so the filter fetch and the list fetch
 * depend on each other's order.
 */
package com.alnorix.matron.ui.home_v2.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView

import com.alnorix.matron.base.BaseRefreshAndLoadMoreFragmentV2
import com.alnorix.matron.base.Constant
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.databinding.FragmentMainPageBinding
import com.alnorix.matron.models.AcceptDispatchOrderBean
import com.alnorix.matron.models.AppointDispatchOrderBean
import com.alnorix.matron.models.BasePageBean
import com.alnorix.matron.models.ConfirmEndAlertBean
import com.alnorix.matron.models.DemandFilterBean
import com.alnorix.matron.models.DemandFilterTabBean
import com.alnorix.matron.models.DemandOrderBean
import com.alnorix.matron.models.DemandOrderVerifyBean
import com.alnorix.matron.models.DispatchFilterTabBean
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.RxFlowFactory
import com.alnorix.matron.ui.common.ChooseVideoActivity
import com.alnorix.matron.ui.dialog.CityData
import com.alnorix.matron.ui.dialog.ConfirmDialog
import com.alnorix.matron.ui.dialog.ConfirmServiceTimeDialog
import com.alnorix.matron.ui.dialog.FilterCityDialog
import com.alnorix.matron.ui.dialog.FilterMoreDialog
import com.alnorix.matron.ui.dialog.NotifyDialog
import com.alnorix.matron.ui.home_v2.holder.ItemOrderHolder
import com.alnorix.matron.ui.nursing.bean.MamaAndBabyInfoBean
import com.alnorix.matron.utils.CommonUtil
import com.alnorix.matron.utils.MySPUtils
import com.alnorix.matron.utils.UIHelper
import com.alnorix.matron.widget.CustomTextView
import com.alnorix.matron.widget.SimpleCheckBox
import com.bianxj.screenadapter.R
import com.google.android.material.tabs.TabLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

import pub.devrel.easypermissions.EasyPermissions

/**
 * The fragment is its own permission callback and its own click listener, so onClick below
 * receives the filter buttons and the quick-option views.
 */
class MainPageFragment: BaseRefreshAndLoadMoreFragmentV2<FragmentMainPageBinding, Any>(),
    EasyPermissions.PermissionCallbacks,View.OnClickListener{

    /**
     * Selects which filter request and list request run. initView overwrites this from the
     * arguments; the default only holds when the fragment has no arguments bundle.
     */
    var mode = MODE_DEMAND_HALL

    /**
     * Stays null until the first demand filter response, and it is read by index with the sub-tab
     * position. It only works if tab i was built from element i.
     */
    private var tabDemandList: List<DemandFilterTabBean>?=null//需求大厅数据
    /**
     * Both dispatch modes write here, since one fragment instance only ever runs one mode. Being
     * null is what tells the filter callbacks to add tabs instead of renaming them.
     */
    private var tabAppointTabList: List<DispatchFilterTabBean>?=null//待办订单、接单池

    /**
     * Shapes are filled in by initView and are shared by the city and more-filter buttons.
     * Changing one instance restyles both buttons.
     */
    private var filterBgSelected = GradientDrawable()
    private var filterBgUnselected = GradientDrawable()

    /**
     * The three MODE values are the only ones the when branches in requestData, requestFilter and
     * initView handle.
     */
    companion object {
        val PARAM_MODE = "param_mode"
        val MODE_DEMAND_HALL = 1//需求大厅
        val MODE_MADE_ORDER = 2//派单大厅、待办订单
        val MODE_RECEIVE_ORDER = 3//抢单大厅、接单池

        // Always stores the mode under PARAM_MODE, so initView reads a real mode rather than the
        // getInt default.
        fun getInstance(mode:Int): MainPageFragment {
            val fragment = MainPageFragment()
            val arguments = Bundle()
            arguments.putInt(PARAM_MODE, mode)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Only recolours the sub-tab strip. The selected state and tab texts are untouched.
     */
    fun setSubTabBackGround(color:Int){
        viewBinding.subTabLayout.setBackgroundColor(color)
    }

    /**
     * Stopping the current fling first keeps the list from drifting away again after the jump to
     * position 0.
     */
    fun scrollToTop(){
        viewBinding.recyclerView.stopScroll()
        viewBinding.recyclerView.scrollToPosition(0)
    }

    /**
     * Handled in two passes. A body click is resolved by the first when and always returns, so it
     * never reaches the action-type handling below. Every other action type is matched per bean
     * class, and combinations not listed are ignored.
     */
    var onItemClickCallback: ItemOrderHolder.OrderHolderCallback = object : ItemOrderHolder.OrderHolderCallback{
        override fun onAction(`object`: Any, actionType: String) {

            if(actionType == ItemOrderHolder.ACTION_BODY_CLICK){
                // Each bean class corresponds to one mode's list, so the adapter only ever holds
                // one of these classes at a time.
                when(`object`){
                    is DemandOrderBean->{
                        //需求大厅
                        if(`object`.isShowApplyBtn == "1"){
                            // When isShowApplyBtn is "1", tapping the row runs the same
                            // qualification check as the rob button instead of opening the detail
                            // page. Any other value, including null, opens the detail page.
                            requestDemandOrderVerify(`object`)
                        }else{
                            // A null demandOrderCode is passed on as an empty string.
                            UIHelper.ToDemandOrderDetail(this@MainPageFragment,`object`.demandOrderCode ?: "")
                        }
                        return
                    }

                    is AppointDispatchOrderBean->{
                        //待办订单
                        val mmatronDispatchCode = `object`.mmatronDispatchCode ?: ""
                        // Null codes become empty strings before navigation, the same as in the
                        // other dispatch branches.
                        val mmatronDispatchStreamCode = `object`.mmatronDispatchStreamCode ?: ""

                        UIHelper.ToDispatchDetail(this@MainPageFragment,mmatronDispatchCode,mmatronDispatchStreamCode)
                        return
                    }

                    is AcceptDispatchOrderBean ->{
                        //接单池
                        val mmatronDispatchCode = `object`.mmatronDispatchCode ?: ""
                        val mmatronDispatchStreamCode = `object`.mmatronDispatchStreamCode ?: ""
                        UIHelper.ToDispatchDetail(this@MainPageFragment,mmatronDispatchCode,mmatronDispatchStreamCode)
                        return
                    }
                }
            }

            when(`object`){
                is DemandOrderBean->{
                    //需求大厅
                    when(actionType){
                        // Robbing does not call a grab endpoint directly. It first verifies
                        // qualification, and showConfirmDialog then decides between the profile
                        // prompt and the detail page.
                        ItemOrderHolder.ACTION_TYPE_ROB->{
                            //抢单
                            requestDemandOrderVerify(`object`)
                        }
                    }
                }
                is AppointDispatchOrderBean->{
                    //待办订单
                    when(actionType){
                        // Shows a confirmation dialog first. The refuse call is only sent from
                        // that dialog's confirm button.
                        ItemOrderHolder.ACTION_TYPE_REFUSE -> {
                            //拒单
                            refuseOrder(`object`)
                        }
                        // Accepting an order opens the same dispatch detail page as a body click;
                        // no accept call is made from this list.
                        ItemOrderHolder.ACTION_TYPE_RECEIPT -> {
                            //接单
                            val mmatronDispatchCode = `object`.mmatronDispatchCode ?: ""
                            val mmatronDispatchStreamCode = `object`.mmatronDispatchStreamCode ?: ""
                            UIHelper.ToDispatchDetail(this@MainPageFragment,mmatronDispatchCode,mmatronDispatchStreamCode)
                        }
                    }
                }

                is AcceptDispatchOrderBean ->{
                    //接单池
                    when(actionType){
                        // Which info endpoint is used depends on the order's serviceType; see
                        // gotoWorkLog.
                        ItemOrderHolder.ACTION_TYPE_WORK_LOG ->{
                            //工作日志
                            gotoWorkLog(`object`)
                        }
                        // Fetches the times to show before the end-service dialog opens. The end
                        // is only submitted after the user confirms in that dialog.
                        ItemOrderHolder.ACTION_TYPE_OVER_SERVICE->{
                            //结束服务
                            requestConfirmEndAlertData(`object`)
                        }
                        ItemOrderHolder.ACTION_TYPE_UPLOAD_WORK ->{
                            // Unlike the other branches, mmatronDispatchCode is passed without a
                            // null fallback, and the activity is used rather than the fragment.
                            UIHelper.ToNewWorkingStyleActivity(_mActivity, `object`.mmatronDispatchCode)
                        }
                        ItemOrderHolder.ACTION_TYPE_DUTY_CONFIRM ->{
                            //签到
                            val mmatronDispatchCode = `object`.mmatronDispatchCode ?: ""
                            val serviceAddress = `object`.serviceAddress ?: ""

                            // Clock-in gets the service address alongside the dispatch code, and
                            // both fall back to empty strings.
                            UIHelper.ToClockInV2(this@MainPageFragment,mmatronDispatchCode,serviceAddress)
                        }
                    }
                }
            }
        }
    }

    /**
     * Built while the object's fields are initialised, so onItemClickCallback has to be declared
     * above this line. Kotlin runs property initialisers in order, and a callback declared below
     * would still be null here.
     */
    private var mCurrentAdapter: CommonSingleAdapter<Any, ItemOrderHolder.OrderHolderCallback> = CommonSingleAdapter(
        ItemOrderHolder::class.java,onItemClickCallback)
    /**
     * Only a newly selected tab calls fresh(). Tapping the current tab again does nothing, and
     * neither does leaving a tab.
     */
    private var onSubTabSelectListener = object: TabLayout.OnTabSelectedListener{
        override fun onTabSelected(tab: TabLayout.Tab?) {
            fresh()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }

    /**
     * Stops the first requestData from fetching the filter again, because onResume has already
     * started that fetch.
     */
    private var isFirst = true
    override fun initViewBinding(): FragmentMainPageBinding {
        return FragmentMainPageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        val arguments = arguments?.getInt(PARAM_MODE)
        // arguments is null only when the fragment was created without a bundle, and then the
        // demand hall is used.
        mode = arguments ?:MODE_DEMAND_HALL

        // Page numbering starts at 1, and that number is sent as pagingNum in every list request.
        DEFAULT_PAGE = 1
        // The city, more-filter and quick-option row stays hidden, so the list is filtered only by
        // the sub-tabs.
        viewBinding.layoutFilter.visibility = View.GONE

        //筛选icon选中背景
        filterBgSelected.cornerRadius = resources.getDimension(R.dimen.x_3dp)
        // The selected shape is a light fill. The button text and arrow icon colours are set
        // separately in updateCityFilterBtn and updateMoreFilterBtn.
        filterBgSelected.setColor(Color.parseColor("#DEEFFF"))
        filterBgUnselected.setCornerRadius(resources.getDimension(R.dimen.x_3dp))
        filterBgUnselected.setColor(Color.parseColor("#F3F3F5"))
    }

    override fun initAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return mCurrentAdapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume until a filter response arrives. A failed or empty fetch therefore
        // gets another try on the next resume, and after one success this check never passes
        // again.
        if(tabAppointTabList == null && tabDemandList  == null){
            requestFilter()
        }
    }

    /**
     * Only creates the tab and sets its text. The caller adds it to the layout.
     */
    private fun buildSubTab(title:String):TabLayout.Tab{
        val subTab = viewBinding.subTabLayout.newTab()
        subTab.text = title
        return subTab
    }

    override fun requestData(page: Int,  currentTime: Long) {
        // The listener is attached here rather than in initView. That way tab selection only
        // starts calling fresh() once a data request has been made.
        viewBinding.subTabLayout.addOnTabSelectedListener(onSubTabSelectListener)

        when(mode){
            MODE_DEMAND_HALL ->{
                requestDemandList(page, currentTime)
            }

            MODE_MADE_ORDER ->{
                //待办需要每次刷新都获取一次筛选栏
                if(!isFirst){
                    requestFilter()
                }
                requestAppointDispatchOrderList(page,currentTime)
            }

            MODE_RECEIVE_ORDER ->{
                if(!isFirst){
                    requestFilter()
                }
                requestAcceptDispatchOrderList(page,currentTime)
            }
        }
        // Cleared after the first call in every mode, including the demand hall, where it has no
        // other effect.
        isFirst = false
    }

    /**
     * Uses the same mode switch as requestData, so each mode fetches only its own tab source.
     */
    private fun requestFilter(){
        when(mode){
            MODE_DEMAND_HALL -> requestDemandFilter()
            MODE_MADE_ORDER -> requestAppointDispatchOrderFilter()
            MODE_RECEIVE_ORDER -> requestAcceptDispatchOrderFilter()
        }
    }

    ////////////////////////////////////////////抢订单////////////////////////////////////////////////////////////

    private fun requestAcceptDispatchOrderFilter(){
        // Sends an empty body; the tab list depends only on the caller's session.
        val map : MutableMap<String,Any> = mutableMapOf()

        HttpManager.getApiStoresSingleton()?.acceptDispatchOrderNum(
            CommonUtil.map2RequestBody(map)
        )?.`as`(RxFlowFactory.buildNormalConverter(context))?.subscribe(object : RxCallBack<MyResult<List<DispatchFilterTabBean>>>(context,false){
            override fun onSuccess(result: MyResult<List<DispatchFilterTabBean>>?) {
                // A response with no data leaves the tabs and tabAppointTabList as they were.
                val tabList = result?.data ?:return
                // Once tabs exist, only their titles are rewritten and the selection is kept. Tabs
                // beyond the new list's length keep their current titles.
                if(tabAppointTabList != null){
                    //更新数字
                    val titles = mutableListOf<String>()
                    tabAppointTabList = tabList
                    for (bean in tabList){
                        // Title and count are joined with a middle dot; for example, title "A"
                        // with count 3 becomes "A·3".
                        titles.add("${bean.title}·${bean.count}")
                    }
                    updateFilterData(titles)
                }else{
                    //第一次添加
                    tabAppointTabList = tabList
                    for (bean in tabList){
                        viewBinding.subTabLayout.addTab(buildSubTab("${bean.title}·${bean.count}"))
                    }
                    // Called after all tabs are added, so that the first list request sees a
                    // selected tab and sends its filter.
                    fresh()
                }
            }
        })
    }

    /**
     * pagingNum is sent as a string and pageSize as the number 10.
     */
    private fun requestAcceptDispatchOrderList(page: Int, currentTime: Long){
        val map : MutableMap<String,Any?> = mutableMapOf()
        map["pagingNum"] = page.toString()
        map["pageSize"] = 10
        // getOrNull covers both a selected position of -1 (no tab selected) and a position past
        // the end of the list.
        if(tabAppointTabList?.getOrNull(viewBinding.subTabLayout.selectedTabPosition) != null){
            // Both dispatch modes share tabAppointTabList. The selected tab's submitKey becomes
            // the request key and its type becomes the value. Without a selected tab entry, no
            // filter key is sent.
            val submitKey = tabAppointTabList?.get(viewBinding.subTabLayout.selectedTabPosition)?.submitKey
            // A null submitKey becomes the empty string as the key; for example, submitKey
            // "status" with type "2" adds the pair status=2 to the request.
            map[submitKey ?: ""] = tabAppointTabList?.get(viewBinding.subTabLayout.selectedTabPosition)?.type
        }

        HttpManager.getApiStoresSingleton()?.acceptDispatchOrder(
            CommonUtil.map2RequestBody(map)
        )?.`as`(RxFlowFactory.buildNormalConverter(context))?.subscribe(object : RxCallBack<MyResult<BasePageBean<AcceptDispatchOrderBean>>>(context,false){
            override fun onSuccess(resData: MyResult<BasePageBean<AcceptDispatchOrderBean>>?) {
                // A present list, even an empty one, goes to requestScuess together with the
                // adapter's current data. Missing data or a missing list is treated as a failure.
                resData?.data?.getList()?.let {
                    requestScuess(mCurrentAdapter.getAllData(),it.toMutableList(),currentTime)
                }  ?: requestFailed(currentTime)
            }

            override fun onError(t: MyResult<BasePageBean<AcceptDispatchOrderBean>>?) {
                // The base handling runs first, then requestFailed, so the refresh or load-more
                // state is still closed on an error response.
                super.onError(t)
                requestFailed(currentTime)
            }

            override fun onFail(e: Throwable?) {
                // Network or parsing exceptions end the same way as error responses.
                super.onFail(e)
                requestFailed(currentTime)
            }
        })
    }

    //////////////////////////////////////////待办订单//////////////////////////////////////////////////////////

    private fun requestAppointDispatchOrderFilter(){
        // Works the same way as the accept-dispatch filter fetch, only against the appoint
        // endpoint. Both write the same tab list.
        val map : MutableMap<String,Any> = mutableMapOf()

        HttpManager.getApiStoresSingleton()?.appointDispatchOrderNum(
            CommonUtil.map2RequestBody(map)
        )?.`as`(RxFlowFactory.buildNormalConverter(context))?.subscribe(object : RxCallBack<MyResult<List<DispatchFilterTabBean>>>(context,false){
            override fun onSuccess(result: MyResult<List<DispatchFilterTabBean>>?) {
                val tabList = result?.data ?:return
                if(tabAppointTabList != null){
                    //更新数字
                    val titles = mutableListOf<String>()
                    tabAppointTabList = tabList
                    for (bean in tabList){
                        titles.add("${bean.title}·${bean.count}")
                    }
                    updateFilterData(titles)
                }else{
                    //第一次添加
                    tabAppointTabList = tabList
                    for (bean in tabList){
                        viewBinding.subTabLayout.addTab(buildSubTab("${bean.title}·${bean.count}"))
                    }
                    fresh()
                }
            }
        })
    }

    /**
     * Builds the same request as the accept list: page, size 10 and the selected tab's submitKey
     * with its type.
     */
    private fun requestAppointDispatchOrderList(page: Int, currentTime: Long){
        val map : MutableMap<String,Any?> = mutableMapOf()
        map["pagingNum"] = page.toString()
        map["pageSize"] = 10
        if(tabAppointTabList?.getOrNull(viewBinding.subTabLayout.selectedTabPosition) != null){
            val submitKey = tabAppointTabList?.get(viewBinding.subTabLayout.selectedTabPosition)?.submitKey
            map[submitKey ?: ""] = tabAppointTabList?.get(viewBinding.subTabLayout.selectedTabPosition)?.type
        }

        HttpManager.getApiStoresSingleton()?.appointDispatchOrder(
            CommonUtil.map2RequestBody(map)
        )?.`as`(RxFlowFactory.buildNormalConverter(context))?.subscribe(object : RxCallBack<MyResult<BasePageBean<AppointDispatchOrderBean>>>(context,false){
            override fun onSuccess(resData: MyResult<BasePageBean<AppointDispatchOrderBean>>?) {
                resData?.data?.getList()?.let {
                    requestScuess(mCurrentAdapter.getAllData(),it.toMutableList(),currentTime)
                }  ?: requestFailed(currentTime)
            }

            override fun onError(t: MyResult<BasePageBean<AppointDispatchOrderBean>>?) {
                super.onError(t)
                requestFailed(currentTime)
            }

            override fun onFail(e: Throwable?) {
                super.onFail(e)
                requestFailed(currentTime)
            }
        })
    }

    ///////////////////////////////////需求大厅//////////////////////////////////////////////////////////

    private fun requestDemandFilter(){
        val map : MutableMap<String,Any> = mutableMapOf()
        // This same modeType string is sent with the demand list request below.
        map["modeType"] = "BUSINESS_APP_HP_DEMAND_ORDER_LIST"


        HttpManager.getApiStoresSingleton()?.getDemandFilter(
            CommonUtil.map2RequestBody(map)
        )?.`as`(RxFlowFactory.buildNormalConverter(context))?.subscribe(object : RxCallBack<MyResult<DemandFilterBean>>(context,false){
            override fun onSuccess(result: MyResult<DemandFilterBean>?) {
                // Here the tabs come nested inside a DemandFilterBean rather than as a bare list.
                val tabList = result?.data?.tabList ?:return

                if(tabDemandList != null){
                    //更新数字
                    val titles = mutableListOf<String>()
                    tabDemandList = tabList
                    for (bean in tabList){
                        // Demand titles carry no count, and a null title becomes an empty tab
                        // label.
                        titles.add("${bean.title ?: ""}")
                    }
                    updateFilterData(titles)
                }else{
                    //第一次添加
                    tabDemandList = tabList
                    for (bean in tabList){
                        viewBinding.subTabLayout.addTab(buildSubTab("${bean.title ?: ""}"))
                    }
                    fresh()
                }
            }
        })
    }

    /**
     * Never adds or removes tabs. If the new list is longer than the tab count, the extra titles
     * are dropped; for example, with 3 tabs and 5 titles only tabs 0 to 2 are renamed.
     */
    private fun updateFilterData(titles:List<String>){
        val tabCount = viewBinding.subTabLayout.tabCount
        for (i in 0 until minOf(tabCount, titles.size)){
            viewBinding.subTabLayout.getTabAt(i)?.text = titles[i]
        }
    }

    private fun requestDemandList(page: Int, currentTime: Long){

        val map : MutableMap<String,Any?> = mutableMapOf()
        // No pageSize is sent for the demand list, unlike the dispatch lists.
        map["pagingNum"] = page.toString()
        map["modeType"] = "BUSINESS_APP_HP_DEMAND_ORDER_LIST"
        if(tabDemandList?.getOrNull(viewBinding.subTabLayout.selectedTabPosition) != null){
            // The demand hall sends the tab's value, while the dispatch lists send type. Without a
            // selected tab entry, no filter key is sent.
            val submitKey = tabDemandList?.get(viewBinding.subTabLayout.selectedTabPosition)?.submitKey
            map[submitKey ?: ""] = tabDemandList?.get(viewBinding.subTabLayout.selectedTabPosition)?.value
        }

        HttpManager.getApiStoresSingleton()?.getDemandOrderList(
            CommonUtil.map2RequestBody(map)
        )?.`as`(RxFlowFactory.buildNormalConverter(context))?.subscribe(object : RxCallBack<MyResult<BasePageBean<DemandOrderBean>>>(context,false){
            override fun onSuccess(resData: MyResult<BasePageBean<DemandOrderBean>>?) {
                resData?.data?.getList()?.let {
                    requestScuess(mCurrentAdapter.getAllData(),it.toMutableList(),currentTime)
                }  ?: requestFailed(currentTime)
            }

            override fun onError(t: MyResult<BasePageBean<DemandOrderBean>>?) {
                super.onError(t)
                requestFailed(currentTime)
            }

            override fun onFail(e: Throwable?) {
                super.onFail(e)
                requestFailed(currentTime)
            }
        })
    }

    /**
     * Takes a bare code, and its result goes to showDemandConfirmDialog, the apply prompt. The
     * bean overload below goes to showConfirmDialog instead.
     */
    private fun requestDemandOrderVerify(code:String){
        val map : MutableMap<String,Any> = mutableMapOf()
        map["demandOrderCode"] = code

        HttpManager.getApiStoresSingleton()?.verifyQualificationForDemandOrder(
            CommonUtil.map2RequestBody(map)
        )?.`as`(RxFlowFactory.buildNormalConverter(context))?.subscribe(object : RxCallBack<MyResult<DemandOrderVerifyBean>>(context,false){
            override fun onSuccess(result: MyResult<DemandOrderVerifyBean>?) {
                // A response with null data shows nothing.
                result?.data?.let {
                    showDemandConfirmDialog(it)
                }
            }
        })
    }

    /**
     * Called from both the body click and the rob action. The order code may be null and is sent
     * as is.
     */
    private fun requestDemandOrderVerify(bean:DemandOrderBean){
        val map : MutableMap<String,Any?> = mutableMapOf()
        map["demandOrderCode"] = bean.demandOrderCode

        HttpManager.getApiStoresSingleton()?.verifyQualificationForDemandOrder(
            CommonUtil.map2RequestBody(map)
        )?.`as`(RxFlowFactory.buildNormalConverter(context))?.subscribe(object : RxCallBack<MyResult<DemandOrderVerifyBean>>(context,false){
            override fun onSuccess(result: MyResult<DemandOrderVerifyBean>?) {
                result?.data?.let {
                    showConfirmDialog(it)
                }
            }
        })
    }

    /**
     * If the result equals TYPE_AUTH_FAILED, the user gets a prompt whose button leads to editing
     * their profile. Any other result opens the order detail using the code returned by the check.
     */
    private fun showConfirmDialog(bean:DemandOrderVerifyBean){
        if(bean.result == Constant.TYPE_AUTH_FAILED){
            // Declared before the callback so the callback can dismiss the dialog. It is assigned
            // before show, so the reference is set by the time any button is tapped.
            var dialog : NotifyDialog? = null
            val dialogBuilder = NotifyDialog.Builder()
            dialogBuilder.title = bean.title
            dialogBuilder.content = bean.content
            dialogBuilder.btnStartColor = "#65ADDE"
            dialogBuilder.btnEndColor = "#6591AF"
            dialogBuilder.radius = resources.getDimension(R.dimen.x_8dp)
            dialogBuilder.btnText = "去完善"
            dialogBuilder.callback = object : NotifyDialog.Callback{
                override fun onConfirm() {
                    // Opens the profile editor and then dismisses the prompt, without waiting for
                    // any result.
                    UIHelper.ToEditMmatronInfo(context)
                    dialog?.dismiss()
                }

                override fun onCancel() {
                    dialog?.dismiss()
                }
            }
            dialog = dialogBuilder.build()
            dialog?.show(childFragmentManager)
        }else{
            UIHelper.ToDemandOrderDetail(this,bean.demandOrderCode ?: "")
        }

    }

    /**
     * Only results "1" and "2" show the apply prompt; any other result does nothing at all.
     */
    private fun showDemandConfirmDialog(bean:DemandOrderVerifyBean){
        if(bean.result == "1" || bean.result == "2"){
            var dialog : NotifyDialog? = null
            val dialogBuilder = NotifyDialog.Builder()
            dialogBuilder.title = bean.title
            dialogBuilder.content = bean.content
            dialogBuilder.btnStartColor = "#FEB558"
            dialogBuilder.btnEndColor = "#FFA93A"
            dialogBuilder.radius = resources.getDimension(R.dimen.x_8dp)
            dialogBuilder.btnText = "立即投递"
            dialogBuilder.callback = object : NotifyDialog.Callback{
                override fun onConfirm() {
                    // The send call is started and the dialog is dismissed at once, without
                    // waiting for the response.
                    requestSendDemandOrder(bean.demandOrderCode ?: "")
                    dialog?.dismiss()
                }

                override fun onCancel() {
                    dialog?.dismiss()
                }
            }
            dialog = dialogBuilder.build()
            dialog.show(childFragmentManager)
        }
    }

    /**
     * The success handler is empty, so the list is not refreshed after applying.
     */
    private fun requestSendDemandOrder(code:String){
        val map : MutableMap<String,Any> = mutableMapOf()
        map["demandOrderCode"] = code

        HttpManager.getApiStoresSingleton()?.sendMmatronBase(
            CommonUtil.map2RequestBody(map)
        )?.`as`(RxFlowFactory.buildNormalConverter(context))?.subscribe(object : RxCallBack<MyResult<String>>(context){
            override fun onSuccess(result: MyResult<String>?) {
            }
        })
    }

    //拒单
    private fun refuseOrder(data : AppointDispatchOrderBean){
        val dialogBuilder = ConfirmDialog.Builder()
        dialogBuilder.title = "确认拒单"
        dialogBuilder.content = "是否确认拒单？一旦拒单，将无法挽回该订单！"
        dialogBuilder.contentTextSize = R.dimen.x_15dp
        dialogBuilder.btnCancelText = "再想想"
        dialogBuilder.btnConfirmText = "确认"
        dialogBuilder.btnConfirmColor = "#FF5805"
        dialogBuilder.setCallback(object : ConfirmDialog.Callback{
            override fun onConfirm() {
                // Sends TYPE_ORDER_REFUSE as agreeFlg, so the same status call could also carry
                // other flags.
                requestRefuseOrder(data, Constant.TYPE_ORDER_REFUSE)

                confirmDialog?.dismiss()
            }

            override fun onCancel() {
                confirmDialog?.dismiss()
            }
        })

        confirmDialog = dialogBuilder.build()
        confirmDialog?.show(childFragmentManager)

    }

    /**
     * The token goes as a separate argument next to the body. Unlike the other calls, the
     * schedulers are set here and AutoDispose is bound to this fragment's lifecycle directly,
     * instead of through RxFlowFactory.
     */
    private fun requestRefuseOrder(data : AppointDispatchOrderBean?,flag:String){
        val map : MutableMap<String,Any?> = HashMap()
        map["mmatronDispatchCode"] = data?.mmatronDispatchCode
        map["agreeFlg"] = flag
        HttpManager.getApiStoresSingleton()?.updateMmatronDispatchStatus(
            MySPUtils.getLoginBean()?.token,CommonUtil.map2RequestBody(map)
        )
            ?.subscribeOn(Schedulers.io())
            ?.unsubscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object : RxCallBack<MyResult<String>>(context,true){
                override fun onSuccess(listMyResult: MyResult<String>?) {
                    // After a successful refusal, fresh() is called so the refused order no longer
                    // shows.
                    fresh()
                }
            })
    }

    private fun gotoWorkLog(data : AcceptDispatchOrderBean){
        // Orders whose serviceType is SERVICE_TYPE_SUBSY use the subsy info endpoint; every other
        // type, including null, uses the home endpoint.
        if(data.serviceType == Constant.SERVICE_TYPE_SUBSY){
            getExterUserAndBabyInfoForSubsy(data)
        }else{
            getExterUserAndBabyInfoForHome(data)
        }
    }

    /**
     * This endpoint takes the plain string map rather than a request body.
     */
    private fun requestConfirmEndAlertData(data : AcceptDispatchOrderBean){
        val map : MutableMap<String,String> = mutableMapOf()
        map["mmatronDispatchCode"] = data.mmatronDispatchCode ?:""

        HttpManager.getApiStoresSingleton()?.confirmEndAlertData(map)?.`as`(RxFlowFactory.buildNormalConverter(context))?.subscribe(object : RxCallBack<MyResult<ConfirmEndAlertBean>>(context){
            override fun onSuccess(result: MyResult<ConfirmEndAlertBean>?) {
                // Each missing field becomes an empty string, so the dialog always receives
                // non-null text.
                val confirmData = ConfirmServiceTimeDialog.Companion.Data()
                confirmData.mmatronDispatchCode = result?.data?.mmatronDispatchCode ?:""
                confirmData.customerName = result?.data?.resvUserName ?:""
                confirmData.startDate  = result?.data?.serviceBeginTime ?:""
                confirmData.endDate = result?.data?.serviceEndTime ?:""
                confirmData.serviceAddress = result?.data?.serviceAddress ?:""
                confirmData.dispatchDays = result?.data?.serviceTimeStr ?:""
                confirmData.confirmStartDate = result?.data?.mmatronConfirmBeginTime ?:""
                confirmData.confirmEndDate = result?.data?.mmatronConfirmEndTime ?:""
                // The same dialog instance is reused on each end-service tap. The confirm callback
                // submits confirmData, the object handed to setData, and not its own bean
                // argument.
                confirmServiceTimeDialog?.setData(confirmData,object :ConfirmServiceTimeDialog.Callback{
                    override fun confirm(bean: ConfirmServiceTimeDialog.Companion.Data) {
                        requestServiceEndTime(confirmData)
                    }
                })
                confirmServiceTimeDialog?.show(childFragmentManager)
            }
        })
    }

    /**
     * startDate and endDate are sent as confirmBeginTime and confirmEndTime. The confirmStartDate
     * and confirmEndDate fields are not sent, and neither is dispatchDays.
     */
    fun requestServiceEndTime(data : ConfirmServiceTimeDialog.Companion.Data){
        val map : MutableMap<String,Any?> = mutableMapOf()
        map["mmatronDispatchCode"] = data.mmatronDispatchCode
        map["remark"] = data.remark
        map["confirmBeginTime"] = data.startDate
        map["confirmEndTime"] = data.endDate

        HttpManager.getApiStoresSingleton()?.dispatchOrderConfirmEnd(CommonUtil.map2RequestBody(map))?.`as`(RxFlowFactory.buildNormalConverter(context))?.subscribe(object : RxCallBack<MyResult<String>>(context){
            override fun onSuccess(t: MyResult<String>?) {
                // The dialog stays open until this call succeeds, and on success it is closed and
                // fresh() is called.
                confirmServiceTimeDialog?.dismiss()
                fresh()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only REQUEST_FRESH with RESULT_OK calls fresh(); cancelled results and other request
        // codes are ignored.
        if(requestCode == Constant.REQUEST_FRESH){
            if(resultCode == Activity.RESULT_OK){
                fresh()
            }
        }
    }

    /////////////////////////////////城市筛选////////////////////////////////////////////////////////
    private fun initLocation(){
        // Fetches the system location service and keeps it in locationManager.
        locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    private var locationManager:LocationManager? = null
    /**
     * Takes one fix: it stores the coordinates, calls fresh(), and then stops listening. Any later
     * updates would need requestGpsLocation again.
     */
    private val locationListener = object :LocationListener{
        override fun onLocationChanged(location: Location) {
            lat = location.latitude
            longitude = location.longitude
            fresh()

            locationManager?.removeUpdates(this)
        }
        // Left empty; only onLocationChanged matters here.
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {

        }
        override fun onProviderEnabled(provider: String) {

        }
        override fun onProviderDisabled(provider: String) {

        }
    }

    /**
     * Both the fine and coarse permissions must be granted. Then GPS updates start with no minimum
     * time or distance, so the first fix comes as soon as one is available. If locationManager is
     * still null, nothing is requested.
     */
    fun requestGpsLocation(){
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER,0,0f,locationListener)
            return
        }
        // 权限未授予，申请定位权限
        EasyPermissions.requestPermissions(this,"需要获取地理位置权限", ChooseVideoActivity.REQUEST_PERMISSION,
            Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Runs the check again. If either permission is still missing, it asks again.
        requestGpsLocation()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Calls fresh() without a fix, so lat and longitude keep their last values, which start at
        // 0.0.
        fresh()
    }

    /**
     * Reused each time the city button is tapped. cityData holds the last confirmed choice, and it
     * is given back to the dialog as the current selection.
     */
    private var filterCityDialog = FilterCityDialog()
    private var cityData: CityData? = null
    /**
     * A non-null cityData switches the button to the selected shape, blue text and the selected
     * arrow. Null restores the grey style.
     */
    private fun updateCityFilterBtn(){
        if(cityData != null){
            viewBinding.filterCity.background = filterBgSelected
            viewBinding.tvFilterCity.setTextColor(Color.parseColor("#0086F6"))
            viewBinding.icCityArrow.setImageResource(com.alnorix.matron.R.mipmap.icon_filter_selected)
        }else{
            viewBinding.filterCity.background = filterBgUnselected
            viewBinding.tvFilterCity.setTextColor(Color.parseColor("#333333"))
            viewBinding.icCityArrow.setImageResource(com.alnorix.matron.R.mipmap.icon_filter_unselected)
        }
    }

    //////////////////////////////////////////////筛选/////////////////////////////////////////////////
    private var mCurrentQuickOption : QuickOptionHolder? = null
    /**
     * Each option is identified by its type string, and getQuickOptionSeletedValue returns that
     * type.
     */
    private var mQuickOptionHolderList = ArrayList<QuickOptionHolder>()
    /**
     * Both coordinates stay at 0.0 until locationListener receives a fix.
     */
    private var lat = 0.0
    private var longitude = 0.0

    /**
     * Adds the options "1", "2" and "3" with this fragment as their click listener, and marks the
     * first one as selected. The layout is emptied first so the views are not added twice. The
     * list itself is not cleared, so calling this again would add three more holders.
     */
    private fun initQuickOption(){
        mQuickOptionHolderList.add(QuickOptionHolder(requireContext(), "1", "推荐",this))
        mQuickOptionHolderList.add(QuickOptionHolder(requireContext(), "2", "最新",this))
        mQuickOptionHolderList.add(QuickOptionHolder(requireContext(), "3", "附近",this))
        mCurrentQuickOption = mQuickOptionHolderList[0]
        mCurrentQuickOption?.selected()

        viewBinding.layoutQuickOptions.removeAllViews()
        for (item in mQuickOptionHolderList) {
            viewBinding.layoutQuickOptions.addView(item.view)
        }
    }


    /**
     * Returns the type of the first selected option, or an empty string when none is selected.
     */
    private fun getQuickOptionSeletedValue():String{
        var value = ""
        for(bean in mQuickOptionHolderList){
            if(bean.isSelected){
                value = bean.type
                break
            }
        }
        return value
    }

    /**
     * The two filter buttons are matched by id and return early. Any other CustomTextView is
     * treated as a possible quick option.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            com.alnorix.matron.R.id.filter_city ->{
                //城市筛选
                filterCityDialog.setData(ArrayList(),cityData,object :FilterCityDialog.Callback{
                    override fun onConfirm(data: SimpleCheckBox.CheckData?) {
                        // Only a CityData replaces the stored choice. A null result or any other
                        // CheckData keeps the previous city, yet the button style and fresh()
                        // still run.
                        if(data is CityData){
                            cityData = data
                        }

                        updateCityFilterBtn()
                        fresh()
                    }
                })

                filterCityDialog.show(childFragmentManager)
                return
            }
            com.alnorix.matron.R.id.filter_more ->{
                //更多筛选
                filterMoreDialog.setDatas(ArrayList(),filterMap,object : FilterMoreDialog.Companion.FilterCallback{
                    override fun onConfirm() {
                        updateMoreFilterBtn()
                        fresh()
                    }
                })
                filterMoreDialog.show(childFragmentManager)
                return
            }
        }

        if(v is CustomTextView){
            for(bean in mQuickOptionHolderList){
                // Views are compared by identity, so exactly the tapped option is selected and all
                // the others are unselected.
                if(bean.view === v){
                    mCurrentQuickOption = bean.apply {
                        selected()
                    }
                }else{
                    bean.unselected()
                }
            }
            // Runs even when the tapped option was already selected.
            fresh()
        }
    }

    private var filterMoreDialog = FilterMoreDialog()
    private var filterMap:MutableMap<String,String> = mutableMapOf()

    private var confirmDialog:ConfirmDialog? = null
    /**
     * Created once and reused for every end-service confirmation.
     */
    private var confirmServiceTimeDialog: ConfirmServiceTimeDialog? = ConfirmServiceTimeDialog()

    private fun updateMoreFilterBtn(){
        // Any entry in filterMap counts as an active filter; for example, one entry gives the
        // selected style and zero entries give the default.
        if(filterMap.size > 0){
            viewBinding.filterMore.background = filterBgSelected
            viewBinding.tvFilterMore.setTextColor(Color.parseColor("#0086F6"))
            viewBinding.icMoreArrow.setImageResource(com.alnorix.matron.R.mipmap.icon_filter_selected)
        }else{
            viewBinding.filterMore.background = filterBgUnselected
            viewBinding.tvFilterMore.setTextColor(Color.parseColor("#333333"))
            viewBinding.icMoreArrow.setImageResource(com.alnorix.matron.R.mipmap.icon_filter_unselected)
        }
    }

    /**
     * The subsy info request sends exterUserCode as qrCode along with the dispatch code. Unlike
     * the home variant, it sets the schedulers itself and has no lifecycle binding.
     */
    private fun getExterUserAndBabyInfoForSubsy(data: AcceptDispatchOrderBean) {
        val map : MutableMap<String,Any?> = HashMap()
        map["qrCode"] = data.exterUserCode
        map["mmatronDispatchCode"] = data.mmatronDispatchCode

        HttpManager.getApiStoresSingleton()?.getExterUserAndBabyInfoForSubsy(
            MySPUtils.getLoginBean()?.token, CommonUtil.map2RequestBody(map))
            ?.subscribeOn(Schedulers.io())
            ?.unsubscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : RxCallBack<MyResult<MamaAndBabyInfoBean>>(context,false){
                override fun onSuccess(body: MyResult<MamaAndBabyInfoBean>?) {

                    body?.data?.let {
                        // The order's serviceType is copied onto the returned info before it is
                        // passed on.
                        it.serviceType = data.serviceType
                    }

                    // Navigation happens even when data is null, and then the record screen
                    // receives null info.
                    UIHelper.ToNursingRecordActivity(this@MainPageFragment.context,data.mmatronDispatchCode ?: "",data.subsyCode,body?.data)
                }
            })
    }

    /**
     * The home info request needs only the dispatch code. On success it also copies the order's
     * subsyCode onto the result, which the subsy variant does not do.
     */
    private fun getExterUserAndBabyInfoForHome(data: AcceptDispatchOrderBean) {
        val map : MutableMap<String,Any?> = HashMap()
        map["mmatronDispatchCode"] = data.mmatronDispatchCode

        HttpManager.getApiStoresSingleton()?.getExterUserAndBabyInfoForHome(
            MySPUtils.getLoginBean()?.token, CommonUtil.map2RequestBody(map))
            ?.`as`(RxFlowFactory.buildNormalConverter(context))?.subscribe(object : RxCallBack<MyResult<MamaAndBabyInfoBean>>(context){
                override fun onSuccess(body: MyResult<MamaAndBabyInfoBean>?) {

                    body?.data?.let {
                        it.serviceType = data.serviceType
                    }

                    body?.data?.subsyCode = data.subsyCode
                    // Here the dispatch code is passed without an empty-string fallback, unlike in
                    // the subsy variant.
                    UIHelper.ToNursingRecordActivity(this@MainPageFragment.context,data.mmatronDispatchCode,data.subsyCode,body?.data)
                }
            })
    }
}
