/*
 * Wraps a single nullable regionName string, which is null until assigned.
 */
package com.alnorix.matron.models

class CfgRegionBean {
    var regionName: String? = null
}
