/*
 * Fills a profile menu row from a HuLiListBean: the title, a fixed mark whose visibility follows
 * isMust, and a completion text. A tap goes to an optional listener along with the bound item, so
 * the receiver does not have to look the item up by position.
 */
package com.alnorix.matron.ui.myzone.adapter;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnorix.matron.databinding.ItemHuLiListBinding;
import com.alnorix.matron.ui.myzone.bean.HuLiListBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A tile of the nurse profile menu: its title, a "必填" mark for required sections and the status
 * text when there is one. A tap reports the tile's position.
 */
public class HuLiListBeanViewBinder extends ItemViewBinder<HuLiListBean, HuLiListBeanViewBinder.ViewHolder> {

    /**
     * While this is null, row taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemHuLiListBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HuLiListBean item) {
        holder.viewBinding.title.setText(item.getTitle());
        // The mark text never changes; only its visibility depends on the item.
        holder.viewBinding.tvStatus.setText("必填");
        holder.viewBinding.tvStatus.setVisibility(item.isMust() ? View.VISIBLE : View.GONE);
        holder.viewBinding.complete.setText(item.getComplete());
        // A null or empty completion text hides the view even though the text was assigned just
        // above.
        holder.viewBinding.complete.setVisibility(TextUtils.isEmpty(item.getComplete()) ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The item is captured at bind time and the position is read at tap time. The
                // position is RecyclerView.NO_POSITION if the row has left the adapter.
                onItemClickListener.onItemClick(holder.getAdapterPosition(), item);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position, HuLiListBean item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemHuLiListBinding viewBinding;

        ViewHolder(ItemHuLiListBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
