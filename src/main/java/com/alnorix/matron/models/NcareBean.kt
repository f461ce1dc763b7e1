package com.alnorix.matron.models

/**
 * One day of the work log: day of month, week day, "yyyy-MM" date, record count and the record
 * times of that day.
 */
class NcareBean {
    var day: String? = null
    var week: String? = null
    var date: String? = null
    var count: String? = null
    var ncareTime: List<String>? = null
}
