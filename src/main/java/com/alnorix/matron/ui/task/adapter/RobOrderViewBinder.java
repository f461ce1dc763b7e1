/*
 * Binds one rob order to a list row: text fields are copied from the bean, the accept and ignore
 * buttons and the countdown are shown or hidden from its flags and deadline, and a tap on the row
 * or on either button starts the detail screen with the order's code. The view holder keeps the
 * generated binding so each bind reaches its views without lookups. Rows are reused by the list,
 * so every view state this binder touches is set again on each bind, never left over from an
 * earlier order.
 */
package com.alnorix.matron.ui.task.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnorix.matron.base.Constant;
import com.alnorix.matron.databinding.ItemRobTaskBinding;
import com.alnorix.matron.ui.task.RobTaskDetailActivity;
import com.alnorix.matron.ui.task.bean.RobOrderListOutputBeanListBean;
import com.alnorix.matron.utils.StringToolKit;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A rob order row of the two rob lists. Open orders count down to their deadline (endDate, epoch
 * ms). The row and its accept/ignore buttons open RobTaskDetailActivity, where both are confirmed.
 */
public class RobOrderViewBinder extends ItemViewBinder<RobOrderListOutputBeanListBean, RobOrderViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the row to the parent itself;
        // attaching it here as well would make that later add fail.
        return new ViewHolder(ItemRobTaskBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RobOrderListOutputBeanListBean item) {
        ItemRobTaskBinding b = holder.viewBinding;
        b.tvTitle.setText(StringToolKit.dealNullOrEmpty(item.getTitle()));
        b.tvStatusName.setText(StringToolKit.dealNullOrEmpty(item.getStatusName()));
        b.tvTotalPriceStr.setText(StringToolKit.dealNullOrEmpty(item.getTotalPriceStr()));
        b.tvTotalAddPriceStr.setText(StringToolKit.dealNullOrEmpty(item.getTotalAddPriceStr()));
        b.tvServiceDuring.setText(StringToolKit.dealNullOrEmpty(item.getServiceDuring()));
        b.tvBabyCount.setText(StringToolKit.dealNullOrEmpty(item.getBabyCount()));
        b.tvAddress.setText(StringToolKit.dealNullOrEmpty(item.getAddress()));
        b.tvRemark.setText(StringToolKit.dealNullOrEmpty(item.getRemark()));
        // Only the exact string "1" turns a button on; null, empty or any other value hides it,
        // and GONE also frees the space the button would take.
        boolean accept = "1".equals(item.getShowAccept());
        boolean ignore = "1".equals(item.getShowIgnore());
        b.tvAccept.setVisibility(accept ? View.VISIBLE : View.GONE);
        b.tvIgnore.setVisibility(ignore ? View.VISIBLE : View.GONE);
        // Only orders still open to robbing count down; a missing or unreadable deadline shows none.
        long end = parseLong(item.getEndDate());
        // The ignore flag plays no part here: a row with only ignore shown never counts down, and
        // a deadline already past hides the countdown even when accept shows.
        if (accept && end > System.currentTimeMillis()) {
            b.tvCountDownTime.setVisibility(View.VISIBLE);
            b.tvCountDownTime.setTimes(end);
        } else {
            b.tvCountDownTime.setVisibility(View.GONE);
        }
        // The lambda captures this bind's item, and setting it again on each bind replaces the
        // listener a reused holder had, so a tap always opens the order now shown.
        View.OnClickListener open = v -> {
            Intent intent = new Intent(v.getContext(), RobTaskDetailActivity.class);
            intent.putExtra(Constant.ROBORDERCODE, item.getRobOrderCode());
            v.getContext().startActivity(intent);
        };
        holder.itemView.setOnClickListener(open);
        b.tvAccept.setOnClickListener(open);
        b.tvIgnore.setOnClickListener(open);
    }

    /**
     * Returns 0 for null, empty or non-numeric text such as "1.5", and also for digits beyond the
     * long range, which Long.parseLong rejects with the same exception.
     */
    private static long parseLong(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRobTaskBinding viewBinding;

        ViewHolder(ItemRobTaskBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
