/*
 * Shows earnings in two tabs, an available-for-withdrawal list in the left fragment and a list of
 * past withdrawal applications in the right one, and drives the withdrawal flow. initViews creates
 * or restores both fragments, registers as the left fragment's price listener, and sends three
 * requests: one for the total and the withdraw-button settings, and one for each list, whose rows
 * go to the matching fragment. onResume reloads the bank-card info into bean with its amount reset
 * to "0". getAllPrice writes the ticked total and order codes into bean. A tap on the bottom bar
 * passes bean to the confirmation screen only when that total is non-zero.
 */
package com.alnorix.matron.ui.myzone;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.base.BaseFragment;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.common.CommonTitlePanel;
import com.alnorix.matron.ui.myzone.bean.GongZiMainBean;
import com.alnorix.matron.ui.myzone.bean.TiXianListBean;
import com.alnorix.matron.ui.myzone.bean.YiTiXianListBean;
import com.alnorix.matron.ui.myzone.bean.YinHangKaAndTiXianBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.StringToolKit;
import com.alnorix.matron.utils.UIHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class WoDeGongZiActivity extends BaseActivity implements
		View.OnClickListener, WoDeGongZiLeftFragment.AllPriceListener {

	@BindView(R.id.sumaccount)
	TextView sumaccount;
	@BindView(R.id.canti)
	TextView canti;
	@BindView(R.id.account)
	TextView account;
	@BindView(R.id.yiti)
	TextView yiti;
	@BindView(R.id.rl_bottom)
	RelativeLayout rl_bottom;

	@BindView(R.id.tvShowWithDrawDesc)
	TextView tvShowWithDrawDesc;

	private CommonTitlePanel panel;

	// 左右碎片类
	private WoDeGongZiLeftFragment leftFragment;
	private WoDeGongZiRightFragment rightFragment;
	/**
	 * Index 0 holds the left fragment and index 1 the right; onClick switches tabs by these
	 * positions.
	 */
	private BaseFragment[] fragments = new BaseFragment[2];
	private FragmentManager mFragmentManager;
	private FragmentTransaction mTransaction;
	/**
	 * True while the left tab is showing; the title's right text ignores taps on the right tab.
	 */
	private boolean isleft = true;
	/**
	 * Reset to false on every tab switch, which also hides the bottom bar.
	 */
	private boolean isbianji;// 是否是编辑界面，默认不是。

	private List<TiXianListBean> ketixianlist;
	private List<YiTiXianListBean> yitixianlist;
	/**
	 * Stays null until the card request in onResume succeeds; while null, getAllPrice only updates
	 * the displayed total and the bottom bar reports that there is no card.
	 */
	private YinHangKaAndTiXianBean bean;


	@Override
	public int getLayoutId() {
		return R.layout.activity_wode_gongzi;
	}

	@Override
	protected void onResume() {
		// onResume runs after initViews and again on each return to this screen, for example after
		// the bank-card screen that iv_right opens.
		super.onResume();
		//去再次请求一下是否添加了银行卡
		HashMap<String, Object> map = new HashMap<>();
		map.put("", "");
		HttpManager.getApiStoresSingleton().getWithdrwaBankCardInfo(
				MySPUtils.getLoginBean().getToken(),
				CommonUtils.map2RequestBody(map))
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose
						.autoDisposable(AndroidLifecycleScopeProvider
								.from(this)))
				.subscribe(new RxCallBack<MyResult<YinHangKaAndTiXianBean>>(
						mContext) {
					// Failures leave bean unchanged, which means null if no earlier request
					// succeeded.
					@Override
					public void onFail(Throwable e) {

					}

					@Override
					public void onSuccess(MyResult<YinHangKaAndTiXianBean> result) {
						bean = result.getData();
						// Each response replaces bean and starts its amount at "0", so a tick in
						// the left list (getAllPrice) is needed before the bottom bar moves on.
						bean.setPrice("0");

					}

					@Override
					public void onError(MyResult<YinHangKaAndTiXianBean> result) {

					}

					@Override
					public void onFinish() {

					}
				});
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		panel = new CommonTitlePanel(this);
		panel.setTitleText("我的工资");
		panel.setRightSrc(R.drawable.ic_wdgz_wodeyinhangka);
		canti.setOnClickListener(this);
		yiti.setOnClickListener(this);
		rl_bottom.setOnClickListener(this);
		panel.tv_right.setOnClickListener(this);
		panel.iv_right.setOnClickListener(this);

		// findFragment finds an existing instance after the activity is recreated; in that case
		// both fragments are reused rather than added a second time.
		leftFragment = findFragment(WoDeGongZiLeftFragment.class);
		if (leftFragment == null) {
			fragments[0] = WoDeGongZiLeftFragment.newInstance("", "");
			leftFragment = (WoDeGongZiLeftFragment) fragments[0];
			fragments[1] = WoDeGongZiRightFragment.newInstance("", "");
			rightFragment = (WoDeGongZiRightFragment) fragments[1];
			// Position 0 makes the left fragment the one shown first.
			loadMultipleRootFragment(R.id.id_content, 0, fragments[0],
					fragments[1]);
		} else {
			// The right fragment is looked up the same way and can be null here, which is why the
			// list callback below checks it.
			rightFragment = findFragment(WoDeGongZiRightFragment.class);
			fragments[0] = leftFragment;
			fragments[1] = rightFragment;
		}
		// Set after both branches, so a restored left fragment reports its totals here as well.
		leftFragment.setAllPriceListener(this); // 实现接口
		HashMap<String, Object> map = new HashMap<>();
		map.put("", "");
		HttpManager.getApiStoresSingleton().getTotalAvailableWithdrawMoney(
				MySPUtils.getLoginBean().getToken(),
				CommonUtils.map2RequestBody(map))
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose
						.autoDisposable(AndroidLifecycleScopeProvider
								.from(this)))
				.subscribe(new RxCallBack<MyResult<GongZiMainBean>>(mContext) {
					@Override
					public void onFail(Throwable e) {

					}

					@Override
					public void onSuccess(
							MyResult<GongZiMainBean> result) {
						// The total comes back as text and is shown through dealNullOrEmpty.
						account.setText(StringToolKit.dealNullOrEmpty(result.getData().getTotalAvailableWithdraw()));
						// 是否显示“提现”
						if("1".equals(result.getData().getShowWithDrawBtn())) {
							// 为"1"时显示"提现"，否则不显示
							panel.setRightText("提现");
						}else{
							panel.setRightText(null);
						}

						// 显示提现提示信息
						tvShowWithDrawDesc.setText(TextUtils.isEmpty(result.getData().getShowWithDrawDesc()) ? "" : result.getData().getShowWithDrawDesc());
					}

					@Override
					public void onError(
							MyResult<GongZiMainBean> result) {

					}

					@Override
					public void onFinish() {

					}
				});

		// 请求左侧可提现的
		HashMap<String, Object> map2 = new HashMap<>();
		// Only page "0" is requested, both here and for the right list.
		map2.put("pagingNum", "0");
		HttpManager.getApiStoresSingleton().getAvailableWithdrwaDetailList(
				MySPUtils.getLoginBean().getToken(),
				CommonUtils.map2RequestBody(map2))
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose
						.autoDisposable(AndroidLifecycleScopeProvider
								.from(this)))
				.subscribe(new RxCallBack<MyResult<List<TiXianListBean>>>(
						mContext) {
					@Override
					public void onFail(Throwable e) {

					}

					@Override
					public void onSuccess(
							MyResult<List<TiXianListBean>> result) {
						// Kept in this activity as well as handed to the left fragment, whose
						// first setList builds its adapter.
						ketixianlist = result.getData();
						if (leftFragment != null) {
							leftFragment.setList(ketixianlist);
						}
					}

					@Override
					public void onError(
							MyResult<List<TiXianListBean>> result) {

					}

					@Override
					public void onFinish() {

					}
				});

		// 请求右侧已提现的
		HashMap<String, Object> map3 = new HashMap<>();
		map3.put("pagingNum", "0");
		HttpManager.getApiStoresSingleton()
				.getWithdrawApplicationList(
						MySPUtils.getLoginBean().getToken(),
						CommonUtils.map2RequestBody(map3))
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose
						.autoDisposable(AndroidLifecycleScopeProvider
								.from(this)))
				.subscribe(
						new RxCallBack<MyResult<List<YiTiXianListBean>>>(
								mContext) {
							@Override
							public void onFail(Throwable e) {

							}

							@Override
							public void onSuccess(
									MyResult<List<YiTiXianListBean>> result) {
								// Delivered only when the right fragment was created or found in
								// initViews.
								yitixianlist = result.getData();

								if (rightFragment != null) {
									rightFragment.setList(yitixianlist);
								}
							}

							@Override
							public void onError(
									MyResult<List<YiTiXianListBean>> result) {

							}

							@Override
							public void onFinish() {

							}
						});
	}

	@Override
	public void initRxClick() {

	}

	@Override
	public void initData() {

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_right: // 右侧标题图标, 跳银行卡
			// 去银行卡界面。
			UIHelper.toWoDeYinHangKaActivity(WoDeGongZiActivity.this);
			break;
		// Entering edit mode shows the cancel label and the bottom bar and tells the left
		// fragment. Leaving it restores the withdraw label and hides the bar.
		case R.id.tv_right: // 右侧标题文字，切换提现编辑状态
			if (!isleft) {
				return;
			}
			isbianji = !isbianji;
			if (isbianji) {

				panel.setRightText("取消");
				rl_bottom.setVisibility(View.VISIBLE);
				leftFragment.setShowBianji(isbianji);
			} else {

				panel.setRightText("提现");
				rl_bottom.setVisibility(View.GONE);
				leftFragment.setShowBianji(isbianji);
			}
			break;
		case R.id.canti:
			// Whichever tab is picked, edit mode ends and the bar is hidden. The left fragment is
			// told even when the right tab is picked, so its list leaves edit mode too.
			showHideFragment(fragments[0]);
			isleft = true;
			canti.setTextColor(getResources().getColor(R.color.white));
			yiti.setTextColor(getResources().getColor(R.color.yellow_1));
			canti.setBackgroundResource(R.drawable.bg_left_gongzi_button_selected);
			yiti.setBackgroundResource(R.drawable.bg_right_gongzi_button_unselected);
			isbianji = false;
			rl_bottom.setVisibility(View.GONE);
			leftFragment.setShowBianji(isbianji);
			break;
		case R.id.yiti:
			showHideFragment(fragments[1]);
			isleft = false;
			canti.setTextColor(getResources().getColor(R.color.yellow_1));
			yiti.setTextColor(getResources().getColor(R.color.white));
			canti.setBackgroundResource(R.drawable.bg_left_gongzi_button_unselected);
			yiti.setBackgroundResource(R.drawable.bg_right_gongzi_button_selected);
			isbianji = false;
			rl_bottom.setVisibility(View.GONE);
			leftFragment.setShowBianji(isbianji);
			break;
		case R.id.rl_bottom:
			if(bean==null){
				ToastUtils.showShort("没有银行卡");
				return;
			}else{
				// Card info must be loaded. The amount is compared as a number, so both the "0"
				// onResume sets and the "0.0" of an emptied selection ask for a tick.
				if(!TextUtils.isEmpty(bean.getPrice())&&Double.parseDouble(bean.getPrice())!=0){
					UIHelper.toQueRenTiXianActivity(this,bean);
				}else{
					ToastUtils.showShort("请勾选需要提现的订单！");
				}
			}
			break;
		}
	}

	/**
	 * Called by the left fragment after each item tap with the summed amount as text. For example,
	 * ticking rows of 100 and 50.5 gives "150.5", and ticking none gives "0.0". The display uses
	 * the two-decimal form, falling back to "0" when that form is empty. bean keeps the raw text
	 * along with the ticked order codes, which the bottom bar then checks and forwards.
	 */
	@Override
	public void getAllPrice(String allPrice,List<String> dispatchOrderCode) {
		String priceText = StringToolKit.doubleTo2DotString(allPrice);
		sumaccount.setText("总计：¥" + (priceText.equals("")?"0":priceText));
		if(bean!=null){
			bean.setPrice(allPrice.equals("")?"0":allPrice);  //获取提现数据
			bean.setDispatchOrderCodeArray(dispatchOrderCode);
		}
	}
}
