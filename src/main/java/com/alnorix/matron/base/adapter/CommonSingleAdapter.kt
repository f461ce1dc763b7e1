/*
 * Keeps a RecyclerView's items in one internal list and builds every row from a single holder
 * class. onCreateViewHolder reads the layout id from the class's HolderConfig annotation, inflates
 * it, and calls the class's View constructor. It then gives the new holder this adapter, the
 * callback and the current click listener. If reflection fails, it returns a DefaultSingleHolder
 * over a bare TextView. onBindViewHolder passes the item at that position to the holder, and each
 * data change calls notifyDataSetChanged.
 */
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

    private val mDatas = mutableListOf<T>()
    /**
     * Holders get the listener only when they are created, so holders that already exist keep the
     * old one.
     */
    @set:JvmName("setItemClickListenerProperty")
    var itemClickListener: OnItemClickListener<in T>? = null

    fun setItemClickListener(itemClickListener: OnItemClickListener<in T>?) {
        this.itemClickListener = itemClickListener
    }

    fun clearData() {
        mDatas.clear()
        notifyDataSetChanged()
    }

    @get:JvmName("getAllDataList")
    val allData: MutableList<T>
        get() = mDatas

    /**
     * Returns the live backing list, so edits made through it send no change notification.
     */
    fun getAllData(): MutableList<T> = mDatas

    /**
     * Reads the backing list; assigning works like setDatas.
     */
    var datas: List<T>
        get() = mDatas
        @JvmName("setDatasProperty")
        set(value) = setDatas(value)

    /**
     * A null argument just empties the list, and items are copied into the adapter's own list.
     */
    override fun setDatas(datas: List<T>?) {
        mDatas.clear()
        datas?.let {
            mDatas.addAll(it)
        }
        notifyDataSetChanged()
    }

    fun addData(data: T) {
        mDatas.add(data)
        notifyDataSetChanged()
    }

    /**
     * Null leaves the list unchanged and sends no notification.
     */
    override fun addAll(datas: List<T>?) {
        datas?.let {
            mDatas.addAll(it)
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
            // The holder class needs a public constructor taking exactly one View, otherwise
            // NoSuchMethodException leads to the fallback holder.
            val constructor = holder.getConstructor(View::class.java)
            val holder = constructor.newInstance(itemView)
            holder.adapter = this
            holder.callback = callback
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
        holder.initData(mDatas[position])
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    /**
     * onItemClick is declared in the Java ItemClickListener, so implementations may take the view
     * and data as nullable or not.
     */
    fun interface OnItemClickListener<T> : ItemClickListener<T>

    interface AdapterCallback
}
