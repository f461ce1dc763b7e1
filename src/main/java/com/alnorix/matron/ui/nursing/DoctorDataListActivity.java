/*
 * Shows a single-page list of DoctorDataListBean items on top of the refresh-and-load-more base
 * screen. initViews sets up the title bar, turns load-more off, registers the item binder and then
 * starts a refresh. requestData posts the mother and baby codes from the launching intent together
 * with the login token. An error result and a thrown failure both end the refresh through the same
 * base helper.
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
import com.alnorix.matron.ui.nursing.adapter.DoctorDataListBeanViewBinder;
import com.alnorix.matron.ui.nursing.bean.DoctorDataListBean;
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
 * 医嘱list
 */
public class DoctorDataListActivity extends BaseRefreshAndLoadMoreActivity {

    private CommonTitlePanel mPanel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_data_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mPanel = new CommonTitlePanel(this);
        mPanel.setBackground();
        mPanel.setTitleText("医嘱消息");
        // Load-more is off because requestData sends no page parameter and fetches the whole list
        // in one call.
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setEnableAutoLoadMore(false);

        DoctorDataListBeanViewBinder binder = new DoctorDataListBeanViewBinder();


        // The binder is registered before autoRefresh, so items from the first request already
        // have a binder for their class.
        mAdapter.register(DoctorDataListBean.class, binder);
        refreshlayout.autoRefresh();
    }


    @Override
    public void requestData() {
        // Both codes come from intent extras and are null when the launcher did not supply them.
        // They go into the map as they are and are converted into the request body.
        Map<String, Object> map = new HashMap<>();
        map.put("exterUserCode", getMotherCode());
        map.put("babyCode", getBabyCode());
        // The request runs on the io scheduler and delivers results on the main thread.
        // AutoDispose ties the subscription to this activity's lifecycle and disposes it at the
        // matching end event.
        HttpManager.getApiStoresSingleton()
                .getDoctorDataList(MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<DoctorDataListBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<List<DoctorDataListBean>> data) {
                        notifyDataSetChanged(data.getData());
                    }

                    // onError handles an unsuccessful result and onFail handles an exception. Both
                    // only finish the refresh, and onFinish does nothing.
                    @Override
                    public void onError(MyResult<List<DoctorDataListBean>> data) {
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


    /**
     * 传递妈妈的code
     */
    private String getMotherCode() {
        return getIntent().getStringExtra(Constant.EXTERUSERCODE);
    }


    /**
     * 传递孩子的code
     */
    private String getBabyCode() {
        return getIntent().getStringExtra(Constant.BABYCODE);
    }

}
