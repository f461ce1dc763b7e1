/*
 * Builds the message row in code, with no layout file, and binds a MyMessageListBean into it.
 * onCreateViewHolder creates the views once per holder. onBindViewHolder only fills the three
 * texts and replaces the delete click listener. The nested ViewHolder and its fields are
 * package-visible, so MyMessageListViewBinder_two can build the same row and restyle it.
 */
package com.alnorix.matron.ui.myzone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnorix.matron.ui.myzone.bean.MyMessageListBean;
import com.alnorix.matron.utils.StringToolKit;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A message row: title and time on the first line, the content below and a "删除" action. The row
 * is built in code. The delete action reports the context given here and the row's position.
 */
public class MyMessageListViewBinder_one extends ItemViewBinder<MyMessageListBean, MyMessageListViewBinder_one.ViewHolder> {

    private final Context context;
    /**
     * May stay null, in which case taps are ignored. It is read at tap time, so a listener set
     * after binding still takes effect.
     */
    private OnDeleteListener onDeleteListener;

    public MyMessageListViewBinder_one(Context context) {
        this.context = context;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The inflater is unused. The row's views are created with the RecyclerView's own context.
        return new ViewHolder(parent.getContext());
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MyMessageListBean item) {
        holder.tvTitle.setText(StringToolKit.dealNullOrEmpty(item.getTitle()));
        holder.tvTime.setText(StringToolKit.dealNullOrEmpty(item.getCrtTime()));
        holder.tvContent.setText(StringToolKit.dealNullOrEmpty(item.getContent()));
        // setOnClickListener replaces the listener from the previous bind, so a rebound holder
        // still has exactly one.
        holder.tvDelete.setOnClickListener(v -> {
            if (onDeleteListener != null) {
                // The position is read on tap, not captured at bind, so it follows inserts and
                // removals made since.
                onDeleteListener.OnDelete(context, holder.getAdapterPosition());
            }
        });
    }

    public interface OnDeleteListener {
        void OnDelete(Context context, int position);
    }

    /**
     * The views of a message row; MyMessageListViewBinder_two uses the same row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvTime;
        final TextView tvContent;
        final TextView tvDelete;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            // dp truncates. On a 1.5 density screen, 15 dp is 22.5 px and becomes 22, so the
            // bottom padding is 11 and the delete padding is 7.
            int padding = dp(context, 15);
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            root.setPadding(padding, padding, padding, padding / 2);
            RecyclerView.LayoutParams rootParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Leaves a 10 dp gap below every row.
            rootParams.bottomMargin = dp(context, 10);
            root.setLayoutParams(rootParams);

            LinearLayout top = new LinearLayout(context);
            top.setGravity(Gravity.CENTER_VERTICAL);
            tvTitle = text(context, 16, "#333333");
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTime = text(context, 12, "#999999");
            // Width 0 with weight 1 gives the title all the space the time does not need, which
            // pushes the time to the right edge.
            top.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            top.addView(tvTime);
            root.addView(top);

            tvContent = text(context, 14, "#666666");
            tvContent.setPadding(0, padding / 2, 0, padding / 2);
            root.addView(tvContent);

            tvDelete = text(context, 13, "#FF5805");
            tvDelete.setText("删除");
            tvDelete.setPadding(padding, padding / 3, 0, padding / 3);
            LinearLayout.LayoutParams deleteParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Right-aligns the delete text alone. The title line and the content are added without
            // params, so they fill the width.
            deleteParams.gravity = Gravity.END;
            root.addView(tvDelete, deleteParams);
        }

        /**
         * Color.parseColor throws IllegalArgumentException on a malformed string, so every colour
         * literal passed here must parse.
         */
        private static TextView text(Context context, int sizeSp, String color) {
            TextView tv = new TextView(context);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            tv.setTextColor(Color.parseColor(color));
            return tv;
        }

        /**
         * Scales by the display density, and the cast drops the fraction.
         */
        private static int dp(Context context, int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }
    }
}
