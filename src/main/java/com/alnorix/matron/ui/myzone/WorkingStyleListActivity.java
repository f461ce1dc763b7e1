/*
 * Lists WorkingStyleBean items page by page and links to screens that create and edit them. The
 * refresh-and-load-more base class supplies the page counter, the adapter and the refresh layout.
 * requestData sends the current page number with the login token and hands the result list, or the
 * failure, back to the base class. initViews registers the row binder, wires the title's right
 * icon to the create screen, and starts a refresh. Tapping an item opens the edit screen for that
 * item's code.
 */
package com.alnorix.matron.ui.myzone;

import android.os.Bundle;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseRefreshAndLoadMoreActivity;
import com.alnorix.matron.interfaces.OnItemClickListener;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.network.requestbody.WorkingStyleBody;
import com.alnorix.matron.ui.common.CommonTitlePanel;
import com.alnorix.matron.ui.myzone.adapter.WorkingStyleBeanViewBinder;
import com.alnorix.matron.ui.myzone.bean.WorkingStyleBean;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.UIHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WorkingStyleListActivity extends BaseRefreshAndLoadMoreActivity implements OnItemClickListener<WorkingStyleBean> {

    /**
     * Title bar helper; its right icon opens the create screen.
     */
    private CommonTitlePanel mPanel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_working_style_list;
    }

    @Override
    public void requestData() {
        WorkingStyleBody body = new WorkingStyleBody();
        // The page number is sent as a string built from the base class counter mCurrentPage.
        body.setPagingNum(String.valueOf(mCurrentPage));
        HttpManager.getApiStoresSingleton()
                .findMmatronPresence(MySPUtils.getLoginBean().getToken(),body)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<List<WorkingStyleBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<List<WorkingStyleBean>> result) {
                        // The page's list goes to the base class, which owns the adapter data.
                        notifyDataSetChanged(result.getData());
                    }

                    @Override
                    public void onError(MyResult<List<WorkingStyleBean>> result) {
                        finishRefreshAndLoadMoreOnFail();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Transport failures end the refresh/load-more state here, as server
                        // error results do in onError.
                        finishRefreshAndLoadMoreOnFail();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // super.initViews runs first; mAdapter and refreshlayout used below are base class fields.
        super.initViews(savedInstanceState);
        mPanel = new CommonTitlePanel(this);
        mPanel.setBackground();
        mPanel.setTitleText("工作风采");
        mPanel.setRightSrc(R.drawable.ic_qjlb_xinjian);
        mPanel.iv_right.setOnClickListener(view ->
                UIHelper.ToNewWorkingStyleActivity(mActivity));
        WorkingStyleBeanViewBinder binder = new WorkingStyleBeanViewBinder();
        binder.setOnItemClickListener(this);
        // Maps WorkingStyleBean items to their row view and routes row clicks to onItemClick.
        mAdapter.register(WorkingStyleBean.class, binder);
        // Starts a refresh as soon as the screen opens, so the first page is requested without a
        // pull gesture.
        refreshlayout.autoRefresh();
    }

    @Override
    public void onItemClick(int position, WorkingStyleBean item) {
        // Only the item's code is passed on, not the whole item.
        UIHelper.ToEditWorkingStyleActivity(mActivity, item.getMmatronPresenceCode());
    }
}
