/*
 * Binds TaskBean items to the task row layout and leaves all drawing to
 * TaskBeanViewHolder.initData. The click listener is handed to each holder when that holder is
 * created. So setOnItemClickListener must be called before the list builds its rows; holders made
 * earlier keep the listener they got, which may be null.
 */
package com.alnorix.matron.ui.task.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnorix.matron.R;
import com.alnorix.matron.interfaces.OnItemClickListener;
import com.alnorix.matron.ui.task.bean.TaskBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A refused or timed-out dispatch order, drawn by TaskBeanViewHolder on the task row layout.
 */
public class RefuseTaskBeanViewBinder extends ItemViewBinder<TaskBean, TaskBeanViewHolder> {

    private OnItemClickListener<TaskBean> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<TaskBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected TaskBeanViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new TaskBeanViewHolder(inflater.inflate(R.layout.item_task_bean, parent, false), onItemClickListener);
    }

    @Override
    protected void onBindViewHolder(@NonNull TaskBeanViewHolder holder, @NonNull TaskBean item) {
        holder.initData(item);
    }
}
