/*
 * Lists finished dispatch orders, fetched with the login token, as a pull-to-refresh, load-more
 * list that the search box can filter by name. initView takes the base divider off the list and
 * wires the refuse icon. onLazyInitView stretches the title bar by the status bar height,
 * registers the item binder, starts the first refresh and hooks the keyboard search action. The
 * first load, a keyboard search and a RESULT_OK return each call refreshlayout.autoRefresh(), and
 * requestData posts a TaskBody built from the search text and the current page. The refuse icon's
 * visibility comes from the show-work flag in MySPUtils, which HomeFragment stores after each home
 * page load.
 */
package com.alnorix.matron.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseRefreshAndLoadMoreFragment;
import com.alnorix.matron.interfaces.OnItemClickListener;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.network.requestbody.TaskBody;
import com.alnorix.matron.ui.home.adapter.HistoryTaskBeanViewBinder;
import com.alnorix.matron.ui.home.bean.HistoryTaskBean;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.UIHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Item clicks from the list binder arrive in onItemClick because this fragment registers itself as
 * the binder's listener.
 */
public class HistoryTaskFragment extends BaseRefreshAndLoadMoreFragment implements OnItemClickListener<HistoryTaskBean> {
    @BindView(R.id.edt_search)
    EditText mEdtSearch;
    @BindView(R.id.iv_refuse)
    ImageView ivRefuse;
    /**
     * Shared click handler; only the refuse icon is routed here, and a tap on it opens the refused
     * task list.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_refuse:
                    UIHelper.ToRefuseTaskList(getContext());
                    break;
            }
        }
    };

    public static HistoryTaskFragment newInstance() {
        return new HistoryTaskFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_history_task;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        // Runs after super.initView() so this list is shown without the divider decoration that
        // the base class holds.
        mRecyclerView.removeItemDecoration(divider);
        // 获取设备状态，确定首页是否需要展示接单按钮
        ivRefuse.setVisibility(MySPUtils.loadIsShowWork() ? View.VISIBLE : View.GONE);
        ivRefuse.setOnClickListener(listener);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        //计算titleBar高度
        ViewGroup title = (ViewGroup) findViewById(R.id.rl_common_title);
        if (title != null) {
            // The status bar height comes from the platform's status_bar_height dimension, and
            // getIdentifier returns 0 when that resource is absent, so the size is read only for a
            // positive identifier.
            int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = -1;
            if (identifier > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(identifier);
            }
            ViewGroup.LayoutParams layoutParams = title.getLayoutParams();
            System.out.println("before height:" + layoutParams.height);
            // Adding the status bar height lets the title content sit below the status bar; for
            // example, a 144px title with a 72px status bar becomes 216px.
            layoutParams.height += statusBarHeight;
            System.out.println("after height:" + layoutParams.height);
            title.setLayoutParams(layoutParams);
        }

        HistoryTaskBeanViewBinder binder = new HistoryTaskBeanViewBinder();
        binder.setOnItemClickListener(this);
        // The binder is registered before the first refresh so that loaded HistoryTaskBean items
        // already have a view binder when the adapter binds them.
        mAdapter.register(HistoryTaskBean.class, binder);

        refreshlayout.autoRefresh();
        // Only the keyboard's search action starts a new refresh using the current search text;
        // returning true consumes it, while other actions return false and keep their default
        // handling.
        mEdtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshlayout.autoRefresh();
                return true;
            }
            return false;
        });

    }


    /**
     * Opens the detail screen for the clicked order by its dispatch code; the position argument is
     * not used.
     */
    @Override
    public void onItemClick(int position, HistoryTaskBean bean) {
        // 跳转到详情
        UIHelper.ToTaskDetailActivity(getActivity(), bean.getMmatronDispatchCode());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of RESULT_OK reloads the list through the refresh layout; any other result code
        // leaves the shown items as they are.
        if (resultCode == Activity.RESULT_OK) {
            refreshlayout.autoRefresh();
        }
    }

    @Override
    public void requestData() {
        // The request filters by the search box text (empty text sends an empty name), asks for
        // the page in mCurrentPage as a string, sorts descending and sends an empty SubsyCode.
        TaskBody body = new TaskBody();
        body.setMmatronName(mEdtSearch.getText().toString());
        body.setPagingNum(String.valueOf(mCurrentPage));
        body.setOrderFlg("desc");
        body.setSubsyCode("");

        // The subscription is tied to this fragment's lifecycle through AutoDispose, so callbacks
        // stop once it is disposed. onFail and onError end the refresh/load-more indicators; onFinish
        // does nothing.
        HttpManager.getApiStoresSingleton().getFinishedDispatchOrderList(MySPUtils.getLoginBean().getToken(), body)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<HistoryTaskBean>>>(getContext(), false) {
                    @Override
                    public void onSuccess(MyResult<List<HistoryTaskBean>> o) {
                        // The returned page of items is passed as is to the base class's
                        // notifyDataSetChanged.
                        notifyDataSetChanged(o.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        finishRefreshAndLoadMoreOnFail();
                    }

                    @Override
                    public void onError(MyResult<List<HistoryTaskBean>> o) {
                        finishRefreshAndLoadMoreOnFail();
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Each time the fragment becomes visible, the refuse icon is updated from the stored flag, so
     * a value that HomeFragment saved while this fragment was hidden shows up on return.
     */
    @Override
    public void onSupportVisible() {
        // 获取设备状态，确定首页是否需要展示接单按钮
        ivRefuse.setVisibility(MySPUtils.loadIsShowWork() ? View.VISIBLE : View.GONE);
    }

}
