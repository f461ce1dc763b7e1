/*
 * Hosts a three-page home screen, with a TabLayout and a ViewPager kept in step with each other.
 * initViews reads the start page, the registration-jump flag and the login flag from the intent.
 * The tabs, fragments and adapter are built later by freshData, which onResume runs only when
 * fragments is empty and isFirst is false. On a registration jump, the first onResume only clears
 * isFirst, so the pager is built on the next resume, after the info screen returns. Once built,
 * the screen asks the application for its receive list and requests location permission; when
 * permission is granted, location starts.
 */
package com.alnorix.matron.ui.home_v2

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alnorix.matron.MainApplication
import com.alnorix.matron.R
import com.alnorix.matron.base.BaseActivity
import com.alnorix.matron.base.CommonFragmentPageAdapter
import com.alnorix.matron.databinding.ActivityMainV2Binding
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.ui.home_v2.fragment.HomeFragmentV2
import com.alnorix.matron.ui.home_v2.fragment.MyFragmentV2
import com.alnorix.matron.ui.home_v2.fragment.WorkSpaceFragment
import com.alnorix.matron.ui.myzone.bean.WoDeDangQiBean
import com.alnorix.matron.utils.CommonUtil
import com.alnorix.matron.utils.MySPUtils
import com.alnorix.matron.utils.PermissionUtil
import com.alnorix.matron.utils.UIBuilder
import com.alnorix.matron.utils.UIHelper
import com.alnorix.matron.widget.CustomTextView
import com.google.android.material.tabs.TabLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainActivityV2 : BaseActivity<ActivityMainV2Binding>() {
    /**
     * Read from the intent and passed on to the location start when permission succeeds.
     */
    private var isLogin: Boolean = false

    private lateinit var mAdapter: CommonFragmentPageAdapter
    private var locationPermissionUtil: PermissionUtil? = null
    /**
     * Start page index from SWITCH_PAGE. It indexes tabList directly, so it must be 0, 1 or 2.
     */
    var page = 0
    private val tabList: MutableList<TabLayout.Tab> = ArrayList()
    private var fragments: MutableList<Fragment> = ArrayList()
    /**
     * Stays true only when a registration jump happens, so the first onResume skips building the
     * pager.
     */
    var isFirst = true
    var isJumpToRegistration = false

    companion object{
        val SWITCH_PAGE = "SWITCH_PAGE" // 跳转页面
        val JUMP_TO_REGISTRATION = "JUMP_TO_REGISTRATION" // 是否跳转到注册信息界面
        val KEY_IS_LOGIN = "key_is_login"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initViewBinding(): ActivityMainV2Binding {
        return ActivityMainV2Binding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        page = intent.getIntExtra(SWITCH_PAGE, 0)
        isJumpToRegistration = intent.getBooleanExtra(JUMP_TO_REGISTRATION, false)
        isLogin = intent.getBooleanExtra(KEY_IS_LOGIN, false)
        // Opens the info editor first and leaves isFirst true. The pager is then built on the
        // resume that follows the return.
        if (isJumpToRegistration) {
            UIHelper.ToEditMmatronInfo(this)
        } else {
            isFirst = false
        }
    }

    override fun initData() {

    }

    private fun freshData() {
        //状态栏使用深色图标
        WindowInsetsControllerCompat(window, window.decorView)
            .isAppearanceLightStatusBars = true

        // The listener is registered before the tabs are added, so the first tab, which TabLayout
        // selects on its own when added, gets the selected style too.
        viewBinding.tabLayout.addOnTabSelectedListener(onTabSelectedListener)

        tabList.add(buildTab("首页"))
        tabList.add(buildTab("工作台"))
        tabList.add(buildTab("我的"))
        for (tab in tabList) {
            viewBinding.tabLayout.addTab(tab)
        }

        mAdapter = CommonFragmentPageAdapter(supportFragmentManager)
        viewBinding.vp.adapter = mAdapter
        // The order here must match tabList, because tab index i and pager position i refer to the
        // same page.
        fragments.add(HomeFragmentV2.getInstance())
        fragments.add(WorkSpaceFragment.getInstance())
        fragments.add(MyFragmentV2.getInstance())
        mAdapter.setDatas(fragments)

        viewBinding.vp.addOnPageChangeListener(onPageChangeListener)

//         手机号码注册成功跳转到真实姓名 身份证 界面步骤
        if (isJumpToRegistration) {
            // A registration jump lands on the "my" page at index 2 instead of the requested page.
            tabList[2].select()
        } else {
            tabList[page].select()
        }

        // A limit of 3 covers all three pages, so none of the fragments is torn down while the
        // user switches tabs.
        viewBinding.vp.offscreenPageLimit = 3

        val mainApplication = application as MainApplication
        mainApplication.requestReceiveList(this)

        initLocationPermission()
        locationPermissionUtil?.requestPermission()
    }


    override fun onResume() {
        super.onResume()
        // The empty check stops later resumes from adding the tabs and fragments a second time.
        if(fragments.isEmpty() && !isFirst){
            freshData()
        }else{
            isFirst=false
        }
    }

    override fun initRxClick() {

    }

    /**
     * Each tab starts at medium weight. The selection listener switches it to bold and back.
     */
    private fun buildTab(title: String): TabLayout.Tab {
        val tab = UIBuilder.buildTab(viewBinding.tabLayout, title)
        tab.customView?.findViewById<CustomTextView>(R.id.tv)?.setBoldStyle(
            CustomTextView.BOLD_STYLE_MEDIUM)
        return tab
    }

    /**
     * 底部切换
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A tab's position in tabList gives the pager page, for example the "工作台" tab gives
            // index 1. The pager's onPageSelected then selects the same tab again, which lands in
            // the empty onTabReselected, so the two listeners do not loop.
            val index = tabList.indexOf(tab)
            viewBinding.vp.setCurrentItem(index, true)
            tab?.customView?.findViewById<CustomTextView>(R.id.tv)?.setBoldStyle(
                CustomTextView.BOLD_STYLE_BOLD)

            tab?.customView?.findViewById<CustomTextView>(R.id.tv)?.setTextColor(Color.parseColor("#1482C5"))
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<CustomTextView>(R.id.tv)?.setBoldStyle(
                CustomTextView.BOLD_STYLE_MEDIUM)
            tab?.customView?.findViewById<CustomTextView>(R.id.tv)?.setTextColor(Color.parseColor("#131313"))
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            // The workspace refreshes only once a scroll has settled, so a swipe or tap to page 1
            // calls fresh a single time.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                val fragment = fragments[viewBinding.vp.currentItem]
                if (fragment is WorkSpaceFragment) {
                    fragment.fresh()
                }
            }
        }

        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
        }

        override fun onPageSelected(position: Int) {
            tabList[position].select()
            // Only the home page (0, "homePage") and the personal page (2, "personCenter") ask for
            // the contract dialog. Page 1 asks for nothing.
            if (position == 0 || position == 2) {
                if (position == 0) {
                    (application as MainApplication).requestContractDialog(
                        this@MainActivityV2,
                        "homePage"
                    )
                } else {
                    (application as MainApplication).requestContractDialog(
                        this@MainActivityV2,
                        "personCenter"
                    )
                }
            }
        }
    }

    /**
     * Moves the pager only. onPageSelected then selects the matching tab, so callers do not need
     * to touch tabList.
     */
    fun switchPage(index: Int) {
        viewBinding.vp.setCurrentItem(index, true)
    }

    /**
     * Posts the schedule request with the stored login token. Of its callbacks, only an error
     * result does anything.
     */
    private fun requestData() {
        val params = java.util.HashMap<String, Any>()
        params.put("", "")
        HttpManager.getApiStoresSingleton()?.apply {
            getMmatronSchedule(
                MySPUtils.getLoginBean()?.token,
                CommonUtil.map2RequestBody(params)
            )?.apply {
                // The request runs on the io thread, and its results arrive on the main thread.
                // AutoDispose cancels the subscription when this activity's lifecycle ends.
                subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@MainActivityV2)))
                    .subscribe(object : RxCallBack<MyResult<WoDeDangQiBean>>(mContext, false) {
                        override fun onFinish() {
                        }

                        override fun onError(data: MyResult<WoDeDangQiBean>) {
                            // An error result closes this screen.
                            finish()
                        }

                        override fun onSuccess(data: MyResult<WoDeDangQiBean>) {
                        }

                        override fun onFail(e: Throwable) {
                        }
                    })
            }
        }
    }

    /**
     * Only sets up the permission helper; freshData calls requestPermission right after it.
     */
    private fun initLocationPermission() {
        // 定位权限的申请
        val util = PermissionUtil(this)
        util.setPermissionTitle("悦母婴需要申请定位权限")
        util.setPermissionContent("为了保障更精准的给您进行派单,推荐您开启定位权限")
        // Request code 18 is how the helper recognises its own result in
        // onRequestPermissionsResult.
        util.setRequestCode(18)
        util.setSuccess {
            UIHelper.ToStartLocation(this, isLogin)
        }
        util.addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        util.addPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        locationPermissionUtil = util
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the permission result on, so the helper can match code 18 and run its success
        // block.
        locationPermissionUtil?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
