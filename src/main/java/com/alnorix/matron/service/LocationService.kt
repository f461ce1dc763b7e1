/*
 * Background service that, when a location token is stored, takes one GPS reading and posts its
 * coordinates to the server, then stops itself. onStartCommand reads the request type and stored
 * timestamps to decide whether to run. With fine location permission it gets the LocationManager
 * and registers locationListener; without it, it broadcasts a permission request. The listener
 * keeps only the first reading, unregisters itself and calls updateLocation, and every result of
 * that call stops the service. onDestroy removes any listener still registered, and a successful
 * post stores the time that the four-hour check reads.
 */
package com.alnorix.matron.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.RxFlowFactory
import com.alnorix.matron.utils.CommonUtil
import com.alnorix.matron.utils.MySPUtils
import java.util.Calendar

/**
 * 定位服务
 */
class LocationService : Service() {

    private var errorCount = 0

    override fun onBind(intent: Intent?): IBinder? = null

    var manager: LocationManager? = null
    var latitude = 0.0
    var longitude = 0.0


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // 处理登录或者未登录的情况
        if (intent != null) {
            // A missing extra counts as a day-first request, so it must pass both time checks.
            // Example: last submit 10:00 and last refusal 00:00; at 13:00, 13:00 − 4 h = 09:00 is
            // not after 10:00, so the final else stops the service. At 14:01 both checks pass
            // (10:01 > 10:00 and 02:01 > 00:00). A login request skips both checks.
            val requestType = intent.getIntExtra(REQUEST_TYPE, DAY_FIRST_REQUEST)
            //如果没用登录,不做任何处理
            if (TextUtils.isEmpty(MySPUtils.loadLocationToken())) {
                stopSelf()
                // 如果是登录后请求,或者是每天首次请求且距上次提交超过4个小时、距上次拒绝超过12个小时
            } else if (requestType == LOGIN_REQUEST || (requestType == DAY_FIRST_REQUEST && (Calendar.getInstance().timeInMillis - INTERVAL_TIME > MySPUtils.loadLocationLastTime()
                            && Calendar.getInstance().timeInMillis - REFUSE_SPLIT_TIME > MySPUtils.loadRefuseTime()))
            ) {
                //如果拥有权限,去获取位置
                if (ContextCompat.checkSelfPermission(baseContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // initLocation must run before startLocation: with manager still null,
                    // isProviderEnabled yields null, which is not true, so startLocation would
                    // only stop the service.
                    errorCount = 0
                    initLocation()
                    startLocation()
                    //如果没有权限,发送广播请求权限
                } else {
                    // The extra is a boolean (true for a login request) under the same key that
                    // this service reads as an Int. The service is not stopped on this path.
                    val broadIntent = Intent("ACTION_REQUEST_PERMISSION")
                    broadIntent.putExtra(REQUEST_TYPE, requestType == LOGIN_REQUEST)
                    sendBroadcast(broadIntent)
                }
            } else {
                stopSelf()
            }
        }
        // The service ends through its own stopSelf calls, not through this return value.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * 初始化location实例
     */
    private fun initLocation() {
        manager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * The same listener instance is registered in startLocation and removed in onLocationChanged
     * and destroyLocation; only onLocationChanged does any work.
     */
    private val locationListener: LocationListener = object : LocationListener {
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {
        }

        // Provider被enable时触发此函数，比如GPS被打开
        override fun onProviderEnabled(provider: String) {

        }

        override fun onLocationChanged(location: Location) {
            //1.获得最新的经伟度
            longitude = location.longitude
            // Removing updates inside the callback means only the first reading is sent, even
            // though updates were requested with no time or distance limit.
            latitude = location.latitude
            //          每次定位结束,主动去关闭监听事件,完成后调用服务停止,省电处理
            manager?.removeUpdates(this)
            //去服务端更新
            updateLocation(longitude, latitude)
        }

        // Provider被disable时触发此函数，比如GPS被关闭
        override fun onProviderDisabled(provider: String) {

        }
    }

    /**
     * The permission is checked in onStartCommand before this method can run.
     */
    @SuppressLint("MissingPermission")
    private fun startLocation() {
        // Only GPS is used. If GPS is off, no request is made and the service is stopped.
        if (manager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
            try {
                // A 0 ms interval and 0 m distance ask for readings as often as GPS delivers them,
                // since the listener drops itself after one. Any exception from the request ends
                // the service.
                manager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, locationListener)
            }catch (e:Exception){
                stopSelf()
            }
        } else {
            stopSelf()
        }
    }

    /**
     * 销毁定位服务占用的资源
     */
    private fun destroyLocation() {
        // Removes any pending updates and drops the reference.
        if (manager != null) {
            // Runs from onDestroy, so a listener still waiting for a reading is not left
            // registered after the service stops.
            manager?.removeUpdates(locationListener)
            manager = null
        }
    }

    override fun onDestroy() {
        destroyLocation()
        super.onDestroy()
    }

    private fun stopLocation() {
    }

    /**
     * 每天第一次请求,或者登陆后调用
     * 主动请求位置ping给服务器,若ping成功保存提交时间
     */
    private fun updateLocation(longitude: Double, latitude: Double) {
        // The request body carries the coordinates and a constant opType of "3", sent with the
        // token from the stored login bean.
        val params: MutableMap<String, Any> = HashMap()
        params["longitude"] = longitude
        params["latitude"] = latitude
        params["opType"] = "3"
        HttpManager.getApiStoresSingleton()?.updateUserRegistrationId(
            MySPUtils.getLoginBean()?.token,
            CommonUtil.map2RequestBody(params)
        )
            ?.`as`(RxFlowFactory.buildNormalConverter(this))
            ?.subscribe(object : RxCallBack<MyResult<String?>>(this, false, false) {
                // Only success records the submit time, so after an error or failure the next
                // day-first request is not held back by the four-hour check.
                override fun onSuccess(result: MyResult<String?>) {
                    //表示当天最后一次提交的时间戳
                    MySPUtils.saveLocationLastTime(Calendar.getInstance().timeInMillis)
                    stopSelf()
                }

                override fun onError(result: MyResult<String?>) {
                    stopSelf()
                }

                override fun onFail(e: Throwable) {
                    stopSelf()
                }

                // Every callback calls stopSelf, so the service stops whatever the outcome.
                override fun onFinish() {
                    stopSelf()
                }

            })
    }

    companion object {
        /**
         * LOGIN_REQUEST bypasses the time checks; DAY_FIRST_REQUEST is also the default when the
         * extra is absent.
         */
        const val LOGIN_REQUEST = 1
        const val DAY_FIRST_REQUEST = 2
        const val REQUEST_TYPE = "request_type"
        /**
         * 4 h = 14,400,000 ms and 12 h = 43,200,000 ms. They are compared with Calendar
         * millisecond timestamps.
         */
        private const val INTERVAL_TIME = 4 * 60 * 60 * 1000L
        private const val REFUSE_SPLIT_TIME = 12 * 60 * 60 * 1000L
        private const val MAX_ERROR_COUNT = 3
    }

}
