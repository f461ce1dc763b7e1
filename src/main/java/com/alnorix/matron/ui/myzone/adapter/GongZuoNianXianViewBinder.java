/*
 * Binds String items of a multitype list to an image row with a delete button, handing the string
 * to ImageLoader unchanged. The optional listener is the only way back to the caller: a delete tap
 * passes it the row's adapter position, and removing the item and refreshing the list are up to
 * the receiver.
 */
package com.alnorix.matron.ui.myzone.adapter;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnorix.matron.databinding.ItemGongzuoNianxianBinding;
import com.alnorix.matron.glide.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One attachment photo (local path or URL) with a delete icon that reports the row's position.
 */
public class GongZuoNianXianViewBinder extends ItemViewBinder<String, GongZuoNianXianViewBinder.ViewHolder> {

    /**
     * Stays null until it is set; delete taps are ignored while it is null.
     */
    private OnDeleteClickListener onDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemGongzuoNianxianBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String path) {
        ImageLoader.load(holder.itemView.getContext(), path, holder.viewBinding.item);
        // A new click listener is attached on every bind because holders are reused for other
        // items.
        holder.viewBinding.delete.setOnClickListener(v -> {
            if (onDeleteClickListener != null) {
                // Read at click time, so it stays right after earlier rows were removed.
                onDeleteClickListener.OnDeleteClick(holder.getAdapterPosition());
            }
        });
    }

    public interface OnDeleteClickListener {
        void OnDeleteClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemGongzuoNianxianBinding viewBinding;

        ViewHolder(ItemGongzuoNianxianBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
