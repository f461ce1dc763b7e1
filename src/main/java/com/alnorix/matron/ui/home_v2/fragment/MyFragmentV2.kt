/*
 * Shows the signed-in user's profile tab: a three-column grid of shortcuts, a vertical list of two
 * action modules, and a header filled from a user-info request. That request runs on every resume
 * and again after any screen returns RESULT_OK, and it stores its result in bean. The
 * certification launcher, the grade screen and the account screen all read bean. Changing the
 * subsy goes through a reused dialog, which either submits a code directly or starts a scanner.
 * The scanner's result returns through onActivityResult and is pushed back into the dialog, and a
 * successful update triggers a fresh user-info request.
 */
package com.alnorix.matron.ui.home_v2.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnorix.matron.R
import com.alnorix.matron.base.BaseFragment
import com.alnorix.matron.base.CERTIFICATION_STATUS
import com.alnorix.matron.base.Constant
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleAdapter.OnItemClickListener
import com.alnorix.matron.databinding.FragmentMyV2Binding
import com.alnorix.matron.glide.ImageLoader
import com.alnorix.matron.models.QrCodeBean
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.RxFlowFactory
import com.alnorix.matron.ui.common.QrCodeActivity
import com.alnorix.matron.ui.common.WebViewActivity
import com.alnorix.matron.ui.dialog.ChangeSubsyDialog
import com.alnorix.matron.ui.home_v2.MainActivityV2
import com.alnorix.matron.ui.home_v2.holder.ActionBean
import com.alnorix.matron.ui.home_v2.holder.GridActionBean
import com.alnorix.matron.ui.home_v2.holder.ItemGridActionHolder
import com.alnorix.matron.ui.home_v2.holder.ItemModuleHolder
import com.alnorix.matron.ui.home_v2.holder.ModuleBean
import com.alnorix.matron.ui.myzone.bean.GeRenXinXiBean
import com.alnorix.matron.utils.CommonUtil
import com.alnorix.matron.utils.GsonUtils
import com.alnorix.matron.utils.MySPUtils
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.UIHelper
import com.blankj.utilcode.util.ToastUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implements View.OnClickListener so the fragment itself can be wrapped by onceListener for the
 * two header rows, which are routed by view id in onClick.
 */
class MyFragmentV2 : BaseFragment<FragmentMyV2Binding>(), View.OnClickListener {
    companion object {
        /**
         * Grid items are matched by their type and list rows by their code, so a new entry needs a
         * value here and a branch in the matching listener.
         */
        val TYPE_MY_SCHEDULE = 1//我的档期
        val TYPE_MY_SALARY = 2//我的工资
        val TYPE_MY_SHARED = 3//推荐分享
        val TYPE_MY_GRADE = 4//我的级别
        val TYPE_BASE_INFO = 5//基本资料
        val TYPE_MMATRON_AUTH = 6//月嫂认证资料
        val TYPE_WORK_SHOW = 7//工作风采
        val TYPE_MY_CONTRACT = 8//我的合同
        val TYPE_EDIT_PASSWORD = 9
        val TYPE_MESSAGE = 16//消息提醒
        val TYPE_ABOUT = 17//关于应用
        val TYPE_COMMUNICATE = 18//联系方式
        /**
         * Only meaningful as a request code in onActivityResult, so sharing the number 3 with
         * TYPE_MY_SHARED causes no clash.
         */
        val REQUEST_SCAN_SUBSY_CODE = 3
        fun getInstance(): MyFragmentV2 {
            return MyFragmentV2()
        }
    }

    override fun initViewBinding(): FragmentMyV2Binding {
        return FragmentMyV2Binding.inflate(layoutInflater)
    }

    /**
     * Null until the first user-info request succeeds, and replaced on every later success, so
     * screens opened before that receive null.
     */
    var bean: GeRenXinXiBean? = null

    /**
     * The launcher is registered first because AndroidX only accepts registerForActivityResult
     * calls made before the fragment reaches STARTED.
     */
    override fun initView() {
        initRegisterForActivityResult()
        initGridAction()
        initListAction()
        initListener()
    }

    private var switchToMmatronInfo: ActivityResultLauncher<String>? = null

