/*
 * Binds a DoctorDataListBean to a row with a full name built from first and last name, note text,
 * creation time, avatar and up to three attached images. When the item has files, the image row is
 * shown and every slot is first stripped of its listener and any pending load. Then each file with
 * a non-empty URL is loaded into the slot of the same index, and tapping it opens the large-image
 * screen. Rows are recycled, so this reset keeps an earlier item's images and clicks from showing
 * on this one.
 */
package com.alnorix.matron.ui.nursing.adapter;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.matron.R;
import com.alnorix.matron.glide.ImageLoader;
import com.alnorix.matron.ui.nursing.bean.DoctorDataListBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.UIHelper;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class DoctorDataListBeanViewBinder extends ItemViewBinder<DoctorDataListBean, DoctorDataListBeanViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_doctor_data_list_bean, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull DoctorDataListBean item) {

        holder.mTvDocName.setText(CommonUtils.getFullName(item.getInterUserFirstName(), item.getInterUserLastName()));
        holder.mTvNcareDesc.setText(item.getNcareDesc());
        holder.mTvCrtTime.setText(item.getCrtTime());
        ImageLoader.load(holder.itemView.getContext(), item.getAvtrUrl(), holder.mImvAvatar);
        // A null list and an empty list both go to the else branch and hide the image row.
        if (item.getResoFileBeanList() != null && item.getResoFileBeanList().size() > 0) {

            holder.mLlImage.setVisibility(View.VISIBLE);
            // All three slots are reset, not only the ones about to be filled, so slots past this
            // item's file count keep nothing from an earlier item.
            for (ImageView imageView : holder.imageList) {
                imageView.setOnClickListener(null);
                // clear also cancels a load still running for the earlier note's image.
                Glide.with(holder.itemView.getContext()).clear(imageView);
            }
            // only as many images as there are image views
            for (int i = 0; i < item.getResoFileBeanList().size() && i < holder.imageList.length; i++) {
                // With 5 files only indices 0 to 2 are used; with 2 files, slot 2 stays as it was
                // after the reset above.
                String resoUrl = item.getResoFileBeanList().get(i).getResoUrl();
                // A file with an empty or null URL leaves its own slot cleared and unclickable.
                // The next file still goes into the next index, not into that slot.
                if (!TextUtils.isEmpty(resoUrl)) {
                    // resoUrl is a fresh local on each pass, so each listener opens its own image.
                    holder.imageList[i].setOnClickListener(v -> UIHelper.ToLargeImageActivity(holder.itemView.getContext(), resoUrl));
                    ImageLoader.load(holder.itemView.getContext(), resoUrl, holder.imageList[i]);
                }
            }
        } else {
            // GONE rather than INVISIBLE, so a note without files takes no space for images.
            holder.mLlImage.setVisibility(View.GONE);
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_avatar)
        CircleImageView mImvAvatar;
        @BindView(R.id.tv_doc_name)
        TextView mTvDocName;
        @BindView(R.id.textView12)
        TextView mTextView12;
        @BindView(R.id.imv_0)
        ImageView mImv0;
        @BindView(R.id.tv_ncare_desc)
        TextView mTvNcareDesc;
        @BindView(R.id.tv_crt_time)
        TextView mTvCrtTime;
        @BindView(R.id.imv_1)
        ImageView mImv1;
        @BindView(R.id.imv_2)
        ImageView mImv2;
        @BindView(R.id.ll_image)
        LinearLayout mLlImage;
        /**
         * The length of three caps the loading loop in onBindViewHolder.
         */
        ImageView[] imageList = new ImageView[3];

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Filled after ButterKnife.bind, because the slot fields are still null before it
            // runs.
            imageList[0] = mImv0;
            imageList[1] = mImv1;
            imageList[2] = mImv2;
        }
    }
}
