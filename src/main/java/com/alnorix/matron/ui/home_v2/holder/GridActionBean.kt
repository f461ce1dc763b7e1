/*
 * Mutable, nullable icon resource id, title and type for one grid cell.
 */
package com.alnorix.matron.ui.home_v2.holder

class GridActionBean(
    var icon: Int?,
    var title: String?,
    var type: Int?
)
