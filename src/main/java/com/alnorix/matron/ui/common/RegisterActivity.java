/*
 * Drives a registration screen: one control requests a verification code for the typed phone
 * number and starts a 60-second countdown on the send label, and another checks the form and
 * submits a registration request. The countdown state lives in mTimer and count, which
 * startCodeTimer, cancleTimer and the request callbacks all share. A failed code request, or
 * onPause, cancels the countdown and restores the label. Network calls run on the io scheduler and
 * deliver results on the main thread. AutoDispose ties each call to the activity lifecycle.
 */
package com.alnorix.matron.ui.common;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.network.requestbody.ZhuCeBody;
import com.alnorix.matron.utils.CommonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

     /**
      * The views below are filled in from the layout ids of the same names by
      * RegisterActivity_ViewBinding, which also clears them on unbind.
      */
     @BindView(R.id.fanhui)
    ImageView fanhui;
     @BindView(R.id.fasong)
    TextView fasong;
     @BindView(R.id.zhuce)
    Button zhuce;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.yanzhengma)
    EditText yanzhengma;
    @BindView(R.id.yaoqing)
    EditText yaoqing;
    @BindView(R.id.mima)
    EditText mima;
    @BindView(R.id.querenmima)
    EditText querenmima;
    /**
     * Null when no countdown runs. startCodeTimer creates it and cancleTimer cancels and clears
     * it. Each tick compares against it to detect a cancelled timer.
     */
    private Timer mTimer = null;
    //验证码计时
    private int count = 60;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initRxClick() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Back, send and register taps all go to onClick, which switches on the view id.
        fanhui.setOnClickListener(this);
        fasong.setOnClickListener(this);
        zhuce.setOnClickListener(this);

    }

    @Override
    public boolean setStatusTopTextLightColor() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onPause() {
        // Stopping the countdown here resets count to 60 and makes the send label clickable again,
        // so leaving the screen ends any running countdown.
        super.onPause();
        //取消计时器
        cancleTimer();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fanhui:
                onBackPressed();
                break;
            case R.id.fasong:
                // An empty phone number stops here, before the countdown starts and before any
                // request is sent.
                if(phone.getText().toString().length() == 0) {
                    ToastUtils.showShort("手机号码不能为空");
                    return;
                }
                // The countdown starts before the request, which disables the label at once, so
                // repeated taps cannot send again while the first request is pending.
                startCodeTimer();

                // The request body is a map holding only the phone number, converted by
                // CommonUtils.map2RequestBody.
                Map<String,Object> params = new HashMap<>();
                params.put("mobNum",phone.getText().toString());
                HttpManager.getApiStoresSingleton()
                        .getVerifyCode(CommonUtils.map2RequestBody(params))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(RegisterActivity.this)))
                        .subscribe(new RxCallBack<MyResult<String>>(mContext,false) {


                            @Override
                            public void onSuccess(MyResult<String> result) {
                                ToastUtils.showShort("验证码已发送");
                            }

                            @Override
                            public void onError(MyResult<String> result) {
                                // An error reply resets the countdown so the user can request
                                // another code right away.
                                cancleTimer();
                            }

                            @Override
                            public void onFail(Throwable e) {
                                // A transport failure also resets the countdown, the same as an
                                // error reply.
                                cancleTimer();
                            }

                            @Override
                            public void onFinish() {
                            }
                        });
                break;
            case R.id.zhuce:
                // The checks run in this order: phone, code, password, invitation code, then
                // password match. The first one that fails shows its toast and returns without
                // sending.
                if(phone.getText().toString().length() == 0) {
                    ToastUtils.showShort("手机号码不能为空");
                    return;
                }
                if(yanzhengma.getText().toString().length() == 0) {
                    ToastUtils.showShort("验证码不能为空");
                    return;
                }
                if(mima.getText().toString().length() == 0) {
                    ToastUtils.showShort("密码不能为空");
                    return;
                }
                if(yaoqing.getText().toString().length() == 0) {
                    ToastUtils.showShort("邀请码不能为空");
                    return;
                }
                if(!mima.getText().toString().equals(querenmima.getText().toString())) {
                    ToastUtils.showShort("两次密码输入不一致");
                    return;
                }
                ZhuCeBody zhuCeBody = new ZhuCeBody();
                zhuCeBody.setMobNum(phone.getText().toString());
                // Only the password is trimmed, and the match check above compares the untrimmed
                // texts; the other fields are sent exactly as typed.
                zhuCeBody.setPassword(mima.getText().toString().trim());
                zhuCeBody.setVerifyCode(yanzhengma.getText().toString());
                zhuCeBody.setInvitationCode(yaoqing.getText().toString());
                HttpManager.getApiStoresSingleton()
                        .userRegister(zhuCeBody)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                            @Override
                            public void onSuccess(MyResult<String> result) {
                                ToastUtils.showShort("注册成功");
                                // Closing the activity returns to whichever screen opened it.
                                RegisterActivity.this.finish();
                            }

                            @Override
                            public void onError(MyResult<String> result) {

                            }

                            @Override
                            public void onFail(Throwable e) {

                            }

                            @Override
                            public void onFinish() {

                            }
                        });
                break;
        }
    }

    /**
     * Cancels and drops the timer, then resets count and the label even when no timer exists, so
     * repeated calls are harmless.
     */
    private void cancleTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        count = 60;
        fasong.setClickable(true);
        fasong.setText("发送验证码");
    }

    private void startCodeTimer() {
        //设置按钮点击不可用
        fasong.setClickable(false);

        if (mTimer == null) {
            mTimer = new Timer();
        }
        count = 60;
        fasong.setText(count + "S");
        // Captures this timer so a tick already posted can tell when it is stale: once cancleTimer
        // sets mTimer to null, the check below returns.
        final Timer timer = mTimer;
        // The first tick comes after 1000 ms and then every 1000 ms. Each tick posts to the UI
        // thread because it changes views.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mTimer != timer) {
                            return;
                        }
                        // Starting at 60, the ticks show 59S down to 0S over 60 seconds. The 61st
                        // tick finds count at 0 and calls cancleTimer, which restores the label.
                        if (count > 0) {
                            count--;
                            fasong.setText(count + "S");
                        } else {
                            cancleTimer();
                        }
                    }
                });
            }
        }, 1000, 1000);
    }


}
