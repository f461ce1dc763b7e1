/*
 * Shows VideoInfo items as grid cells. setDatas replaces the held list and redraws, and
 * onCreateViewHolder sizes each cell from the parent width. onBindViewHolder gives each
 * VideoHolder its item and the whole list, and holders send clicks and thumbnail requests to the
 * shared callback.
 */
package com.alnorix.matron.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alnorix.matron.R
import com.alnorix.matron.ui.common.bean.VideoInfo

class VedioGridAdapter(private val column: Int, private val callback: VideoAdapterCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mDatas = ArrayList<VideoInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_video, parent, false)
        // square-ish cells: each item is as tall as one column is wide
        val i = parent.measuredWidth / column
        // With a 1080-pixel-wide parent and 3 columns, each cell is 360 pixels tall.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, i)
        return VideoHolder(view,this, callback)
    }

    /**
     * Returns the adapter's own backing list, so later setDatas calls change what callers see.
     */
    fun getDatas(): List<VideoInfo> = mDatas

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VideoHolder).initView(getDatas()!![position], getDatas()!!)
    }

    override fun getItemCount(): Int {
        return getDatas()!!.size
    }



    /**
     * A null argument leaves the grid empty, and every call redraws all cells.
     */
    fun setDatas(datas: List<VideoInfo>?) {
        mDatas.clear()
        if (datas != null) {
            mDatas.addAll(datas)
        }
        notifyDataSetChanged()
    }
}
