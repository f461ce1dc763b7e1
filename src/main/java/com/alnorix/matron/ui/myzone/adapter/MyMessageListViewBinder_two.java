/*
 * Reuses binder one's ViewHolder and restyles it once, at creation. Binding then sets only the
 * texts and the delete listener. RecyclerView recycles holders within their own view type, so the
 * blue title and tinted background stay on this binder's rows.
 */
package com.alnorix.matron.ui.myzone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnorix.matron.ui.myzone.bean.MyMessageListBean;
import com.alnorix.matron.utils.StringToolKit;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The row of notice messages (msgTypeCode "00990005"): the message type stands in the title in the
 * app's blue, on a light blue card. The delete action reports the row's own context and position.
 */
public class MyMessageListViewBinder_two extends ItemViewBinder<MyMessageListBean, MyMessageListViewBinder_one.ViewHolder> {

    private OnDeleteListener onDeleteListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @NonNull
    @Override
    protected MyMessageListViewBinder_one.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        MyMessageListViewBinder_one.ViewHolder holder = new MyMessageListViewBinder_one.ViewHolder(parent.getContext());
        // Set here rather than in bind because the style is the same for every row of this binder.
        holder.itemView.setBackgroundColor(Color.parseColor("#F0F8FF"));
        holder.tvTitle.setTextColor(Color.parseColor("#0086F6"));
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull MyMessageListViewBinder_one.ViewHolder holder, @NonNull MyMessageListBean item) {
        // The message type name fills the title slot that binder one fills from getTitle.
        holder.tvTitle.setText(StringToolKit.dealNullOrEmpty(item.getMsgTypeName()));
        holder.tvTime.setText(StringToolKit.dealNullOrEmpty(item.getCrtTime()));
        holder.tvContent.setText(StringToolKit.dealNullOrEmpty(item.getContent()));
        holder.tvDelete.setOnClickListener(v -> {
            if (onDeleteListener != null) {
                // The context comes from the row itself, so this binder needs none at
                // construction.
                onDeleteListener.OnDelete(holder.itemView.getContext(), holder.getAdapterPosition());
            }
        });
    }

    public interface OnDeleteListener {
        void OnDelete(Context context, int position);
    }
}
