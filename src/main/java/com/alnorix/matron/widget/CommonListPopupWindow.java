/*
 * Shows a RecyclerView of choices in a popup of the given width, placed under an anchor with
 * showAsDropDown. The adapter keeps no list of its own: each bind and each count reads the options
 * of the current WanShanBean, picked by its position, so a refresh only needs to swap the bean and
 * notify. A tap passes the option's index and the bean to the listener and leaves both the
 * selection and the popup as they are. isShow is true while the popup is open.
 */
package com.alnorix.matron.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnorix.matron.databinding.ItemJibenPopwindowBinding;
import com.alnorix.matron.databinding.PopmenuCommonListBinding;
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailConfigBean;
import com.alnorix.matron.ui.myzone.bean.WanShanBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of the options of one profile row. The row's position picks the option list, as
 * in WanShanBeanViewBinder_two; selected options show their tick. A tap only reports the option's
 * index, the caller changes the selection and calls setRefreshData.
 */
public class CommonListPopupWindow extends PopupWindow {

    /**
     * True from showAsDropDown until dismiss.
     */
    public boolean isShow;

    private final OptionAdapter adapter = new OptionAdapter();
    private WanShanBean bean;
    private OnItemClickListener onItemClickListener;

    public CommonListPopupWindow(Activity activity, WanShanBean bean, int width) {
        super(activity);
        this.bean = bean;
        PopmenuCommonListBinding viewBinding = PopmenuCommonListBinding.inflate(LayoutInflater.from(activity));
        viewBinding.review.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.review.setAdapter(adapter);
        setContentView(viewBinding.getRoot());
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background keeps the look of the inflated layout, and with
        // setOutsideTouchable a touch outside the popup closes it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        // Clears isShow whenever the popup closes, whatever path closed it.
        setOnDismissListener(() -> isShow = false);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Shows the selection of the given row again.
     */
    public void setRefreshData(WanShanBean bean) {
        this.bean = bean;
        // A full refresh is needed because the new bean may bring a different list and a different
        // item count.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        // The flag is set after super, so a failure to show leaves isShow false.
        isShow = true;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        isShow = false;
    }

    /**
     * The option list of the row; rows without options give an empty list.
     */
    private List<?> options() {
        // Positions 2, 3, 4, 7, 9, 10 and 14 have lists. Any other position, or a null list, gives
        // an empty list and so no rows. Position 2 gives ServRegionListBean items; the other
        // positions give ComboBean items.
        List<?> list = null;
        switch (bean.getPosition()) {
            case 2:
                list = bean.getServRegionList();
                break;
            case 3:
                list = bean.getServSpeciComboList();
                break;
            case 4:
                list = bean.getEducatComboList();
                break;
            case 7:
                list = bean.getPoliticalComboList();
                break;
            case 9:
                list = bean.getNativeComboList();
                break;
            case 10:
                list = bean.getMaritalComboList();
                break;
            case 14:
                list = bean.getBloodTypeComboList();
                break;
        }
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * position is the option's index in the row's list; bean is the row held when the tap
     * happened.
     */
    public interface OnItemClickListener {
        void OnItemClick(int position, WanShanBean bean);
    }

    private class OptionAdapter extends RecyclerView.Adapter<OptionHolder> {

        @NonNull
        @Override
        public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new OptionHolder(ItemJibenPopwindowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
            Object option = options().get(position);
            String name;
            boolean selected;
            // Region options carry a regionName; every other option is read as a ComboBean.
            if (option instanceof HuLiAllDetailConfigBean.ServRegionListBean) {
                name = ((HuLiAllDetailConfigBean.ServRegionListBean) option).getRegionName();
                selected = ((HuLiAllDetailConfigBean.ServRegionListBean) option).isSelected();
            } else {
                name = ((HuLiAllDetailConfigBean.ComboBean) option).getName();
                selected = ((HuLiAllDetailConfigBean.ComboBean) option).isSelected();
            }
            holder.viewBinding.title.setText(name);
            holder.viewBinding.ivSelect.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            // The position and the listener are read when the tap happens, so a listener set after
            // binding still gets the tap and the index follows any moves.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(holder.getAdapterPosition(), bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The list is rebuilt from the bean on each call, so the count comes from the same
            // list that onBindViewHolder reads.
            return options().size();
        }
    }

    private static class OptionHolder extends RecyclerView.ViewHolder {
        private final ItemJibenPopwindowBinding viewBinding;

        OptionHolder(ItemJibenPopwindowBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
