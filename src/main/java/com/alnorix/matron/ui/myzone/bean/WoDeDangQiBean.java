/*
 * Wraps one list of ScheduleBean day entries and passes it through a plain getter and setter with
 * no copying.
 */
package com.alnorix.matron.ui.myzone.bean;

import java.util.List;

public class WoDeDangQiBean {

    private List<ScheduleBean> mmatronSchedule;

    public List<ScheduleBean> getMmatronSchedule() {
        return mmatronSchedule;
    }

    public void setMmatronSchedule(List<ScheduleBean> mmatronSchedule) {
        this.mmatronSchedule = mmatronSchedule;
    }

    /**
     * One scheduled day: schedule is yyyy-MM-dd, scheduleType is "派" (dispatch) or "休" (rest).
     */
    public static class ScheduleBean {
        /**
         * ScheduleBean has no setters and no constructor taking values, so these fields stay null
         * unless written by reflection.
         */
        private String schedule;
        private String scheduleType;

        public String getSchedule() {
            return schedule;
        }

        public String getScheduleType() {
            return scheduleType;
        }
    }
}
