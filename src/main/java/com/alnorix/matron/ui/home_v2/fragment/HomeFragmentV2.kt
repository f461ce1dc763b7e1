/*
 * Runs the home screen: a tab row drives a view pager of three order-list pages, header
 * backgrounds fade as the app bar collapses, and every resume fetches platform home data. initView
 * wires the app-bar offset listener, click listeners, pager, tabs and status-bar height, and the
 * pager must exist before the tabs because selecting a tab sets the pager's current item. onResume
 * calls requestData, whose response goes to fillDataAfterRequest. That method stores the response
 * in original and fills a status line and either the current dispatch-order card or a prompt to
 * complete base info. The shared alpha field is written by the offset listener and read on tab
 * changes to decide whether the back-to-top button shows.
 */
package com.alnorix.matron.ui.home_v2.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.alnorix.matron.R
import com.alnorix.matron.base.BaseFragment
import com.alnorix.matron.base.CERTIFICATION_STATUS
import com.alnorix.matron.base.CommonFragmentPageAdapter
import com.alnorix.matron.base.Constant
import com.alnorix.matron.databinding.FragmentHomeV2Binding
import com.alnorix.matron.models.PlatformHomeBean
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.RxFlowFactory
import com.alnorix.matron.ui.dialog.ConfirmDialog
import com.alnorix.matron.ui.dialog.NotifyDialog
import com.alnorix.matron.ui.home_v2.MainActivityV2
import com.alnorix.matron.utils.CommonUtil
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.UIBuilder
import com.alnorix.matron.utils.UIHelper
import com.alnorix.matron.widget.CustomTextView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import java.util.LinkedHashMap

class HomeFragmentV2 : BaseFragment<FragmentHomeV2Binding>(), View.OnClickListener {

    /**
     * Last header opacity computed from the app-bar offset, where 1 means the header is not
     * fading; tab selection reuses it to decide the back-to-top button.
     */
    private var alpha = 1F
    /**
     * Every clickable view in this fragment is routed through this wrapper to onClick.
     */
    var onceListener = OnceClickListener(this)
    /**
     * Tabs and fragments are filled in the same order, so a tab's index in this list is its page
     * index in fragments.
     */
    private val tabs = ArrayList<TabLayout.Tab>()
    private val fragments = ArrayList<MainPageFragment>()
    private var mAdapter: CommonFragmentPageAdapter? = null
    private var dialog: NotifyDialog? = null
    /**
     * Latest home response, read later by the order-card click, the copy button and the notice
     * dialog's callback; while null those paths fall back to empty strings.
     */
    private var original: PlatformHomeBean? = null

    companion object {
        fun getInstance(): HomeFragmentV2 {
            return HomeFragmentV2()
        }
    }

    override fun initViewBinding(): FragmentHomeV2Binding {
        return FragmentHomeV2Binding.inflate(layoutInflater)
    }

    override fun initView() {
        // verticalOffset is 0 when expanded and grows negative as the bar collapses, so opacity
        // stays 1 until only vTabTopBackground's height of collapse is left, then falls linearly.
        // Example: collapse 300, tab top 100, offset -150 gives 1 because 200 > 150, offset -250
        // gives (300-250)/100 = 0.5, offset -300 gives 0.
        viewBinding.appbar.addOnOffsetChangedListener { _, verticalOffset ->
            alpha = if ((viewBinding.collapse.height) != (viewBinding.vTabTopBackground.height)) {
                // The gap between the two heights is how far the bar can scroll before fading
                // starts.
                if ((viewBinding.collapse.height - viewBinding.vTabTopBackground.height > -verticalOffset)) {
                    1F
                } else {
                    ((viewBinding.collapse.height) + verticalOffset) / viewBinding.vTabTopBackground.height.toFloat()
                }
            } else {
                (viewBinding.collapse.height.plus(verticalOffset)) / viewBinding.vTabTopBackground.height.toFloat()
            }
            // Runs on every offset change, so backgrounds, sub-tab colours and the back-to-top
            // button track the scroll continuously.
            updateStatusBar(alpha)
        }
        initListener()
        initViewPager()
        initTab()
        initStatusBar()
    }

