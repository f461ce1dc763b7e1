/*
 * Shows one YinHangLiuShuiZhengMingBean as a row with an image loaded from its path, its name, and
 * its size formatted as a human-readable file size after a fixed label. Tapping the shanchu image
 * reports only the row's adapter position to an optional listener. The binder itself removes
 * nothing, so the caller decides what the position means and updates the list.
 */
package com.alnorix.matron.ui.myzone.adapter;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.matron.R;
import com.alnorix.matron.glide.ImageLoader;
import com.alnorix.matron.ui.myzone.bean.YinHangLiuShuiZhengMingBean;

import me.drakeet.multitype.ItemViewBinder;

public class YinHangLiuShuiZhengMingBeanViewBinder extends ItemViewBinder<YinHangLiuShuiZhengMingBean, YinHangLiuShuiZhengMingBeanViewBinder.ViewHolder> {


    /**
     * Null until set; while it is null, taps are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_yin_hang_liu_shui_zheng_ming, parent, false);

        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull YinHangLiuShuiZhengMingBean userInfoBean) {

        ImageLoader.load(holder.itemView.getContext(), userInfoBean.getPath(), holder.icon);
        holder.name.setText(userInfoBean.getName());
        // Formatter.formatFileSize takes a byte count and picks the unit, so for example 2048
        // bytes appear as about 2 kB.
        holder.size.setText("文件大小：" + Formatter.formatFileSize(holder.itemView.getContext(), Long.valueOf(userInfoBean.getSize())));


        // Replaced on every bind; the position is read at click time and can be
        // RecyclerView.NO_POSITION while the row is being removed.
        holder.shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(holder.getAdapterPosition());
                }
            }
        });


    }

    public interface OnItemClickListener {
        /**
         * 删除点击事件
         *
         * @param position 索引
         */
        void OnItemClick(int position);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shanchu)
        ImageView shanchu;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.size)
        TextView size;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
