/*
 * Shows each nursing item as a row with its name, its unit, an input field and, for one type code,
 * a group of checkable options. User edits are written back into the item objects held by the
 * adapter. The row holder listens to both the input field and the option group, and uses its
 * adapter position to find the item to update. getNcareItemList then reads those same items to
 * build the entries sent on save, so it reflects what was typed or checked even for rows scrolled
 * off screen.
 */
package com.alnorix.matron.ui.nursing.adapter;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.matron.R;
import com.alnorix.matron.network.requestbody.CrtNcareDataBody;
import com.alnorix.matron.ui.nursing.bean.MstDataBean;
import com.alnorix.matron.ui.nursing.bean.MstNcareBean;
import com.alnorix.matron.widget.DyncRadioGroup;
import com.alnorix.matron.widget.SmartEditText;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class MstNcareBeanViewBinder extends ItemViewBinder<MstNcareBean, MstNcareBeanViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_mst_ncare_bean, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull MstNcareBean item) {
        holder.mTvNcareItemName.setText(item.getMstNcareItemBeanListBean().getNcareItemName());
        holder.mTvUnitName.setText(item.getMstNcareItemBeanListBean().getUnitName());
        // Every bind restores the value entered earlier for this item.
        holder.mEdtInput.setText(item.getMstNcareItemBeanListBean().getNcareItemVal());

        // Codes 00170002 and 00170003 both get a signed decimal number keyboard; every other code
        // gets plain text.
        if ("00170002".equals(item.getMstNcareItemBeanListBean().getNcareItemTypeCode())) {
            holder.mEdtInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                    | InputType.TYPE_NUMBER_FLAG_SIGNED);
        } else if ("00170003".equals(item.getMstNcareItemBeanListBean().getNcareItemTypeCode())) {
            holder.mEdtInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                    | InputType.TYPE_NUMBER_FLAG_SIGNED);
        } else {
            holder.mEdtInput.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        // Rows of type 00170004 hide the input field and use the option group instead; all other
        // rows show the field and hide the group.
        holder.mEdtInput.setVisibility("00170004".equals(item.getMstNcareItemBeanListBean().getNcareItemTypeCode()) ?
                View.GONE : View.VISIBLE);

        // The holder takes the item's checked option, so a rebind keeps the choice.
        holder.checkPosition = -1;
        // If several options are marked checked, the last one in the list wins.
        for (int i = 0; i < item.getMstNcareItemOptionBeanListBeanList().size(); i++) {
            if (item.getMstNcareItemOptionBeanListBeanList().get(i).isChecked()) holder.checkPosition = i;
        }

        if ("00170004".equals(item.getMstNcareItemBeanListBean().getNcareItemTypeCode())) {
            // Clearing the group first matters because holders are recycled; without it, a reused
            // row would keep the previous item's options as well.
            holder.mMultRadioGroup.removeAll();
            holder.mMultRadioGroup.setVisibility(View.VISIBLE);

            List<String> dataSources = new ArrayList<>();
            for (MstDataBean.MstNcareItemOptionBeanListBean optionBean : item.getMstNcareItemOptionBeanListBeanList()) {
                dataSources.add(optionBean.getNcareItemOptionName());
            }
            holder.mMultRadioGroup.addAll(dataSources);
            if (holder.checkPosition >= 0) ((CheckBox) holder.mMultRadioGroup.getChildAt(holder.checkPosition)).setChecked(true);

        } else {
            holder.mMultRadioGroup.setVisibility(View.GONE);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements DyncRadioGroup.OnCheckedChangedListener,
            TextWatcher {

        @BindView(R.id.tv_ncare_item_name)
        TextView mTvNcareItemName;
        @BindView(R.id.edt_input)
        SmartEditText mEdtInput;
        @BindView(R.id.tv_unit_name)
        TextView mTvUnitName;
        @BindView(R.id.mult_radio_group)
        DyncRadioGroup mMultRadioGroup;

        /**
         * Index of the item's checked option, or -1 for none. Each bind sets it from the item.
         */
        private int checkPosition = -1;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Listeners are attached once per holder, not once per bind, so they act on whichever
            // item the holder is bound to at that moment, found through getAdapterPosition.
            mMultRadioGroup.setOnCheckChangedListener(this);
            mEdtInput.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            int position = getAdapterPosition();
            // A position of -1 means the holder is not tied to an adapter row, and the typed text
            // is then not stored anywhere.
            if (position >= 0) {
                MstNcareBean info = (MstNcareBean) getAdapter().getItems().get(position);
                info.getMstNcareItemBeanListBean().setNcareItemVal(s.toString());
            }
        }

        @Override
        public void onItemChecked(DyncRadioGroup group, int position, boolean ischecked) {
            MstNcareBean bean = (MstNcareBean) getAdapter().getItems().get(getAdapterPosition());
            // Unchecking the option that is currently checked clears every option of the item; any
            // other event makes the reported position the single checked option and unchecks the
            // rest. For example, with option 1 checked, checking option 2 leaves only option 2
            // checked, and then unchecking option 2 leaves none.
            if (checkPosition == position && !ischecked) {
                checkPosition = -1;
                for (int i = 0; i < bean.getMstNcareItemOptionBeanListBeanList().size(); i++) {
                    bean.getMstNcareItemOptionBeanListBeanList().get(i).setChecked(false);
                }
            } else {
                checkPosition = position;
                for (int i = 0; i < bean.getMstNcareItemOptionBeanListBeanList().size(); i++) {
                    if (i == checkPosition) {
                        bean.getMstNcareItemOptionBeanListBeanList().get(i).setChecked(true);
                    } else {
                        bean.getMstNcareItemOptionBeanListBeanList().get(i).setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * Builds one request entry per adapter item from its item code, its entered value and the code
     * of its checked option; an item with several checked options would carry the last one's code.
     */
    public List<CrtNcareDataBody.NcareItem> getNcareItemList() {
        List<CrtNcareDataBody.NcareItem> nciList = new ArrayList<>();
        // The double cast assumes every adapter item is an MstNcareBean.
        for (MstNcareBean bean : (List<MstNcareBean>) (List) getAdapter().getItems()) {
            CrtNcareDataBody.NcareItem ni = new CrtNcareDataBody.NcareItem();
            ni.setNcareItemCode(bean.getMstNcareItemBeanListBean().getNcareItemCode());
            ni.setNcareItemVal(bean.getMstNcareItemBeanListBean().getNcareItemVal());
            for (MstDataBean.MstNcareItemOptionBeanListBean lb : bean.getMstNcareItemOptionBeanListBeanList()) {
                if (lb.isChecked()) {
                    ni.setNcareItemOptionCode(lb.getNcareItemOptionCode());
                }
            }

            // Only items with a chosen option or an entered value are submitted
            if (ObjectUtils.isNotEmpty(ni.getNcareItemOptionCode()) ||
                    ObjectUtils.isNotEmpty(ni.getNcareItemVal())) {
                nciList.add(ni);
            }
        }
        return nciList;
    }
}