    override fun onResume() {
        super.onResume()
        requestData()
    }

    private fun updateStatusBar(alpha: Float) {
        viewBinding.vBackground.alpha = alpha
        viewBinding.vTabBackground.alpha = alpha
        viewBinding.vTabTopBackground.alpha = alpha
        // Exact comparison: only the non-fading branch yields exactly 1F, so any partial fade
        // switches the pages' sub-tabs to a white background.
        if (alpha == 1F) {
            fragments.forEach {
                it.setSubTabBackGround(Color.parseColor("#F7F8F9"))
            }
            viewBinding.llToTop.visibility = View.GONE
        } else {
            fragments.forEach {
                it.setSubTabBackGround(Color.WHITE)
            }
        }
        updateToTopBottom(alpha)
    }

    private fun updateToTopBottom(alpha: Float) {
        // The back-to-top button shows only while the header is partly collapsed and the first
        // page is showing.
        if (alpha != 1F) {
            if (viewBinding.vp.currentItem == 0) {
                viewBinding.llToTop.visibility = View.VISIBLE
            } else {
                viewBinding.llToTop.visibility = View.GONE
            }
        } else {
            viewBinding.llToTop.visibility = View.GONE
        }
    }

    private fun initListener() {
        viewBinding.llSchedule.setOnClickListener(onceListener)
        viewBinding.llMessage.setOnClickListener(onceListener)
        viewBinding.tvGotoCompleteBaseInfo.setOnClickListener(onceListener)
        viewBinding.llToTop.setOnClickListener(onceListener)
        viewBinding.tvCopy.setOnClickListener(onceListener)
    }

    private fun initTab() {
        viewBinding.tabLayout.addOnTabSelectedListener(onMainTabSelectedListener)
        tabs.add(buildTab("抢单大厅"))
        tabs.add(buildTab("指派订单"))
        tabs.add(buildTab("我已接单"))
        // The first addTab selects that tab, which fires onMainTabSelectedListener and sets the
        // pager to page 0, so initViewPager has to run first.
        for (i in tabs.indices) {
            viewBinding.tabLayout.addTab(tabs[i])
        }
    }

    private fun initViewPager() {
        mAdapter = CommonFragmentPageAdapter(childFragmentManager)
        viewBinding.vp.adapter = mAdapter
        fragments.add(MainPageFragment.getInstance(MainPageFragment.MODE_DEMAND_HALL))
        fragments.add(MainPageFragment.getInstance(MainPageFragment.MODE_MADE_ORDER))
        fragments.add(MainPageFragment.getInstance(MainPageFragment.MODE_RECEIVE_ORDER))
        mAdapter?.setDatas(fragments)
        // A limit of 3 keeps every one of the three pages alive once created, so calls like
        // setSubTabBackGround and scrollToTop reach instantiated fragments.
        viewBinding.vp.offscreenPageLimit = 3
    }

    private fun initStatusBar() {
        // getIdentifier returns 0 when the system dimension is absent, and then vStatusBar keeps
        // its layout height.
        val statusBarHeightId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (statusBarHeightId > 0) {
            viewBinding.vStatusBar.layoutParams.height = resources.getDimensionPixelSize(statusBarHeightId)
        }
    }

    private fun buildTab(title: String): TabLayout.Tab {
        return UIBuilder.buildTab(viewBinding.tabLayout, title)
    }

