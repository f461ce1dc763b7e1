/*
 * Delegates both holder creation and binding to TeChangBeanViewBinder. Any change to that class's
 * bind or ViewHolder changes these rows as well.
 */
package com.alnorix.matron.ui.myzone.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnorix.matron.databinding.ItemTeChangBinding;
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailConfigBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A personal speciality option, drawn and toggled like TeChangBeanViewBinder's options.
 */
public class TeChangBeanBmViewBinder extends ItemViewBinder<HuLiAllDetailConfigBean.IndivSpecComboListBean, TeChangBeanViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected TeChangBeanViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new TeChangBeanViewBinder.ViewHolder(ItemTeChangBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull TeChangBeanViewBinder.ViewHolder holder, @NonNull HuLiAllDetailConfigBean.IndivSpecComboListBean item) {
        // This compiles because bind takes the common parent type ComboBean, which
        // IndivSpecComboListBean extends.
        TeChangBeanViewBinder.bind(holder, item);
    }
}
