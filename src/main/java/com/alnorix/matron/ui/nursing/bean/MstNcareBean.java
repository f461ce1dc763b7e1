/*
 * Pairs one care item definition from MstDataBean with the option rows that go with it, so both
 * can be handled as a single unit. It stores the references it is given, without copying them or
 * checking that each option's ncareItemCode matches the item's code. Both fields can be set
 * through the two-argument constructor or through the setters after using the empty one.
 */
package com.alnorix.matron.ui.nursing.bean;

import java.util.List;

public class MstNcareBean {
    private MstDataBean.MstNcareItemBeanListBean mMstNcareItemBeanListBean;
    /**
     * Shares list and element objects with the caller, so toggling setChecked on an option here
     * changes the same object held elsewhere.
     */
    private List<MstDataBean.MstNcareItemOptionBeanListBean> mMstNcareItemOptionBeanListBeanList;

    public MstDataBean.MstNcareItemBeanListBean getMstNcareItemBeanListBean() {
        return mMstNcareItemBeanListBean;
    }

    public void setMstNcareItemBeanListBean(MstDataBean.MstNcareItemBeanListBean mstNcareItemBeanListBean) {
        mMstNcareItemBeanListBean = mstNcareItemBeanListBean;
    }

    public List<MstDataBean.MstNcareItemOptionBeanListBean> getMstNcareItemOptionBeanListBeanList() {
        return mMstNcareItemOptionBeanListBeanList;
    }

    public void setMstNcareItemOptionBeanListBeanList(List<MstDataBean.MstNcareItemOptionBeanListBean> mstNcareItemOptionBeanListBeanList) {
        mMstNcareItemOptionBeanListBeanList = mstNcareItemOptionBeanListBeanList;
    }

    /**
     * Stores both references as passed; either may be null, and the list's contents are not
     * filtered by item code.
     */
    public MstNcareBean(MstDataBean.MstNcareItemBeanListBean mstNcareItemBeanListBean, List<MstDataBean.MstNcareItemOptionBeanListBean> mstNcareItemOptionBeanListBeanList) {
        mMstNcareItemBeanListBean = mstNcareItemBeanListBean;
        mMstNcareItemOptionBeanListBeanList = mstNcareItemOptionBeanListBeanList;
    }

    /**
     * Leaves both fields null until the setters are called.
     */
    public MstNcareBean() {
    }
}
