/*
 * Draws one home menu entry: an icon, a name, and a small red dot shown when the bean asks for it.
 * onBindViewHolder passes the item, the listener set through setOnItemClickListener and the
 * holder's position to ViewHolder.initData. initData fills the views and wires the row click. The
 * dot's circular red background is built once per holder in its constructor and reused on every
 * bind.
 */
package com.alnorix.matron.ui.home.adapter;

import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.matron.R;
import com.alnorix.matron.interfaces.OnItemClickListener;
import com.alnorix.matron.ui.home.bean.HomeMenuBean;
import com.alnorix.matron.utils.RadiusDrawableUtil;

import me.drakeet.multitype.ItemViewBinder;

public class HomeMenuBeanViewBinder extends ItemViewBinder<HomeMenuBean, HomeMenuBeanViewBinder.ViewHolder> {
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_menu_bean, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeMenuBeanViewBinder.ViewHolder holder, @NonNull HomeMenuBean item) {
        // getPosition(holder) is read at bind time, so a click reports the position from the last
        // bind.
        holder.initData(item, mOnItemClickListener, getPosition(holder));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.tv_menu)
        TextView tvMenu;
        @BindView(R.id.point)
        View point;
        private HomeMenuBean bean;
        private OnItemClickListener mOnItemClickListener = null;
        private int position;
        private GradientDrawable drawable;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Builds the red circle once, from the size_10 dimension and the red_2 color, so binds
            // only have to toggle the dot's visibility.
            drawable = RadiusDrawableUtil.buildCircleBg(view.getResources().getDimensionPixelOffset(R.dimen.size_10), view.getResources().getColor(R.color.red_2));
            point.setBackground(drawable);
        }

        public void initData(HomeMenuBean bean, OnItemClickListener mOnItemClickListener, int position) {
            this.bean = bean;
            this.mOnItemClickListener = mOnItemClickListener;
            this.position = position;
            tvMenu.setText(bean.getMenuName());
            // Only positive drawable ids are loaded. Zero or a negative id clears the icon, so a
            // recycled row does not keep the previous menu's image.
            if (bean.getMenuDrawable() > 0) {
                icon.setImageResource(bean.getMenuDrawable());
            } else {
                icon.setImageBitmap(null);
            }
            // Visibility is set in both branches so a reused holder never keeps the previous
            // item's dot.
            if (bean.isShowPoint()) {
                point.setVisibility(View.VISIBLE);
            }else{
                point.setVisibility(View.GONE);
            }
            // The lambda captures this call's parameters, so a click reports the bean and position
            // passed on the latest initData call.
            itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(position, bean));

        }

    }

}
