package com.alnorix.matron.ui.dialog

/**
 * A titled block of cities in the right column of FilterCityDialog.
 */
class CityGroupData {
    var name: String? = null
    var children: List<CityData>? = null
}
