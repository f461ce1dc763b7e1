/*
 * Binds a TiXianListBean into an inflated ItemPaiQianDanBinding. Each item's selection is kept on
 * the bean itself, so it survives recycling and the page can add it up from the data. The edit
 * flag is one field for all rows. The tick's visibility follows it only on the next bind, while
 * taps read its current value.
 */
package com.alnorix.matron.ui.myzone.adapter;

import android.support.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnorix.matron.databinding.ItemPaiQianDanBinding;
import com.alnorix.matron.ui.myzone.bean.TiXianListBean;
import com.alnorix.matron.utils.StringToolKit;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A wage item that can be withdrawn. In edit mode (setIsbianji(true)) the tick shows and a tap
 * selects or unselects the item, then reports its position so the page can add up the selection.
 */
public class PaiQianDanBeanViewBinder extends ItemViewBinder<TiXianListBean, PaiQianDanBeanViewBinder.ViewHolder> {

    private final Fragment fragment;
    /**
     * Not tied to any row. After setIsbianji, rows have to be rebound before their ticks appear or
     * vanish.
     */
    private boolean isbianji;
    private OnItemClickListener onItemClickListener;

    public PaiQianDanBeanViewBinder(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setIsbianji(boolean isbianji) {
        this.isbianji = isbianji;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemPaiQianDanBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TiXianListBean item) {
        holder.viewBinding.title.setText(StringToolKit.dealNullOrEmpty(item.getDetailName()));
        holder.viewBinding.id.setText("订单号：" + StringToolKit.dealNullOrEmpty(item.getOrderNo()));
        holder.viewBinding.price.setText(StringToolKit.dealNullOrEmpty(item.getMmatronAmt()));
        holder.viewBinding.paiqianprice.setText(StringToolKit.dealNullOrEmpty(item.getDeserveAmt()));
        holder.viewBinding.ivSelect.setVisibility(isbianji ? View.VISIBLE : View.GONE);
        // Restores the tick from the bean, because a recycled holder may still show the previous
        // item's state.
        holder.viewBinding.ivSelect.setSelected(item.isSelected());
        holder.itemView.setOnClickListener(v -> {
            // Outside edit mode, or once the fragment is detached, a tap changes nothing and is
            // not reported.
            if (!isbianji || fragment.getContext() == null) {
                return;
            }
            // The flag flips before the callback, so the page reads the new state. A tap on an
            // unselected item reports it already selected.
            item.setSelected(!item.isSelected());
            // Updates this row's tick directly instead of asking the adapter to rebind it.
            holder.viewBinding.ivSelect.setSelected(item.isSelected());
            if (onItemClickListener != null) {
                onItemClickListener.OnItemClick(holder.getAdapterPosition());
            }
        });
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPaiQianDanBinding viewBinding;

        ViewHolder(ItemPaiQianDanBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
