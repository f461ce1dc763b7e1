/*
 * Wraps a single list of RobOrderListOutputBeanListBean entries from the task package; the getter
 * returns the stored list itself, which stays null until the setter runs.
 */
package com.alnorix.matron.ui.myzone.bean;

import com.alnorix.matron.ui.task.bean.RobOrderListOutputBeanListBean;

import java.util.List;

public class RobOrderReceivedBean {
    private List<RobOrderListOutputBeanListBean> robOrderListOutputBeanList;

    public List<RobOrderListOutputBeanListBean> getRobOrderListOutputBeanList() {
        return robOrderListOutputBeanList;
    }

    public void setRobOrderListOutputBeanList(List<RobOrderListOutputBeanListBean> robOrderListOutputBeanList) {
        this.robOrderListOutputBeanList = robOrderListOutputBeanList;
    }

}
