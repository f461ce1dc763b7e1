/*
 * Groups a region name with its CfgRegionBean list; both start as null.
 */
package com.alnorix.matron.models

class RegionAreaBean {
    // 大区的名称
    var areaName: String? = null
    // 大区内的城市
    var cfgRegionEntityList: MutableList<CfgRegionBean>? = null
}
