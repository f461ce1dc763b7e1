/*
 * Renders one task record as a list row showing order number, name, start and end times, a service
 * type tag, status, service days and avatar. onCreateViewHolder inflates the row, and the holder's
 * fields are bound to its views. onBindViewHolder fills those views from the HistoryTaskBean. It
 * also sets a click handler that reports the row's adapter position and item to the listener given
 * to setOnItemClickListener.
 */
package com.alnorix.matron.ui.home.adapter;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.matron.R;
import com.alnorix.matron.glide.ImageLoader;
import com.alnorix.matron.interfaces.OnItemClickListener;
import com.alnorix.matron.ui.home.bean.HistoryTaskBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.Dater;
import com.alnorix.matron.widget.RadiusImageView;
import com.alnorix.matron.widget.Shadow;

import me.drakeet.multitype.ItemViewBinder;

public class HistoryTaskBeanViewBinder extends ItemViewBinder<HistoryTaskBean, HistoryTaskBeanViewBinder.ViewHolder> {
    /**
     * Row clicks call this listener directly, so it must be set before any row is tapped.
     */
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * One instance is shared by all rows. Each parse must be followed straight away by its format,
     * since the next parse replaces the held date.
     */
    private Dater dater = new Dater();

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_task_bean, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HistoryTaskBean item) {
        holder.tvOrderNo.setText("订单号：" + CommonUtils.nullToEmpty(item.getOrderNo()));
        holder.tvName.setText(item.getResvUserName());
        // Start and end times use the same pattern: month and day, hour and minute, then year.
        dater.parse(item.getServiceBeginDate());
        holder.tvStartTime.setText(dater.format("MM月dd日 HH:mm，yyyy年"));
        dater.parse(item.getServiceEndDate());
        holder.tvEndTime.setText(dater.format("MM月dd日 HH:mm，yyyy年"));
        // One service type code gets the orange frame and text color, and every other code,
        // including null, gets blue. Both branches set background and color, so a recycled row
        // never keeps the other style.
        if ("00800002".equals(item.getServiceTypeCode())) {
            holder.tvTag.setBackgroundResource(R.drawable.bg_frame_orange_1_2);
            holder.tvTag.setTextColor(CommonUtils.getColor(R.color.orange_1));
        } else {
            holder.tvTag.setBackgroundResource(R.drawable.bg_frame_blue_4_2);
            holder.tvTag.setTextColor(CommonUtils.getColor(R.color.blue_4));
        }
        holder.tvTag.setText(item.getServiceTypeName());
        holder.tvStatus.setText(item.getStatusName());
        holder.tvServiceDays.setText("服务天数："+ CommonUtils.nullToEmpty(item.getServiceDays()));

        // Loads the avatar URL into imgAvtr with the row's context through ImageLoader's customer
        // default-avatar call.
        ImageLoader.loadWithDefaultAvtrByCustomer(holder.itemView.getContext(), item.getAvtrImgUrl(), holder.imgAvtr);

        // Each bind sets a new listener, replacing the one from the row's previous item.
        // getAdapterPosition is read at click time, so it reflects moves made since the bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), item);
            }
        });

    }

    /**
     * The fields are package-visible so the binding class can write them when ButterKnife.bind
     * runs in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.img_avtr)
        RadiusImageView imgAvtr;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_service_days)
        TextView tvServiceDays;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_remaining_time)
        TextView tvRemainingTime;
        @BindView(R.id.s_module_receive)
        Shadow sModuleReceive;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
