/*
 * Binds one home menu entry to a list row. initData stores the entry, listener and position, shows
 * the menu name, loads the icon through ImageLoader, and shows the red badge only when the entry
 * has a red point value. It also sets a row click that reports the entry to the listener. The
 * badge background is built once per holder in init, so rebinding only changes the badge's text
 * and visibility.
 */
package com.alnorix.matron.ui.home.adapter

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnorix.matron.R
import com.alnorix.matron.glide.ImageLoader
import com.alnorix.matron.interfaces.OnItemClickListener
import com.alnorix.matron.ui.home.bean.HomeMenuBean
import com.alnorix.matron.utils.CommonUtil
import com.alnorix.matron.utils.OnceClickListener
import com.alnorix.matron.utils.RadiusDrawableUtil

class HomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val icon: ImageView = itemView.findViewById(R.id.icon)!!
    private val tv_menu: TextView = itemView.findViewById(R.id.tv_menu)!!
    private var point: TextView = itemView.findViewById(R.id.tv_point)!!
    private var bean: HomeMenuBean? = null
    private var mOnItemClickListener: OnItemClickListener<HomeMenuBean>?=null
    private var mPosition: Int = 0
    private var drawable: GradientDrawable?=null

    /**
     * Builds the red badge background from the size_20 dimension once, so recycled rows reuse it.
     */
    init {
        drawable = RadiusDrawableUtil.buildRadiusBg(itemView.resources.getDimension(R.dimen.size_20))
        drawable?.setColor(CommonUtil.getColor(R.color.red_2))
        point.background=drawable
    }

    fun initData(
        bean: HomeMenuBean,
        mOnItemClickListener: OnItemClickListener<HomeMenuBean>?,
        position: Int
    ) {
        this.bean = bean
        this.mOnItemClickListener = mOnItemClickListener
        mPosition = position
        tv_menu.text = bean.menuName
        val context = itemView.context
        ImageLoader.load(context, bean.iconUrl, icon)

        // TextUtils.isEmpty is true for null as well as "", and either case hides the badge. The
        // else branch is needed because a recycled row may still be VISIBLE from an earlier entry.
        if (!TextUtils.isEmpty(bean.redPointValue)) {
            point.visibility = View.VISIBLE
            point.text = bean.redPointValue
        } else {
            point.visibility = View.GONE
        }
        // The click reports the position passed in at bind time, not the holder's current adapter
        // position.
        itemView.setOnClickListener(OnceClickListener(View.OnClickListener { mOnItemClickListener?.onItemClick(position, bean) }))
    }
}
