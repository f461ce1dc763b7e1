/*
 * Loads the accepted rob orders page by page with the stored login token and shows them through a
 * MultiTypeAdapter over a shared Items list. Pull-to-refresh and the tab becoming visible both
 * load page 0, which replaces the list. Load-more asks for the page after the last one received
 * and appends it. page changes only when a reply arrives, so a load-more that got no reply is
 * asked again with the same number. The refresh layout's spinners are stopped in onFinish.
 */
package com.alnorix.matron.ui.task;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnorix.matron.base.BaseFragment;
import com.alnorix.matron.databinding.FragmentRobbingBinding;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.network.requestbody.RobTaskBody;
import com.alnorix.matron.ui.myzone.bean.RobOrderReceivedBean;
import com.alnorix.matron.ui.task.adapter.RobOrderViewBinder;
import com.alnorix.matron.ui.task.bean.RobOrderListOutputBeanListBean;
import com.alnorix.matron.utils.MySPUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Tab "已接单": the rob orders this nurse has taken, page by page, on the same list layout as the
 * open ones. It is reloaded each time the tab comes into view.
 */
public class RobOrderReceivedListFragment extends BaseFragment<FragmentRobbingBinding> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The adapter's backing list. It is changed in place and followed by notifyDataSetChanged, so
     * it must stay the same instance.
     */
    private final Items items = new Items();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
    /**
     * Number of the last page that arrived; it starts at 0.
     */
    private int page = 0;

    public static RobOrderReceivedListFragment newInstance(String param1, String param2) {
        RobOrderReceivedListFragment fragment = new RobOrderReceivedListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentRobbingBinding initViewBinding() {
        return FragmentRobbingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Hides the hint that this shared layout holds for the open-orders tab.
        getViewBinding().clWantRob.setVisibility(View.GONE);
        adapter.register(RobOrderListOutputBeanListBean.class, new RobOrderViewBinder());
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().recyclerView.setAdapter(adapter);
        getViewBinding().refreshLayout.setOnRefreshListener(refreshLayout -> request(0));
        // Load-more asks for page + 1. Because page moves only on a reply, two quick load-mores
        // before a reply both ask for the same page.
        getViewBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> request(page + 1));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the tab becomes visible, page 0 is loaded again, which drops any further pages
        // loaded before.
        request(0);
    }

    private void request(int pagingNum) {
        RobTaskBody body = new RobTaskBody();
        // The body takes the page number as text, so 2 is sent as "2".
        body.setPagingNum(String.valueOf(pagingNum));
        // The token is read from the stored login on every call. The request runs on the io
        // scheduler, results come back on the main thread, and the subscription is disposed with
        // the fragment's lifecycle.
        HttpManager.getApiStoresSingleton().getAcceptedRobOrderList(MySPUtils.getLoginBean().getToken(), body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<RobOrderReceivedBean>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<RobOrderReceivedBean> result) {
                        // When data is null, list is null too and is treated below like an empty
                        // page.
                        RobOrderReceivedBean bean = result.getData();
                        List<RobOrderListOutputBeanListBean> list = bean == null ? null : bean.getRobOrderListOutputBeanList();
                        page = pagingNum;
                        // Only page 0 clears the old items, so a refresh replaces the list and a
                        // later page appends to it.
                        if (pagingNum == 0) {
                            items.clear();
                        }
                        if (list != null) {
                            items.addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                        // An empty or missing page marks the end and stops load-more. A last page
                        // that still has items lets one more request through, whose empty reply
                        // then sets this.
                        getViewBinding().refreshLayout.setNoMoreData(list == null || list.isEmpty());
                    }

                    @Override
                    public void onFinish() {
                        getViewBinding().refreshLayout.finishRefresh();
                        getViewBinding().refreshLayout.finishLoadMore();
                    }
                });
    }
}
