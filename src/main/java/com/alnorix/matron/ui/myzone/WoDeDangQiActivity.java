/*
 * Shows a calendar with the already booked dates marked, and hands a picked date back to the
 * screen that opened it. initViews sets the title and registers this activity as the calendar's
 * date listener. initData fetches the schedule with the login token, keeps each date string and
 * turns it into a CalendarInfo mark for the calendar view. OnGetDate turns down a booked date with
 * a toast. Any other date is returned under Constant.DANGQIDATE with RESULT_OK, and the screen
 * closes.
 */
package com.alnorix.matron.ui.myzone;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.common.CommonTitlePanel;
import com.alnorix.matron.ui.myzone.bean.WoDeDangQiBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.widget.calenderview.CalendarInfo;
import com.alnorix.matron.widget.calenderview.CirclePointCalendarView;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WoDeDangQiActivity extends BaseActivity implements
		CirclePointCalendarView.OnDateClickListener {

	@BindView(R.id.caview)
	CirclePointCalendarView caview;
	private CommonTitlePanel panel;
	/**
	 * Filled only by the schedule response in initData and passed whole to the calendar view as
	 * its marks.
	 */
	private List<CalendarInfo> calendarInfos = new ArrayList<>();
	/**
	 * Stays null until the schedule request succeeds; OnGetDate treats null or empty as having no
	 * booked dates.
	 */
	private List<String> mmatronSchedule;

	@Override
	public int getLayoutId() {
		return R.layout.activity_wode_dangqi;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		panel = new CommonTitlePanel(this);
		panel.setBackground();
		// The Constant.TITLE extra wins when it is present and non-empty; otherwise the built-in
		// default title is used.
		panel.setTitleText(TextUtils.isEmpty(getIntent().getStringExtra(Constant.TITLE)) ? "我的档期": getIntent().getStringExtra(Constant.TITLE));
		caview.setOnDateClickListener(this);
	}

	@Override
	public void OnGetDate(int year, int month, int day, String date) {
		// Until the response arrives, or when it holds no dates, every tapped date is accepted.
		// Otherwise the tapped date string must equal a schedule string exactly to be refused, so
		// both sides need the same yyyy-MM-dd form.
		if (mmatronSchedule != null && mmatronSchedule.size() > 0) {
			if (mmatronSchedule.contains(date)) {
				ToastUtils.showShort("该日期在档期内，无法选择。");
			} else {
				Intent intent = new Intent();
				intent.putExtra(Constant.DANGQIDATE, date);
				setResult(RESULT_OK, intent);
				finish();
			}
		} else {
			Intent intent = new Intent();
			intent.putExtra(Constant.DANGQIDATE, date);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	@Override
	public void initRxClick() {

	}

	@Override
	public void initData() {
		Map<String, Object> map = new HashMap<>();
		map.put("","");
		HttpManager.getApiStoresSingleton().getMmatronSchedule(
				MySPUtils.getLoginBean().getToken(),
				CommonUtils.map2RequestBody(map))
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
				.subscribe(new RxCallBack<MyResult<WoDeDangQiBean>>(mContext) {
					@Override
					public void onFail(Throwable e) {
						// A network failure closes the screen without calling setResult, so the
						// caller receives RESULT_CANCELED and no date.
						finish();
					}

					@Override
					public void onSuccess(MyResult<WoDeDangQiBean> result) {
						// Rebuilt from scratch on each success, so OnGetDate always checks against
						// the latest response.
						mmatronSchedule = new ArrayList<>();
						for (WoDeDangQiBean.ScheduleBean bean : result.getData().getMmatronSchedule()) {
							mmatronSchedule.add(bean.getSchedule());
						}
						for (String sj : mmatronSchedule){
							// Each schedule string is parsed as yyyy-MM-dd before it is split into
							// year, month and day.
							Date date1 = TimeUtils.string2Date(sj,new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
							Calendar calendar = Calendar.getInstance();
							calendar.setTime(date1);
							// Calendar.MONTH counts from 0, so a March entry reads 2 and is stored
							// as 3.
							calendarInfos.add(new CalendarInfo(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.DAY_OF_MONTH),1));
						}

						caview.setCalendarInfos(calendarInfos);
					}

					@Override
					public void onError(MyResult<WoDeDangQiBean> result) {
						// An error response closes the screen, as does a network failure (onFail).
						finish();
					}

					@Override
					public void onFinish() {

					}
				});
	}
}
