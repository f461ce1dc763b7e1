/*
 * Shows a list of photo URLs as square images, each a fifth of the screen width, loading every one
 * through ImageLoader. When the adapter is built with canClick true, tapping a photo passes its
 * URL to UIHelper.ToLargeImageActivity.
 */
package com.alnorix.matron.ui.myzone.adapter;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.matron.R;
import com.alnorix.matron.glide.ImageLoader;
import com.alnorix.matron.utils.UIHelper;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.Collections;
import java.util.List;

public class WorkingStylePhotoAdapter extends RecyclerView.Adapter<WorkingStylePhotoAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount is 0 until setPhotos is called.
     */
    private List<String> photos = Collections.emptyList();
    /**
     * Read once when the adapter is built; for example, a 1080-pixel-wide screen gives 216 by 216
     * images.
     */
    private int width = ScreenUtils.getScreenWidth() / 5;
    private int height = width;
    private boolean canClick;

    public WorkingStylePhotoAdapter(boolean canClick) {
        this.canClick = canClick;
    }

    public void setPhotos(@NonNull List<String> photos) {
        // Stores the given list reference and does not notify, so the caller must call
        // notifyDataSetChanged afterwards.
        this.photos = photos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_working_style_photo, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String path = photos.get(position);
        ImageLoader.load(holder.itemView.getContext(), path, holder.mImvPhoto, width, height);
        // With canClick false no listener is ever set, so recycled holders never carry one over.
        if (canClick) {
            holder.mImvPhoto.setOnClickListener(v -> UIHelper.ToLargeImageActivity(holder.itemView.getContext(), path));
        }
    }

    @Override
    public int getItemCount() {
        return photos == null ? 0 : photos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_photo)
        ImageView mImvPhoto;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
