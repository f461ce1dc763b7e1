/*
 * Lists work-style entries fetched in one request and offers a manage mode for selecting and
 * deleting their pictures. The title bar's right button switches between read mode and edit mode,
 * and its text ("管理" or "取消") is what onClick checks to pick the mode. Holders read isEdit through
 * the adapter callback. Selection state lives on the PictureData objects in the adapter's data.
 * The select-all checkbox, single-picture taps and checkCheckAll keep that state and the checkbox
 * in agreement. Delete goes through a confirm dialog, sends the ids of the checked pictures, then
 * returns to read mode and reloads.
 */
package com.alnorix.matron.ui.workstyle

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alnorix.matron.R
import com.alnorix.matron.base.BaseRefreshAndLoadMoreActivityV2
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.databinding.ActivityWorkStyleBinding
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.RxFlowFactory
import com.alnorix.matron.ui.dialog.ConfirmDialog
import com.alnorix.matron.ui.holder.PictureHolder.PictureData
import com.alnorix.matron.ui.holder.WorkStyleHolder
import com.alnorix.matron.ui.myzone.bean.WorkingStyleBean
import com.alnorix.matron.utils.CommonUtil
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.UIHelper
import com.blankj.utilcode.util.ToastUtils

class WorkStyleActivity :
    BaseRefreshAndLoadMoreActivityV2<ActivityWorkStyleBinding, WorkStyleHolder.WorkStyleData>(),
    View.OnClickListener {

    /**
     * One listener instance serves all four click targets and forwards every click to onClick.
     */
    private val onceListener: OnceClickListener = OnceClickListener(this)

    /**
     * Holders read this through Callback.isEdit when they bind, so a change only shows after the
     * adapter is notified.
     */
    private var isEdit = false

    private var confirmDialog: ConfirmDialog? = null

    /**
     * A tap on a picture toggles its checked state and re-evaluates the select-all checkbox.
     */
    private val onItemClickListener = object : CommonSingleAdapter.OnItemClickListener<PictureData> {
        override fun onItemClick(v: View?, data: PictureData?, position: Int) {
            updatePicture(data)
        }
    }

    private val mAdapter = CommonSingleAdapter(WorkStyleHolder::class.java, object : WorkStyleHolder.Callback {
        override fun isEdit(): Boolean {
            return isEdit
        }

        override fun getItemClickListener(): CommonSingleAdapter.OnItemClickListener<PictureData> {
            return onItemClickListener
        }

        // Only WorkingStyleBean items with a non-null busiCode open the order detail; any other
        // data is ignored.
        override fun gotoDispatchOrder(bean: WorkStyleHolder.WorkStyleData?) {
            if (bean is WorkingStyleBean) {
                bean.busiCode?.let { UIHelper.ToOrderDetail(this@WorkStyleActivity, it) }
            }
        }
    })

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_left -> {
                finish()
            }
            R.id.ll_right -> {
                // The mode is decided by the button text, not by isEdit, so switchEditMode and
                // switchReadMode must always set both together.
                if (viewBinding.layoutWhiteTitle.tvRight.text == "管理") {
                    switchEditMode()
                } else {
                    switchReadMode()
                }
            }
            R.id.ll_checkbox -> {
                // The checkbox is toggled by hand here and then pushed to every picture.
                viewBinding.cb.isChecked = !viewBinding.cb.isChecked
                setAllChecked(viewBinding.cb.isChecked)
            }
            R.id.tv_delete -> {
                // The dialog is built once on first use and reused, with the same callback, for
                // every later delete.
                if (confirmDialog == null) {
                    confirmDialog = ConfirmDialog.Builder()
                        .setTitle("提示")
                        .setContent("一旦删除将无法找回！是否确认删除呢？")
                        .setBtnConfirmText("确定")
                        .setBtnCancelText("取消")
                        .setCallback(object : ConfirmDialog.Callback {
                            override fun onConfirm() {
                                // This only starts the request; the dialog closes at once without
                                // waiting for the result.
                                requestDelete()
                                confirmDialog?.dismiss()
                            }

                            override fun onCancel() {
                                confirmDialog?.dismiss()
                            }

                        })
                        .build()
                }
                confirmDialog?.show(supportFragmentManager)
            }
        }
    }

    /**
     * Every picture is unchecked on entering edit mode, so selections left from an earlier session
     * do not carry over.
     */
    private fun switchEditMode() {
        viewBinding.layoutWhiteTitle.tvRight.text = "取消"
        viewBinding.rlBottom.visibility = View.VISIBLE
        isEdit = true
        viewBinding.cb.isChecked = false
        setAllChecked(false)
    }

    /**
     * Checked flags are left as they are here; they are cleared on the next entry to edit mode.
     */
    fun switchReadMode() {
        viewBinding.layoutWhiteTitle.tvRight.text = "管理"
        viewBinding.rlBottom.visibility = View.GONE
        isEdit = false
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Applies to every picture of every loaded entry; entries whose picture list is null are
     * skipped.
     */
    private fun setAllChecked(isChecked: Boolean) {
        mAdapter.getAllData().forEach {
            it.getPictures()?.forEach { data ->
                data.setChecked(isChecked)
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun initViewBinding(): ActivityWorkStyleBinding {
        return ActivityWorkStyleBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        viewBinding.layoutWhiteTitle.tvTitle.text = "工作风采"
        viewBinding.layoutWhiteTitle.tvRight.visibility = View.VISIBLE
        viewBinding.layoutWhiteTitle.tvRight.text = "管理"
        viewBinding.layoutWhiteTitle.tvRight.setTextColor(Color.parseColor("#0086F6"))
        viewBinding.layoutWhiteTitle.tvRight.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(com.bianxj.screenadapter.R.dimen.x_13dp)
        )
        initListener()

        // The first load starts only after the title bar and listeners are set up.
        fresh()
    }

    private fun initListener() {
        viewBinding.layoutWhiteTitle.llRight.setOnClickListener(onceListener)
        viewBinding.llCheckbox.setOnClickListener(onceListener)
        viewBinding.layoutWhiteTitle.llLeft.setOnClickListener(onceListener)
        viewBinding.tvDelete.setOnClickListener(onceListener)
    }

    /**
     * The page number is ignored and an empty parameter map is sent, so the whole list comes back
     * in one response, in line with isNeedLoadMore returning false.
     */
    override fun requestData(page: Int) {
        val map = HashMap<String, String>()
        HttpManager.getApiStoresSingleton()?.findMmatronPresence(map)
            ?.`as`(RxFlowFactory.buildNormalConverter(this))
            ?.subscribe(object : RxCallBack<MyResult<List<WorkingStyleBean>>>(this, false) {
                override fun onSuccess(result: MyResult<List<WorkingStyleBean>>?) {
                    // A null result or null data list is reported as a failure; otherwise a
                    // mutable copy of the list goes to requestScuess.
                    result?.let {
                        it.data?.toMutableList()
                    }?.let {
                        requestScuess(it)
                    } ?: requestFailed()
                }

                override fun onFail(e: Throwable?) {
                    requestFailed()
                }

                override fun onError(result: MyResult<List<WorkingStyleBean>>?) {
                    requestFailed()
                }

            })
    }

    fun requestDelete() {
        val params = mutableMapOf<String, Any>()
        val deleteImageCodes = mutableListOf<String>()
        // The list is put into the map before it is filled; because the map holds the same list,
        // the ids added below are included in the request.
        params["deleteImageCodes"] = deleteImageCodes
        mAdapter.getAllData().forEach {
            it.getPictures()?.forEach { data ->
                if (data.isChecked()) {
                    // A picture with no id adds an empty string, so the request carries one entry
                    // per checked picture.
                    deleteImageCodes.add((data as WorkingStyleBean.Pic).tranResoFileMngId ?: "")
                }
            }
        }
        HttpManager.getApiStoresSingleton()?.delMmmatronPresence(CommonUtil.map2RequestBody(params))
            ?.`as`(RxFlowFactory.buildNormalConverter(this))
            ?.subscribe(object : RxCallBack<MyResult<String>>(this, false) {
                // After a successful delete, the screen returns to read mode and reloads the list.
                override fun onSuccess(result: MyResult<String>?) {
                    ToastUtils.showShort("删除成功")
                    switchReadMode()
                    fresh()
                }

            })
    }

    private fun updatePicture(data: PictureData?) {
        // A null item changes no state, but the list is still redrawn and the checkbox re-checked.
        if (data != null) {
            data.setChecked(!data.isChecked())
        }
        mAdapter.notifyDataSetChanged()
        checkCheckAll()
    }

    private fun checkCheckAll() {
        // Starts as true, so when there are no pictures at all the select-all checkbox ends up
        // checked. A single unchecked picture clears it.
        var isAllChecked = true
        mAdapter.getAllData().forEach {
            it.getPictures()?.forEach { data ->
                if (!data.isChecked()) {
                    isAllChecked = false
                }
            }
        }
        viewBinding.cb.isChecked = isAllChecked
    }

    override fun initAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return mAdapter
    }

    /**
     * Returns the adapter's own data list, so the list the base class uses and the adapter's data
     * are the same object.
     */
    override fun initList(): MutableList<WorkStyleHolder.WorkStyleData> {
        return mAdapter.allData
    }

    /**
     * Paging is off because requestData fetches everything at once.
     */
    override fun isNeedLoadMore(): Boolean {
        return false
    }
}
