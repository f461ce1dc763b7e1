/*
 * Shows an ImageItemBean whose path is either a String to load or an Integer drawable resource. A
 * String gets a visible delete icon; the resource tile does not. Both the tile and the icon call
 * click, which reports the position, the item and which of the two was tapped.
 */
package com.alnorix.matron.ui.myzone.adapter;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnorix.matron.databinding.ItemImageItemBinding;
import com.alnorix.matron.glide.ImageLoader;
import com.alnorix.matron.ui.myzone.bean.ImageItemBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A photo tile with a delete icon, or the "add" tile (a drawable, no delete icon). Taps on the
 * tile report isDelete false, taps on the icon true.
 */
public class ImageItemViewBinder extends ItemViewBinder<ImageItemBean, ImageItemViewBinder.ViewHolder> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemImageItemBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ImageItemBean item) {
        // The type of the path, not a flag, decides the tile kind.
        if (item.getPath() instanceof String) {
            ImageLoader.load(holder.itemView.getContext(), (String) item.getPath(), holder.viewBinding.imageView);
            holder.viewBinding.ivDelete.setVisibility(View.VISIBLE);
        } else {
            // Any path that is not a String is cast to Integer and used as a drawable id, so the
            // path must be a String or an Integer; a null path fails on unboxing.
            holder.viewBinding.imageView.setImageResource((Integer) item.getPath());
            holder.viewBinding.ivDelete.setVisibility(View.GONE);
        }
        // Both listeners are replaced on every bind so that a reused holder reports its current
        // item.
        holder.viewBinding.imageView.setOnClickListener(v -> click(holder, item, false));
        holder.viewBinding.ivDelete.setOnClickListener(v -> click(holder, item, true));
    }

    /**
     * The position is read when tapped, not when bound. A missing listener means both taps are
     * ignored.
     */
    private void click(ViewHolder holder, ImageItemBean item, boolean isDelete) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(holder.getAdapterPosition(), item, isDelete);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ImageItemBean item, boolean isDelete);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemImageItemBinding viewBinding;

        ViewHolder(ItemImageItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
