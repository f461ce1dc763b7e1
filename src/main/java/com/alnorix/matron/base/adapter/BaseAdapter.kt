/*
 * Contract for adapters that either replace their items or append to them.
 */
package com.alnorix.matron.base.adapter

interface BaseAdapter<T> {
    fun setDatas(datas: List<T>?)
    fun addAll(datas: List<T>?)
}
