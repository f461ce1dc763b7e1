/*
 * Builds display strings from string resources and styles a TextView whose text mixes plain pieces
 * with highlighted arguments. Each textComplexFormat overload fills in defaults and forwards to
 * the five-argument version. That version formats the text and splits the raw format at each %s.
 * It then walks each plain piece and its argument in turn, giving plain pieces the default color
 * and size spans. Each argument gets the color, size and typeface-style spans from its matching
 * ComplexFormat. Span offsets are counted from the lengths of the raw pieces, so the format may
 * hold only %s placeholders and no other specifier or escape.
 */
package com.alnorix.matron.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.alnorix.matron.R
import java.util.Locale
import com.bianxj.screenadapter.R as ScreenR

class TextViewFormatUtil {
    companion object {
        /**
         * Formats with the device's default locale, so locale-sensitive specifiers follow the
         * user's settings.
         */
        fun textFormat(context: Context, @StringRes stringId: Int, vararg params: Any): String {
            return String.format(Locale.getDefault(), context.getString(stringId), *params)
        }

        fun textComplexFormat(
            tv: TextView,
            @StringRes stringId: Int,
            list: List<ComplexFormat>
        ) {
            textComplexFormat(tv, tv.context.getString(stringId), list)
        }

        /**
         * @param tv     需要格式化的TextView
         * @param format 格式文本（格式部分拼接%s，如：%s个后续预约服务）
         * @param list   格式化的文本内容
         */
        fun textComplexFormat(
            tv: TextView,
            format: String,
            list: List<ComplexFormat>
        ) {
            // Plain text falls back to the color_000000 color resource and the x_12dp dimension.
            textComplexFormat(tv, R.color.color_000000, ScreenR.dimen.x_12dp, format, list)
        }

        /**
         * @param tv  需要格式化的TextView
         * @param textSize  普通文本的大小
         * @param textColor   普通文本的颜色
         * @param format    格式文本（格式部分拼接%s，如：%s个后续预约服务）
         * @param list  格式化的文本内容
         */
        fun textComplexFormat(
            tv: TextView,
            @ColorRes textColor: Int,
            @DimenRes textSize: Int,
            format: String,
            list: List<ComplexFormat>
        ) {
            // Argument i is the data of list[i]; if the list is shorter than the number of %s,
            // String.format below throws a MissingFormatArgumentException.
            val strings = Array(list.size) {
                val data = list[it].data
                return@Array if (data == null) "" else data
            }
            val formatString = String.format(Locale.getDefault(), format, *strings)
            val resources = tv.context.resources
            val textSizePx = resources.getDimensionPixelSize(textSize)

            // Splits the raw format into the literal text around each %s. Empty pieces, leading
            // or trailing, are kept so that piece i precedes argument i. Example:
            // "共%s个,%s次" gives ["共", "个,", "次"].
            val tabResults = format.split("%s".toRegex())
                .toTypedArray()

            val style = SpannableString(formatString)
            //*********************普通部分*********************
            var index = 0

            // Worked example: format "共%s个,%s次" with data "3" and "5" gives "共3个,5次". Plain spans
            // cover [0,1), [2,4) and [5,6), and argument spans cover [1,2) and [4,5).
            for (i in tabResults.indices) {
                //普通文本颜色
                var color: ForegroundColorSpan

                //普通文本字体大小
                val sizeSpan: AbsoluteSizeSpan

                var tabSize: AbsoluteSizeSpan? = null
                var styleSpan: StyleSpan? = null
                //普通文本颜色
                color = ForegroundColorSpan(CommonUtil.getColor(textColor))
                sizeSpan = AbsoluteSizeSpan(textSizePx)
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the
                // span.
                style.setSpan(color, index, index + tabResults[i].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                style.setSpan(sizeSpan, index, index + tabResults[i].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                index += tabResults[i].length
                //*********************需要高亮和放大的部分*********************
                if (i >= list.size) {
                    // There is one more plain piece than %s, so the last piece has no argument
                    // after it and gets only the plain spans.
                    continue
                }
                //格式化文本
                val tab = strings[i]
                //格式化文本颜色
                val colorSpan = CommonUtil.getColor(list[i].color)
                // list[i].color is a color resource id, resolved through CommonUtil.getColor in
                // the same way as the plain text color.
                color = ForegroundColorSpan(colorSpan)
                //获取dimens文件夹下的像素值
                val tabSizePx = resources.getDimensionPixelSize(list[i].size)
                //格式化文本字体大小
                tabSize = AbsoluteSizeSpan(tabSizePx)
                // type is a Typeface style constant; the three-argument ComplexFormat constructor
                // passes 0, which is Typeface.NORMAL.
                styleSpan = StyleSpan(list[i].type)
                //给格式化后的文本设置样式（颜色，大小，字体样式）
                style.setSpan(color, index, index + tab.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                style.setSpan(tabSize, index, index + tab.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                style.setSpan(styleSpan, index, index + tab.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                //记录拼接后的文本长度
                index += tab.length
            }

            tv.text = style
        }
    }

    /**
     * Describes one highlighted argument. color is a color resource id, size is a dimension
     * resource id read as pixels, type is a Typeface style, and data is the text put in place of
     * the matching %s. Of its fields, textComplexFormat reads only these four.
     */
    class ComplexFormat {
        val color: Int
        val size: Int
        val type: Int
        val data: String
        var busiType: String? = null
        var busiCode: String? = null
        var bgColor: Int = 0
        var extend: Any? = null

        constructor(color: Int, size: Int, type: Int, data: String) {
            this.color = color
            this.size = size
            this.type = type
            this.data = data
        }

        constructor(color: Int, size: Int, data: String) : this(color, size, 0, data)
    }
}
