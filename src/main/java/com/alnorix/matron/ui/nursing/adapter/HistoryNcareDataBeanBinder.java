/*
 * Binds each history batch entry into a list row that shows its start time and, for some
 * transaction codes, a role label on a second line. The binder also tracks one selected row, and
 * this selection is shared by all its rows. A click stores the row's position and asks the whole
 * adapter to redraw, so every row recomputes its selected look. It then passes the position and
 * item to the listener given through setOnItemClickListener.
 */
package com.alnorix.matron.ui.nursing.adapter;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.matron.R;
import com.alnorix.matron.interfaces.OnItemClickListener;
import com.alnorix.matron.ui.nursing.bean.HistoryNcareDataBean;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class HistoryNcareDataBeanBinder
        extends ItemViewBinder<HistoryNcareDataBean.NcareDataDtlBatchListBean, HistoryNcareDataBeanBinder.ViewHolder> {

    private OnItemClickListener<HistoryNcareDataBean.NcareDataDtlBatchListBean> mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener<HistoryNcareDataBean.NcareDataDtlBatchListBean> listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Position of the highlighted row; it starts at 0, so the first row shows as selected before
     * any click.
     */
    private int mCurrSelectedPos = 0;

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final HistoryNcareDataBean.NcareDataDtlBatchListBean item) {
        // Formats the millisecond timestamp as 24-hour hours and minutes; for example, a time of
        // 14:05 gives "14:05".
        String timeStr = TimeUtils.millis2String(item.getRecordStartTime(), new SimpleDateFormat("HH:mm", Locale.CHINA));
        // Codes are checked in this order with contains, so a code holding more than one of these
        // substrings gets the first match's label; a code matching none shows only the time.
        if (item.getNcareTranCode().contains("001")) {
            timeStr = timeStr.concat("\n").concat("（").concat("护士").concat("）");
        } else if (item.getNcareTranCode().contains("002")) {
            timeStr = timeStr.concat("\n").concat("（").concat("医生").concat("）");
        } else if (item.getNcareTranCode().contains("003")) {
            timeStr = timeStr.concat("\n").concat("（").concat("护理师").concat("）");
        }

        holder.mTvRecordStartTime.setText(timeStr);
        // White text and the selected state always go together on the selected row; every other
        // row uses the black_1 color resource and is not selected.
        holder.mTvRecordStartTime.setTextColor(mCurrSelectedPos == holder.getAdapterPosition() ? holder.itemView.getContext().getResources().getColor(android.R.color.white)
                : holder.itemView.getContext().getResources().getColor(R.color.black_1));
        holder.itemView.setSelected(mCurrSelectedPos == holder.getAdapterPosition());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The redraw must follow the position update, or the old row would stay
                // highlighted and the clicked row would stay plain.
                mCurrSelectedPos = getPosition(holder);
                getAdapter().notifyDataSetChanged();
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), item);
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_history_ncare_data_bean, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_record_start_time)
        TextView mTvRecordStartTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
