/*
 * Lists babies with a checkbox and a check-in status so the user can mark which ones check in. The
 * list belongs to the adapter, and each holder keeps the bean it shows. Tapping a row flips that
 * bean's isCheckIn flag between "1" and "0" in place. getBabyBaseOutputInfoList then reads those
 * same beans, so data flows setData → onBindViewHolder → initData, and clicks write back into the
 * beans.
 */
package com.alnorix.matron.ui.home.adapter;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.matron.R;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.ui.home.bean.BabyBean;
import com.alnorix.matron.ui.home.bean.CinBabyBaseInfoOutputBean;

import java.util.ArrayList;
import java.util.List;

public class CinBabyBaseInfoListAdapter extends RecyclerView.Adapter<CinBabyBaseInfoListAdapter.BabyHolder> {
    private List<BabyBean> babyBeanList = new ArrayList<>();

    /**
     * A null argument leaves the list empty rather than failing, and the rows are redrawn either
     * way.
     */
    public void setData(List<BabyBean> babyBeans) {
        this.babyBeanList.clear();
        if (babyBeans != null) {
            this.babyBeanList.addAll(babyBeans);
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a new list in list order with just the baby code of each bean whose isCheckIn equals
     * "1". For example, flags "1", "0", "1" yield the first and third codes. Any other value,
     * including null, is skipped.
     */
    public List<CinBabyBaseInfoOutputBean> getBabyBaseOutputInfoList() {
        List<CinBabyBaseInfoOutputBean> result = new ArrayList<>();
        for (int i = 0; i < babyBeanList.size(); i++) {
            BabyBean baby = babyBeanList.get(i);
            if ("1".equals(baby.getIsCheckIn())) {
                CinBabyBaseInfoOutputBean babyBase = new CinBabyBaseInfoOutputBean();
                babyBase.setBabyCode(baby.getBabyCode());
                result.add(babyBase);
            }
        }
        return result;
    }

    @NonNull
    @Override
    public BabyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_baby_check, parent, false);
        return new BabyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull BabyHolder holder, int position) {
        holder.initData(babyBeanList.get(position));
    }

    @Override
    public int getItemCount() {
        return babyBeanList.size();
    }

    public static class BabyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_baby)
        TextView tvBaby;
        @BindView(R.id.tv_check_in_status)
        TextView tvCheckInStatus;
        @BindView(R.id.tv_birthday)
        TextView tvBirthday;
        @BindView(R.id.tv_height_weight)
        TextView tvHeightWeight;
        @BindView(R.id.cb_item)
        CheckBox cbItem;
        /**
         * The bean currently shown, kept so onClick can write the new check-in flag into it.
         */
        private BabyBean bean;

        public BabyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row takes the click, because initData makes the checkbox itself
            // non-clickable.
            itemView.setOnClickListener(this);
        }


        public void initData(BabyBean babyBean) {
            this.bean = babyBean;
            StringBuilder sb = new StringBuilder();
            sb.append(babyBean.getBabyRealLastName())
                    .append("|")
                    .append(babyBean.getGenderString())
                    .append("|");
            // Finds the index where DELIVERY_MODE_CODE matches the bean's birth type code and
            // appends DELIVERY_MODE at that same index. With no match nothing is appended, and the
            // text ends with "|".
            for (int i = 0; i < Constant.DELIVERY_MODE.length; i++) {
                if (Constant.DELIVERY_MODE_CODE[i].equals(babyBean.getBabyBornTypeCode())) {
                    sb.append(Constant.DELIVERY_MODE[i]);
                    break;
                }
            }
            // Status text and checkbox are set from the flag on every bind, so a recycled holder
            // never shows the previous baby's state.
            if ("1".equals(bean.getIsCheckIn())) {
                tvCheckInStatus.setText(R.string.room_regist_enter);
                cbItem.setChecked(true);
            } else {
                tvCheckInStatus.setText(R.string.room_no_enter);
                cbItem.setChecked(false);
            }
            // Keeps the checkbox from toggling by itself, which would change it without updating
            // the bean.
            cbItem.setClickable(false);
            tvBaby.setText(sb.toString());
            tvBirthday.setText(String.format(itemView.getContext().getString(R.string.format_baby_birthday), babyBean.getBabyDob()));
            tvHeightWeight.setText(String.format(itemView.getContext().getString(R.string.format_baby_hw), babyBean.getBabyHeight(), babyBean.getBabyWgt()));
        }

        @Override
        public void onClick(View v) {
            // Toggles the box first, then derives both the flag and the status text from its new
            // state, so all three stay in step.
            cbItem.setChecked(!cbItem.isChecked());
            bean.setIsCheckIn(cbItem.isChecked() ? "1" : "0");
            tvCheckInStatus.setText(cbItem.isChecked() ? R.string.room_regist_enter : R.string.room_no_enter);
        }
    }
}
