/*
 * Supplies the option items for SimpleCheckBox filters. Each CommonCheckData pairs a display label
 * with an identity string plus checked and enabled flags. The companion builds preset lists for
 * cost flow, service type, date range, order status and dispatch status, and every call returns a
 * new mutable list, so toggling isCheck in one list leaves the others alone. Lists that open with
 * an all-choice entry start with that entry checked; the rest start with nothing checked.
 */
package com.alnorix.matron.ui.common.bean

import android.text.TextUtils
import com.alnorix.matron.widget.SimpleCheckBox

class CommonCheckData @JvmOverloads constructor(
    private val rawContent: String?,
    override val identity: String,
    override var isCheck: Boolean, override var isEnable: Boolean = true
) : SimpleCheckBox.CheckData {
    /**
     * Built with rawContent.toString(), so a null rawContent shows the text "null" rather than an
     * empty label.
     */
    override val content: String
        get() = rawContent.toString()

    /**
     * buildDateList uses the constant names as identities through toString(), so TWO_WEEK becomes
     * the identity "TWO_WEEK".
     */
    enum class DATE_TYPE {
        NOW, TWO_WEEK, CURRENT_MONTH, TWO_MONTH;
    }

    companion object {
        // Cost flow direction labels, keyed by id
        private val costStreamMap = linkedMapOf<String, String>().apply {
            put("1", "会所>>护理师")
            put("3", "护理师>>会所")
            put("2", "月嫂公司>>护理师")
            put("4", "护理师>>月嫂公司")
        }

        /**
         * Label and identity are both "Test" plus the index, with all items unchecked; a count of
         * zero or less gives an empty list.
         */
        fun buildTestData(count: Int): MutableList<CommonCheckData> {
            val dataList = mutableListOf<CommonCheckData>()
            for (i in 0 until count) {
                dataList.add(CommonCheckData("Test$i","Test$i", false))
            }
            return dataList
        }

        fun buildCostStreamsList(): MutableList<CommonCheckData> {
            val dataList = mutableListOf<CommonCheckData>()
            costStreamMap.keys.forEach {
                val content = costStreamMap[it]
                dataList.add(CommonCheckData(content, it, false))
            }
            return dataList
        }

        /**
         * The non-null branch runs only after containsKey succeeds, so this never returns null:
         * "3" gives its label, while an empty or unknown id such as "5" gives "".
         */
        fun getCostStreamById(id: String): String? {
            return if (!TextUtils.isEmpty(id) && costStreamMap.containsKey(id)) {
                costStreamMap[id]
            } else {
                ""
            }
        }

        fun buildServiceTypeList(): MutableList<CommonCheckData> {
            val dataList = mutableListOf<CommonCheckData>()
            dataList.add(CommonCheckData("全部", "0", true))
            dataList.add(CommonCheckData("会所", "1", false))
            dataList.add(CommonCheckData("住家", "2", false))
            return dataList
        }

        fun buildDateList(): MutableList<CommonCheckData> {
            val dataList = mutableListOf<CommonCheckData>()
            dataList.add(CommonCheckData("今日", DATE_TYPE.NOW.toString(), false))
            dataList.add(CommonCheckData("近两周", DATE_TYPE.TWO_WEEK.toString(), false))
            dataList.add(CommonCheckData("本月", DATE_TYPE.CURRENT_MONTH.toString(), false))
            dataList.add(CommonCheckData("近两月", DATE_TYPE.TWO_MONTH.toString(), false))
            return dataList
        }

        fun buildOrderStatus(): MutableList<CommonCheckData> {
            val dataList = mutableListOf<CommonCheckData>()
            // The all-status entry has an empty identity, unlike the "0" used by the service-type
            // and dispatch lists.
            dataList.add(CommonCheckData("全部状态", "", true))
            dataList.add(CommonCheckData("审核中", "00100001", false))
            dataList.add(CommonCheckData("已审核", "00100002", false))
            dataList.add(CommonCheckData("已取消", "00100003", false))
            dataList.add(CommonCheckData("进行中", "00100004", false))
            dataList.add(CommonCheckData("已完成", "00100005", false))
            dataList.add(CommonCheckData("已退回", "00100006", false))
            return dataList
        }

        fun buildDispatchOrderStatus(): MutableList<CommonCheckData> {
            val dataList = mutableListOf<CommonCheckData>()
            dataList.add(CommonCheckData("全部", "0", true))
            dataList.add(CommonCheckData("未派遣", "1", false))
            dataList.add(CommonCheckData("审核中", "2", false))
            dataList.add(CommonCheckData("已派遣", "3", false))
            return dataList
        }
    }
}
