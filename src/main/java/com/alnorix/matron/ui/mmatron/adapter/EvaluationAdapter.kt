/*
 * A plain RecyclerView adapter that keeps its own copy of comment entries and binds each one to an
 * EvaluationHolder inflated from item_evaluation.
 */
package com.alnorix.matron.ui.mmatron.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alnorix.matron.R
import com.alnorix.matron.models.CommentBean

class EvaluationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val commentBeanList: MutableList<CommentBean> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_evaluation, parent, false)
        return EvaluationHolder(inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EvaluationHolder).initData(commentBeanList[position])
    }

    override fun getItemCount(): Int {
        return commentBeanList.size
    }

    /**
     * Replaces all rows with the given list and redraws everything; a null argument throws at !!
     * after the old rows have already been cleared.
     */
    fun setDatas(commentBeanList: MutableList<CommentBean>?) {
        this.commentBeanList.clear()
        this.commentBeanList.addAll(commentBeanList!!)
        notifyDataSetChanged()
    }
}
