/*
 * A bottom sheet, two thirds of the screen tall, for picking one grade out of several categories,
 * each shown as a ViewPager2 page with its own tab. setData stores the categories and callback and
 * remembers the grade checked at open time as record. fillData builds one MmatronGradeFragment per
 * category, takes the checked grade as current and opens its page. Tapping a grade rewrites
 * isChecked across all categories; submit reports current, while close puts the isChecked flags
 * back to record. The flags live on the caller's beans, so every change is visible to the caller.
 */
package com.alnorix.matron.ui.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.alnorix.matron.base.CommonFragmentStateAdapter
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.databinding.DialogMmatronGradeBinding
import com.alnorix.matron.ui.login.fragment.MmatronGradeFragment
import com.alnorix.matron.utils.OnceClickListener
import com.bianxj.screenadapter.R
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayoutMediator

class MmatronGradeDialog : BaseBottomDialogFragment<DialogMmatronGradeBinding>(),
    View.OnClickListener {

    private lateinit var cates: List<GradeCateBean>
    private lateinit var callback: Callback
    private var record: GradeBean? = null
    private var current: GradeBean? = null
    private val onceListener = OnceClickListener(this)
    private val fragments = mutableListOf<MmatronGradeFragment>()
    private lateinit var mAdapter: CommonFragmentStateAdapter
    private var mediator: TabLayoutMediator? = null
    /**
     * Shared by every page. Flags are cleared in all categories, so a single grade stays checked
     * across tabs, but only the visible page is redrawn here. Example: picking grade B on page 1
     * unchecks grade A on page 0, and page 0 redraws when it is next selected.
     */
    private val onItemClickListener = object : CommonSingleAdapter.OnItemClickListener<GradeBean> {
        override fun onItemClick(v: View?, data: GradeBean?, position: Int) {
            cates.forEach { cate ->
                cate.gradeList.forEach {
                    // Matches by identity, so beans with the same identity in different categories
                    // are all checked; a null pick unchecks every grade.
                    it.isChecked = it.identity == data?.identity
                }
            }
            val currentItem = viewBinding.vp.currentItem
            val fragment = fragments[currentItem]
            fragment.adapter?.notifyDataSetChanged()
            current = data
        }
    }

    override fun initConfig(dialogFragment: WindowManager.LayoutParams?) {
        super.initConfig(dialogFragment)
        dialogFragment?.apply {
            // Example: on a 2400 px tall screen the dialog is 1600 px; multiplying first keeps 2 /
            // 3 from truncating to 0.
            height = ScreenUtils.getScreenHeight() * 2 / 3
        }
    }

    override fun initViewBinding(): DialogMmatronGradeBinding {
        return DialogMmatronGradeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initListener()
    }

    private fun initListener() {
        viewBinding.rlClose.setOnClickListener(onceListener)
        viewBinding.tvSubmit.setOnClickListener(onceListener)
    }

    override fun fillData() {
        if (!::cates.isInitialized) {
            dismiss()
            return
        }
        // Cleared so that a repeated fillData does not add a second set of pages.
        fragments.clear()
        // If several grades are checked, the last in category order wins for both current and
        // curIndex; if none is checked, page 0 opens and current keeps its earlier value.
        var curIndex = 0
        cates.forEachIndexed { index, gradeCateBean ->
            gradeCateBean.gradeList.forEach {
                if (it.isChecked) {
                    current = it
                    curIndex = index
                }
            }
            fragments.add(MmatronGradeFragment.getInstance(gradeCateBean.gradeList, onItemClickListener))
        }
        mAdapter = CommonFragmentStateAdapter(activity as FragmentActivity)
        viewBinding.vp.adapter = mAdapter
        mAdapter.setData(fragments)
        val tabLayout = viewBinding.tabLayout

        val tabConfigurationStrategy =
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val tvView = TextView(context)
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_selected), // 选中状态
                    intArrayOf()  // 默认状态
                )

                // 定义每个状态对应的颜色
                val colors = intArrayOf(
                    Color.parseColor("#1482C5"),  // 选中时的颜色
                    Color.parseColor("#131313")   // 默认时的颜色
                )
                val colorStateList = ColorStateList(states, colors)
                tvView.text = cates[position].name
                tvView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context?.resources?.getDimensionPixelSize(R.dimen.x_13dp)?.toFloat() ?: 0f
                )
                // The text color follows the selected state that the tab passes to its custom
                // view.
                tvView.setTextColor(colorStateList)
                tvView.gravity = Gravity.CENTER
                tab.customView = tvView
            }
        // One tab per page, each labelled with cates[position].name, so fragments and cates must
        // stay in the same order and size.
        mediator = TabLayoutMediator(tabLayout, viewBinding.vp, tabConfigurationStrategy)
        mediator?.attach()
        viewBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Redraws the page so it shows isChecked changes made while another page was
                // visible.
                fragments[position].adapter?.notifyDataSetChanged()
            }
        })
        // Set last, once the adapter and mediator are in place, so the page holding the checked
        // grade opens with its tab.
        viewBinding.vp.currentItem = curIndex
    }

    /**
     * Must be called before show, since cates and callback are lateinit and fillData reads cates. A
     * dialog that the system recreates has neither, and fillData dismisses it.
     */
    fun setData(cates: List<GradeCateBean>, callback: Callback) {
        this.cates = cates
        this.callback = callback
        // Reset first so that a list with no checked grade leaves record null, and close then
        // unchecks every grade.
        record = null
        cates.forEach { cate ->
            cate.gradeList.forEach {
                if (it.isChecked) {
                    record = it
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.alnorix.matron.R.id.rl_close -> {
                // restore the selection that was active when the dialog was opened
                cates.forEach { cate ->
                    cate.gradeList.forEach {
                        // Compares beans with ==, unlike the identity match in the item listener;
                        // when record is null all flags are cleared.
                        it.isChecked = it == record
                    }
                }
                dismiss()
            }

            com.alnorix.matron.R.id.tv_submit -> {
                // current is null when no grade was checked or picked, and the callback receives
                // that null.
                callback.onSubmit(current)
                dismiss()
            }
        }
    }

    interface Callback {
        fun onSubmit(bean: GradeBean?)
    }

    interface GradeBean {
        val identity: String
        val hint: String
        val name: String
        /**
         * The only mutable member; it holds the selection the dialog writes, and the caller's
         * beans keep it after dismiss.
         */
        var isChecked: Boolean
    }

    interface GradeCateBean {
        val name: String
        val gradeList: List<GradeBean>
    }

}
