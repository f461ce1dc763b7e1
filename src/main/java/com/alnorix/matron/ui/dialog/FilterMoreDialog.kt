/*
 * Shows a two-column filter dialog: a list of group labels on one side and a list of filter groups
 * on the other. The two lists are kept in step, so scrolling the groups highlights the matching
 * label and tapping a label scrolls its group to the top. Group rows write their edits into
 * mCurrentResult, a working copy of the caller's selections that the children adapter holds by
 * reference. Confirm copies the working copy back into the caller's own map and notifies the
 * callback, reset empties the working copy, and close discards it. setDatas needs to run before
 * fillData, which builds one label per group it received.
 */
package com.alnorix.matron.ui.dialog

import android.view.View
import androidx.fragment.app.BaseDialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.databinding.DialogFilterMoreBinding
import com.alnorix.matron.ui.holder.ItemFilterMoreParentHolder
import com.alnorix.matron.utils.OnceClickListener

class FilterMoreDialog : BaseDialogFragment<DialogFilterMoreBinding>(), View.OnClickListener {

    private var callback: FilterCallback? = null

    private var mChildrenAdapter: FilterChildrenAdapter? = null
    private var mParentAdapter: CommonSingleAdapter<FilterLabel, CommonSingleAdapter.AdapterCallback> =
        CommonSingleAdapter(ItemFilterMoreParentHolder::class.java, null)
    /**
     * This is the caller's map itself, not a copy. Only confirm writes to it, so the caller sees
     * new selections only after confirm.
     */
    private var originalResult: MutableMap<String, String> = mutableMapOf()
    /**
     * Holds the working selections, keyed by each group's submitKey. The same map object is handed
     * to the children adapter, so it has to be cleared and refilled in place, never replaced.
     */
    private var mCurrentResult: MutableMap<String, String> = mutableMapOf()
    private var childList: MutableList<FilterData> = mutableListOf()
    /**
     * Holds one label per group, in the same order as childList, so a label's index equals its
     * group's adapter position in rvChild.
     */
    private var parentList: MutableList<FilterLabel> = mutableListOf()

    override fun initViewBinding(): DialogFilterMoreBinding {
        return DialogFilterMoreBinding.inflate(layoutInflater)
    }

    /**
     * The dialog is its own click listener, wrapped by OnceClickListener, so reset, confirm and
     * close all route into onClick.
     */
    private val onceListener = OnceClickListener(this)

