/*
 * Shows the user's leave requests as a paged, refreshable list built on the inherited
 * refresh-and-load-more base. initViews sets the title and a create icon, registers the row binder
 * with the inherited adapter, and starts a refresh on the inherited layout. requestData asks the
 * server for the page in mCurrentPage and passes the rows, or the failure, back to base-class
 * helpers. Tapping a row opens the detail screen with that bean.
 */
package com.alnorix.matron.ui.nursing;

import android.os.Bundle;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseRefreshAndLoadMoreActivity;
import com.alnorix.matron.interfaces.OnItemClickListener;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.network.requestbody.AskForLeaveListBody;
import com.alnorix.matron.ui.common.CommonTitlePanel;
import com.alnorix.matron.ui.nursing.adapter.AskForLeaveViewBinder;
import com.alnorix.matron.ui.nursing.bean.AskForLeaveBean;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.UIHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AskForLeaveListActivity extends BaseRefreshAndLoadMoreActivity implements
        OnItemClickListener<AskForLeaveBean> {

    private CommonTitlePanel mPanel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(int position, AskForLeaveBean item) {
        // The tapped bean is passed along, and the detail screen reads a parcelable
        // AskForLeaveBean extra.
        UIHelper.ToAskForLeaveDetailActivity(mContext,item);
    }


    @Override
    public void initRxClick() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Runs first, before the inherited mAdapter and refreshlayout are used below.
        super.initViews(savedInstanceState);
        mPanel = new CommonTitlePanel(this);
        mPanel.setBackground();
        mPanel.setTitleText("请假单");
        mPanel.setRightSrc(R.drawable.ic_qjlb_xinjian);
        // The right-hand title icon opens the screen for creating a new leave request.
        mPanel.iv_right.setOnClickListener(v -> UIHelper.toCreateAskForLeaveActivity(mActivity));

        final AskForLeaveViewBinder viewbinder = new AskForLeaveViewBinder();
        viewbinder.setOnItemClickListener(this);
        // The binder is registered before the refresh starts, so loaded beans have a row type to
        // render with.
        mAdapter.register(AskForLeaveBean.class, viewbinder);
        refreshlayout.autoRefresh();
    }


    @Override
    public void requestData() {

        // The name, status and subsy code filters are sent as empty strings. Only the page number
        // varies between calls, and results are requested in descending order.
        AskForLeaveListBody askForLeaveListBody = new AskForLeaveListBody();
        askForLeaveListBody.setMmatronName("");
        askForLeaveListBody.setStatusCode("");
        askForLeaveListBody.setPagingNum(String.valueOf(mCurrentPage));
        askForLeaveListBody.setOrderFlg("desc");
        askForLeaveListBody.setSubsyCode("");
        // The call runs on the io scheduler and reports on the main thread, where the list is
        // updated.
        HttpManager.getApiStoresSingleton()
                .getMmatronAskForLeaveList(MySPUtils.getLoginBean().getToken(), askForLeaveListBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<List<AskForLeaveBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<List<AskForLeaveBean>> result) {
                        notifyDataSetChanged(result.getData());
                    }

                    @Override
                    public void onError(MyResult<List<AskForLeaveBean>> result) {
                        // Server-reported errors and transport failures end refreshing or loading
                        // more in the same way.
                        finishRefreshAndLoadMoreOnFail();
                    }

                    @Override
                    public void onFail(Throwable throwable) {

                        finishRefreshAndLoadMoreOnFail();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ask_for_leave_list;
    }


    @Override
    public void initData() {

    }
}
