/*
 * Bottom-sheet dialog that lists the strings given to setData in a vertical RecyclerView. Tapping
 * a row reports its text and position to a ListItemDialogListener, and dismissing through the
 * close icon or dismiss calls the listener's close. initView builds the adapter and fillData hands
 * it the listener and data, so fillData depends on initView having run. setData only stores its
 * arguments, so it must come before the view is filled.
 */
package com.alnorix.matron.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListItemDialog extends BaseBottomDialogFragment {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv)
    RecyclerView rv;

    private ListItemAdapter adapter;

    private String[] datas;

    private ListItemDialogListener dialogListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_list;
    }

    @Override
    public void initView() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        rv.setLayoutManager(llm);
        adapter = new ListItemAdapter();
        rv.setAdapter(adapter);
    }

    @Override
    public void fillData() {
        ivClose.setOnClickListener(listener);
        adapter.setListener(dialogListener);
        // The adapter copies this list into its own, so later writes to the datas array do not
        // appear in the rows.
        adapter.setDatas(Arrays.asList(datas));
    }

    private View.OnClickListener listener = (view) -> {
            dismiss();
    };

    public static ListItemDialog newInstance() {
        Bundle args = new Bundle();
        ListItemDialog fragment = new ListItemDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setData(String[] datas, ListItemDialogListener dialogListener) {
        this.datas = datas;
        this.dialogListener = dialogListener;
    }

    /**
     * Dismissals made through this method, including the close icon's, report close to the
     * listener after the base dismiss has run.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (dialogListener != null) {
            dialogListener.close();
        }
    }

    private static class ListItemAdapter extends RecyclerView.Adapter<ListItemHolder> {

        private List<String> datas;

        private ListItemDialogListener listener;

        public ListItemAdapter() {
            datas = new ArrayList<>();
        }

        public void setListener(ListItemDialogListener listener) {
            this.listener = listener;
        }

        /**
         * Clears first, so a null list leaves the adapter empty, then notifies the RecyclerView
         * that the whole data set changed.
         */
        public void setDatas(List<String> cityList) {
            datas.clear();
            if (cityList != null) {
                datas.addAll(cityList);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ListItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_item, parent, false);
            return new ListItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ListItemHolder holder, int position) {

            holder.initData(datas.get(position), listener);
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }
    }

    private static class ListItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tvContent;

        private ListItemDialogListener listener;

        public ListItemHolder(View itemView) {
            super(itemView);

            tvContent = itemView.findViewById(R.id.tv_content);
        }

        /**
         * Each bind stores the listener and sets the click handler again, so a recycled holder
         * reports clicks for its new row.
         */
        public void initData(String content, ListItemDialogListener listener) {

            this.listener = listener;

            itemView.setOnClickListener(this);

            tvContent.setText(content);
        }


        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The position is read at tap time through getAdapterPosition, so it reflects the
                // row's current place; RecyclerView returns NO_POSITION (-1) while the holder has
                // none. The text sent is what the row currently shows.
                listener.onItemClick(view, tvContent.getText().toString(), getAdapterPosition());
            }
        }
    }

    public interface ListItemDialogListener {
        void onItemClick(View view, String content, int position);

        void close();
    }
}
