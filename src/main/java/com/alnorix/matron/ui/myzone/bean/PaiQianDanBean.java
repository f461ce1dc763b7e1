/*
 * Holds two independent boolean flags, kuang and isSelected, with plain accessors; both start
 * false, and the one-argument constructor sets only kuang.
 */
package com.alnorix.matron.ui.myzone.bean;

public class PaiQianDanBean {
    public PaiQianDanBean() {
    }

    private boolean kuang;
    private boolean isSelected;


    public boolean isKuang() {
        return kuang;
    }

    public PaiQianDanBean(boolean kuang) {

        this.kuang = kuang;
    }

    public void setKuang(boolean kuang) {
        this.kuang = kuang;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
