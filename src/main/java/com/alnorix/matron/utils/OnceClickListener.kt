/*
 * Wraps a click listener so each view forwards at most one click per INTERVAL_TIME. The map
 * records each view's last forwarded click time, and the lock serialises onClick.
 */
package com.alnorix.matron.utils

import android.view.View
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.abs

class OnceClickListener(private val listener: View.OnClickListener) : View.OnClickListener {
    private val map: MutableMap<View, Long> = LinkedHashMap()
    private val lock = ReentrantLock()
    override fun onClick(v: View?) {
        lock.lock()
        try {
            val now = System.currentTimeMillis()
            if (map.containsKey(v)) {
                val lastTime = map[v!!]!!
                // Only a click more than 1000 ms after the last forwarded one passes and refreshes
                // the time, so rapid taps never extend the wait. The first click on a view always
                // passes.
                if (abs(now - lastTime) > INTERVAL_TIME) {
                    map[v] = now
                    listener.onClick(v)
                }
            } else {
                map[v!!] = now
                listener.onClick(v)
            }
        } catch (e: Exception) {
            println(e)
            throw e
        } finally {
            lock.unlock()
        }
    }

    /**
     * Lets callers pass a lambda as OnceClickListener(OnceClickListener.OnViewClickListener { .. }).
     */
    fun interface OnViewClickListener : View.OnClickListener

    companion object {
        val INTERVAL_TIME = 1000L
    }
}
