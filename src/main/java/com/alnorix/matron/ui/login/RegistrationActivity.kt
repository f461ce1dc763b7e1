/*
 * Runs the registration and certification form as one screen whose pages are fragments in a
 * ViewPager. The mode comes from the intent: quick register shows a single base-info page with the
 * tabs hidden, while edit and detail show three tabbed pages. Custom tab views
 * (RegistrationTabHolder) and the pager are kept in step through selectTab. Several requests run
 * one after another: option config, then province list, then (in edit or detail mode) the
 * certificate detail. The service-area list loads alongside that chain, and each result is pushed
 * into whichever fragments use it. The fragments call prev and next through InputFragmentCallback
 * to move between pages or to finish the flow.
 */
package com.alnorix.matron.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alnorix.matron.R
import com.alnorix.matron.base.BaseWhiteTitleActivity
import com.alnorix.matron.base.CERTIFICATION_STATUS
import com.alnorix.matron.base.CommonFragmentPageAdapter
import com.alnorix.matron.databinding.ActivityRegistrationBinding
import com.alnorix.matron.databinding.CommonWhiteTitleLayoutDpBinding
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.RxFlowFactory
import com.alnorix.matron.ui.dialog.NotifyDialog
import com.alnorix.matron.ui.dialog.WebviewDialog
import com.alnorix.matron.ui.holder.RegistrationTabHolder
import com.alnorix.matron.ui.home.bean.CertDetailBean
import com.alnorix.matron.ui.home.bean.ProvBean
import com.alnorix.matron.ui.home.bean.ServiceAreaBean
import com.alnorix.matron.ui.home.bean.ServiceAreaList
import com.alnorix.matron.ui.login.fragment.InputAdditionalInformationFragment
import com.alnorix.matron.ui.login.fragment.InputBaseInfoFragment
import com.alnorix.matron.ui.login.fragment.InputFragmentCallback
import com.alnorix.matron.ui.login.fragment.InputRatingFragment
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailConfigBean
import com.alnorix.matron.utils.CommonUtil
import com.alnorix.matron.utils.Memory
import com.alnorix.matron.utils.MySPUtils
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.UIHelper
import com.google.android.material.tabs.TabLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The pages call back into prev and next, so page navigation and the end-of-flow dialogs are
 * decided here, not in the fragments.
 */
