/*
 * Fills one audit row from a MmatronPresenceAuditOutBean. Three fields get a fixed label in front,
 * and the status name is shown without one. The row has no click handling and keeps no state
 * beyond the holder's binding.
 */
package com.alnorix.matron.ui.myzone.adapter;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnorix.matron.databinding.ItemAuditOpinionBinding;
import com.alnorix.matron.ui.myzone.bean.MmatronPresenceAuditOutBean;
import com.alnorix.matron.utils.StringToolKit;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One audit record of a work-style entry: time, auditor, opinion and result.
 */
public class MmatronPresenceAuditOutBeanViewBinder extends ItemViewBinder<MmatronPresenceAuditOutBean, MmatronPresenceAuditOutBeanViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemAuditOpinionBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MmatronPresenceAuditOutBean item) {
        // Each field is passed through StringToolKit.dealNullOrEmpty before it is joined to its
        // label.
        holder.viewBinding.tvAuditTime.setText("审核时间：" + StringToolKit.dealNullOrEmpty(item.getAuditTime()));
        holder.viewBinding.tvAuditUserName.setText("审核人员：" + StringToolKit.dealNullOrEmpty(item.getAuditUserName()));
        holder.viewBinding.tvRemark.setText("审核意见：" + StringToolKit.dealNullOrEmpty(item.getRemark()));
        // The status is written without a label, so the layout alone gives it meaning.
        holder.viewBinding.tvStatusName.setText(StringToolKit.dealNullOrEmpty(item.getStatusName()));
    }

    /**
     * The holder only keeps the inflated binding so that onBindViewHolder can reach the four text
     * views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAuditOpinionBinding viewBinding;

        ViewHolder(ItemAuditOpinionBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
