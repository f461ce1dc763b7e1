/*
 * Shows one WorkingStyleBean as a list row: four text fields from the bean and a five-column grid
 * of its photos. Each ViewHolder owns a nested WorkingStylePhotoAdapter, created once with clicks
 * off. Every bind maps the bean's picture list to URL strings, hands them to that adapter and
 * refreshes it. Taps on the row, including taps that land on the photo grid, go to an optional
 * listener with the adapter position and the bean.
 */
package com.alnorix.matron.ui.myzone.adapter;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.matron.R;
import com.alnorix.matron.interfaces.OnItemClickListener;
import com.alnorix.matron.ui.myzone.bean.WorkingStyleBean;
import com.alnorix.matron.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class WorkingStyleBeanViewBinder extends ItemViewBinder<WorkingStyleBean, WorkingStyleBeanViewBinder.ViewHolder> {


    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_working_style_bean, parent, false);

        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WorkingStyleBean workingStyleBean) {
        // Set on every bind so the lambda captures the bean this recycled holder now shows.
        holder.itemView.setOnClickListener((v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), workingStyleBean);
            }
        }));

        // Touches on the photo grid are forwarded so the whole item stays clickable
        holder.mRvPhoto.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // itemView has a click listener and is therefore clickable, so its onTouchEvent
                // consumes the event and returns true; that return value means the grid's own
                // onTouchEvent is not run.
                return holder.itemView.onTouchEvent(event);
            }

        });
        holder.mTvCrtTime.setText(workingStyleBean.getCrtTime());
        // A null or empty description is shown as an empty string.
        holder.mTvPresenceDesc.setText(TextUtils.isEmpty(workingStyleBean.getPresenceDesc()) ? "" : workingStyleBean.getPresenceDesc());
        holder.mTvPresenceStatusName.setText(workingStyleBean.getPresenceStatusName());
        holder.mTvPresenceTypeName.setText(workingStyleBean.getPresenceTypeName());

        holder.setPosts(workingStyleBean.getPicList());


    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_crt_time)
        TextView mTvCrtTime;
        @BindView(R.id.tv_presence_desc)
        TextView mTvPresenceDesc;
        @BindView(R.id.tv_presence_status_name)
        TextView mTvPresenceStatusName;
        @BindView(R.id.tv_presence_type_name)
        TextView mTvPresenceTypeName;
        @BindView(R.id.rv_photo)
        RecyclerView mRvPhoto;

        WorkingStylePhotoAdapter mWorkingStylePhotoAdapter;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Five columns matches WorkingStylePhotoAdapter, which sizes each photo to a fifth of
            // the screen width.
            GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 5, RecyclerView.VERTICAL, false);
            mRvPhoto.setLayoutManager(layoutManager);
            mRvPhoto.addItemDecoration(new GridSpacingItemDecoration(5, itemView.getContext().getResources().getDimensionPixelSize(R.dimen.size_2), true));
            mRvPhoto.setHasFixedSize(true);
            new LinearSnapHelper().attachToRecyclerView(mRvPhoto);
            // Built once per holder and reused for every bean this holder shows; false means the
            // photos get no click listener.
            mWorkingStylePhotoAdapter = new WorkingStylePhotoAdapter(false);
            mRvPhoto.setAdapter(mWorkingStylePhotoAdapter);

        }

        /**
         * Keeps the picture order; setPhotos only swaps the list, so notifyDataSetChanged is what
         * makes the grid redraw.
         */
        private void setPosts(List<WorkingStyleBean.Pic> list) {
            List<String> ls = new ArrayList<>();
            for (WorkingStyleBean.Pic pic : list) {
                ls.add(pic.getResoUrl());
            }
            mWorkingStylePhotoAdapter.setPhotos(ls);
            mWorkingStylePhotoAdapter.notifyDataSetChanged();
        }
    }
}
