/*
 * A province's id and name with its list of cities, each city again only an id and a name; the
 * registration page stores lists of it as JSON and hands them to the province and bank card
 * dialogs.
 */
package com.alnorix.matron.ui.home.bean;

import java.util.List;

/**
 * A province and its cities as getProvList returns them.
 */
public class ProvBean {

    private String regionId;
    private String regionName;
    /**
     * May be null; no empty default is set here.
     */
    private List<CityBean> cfgRegionEntityList;

    public String getRegionId() {
        // A province's regionId is what the registration page sends as loctProvCode.
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public List<CityBean> getCfgRegionEntityList() {
        return cfgRegionEntityList;
    }

    public void setCfgRegionEntityList(List<CityBean> cfgRegionEntityList) {
        this.cfgRegionEntityList = cfgRegionEntityList;
    }

    public static class CityBean {

        private String regionId;
        private String regionName;

        /**
         * A city's regionId is what the registration page sends as loctCityCode.
         */
        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }
    }
}