class RegistrationActivity : BaseWhiteTitleActivity<ActivityRegistrationBinding>(),
    View.OnClickListener, InputFragmentCallback {

    /**
     * Holds one of the MODEL_* values and is read again by most methods; it is set once in
     * initViews before any page is built.
     */
    var model = 0

    private var headerBinding: CommonWhiteTitleLayoutDpBinding? = null

    /**
     * Page order here is also the tab order: index 0 base info, 1 additional info, 2 rating. Quick
     * register has only index 0.
     */
    val fragments: MutableList<Fragment> = mutableListOf()

    private var phone: String = ""
    /**
     * Read from KEY_RECORD_CODE and left empty when the extra is absent.
     */
    private var mmatronCertificationMainRecordCode: String=""

    companion object {
        var KEY_MODEL = "key_model"
        var MODEL_QUICK_REGISTER = 1
        var MODEL_EDIT = 2
        var MODEL_DETAIL = 3
        var KEY_PHONE = "key_phone"

        var KEY_RECORD_CODE = "key_record_code"
    }

    /**
     * Built in initStatus and fed the same fragments list, so pager positions equal list indices.
     */
    private var mAdatper: CommonFragmentPageAdapter? = null

    /**
     * One slot is reused by both next() branches so the dialog callbacks can dismiss whichever
     * dialog was built last.
     */
    private var notifyDialog: NotifyDialog? = null

    /**
     * The next four fields cache the results of the requests below. original also supplies
     * mmatronBaseCode when the authorization records are opened.
     */
    var configBean: HuLiAllDetailConfigBean? = null
    var serviceAreaList: List<ServiceAreaBean>? = null
    var provBeanList: List<ProvBean>? = null
    var original: CertDetailBean? = null

    /**
     * Registered in initLauncher and launched by the edit button; its contract reloads the detail
     * when the edit screen reports success.
     */
    private var freshLauncher: ActivityResultLauncher<Intent>? = null

    override fun initViewBinding(): ActivityRegistrationBinding {
        return ActivityRegistrationBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing mode extra falls back to MODEL_EDIT, not quick register.
        model = intent.getIntExtra(KEY_MODEL, MODEL_EDIT)
        phone = intent.getStringExtra(KEY_PHONE) ?: ""
        mmatronCertificationMainRecordCode = intent.getStringExtra(KEY_RECORD_CODE) ?: ""

        // Keeps up to two pages on each side of the current one alive, so with three pages none of
        // them is torn down while the user moves between tabs.
        viewBinding.vp.offscreenPageLimit = 2
        initStatus()
        initLauncher()
        // The first link in the option, province, detail chain; requestServiceAreaList runs
        // independently, so the two may finish in either order.
        requestOptionData()
        requestServiceAreaList()
    }


    /**
     * Both status areas start hidden. In edit and detail mode updateModel decides again, and in
     * detail mode initDetailStatus decides later from the server data.
     */
    private fun initStatus() {
        viewBinding.layoutStatus.visibility = View.GONE
        viewBinding.layoutBottom.visibility = View.GONE
        // Quick register is the only mode that passes the phone number on; the three-page modes
        // give the base page an empty string.
        if (model == MODEL_QUICK_REGISTER) {
            viewBinding.layoutWhiteTitle.tvTitle.text = "注册信息"
            viewBinding.tabLayout.visibility = View.GONE
            fragments.add(InputBaseInfoFragment.getInstance(model, phone))
        } else {
            viewBinding.layoutWhiteTitle.tvTitle.text = "月嫂认证"
            viewBinding.tabLayout.addTab(buildTab("基础资料", 0))
            viewBinding.tabLayout.addTab(buildTab("补充资料", 1))
            viewBinding.tabLayout.addTab(buildTab("等级评定", 2))
            // The tabs are built before the fragments, so holders already holds three entries when
            // updateModel runs.
            fragments.add(InputBaseInfoFragment.getInstance(model,""))
            fragments.add(InputAdditionalInformationFragment.getInstance(model))
            fragments.add(InputRatingFragment.getInstance(model))
            updateModel()
        }
        initListener()
        // The adapter gets the listener and the page list only after fragments is complete, so the
        // pager never sees a partial list.
        mAdatper = CommonFragmentPageAdapter(supportFragmentManager)
        viewBinding.vp.addOnPageChangeListener(onPageChangeListener)
        viewBinding.vp.adapter = mAdatper
        mAdatper?.setDatas(fragments)
    }

    private fun initListener() {
        viewBinding.llGotoLearn.setOnClickListener(onceListener)
        viewBinding.tvEdit.setOnClickListener(onceListener)
    }

    override fun initData() {
    }

    override fun initRxClick() {
    }

    /**
     * Pages are editable in every mode except detail, and each tab starts with position 0
     * highlighted.
     */
    private fun updateModel() {
        holders.forEach { holder ->
            holder.setEditable(model != MODEL_DETAIL)
            holder.selected(0)
        }
        if (model == MODEL_DETAIL) {
            // Called only in detail mode; the authorization-records row gets its click handler
            // here, but initDetailStatus controls whether it is visible.
            viewBinding.vp.setScrollAble(true)
            viewBinding.layoutStatus.visibility = View.VISIBLE
            viewBinding.layoutBottom.visibility = View.VISIBLE
            viewBinding.layoutAuthorizationRecords.setOnClickListener(onceListener)
        } else {
            viewBinding.layoutStatus.visibility = View.GONE
            viewBinding.layoutBottom.visibility = View.GONE
        }
    }

    /**
     * The shared path for tab touches and pager swipes: it refreshes every holder's highlight,
     * selects the TabLayout tab and moves the pager to the same index.
     */
    private fun selectTab(position: Int) {
        holders.forEach { holder ->
            holder.selected(position)
        }
        // Depends on holders having an entry at position, which holds in the three-page modes
        // because buildTab adds holders in tab order.
        holders[position].getTab()?.select()
        viewBinding.vp.currentItem = position
    }

    /**
     * Turns each child of the tab strip on or off; it does nothing if getTabViewGroup finds no
     * strip.
     */
    private fun setTabLayoutEnable(tabLayout: TabLayout, isEnable: Boolean) {
        getTabViewGroup(tabLayout)?.let {
            for (i in 0 until it.childCount) {
                it.getChildAt(i)?.let {
                    it.isEnabled = isEnable
                }
            }
        }
    }

    /**
     * Treats the TabLayout's first child as the strip that holds the tab views. It returns null
     * when the layout is null, has no children, or that child is not a ViewGroup.
     */
    private fun getTabViewGroup(tabLayout: TabLayout?): ViewGroup? {
        if (tabLayout != null) {
            if (tabLayout.childCount > 0) {
                val mTabStrip = tabLayout.getChildAt(0)
                if (mTabStrip is ViewGroup) {
                    return mTabStrip
                }
            }
        }
        return null
    }

    /**
     * Each call adds one holder, so calling it for positions 0, 1, 2 in order keeps holders[i]
     * matched to tab i and page i.
     */
    private fun buildTab(title: String, position: Int): TabLayout.Tab {
        val tab = viewBinding.tabLayout.newTab()
        val holder = RegistrationTabHolder(
            LayoutInflater.from(this).inflate(
                R.layout.tab_mmatron, null, false
            ) as TextView, position
        )
        tab.customView = holder.getRootView()
        holder.setData(title)
        holder.setTab(tab)
        // Tab touches go to onTabClickListener instead of the TabLayout's own click handling.
        tab.view.setOnTouchListener(onTabClickListener)
        holders.add(holder)
        return tab
    }

    /**
     * Handles clicks for the views registered with onceListener, which is constructed with this
     * activity.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_authorization_records ->
                UIHelper.ToAuthorizationRecords(this,original?.mmatronBaseCode ?: "")
            // The result comes back through freshLauncher's contract; on RESULT_OK the detail is
            // requested again.
            R.id.tv_edit -> freshLauncher?.launch(UIHelper.buildEditMmatronInfoIntent(this))
            R.id.ll_goto_learn -> {
                webviewDialog.setData(HttpManager.SERVICE_NOTICE_URL, null)
                webviewDialog.show(supportFragmentManager)
            }
        }
    }

    /**
     * Sends an empty parameter map. Success, error and failure all end by calling requestProvList,
     * so the chain always goes on.
     */
    private fun requestOptionData() {
        val params: MutableMap<String, Any?> = HashMap()
        HttpManager.getApiStoresSingleton()
            ?.mmatronInfoComboParam(
                MySPUtils.getLoginBean()?.token,
                CommonUtil.map2RequestBody(params)
            )
            ?.`as`(RxFlowFactory.buildRetryConverter(mContext))
            ?.subscribe(object :
                RxCallBack<MyResult<HuLiAllDetailConfigBean>>(mContext, "加载中...") {
                override fun onSuccess(result: MyResult<HuLiAllDetailConfigBean>?) {
                    configBean = result?.data
                    configBean?.let {
                        // The config reaches all three page types. A null data payload skips the
                        // handoff but still goes on to the province request.
                        fragments.forEach { fragment ->
                            if (fragment is InputBaseInfoFragment) {
                                fragment.setConfig(it)
                            }
                            if (fragment is InputAdditionalInformationFragment) {
                                fragment.setConfig(it)
                            }
                            if (fragment is InputRatingFragment) {
                                fragment.setConfig(it)
                            }
                        }
                    }
                    // Also runs when the option request fails, so provinces and, in edit and
                    // detail mode, the detail still load.
                    requestProvList()
                }

                override fun onError(result: MyResult<HuLiAllDetailConfigBean>?) {
                    requestProvList()
                }

                override fun onFail(e: Throwable?) {
                    requestProvList()
                }

                override fun onFinish() {
                }
            })

    }

    /**
     * Unlike the other requests, this one sets its threads directly: network on io, callback on
     * the main thread, and the subscription is disposed with the activity lifecycle.
     */
    private fun requestProvList() {
        val params: MutableMap<String, Any?> = HashMap()
        HttpManager.getApiStoresSingleton()
            ?.getProvList(MySPUtils.getLoginBean()?.token, CommonUtil.map2RequestBody(params))
            ?.subscribeOn(Schedulers.io())
            ?.unsubscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object : RxCallBack<MyResult<List<ProvBean>>>(this@RegistrationActivity,"加载中...") {
                override fun onSuccess(listMyResult: MyResult<List<ProvBean>>?) {
                    // Cached as a mutable copy and handed to the additional-info and rating pages
                    // only.
                    provBeanList = listMyResult?.data?.toMutableList()
                    for (i in fragments.indices) {
                        if (fragments[i] is InputAdditionalInformationFragment) {
                            (fragments[i] as InputAdditionalInformationFragment).setProvList(provBeanList)
                        }
                        if (fragments[i] is InputRatingFragment) {
                            (fragments[i] as InputRatingFragment).setProvList(provBeanList)
                        }
                    }
                    // Only this success path calls requestDetail, so in edit and detail mode the
                    // detail loads only once the province list has loaded.
                    if (model == MODEL_EDIT || model == MODEL_DETAIL) {
                        requestDetail()
                    }
                }
            })
    }

    /**
     * The callback is built with false instead of loading text; the result goes to the base-info
     * and rating pages only.
     */
    private fun requestServiceAreaList() {
        val stringObjectMap: MutableMap<String, Any?> = HashMap()
        HttpManager.getApiStoresSingleton()
            ?.getServProvinceList(CommonUtil.map2RequestBody(stringObjectMap))
            ?.`as`(RxFlowFactory.buildNormalConverter(this))
            ?.subscribe(object :
                RxCallBack<MyResult<ServiceAreaList>>(this@RegistrationActivity, false) {
                override fun onSuccess(result: MyResult<ServiceAreaList>?) {
                    // Only nativeComboList is kept; if it is null, no fragment is updated.
                    serviceAreaList = result?.data?.nativeComboList
                    serviceAreaList?.let {
                        for (i in fragments.indices) {
                            if (fragments[i] is InputBaseInfoFragment) {
                                (fragments[i] as InputBaseInfoFragment).setServiceAreaDatas(it)
                            }
                            if (fragments[i] is InputRatingFragment) {
                                (fragments[i] as InputRatingFragment).setServiceAreaDatas(it)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Called from the province callback and again after a successful edit; each success replaces
     * original and sends it to every page.
     */
    fun requestDetail() {
        val params: MutableMap<String, String?> = LinkedHashMap()
        // Quick register never gets here from the province chain, so DETAIL is sent only in detail
        // mode.
        if (model == MODEL_EDIT) {
            params["operateType"] = "EDIT"
        } else {
            params["operateType"] = "DETAIL"
        }
        HttpManager.getApiStoresSingleton()
            ?.getCertDetailInfo(params)
            ?.`as`(RxFlowFactory.buildNormalConverter(this))
            ?.subscribe(object : RxCallBack<MyResult<CertDetailBean>>(this@RegistrationActivity,"加载中..."){
                override fun onSuccess(result: MyResult<CertDetailBean>?) {
                    original = result?.data
                    original?.let {
                        for (i in fragments.indices) {
                            if (fragments[i] is InputBaseInfoFragment) {
                                (fragments[i] as InputBaseInfoFragment).setData(it)
                            }
                            if (fragments[i] is InputAdditionalInformationFragment) {
                                (fragments[i] as InputAdditionalInformationFragment).setData(it)
                            }
                            if (fragments[i] is InputRatingFragment) {
                                (fragments[i] as InputRatingFragment).setData(it)
                            }
                        }
                        // Status and bottom bar change only in detail mode; in edit mode the pages
                        // are just filled in.
                        if (model == MODEL_DETAIL) {
                            initDetailStatus(it)
                        }
                    }
                }
            })
    }

    /**
     * The edit button shows when showEdit or showEditAndCert is set, and showEdit wins: with both
     * true the label is "编辑". With only showEditAndCert true it reads "编辑，重新认证"; with neither, the
     * bottom bar is hidden.
     */
    fun initDetailStatus(detail: CertDetailBean) {
        if (detail.showEdit || detail.showEditAndCert) {
            if (detail.showEdit) {
                viewBinding.tvEdit.text = "编辑"
            } else {
                viewBinding.tvEdit.text = "编辑，重新认证"
            }
            viewBinding.layoutBottom.visibility = View.VISIBLE
        } else {
            viewBinding.layoutBottom.visibility = View.GONE
        }
        // Shown first, then hidden again only for CANNOT_AUTH. A status matching none of the four
        // branches leaves the icon, text and records row unchanged.
        viewBinding.llAuth.visibility = View.VISIBLE
        if (detail.certificationStatus == CERTIFICATION_STATUS.AUDITING) { //认证中
            viewBinding.layoutAuthorizationRecords.visibility = View.GONE
            viewBinding.ivStatus.setImageResource(R.mipmap.ic_clock)
            viewBinding.tvStatus.text = "认证中"
            viewBinding.tvStatus.setTextColor(Color.parseColor("#000000"))
        } else if (detail.certificationStatus == CERTIFICATION_STATUS.AUDIT_COMPLETE) { //认证成功
            viewBinding.layoutAuthorizationRecords.visibility = View.VISIBLE
            viewBinding.ivStatus.setImageResource(R.mipmap.ic_chenggong_green)
            viewBinding.tvStatus.text = "认证通过"
            viewBinding.tvStatus.setTextColor(Color.parseColor("#000000"))
        } else if (detail.certificationStatus == CERTIFICATION_STATUS.REFUSED) { //认证失败
            viewBinding.layoutAuthorizationRecords.visibility = View.VISIBLE
            viewBinding.ivStatus.setImageResource(R.mipmap.ic_red_cancel)
            viewBinding.tvStatus.text = "未通过"
            viewBinding.tvStatus.setTextColor(Color.parseColor("#FF3E00"))
        } else if (detail.certificationStatus == CERTIFICATION_STATUS.CANNOT_AUTH) { //禁止认证
            viewBinding.layoutAuthorizationRecords.visibility = View.VISIBLE
            viewBinding.ivStatus.setImageResource(R.mipmap.ic_red_cancel)
            viewBinding.tvStatus.text = "未通过，禁止认证"
            viewBinding.tvStatus.setTextColor(Color.parseColor("#FF3E00"))
            // Only the forbidden state hides this block; a refused certificate keeps it visible.
            viewBinding.llAuth.visibility = View.GONE
        }
    }

    /**
     * Must be registered while the activity is being created, which is why initViews calls it and
     * not the click handler.
     */
    fun initLauncher() {
        freshLauncher = registerForActivityResult(object : ActivityResultContract<Intent, Intent?>() {
            override fun createIntent(context: Context, input: Intent): Intent {
                return input
            }

            // The work happens in parseResult, because the callback passed to
            // registerForActivityResult is empty. RESULT_OK marks this activity's own result as
            // OK, so a successful edit is passed on to whoever started this screen.
            override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    requestDetail()
                }
                return intent
            }
        }) { }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // a successful result for request 153 closes the contract dialog of the rating page
        if (requestCode == 153 && resultCode == Activity.RESULT_OK) {
            for (i in fragments.indices) {
                if (fragments[i] is InputRatingFragment) {
                    (fragments[i] as InputRatingFragment).hideContractDialog()
                }
            }
        }
    }

    private val webviewDialog = WebviewDialog()

    /**
     * Set on the learn, edit and authorization-records views in place of this activity directly.
     */
    val onceListener = OnceClickListener(this)

    /**
     * Reacts only on ACTION_DOWN and always returns true, so the touch is consumed and the
     * selection comes from selectTab alone.
     */
    private val onTabClickListener = View.OnTouchListener { v, event ->
        if (event != null) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Stays 0 if the touched view matches no holder's tab view.
                var index = 0
                for (i in holders.indices) {
                    if (v == holders[i].getTab()?.view) {
                        index = i
                    }
                }
                if (model == MODEL_EDIT) {
                    selectTab(index)
                } else {
                    selectTab(index)
                }
            }
        }
        true
    }

    private val onPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swiping the pager goes through selectTab too, so the custom tab highlights stay in
            // step with the page.
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

    /**
     * Filled only by buildTab, so it stays empty in quick register mode.
     */
    private val holders: MutableList<RegistrationTabHolder> = mutableListOf()

    /**
     * On the last page this ends the flow with RESULT_OK, for example on page 2 of 3, or on page 0
     * in quick register where the last index is 0. From page 1 it goes back to page 0, and from
     * page 0 of three it does nothing.
     */
    override fun prev() {
        if (viewBinding.vp.currentItem == fragments.size - 1) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            if (viewBinding.vp.currentItem > 0) {
                viewBinding.vp.currentItem = viewBinding.vp.currentItem - 1
            }
        }
    }

    /**
     * Quick register finishes in one step; the other modes advance one page at a time and show the
     * success dialog only on the last page.
     */
    override fun next() {
        if (model == MODEL_QUICK_REGISTER) {
            // Moves the temporary login from Memory into saved preferences and then clears it, so
            // the login is kept only after registration completes.
            val mTempLoginBean = Memory.getInstance().mTempLoginBean
            if (mTempLoginBean != null) {
                MySPUtils.saveLoginBean(mTempLoginBean)
            }
            Memory.getInstance().mTempLoginBean = null
            // Called before the dialog is shown; both buttons in the dialog then open the main
            // screen through different helpers and finish this activity.
            UIHelper.ToStartPush(this, true)
            val builder: NotifyDialog.Builder = NotifyDialog.Builder()
            builder.setTitle("月嫂认证")
            builder.setContent("完善月嫂资料进行月嫂级别认证后，可以在抢单大厅直接抢单！")
            builder.setBtnText("去完善")
            builder.setBtnColor(R.drawable.bg_gradient_65adde_to_6591af_8dp)
            builder.setCallback(object : NotifyDialog.Callback {
                override fun onConfirm() {
                    notifyDialog?.dismiss()
                    UIHelper.ToMainV2JumpToRegistration(this@RegistrationActivity)
                    finish()
                }

                override fun onCancel() {
                    notifyDialog?.dismiss()
                    UIHelper.ToMainV2ToNewTask(this@RegistrationActivity)
                    finish()
                }
            })
            // The stored reference is what lets onConfirm and onCancel dismiss this dialog.
            notifyDialog = builder.build()
            notifyDialog?.show(supportFragmentManager)
        } else {
            // For three pages, indices 0 and 1 just move forward; at index 2 the submission counts
            // as done.
            if (viewBinding.vp.currentItem < fragments.size - 1) {
                viewBinding.vp.currentItem = viewBinding.vp.currentItem + 1
            } else {
                // The result is set before the dialog appears, so the caller sees RESULT_OK
                // whichever button closes the screen.
                setResult(Activity.RESULT_OK)
                val builder: NotifyDialog.Builder = NotifyDialog.Builder()
                builder.setTitle("完善资料成功")
                builder.setContent("资料提交成功，平台工作人员将尽快完成等级认证，请您耐心等待")
                builder.setBtnText("确定")
                builder.setBtnColor(R.drawable.bg_gradient_65adde_to_6591af_8dp)
                builder.setCallback(object : NotifyDialog.Callback {
                    override fun onConfirm() {
                        notifyDialog?.dismiss()
                        finish()
                    }

                    override fun onCancel() {
                        notifyDialog?.dismiss()
                        finish()
                    }
                })
                notifyDialog = builder.build()
                notifyDialog?.show(supportFragmentManager)
            }
        }
    }
}
