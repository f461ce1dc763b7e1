/*
 * Shows a clock-in screen for one dispatched order: initData reads the order code and address from
 * the intent, starts a self-rescheduling main-thread tick that redraws the current time, and wires
 * the back and clock buttons. Tapping the clock button posts the order code to the server, and on
 * success requestComplete swaps the button for a completion panel and stops the tick. onDestroy
 * also clears pending ticks so none run after the activity is gone.
 */
package com.alnorix.matron.ui.order

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.alnorix.matron.base.BaseActivity
import com.alnorix.matron.base.Constant
import com.alnorix.matron.databinding.ActivityClockInV2Binding
import com.alnorix.matron.network.HttpManager
import com.alnorix.matron.network.MyResult
import com.alnorix.matron.network.RxCallBack
import com.alnorix.matron.network.RxFlowFactory
import com.alnorix.matron.utils.CommonUtil
import com.alnorix.matron.utils.Dater
import com.alnorix.matron.utils.OnceClickListener
import java.util.Date

class ClockInActivityV2 : BaseActivity<ActivityClockInV2Binding>(), View.OnClickListener {

    private var serviceAddress: String? = null
    private var dispatchCode: String? = null
    private val onceListener = OnceClickListener(this)

    companion object {
        // Message what code for the clock tick; it is the only case handleMessage acts on.
        val ACTION_RECKON_BY_TIME = 0
    }

    private val dater = Dater()

    // Refreshes the displayed clock every 10 seconds
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                ACTION_RECKON_BY_TIME -> {
                    dater.date = Date()
                    getViewBinding().tvTime.text = dater.format("HH:mm")
                    // Each tick schedules the next, so the loop runs until requestComplete or
                    // onDestroy clears the handler; the main looper keeps view updates on the UI thread.
                    sendEmptyMessageDelayed(ACTION_RECKON_BY_TIME, 10_000)
                }
            }
        }
    }

    override fun initRxClick() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initViewBinding(): ActivityClockInV2Binding {
        return ActivityClockInV2Binding.inflate(layoutInflater)
    }

    override fun initData() {
        // Either extra may be absent, leaving the field null; a null code is still put into the
        // request parameters.
        dispatchCode = intent.getStringExtra(Constant.KEY_ORDER_CODE)
        serviceAddress = intent.getStringExtra(Constant.KEY_ADDRESS)
        getViewBinding().layoutWhiteTitle.tvTitle.text = "上单确认"
        getViewBinding().tvAddress.text = serviceAddress
        initListener()
        // The completion panel stays hidden until a confirm request succeeds.
        getViewBinding().llClockFinish.visibility = View.GONE
        // The first tick is sent with no delay so the time shows at once, after which it repeats
        // every 10 seconds.
        handler.sendEmptyMessage(ACTION_RECKON_BY_TIME)
        setResult(RESULT_OK)
    }


    private fun initListener() {
        // Both views share onceListener, built around this activity, and onClick tells them apart
        // by view id.
        getViewBinding().layoutWhiteTitle.llLeft.setOnClickListener(onceListener)
        getViewBinding().llClock.setOnClickListener(onceListener)
    }

    override fun onDestroy() {
        // Dropping every pending message before teardown stops a delayed tick from writing to the
        // views of a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.alnorix.matron.R.id.ll_left -> finish()
            com.alnorix.matron.R.id.ll_clock -> requestDispatchOrderConfirmBegin()
        }
    }

    private fun requestDispatchOrderConfirmBegin() {
        val params = LinkedHashMap<String, Any?>()
        params["mmatronDispatchCode"] = dispatchCode
        // Each step is null-safe, so if the API singleton is null no request is sent and the
        // screen stays unchanged.
        HttpManager.getApiStoresSingleton()
            ?.dispatchOrderConfirmBegin(CommonUtil.map2RequestBody(params))
            ?.`as`(RxFlowFactory.buildNormalConverter<MyResult<String>>(this))
            ?.subscribe(object : RxCallBack<MyResult<String>>(this, false) {
                override fun onSuccess(t: MyResult<String>?) {
                    setResult(RESULT_OK)
                    requestComplete()
                }

            })
    }

    fun requestComplete() {
        getViewBinding().llClock.visibility = View.GONE
        getViewBinding().tvCompleteTime.text = dater.format("yyyy-MM-dd HH:mm")
        getViewBinding().llClockFinish.visibility = View.VISIBLE
        getViewBinding().tvCompleteAddress.text = serviceAddress
        // After this the time text keeps its last tick's value, because no further ticks are
        // scheduled.
        handler.removeCallbacksAndMessages(null)
    }
}
