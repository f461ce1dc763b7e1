/*
 * Turns each TaskBean into a list row showing order number, customer name, avatar, service dates,
 * a service type tag and either a status or a receive module with a countdown. onCreateViewHolder
 * inflates the row and builds a ViewHolder, which binds its views through ButterKnife and installs
 * a click handler. onBindViewHolder then hands the bean to initData. The attach, detach and
 * recycle callbacks keep the holders list matched to what is on screen. updateCountDown walks that
 * list and calls each holder's update. The click listener must be set before rows are created,
 * because each holder copies it at construction.
 */
package com.alnorix.matron.ui.task.adapter;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.matron.R;
import com.alnorix.matron.glide.ImageLoader;
import com.alnorix.matron.interfaces.OnItemClickListener;
import com.alnorix.matron.ui.task.bean.TaskBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.Dater;
import com.alnorix.matron.widget.Shadow;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds TaskBean items to item_task_bean rows. It keeps the holders that are currently attached
 * so a timer can refresh their countdown labels in place.
 */
public class TaskBeanViewBinder extends ItemViewBinder<TaskBean, TaskBeanViewBinder.ViewHolder> {
    /**
     * Millisecond counts: SECOND is 1000, so MINUTS is 60000 and HOURS is 3600000. SECOND is
     * package-visible because the holder's countdown check reads it.
     */
    static final long SECOND = 1000;
    private static final long MINUTS = SECOND * 60;
    private static final long HOURS = MINUTS * 60;
    /**
     * Null until set. Each ViewHolder copies this value in its constructor, so a later call to the
     * setter does not reach rows that already exist.
     */
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Holders stay in this list while attached to the window; they leave it when detached or
     * recycled and rejoin when attached again.
     */
    private List<ViewHolder> holders = new ArrayList<>();


    public TaskBeanViewBinder() {
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_task_bean, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, mOnItemClickListener);
        // Added at creation, so a holder is in the list before its first attach.
        holders.add(viewHolder);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TaskBean item) {
        holder.initData(item);
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The new holder was already added in onCreateViewHolder, so this check keeps it from
        // being listed twice on its first attach. A duplicate entry would be updated twice per
        // tick.
        if (!holders.contains(holder)) {
            holders.add(holder);
        }
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Removed while off screen, so timer ticks skip rows that are not visible.
        holders.remove(holder);
    }

    @Override
    protected void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // A holder that was already removed on detach is simply not found again here. List.remove
        // returns false and nothing else happens.
        holders.remove(holder);
    }

    /**
     * Walks the attached holders and reapplies the countdown style from whichever bean each one
     * holds now. It touches views, so it must run on the UI thread.
     */
    public void updateCountDown() {
        for (ViewHolder holder : holders) {
            holder.update();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.img_avtr)
        ImageView imgAvtr;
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
        @BindView(R.id.bg_module_receive)
        RelativeLayout bgModuleReceive;
        @BindView(R.id.tv_remaining_title)
        TextView tvRemainingTitle;
        private OnItemClickListener mOnItemClickListener;
        /**
         * One Dater per holder, reused for both dates. Each parse replaces the previous value, so
         * each format must directly follow its own parse.
         */
        private Dater dater = new Dater();
        /**
         * Replaced on every rebind. Clicks and countdown refreshes therefore always use the item
         * the row shows now.
         */
        private TaskBean bean;


        ViewHolder(View view, OnItemClickListener listener) {
            super(view);
            this.mOnItemClickListener = listener;
            // Views are bound before the click handler is attached. The handler reads bean and the
            // position only at click time.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this.listener);
        }

        private View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row's current position. It can be
                // RecyclerView.NO_POSITION (-1) if the item was removed but the view has not been
                // rebound yet.
                mOnItemClickListener.onItemClick(getAdapterPosition(), bean);


            }
        };


        private void initData(TaskBean item) {
            this.bean = item;
            tvOrderNo.setText("订单号：" + item.getOrderNo());

            tvName.setText(item.getResvUserName());

            dater.parse(item.getServiceBeginDate());
            tvStartTime.setText(dater.format("MM月dd日 HH:mm，yyyy年"));

            dater.parse(item.getServiceEndDate());
            tvEndTime.setText(dater.format("MM月dd日 HH:mm，yyyy年"));

            tvStatus.setText(item.getStatusName());

            tvServiceDays.setText("服务天数：" + item.getServiceDays());
            // Only this exact service type code gets the orange tag style. Every other code, null
            // included, gets the blue style, because equals on a null argument returns false.
            if ("00800002".equals(item.getServiceTypeCode())) {
                tvTag.setBackgroundResource(R.drawable.bg_frame_orange_1_2);
                tvTag.setTextColor(CommonUtils.getColor(R.color.orange_1));
            } else {
                tvTag.setBackgroundResource(R.drawable.bg_frame_blue_4_2);
                tvTag.setTextColor(CommonUtils.getColor(R.color.blue_4));
            }
            tvTag.setText(item.getServiceTypeName());
            // Only the flag "1" shows the receive module and draws the countdown immediately. Any
            // other value, null included, shows the status text instead. Such rows stay in the
            // holders list, so updateCountDown still calls update on them.
            if ("1".equals(item.getIsShowDispatchOrderBtn())) {// 是待接单
                tvStatus.setVisibility(View.GONE);
                sModuleReceive.setVisibility(View.VISIBLE);
                update();
            } else {
                tvStatus.setVisibility(View.VISIBLE);
                sModuleReceive.setVisibility(View.GONE);
            }

            ImageLoader.loadWithDefaultAvtrByCustomer(itemView.getContext(), item.getAvtrImgUrl(), imgAvtr);

        }

        //定时器 更新倒计时时间
        private void update() {
            // Reads the countdown from the bean held now. Above 1000 ms, for example 1500, the row
            // gets the accept style and the remaining time. At 1000 or below, for example 1000 or
            // 0, it gets the timeout style with zeros. The label changes between ticks only if the
            // bean's countdown value changes.
            if (bean.getCountdown() > SECOND) {//待接单 未超时
                tvRemainingTitle.setText("接单");
                sModuleReceive.setShadowColor(CommonUtils.getColor(R.color.shadow_color_blue));
                bgModuleReceive.setBackgroundResource(R.drawable.bg_blue_4_15);
                tvRemainingTime.setText("剩余" + CommonUtils.getLostTime(bean.getCountdown()));
            } else { //待接单 已超时
                tvRemainingTitle.setText("超时");
                sModuleReceive.setShadowColor(CommonUtils.getColor(R.color.shadow_color_gray));
                bgModuleReceive.setBackgroundResource(R.drawable.bg_gray_6_15);
                tvRemainingTime.setText("剩余00:00:00");
            }
        }
    }


}
