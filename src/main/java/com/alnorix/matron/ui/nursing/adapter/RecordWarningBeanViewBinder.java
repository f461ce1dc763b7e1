/*
 * Binds each warning entry into a row showing its task name, its creation time, its creator's name
 * and, when present, its creator's roll name. The rows hold no state of their own. Every view is
 * set again on each bind, so recycled rows never keep text from an earlier item.
 */
package com.alnorix.matron.ui.nursing.adapter;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.matron.R;
import com.alnorix.matron.ui.nursing.bean.RecordWarningBean;

import me.drakeet.multitype.ItemViewBinder;

public class RecordWarningBeanViewBinder extends ItemViewBinder<RecordWarningBean.NcareAbnDtlListBean,
        RecordWarningBeanViewBinder.ViewHolder> {


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_record_warning_bean, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecordWarningBeanViewBinder.ViewHolder holder, @NonNull RecordWarningBean.NcareAbnDtlListBean item) {
        holder.mTvWarningMsgContent.setText(item.getTaskName());
        // The creation time is shown exactly as the string the item returns, with no formatting
        // here.
        holder.mTvWarningMsgTime.setText(item.getCrtTime());
        // An empty or null roll name hides that view and blanks its text, so a recycled row shows
        // nothing stale; otherwise the name is shown and made visible again.
        holder.mTvWarningMsgRollName.setVisibility(TextUtils.isEmpty(item.getCrtUserRollName()) ? View.GONE : View.VISIBLE);
        holder.mTvWarningMsgRollName.setText(TextUtils.isEmpty(item.getCrtUserRollName()) ? "" : item.getCrtUserRollName());
        holder.mTvWarningMsgUserName.setText(item.getCrtUserName());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_warning_msg_content)
        TextView mTvWarningMsgContent;
        @BindView(R.id.tv_warning_msg_user_name)
        TextView mTvWarningMsgUserName;
        @BindView(R.id.tv_warning_msg_roll_name)
        TextView mTvWarningMsgRollName;
        @BindView(R.id.tv_warning_msg_time)
        TextView mTvWarningMsgTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
