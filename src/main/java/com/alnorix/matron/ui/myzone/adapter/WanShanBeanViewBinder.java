/*
 * Binds a WanShanBean's hint and text into the ItemWanShanBinding edit field and reports user
 * edits through TextChangedListener. The holder's binding flag links the two halves.
 * onBindViewHolder raises it around its own setText, so the watcher added in onCreateViewHolder
 * can tell a fill from typing.
 */
package com.alnorix.matron.ui.myzone.adapter;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnorix.matron.databinding.ItemWanShanBinding;
import com.alnorix.matron.ui.myzone.bean.WanShanBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A free-text row of the profile form. Every edit is reported with the row's position and the
 * whole text; filling the field on bind is not reported.
 */
public class WanShanBeanViewBinder extends ItemViewBinder<WanShanBean, WanShanBeanViewBinder.ViewHolder> {

    /**
     * Read inside the watcher at each edit, so it can be set or replaced after holders exist.
     * While it is null, edits go unreported.
     */
    private TextChangedListener textChangedListener;

    public void setTextChangedListener(TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewHolder holder = new ViewHolder(ItemWanShanBinding.inflate(inflater, parent, false));
        // One watcher per holder, added once, so rebinding never stacks watchers.
        holder.viewBinding.mode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Looked up on every edit because the holder may since have been rebound to
                // another position.
                int position = holder.getAdapterPosition();
                // NO_POSITION (-1) occurs while a row is being removed or is not yet laid out.
                // Such edits are dropped instead of being reported with -1.
                if (!holder.binding && position != RecyclerView.NO_POSITION && textChangedListener != null) {
                    // The whole current text is sent, not just the changed range.
                    textChangedListener.onTextChanged(position, s.toString());
                }
            }
        });
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WanShanBean item) {
        // Raised before setText and cleared after it. The watcher still fires during the fill, but
        // reports nothing. Clearing the flag earlier would echo the bean's own text back as an
        // edit.
        holder.binding = true;
        holder.viewBinding.mode.setHint(item.getHinttext());
        holder.viewBinding.mode.setText(item.getText());
        holder.binding = false;
    }

    public interface TextChangedListener {
        void onTextChanged(int position, String text);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemWanShanBinding viewBinding;
        /**
         * True only while onBindViewHolder fills the field.
         */
        boolean binding;

        ViewHolder(ItemWanShanBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
