/*
 * Fills an inflated ItemPaiqianRightBinding from a YiTiXianListBean. The row is read-only, so only
 * a tap on the whole row is forwarded. The fragment is held only to check, at tap time, whether
 * the page still has a context.
 */
package com.alnorix.matron.ui.myzone.adapter;

import android.support.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnorix.matron.databinding.ItemPaiqianRightBinding;
import com.alnorix.matron.ui.myzone.bean.YiTiXianListBean;
import com.alnorix.matron.utils.StringToolKit;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A past withdrawal: number, time, amount, bank account and status. A tap reports the position
 * while the page is still attached.
 */
public class PaiQianDanBeanRightViewBinder extends ItemViewBinder<YiTiXianListBean, PaiQianDanBeanRightViewBinder.ViewHolder> {

    private final Fragment fragment;
    private OnItemClickListener onItemClickListener;

    public PaiQianDanBeanRightViewBinder(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemPaiqianRightBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull YiTiXianListBean item) {
        // A fixed label comes before the withdrawal number. The other fields are shown bare.
        holder.viewBinding.title.setText("提现单号：" + StringToolKit.dealNullOrEmpty(item.getWithdrawNo()));
        holder.viewBinding.time.setText(StringToolKit.dealNullOrEmpty(item.getWithdrawTime()));
        holder.viewBinding.price.setText(StringToolKit.dealNullOrEmpty(item.getWithdrawAmt()));
        // The bank name and card number are joined with no separator.
        holder.viewBinding.account.setText(StringToolKit.dealNullOrEmpty(item.getBankName())
                + StringToolKit.dealNullOrEmpty(item.getBankCardNo()));
        holder.viewBinding.status.setText(StringToolKit.dealNullOrEmpty(item.getStatusName()));
        // This row never offers selection, so the tick is hidden on every bind.
        holder.viewBinding.ivSelect.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // Both checks must pass. With no listener, or with a detached fragment whose
            // getContext() is null, the tap is dropped silently.
            if (onItemClickListener != null && fragment.getContext() != null) {
                // The position is read at tap time, so it reflects changes to the list made since
                // the bind.
                onItemClickListener.OnItemClick(holder.getAdapterPosition());
            }
        });
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPaiqianRightBinding viewBinding;

        ViewHolder(ItemPaiqianRightBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
