package com.alnorix.matron.ui.dialog

/**
 * A province in the left column of FilterCityDialog, with its cities grouped for the right column.
 */
class ProvData {
    var name: String? = null
    var selected = false
    var cityGroups: List<CityGroupData>? = null
}
