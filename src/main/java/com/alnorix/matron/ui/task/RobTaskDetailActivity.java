/*
 * Shows the details of one grab order and lets the user accept or ignore it. The order code comes
 * in as an Intent extra, and initData sends it with the login token to fetch the detail. On
 * success, setData copies the result into the bound views and the audit list. The loaded bean is
 * kept in taskBean, and both button actions read the order code from it. A confirmed accept or
 * ignore returns RESULT_OK to the caller and closes the screen.
 */
package com.alnorix.matron.ui.task;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.glide.ImageLoader;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.network.requestbody.RobTaskBody;
import com.alnorix.matron.ui.common.CommonTitlePanel;
import com.alnorix.matron.ui.task.adapter.AuditOutputViewBinder;
import com.alnorix.matron.ui.task.bean.GetMmatronDispatchOrderAuditOutputBeanListBean;
import com.alnorix.matron.ui.task.bean.RobOrderListOutputBeanListBean;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.widget.TimeTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class RobTaskDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Title bar helper, created in initViews and used there only to set the background and title.
     */
    private CommonTitlePanel mPanel;
    @BindView(R.id.btnShowIgnore)
    Button mBtnShowIgnore;
    @BindView(R.id.btnShowAccept)
    Button mBtnShowAccept;
    @BindView(R.id.img_avtr)
    ImageView mImgAvtr;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvBabyCount)
    TextView mTvBabyCount;
    @BindView(R.id.tvServiceAddress)
    TextView mTvServiceAddress;
    @BindView(R.id.tvRobOrderNo)
    TextView mTvRobOrderNo;
    @BindView(R.id.tvServiceDuring)
    TextView mTvServiceDuring;
    @BindView(R.id.tvDispGradeName)
    TextView mTvDispGradeName;
    @BindView(R.id.tvTotalDays)
    TextView mTvTotalDays;
    @BindView(R.id.tvDailySalary)
    TextView mTvDailySalary;
    @BindView(R.id.tvDailyAddPrice)
    TextView mTvDailyAddPrice;
    @BindView(R.id.tvTotalSalary)
    TextView mTvTotalSalary;
    @BindView(R.id.tvMonthAge)
    TextView mTvMonthAge;
    @BindView(R.id.tvServicesContent)
    TextView mTvServicesContent;
    @BindView(R.id.tvRequirement)
    TextView mTvRequirement;
    @BindView(R.id.tvRemark)
    TextView mTvRemark;
    @BindView(R.id.tvMmatronTypeName)
    TextView mTvMmatronTypeName;
    @BindView(R.id.tvSupplierSubsyName)
    TextView mTvSupplierSubsyName;
    @BindView(R.id.tvStatusName)
    TextView mTvStatusName;
    @BindView(R.id.tvCountDownTime)
    TimeTextView mTvCountDownTime;
    /**
     * Backing list for mAdapter, shared by reference: setData mutates it and then calls
     * notifyDataSetChanged rather than building a new adapter.
     */
    protected Items items = new Items();
    protected MultiTypeAdapter mAdapter;
    /**
     * Detail returned by getRobOrderDtl. It stays null until the request succeeds, and the accept
     * and ignore requests take the order code from it.
     */
    RobOrderListOutputBeanListBean taskBean;

    /**
     * Builds a vertical list with divider lines. Only audit entries of the registered bean type
     * can be rendered, because that class is the only one registered with the adapter.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        mPanel = new CommonTitlePanel(this);
        mPanel.setBackground();
        mPanel.setTitleText("抢单详情");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mAdapter = new MultiTypeAdapter(items);
        mRecyclerView.setAdapter(mAdapter);
        AuditOutputViewBinder binder = new AuditOutputViewBinder();
        // MultiTypeAdapter picks a binder by the item's class, so any other item type added to
        // items would have no binder.
        mAdapter.register(GetMmatronDispatchOrderAuditOutputBeanListBean.class, binder);
    }

    /**
     * Loads the order detail once. The order code comes from the launching Intent's
     * Constant.ROBORDERCODE extra, and the token comes from the stored login bean.
     */
    @Override
    public void initData() {
        RobTaskBody body = new RobTaskBody();
        body.setRobOrderCode(getIntent().getStringExtra(Constant.ROBORDERCODE));
        // The network call runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can touch views. AutoDispose ties the subscription to this activity's
        // lifecycle, so no callback fires after the matching teardown event.
        HttpManager.getApiStoresSingleton().getRobOrderDtl(MySPUtils.getLoginBean().getToken(), body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<RobOrderListOutputBeanListBean>>(mContext) {
                    @Override
                    public void onSuccess(MyResult<RobOrderListOutputBeanListBean> result) {
                        // The result is stored before the emptiness check, so taskBean may hold an
                        // empty value even when setData is skipped.
                        taskBean = result.getData();
                        if (ObjectUtils.isNotEmpty(taskBean)) {
                            setData();
                        }
                    }

                    @Override
                    public void onError(MyResult<RobOrderListOutputBeanListBean> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Fills every view from taskBean. Each label is a fixed prefix followed by the raw getter
     * value, so the values are shown unformatted.
     */
    private void setData() {
        ImageLoader.loadWithDefaultAvtrByCustomer(mContext, taskBean.getExterUserAvatar(), mImgAvtr);
        // Only the exact string "1" makes a button visible. For example, "1" gives VISIBLE, while
        // "0", any other value or null gives GONE, because "1".equals(null) is false.
        mBtnShowAccept.setVisibility("1".equals(taskBean.getShowAccept()) ? View.VISIBLE : View.GONE);
        mBtnShowIgnore.setVisibility("1".equals(taskBean.getShowIgnore()) ? View.VISIBLE : View.GONE);

        mTvBabyCount.setText("宝宝数量：" + taskBean.getBabyCount() + "个");
        mTvServiceAddress.setText("上单地点：" + taskBean.getServicesAddress());
        mTvRobOrderNo.setText("订单编号：" + taskBean.getRobOrderNo());
        mTvServiceDuring.setText("服务时间：" + taskBean.getServiceDuring());
        mTvDispGradeName.setText("需求星级：" + taskBean.getDispGradeName());
        mTvTotalDays.setText("服务天数：" + taskBean.getTotalDays());
        mTvMmatronTypeName.setText(taskBean.getMmatronTypeName() + "订单信息");

        // The countdown and the status text are alternatives. With no end date the countdown is
        // hidden and the status name is shown, with a missing name becoming an empty string. With
        // an end date the countdown starts and the status text is left unchanged.
        if (TextUtils.isEmpty(taskBean.getEndDate())) {
            mTvCountDownTime.setVisibility(View.GONE);
            mTvStatusName.setText(TextUtils.isEmpty(taskBean.getStatusName()) ? "" : taskBean.getStatusName());
        } else {
            mTvCountDownTime.setVisibility(View.VISIBLE);
            // The end date must be a plain decimal number in text, because it is read with
            // Long.parseLong before being handed to setTimes.
            mTvCountDownTime.setTimes(Long.parseLong(taskBean.getEndDate()));
        }

        mTvSupplierSubsyName.setText("    发起人：" + taskBean.getSupplierSubsyName());

        mTvDailySalary.setText("日薪工资：" + taskBean.getDailySalary());
        mTvDailyAddPrice.setText("客户加价：" + taskBean.getDailyAddPrice());
        mTvTotalSalary.setText("薪资结算：" + taskBean.getPaySettlement());
        mTvMonthAge.setText("宝宝月龄：" + taskBean.getBabyMonths());
        mTvServicesContent.setText("服务内容：" + taskBean.getServicesContent());
        mTvRequirement.setText("要求：" + taskBean.getRequirement());
        mTvRemark.setText("备注信息：" + taskBean.getRemark());
        // The audit list is replaced only when the new one is non-empty. An empty or missing list
        // leaves whatever items were already shown.
        if (ObjectUtils.isNotEmpty(taskBean.getRobOrderAuditOutputBeanList())) {
            items.clear();
            items.addAll(taskBean.getRobOrderAuditOutputBeanList());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rob_task_detail;
    }

    @Override
    public void initRxClick() {

    }

    /**
     * Both buttons arrive here through the binding class's click listeners. Each path opens a
     * confirmation dialog, and the request is sent only after the positive button is pressed.
     */
    @OnClick({R.id.btnShowIgnore, R.id.btnShowAccept})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnShowIgnore:
                AlertDialog.Builder build_ignore = new AlertDialog.Builder(mActivity);
                // The title warns that an ignored order cannot be taken again. The request itself
                // is sent only from the positive button's listener.
                build_ignore.setTitle("忽略订单后将不可再接此单，确认忽略吗？").setPositiveButton("确定",

                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                RobTaskBody body = new RobTaskBody();
                                // The code sent is the one in the loaded detail, not the Intent
                                // extra used to fetch it, so this depends on taskBean having been
                                // set by initData.
                                body.setRobOrderCode(taskBean.getRobOrderCode());
                                HttpManager.getApiStoresSingleton().mmatronIgnoreRobOrderDtl(MySPUtils.getLoginBean().getToken(), body)
                                        .subscribeOn(Schedulers.io())
                                        .unsubscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(RobTaskDetailActivity.this)))
                                        .subscribe(new RxCallBack<MyResult<String>>(mContext) {

                                            @Override
                                            public void onSuccess(MyResult<String> result) {
                                                ToastUtils.showShort("已忽略接单");
                                                Intent intent = new Intent();
                                                // RESULT_OK with an empty Intent only signals that
                                                // the order's state changed. No data goes back to
                                                // the caller.
                                                setResult(RESULT_OK, intent);
                                                finish();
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
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    // The negative button has no action of its own, and the standard AlertDialog
                    // behaviour dismisses the dialog.
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                build_ignore.create();
                build_ignore.show();
                break;
            // Same flow as ignore, but it calls acceptRobOrder and shows a different toast. A
            // successful response likewise returns RESULT_OK and closes the screen.
            case R.id.btnShowAccept:

                AlertDialog.Builder build = new AlertDialog.Builder(mActivity);
                build.setTitle("确认接单吗？").setPositiveButton("确定",

                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                RobTaskBody body = new RobTaskBody();
                                // As with ignore, the code comes from the loaded detail, so accept
                                // only works after initData has filled taskBean.
                                body.setRobOrderCode(taskBean.getRobOrderCode());
                                HttpManager.getApiStoresSingleton().acceptRobOrder(MySPUtils.getLoginBean().getToken(), body)
                                        .subscribeOn(Schedulers.io())
                                        .unsubscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(RobTaskDetailActivity.this)))
                                        .subscribe(new RxCallBack<MyResult<String>>(mContext) {

                                            @Override
                                            public void onSuccess(MyResult<String> result) {
                                                ToastUtils.showShort("已同意接单");
                                                Intent intent = new Intent();
                                                setResult(RESULT_OK, intent);
                                                finish();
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
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                build.create();
                build.show();
                break;
        }
    }
}
