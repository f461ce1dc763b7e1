/*
 * Shows a bottom sheet of share options with a cancel button. setDatas stores the options and a
 * click callback. initView wires a CommonSingleAdapter that builds ShareItemHolder rows, and
 * fillData pushes the stored options into it. Picking a row reports the option and its position to
 * the callback and then closes the sheet.
 */
package com.alnorix.matron.ui.dialog

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alnorix.matron.R
import com.alnorix.matron.base.adapter.CommonSingleAdapter
import com.alnorix.matron.base.adapter.CommonSingleHolder
import com.alnorix.matron.base.adapter.HolderConfig
import com.alnorix.matron.databinding.DialogShareBinding
import com.alnorix.matron.databinding.ItemDialogShareBinding
import com.alnorix.matron.models.ShareInfo
import com.alnorix.matron.utils.OnceClickListener

class ShareDialogFragment:BaseBottomDialogFragment<DialogShareBinding>() {

    /**
     * Only the cancel view closes the sheet; other views routed here are ignored.
     */
    private val onceListener = OnceClickListener {
        if (it.id == R.id.tv_cancel) {
            dismiss()
        }
    }

    private var adapter: CommonSingleAdapter<ShareInfo, CommonSingleAdapter.AdapterCallback>? = null
    private var datas: List<ShareInfo>? = null
    private var onItemClickCallback: OnItemClickCallback? = null
    /**
     * Forwards the chosen item before dismissing. The data is asserted non-null, so a null item
     * throws. With no callback set, the sheet still closes.
     */
    private val onItemClickListener = object : CommonSingleAdapter.OnItemClickListener<ShareInfo>{
        override fun onItemClick(v: View?, data: ShareInfo?, position: Int) {
            onItemClickCallback?.onItemClick(data!!,position)
            dismiss()
        }
    }

    override fun initViewBinding(): DialogShareBinding {
        return DialogShareBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewBinding.rv.layoutManager = LinearLayoutManager(context)
        viewBinding.tvCancel.setOnClickListener(onceListener)
        adapter = CommonSingleAdapter(ShareItemHolder::class.java, null)
        adapter!!.setItemClickListener(onItemClickListener)
        viewBinding.rv.adapter = adapter
    }

    override fun fillData() {
        adapter?.setDatas(datas)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Only stores the values; the list reaches the adapter when fillData next runs, and the
     * callback is kept until replaced.
     */
    fun setDatas(datas: List<ShareInfo>?, onItemClickCallback: OnItemClickCallback) {
        this.datas = datas
        this.onItemClickCallback = onItemClickCallback
    }

    interface OnItemClickCallback {
        fun onItemClick(data:ShareInfo, position: Int)
    }

    @HolderConfig(R.layout.item_dialog_share)
    class ShareItemHolder(itemView:View):CommonSingleHolder<ShareInfo, CommonSingleAdapter.AdapterCallback>(itemView) {

        var viewBinding:ItemDialogShareBinding = ItemDialogShareBinding.bind(itemView)

        override fun fillData(data: ShareInfo) {
            viewBinding.tvContent.text = data.menuTitle
            // Hides the divider under the last row only: with 3 options, position 2 gets GONE
            // while positions 0 and 1 stay VISIBLE.
            if (allData!!.size-1 == itemPosition) {
                viewBinding.vLine.visibility = View.GONE
            } else {
                viewBinding.vLine.visibility = View.VISIBLE
            }
        }

        override fun onClickAfter(v: View?) {

        }


    }
}