    override fun initView() {
        viewBinding.rvParent.apply {
            layoutManager = LinearLayoutManager(this@FilterMoreDialog.context)
            adapter = mParentAdapter
        }
        mParentAdapter.setItemClickListener(onParentClickListener)
        viewBinding.rvChild.apply {
            layoutManager = LinearLayoutManager(this@FilterMoreDialog.context)
        }
        // The group row covering the top-left pixel decides which label is highlighted. For
        // example, if the row at adapter position 3 is under (0,0), label 3 is selected and every
        // other label is cleared. If no row is there, the highlight stays as it was.
        viewBinding.rvChild.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 获取当前RecyclerView顶部像素坐标点(0,0)上的子view
                val view = recyclerView.findChildViewUnder(0f, 0f)
                if (view != null) {
                    // 获取view对应的adapter下标
                    val position = recyclerView.getChildAdapterPosition(view)
                    parentList.forEach {
                        it.isSelected = position == parentList.indexOf(it)
                    }
                    mParentAdapter.notifyDataSetChanged()
                }
            }
        })
        // Passing mCurrentResult lets each group row write its selection straight into the working
        // map.
        mChildrenAdapter = FilterChildrenAdapter(childFragmentManager, mCurrentResult)
        viewBinding.rvChild.adapter = mChildrenAdapter

        viewBinding.tvReset.setOnClickListener(onceListener)
        viewBinding.tvConfirm.setOnClickListener(onceListener)
        viewBinding.rlClose.setOnClickListener(onceListener)
    }

    private val onParentClickListener =
        object : CommonSingleAdapter.OnItemClickListener<FilterLabel> {
            override fun onItemClick(v: View, data: FilterLabel, pos: Int) {
                parentList.forEach {
                    it.isSelected = it == data
                }
                mParentAdapter.notifyDataSetChanged()

                // Scrolling the clicked group to the top edge also fires onScrolled, which
                // re-applies the same highlight from the row position.
                val gridLayoutManager = viewBinding.rvChild.layoutManager as LinearLayoutManager
                gridLayoutManager.scrollToPositionWithOffset(pos, 0)
            }
        }

    override fun fillData() {
        parentList.clear()
        childList.forEach {
            val filterLabel = FilterLabel()
            filterLabel.title = it.title
            filterLabel.code = it.submitKey
            parentList.add(filterLabel)
        }
        // Selecting the first label needs at least one group, and it matches the first group,
        // which starts at the top of rvChild.
        parentList[0].isSelected = true
        mParentAdapter.setDatas(parentList)
        mChildrenAdapter?.setDatas(childList)
    }

    fun setDatas(
        list: MutableList<FilterData>,
        result: MutableMap<String, String>,
        callback: FilterCallback
    ) {
        // The groups are copied into childList. The result map is kept by reference as
        // originalResult, and its entries are copied into mCurrentResult, so edits made before
        // confirm leave the caller's map untouched.
        childList.clear()
        childList.addAll(list)
        originalResult = result
        mCurrentResult.clear()
        mCurrentResult.putAll(result)
        this.callback = callback
    }

    private fun buildTestData(): MutableList<FilterData> {
        val list = mutableListOf<FilterData>()
        list.add(buildRadioData())
        list.add(buildTimeRangeData())
        list.add(buildAmountRangeData())
        for (i in 0..10) {
            list.add(buildAmountRangeSelectorData(i))
        }

        return list
    }

    private fun buildAmountRangeData(): FilterData {
        val filterData = FilterData()
        filterData.title = "服务级别"
        filterData.submitKey = "serviceAmount"
        filterData.filterType = FILTER_GROUP_TYPE_START_END_COUNT
        return filterData
    }

    private fun buildAmountRangeSelectorData(i: Int): FilterData {
        val filterData = FilterData()
        filterData.title = "服务级别" + i
        filterData.submitKey = "serviceAmountSelector"
        filterData.filterType = FILTER_GROUP_TYPE_START_END_COUNT_SELECTOR
        filterData.items = buildAmountRangeOptions()
        return filterData
    }

    private fun buildAmountRangeOptions(): List<FilterData> {
        val list = mutableListOf<FilterData>()
        list.add(buildRadioOption("￥6000以下", "-6000"))
        list.add(buildRadioOption("￥6000-8000", "6000-8000"))
        list.add(buildRadioOption("￥8000-10000", "8000-10000"))
        list.add(buildRadioOption("￥10000-12000", "10000-12000"))
        list.add(buildRadioOption("￥12000以上", "12000-"))
        return list
    }

    private fun buildTimeRangeData(): FilterData {
        val filterData = FilterData()
        filterData.title = "服务时间"
        filterData.submitKey = "serviceTime"
        filterData.filterType = FILTER_GROUP_TYPE_START_END_SELECTOR
        return filterData
    }

    private fun buildRadioData(): FilterData {
        val filterData = FilterData()
        filterData.title = "服务类型"
        filterData.submitKey = "serviceType"
        filterData.filterType = FILTER_GROUP_TYPE_RADIO_GRID
        filterData.items = buildRadioOptions()
        return filterData
    }

    private fun buildRadioOptions(): List<FilterData> {
        val list = mutableListOf<FilterData>()
        list.add(buildRadioOption("全部", "All"))
        list.add(buildRadioOption("住家单", "one"))
        list.add(buildRadioOption("会所单", "two"))
        return list
    }

    private fun buildRadioOption(title: String, value: String): FilterData {
        val radioOption = FilterData()
        radioOption.title = title
        radioOption.value = value
        return radioOption
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Empties the working map and rebinds every row so none shows a stored selection. The
            // caller's map stays unchanged until confirm.
            R.id.tv_reset -> {
                mCurrentResult.clear()
                mChildrenAdapter?.notifyDataSetChanged()
            }

            // Replaces the caller's entries with the working ones in place, so the caller already
            // finds the new selections in its own map when onConfirm runs.
            R.id.tv_confirm -> {
                originalResult.clear()
                originalResult.putAll(mCurrentResult)
                callback?.onConfirm()
                dismiss()
            }

            // Closing drops the working changes. The next setDatas copies fresh entries from the
            // caller.
            R.id.rl_close -> {
                dismiss()
            }
        }
    }

    companion object {
        val FILTER_GROUP_TYPE_ONE_LEVEL = "oneLevelDropDown";//一级下拉
        val FILTER_GROUP_TYPE_TWO_LEVEL = "twoLevelDropDown";//二级下拉
        val FILTER_GROUP_TYPE_SINGLE_SELECTOR = "singleDateSelector";//日期选择器
        val FILTER_GROUP_TYPE_QUARTER_OF_YEAR_SELECTOR = "quarterOfYearSelector";//季度选择器
        val FILTER_GROUP_TYPE_START_END_SELECTOR = "startEndDateSelector";//日期区间
        val FILTER_GROUP_TYPE_RADIO_GRID = "radioButtonGrid";
        val FILTER_GROUP_TYPE_START_END_COUNT = "startEndNumber";//数量区间
        val FILTER_GROUP_TYPE_START_END_COUNT_SELECTOR = "startEndNumberSelector"
        /**
         * Lists all eight group type keys declared above.
         */
        val filterTypeList: List<String> = mutableListOf(
            FILTER_GROUP_TYPE_ONE_LEVEL,
            FILTER_GROUP_TYPE_QUARTER_OF_YEAR_SELECTOR,
            FILTER_GROUP_TYPE_TWO_LEVEL,
            FILTER_GROUP_TYPE_RADIO_GRID,
            FILTER_GROUP_TYPE_START_END_SELECTOR,
            FILTER_GROUP_TYPE_SINGLE_SELECTOR,
            FILTER_GROUP_TYPE_START_END_COUNT,
            FILTER_GROUP_TYPE_START_END_COUNT_SELECTOR,
        )

        /**
         * onConfirm takes no arguments, so the caller reads the outcome from the map it passed to
         * setDatas.
         */
        interface FilterCallback {
            fun onConfirm()
        }
    }
}
