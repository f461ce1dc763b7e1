/*
 * Shows one certification application: its status in a colour chosen by whether it was refused,
 * its date, its service grades one per line, and a collapsible nested list of approval records
 * drawn by ItemAuthorizationRecordDetailHolder. The open or closed state is kept in the bound
 * CertificationBean's isOpened flag rather than in the holder. This lets fillData restore it when
 * a recycled holder gets the bean back. A click on the spinner row flips it through openRecordList
 * or closeRecordList, which update the views and write the flag.
 */
package com.alnorix.matron.ui.login.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.alnorix.matron.R
import com.alnorix.matron.base.CERTIFICATION_STATUS
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.ItemAuthorizationRecordsBinding
import com.alnorix.matron.models.CertificationBean
import com.alnorix.matron.models.CertificationRecord
import com.alnorix.matron.utils.CommonUtil
import com.alnorix.matron.utils.OnceClickListener

@HolderConfig(R.layout.item_authorization_records)
class ItemAuthorizationRecordHolder(itemView: View) : CommonSingleHolder<CertificationBean, CommonSingleAdapter.AdapterCallback>(itemView) {
    private val viewBinding = ItemAuthorizationRecordsBinding.bind(itemView)
    /**
     * Each holder owns its own nested adapter, and fillData swaps in the bound bean's recordList
     * so the inner list follows whichever bean is shown.
     */
    private val mAdapter = CommonSingleAdapter<CertificationRecord, CommonSingleAdapter.AdapterCallback>(
        ItemAuthorizationRecordDetailHolder::class.java, null
    )
    private val onceListener = OnceClickListener(this)
    init {
        viewBinding.rv.layoutManager = LinearLayoutManager(context)
        viewBinding.rv.adapter = mAdapter

        initListener()
    }
    private fun initListener() {
        viewBinding.rlAuthorizationSpinner.setOnClickListener(onceListener)
    }

    override fun fillData(data: CertificationBean) {
        if (data.certificationStatus== CERTIFICATION_STATUS.REFUSED){
            viewBinding.tvStatus.setTextColor(CommonUtil.parseColor("#FF5805"))
        } else {
            viewBinding.tvStatus.setTextColor(CommonUtil.parseColor("#1482C5"))
        }
        // A null status is passed on as an empty string.
        viewBinding.tvStatus.text = CERTIFICATION_STATUS.getCertificationName(data.certificationStatus?:"")

        viewBinding.tvDate.text = data.crtTime
        // Grades are joined by newlines with no trailing one, so two grades give "A-X\nB-Y". A
        // null list leaves the view empty.
        val grades = StringBuilder()
        if (data.mmatronGrades!=null){
            for (bean in data.mmatronGrades!!) {
                if (grades.isNotEmpty()){
                    grades.append("\n")
                }
                grades.append("${bean.serviceTypeName}-${bean.mmatronGradeName}")
            }
        }

        viewBinding.tvGrade.text = grades.toString()

        mAdapter.setDatas(data.recordList)
        if (data.isOpened) {
            openRecordList()
        } else {
            closeRecordList()
        }
    }

    override fun onClickAfter(v: View?) {
        if (v?.id == R.id.rl_authorization_spinner) {
            // A null data counts as closed, so the click then opens the list.
            if (data?.isOpened == true) {
                closeRecordList()
            } else {
                openRecordList()
            }
        }
    }

    private fun openRecordList() {
        viewBinding.rv.visibility = View.VISIBLE
        viewBinding.tvHiddenContent.text = "收起认证记录"
        // The arrow sits at 0 degrees when open and at 180 when closed.
        viewBinding.ivOpenArrow.rotation = 0f
        data?.isOpened = true
    }

    private fun closeRecordList() {
        viewBinding.rv.visibility = View.GONE
        viewBinding.tvHiddenContent.text = "展开认证记录"
        viewBinding.ivOpenArrow.rotation = 180f
        data?.isOpened = false
    }
}
