/*
 * Binds name/code options into an inflated ItemTeChangBinding. The selected flag lives on the
 * option bean. showSelected redraws the frame and the tick from that flag, both on bind and after
 * each tap.
 */
package com.alnorix.matron.ui.myzone.adapter;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnorix.matron.databinding.ItemTeChangBinding;
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailConfigBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A speciality option (household skills). A tap toggles its selected flag; the screen reads the
 * flags when saving.
 */
public class TeChangBeanViewBinder extends ItemViewBinder<HuLiAllDetailConfigBean.TranSpeciComboListBean, TeChangBeanViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemTeChangBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HuLiAllDetailConfigBean.TranSpeciComboListBean item) {
        bind(holder, item);
    }

    /**
     * Shared with TeChangBeanBmViewBinder, whose options have the same shape.
     */
    static void bind(ViewHolder holder, HuLiAllDetailConfigBean.ComboBean item) {
        // No null handling is done here. A null name shows as empty text in the TextView.
        holder.viewBinding.title.setText(item.getName());
        showSelected(holder, item);
        // Each bind replaces the listener, so a recycled holder toggles only the item it currently
        // shows.
        holder.itemView.setOnClickListener(v -> {
            item.setSelected(!item.isSelected());
            // Redraws only this row, without notifying the adapter.
            showSelected(holder, item);
        });
    }

    private static void showSelected(ViewHolder holder, HuLiAllDetailConfigBean.ComboBean item) {
        holder.viewBinding.llKuang.setSelected(item.isSelected());
        // INVISIBLE rather than GONE keeps the tick's space, so the row does not shift when it is
        // toggled.
        holder.viewBinding.ivSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemTeChangBinding viewBinding;

        ViewHolder(ItemTeChangBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
