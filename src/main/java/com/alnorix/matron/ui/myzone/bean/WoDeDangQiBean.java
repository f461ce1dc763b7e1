package com.alnorix.matron.ui.myzone.bean;

import java.util.List;

public class WoDeDangQiBean {

    /**
     * Null until set, so callers must handle a missing list.
     */
    private List<String> mmatronSchedule;

    public List<String> getMmatronSchedule() {
        return mmatronSchedule;
    }

    public void setMmatronSchedule(List<String> mmatronSchedule) {
        this.mmatronSchedule = mmatronSchedule;
    }
}
