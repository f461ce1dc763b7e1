/*
 * Shows a list of babies as rows, each with a summary line, birthday, height and weight, and an
 * edit label. setDatas replaces the adapter's own copy of the list and redraws every row, and
 * onBindViewHolder hands the bean at each position to BabyHolder.initData. Tapping the edit label
 * opens the edit screen through UIHelper. It passes the activity and user code given to the
 * constructor, plus the bean stored as that label's tag.
 */
package com.alnorix.matron.ui.home.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorix.matron.R;
import com.alnorix.matron.ui.home.bean.BabyBean;
import com.alnorix.matron.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class BabyAdapter extends RecyclerView.Adapter<BabyAdapter.BabyHolder> {
    /**
     * Passed unchanged to the edit screen on every edit tap.
     */
    private final String userCode;
    private Activity act;
    /**
     * Owned by the adapter: setDatas copies the caller's elements in, so later changes to the
     * caller's list do not show until setDatas runs again.
     */
    private List<BabyBean> babyBeans = new ArrayList<>();

    public BabyAdapter(Activity act, String userCode) {
        this.userCode = userCode;
        this.act = act;
    }

    /**
     * Clearing before adding leaves only the new elements. notifyDataSetChanged then rebinds every
     * row, since no finer-grained change is reported.
     */
    public void setDatas(List<BabyBean> babyBeans) {
        this.babyBeans.clear();
        this.babyBeans.addAll(babyBeans);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BabyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_baby_manage, parent, false);
        return new BabyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull BabyHolder holder, int position) {
        holder.initData(babyBeans.get(position));
    }

    @Override
    public int getItemCount() {
        return babyBeans.size();
    }

    public class BabyHolder extends RecyclerView.ViewHolder {

        private TextView tvBaby;
        private TextView tvBirthday;
        private TextView tvHeightWeight;
        private TextView tvEdit;
        /**
         * One listener per holder is reused across rebinds. It reads the bean from the clicked
         * view's tag rather than from a field, so it acts on the bean bound last.
         */
        private View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BabyBean babyBean = (BabyBean) v.getTag();
                UIHelper.ToEditBabyActivity(act, userCode, babyBean);
            }
        };

        public BabyHolder(View itemView) {
            super(itemView);
            tvBaby = itemView.findViewById(R.id.tv_baby);
            tvBirthday = itemView.findViewById(R.id.tv_birthday);
            tvHeightWeight = itemView.findViewById(R.id.tv_height_weight);
            tvEdit = itemView.findViewById(R.id.tv_edit);
        }

        public void initData(BabyBean babyBean) {
            StringBuilder sb = new StringBuilder();
            // Joins last name, gender text and birth type name with "|", so values A, B and C give
            // "A|B|C".
            sb.append(babyBean.getBabyRealLastName())
                    .append("|")
                    .append(babyBean.getGenderString())
                    .append("|")
                    .append(babyBean.getBabyBornTypeName());
            tvBaby.setText(sb.toString());
            tvBirthday.setText(String.format(itemView.getContext().getString(R.string.format_baby_birthday), babyBean.getBabyDob()));
            tvHeightWeight.setText(String.format(itemView.getContext().getString(R.string.format_baby_hw), babyBean.getBabyHeight(), babyBean.getBabyWgt()));
            // The tag must be set before any click, since the listener casts it back to BabyBean.
            tvEdit.setTag(babyBean);
            tvEdit.setOnClickListener(listener);
        }
    }
}