    private fun initRegisterForActivityResult() {
        switchToMmatronInfo =
            registerForActivityResult(object : ActivityResultContract<String, Intent?>() {
                override fun createIntent(context: Context, input: String): Intent {
                    // With bean still null, neither status comparison matches, so the detail
                    // screen opens with an empty record code.
                    return if (bean?.certificationStatus == CERTIFICATION_STATUS.EDITING
                        || (bean?.certificationStatus ?: null) == CERTIFICATION_STATUS.WAIT_UPLOAD
                    ) {
                        UIHelper.buildEditMmatronInfoIntent(requireContext())
                    } else {
                        UIHelper.buildMmatronInfoDetailIntent(
                            requireContext(),
                            bean?.mmatronCertificationMainRecordCode ?: ""
                        )
                    }
                }

                override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
                    // Any result other than RESULT_OK becomes null so the callback below skips the
                    // refresh; RESULT_OK without a data intent is also null and likewise skips it.
                    return if (resultCode != Activity.RESULT_OK) {
                        null
                    } else {
                        intent
                    }
                }
            }) {
                if (it != null) {
                    requestLoginInfo()
                }
            }
    }

    private var mGridAdapter = CommonSingleAdapter(ItemGridActionHolder::class.java, null)
    private fun initGridAction() {
        val mDatas = mutableListOf<GridActionBean>()
        mDatas.add(GridActionBean(R.mipmap.ic_schedule, "我的档期", TYPE_MY_SCHEDULE))
        mDatas.add(GridActionBean(R.mipmap.ic_grade, "我的级别", TYPE_MY_GRADE))
        // Three columns with the two items built here leaves one row with an empty third cell.
        viewBinding.rvGridAction.layoutManager = GridLayoutManager(context, 3)
        viewBinding.rvGridAction.adapter = mGridAdapter
        mGridAdapter.datas = mDatas
        mGridAdapter.setItemClickListener(itemGridClickListener)
    }

    /**
     * The holder asks for the listener through this callback at bind time, after
     * itemActionClickListener has been initialized, even though that property is declared further
     * down the class.
     */
    private var mModuleAdapter =
        CommonSingleAdapter(ItemModuleHolder::class.java, object : ItemModuleHolder.Callback {
            override fun getOnItemClickListener(): OnItemClickListener<ActionBean> {
                return itemActionClickListener
            }
        })

    /**
     * Each row's last argument is the text shown beside its title; the certification row's "去认证"
     * is later replaced by the server's status name.
     */
    private fun initListAction() {
        val mDatas = mutableListOf<ModuleBean>()
        val m1 = mutableListOf<ActionBean>()
        m1.add(ActionBean(R.mipmap.ic_base_info, "我的账号", ActionBean.TYPE_NORMAL_ACTION, TYPE_BASE_INFO, ""))
        m1.add(
            ActionBean(
                R.mipmap.ic_mmatron_auth,
                "月嫂认证资料",
                ActionBean.TYPE_NORMAL_ACTION,
                TYPE_MMATRON_AUTH,
                "去认证"
            )
        )
        m1.add(ActionBean(R.mipmap.ic_work_show, "工作风采", ActionBean.TYPE_NORMAL_ACTION, TYPE_WORK_SHOW, "去上传"))
        m1.add(ActionBean(R.mipmap.ic_contract, "我的合同", ActionBean.TYPE_NORMAL_ACTION, TYPE_MY_CONTRACT, ""))
        mDatas.add(ModuleBean(m1))
        val m2 = mutableListOf<ActionBean>()
        m2.add(ActionBean(R.mipmap.ic_message, "消息中心", ActionBean.TYPE_MESSAGE, TYPE_MESSAGE, ""))
        m2.add(ActionBean(R.mipmap.ic_about, "关于应用", ActionBean.TYPE_NORMAL_ACTION, TYPE_ABOUT, ""))
        m2.add(
            ActionBean(
                R.mipmap.ic_communicate,
                "联系我们",
                ActionBean.TYPE_TELEPHONE,
                TYPE_COMMUNICATE,
                "400 000 0000 (9:00~18:00)"
            )
        )
        mDatas.add(ModuleBean(m2))
        // The outer list holds one entry per module, and each ItemModuleHolder renders that
        // module's own action list.
        viewBinding.rv.layoutManager = LinearLayoutManager(context)
        viewBinding.rv.adapter = mModuleAdapter
        mModuleAdapter.datas = mDatas
    }

    private fun initListener() {
        // Both views route through onceListener into onClick below; initView runs after
        // construction, so onceListener is already set here.
        viewBinding.llSwitch.setOnClickListener(onceListener)
        viewBinding.llMyArchives.setOnClickListener(onceListener)
    }

    private val onceListener = OnceClickListener(this)
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_switch -> {
                showChangeSubsy()
            }

            R.id.ll_my_archives -> {
                UIHelper.ToMmatronDetail(requireContext())
            }
        }
    }

    /**
     * The same dialog instance is reused, so the callback is reattached before every show.
     */
    private fun showChangeSubsy() {
        changeSubsyDialog.setData(mChangeSubsyCallback)
        changeSubsyDialog.show(childFragmentManager)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private val itemGridClickListener = object : OnItemClickListener<GridActionBean> {
        override fun onItemClick(view: View?, data: GridActionBean?, position: Int) {
            // Switching to page 1 only happens when the host is MainActivityV2; under any other
            // activity the tap does nothing.
            when (data?.type) {
                TYPE_MY_SCHEDULE -> {
                    if (activity is MainActivityV2) {
                        (activity as MainActivityV2).switchPage(1)
                    }
                }

                TYPE_MY_SALARY -> {
                    UIHelper.toWoDeGongZiActivity(requireActivity())
                }

                TYPE_MY_SHARED -> {
                    val intent = Intent(context, WebViewActivity::class.java)
                    // Token and subsyCode go into the query string by interpolation, so a missing
                    // login bean puts the text "null" into the query.
                    intent.putExtra(
                        Constant.URL,
                        HttpManager.getUrlByKey() + "static/pub/recommendShare/index.html?token=${MySPUtils.getLoginBean()?.token}&subsyCode=${
                            MySPUtils.getLoginBean()?.subsyCode ?: null
                        }"
                    )
                    intent.putExtra(Constant.URL_TITLE, "推荐分享")
                    startActivity(intent)
                }

                TYPE_MY_GRADE -> {
                    UIHelper.toWoDEJIBieActivity(requireActivity(), bean)
                }
            }
        }
    }
    private val itemActionClickListener = object : OnItemClickListener<ActionBean> {
        override fun onItemClick(view: View?, data: ActionBean?, position: Int) {
            // Taps are routed by the row's code, not its type; the context!! branches throw if the
            // fragment is detached when tapped.
            when (data?.code) {
                TYPE_BASE_INFO -> {
                    UIHelper.toGeRenXinXiActivity(requireActivity(), bean)
                }

                TYPE_MMATRON_AUTH -> {
                    // The input string is ignored by createIntent, which picks the edit or detail
                    // screen from bean's certification status.
                    switchToMmatronInfo?.launch("")
                }

                TYPE_WORK_SHOW -> {
                    UIHelper.ToWorkStyle(context!!)
                }

                TYPE_MY_CONTRACT -> {
                    UIHelper.ToHeTongActivity(context!!)
                }

                TYPE_MESSAGE -> {
                    UIHelper.toMyMessageListActivity(context!!)
                }

                TYPE_ABOUT -> {
                    UIHelper.ToAboutActivity(context!!)
                }

                TYPE_COMMUNICATE -> {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed; the digits match the text shown on the row without its
                    // spaces.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context?.startActivity(intent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume keeps the header current after returning from any of the
        // screens this fragment opens.
        requestLoginInfo()
    }

    @SuppressLint("CheckResult")
    private fun requestLoginInfo() {
        // The request body is an empty map, so the token argument is the only thing identifying
        // the user.
        val m = HashMap<String, Any>()
        HttpManager.getApiStoresSingleton()?.getUserInfo(
            MySPUtils.getLoginBean()?.token,
            CommonUtil.map2RequestBody(m)
        )
            ?.subscribeOn(Schedulers.io())
            ?.unsubscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            ?.subscribe(object : RxCallBack<MyResult<GeRenXinXiBean?>?>(this._mActivity, false) {
                override fun onSuccess(geRenXinXiMyResult: MyResult<GeRenXinXiBean?>?) {
                    // bean is overwritten even when data is null, and in that case no view is
                    // touched, so the header keeps its previous values.
                    bean = geRenXinXiMyResult?.data
                    bean?.let {
                        ImageLoader.load(
                            requireContext(),
                            it.mmatronPicUrl,
                            viewBinding.ivHeader
                        )
                        viewBinding.tvName.text =
                            CommonUtil.getFullName(it.mmatronFirstName, it.mmatronLastName)
                        viewBinding.tvSubsyName.text = "所属机构：${it.subsyName}"
                        // The certification row is found by its exact title text, so renaming that
                        // title in initListAction stops this update. The content may become null
                        // when the server omits statusName.
                        for (moduleBean in mModuleAdapter.allData) {
                            for (actionBean in moduleBean.actions) {
                                if (actionBean.title == "月嫂认证资料") {
                                    actionBean.content = geRenXinXiMyResult?.data?.statusName ?: null
                                }
                            }
                        }
                        // The badge shows only for the exact string "1"; any other value,
                        // including null, hides it.
                        if (geRenXinXiMyResult?.data?.isBtAuthenticate == "1") {
                            viewBinding.ivBaitian.visibility = View.VISIBLE

                        } else {
                            viewBinding.ivBaitian.visibility = View.GONE
                        }
                        viewBinding.tvNo.text = it.mmatronGradeName
                        // Rows were changed in place, so a full refresh is needed for the new
                        // status text to appear.
                        mModuleAdapter.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * A RESULT_OK from the scanner fills the dialog. A RESULT_OK under any other request code,
     * such as a launched detail screen, triggers a refetch. Non-OK results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SCAN_SUBSY_CODE && resultCode == Activity.RESULT_OK) {
            val json = data?.getStringExtra(QrCodeActivity.DATA_QR_CODE)
            try {
                // If the extra is missing or unparsable, the call either throws or yields null,
                // and reading result.code then throws NullPointerException. Every one of these
                // cases lands in the catch and shows the toast.
                val result = GsonUtils.fromJson(json, QrCodeBean::class.java)
                changeSubsyDialog.setInvitationData(result.code ?: "", result.code ?: "")
            } catch (e: Exception) {
                ToastUtils.showShort(R.string.scan_qr_error)
            }
        } else if (resultCode == Activity.RESULT_OK) {
            requestLoginInfo()
        }
    }

    /**
     * Created with the fragment and kept for its lifetime, so dialog state survives between shows
     * and scans.
     */
    private val changeSubsyDialog = ChangeSubsyDialog()
    private var mChangeSubsyCallback = object : ChangeSubsyDialog.Callback {
        override fun onSubmit(code: String) {
            requestUpdateMmatronSubsy(code)
        }

        override fun onScan() {
            // Passing this fragment and the request code routes the scanner's result back into
            // onActivityResult above.
            UIHelper.ToScanSubsyCode(this@MyFragmentV2, REQUEST_SCAN_SUBSY_CODE)
        }
    }

    @SuppressLint("CheckResult")
    private fun requestUpdateMmatronSubsy(code: String) {
        // The map carries only the new code under updateSubsyCode. It is the code typed or scanned
        // into the dialog and is forwarded without checks.
        val m = mutableMapOf<String, Any>()
        m["updateSubsyCode"] = code
        HttpManager.getApiStoresSingleton()?.updateMmatronSubsy(CommonUtil.map2RequestBody(m))
            ?.`as`(RxFlowFactory.buildNormalConverter(context))
            ?.subscribe(object : RxCallBack<MyResult<String>?>(context) {
                override fun onSuccess(t: MyResult<String>?) {
                    ToastUtils.showShort("更换成功")
                    changeSubsyDialog?.dismiss()
                    // Refetching user info updates the header's institution name to the new subsy
                    // after the dialog closes.
                    requestLoginInfo()
                }
            })
    }
}