    /**
     * The selected tab gets medium-bold text at x_19dp and the unselected one goes back to normal
     * at x_16dp; with no context the size falls back to 0.
     */
    private val onMainTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val view: CustomTextView? = tab.customView?.findViewById(R.id.tv)
            view?.setBoldStyle(CustomTextView.BOLD_STYLE_MEDIUM)
            view?.setTextSize(TypedValue.COMPLEX_UNIT_PX, context?.resources?.getDimension(com.bianxj.screenadapter.R.dimen.x_19dp) ?: 0F)
            // Works because tabs and fragments share an index order.
            viewBinding.vp.currentItem = tabs.indexOf(tab)
            // Re-checked here because the back-to-top button depends on which page is current, not
            // just on the scroll.
            updateToTopBottom(alpha)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            val view: CustomTextView? = tab.customView?.findViewById(R.id.tv)
            view?.setBoldStyle(CustomTextView.BOLD_STYLE_NORMAL)
            view?.setTextSize(TypedValue.COMPLEX_UNIT_PX, context?.resources?.getDimension(com.bianxj.screenadapter.R.dimen.x_16dp) ?: 0F)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_schedule -> {
                // Switches the host to page 1 only when the host is MainActivityV2; otherwise the
                // click does nothing.
                if (activity is MainActivityV2) {
                    (activity as MainActivityV2).switchPage(1)
                }
            }
            R.id.ll_message -> {
                UIHelper.toMyMessageListActivity(requireContext())
            }
            R.id.tv_goto_complete_base_info -> {
                UIHelper.ToEditMmatronInfo(requireContext())
            }
            R.id.ll_to_top -> {
                // Setting the offset to 0 expands the app bar; the cast requires the bar's
                // behavior to be an AppBarLayout.Behavior and throws otherwise.
                val behavior = (viewBinding.appbar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
                behavior.setTopAndBottomOffset(0)
                fragments[viewBinding.vp.currentItem].scrollToTop()
                // Applies the fully expanded visuals directly; the alpha field keeps its old value
                // until the offset listener next fires.
                updateStatusBar(1F)
            }
            // This view only gets the click listener once fillDataAfterRequest shows an order
            // card, and it opens the order by its dispatch code.
            R.id.ll_order_info -> {
                UIHelper.ToOrderDetail(this, original?.indexDispatchOrderBean?.mmatronDispatchCode ?: "")
            }
            R.id.tv_copy -> {
                context?.apply {
                    // Copies the current order's service address and shows the toast even when the
                    // address is empty.
                    CommonUtil.copyStringToClipboard(this, original?.indexDispatchOrderBean?.serviceAddress ?: "")
                    Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for REQUEST_FRESH reloads the header data and the current page; other
        // results are ignored.
        if (requestCode == Constant.REQUEST_FRESH && resultCode == Activity.RESULT_OK) {
            requestData()
            fragments[viewBinding.vp.currentItem].fresh()
        }
    }

    private fun requestData() {
        // The home request is sent with no parameters.
        val map: MutableMap<String, String> = LinkedHashMap()
        HttpManager.getApiStoresSingleton()?.mmatronPlatformHome(map)
            ?.`as`(RxFlowFactory.buildNormalConverter(context))
            ?.subscribe(object : RxCallBack<MyResult<PlatformHomeBean>?>(context, false) {
                // A null result or null data leaves the screen as it was.
                override fun onSuccess(result: MyResult<PlatformHomeBean>?) {
                    result?.data?.apply {
                        fillDataAfterRequest(this)
                    }
                }
            })
    }


    private fun fillDataAfterRequest(bean: PlatformHomeBean) {
        //如果fragment已经被销毁了就不往下走了
        activity ?: return
        // Stored before any view work so the click handlers and dialog callback see this response.
        original = bean
        if (bean.isNeedAlertNotice) {
            // The dialog is built once and shown again on every later response that still needs
            // the notice, so it reappears on each resume. Its callback reads the dispatch code from
            // original, the latest response.
            if (dialog == null) {
                val builder = NotifyDialog.Builder()
                builder.setTitle("上单须知")
                builder.contentList = ArrayList()
                builder.contentList?.add(ConfirmDialog.ContentItem("您的派遣单即将开始，请您仔细阅读", "#131313"))
                builder.contentList?.add(ConfirmDialog.ContentItem("《护理师服务须知》", "#FF5805"))
                builder.contentList?.add(ConfirmDialog.ContentItem("！", "#131313"))
                builder.btnText = "去阅读"
                builder.setCallback(object : NotifyDialog.Callback {
                    override fun onConfirm() {
                        context?.apply {
                            UIHelper.ToReadServiceKonwledge(
                                this,
                                HttpManager.SERVICE_NOTICE_URL,
                                original?.indexDispatchOrderBean?.mmatronDispatchCode ?: ""
                            )
                        }
                        dialog?.dismiss()

                    }

                    override fun onCancel() {
                        dialog?.dismiss()
                    }

                })
                dialog = builder.build()
                dialog?.show(childFragmentManager)
            } else {
                dialog?.show(childFragmentManager)
            }
        }
        // The worker's overall status is shown for every response, whatever the certification
        // state.
        viewBinding.tvMmatronStatus.text = bean.showStatus

        // While certification is EDITING or WAIT_UPLOAD, the order card is hidden and the prompt
        // to complete base info is shown instead; otherwise the prompt is hidden and the card
        // shows only when an order exists.
        if (bean.certificationStatus == CERTIFICATION_STATUS.EDITING
            || bean.certificationStatus == CERTIFICATION_STATUS.WAIT_UPLOAD
        ) {
            viewBinding.llOrderInfo.visibility = View.GONE
            viewBinding.llGotoCompleteBaseInfo.visibility = View.VISIBLE
        } else {
            val indexDispatchOrderBean = bean.indexDispatchOrderBean
            if (indexDispatchOrderBean == null) {
                viewBinding.llOrderInfo.visibility = View.GONE
                viewBinding.llGotoCompleteBaseInfo.visibility = View.GONE
            } else {
                viewBinding.llOrderInfo.visibility = View.VISIBLE
                viewBinding.llGotoCompleteBaseInfo.visibility = View.GONE
                // The on-duty time is appended after a bar only when it is non-empty, giving
                // something like "serviceType|08:00"; otherwise only the service type shows.
                if (indexDispatchOrderBean.onDutyTime!=null && indexDispatchOrderBean.onDutyTime!!.isNotEmpty()) {
                    viewBinding.tvOrderType.text =
                        indexDispatchOrderBean.serviceTypeStr + "|" + (indexDispatchOrderBean.onDutyTime ?: "")
                } else {
                    viewBinding.tvOrderType.text =
                        indexDispatchOrderBean.serviceTypeStr
                }
                viewBinding.tvOrderStatus.text = indexDispatchOrderBean.showStatus
                // A null or malformed colour string makes parseColor throw, which is swallowed, so
                // the status text keeps its previous colour.
                try {
                    viewBinding.tvOrderStatus.setTextColor(Color.parseColor(indexDispatchOrderBean.showStatusColor))
                } catch (e: Exception) {
                }
                // The service-type label gets a rounded background (x_2dp radius) coloured from
                // the response, and a missing colour is passed on as an empty string.
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setColor(
                    CommonUtil.parseColor(
                        indexDispatchOrderBean.serviceTypeNameBackgroundColor
                            ?: ""
                    )
                )
                gradientDrawable.cornerRadius =
                    resources.getDimension(com.bianxj.screenadapter.R.dimen.x_2dp)
                viewBinding.tvOrderType.background = gradientDrawable
                viewBinding.tvOrderType.setTextColor(
                    CommonUtil.parseColor(
                        indexDispatchOrderBean.serviceTypeNameColor ?: ""
                    )
                )
                // Null date, time, day, name and address fields are shown as empty text, so
                // nothing from an older response stays visible.
                viewBinding.tvStartDate.text = indexDispatchOrderBean.serviceBeginDate ?: ""
                viewBinding.tvStartTime.text = indexDispatchOrderBean.serviceBeginTime ?: ""
                viewBinding.tvEndDate.text = indexDispatchOrderBean.serviceEndDate ?: ""
                viewBinding.tvEndTime.text = indexDispatchOrderBean.serviceEndTime ?: ""
                viewBinding.tvDays.text = indexDispatchOrderBean.serviceDays ?: ""
                viewBinding.tvCustomerName.text = indexDispatchOrderBean.resvUserName ?: ""
                viewBinding.tvAddress.text = indexDispatchOrderBean.serviceAddress ?: ""
                // Attached on every response that has an order, making the card clickable only
                // while it is shown.
                viewBinding.llOrderInfo.setOnClickListener(onceListener)
            }
        }

    }


}
