/*
 * Turns each AskForLeaveBean into one list row showing creation time, approval status, leave days,
 * date range and avatar, with the whole row clickable. onCreateViewHolder inflates the row layout,
 * and the ViewHolder binds its views by id. onBindViewHolder fills those views and passes clicks
 * to the listener given to setOnItemClickListener.
 */
package com.alnorix.matron.ui.nursing.adapter;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.matron.R;
import com.alnorix.matron.glide.ImageLoader;
import com.alnorix.matron.interfaces.OnItemClickListener;
import com.alnorix.matron.ui.nursing.bean.AskForLeaveBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 类描述：请假
 */
public class AskForLeaveViewBinder extends ItemViewBinder<AskForLeaveBean, AskForLeaveViewBinder.ViewHolder> {

    //点击事件
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Must be called before any row is clicked, because the row click handler calls this listener
     * directly.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false, so the RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        View root = inflater.inflate(R.layout.item_ask_for_leave, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final AskForLeaveBean item) {
        holder.mTvCreateDate.setText(item.getCrtTime());
        holder.mTvStatusName.setText("审批状态：" + item.getStatusName());
        holder.mTvLeaveDays.setText("请假天数：" + item.getLeaveDays() + "天");
        holder.mTvLeaveRange.setText("请假日起：" + item.getBeginToEnd());
        ImageLoader.loadWithDefaultAvtr(holder.itemView.getContext(), item.getMmatronPicUrl(), holder.mImvMmatronAvatar);
        // getAdapterPosition is read at click time rather than bind time, so it follows later
        // inserts and removals. It can be RecyclerView.NO_POSITION (-1) while the row is being
        // removed.
        holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(holder.getAdapterPosition(), item));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_create_date)
        TextView mTvCreateDate;
        @BindView(R.id.imv_mmatron_avatar)
        ImageView mImvMmatronAvatar;
        @BindView(R.id.tv_leave_days)
        TextView mTvLeaveDays;
        @BindView(R.id.tv_leave_range)
        TextView mTvLeaveRange;
        @BindView(R.id.tv_status_name)
        TextView mTvStatusName;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; a missing id throws here when the row is
            // created.
            ButterKnife.bind(this, itemView);
        }
    }
}
