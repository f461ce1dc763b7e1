/*
 * Collects stateless helpers in a companion object: clipboard, keyboard and display access, colour
 * parsing, region lookup in ProvBean lists, comma-joined selections on CommonCheckData, JSON
 * request bodies, millisecond formatting and date pickers. setCommonCheckDataCheckedStatus turns a
 * comma code string into isCheck flags, and the two getCommonCheckDataSelected methods turn those
 * flags back into comma strings. Both time formatters share the SECOND, MINUTS and HOURS
 * millisecond constants.
 */
package com.alnorix.matron.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Color
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.alnorix.matron.MainApplication
import com.alnorix.matron.ui.common.bean.CommonCheckData
import com.alnorix.matron.ui.home.bean.ProvBean
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale

class CommonUtil {
    companion object {
        /**
         * Millisecond units used by getLostTime and longToStringTime.
         */
        private val SECOND = 1000L
        private val MINUTS = 60 * SECOND
        private val HOURS = 60 * MINUTS
        /**
         * Map keys under which findCityByCode returns the matched province and city.
         */
        val PROV = "PROV"
        val CITY = "CITY"
        fun copyStringToClipboard(context: Context, content: String?) {
            val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Replaces the current primary clip with this plain-text clip.
            val clipData = ClipData.newPlainText("Label", content)
            manager.setPrimaryClip(clipData)
        }

        fun parseColor(color: String?): Int {
            // Any exception from Color.parseColor, such as for null or unrecognised text, yields
            // 0.
            return try {
                Color.parseColor(color)
            } catch (e: Exception) {
                0
            }

        }

        /**
         * Scans every installed package for one exact hard-coded package name.
         */
        fun isWeixinAvilible(context: Context): Boolean {
            val pm = context.packageManager
            val pinfo: List<PackageInfo> = pm
                .getInstalledPackages(0)
            for (i in pinfo.indices) {
                val pn = pinfo[i].packageName
                if ("com.tencent.mm" == pn) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns the first province whose regionId equals code. A null list or no match gives
         * null, and null entries never match.
         */
        fun findProvByCode(provBeanList: List<ProvBean?>?, code: String): ProvBean? {
            if (null != provBeanList)
                provBeanList.forEach { provBean ->
                    if (provBean?.regionId == code) {
                        return provBean
                    }
                }
            return null
        }

        /**
         * The return inside forEach leaves the whole function, so the first city whose regionId
         * equals code wins, stored with its province under PROV and CITY. A null list or no match
         * gives null rather than an empty map.
         */
        fun findCityByCode(provBeanList: List<ProvBean?>?, code: String): Map<String, Any?>? {
            val provAndCity = mutableMapOf<String, Any?>()
            if (null != provBeanList) {
                provBeanList.forEach { provBean ->
                    provBean?.cfgRegionEntityList?.forEach { cityBean ->
                        if (cityBean.regionId == code) {
                            provAndCity[PROV] = provBean
                            provAndCity[CITY] = cityBean
                            return provAndCity
                        }
                    }
                }
            }
            return null
        }

        /**
         * Each item is checked exactly when its identity is among the comma-separated codes. For
         * example, "2,5" checks identities "2" and "5" and unchecks all others.
         */
        fun setCommonCheckDataCheckedStatus(list: List<CommonCheckData>, codeString: String) {
            val codeList = codeString.split(",")
            list.forEach { commonCheckData ->
                commonCheckData.isCheck = codeList.contains(commonCheckData.identity)
            }
        }

        /**
         * Joins the content of checked items in list order with commas, e.g. checked A and C give
         * "A,C". If none are checked, the result is an empty string.
         */
        fun getCommonCheckDataSelectedName(list: List<CommonCheckData>): String {
            val selectedName = StringBuffer()
            list.forEach { commonCheckData ->
                if (commonCheckData.isCheck) {
                    if (selectedName.isNotEmpty()) {
                        selectedName.append(",")
                    }
                    selectedName.append(commonCheckData.content)
                }
            }
            return selectedName.toString()
        }

        /**
         * Same joining over identity, so the result can be fed back to
         * setCommonCheckDataCheckedStatus.
         */
        fun getCommonCheckDataSelectedCode(list: List<CommonCheckData>): String {
            val selectedCode = StringBuffer()
            list.forEach { commonCheckData ->
                if (commonCheckData.isCheck) {
                    if (selectedCode.isNotEmpty()) {
                        selectedCode.append(",")
                    }
                    selectedCode.append(commonCheckData.identity)
                }
            }
            return selectedCode.toString()
        }

        /**
         * Converts the map through org.json's JSONObject and wraps the text as an application/json
         * OkHttp body.
         */
        fun map2RequestBody(params: Map<*, *>): RequestBody {
            val gson = JSONObject(params)
            return RequestBody.create(MediaType.parse("application/json"), gson.toString())
        }

        /**
         * Null or empty parts become "", and the last name comes first with no separator, e.g.
         * first "Ming" and last "Li" give "LiMing".
         */
        fun getFullName(firstName: String?, lastName: String?): String {
            val first: String? = if (TextUtils.isEmpty(firstName)) "" else firstName
            val last: String? = if (TextUtils.isEmpty(lastName)) "" else lastName
            return last + first
        }

        /**
         * Resolves the colour with the application instance from MainApplication, not a caller
         * context.
         */
        fun getColor(id: Int): Int{
            return ContextCompat.getColor(MainApplication.getInstance(),id)
        }

        /**
         * Hours do not wrap at a day: 3,725,000 ms gives "01:02:05", and 90,000,000 ms gives
         * "25:00:00".
         */
        fun getLostTime(lostTime: Long): String? {
            val hours = (lostTime / HOURS).toInt()
            val minuts = ((lostTime % HOURS) / MINUTS).toInt()
            val second = ((lostTime % MINUTS) / SECOND).toInt()
            return String.format("%02d:%02d:%02d", hours, minuts, second)
        }

        fun nullToEmpty(str:String?): String?{
            if(TextUtils.isEmpty(str)){
                return ""
            }
            return str
        }

        /**
         * Enables only the year, month and day columns with those labels. The chosen date arrives
         * through select.
         */
        fun TimePicker(context: Context,select:OnTimeSelectListener){
            val pvTime = TimePickerBuilder(context,select)
                .setRangDate(null, null)
                .setType(booleanArrayOf(true,true,true,false,false,false))
                .setLabel("年","月","日",null,null,null)
                .build()
            pvTime.show()
        }

        fun TimePicker(context: Context,calendar: Calendar?,select:OnTimeSelectListener){
            val pvTime = TimePickerBuilder(context,select)
                .setRangDate(null, null)
                .setType(booleanArrayOf(true,true,true,false,false,false))
                .setLabel("年","月","日",null,null,null)
                .build()
            // Without a calendar, the picker keeps the builder's default date.
            if(null != calendar){
                pvTime.setDate(calendar)
            }
            pvTime.show()
        }

        /**
         * 隐藏键盘
         */
        fun hideSoftKeyboard(context: Activity) {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the decor view's window token, so no particular focused view is needed.
            inputMethodManager.hideSoftInputFromWindow(context.window.decorView.windowToken, 0)
        }

        /**
         * Splits milliseconds into unpadded days plus a padded clock. For example, 90,061,000 ms
         * is 1 day, 1 h, 1 min and 1 s, giving "1天01:01:01".
         */
        fun longToStringTime(countTime: Long): String {
            val day = countTime / (24 * HOURS)
            val hour = (countTime - day * (24 * HOURS)) / HOURS
            val minute =
                (countTime - day * (24 * HOURS) - hour * HOURS) / MINUTS
            val second =
                (countTime - day * (24 * HOURS) - hour * HOURS - minute * MINUTS) / SECOND
            //设置小于10显示为"00"的格式
            val sh = String.format(Locale.getDefault(), "%02d", hour)//小时
            val sm = String.format(Locale.getDefault(), "%02d", minute)//分钟
            val ss = String.format(Locale.getDefault(), "%02d", second)//秒
            return "$day" + "天" + sh + ":" + sm + ":" + ss
        }

        /**
         * Returns {widthPixels, heightPixels} of the default display, or {0, 0} for a null
         * activity.
         */
        fun getScreenWidthHeight(activity: Activity?): IntArray {
            val screenSize = intArrayOf(0, 0)
            if (activity != null) {
                val dm = DisplayMetrics()
                val display = activity.windowManager.defaultDisplay
                display.getMetrics(dm)
                screenSize[0] = dm.widthPixels
                screenSize[1] = dm.heightPixels
            }
            return screenSize
        }

        /**
         * Returns the element at position when the list is non-null and longer than position,
         * otherwise null.
         */
        fun <T : Any> getDataFromList(list: List<T>?, position: Int): T?{
            if (list == null) {
                return null
            }
            if (list.size > position) {
                return list[position]
            }
            return null
        }
    }
}
