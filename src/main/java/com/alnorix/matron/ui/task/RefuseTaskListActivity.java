/*
 * Shows a paged, pull-to-refresh list of dispatch orders the user has declined, built on the
 * inherited refresh-and-load-more screen. initViews sets up the title bar, registers
 * RefuseTaskBeanViewBinder for TaskBean rows and starts a refresh. requestData posts the current
 * page number and the login's subsyCode, with the login token, to getClosedDispatchOrderList.
 * Results are handed to the base class through notifyDataSetChanged, and an error or failure ends
 * the refresh or load-more state through finishRefreshAndLoadMoreOnFail.
 */
package com.alnorix.matron.ui.task;

import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseRefreshAndLoadMoreActivity;
import com.alnorix.matron.interfaces.OnItemClickListener;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.common.CommonTitlePanel;
import com.alnorix.matron.ui.task.adapter.RefuseTaskBeanViewBinder;
import com.alnorix.matron.ui.task.bean.TaskBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.MySPUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description:拒单列表
 */
public class RefuseTaskListActivity extends BaseRefreshAndLoadMoreActivity implements OnItemClickListener<TaskBean> {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView  tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView  tvRight;
    @BindView(R.id.rl_common_title)
    ConstraintLayout rlCommonTitle;

    private CommonTitlePanel mPanel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refuse_task_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Base setup runs first; the recycler view, adapter, divider and refresh layout used below
        // are inherited from the base class.
        super.initViews(savedInstanceState);
        mPanel = new CommonTitlePanel(this);
        mPanel.setBackground();
        mPanel.setTitleText("拒接派遣单");
        // Drops the base class's default divider so rows are shown without separators.
        mRecyclerView.removeItemDecoration(divider);
        RefuseTaskBeanViewBinder refuseTaskBeanViewBinder = new RefuseTaskBeanViewBinder();
        refuseTaskBeanViewBinder.setOnItemClickListener(this);
        // Without this registration the adapter has no binder for TaskBean items and cannot render
        // them.
        mAdapter.register(TaskBean.class, refuseTaskBeanViewBinder);
        // Starts a refresh right away so the list loads as soon as the screen opens.
        refreshlayout.autoRefresh();
    }

    @Override
    public void requestData() {
        Map<String, Object> params = new HashMap<>();
        // The page counter is sent as a string, for example page 2 becomes "2".
        params.put("pagingNum", String.valueOf(mCurrentPage));
        params.put("subsyCode", MySPUtils.getLoginBean().getSubsyCode());
        // The request runs on the io scheduler and the callback on the main thread, and
        // AutoDispose ends the subscription with the activity's lifecycle so no callback touches a
        // destroyed screen.
        HttpManager.getApiStoresSingleton()
                .getClosedDispatchOrderList(MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(RefuseTaskListActivity.this)))
                .subscribe(new RxCallBack<MyResult<List<TaskBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<List<TaskBean>> result) {
                        notifyDataSetChanged(result.getData());
                    }

                    @Override
                    public void onError(MyResult<List<TaskBean>> result) {
                        // onError receives a result object and onFail a Throwable; both only end
                        // the refresh or load-more state so the indicator stops.
                        finishRefreshAndLoadMoreOnFail();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        finishRefreshAndLoadMoreOnFail();
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    @Override
    public void onItemClick(int pos, TaskBean item) {

    }


}
