/*
 * Page response model whose items come either directly in list or inside pageInfo. getList prefers
 * pageInfo whenever it is present, even if pageInfo's own list is null.
 */
package com.alnorix.matron.models

class BasePageBean<T> {

    private var list: List<T>? = null

    var filterLabelCountList: List<FilterLabelCount>? = null
    var pageInfo: PageInfo<T>? = null

    fun getList(): List<T>? {
        return if (pageInfo == null) list else pageInfo!!.getList()
    }

    class PageInfo<T> {
        private var list: List<T>? = null

        fun getList(): List<T>? {
            return list
        }

        fun setList(list: List<T>?) {
            this.list = list
        }
    }

    class FilterLabelCount {
        var count: String? = null
        var value: String? = null
        var submitKey: String? = null
    }
}
