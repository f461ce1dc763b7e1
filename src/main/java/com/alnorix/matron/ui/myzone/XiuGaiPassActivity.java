/*
 * Changes the login password for a phone number using a verification code sent by the server. The
 * phone number comes from the launching intent. The send button requests a code and starts a
 * 60-second countdown on a Timer, which updates the button through the UI thread. An error result,
 * a failed request or onPause cancels the timer and restores the button. Submit checks the fields
 * in order, sends phone, trimmed password and code, and closes the screen on success.
 */
package com.alnorix.matron.ui.myzone;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.network.requestbody.ZhaoHuiPassBody;
import com.alnorix.matron.ui.common.CommonTitlePanel;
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

public class XiuGaiPassActivity extends BaseActivity implements View.OnClickListener {

	@BindView(R.id.phone)
	EditText						phone;
	@BindView(R.id.yanzhengma)
	EditText						yanzhengma;
	@BindView(R.id.mima)
	EditText						mima;
	@BindView(R.id.querenmima)
	EditText						querenmima;
	@BindView(R.id.tijiao)
	Button							tijiao;
	@BindView(R.id.fasong)
	TextView						fasong;
	/**
	 * Countdown timer, or null when none runs. Posted label updates compare against it to spot a
	 * timer that has since been cleared or replaced.
	 */
	private Timer			mTimer	= null;
	/**
	 * Seconds left in the countdown. The timer thread decrements it, and both start and cancel
	 * reset it to 60.
	 */
	private int				count	= 60;
	private String			p;
	private CommonTitlePanel	panel;

	@Override
	public int getLayoutId() {
		return R.layout.activity_xiugai_pass;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		panel = new CommonTitlePanel(this);
		panel.setBackground();
		panel.setTitleText("修改密码");
		fasong.setOnClickListener(this);
		tijiao.setOnClickListener(this);
	}

	@Override
	public void initData() {
		// Reads the intent extra "phone"; without it the field starts empty.
		p = getIntent().getStringExtra("phone");
		phone.setText(p);
	}

	@Override
	public void initRxClick() {

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Leaving the screen stops the countdown and re-enables the send button.
		cancleTimer();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fanhui:
			onBackPressed();
			break;
		case R.id.fasong:
			if (phone.getText().toString().length() == 0) {
				ToastUtils.showShort("手机号码不能为空");
				return;
			}
			// The countdown starts before the request, so the button cannot be tapped again while
			// the request is in flight. Error results and failures cancel it.
			startCodeTimer();
			Map<String, Object> map = new HashMap<>();
			map.put("mobNum", phone.getText().toString());
			HttpManager.getApiStoresSingleton().getVerifyCode(CommonUtils.map2RequestBody(map)).subscribeOn(
					Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(
					AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(
					new RxCallBack<MyResult<String>>(mContext, false) {
						@Override
						public void onSuccess(MyResult<String> result) {
							ToastUtils.showShort("验证码已发送");
							
						}
						
						@Override
						public void onError(MyResult<String> result) {
							cancleTimer();
						}
						
						@Override
						public void onFail(Throwable e) {
							cancleTimer();
						}
						
						@Override
						public void onFinish() {
						}
					});
			break;
		case R.id.tijiao:
			// Checks run in order and stop at the first empty field or mismatch, with a toast.
			if (phone.getText().toString().length() == 0) {
				ToastUtils.showShort("手机号码不能为空");
				return;
			}
			if (yanzhengma.getText().toString().length() == 0) {
				ToastUtils.showShort("验证码不能为空");
				return;
			}
			if (mima.getText().toString().length() == 0) {
				ToastUtils.showShort("密码不能为空");
				return;
			}
			// Passwords are compared untrimmed but sent trimmed: "abc " in both fields passes and
			// is sent as "abc".
			if (!(mima.getText().toString().equals(querenmima.getText().toString()))) {
				ToastUtils.showShort("两次密码输入不一致");
				return;
			}
			ZhaoHuiPassBody body = new ZhaoHuiPassBody();
			body.setMobNum(phone.getText().toString());
			body.setPassword(mima.getText().toString().trim());
			body.setVerifyCode(yanzhengma.getText().toString());
			HttpManager.getApiStoresSingleton().changeLoginPassWord(body).subscribeOn(Schedulers.io()).unsubscribeOn(
					Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(
					AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(
					new RxCallBack<MyResult<String>>(mContext) {
						@Override
						public void onSuccess(MyResult<String> result) {
							ToastUtils.showShort("找回密码成功");
							finish();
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
		default:
			break;
		}
	}

	/**
	 * Works with or without a running timer. It drops the timer, then always resets count to 60
	 * and restores the send button.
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
		fasong.setClickable(false);
		// An existing Timer is reused. A countdown that ended on its own cancels only its task, so
		// mTimer stays set.
		if (mTimer == null) {
			mTimer = new Timer();
		}
		// Captured so that posted UI updates can check whether this timer is still the current
		// one.
		final Timer timer = mTimer;
		count = 60;
		fasong.setText(count + "S");
		// The first tick comes after one second, then one per second. Ticks 1 to 60 show 59S down
		// to 0S. Tick 61 finds count at 0, restores the button and cancels this task.
		mTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (count > 0) {
					final int left = --count;
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Skips updates from a timer that cancleTimer has cleared or that a
							// new start has replaced, so an old tick cannot overwrite the restored
							// label.
							if (mTimer == timer) {
								fasong.setText(left + "S");
							}
						}
					});
					} else {
					count = 60;
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							fasong.setClickable(true);
							fasong.setText("发送验证码");
						}
					});

					// Cancels only this TimerTask; the Timer object itself stays in mTimer.
					this.cancel();
				}
			}
		}, 1000, 1000);
	}
}
