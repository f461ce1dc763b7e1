/*
 * Shows a refreshable list of abnormal-message entries for one mother and baby, whose codes and
 * service type are read from the launching intent. initViews sets the title, turns off load-more,
 * registers the row binder and starts a refresh. requestData builds the query and picks one of two
 * endpoints by service type, or ends the refresh at once for any other type. Results reach
 * notifyDataSetChanged on the main thread, and the request is tied to the activity's lifecycle.
 */
package com.alnorix.matron.ui.nursing;

import android.os.Bundle;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseRefreshAndLoadMoreActivity;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.common.CommonTitlePanel;
import com.alnorix.matron.ui.nursing.adapter.RecordWarningBeanViewBinder;
import com.alnorix.matron.ui.nursing.bean.RecordWarningBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.MySPUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RecordWarningActivity extends BaseRefreshAndLoadMoreActivity {

    private CommonTitlePanel mPanel;

    @Override
    public void requestData() {
        // Types 00800001 and 00800004 use getLiveNcareAbnMsgList, and 00800002 uses
        // getNcareAbnMsgList. The branches differ only in that call. The constant sits left of
        // equals, so a missing extra (null) falls through to the else branch.
        if ("00800001".equals(getServiceType()) || "00800004".equals(getServiceType())) {
            Map<String, Object> map = new HashMap<>();
            map.put("exterUserCode", getMotherCode());
            map.put("babyCode", getBabyCode());
            // queryDate is put with a null value, which HashMap allows, so the key stays in the
            // map; its encoding is left to map2RequestBody.
            map.put("queryDate", null);
            // The request runs and is cancelled on the io scheduler, and callbacks arrive on the
            // main thread. AutoDispose disposes the subscription at the lifecycle event matching
            // the one it was subscribed in, so no callback reaches a stopped activity.
            HttpManager.getApiStoresSingleton()
                    .getLiveNcareAbnMsgList(MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(map))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new RxCallBack<MyResult<RecordWarningBean>>(mContext, false) {
                        @Override
                        public void onSuccess(MyResult<RecordWarningBean> result) {
                            // Hands the entry list to the base class's notifyDataSetChanged; the
                            // rows are then drawn by the binder registered in initViews.
                            notifyDataSetChanged(result.getData().getNcareAbnDtlList());
                        }

                        @Override
                        public void onFail(Throwable e) {
                            // A thrown failure and an error result both end the refresh through
                            // the same call.
                            finishRefreshAndLoadMoreOnFail();
                        }

                        @Override
                        public void onError(MyResult<RecordWarningBean> result) {
                            finishRefreshAndLoadMoreOnFail();
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        } else if ("00800002".equals(getServiceType())) {
            Map<String, Object> map = new HashMap<>();
            map.put("exterUserCode", getMotherCode());
            map.put("babyCode", getBabyCode());
            map.put("queryDate", null);
            HttpManager.getApiStoresSingleton()
                    .getNcareAbnMsgList(MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(map))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new RxCallBack<MyResult<RecordWarningBean>>(mContext, false) {
                        @Override
                        public void onSuccess(MyResult<RecordWarningBean> result) {
                            notifyDataSetChanged(result.getData().getNcareAbnDtlList());
                        }

                        @Override
                        public void onFail(Throwable e) {
                            finishRefreshAndLoadMoreOnFail();
                        }

                        @Override
                        public void onError(MyResult<RecordWarningBean> result) {
                            finishRefreshAndLoadMoreOnFail();
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        } else {
            // No request is sent for an unknown or missing type, so the refresh is finished here,
            // or the layout would stay refreshing.
            refreshlayout.finishRefresh();
        }

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mPanel = new CommonTitlePanel(this);
        mPanel.setBackground();
        mPanel.setTitleText("异常消息");

        // Load-more is off because requestData sends no page value and each call fetches the whole
        // list.
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setEnableAutoLoadMore(false);

        RecordWarningBeanViewBinder viewBinder = new RecordWarningBeanViewBinder();
        // multitype picks a binder by item class, so the list passed on success must hold
        // NcareAbnDtlListBean items.
        mAdapter.register(RecordWarningBean.NcareAbnDtlListBean.class, viewBinder);

        // Called last, after the binder is registered, so the first results can be shown.
        refreshlayout.autoRefresh();
    }

    /**
     * 获取妈妈编码
     *
     * @return
     */
    private String getMotherCode() {
        return getIntent().getStringExtra(Constant.EXTERUSERCODE);
    }

    /**
     * 获取宝宝编码
     *
     * @return
     */
    private String getBabyCode() {
        return getIntent().getStringExtra(Constant.BABYCODE);
    }

    /**
     * 获取服务类型
     *
     * @return
     */
    private String getServiceType() {
        // Read from the intent on every call; a missing extra gives null, which requestData treats
        // as an unknown type.
        return getIntent().getStringExtra(Constant.SERVICETYPE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_warning;
    }
}
