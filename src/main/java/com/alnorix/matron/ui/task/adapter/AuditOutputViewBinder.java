/*
 * Binds one audit record to a row of a multitype list. Each bind sets every visibility both ways,
 * so a recycled row never keeps the state of a record shown before. Each value goes through
 * StringToolKit.dealNullOrEmpty before it is labelled.
 */
package com.alnorix.matron.ui.task.adapter;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnorix.matron.databinding.ItemOutputBeanBinding;
import com.alnorix.matron.ui.task.bean.GetMmatronDispatchOrderAuditOutputBeanListBean;
import com.alnorix.matron.utils.StringToolKit;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One audit record, drawn like OrderApproveHolder: time and auditor always, opinion and reason
 * only when present; the first row has no top spacer.
 */
public class AuditOutputViewBinder extends ItemViewBinder<GetMmatronDispatchOrderAuditOutputBeanListBean, AuditOutputViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemOutputBeanBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GetMmatronDispatchOrderAuditOutputBeanListBean item) {
        // getPosition gives the holder's place in the adapter, so only the row at the top of the
        // list drops the spacer.
        holder.viewBinding.space.setVisibility(getPosition(holder) == 0 ? View.GONE : View.VISIBLE);
        holder.viewBinding.tvAuditTime.setText("审核时间：" + StringToolKit.dealNullOrEmpty(item.getAuditTime()));
        holder.viewBinding.tvAuditUserName.setText("审核人员：" + StringToolKit.dealNullOrEmpty(item.getAuditUserName()));
        holder.viewBinding.tvRemark.setText("审核意见：" + StringToolKit.dealNullOrEmpty(item.getRemark()));
        // Hidden when the remark is null or empty, so in that case the text set just above is not
        // seen.
        holder.viewBinding.tvRemark.setVisibility(TextUtils.isEmpty(item.getRemark()) ? View.GONE : View.VISIBLE);
        holder.viewBinding.tvVerifyReason.setText("审核理由：" + StringToolKit.dealNullOrEmpty(item.getVerifyReason()));
        // Same rule as the remark: the reason row shows only when verifyReason has text.
        holder.viewBinding.tvVerifyReason.setVisibility(TextUtils.isEmpty(item.getVerifyReason()) ? View.GONE : View.VISIBLE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemOutputBeanBinding viewBinding;

        ViewHolder(ItemOutputBeanBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
