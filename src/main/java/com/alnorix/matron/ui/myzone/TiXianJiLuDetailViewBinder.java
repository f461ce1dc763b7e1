/*
 * Renders one withdrawal detail entry of a YiTiXianListBean inside a MultiType list.
 * onCreateViewHolder inflates the row layout, and the ViewHolder binds its TextViews through
 * ButterKnife. onBindViewHolder then copies the bean's order number, amounts and service days into
 * them, passing each through StringToolKit.dealNullOrEmpty.
 */
package com.alnorix.matron.ui.myzone;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.matron.R;
import com.alnorix.matron.ui.myzone.bean.YiTiXianListBean;
import com.alnorix.matron.utils.StringToolKit;

import me.drakeet.multitype.ItemViewBinder;

public class TiXianJiLuDetailViewBinder
        extends ItemViewBinder<YiTiXianListBean.MmatronWithdrawApplicationDetailOutputBeanListBean, TiXianJiLuDetailViewBinder.ViewHolder> {

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; inflating
        // against parent still applies its layout params.
        View root = inflater.inflate(R.layout.item_tixian_jilu_detail, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull YiTiXianListBean.MmatronWithdrawApplicationDetailOutputBeanListBean bean) {
        // The heading is the fixed label plus the holder's adapter position plus one, so the first
        // row ends in 1 and the third in 3; the number follows list order, not any field of the
        // bean.
        holder.ordertitle.setText("提现派遣单" + (holder.getAdapterPosition() + 1));
        holder.id.setText(StringToolKit.dealNullOrEmpty(bean.getOrderNo()));
        holder.price.setText(StringToolKit.dealNullOrEmpty(bean.getDeserveAmt()));
        holder.addprice.setText(StringToolKit.dealNullOrEmpty(bean.getRewardAmt()));
        holder.reduceprice.setText(StringToolKit.dealNullOrEmpty(bean.getDeductAmt()));
        holder.tixianprice.setText(StringToolKit.dealNullOrEmpty(bean.getMmatronAmt()));
        holder.day.setText(StringToolKit.dealNullOrEmpty(bean.getServiceDays()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ordertitle)
        TextView ordertitle;
        @BindView(R.id.ordername)
        TextView ordername;
        @BindView(R.id.id)
        TextView id;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.addprice)
        TextView addprice;
        @BindView(R.id.reduceprice)
        TextView reduceprice;
        @BindView(R.id.tixianprice)
        TextView tixianprice;
        @BindView(R.id.day)
        TextView day;
        ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills every field before onBindViewHolder can use them.
            ButterKnife.bind(this, itemView);
        }
    }
}
