/*
 * Wraps a list of order entries together with one text setting, both stored and returned unchanged
 * through getter and setter pairs.
 */
package com.alnorix.matron.ui.task.bean;

import java.util.List;

public class RobTaskBean {
    private String openRobOrder;
    /**
     * Null until set. The getter returns this same list, not a copy.
     */
    private List<RobOrderListOutputBeanListBean> robOrderListOutputBeanList;

    public String getOpenRobOrder() {
        return openRobOrder;
    }

    public void setOpenRobOrder(String openRobOrder) {
        this.openRobOrder = openRobOrder;
    }

    public List<RobOrderListOutputBeanListBean> getRobOrderListOutputBeanList() {
        return robOrderListOutputBeanList;
    }

    public void setRobOrderListOutputBeanList(List<RobOrderListOutputBeanListBean> robOrderListOutputBeanList) {
        this.robOrderListOutputBeanList = robOrderListOutputBeanList;
    }
}
