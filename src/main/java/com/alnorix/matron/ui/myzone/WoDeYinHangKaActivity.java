/*
 * Shows the logged-in user's bank card and opens a dialog to add or edit it. On start,
 * requestCardData fetches the card with the stored login token, and fillData either shows the card
 * panel or only the add icon. The add and edit icons both go through showYinHangKaDialog. That
 * method fetches the province list if it is not cached yet, then builds the dialog with the
 * current card and that list. When the dialog calls back through TianJia, the dialog is closed and
 * the card is fetched again.
 */
package com.alnorix.matron.ui.myzone;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.home.bean.ProvBean;
import com.alnorix.matron.ui.myzone.bean.YinHangKaAndTiXianBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.StringToolKit;
import com.alnorix.matron.widget.YinHangKaDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 我的银行卡修改与完善信息界面
 */
public class WoDeYinHangKaActivity extends BaseActivity implements YinHangKaDialog.TianJiaListener, View.OnClickListener {

	@BindView(R.id.tianjia)
	ImageView		tianjia;
	@BindView(R.id.rl_yinhangka)
	RelativeLayout	rl_yinhangka;
	@BindView(R.id.name)
	TextView		name;
	@BindView(R.id.address)
	TextView		address;
	@BindView(R.id.ren)
	TextView		ren;
	@BindView(R.id.xiugai)
	ImageView		xiugai;
	@BindView(R.id.num)
	TextView		num;

	/**
	 * Last dialog shown; kept so that a new dialog or the TianJia callback can dismiss it first.
	 */
	private YinHangKaDialog				dialog;
	/**
	 * Province list cache; null means not loaded yet, and showYinHangKaDialog fetches it before
	 * building any dialog.
	 */
	private List<ProvBean>				provBeanList	= null;
	/**
	 * Card from the last fetch, possibly null; it is handed to the dialog so the dialog starts
	 * from the current card.
	 */
	private YinHangKaAndTiXianBean		bean;

	@Override
	public int getLayoutId() {
		return R.layout.activity_wode_yinhangka;
	}

	@Override
	public int getToolbarColor() {
		return Color.WHITE;
	}

	@Override
	public int getToolbarTextColor() {
		return getResources().getColor(R.color.blue_1);
	}

	@Override
	public int getStatusTopColor() {
		return -1;
	}

	@Override
	public boolean setStatusTopTextLightColor() {
		return true;
	}

	@Override
	public void initData() {

	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		mToolbar.setNavigationIcon(R.drawable.ic_fanhui);
		title.setText("我的银行卡");
		title.setFocusableInTouchMode(true);
		title.setFocusable(true);
		title.requestFocus();
		tianjia.setOnClickListener(this);
		xiugai.setOnClickListener(this);
		requestCardData();
	}

	@Override
	public void initRxClick() {

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void TianJia() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		// Reload the card after the dialog reports back, so the panel shows the server's current
		// card.
		requestCardData();
	}

	// 获取银行卡信息
	private void requestCardData() {
		HashMap<String, Object> map = new HashMap<>();
		map.put("", "");
		// The request runs on the io scheduler and the result arrives on the main thread, where
		// fillData touches views. AutoDispose ties the subscription to this activity's lifecycle.
		HttpManager.getApiStoresSingleton().getWithdrwaBankCardInfo(MySPUtils.getLoginBean().getToken(),
				CommonUtils.map2RequestBody(map)).subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(
				AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
				.subscribe(new RxCallBack<MyResult<YinHangKaAndTiXianBean>>(mContext) {
					@Override
					public void onSuccess(MyResult<YinHangKaAndTiXianBean> result) {
						// A null data payload reaches fillData as null, which shows the add icon.
						fillData(result.getData());
					}

					@Override
					public void onError(MyResult<YinHangKaAndTiXianBean> result) {
					}

					@Override
					public void onFail(Throwable e) {
					}

					@Override
					public void onFinish() {
					}
				});

	}

	// 获取省市列表
	private void requestProvList() {
		HashMap<String, Object> map = new HashMap<>();
		HttpManager.getApiStoresSingleton().getProvList(MySPUtils.getLoginBean().getToken(),
				CommonUtils.map2RequestBody(map)).subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(
				AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
				.subscribe(new RxCallBack<MyResult<List<ProvBean>>>(this, false) {
					@Override
					public void onSuccess(MyResult<List<ProvBean>> result) {
						provBeanList = result.getData();
						// Only a non-null list is cached. On null the field stays null, no dialog
						// opens, and the next tap requests the list again.
						if (provBeanList != null) {
							showYinHangKaDialog();
						}
					}
				});
	}

	//将数据显示在界面上
	private void fillData(YinHangKaAndTiXianBean bean) {
		// Stored even when null, so the next dialog starts from this result.
		this.bean = bean;
		if (bean != null) {
			tianjia.setVisibility(View.GONE);
			rl_yinhangka.setVisibility(View.VISIBLE);
		}
		// The bank name alone decides the view. With no card or an empty bank name, the add icon
		// shows and the panel hides, which undoes the block above. Otherwise the panel is filled.
		if (bean == null || TextUtils.isEmpty(bean.getBankName())) {
			tianjia.setVisibility(View.VISIBLE);
			rl_yinhangka.setVisibility(View.GONE);
		} else {
			name.setText(StringToolKit.dealNullOrEmpty(bean.getBankName()));
			// Province, city and branch are joined with no separator, and each part goes through
			// dealNullOrEmpty.
			address.setText(StringToolKit.dealNullOrEmpty(bean.getLoctProvName()) +
					StringToolKit.dealNullOrEmpty(bean.getLoctCityName()) +
					StringToolKit.dealNullOrEmpty(bean.getBankBranchName()));
			ren.setText("持卡人/" + StringToolKit.dealNullOrEmpty(bean.getBankAccountName()));
			try {
				// The regex adds a space after every four characters unless they end the string.
				// 1234567890123456 becomes 1234 5678 9012 3456, and a 17-character number leaves
				// its last character as its own group.
				num.setText(StringToolKit.dealNullOrEmpty(bean.getBankCardNo()).replaceAll(".{4}(?!$)", "$0 "));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Add and edit share one path, and the dialog gets the current bean, which may be
			// null.
			case R.id.tianjia:
			case R.id.xiugai:
				showYinHangKaDialog();
				break;
		}
	}

	//展示添加银行卡对话框
	private void showYinHangKaDialog() {
		// Any open dialog is closed first, so two dialogs never stack.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		// With no province list, requestProvList calls this method again on success, and that call
		// takes the else branch.
		if (provBeanList == null) {
			requestProvList();
		} else {
			dialog = new YinHangKaDialog(this, bean, provBeanList);
			WindowManager m = getWindowManager();
			Window window = dialog.getWindow();
			Display d = m.getDefaultDisplay();
			WindowManager.LayoutParams p = window.getAttributes();
			// The dialog width is 90% of the display width, truncated: a 1080-pixel display gives
			// 972.
			p.width = (int) (d.getWidth() * 0.9);
			window.setAttributes(p);
			// This routes the dialog's callback to TianJia, which closes the dialog and reloads
			// the card.
			dialog.setTianJiaListener(this);
			dialog.show();
		}
	}


}
