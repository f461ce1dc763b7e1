/*
 * Creates a TimePickerBuilder from the pickerview library for the given context and selection
 * listener, adding no settings of its own.
 */
package com.alnorix.matron.utils

import android.content.Context
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener

class TimePickerUtil {
    companion object {
        fun buildDefaultTimePicker(
            context: Context?,
            listener: OnTimeSelectListener?
        ): TimePickerBuilder {

            return TimePickerBuilder(context, listener)
        }

    }

}
