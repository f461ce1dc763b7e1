/*
 * Shows contract entries as rows of a RecyclerView list, using the MultiType ItemViewBinder base.
 * The binder inflates each row and passes its click listener to the new holder. On each bind, the
 * holder styles the row from the bean and remembers the bean. A tap on the card reports the row
 * position and that bean to the listener.
 */
package com.alnorix.matron.ui.myzone.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alnorix.matron.R
import com.alnorix.matron.databinding.ItemContractBinding
import com.alnorix.matron.interfaces.OnItemClickListener
import com.alnorix.matron.ui.myzone.bean.ContractBean
import com.alnorix.matron.utils.OnceClickListener

import me.drakeet.multitype.ItemViewBinder

class ContractViewBinder :
    ItemViewBinder<ContractBean, ContractViewBinder.ViewHolder>() {
    /**
     * This is read only when a holder is created, so set it before rows are first created.
     */
    private var mOnItemClickListener: OnItemClickListener<ContractBean>? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_contract, parent, false)
        // Each holder keeps its own copy of the listener, so a later setOnItemClickListener call
        // does not reach holders that already exist.
        return ViewHolder(view, mOnItemClickListener)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        bean: ContractBean,
    ) {
        holder.viewBinding.tvTitle.text = bean.agreemntTitle
        holder.viewBinding.tvDesc.text = bean.agreemntDescribe
        holder.viewBinding.tvStatus.text = bean.agreemntTypeName
        // Along with the texts, initData applies the colors and sizes and stores the bean that
        // onClick reports.
        holder.initData(bean)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<ContractBean>?) {
        mOnItemClickListener = onItemClickListener
    }


    class ViewHolder(
        view: View, var mOnItemClickListener: OnItemClickListener<ContractBean>?,
    ) : RecyclerView.ViewHolder(view), View.OnClickListener {
        var viewBinding: ItemContractBinding = ItemContractBinding.bind(view)
        /**
         * Each holder gets its own drawable, which is recolored on every bind, so rows never share
         * one background.
         */
        var bgStatus: GradientDrawable = GradientDrawable()
        var bean: ContractBean? = null

        /**
         * 防止重复点击
         */
        private val onceListener = OnceClickListener(this)

        init {
            bgStatus.cornerRadius =
                view.context.resources.getDimension(R.dimen.size_9)
            viewBinding.tvStatus.background = bgStatus

            viewBinding.rlCard.setOnClickListener(onceListener)
        }

        fun initData(bean: ContractBean) {
            this.bean = bean
            viewBinding.tvTitle.text = bean.agreemntTitle
            viewBinding.tvDesc.text = bean.agreemntDescribe
            viewBinding.tvStatus.text = bean.agreemntTypeName

            // The status label is hidden when its name is null or empty.
            viewBinding.tvStatus.visibility = if (bean.agreemntTypeName.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // The fallback colors apply only when a field is null; any string that
            // Color.parseColor rejects throws IllegalArgumentException during binding.
            viewBinding.tvTitle.setTextColor(
                Color.parseColor(bean.agreemntTitleFontColor ?: "#131313")
            )
            viewBinding.tvDesc.setTextColor(
                Color.parseColor(bean.agreemntDescribeFontColor ?: "#9A9A9A")
            )
            viewBinding.tvStatus.setTextColor(
                Color.parseColor(bean.agreemntTypeFontColor ?: "#32C2B4")
            )
            // Every "pt" is removed, and the rest is parsed and applied as dp: "16pt" becomes 16f,
            // so 16dp. Null gives the default, and non-numeric text throws NumberFormatException.
            viewBinding.tvTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                bean.agreemntTitleFontSize?.replace("pt", "")?.toFloat() ?: 14f,
            )
            viewBinding.tvDesc.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                bean.agreemntDescribeFontSize?.replace("pt", "")?.toFloat() ?: 12f,
            )
            viewBinding.tvStatus.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                bean.agreemntTypeFontSize?.replace("pt", "")?.toFloat() ?: 10f,
            )

            bgStatus.setColor(
                Color.parseColor(bean.agreemntTypeBgColor ?: "#F3FFFE")
            )
        }

        override fun onClick(v: View?) {
            // Taps before the first bind are ignored, and adapterPosition can be NO_POSITION (-1)
            // for a row that is no longer laid out.
            if (bean != null) {
                mOnItemClickListener?.onItemClick(adapterPosition, bean!!)
            }
        }
    }
}
