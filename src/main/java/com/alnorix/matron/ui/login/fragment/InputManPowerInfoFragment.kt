/*
 * Shows a list of work-experience entries that can be added, edited and deleted, plus next and
 * previous buttons that are forwarded to the callback. Adding or editing opens one shared
 * WorkExperienceDialog with the entry. Its submit appends a new entry or redraws for a known one,
 * and its delete removes it. Row callbacks read isEdit and send edits back into the same dialog.
 * mAdapter is created in initView, so none of these callbacks may fire before it runs.
 */
package com.alnorix.matron.ui.login.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alnorix.matron.R
import com.alnorix.matron.base.BaseFragment
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.databinding.FragmentInputManPowerInfoBinding
import com.alnorix.matron.models.LocalWorkExperienceBean
import com.alnorix.matron.ui.dialog.WorkExperienceDialog
import com.alnorix.matron.ui.login.holder.ItemWorkExperienceHolder
import com.alnorix.matron.utils.OnceClickListener

/**
 * 录入人力信息
 */
class InputManPowerInfoFragment(
    private var isEdit: Boolean = true,
    private val callback: InputFragmentCallback? = null
) : BaseFragment<FragmentInputManPowerInfoBinding>(), View.OnClickListener {

    private lateinit var mAdapter: CommonSingleAdapter<LocalWorkExperienceBean, ItemWorkExperienceHolder.Callback>

    /**
     * One dialog instance is reused for every add and edit, and setData rebinds it before each
     * show.
     */
    private var workExperienceDialog = WorkExperienceDialog()

    private val onceListener: OnceClickListener = OnceClickListener(this)

    private var mWorkExperienceDialogCallback: WorkExperienceDialog.Callback =
        object : WorkExperienceDialog.Callback {
            override fun delete(data: LocalWorkExperienceBean) {
                mAdapter.allData.remove(data)
                mAdapter.notifyDataSetChanged()
                workExperienceDialog.dismiss()
            }

            override fun submit(data: LocalWorkExperienceBean) {
                // An entry already in the list, reached via edit, only needs a redraw; one not
                // found, such as the fresh bean from the add button, is appended.
                if (!mAdapter.allData.contains(data)) {
                    mAdapter.addData(data)
                } else {
                    mAdapter.notifyDataSetChanged()//更新选择dialog时，更新rv数据
                }
                workExperienceDialog.dismiss()
            }
        }

    /**
     * Row actions; isEdit reads the fragment's flag, so rows follow the same mode as the add row
     * and bottom bar.
     */
    private var mItemWorkExperienceCallback: ItemWorkExperienceHolder.Callback =
        object : ItemWorkExperienceHolder.Callback {
            override fun isEdit(): Boolean {
                return isEdit
            }

            override fun delete(data: LocalWorkExperienceBean) {
                mAdapter.allData.remove(data)
                mAdapter.notifyDataSetChanged()
            }

            override fun edit(data: LocalWorkExperienceBean) {
                showWorkExperienceDialog(data)
            }

        }

    companion object {
        fun getInstance(callback: InputFragmentCallback?): InputManPowerInfoFragment =
            getInstance(true, callback)

        fun getInstance(
            isEdit: Boolean,
            callback: InputFragmentCallback?
        ): InputManPowerInfoFragment {
            return InputManPowerInfoFragment(isEdit, callback)
        }
    }


    override fun initViewBinding(): FragmentInputManPowerInfoBinding =
        FragmentInputManPowerInfoBinding.inflate(layoutInflater)

    override fun initView() {
        viewBinding.mtvExperience.setIsMust(isEdit)

        // With isEdit false, the add row and bottom bar are gone, leaving the list with no add or
        // navigation buttons.
        if (isEdit) {
            viewBinding.llAddExperience.visibility = View.VISIBLE
            viewBinding.layoutBottom.visibility = View.VISIBLE
        } else {
            viewBinding.llAddExperience.visibility = View.GONE
            viewBinding.layoutBottom.visibility = View.GONE
        }



        initListener()

        viewBinding.rv.layoutManager = LinearLayoutManager(context)
        // Rows are built from ItemWorkExperienceHolder, and each row gets the row callback.
        mAdapter =
            CommonSingleAdapter<LocalWorkExperienceBean, ItemWorkExperienceHolder.Callback>(
                ItemWorkExperienceHolder::class.java,
                mItemWorkExperienceCallback
            )
        viewBinding.rv.adapter = mAdapter


    }

    private fun initListener() {
        viewBinding.tvGoNext.setOnClickListener(onceListener)
        viewBinding.tvGoPrev.setOnClickListener(onceListener)
        viewBinding.llAddExperience.setOnClickListener(onceListener)
    }


    override fun onClick(v: View?) {
        // A null view or an unknown id does nothing, and a null callback turns next and prev into
        // no-ops.
        when (v?.id) {
            R.id.tv_go_next -> {
                callback?.next()
            }
            R.id.tv_go_prev -> {
                callback?.prev()
            }
            R.id.ll_add_experience -> {
                // A new empty bean is not in the adapter yet, so submit will append it.
                showWorkExperienceDialog(LocalWorkExperienceBean())
            }
        }

    }

    /**
     * 展示工作经验dialog
     */
    private fun showWorkExperienceDialog(data: LocalWorkExperienceBean) {
        workExperienceDialog.setData(data, mWorkExperienceDialogCallback)
        workExperienceDialog.show(childFragmentManager)
    }

}
