package com.alnorix.matron.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.InvocationTargetException

/**
 * 简单单布局适配器
 */
class CommonSingleAdapter<T : Any, R : CommonSingleAdapter.AdapterCallback>(
        private val holder: Class<out CommonSingleHolder<T, R>>,
        private val callback: R?,
) : RecyclerView.Adapter<CommonSingleHolder<T, R>>(), BaseAdapter<T> {

    private val datas = mutableListOf<T>()
    private var itemClickListener: OnItemClickListener<in T>? = null

    fun setItemClickListener(itemClickListener: OnItemClickListener<in T>?) {
        this.itemClickListener = itemClickListener
    }

    fun clearData() {
        datas?.clear()
        notifyDataSetChanged()
    }

    /**
     * This is the backing list itself, not a copy, so it changes with later setDatas or addData.
     */
    val allData: List<T>
        get() = datas

    /**
     * Copies the items into the adapter's own list, so later edits to the caller's list are not
     * seen. Null just empties the list.
     */
    override fun setDatas(datas: List<T>?) {
        this.datas.clear()
        datas?.let {
            this.datas.addAll(it)
        }
        notifyDataSetChanged()
    }

    fun addData(data: T) {
        this.datas.add(data)
        notifyDataSetChanged()
    }

    /**
     * Null leaves the list and the views untouched. Otherwise it appends and redraws every row.
     */
    override fun addAll(datas: List<T>?) {
        datas?.let {
            this.datas.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonSingleHolder<T, R> {
        try {
            for (constructor in holder.constructors) {
                println(constructor.toString())
            }
            val config: HolderConfig = holder.getAnnotation(HolderConfig::class.java)
            val itemView: View = LayoutInflater.from(parent.context).inflate(config.value, parent, false)
            val constructor = holder.getConstructor(View::class.java)
            val holder = constructor.newInstance(itemView)
            // These are set before the holder is returned, because adapter is lateinit and allData
            // reads it.
            holder.adapter = this
            holder.callback = callback
            // The listener is read only when a holder is created, so holders made before
            // setItemClickListener keep the old one.
            holder.setItemClickListener(itemClickListener)
            holder.initAfter()
            return holder
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return DefaultSingleHolder<T, R>(TextView(parent.context))
    }

    override fun onBindViewHolder(holder: CommonSingleHolder<T, R>, position: Int) {
        holder.initData(datas[position])
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    interface OnItemClickListener<T> {
        fun onItemClick(v: View, data: T?, position: Int)
    }

    interface AdapterCallback
}
