/*
 * Lists the entries available for withdrawal and reports what the user has ticked. setList fills a
 * MultiTypeAdapter whose rows are drawn by PaiQianDanBeanViewBinder, and setShowBianji passes edit
 * mode to that binder and redraws. After each row tap, the amounts and dispatch order codes of
 * every selected row are gathered and sent to the registered AllPriceListener.
 */
package com.alnorix.matron.ui.myzone;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseFragment;
import com.alnorix.matron.ui.myzone.adapter.PaiQianDanBeanViewBinder;
import com.alnorix.matron.ui.myzone.bean.TiXianListBean;
import com.alnorix.matron.utils.StringToolKit;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 左边“我的工资”界面
 */

public class WoDeGongZiLeftFragment extends BaseFragment {
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	private String mParam1;
	private String mParam2;

	@BindView(R.id.review)
	RecyclerView review;

	private PaiQianDanBeanViewBinder binder;
	private Items items;
	private MultiTypeAdapter adapter;
	/**
	 * The same list object last passed to setList; the tap handler reads the selection flags from
	 * it.
	 */
	private List<TiXianListBean> list;

	public interface AllPriceListener {
		void getAllPrice(String allPrice,List<String> dispatchOrderCode);
	}

	private AllPriceListener allPriceListener;

	public void setAllPriceListener(AllPriceListener allPriceListener) {
		this.allPriceListener = allPriceListener;
	}

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @param param1 Parameter 1.
	 * @param param2 Parameter 2.
	 * @return A new instance of fragment WoDeGongZiLeftFragment.
	 */
	public static WoDeGongZiLeftFragment newInstance(String param1, String param2) {
		WoDeGongZiLeftFragment fragment = new WoDeGongZiLeftFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mParam1 = getArguments().getString(ARG_PARAM1);
			mParam2 = getArguments().getString(ARG_PARAM2);
		}
	}

	/**
	 * Before the first setList there is no binder or adapter, so the call has no effect and the
	 * mode is not kept for later.
	 */
	public void setShowBianji(boolean isbianji) {
		if (binder != null) {
			binder.setIsbianji(isbianji);
		}
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * The first call builds the adapter and binder and attaches them. Later calls only replace the
	 * rows of the existing adapter and refresh it.
	 */
	public void setList(List<TiXianListBean> list) {
		this.list = list;
		// Once the adapter exists, its items are cleared and refilled in place, so the registered
		// binder and tap handler stay attached.
		if (adapter != null) {
			items.clear();
			items.addAll(list);
			adapter.notifyDataSetChanged();
		} else {
			items = new Items(list);
			adapter = new MultiTypeAdapter(items);
			binder = new PaiQianDanBeanViewBinder(WoDeGongZiLeftFragment.this);
			binder.setOnItemClickListener(new PaiQianDanBeanViewBinder.OnItemClickListener() {
				@Override
				public void OnItemClick(int position) {

					if (allPriceListener != null) {

						// A selected row contributes its amount with the "¥" removed: rows of
						// "¥100" and "¥50.5" add up to 150.5. A row whose amount does not parse
						// adds nothing to the sum, but its order code is still sent.
						double price = 0;
						List<String> dispatchOrderCodeArray = new ArrayList<>();
						for (TiXianListBean bean : WoDeGongZiLeftFragment.this.list) {
							if (bean.isSelected()) {
								try {
									price += Double.parseDouble(StringToolKit.dealNullOrEmpty(bean.getMmatronAmtDouble().replace("¥","")));
								} catch (NumberFormatException e) {
									e.printStackTrace();
								}
								dispatchOrderCodeArray.add(bean.getDispatchOrderCode());
							}
						}
						// Joining the double with an empty string yields text such as "150.5", or
						// "0.0" when nothing is selected, which the activity reads as zero.
						allPriceListener.getAllPrice(price+"",dispatchOrderCodeArray);
					}
				}
			});
			adapter.register(TiXianListBean.class, binder);
			review.setAdapter(adapter);
		}
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_wode_gongzi;
	}

	@Override
	public void initView() {
		// Sets up a vertical, auto-measured list that keeps a fixed size and does not take part in
		// nested scrolling.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 设置 RecyclerView 布局方式为竖向滚动
		linearLayoutManager.setAutoMeasureEnabled(true);
		review.setLayoutManager(linearLayoutManager); // 设置 RecyclerView 布局管理器
		review.setHasFixedSize(true); // 固定 RecyclerView 尺寸
		review.setNestedScrollingEnabled(false);

	}
}
