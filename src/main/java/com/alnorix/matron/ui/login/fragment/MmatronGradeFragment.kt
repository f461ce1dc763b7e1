/*
 * Shows a list of grade beans in a vertical RecyclerView through a single-type adapter. The list
 * and click listener come in through the constructor or getInstance. initView then builds the
 * adapter, hands it the list and listener, and attaches it. The adapter stays exposed so callers
 * can reach it, and each resume redraws its rows.
 */
package com.alnorix.matron.ui.login.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.alnorix.matron.base.BaseFragment
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.databinding.FragmentMmatronGradeBinding
import com.alnorix.matron.ui.dialog.MmatronGradeDialog
import com.alnorix.matron.ui.holder.MmatronGradeHolder

class MmatronGradeFragment(
    gradeList: List<MmatronGradeDialog.GradeBean> = emptyList(),
    private val onItemClickListener: CommonSingleAdapter.OnItemClickListener<MmatronGradeDialog.GradeBean>? = null
) : BaseFragment<FragmentMmatronGradeBinding>() {
    private var mAdapter: CommonSingleAdapter<MmatronGradeDialog.GradeBean, CommonSingleAdapter.AdapterCallback>? =
        null
    /**
     * toMutableList copies the incoming list, so the adapter holds this fragment's own list rather
     * than the caller's.
     */
    private val gradeList = gradeList.toMutableList()
    /**
     * Stays null until initView has run, so callers must handle null.
     */
    val adapter
        get() = mAdapter

    override fun initViewBinding(): FragmentMmatronGradeBinding {
        return FragmentMmatronGradeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewBinding.rv.layoutManager = LinearLayoutManager(context)
        mAdapter =
            CommonSingleAdapter(MmatronGradeHolder::class.java, null)
        // The adapter is given this list itself, so changes made to gradeList show up after a
        // notify.
        mAdapter?.datas = gradeList
        mAdapter?.setItemClickListener(onItemClickListener)
        viewBinding.rv.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        // Safe-call skips the refresh if initView has not yet created the adapter.
        mAdapter?.notifyDataSetChanged()
    }
    companion object {
        fun getInstance(
            datas: List<MmatronGradeDialog.GradeBean>,
            onItemClickListener: CommonSingleAdapter.OnItemClickListener<MmatronGradeDialog.GradeBean>
        )
        =MmatronGradeFragment(datas, onItemClickListener)

    }
}
