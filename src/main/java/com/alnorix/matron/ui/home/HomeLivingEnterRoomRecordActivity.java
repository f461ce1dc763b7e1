/*
 * Lets the user pick one of a customer's sales orders, edit the mother's mobile number, name,
 * birthday and a remark, and submit them with that order's baby list as a home check-in record.
 * Launch extras supply the customer and dispatch codes. initData prefills the form from the
 * server, and tapping the order number loads the orders into a drop-down whose choice, via
 * onItemClicked, sets mSelcOrder and fills the baby adapter. Submitting requires a selected order.
 * On success the screen either opens the nursing record screen with fetched mother-and-baby data
 * (when from is "1") or closes. Every request is bound to the activity lifecycle through
 * AutoDispose.
 */
package com.alnorix.matron.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.network.requestbody.HomeCheckInBody;
import com.alnorix.matron.ui.home.adapter.CinBabyBaseInfoListAdapter;
import com.alnorix.matron.ui.home.bean.BabyBean;
import com.alnorix.matron.ui.home.bean.CinBabyBaseInfoOutputBean;
import com.alnorix.matron.ui.home.bean.EnterOrderBean;
import com.alnorix.matron.ui.home.bean.EnterUserBean;
import com.alnorix.matron.ui.nursing.bean.MamaAndBabyInfoBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.Dater;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.UIHelper;
import com.alnorix.matron.utils.ValidationUtil;
import com.alnorix.matron.widget.EditTextDropWindow;
import com.alnorix.matron.widget.SmartEditText;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeLivingEnterRoomRecordActivity extends BaseActivity implements View.OnClickListener, EditTextDropWindow.PopMenuClick {
    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.edt_mob)
    SmartEditText mEdtMob;
    @BindView(R.id.edt_last_name)
    SmartEditText mEdtLastName;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;

    @BindView(R.id.ll_order)
    LinearLayout mLlOrder;
    @BindView(R.id.recycler_view_baby_info)
    RecyclerView mRecyclerViewBabyInfo;

    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;

    @BindView(R.id.edt_remark)
    EditText mEdtRemark;

    @BindView(R.id.ll_baby_layout)
    LinearLayout mLlBabyLayout;
    @BindView(R.id.tv_baby_manage)
    TextView mTvBabyManage;

    @BindView(R.id.tv_hint)
    TextView mTvHint;


    /**
     * Customer code read from the Intent in initData; it keys the prefill, order-list and check-in
     * requests and is passed to baby management. It is null until initData runs.
     */
    String exterUserCode;

    /**
     * Orders from the last non-empty order-list answer, kept in drop-down order so a clicked
     * position indexes straight into this list.
     */
    List<EnterOrderBean> mEnterOrderBeanList = new ArrayList<>();
    /**
     * Order chosen in the drop-down; null until a row is picked. Submission is refused while it is
     * empty, and freshBabyInfo looks for its order code among re-fetched orders.
     */
    EnterOrderBean mSelcOrder;

    /**
     * Launch extra; only the exact value "1" makes a successful submit go on to the nursing record
     * screen instead of closing.
     */
    private String from;
    /**
     * Sent with the prefill request and used after a submit to fetch mother-and-baby data.
     */
    private String dispatchCode;
    /**
     * serviceType and subsyCode are only copied onto the fetched MamaAndBabyInfoBean before it is
     * handed to the nursing record screen.
     */
    private String serviceType;
    private String subsyCode;

    /**
     * Mother's birthday, shared by the prefill, the date picker and submission; it is shown as
     * yyyy-MM-dd but sent as yyyyMMdd.
     */
    private Dater birthday = new Dater();

    /**
     * Created in initRecyclerView; while it is null the check-in body gets a null baby list.
     */
    private CinBabyBaseInfoListAdapter mBabyListAdapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_living_enter_room_record;
    }

    @Override
    public void initRxClick() {

    }

    /**
     * Reads the launch extras into fields and creates the baby list adapter; the toolbar title is
     * a fixed string.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        mToolbar.setNavigationIcon(R.drawable.ic_fanhui);
        title.setText("住家登记");
        from = getIntent().getStringExtra(Constant.FROM);
        dispatchCode = getIntent().getStringExtra(Constant.MMATRONDISPATCHCODE);
        serviceType = getIntent().getStringExtra(Constant.SERVICETYPE);
        subsyCode = getIntent().getStringExtra(Constant.SUBSYCODE);
        initRecyclerView();
    }

    @Override
    public void initData() {
        // The customer code is cached here for all later requests. A server error answer closes
        // the screen, while a network failure leaves the form unfilled and open.
        exterUserCode = getExterUserCode();
        Map<String, Object> map = new HashMap<>();
        map.put("exterUserCode", exterUserCode);
        map.put("dispatchCode", dispatchCode);
        HttpManager.getApiStoresSingleton().getMMatronUserCodeList(
                MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new RxCallBack<MyResult<EnterUserBean>>(this) {
            @Override
            public void onSuccess(MyResult<EnterUserBean> result) {
                // The label and the editable name field both get the same full name; the label
                // keeps it while the edited field is what submission sends as userLastName.
                mTvCustomerName.setText(CommonUtils.getFullName(result.getData().getCustFirstName(), result.getData().getCustLastName()));
                mEdtMob.setText(result.getData().getMobNum());

                birthday.clear();
                birthday.parse(result.getData().getUserDob());
                mTvBirthday.setText(birthday.format("yyyy-MM-dd"));

                mEdtLastName.setText(CommonUtils.getFullName(result.getData().getCustFirstName(), result.getData().getCustLastName()));
            }

            @Override
            public void onError(MyResult<EnterUserBean> result) {
                finish();
            }

            @Override
            public void onFail(Throwable e) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public int getToolbarTextColor() {
        return getResources().getColor(R.color.blue_1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_BABY_MANAGER with RESULT_OK reloads the baby list. Other results are ignored.
        if ((requestCode == Constant.REQUEST_BABY_MANAGER)
                && resultCode == RESULT_OK) {
            freshBabyInfo();
        }
    }

    /**
     * Ignores null or empty input so an existing birthday is kept; otherwise parses into birthday,
     * creating it first if it was null.
     */
    public void setBirthDay(String dateStr){
        if(TextUtils.isEmpty(dateStr)){
            return;
        }
        if(birthday == null){
            birthday = new Dater();
        }
        birthday.parse(dateStr);
    }

    // Reloads the orders and refreshes the baby list of the currently selected one
    private void freshBabyInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("exterUserCode", exterUserCode);
        map.put("modelCode", "MMatronCheckIn");
        HttpManager.getApiStoresSingleton().getExterUserSalesOrderList(
                MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new RxCallBack<MyResult<List<EnterOrderBean>>>(this, false) {
            @Override
            public void onSuccess(MyResult<List<EnterOrderBean>> result) {
                // Does nothing until an order is selected. Re-fetched orders are new objects, so
                // the match is by order code, and the first order with that code supplies the new
                // baby list. If none matches, the list on screen stays as it was.
                if (mSelcOrder != null) {
                    if (result.getData() == null) {
                        return;
                    }
                    for (EnterOrderBean order : result.getData()) {
                        if (mSelcOrder.getOrderCode().equals(order.getOrderCode())) {
                            updateBabyInfoList(order.getBabyInfoBeanList());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(MyResult<List<EnterOrderBean>> result) {
            }

            @Override
            public void onFail(Throwable e) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private String getExterUserCode() {
        return getIntent().getStringExtra(Constant.EXTERUSERCODE);
    }


    /**
     * Dispatches by view id. All four views are wired here through the generated binding with
     * debouncing listeners.
     */
    @Override
    @OnClick({R.id.tv_birthday, R.id.btn_submit, R.id.tv_order_no, R.id.tv_baby_manage})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_no:
                requestSalesOrderListInfo();
                break;
            case R.id.btn_submit:
                requestSubmitCheckInInfo();
                break;
            case R.id.tv_birthday:
                // The picker opens at the current birthday; a picked date replaces it and is shown
                // as yyyy-MM-dd.
                CommonUtils.TimePicker(mContext, birthday.getCalendar(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        birthday.setDate(date);
                        mTvBirthday.setText(birthday.format("yyyy-MM-dd"));
                    }
                });
                break;
            case R.id.tv_baby_manage:
                UIHelper.ToBabyManageActivity(this,exterUserCode);
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in this order and stop at the first failure with a toast: selected order, mobile
     * number, name, birthday. For example, with an order selected and the mobile field empty, only
     * no_mobile_number is shown and nothing is sent.
     */
    private void requestSubmitCheckInInfo() {
        if(ObjectUtils.isEmpty(mSelcOrder)){
            ToastUtils.showShort(R.string.order_not_empty);
            return;
        }
        // Any result of isMobile other than EMPTY or FALSE lets submission continue.
        switch (ValidationUtil.isMobile(mEdtMob.getText())) {
            case EMPTY:
                ToastUtils.showShort(R.string.no_mobile_number);
                return;
            case FALSE:
                ToastUtils.showShort(R.string.not_mobile_number);
                return;
        }
        if (TextUtils.isEmpty(mEdtLastName.getText())){
            ToastUtils.showShort(R.string.mama_first_name_empty);
            return;
        }
        // Tests the shown text rather than birthday itself; the text is only set after a prefill
        // or a pick.
        if(TextUtils.isEmpty(mTvBirthday.getText().toString())){
            ToastUtils.showShort(R.string.mama_age_empty);
            return;
        }
        // Shown 1990-05-03 goes out as 19900503.
        String userDob = birthday.format("yyyyMMdd");
        HomeCheckInBody body = new HomeCheckInBody();
        body.setExterUserCode(exterUserCode);
        body.setBookingDay(mSelcOrder.getBookingDay());
        body.setCinDesc(mEdtRemark.getText().toString());
        body.setMob(mEdtMob.getText().toString());
        body.setOrderCode(mSelcOrder.getOrderCode());
        // Check-in date and room fields are sent as empty strings. Booking day, order code and
        // dispatch code come from the selected order, not from the launch extras.
        body.setCinDate("");
        body.setRoomCode("");
        body.setRoomTypeCode("");
        body.setUserDob(userDob);
        body.setUserLastName(mEdtLastName.getText().toString());

        body.setBabyInfoBean(getBabyListOutputInfoList());
        body.setMmatronDispatchCode(mSelcOrder.getMmatronDispatchCode());
        HttpManager.getApiStoresSingleton().saveMmatronCheckInOutInfo(
                MySPUtils.getLoginBean().getToken(), body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new RxCallBack<MyResult<String>>(this) {
            @Override
            public void onSuccess(MyResult<String> result) {
                ToastUtils.showShort(R.string.create_room_info_successed);
                // Only "1" continues to fetch nursing data; a null or any other value just closes
                // the screen after the toast.
                if ("1".equals(from)) {
                    requestExterUserAndBabyData();
                } else {
                    finish();
                }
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

    /**
     * Returns whatever output list the adapter builds from its current babies, or null when no
     * adapter exists.
     */
    private List<CinBabyBaseInfoOutputBean> getBabyListOutputInfoList() {
        if (mBabyListAdapter != null) {
            return mBabyListAdapter.getBabyBaseOutputInfoList();
        } else {
            return null;
        }

    }

    /**
     * Stops with a toast when the customer code is empty, since the order query is keyed by it. It
     * sends the same request as freshBabyInfo but shows the result as a drop-down.
     */
    private void requestSalesOrderListInfo() {
        if (TextUtils.isEmpty(exterUserCode)) {
            ToastUtils.showShort(R.string.customer_name_not_empty);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("exterUserCode", exterUserCode);
        map.put("modelCode", "MMatronCheckIn");
        HttpManager.getApiStoresSingleton().getExterUserSalesOrderList(
                MySPUtils.getLoginBean().getToken(),
                CommonUtils.map2RequestBody(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<List<EnterOrderBean>>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<List<EnterOrderBean>> result) {
                        // A missing or empty list only shows a toast, leaving the previous orders
                        // and selection untouched.
                        if (result.getData() == null || result.getData().size() == 0) {
                            ToastUtils.showShort(R.string.order_is_empty);
                        } else {
                            // The cached list is replaced before the drop-down opens so row
                            // positions match indexes in onItemClicked.
                            mEnterOrderBeanList.clear();
                            mEnterOrderBeanList.addAll(result.getData());
                            List<String> tmpList = new ArrayList<>();
                            for (EnterOrderBean bean : result.getData()) {
                                // Each row reads as label plus sign date, label plus service start
                                // date, and label plus amount, separated by the space string.
                                String orderInfo = getString(R.string.order_date_input) + bean.getOrderSignDate() + getString(R.string.space) + getString(R.string.service_time_input) + bean.getResvStartDate() + getString(R.string.space) + getString(R.string.market_order_price) + bean.getOrderAmt();
                                tmpList.add(orderInfo);
                            }
                            // The activity is passed as the PopMenuClick callback, so a chosen row
                            // comes back through onItemClicked.
                            EditTextDropWindow.show(HomeLivingEnterRoomRecordActivity.this, mLlOrder, mTvOrderNo, tmpList, HomeLivingEnterRoomRecordActivity.this);
                        }
                    }

                    @Override
                    public void onError(MyResult<List<EnterOrderBean>> result) {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    private void initRecyclerView() {
        //宝宝信息
        LinearLayoutManager baybInfolinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerViewBabyInfo.setLayoutManager(baybInfolinearLayoutManager);
        // Nested scrolling is off so the baby list scrolls with the enclosing page rather than on
        // its own.
        mRecyclerViewBabyInfo.setNestedScrollingEnabled(false);
        mBabyListAdapter = new CinBabyBaseInfoListAdapter();
        mRecyclerViewBabyInfo.setAdapter(mBabyListAdapter);
    }

    /**
     * The position indexes mEnterOrderBeanList. The baby section becomes visible and the field
     * shows the order number rather than the row label.
     */
    @Override
    public void onItemClicked(int itemPostion, String data) {
        mLlBabyLayout.setVisibility(View.VISIBLE);
        mSelcOrder = mEnterOrderBeanList.get(itemPostion);
        mTvOrderNo.setText(mSelcOrder.getOrderNo());
        updateBabyInfoList(mSelcOrder.getBabyInfoBeanList());
    }

    /**
     * A null or empty list shows the hint and hides the list; the adapter receives the list either
     * way, including null.
     */
    private void updateBabyInfoList(List<BabyBean> list) {
        if (list == null || list.size() <= 0) {
            mTvHint.setVisibility(View.VISIBLE);
            mRecyclerViewBabyInfo.setVisibility(View.GONE);
        } else {
            mTvHint.setVisibility(View.GONE);
            mRecyclerViewBabyInfo.setVisibility(View.VISIBLE);
        }
        mBabyListAdapter.setData(list);
    }

    /**
     * Runs only after a successful submit launched with from "1". The fetched data gets
     * serviceType and subsyCode, is passed on to the nursing record screen, and this screen then
     * closes. Errors leave this screen open.
     */
    private void requestExterUserAndBabyData() {
        Map<String, Object> map = new HashMap<>();
        map.put("mmatronDispatchCode", dispatchCode);
        HttpManager.getApiStoresSingleton().getExterUserAndBabyData(
                MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new RxCallBack<MyResult<MamaAndBabyInfoBean>>(mContext) {
            @Override
            public void onSuccess(MyResult<MamaAndBabyInfoBean> result) {
                result.getData().setServiceType(serviceType);
                result.getData().setSubsyCode(subsyCode);
                UIHelper.ToNursingRecordActivity(mContext, dispatchCode, subsyCode, result.getData());
                finish();
            }

            @Override
            public void onError(MyResult<MamaAndBabyInfoBean> result) {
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
     * Toolbar and status bar are white; the status-bar text flag returns true.
     */
    @Override
    public int getToolbarColor() {
        return Color.WHITE;
    }

    @Override
    public int getStatusTopColor() {
        return Color.WHITE;
    }

    @Override
    public boolean setStatusTopTextLightColor() {
        return true;
    }


}
