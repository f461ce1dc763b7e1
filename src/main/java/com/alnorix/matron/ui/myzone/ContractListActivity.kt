/*
 * Shows the signed-in user's paged list of ContractBean entries inside the base refresh and
 * load-more screen. initViews moves the header below the status bar, registers ContractViewBinder
 * with the adapter and starts an automatic refresh. requestData posts mCurrentPage with the saved
 * token to getMineAgreementList and passes the list to notifyDataSetChanged, or calls
 * finishRefreshAndLoadMoreOnFail. Tapping an entry either shows its return text in a dialog or
 * opens the contract view screen, and an OK result for request code 153 reloads the list.
 */
package com.alnorix.matron.ui.myzone

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.alnorix.matron.MainApplication
import com.alnorix.matron.R
import com.alnorix.matron.base.BaseRefreshAndLoadMoreActivity
import com.alnorix.matron.databinding.ActivityContractListBinding
import com.alnorix.matron.interfaces.OnItemClickListener
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.RxFlowFactory
import com.alnorix.matron.ui.myzone.adapter.ContractViewBinder
import com.alnorix.matron.ui.myzone.bean.ContractBean
import com.alnorix.matron.utils.CommonUtil
import com.alnorix.matron.utils.MySPUtils
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.UIHelper

import android.app.AlertDialog

import java.util.HashMap

class ContractListActivity : BaseRefreshAndLoadMoreActivity<ActivityContractListBinding>(),
    OnItemClickListener<ContractBean>
    , View.OnClickListener {

    override fun initViewBinding(): ActivityContractListBinding {
        return ActivityContractListBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // status_bar_height is the platform's own dimen; its pixel size becomes the top margin of
        // llHeader, whose layout params are cast to LinearLayout.LayoutParams.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val layoutParams = viewBinding.llHeader.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = resources.getDimensionPixelSize(resourceId)
        val viewBinder = ContractViewBinder()
        // Drops the base class's divider, and registers the binder for ContractBean before the
        // first refresh so loaded items can be matched to it.
        mRecyclerView?.removeItemDecoration(divider)
        //设置适配器
        mAdapter?.register(ContractBean::class.java, viewBinder)
        viewBinder.setOnItemClickListener(this)
        refreshlayout?.autoRefresh()
        viewBinding.llBack.setOnClickListener(onceListener)
        // Asks the application object for its contract dialog under the mineAgreement key; nothing
        // happens if mInstance is null.
        MainApplication.mInstance?.requestContractDialog(this, "mineAgreement")
    }

    override fun setStatusTopTextLightColor(): Boolean {
        return true
    }

    override fun getStatusTopColor(): Int {
        return Color.WHITE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 153 reloads; any other code or a cancel leaves the
        // list as it is.
        if (requestCode == 153 && resultCode == Activity.RESULT_OK) {
            refreshlayout?.autoRefresh()
        }
    }

    override fun requestData() {
        val map = HashMap<String, Any?>()
        // The page number goes in as a string, turned into a request body by map2RequestBody along
        // with the saved login token; if the API singleton is null, no request is sent.
        map["pagingNum"] = mCurrentPage.toString()
        HttpManager.getApiStoresSingleton()?.getMineAgreementList(
            MySPUtils.getLoginBean()?.token, CommonUtil.map2RequestBody(map)
        )
            ?.`as`(
                RxFlowFactory.buildNormalConverter(
                    this@ContractListActivity
                )
            )
            ?.subscribe(object : RxCallBack<MyResult<List<ContractBean>>>(
                mContext,
                false
            ) {
                //请求成功
                override fun onSuccess(listMyResult: MyResult<List<ContractBean>>) {
                    notifyDataSetChanged(listMyResult.data)
                }

                //请求失败
                override fun onError(listMyResult: MyResult<List<ContractBean>>) {
                    // Error results and thrown failures both end the same way, through
                    // finishRefreshAndLoadMoreOnFail.
                    finishRefreshAndLoadMoreOnFail()
                }

                //请求失败
                override fun onFail(e: Throwable) {
                    finishRefreshAndLoadMoreOnFail()
                }

                override fun onFinish() {
                }

            })
    }

    override fun onItemClick(position: Int, t: ContractBean) {
        // A non-null agreementClickReturnText is shown in a dialog and nothing opens; only when it
        // is null does ToContractViewActivity get the base code and click type.
        t.agreementClickReturnText?.let {
            showAlertDialog(it)
        } ?: UIHelper.ToContractViewActivity(
            this@ContractListActivity,
            t.employAgreementBaseCode,
            t.agreementClickType
        )
    }

    private fun showAlertDialog(message: String?) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        // Not cancelable, so the single 确认 button is the only way to close the dialog.
        builder.setCancelable(false)
        builder.setNegativeButton("确认") { dialog, which ->
            dialog?.dismiss()
        }
        builder.show()
    }

    /**
     * Wraps this activity's onClick, so taps on llBack go through OnceClickListener first; being a
     * property, it is set when the activity is built, before initViews reads it.
     */
    private val onceListener = OnceClickListener(this)

    override fun onClick(v: View?) {
        // Only ll_back is handled, and it closes the activity without setting a result.
        when (v?.id) {
            R.id.ll_back -> {
                finish()
            }
        }
    }
}
