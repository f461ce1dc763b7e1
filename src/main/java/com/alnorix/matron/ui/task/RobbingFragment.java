/*
 * Loads the open rob orders page by page with the stored login token and shows them through a
 * MultiTypeAdapter over a shared Items list. Each reply also carries openRobOrder. "1" means
 * robbing is on: the hint is hidden and the host gets "暂不抢单". Anything else, including missing
 * data, shows the hint and gives "我要抢单". The host is reached through
 * OnFragmentInteractionListener, which is set only when the attached context implements it. A
 * sticky RxBus String subscription made in onCreate reloads page 0 once a view exists, and
 * onDestroy removes it.
 */
package com.alnorix.matron.ui.task;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnorix.matron.base.BaseFragment;
import com.alnorix.matron.databinding.FragmentRobbingBinding;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.network.requestbody.RobTaskBody;
import com.alnorix.matron.ui.task.adapter.RobOrderViewBinder;
import com.alnorix.matron.ui.task.bean.RobOrderListOutputBeanListBean;
import com.alnorix.matron.ui.task.bean.RobTaskBean;
import com.alnorix.matron.utils.MySPUtils;
import com.blankj.rxbus.RxBus;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Tab "抢单中": the rob orders still open, page by page. Each reply says whether robbing is on; the
 * host's title button is told the matching label, and while robbing is off a hint replaces the
 * list. Switching robbing on or off in the host (an RxBus event) reloads the list.
 */
public class RobbingFragment extends BaseFragment<FragmentRobbingBinding> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Null when the host does not implement the interface, or after detach; label calls are
     * skipped then.
     */
    private OnFragmentInteractionListener mListener;
    private final Items items = new Items();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
    /**
     * Number of the last page that arrived; load-more asks for the next one.
     */
    private int page = 0;

    public static RobbingFragment newInstance(String param1, String param2) {
        RobbingFragment fragment = new RobbingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface still gets the list, but never receives a label.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a reply arriving after detach does not reach the old host.
        mListener = null;
    }

    @Override
    protected FragmentRobbingBinding initViewBinding() {
        return FragmentRobbingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        adapter.register(RobOrderListOutputBeanListBean.class, new RobOrderViewBinder());
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().recyclerView.setAdapter(adapter);
        getViewBinding().refreshLayout.setOnRefreshListener(refreshLayout -> request(0));
        getViewBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> request(page + 1));
        // The first load happens once the views are built. Unlike the accepted tab, becoming
        // visible alone does not reload this list.
        request(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Being sticky, a String posted before this subscription is delivered when it subscribes,
        // so a toggle made before the fragment existed is not lost.
        RxBus.getDefault().subscribeSticky(this, new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                // In onCreate the view does not exist yet, so an event delivered at subscription
                // is ignored here; initView loads page 0 anyway.
                if (getView() != null) {
                    request(0);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no event reaches a destroyed fragment.
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void request(int pagingNum) {
        RobTaskBody body = new RobTaskBody();
        body.setPagingNum(String.valueOf(pagingNum));
        HttpManager.getApiStoresSingleton().getNeedRobOrderList(MySPUtils.getLoginBean().getToken(), body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<RobTaskBean>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<RobTaskBean> result) {
                        RobTaskBean bean = result.getData();
                        // Only the exact text "1" counts as on. Null data, a null flag or any
                        // other value means off.
                        boolean open = bean != null && "1".equals(bean.getOpenRobOrder());
                        if (mListener != null) {
                            mListener.onFragmentInteraction(open ? "暂不抢单" : "我要抢单");
                        }
                        // While robbing is off, the hint is shown, yet the list below is still
                        // filled with whatever the reply holds.
                        getViewBinding().clWantRob.setVisibility(open ? View.GONE : View.VISIBLE);
                        List<RobOrderListOutputBeanListBean> list = bean == null ? null : bean.getRobOrderListOutputBeanList();
                        // Recorded before the items change, so the next load-more asks for
                        // pagingNum + 1.
                        page = pagingNum;
                        if (pagingNum == 0) {
                            items.clear();
                        }
                        if (list != null) {
                            items.addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                        // An empty or missing page marks the end and stops further load-more
                        // requests.
                        getViewBinding().refreshLayout.setNoMoreData(list == null || list.isEmpty());
                    }

                    @Override
                    public void onFinish() {
                        getViewBinding().refreshLayout.finishRefresh();
                        getViewBinding().refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * The host shows the label it is given on its title button ("我要抢单" or "暂不抢单").
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(String str);
    }
}
