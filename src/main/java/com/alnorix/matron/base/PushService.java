/*
 * A started service that gets the device id from the cloud push SDK and saves it. If the intent
 * allows, it also sends the id to the server and then stops itself. An empty id is fetched again
 * every 2 seconds, and a failed upload is sent again every 30 seconds. All retries share one
 * Timer, whose tasks run on its background thread. The destroyed flag stops new retries once
 * onDestroy has run.
 */
package com.alnorix.matron.base;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.MySPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class PushService extends Service {

    private Timer timer;
    private boolean isUpdateService;
    /**
     * Written on the main thread in onDestroy and read on the Timer thread in executeDelay, hence
     * volatile.
     */
    private volatile boolean destroyed;

    @Override
    public void onDestroy() {
        destroyed = true;
        stopTimer();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if(intent!=null) {
            // The extra defaults to true when absent; false only saves the id locally.
            isUpdateService = intent.getBooleanExtra(Constant.PUSH_IS_UPLOAD, true);
            registerPush();
        }
        // A null intent skips registration; the return value is Service's default.
        return super.onStartCommand(intent, flags, startId);

    }

    /**
     * 注册推送并将deviceId上传服务器
     */
    private void registerPush() {

        // Empty until the push SDK has a device id, which the retry below waits for.
        final String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();

        if(TextUtils.isEmpty(deviceId)){
            // Tried again in 2000 ms on the Timer thread, and again each time, until an id arrives
            // or the service is destroyed.
            executeDelay(2000L,()->registerPush());
        }else {
            //保存到sp
            MySPUtils.saveDeviceToken(deviceId);
            if(isUpdateService) {
                updatePushToken();
            }
        }
    }


    /**
     * 停止timer
     */
    private void stopTimer(){
        if(timer!=null){
            // cancel drops tasks still waiting; clearing the field lets a later executeDelay
            // create a new Timer.
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 延时执行
     */
    private void executeDelay(long delayMillis, final Runnable runnable){
        // After onDestroy no new task is scheduled, so retries stop.
        if(destroyed){
            return;
        }
        if(timer==null){
            // Created on first use and shared by both retry loops; one Timer runs its tasks one
            // after another.
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runnable.run();
            }
        },delayMillis);
    }

    /**
     * 将deviceId上传服务器
     */
    @SuppressLint("AutoDispose")
    private void updatePushToken(){
        final Map<String, Object> requestMap = new HashMap<String, Object>();
        // The id is read back from storage, where registerPush saved it before calling this.
        requestMap.put("deviceId", MySPUtils.loadDeviceToken());
        requestMap.put("opType", "1");
        // The request runs on an io thread and the callbacks on the main thread; the login token
        // goes with it.
        HttpManager.getApiStoresSingleton()
                .updateUserRegistrationId(MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(requestMap))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<String>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<String> response) {
                        // Success cancels any waiting retries and stops the service, which then
                        // runs onDestroy.
                        stopTimer();
                        stopSelf();
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onError(MyResult<String> response) {
                        // Both failure callbacks retry after 30000 ms, repeating until the upload
                        // succeeds or the service is destroyed.
                        executeDelay(30000L,()->updatePushToken());
                    }

                    @Override
                    public void onFail(Throwable t) {
                        executeDelay(30000L,()->updatePushToken());
                    }
                });

    }
}
