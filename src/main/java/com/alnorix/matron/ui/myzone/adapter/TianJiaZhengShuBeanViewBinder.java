/*
 * Binds certificate-type beans into an inflated ItemTianJiaZhengShuBinding and names each one
 * through licenseName. The tick is kept in step with the bean's own selected flag. A tap flips
 * that flag in place without notifying the adapter.
 */
package com.alnorix.matron.ui.myzone.adapter;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnorix.matron.databinding.ItemTianJiaZhengShuBinding;
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A certificate type that can be added, named after its licenseTypeCode. A tap toggles the
 * selected flag that the add action reads.
 */
public class TianJiaZhengShuBeanViewBinder extends ItemViewBinder<HuLiAllDetailBean.MmatronLicenseBeanListBean, TianJiaZhengShuBeanViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemTianJiaZhengShuBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HuLiAllDetailBean.MmatronLicenseBeanListBean item) {
        // The title comes only from the type code. No other field of the bean is shown.
        holder.viewBinding.title.setText(licenseName(item.getLicenseTypeCode()));
        // Set on every bind because a recycled holder may still show the previous item's tick.
        // INVISIBLE keeps the tick's space so the row does not shift.
        holder.viewBinding.ivSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            item.setSelected(!item.isSelected());
            // Mirrors the flag just flipped, so the tick and the bean agree without a rebind.
            holder.viewBinding.ivSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        });
    }

    /**
     * The same names as the upload rows of ZhengShuBeanViewBinder; an unknown code is shown as is.
     */
    private static String licenseName(String code) {
        // Checked first because a switch on a null String throws NullPointerException.
        if (code == null) {
            return "";
        }
        // Matching is exact and case-sensitive. For example, "00750003" returns the third name
        // below, while a code that matches no case reaches default and is returned unchanged.
        switch (code) {
            case "00750001":
                return "健康证";
            case "00750002":
                return "母婴护理证";
            case "00750003":
                return "催乳师证";
            case "00750004":
                return "育婴师证";
            case "00750005":
                return "营养师证";
            case "00750006":
                return "小儿推拿证";
            case "00750007":
                return "月子餐烹饪证";
            case "00750008":
                return "心理咨询证";
            case "00750009":
                return "身份证";
            case "00750010":
                return "产后修复";
            case "00750011":
                return "早教证书";
            default:
                return code;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemTianJiaZhengShuBinding viewBinding;

        ViewHolder(ItemTianJiaZhengShuBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
