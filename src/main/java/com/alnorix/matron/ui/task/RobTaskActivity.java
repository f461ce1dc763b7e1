/*
 * Hosts two tabbed fragment pages, one for orders being grabbed and one for orders already
 * accepted, switched by a SegmentTabLayout in the title bar. initViews creates both fragments and
 * loads them into one container with the first shown; initData wires tab selection to
 * showHideFragment by position. The right-hand title text doubles as the grab-mode state:
 * RobbingFragment sets it through onFragmentInteraction, and onClick reads it to choose between
 * the open and close endpoints, then flips the label on success and posts a sticky RxBus event.
 * Error and failure callbacks do nothing, so the label changes only when a request succeeds.
 */
package com.alnorix.matron.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.base.BaseFragment;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.common.CommonTitlePanel;
import com.alnorix.matron.utils.MySPUtils;
import com.blankj.rxbus.RxBus;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @description: 抢单
 */
public class RobTaskActivity extends BaseActivity implements RobbingFragment.OnFragmentInteractionListener, View.OnClickListener {


    /**
     * Tab strip bound to the tv_title id, so the title area shows tabs instead of plain text.
     */
    @BindView(R.id.tv_title)
    SegmentTabLayout mTvTitle;

private CommonTitlePanel mPanel;

    /**
     * Each index here must match the tab position in mTitles, because onTabSelect uses the
     * position directly as the array index.
     */
    private BaseFragment[] mFragments;
    private String[] mTitles={"抢单中","已接单"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_rob_task;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mPanel = new CommonTitlePanel(this);
        mPanel.setBackground();
        mFragments = new BaseFragment[2];
        mFragments[0] = RobbingFragment.newInstance("","");
        mFragments[1] = RobOrderReceivedListFragment.newInstance("","");
        // Loads both fragments into fl_fragment with index 0 visible and the other hidden.
        loadMultipleRootFragment(R.id.fl_fragment,0,mFragments);
    }

    @Override
    public void initData() {

        mTvTitle.setTabData(mTitles);
        mTvTitle.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 shows the grabbing list and 1 the accepted list, hiding the other
                // one.
                showHideFragment(mFragments[position]);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    @OnClick({R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                //要抢单
                if("我要抢单".equals(mPanel.tv_right.getText().toString())){
                    HttpManager.getApiStoresSingleton().mmatronOpenRobOrder(MySPUtils.getLoginBean().getToken())
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                            .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                                @Override
                                public void onSuccess(MyResult<String> result) {
                                    // A sticky post reaches current subscribers and is also kept
                                    // for subscribers that register later.
                                    RxBus.getDefault().postSticky("without tag");
                                    // The label flips only after success, so the next click calls
                                    // the close endpoint.
                                    mPanel.setRightText("暂不抢单");
                                }

                                @Override
                                public void onError(MyResult<String> result) {

                                }

                                @Override
                                public void onFail(Throwable e) {

                                }

                                @Override
                                public void onFinish() {

                                }
                            });
                }else{
                    //不要抢单
                    HttpManager.getApiStoresSingleton().mmatronCloseRobOrder(MySPUtils.getLoginBean().getToken())
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(RobTaskActivity.this)))
                            .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                                @Override
                                public void onSuccess(MyResult<String> result) {
                                    RxBus.getDefault().postSticky("without tag");
                                    // Resetting the label to "我要抢单" makes the next click call the
                                    // open endpoint again.
                                    mPanel.setRightText("我要抢单");
                                }

                                @Override
                                public void onError(MyResult<String> result) {

                                }

                                @Override
                                public void onFail(Throwable e) {

                                }

                                @Override
                                public void onFinish() {

                                }
                            });

                }
                break;

            default:
        }
    }

    @Override
    public void initRxClick() {

    }

    @Override
    public void onFragmentInteraction(String str) {
        // Fragments report the current grab state as label text; this is the text onClick later
        // compares against.
        mPanel.setRightText(str);
    }
}
