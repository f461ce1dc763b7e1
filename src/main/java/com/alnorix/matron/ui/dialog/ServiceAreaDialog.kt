/*
 * Shows a bottom dialog listing service regions, each with the names of its areas joined into one
 * line. The caller stores the list through setData. initView sets up the close button and a
 * vertical RecyclerView backed by a RegionAreaAdapter. fillData then copies the stored list into
 * that adapter and redraws it, and each row is a RegionAreaHolder that formats one RegionAreaBean.
 */
package com.alnorix.matron.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alnorix.matron.R
import com.alnorix.matron.databinding.DialogServiceAreaBinding
import com.alnorix.matron.models.RegionAreaBean
import com.alnorix.matron.utils.OnceClickListener

class ServiceAreaDialog:BaseBottomDialogFragment<DialogServiceAreaBinding>() {

    /**
     * Held until fillData runs; if it is still null then, the list shows empty.
     */
    private var regionAreaBeanList:List<RegionAreaBean>? = null
    /**
     * Only the close view dismisses the dialog; any other view routed here is ignored.
     */
    private val onceListener: OnceClickListener = OnceClickListener(OnceClickListener.OnViewClickListener {
        if (it.id == R.id.rl_close) {
            dismiss()
        }
    })
    /**
     * Null until initView runs, so a fillData call before that does nothing.
     */
    private var adapter:RegionAreaAdapter? = null
    override fun initViewBinding(): DialogServiceAreaBinding {
        return DialogServiceAreaBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewBinding.rlClose.setOnClickListener(onceListener)
        viewBinding.rv.layoutManager = LinearLayoutManager(context)
        adapter = RegionAreaAdapter()
        viewBinding.rv.adapter = adapter
    }

    override fun fillData() {
        adapter?.setDatas(regionAreaBeanList)
        adapter?.notifyDataSetChanged()
    }

    fun setData(regionAreaBeanList: List<RegionAreaBean>?) {
        this.regionAreaBeanList = regionAreaBeanList
    }

    class RegionAreaAdapter:RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val regionAreaBeanList = arrayListOf<RegionAreaBean>()

        /**
         * Copies the items into the adapter's own list, so later changes to the caller's list show
         * only after this is called again; null just clears it.
         */
        fun setDatas(regionAreaBeanList: List<RegionAreaBean>?) {
            this.regionAreaBeanList.clear()
            regionAreaBeanList?.let {
                this.regionAreaBeanList.addAll(regionAreaBeanList)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return RegionAreaHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_region_area,parent,false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever creates RegionAreaHolder.
            var rawHolder = holder as RegionAreaHolder
            rawHolder.initData(regionAreaBeanList[position])
        }

        override fun getItemCount(): Int {
            return regionAreaBeanList.size
        }
    }

    class RegionAreaHolder(itemView:View):RecyclerView.ViewHolder(itemView) {
        private val regionName = itemView.findViewById<TextView>(R.id.tv_region_name)!!
        private val areaNames = itemView.findViewById<TextView>(R.id.tv_areas)!!
        fun initData(bean: RegionAreaBean) {
            regionName.text = "·"+bean.areaName
            // Each region name is followed by the one-character separator 、, so regions A and B
            // give A、B、 before trimming; a null or empty list leaves empty text.
            val stringBuilder = StringBuilder()
            bean.cfgRegionEntityList?.let {
                it.forEach { cfgRegionBean ->
                    stringBuilder.append(cfgRegionBean.regionName+"、")
                }
            }
            // drop the trailing separator
            if (stringBuilder.isNotEmpty()) {
                // Removes exactly one character, the separator after the last name, so A、B、
                // becomes A、B.
                stringBuilder.delete(stringBuilder.length-1,stringBuilder.length)
            }
            areaNames.text = stringBuilder.toString()
        }

    }
}
