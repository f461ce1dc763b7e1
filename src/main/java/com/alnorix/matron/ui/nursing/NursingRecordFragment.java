/*
 * Shows one customer's details, builds a nursing-item form from master data, lists that customer's
 * saved record batches for a chosen day and submits new records. newInstance packs the customer,
 * dispatch code and system code into arguments, which onCreate reads back. initView wires two
 * adapters: a vertical form list and a horizontal history strip. onLazyInitView fills the header
 * and starts both network loads. onItemClick renders one history batch, and onClick handles date
 * picking, the warning screen, collapsing history and saving. The form's item objects in
 * recordList are shared between the master-data load and the post-save reset.
 */
package com.alnorix.matron.ui.nursing;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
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
import com.alnorix.matron.base.BaseFragment;
import com.alnorix.matron.interfaces.OnItemClickListener;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.network.requestbody.CrtNcareDataBody;
import com.alnorix.matron.network.requestbody.GetNcareDataListBody;
import com.alnorix.matron.ui.nursing.adapter.HistoryNcareDataBeanBinder;
import com.alnorix.matron.ui.nursing.adapter.MstNcareBeanViewBinder;
import com.alnorix.matron.ui.nursing.bean.HistoryNcareDataBean;
import com.alnorix.matron.ui.nursing.bean.MstDataBean;
import com.alnorix.matron.ui.nursing.bean.MstNcareBean;
import com.alnorix.matron.ui.nursing.bean.RecordCustomerBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.UIHelper;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 护理记录
 */
public class NursingRecordFragment extends BaseFragment implements View.OnClickListener, OnItemClickListener<HistoryNcareDataBean.NcareDataDtlBatchListBean> {

    /**
     * Argument keys shared by newInstance and onCreate; both sides must use the same key for each
     * value.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";


    /**
     * Set only from arguments in onCreate, yet header setup, every request and several click
     * branches dereference it with no null check, so the fragment needs a non-null customer
     * argument.
     */
    private RecordCustomerBean mRecordCustomerBean;//客户信息
    /**
     * Sent as the dispatch code of each saved record.
     */
    private String dispatchCode;

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_remark1)
    TextView mTvRemark1;
    @BindView(R.id.tv_remark2)
    TextView mTvRemark2;
    @BindView(R.id.tv_remark3)
    TextView mTvRemark3;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.ll_anomaly_order_message)
    LinearLayout mLlAnomalyOrderMessage;
    @BindView(R.id.btn_record)
    Button mBtnRecord;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.edt_remark)
    EditText mEdtRemark;
    @BindView(R.id.recycler_history)
    RecyclerView mRecyclerHistory;
    @BindView(R.id.tv_zhankai_shouqi)
    TextView mTvZhankaiShouqi;
    @BindView(R.id.ll_history_content)
    LinearLayout mLlHistoryContent;

    /**
     * Kept as a field because the record button reads the entered item values back through
     * getNcareItemList.
     */
    MstNcareBeanViewBinder mMstNcareBeanViewBinder;
    /**
     * Null until master data loads successfully; the save handler reuses these same objects to
     * rebuild an empty form.
     */
    List<MstNcareBean> recordList;//用于保存护理记录内容
    /**
     * The adapter is built over this exact instance in initView, so the list is changed in place
     * (clear/addAll) and never reassigned.
     */
    Items mMstNcareBeanItems = new Items();//用于展示护理记录内容
    MultiTypeAdapter mMstNcareBeanAdapter;

    HistoryNcareDataBeanBinder mNcareDataDtlBatchListBeanViewBinder;
    /**
     * History batches for the currently selected day, replaced wholesale on each fetch.
     */
    Items mNcareDataDtlBatchListBeanItems = new Items();
    MultiTypeAdapter mNcareDataDtlBatchListBeanAdapter;

    /**
     * Third factory argument, passed as subsyCode in the master-data request.
     */
    private String subsyCode;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_nursing_record;
    }

    /**
     * Arguments go through a Bundle so the values are read back in onCreate, including when the
     * fragment is re-created.
     */
    public static NursingRecordFragment newInstance(RecordCustomerBean param1, String param2, String param3) {
        NursingRecordFragment fragment = new NursingRecordFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields stay null, and onLazyInitView will then fail on the
        // customer.
        if (getArguments() != null) {
            mRecordCustomerBean = getArguments().getParcelable(ARG_PARAM1);
            dispatchCode = getArguments().getString(ARG_PARAM2);
            subsyCode = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public void initView() {
        // The pattern gives year, month and day with no trailing day character, followed by the
        // patrol-record suffix; the date picker and the save handler build the same label.
        mTvDate.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy年MM月dd", Locale.CHINA)) + "巡房记录");

        mMstNcareBeanViewBinder = new MstNcareBeanViewBinder();
        mMstNcareBeanAdapter = new MultiTypeAdapter(mMstNcareBeanItems);
        // Only MstNcareBean items are registered, so the form list must hold nothing else.
        mMstNcareBeanAdapter.register(MstNcareBean.class, mMstNcareBeanViewBinder);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mMstNcareBeanAdapter);


        mNcareDataDtlBatchListBeanViewBinder = new HistoryNcareDataBeanBinder();
        // Tapping a history batch routes to onItemClick below.
        mNcareDataDtlBatchListBeanViewBinder.setOnItemClickListener(this);
        mNcareDataDtlBatchListBeanAdapter = new MultiTypeAdapter(mNcareDataDtlBatchListBeanItems);
        mNcareDataDtlBatchListBeanAdapter.register(HistoryNcareDataBean.NcareDataDtlBatchListBean.class, mNcareDataDtlBatchListBeanViewBinder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerHistory.setLayoutManager(layoutManager);
        mRecyclerHistory.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL));
        // The snap helper makes a horizontal scroll settle with one batch aligned instead of
        // stopping mid-item.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(mRecyclerHistory);
        mRecyclerHistory.setAdapter(mNcareDataDtlBatchListBeanAdapter);
    }

    @Override
    public void onItemClick(int pos, HistoryNcareDataBean.NcareDataDtlBatchListBean bean) {
        mLlHistoryContent.removeAllViews();
        TextView textView = new TextView(getContext());
        //加入TextView之前设置属性，行距增加1，行距乘数1.2
        textView.setLineSpacing(1f, 1.2f);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < bean.getNcareDataDtlResultList().size(); i++) {
            if (bean.getNcareDataDtlResultList().get(i).getNcareItemName() != null) {
                stringBuilder.append(bean.getNcareDataDtlResultList().get(i).getNcareItemName()).append("：").append(bean.getNcareDataDtlResultList().get(i).getNcareItemVal());
                // A newline goes after every entry except the one at the last index, so the text
                // has no trailing blank line when all names are present.
                if (i < bean.getNcareDataDtlResultList().size() - 1)
                    stringBuilder.append("\n");
            }
        }
        textView.setText(stringBuilder.toString());
        mLlHistoryContent.addView(textView);
    }

    /**
     * Runs the header fill and both loads once the fragment first becomes visible. The mother
     * branch uses remark1 and remark2 and leaves remark3 untouched; the baby branch fills all
     * three.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mTvName.setText("姓名：" + CommonUtils.getFullName(mRecordCustomerBean.getFirstName(), mRecordCustomerBean.getLastName()));
        mTvBirthday.setText("生日：" + (TextUtils.isEmpty(mRecordCustomerBean.getBirthDay()) ? "" : mRecordCustomerBean.getBirthDay()));
        mTvAge.setText("年龄：" + (TextUtils.isEmpty(mRecordCustomerBean.getAge()) ? "" : mRecordCustomerBean.getAge()));
        if (mRecordCustomerBean.getMama()) {
            String delevery_mode = "";
            // The delivery-mode code is matched against three fixed values; any other code, or
            // null, leaves the label empty.
            if ("00190001".equals(mRecordCustomerBean.getDeleveryMode())) {//顺产
                delevery_mode = "顺产";
            } else if ("00190002".equals(mRecordCustomerBean.getDeleveryMode())) {//剖腹产
                delevery_mode = "剖腹产";
            } else if ("00190003".equals(mRecordCustomerBean.getDeleveryMode())) {//流产
                delevery_mode = "流产";
            }
            mTvRemark2.setText("分娩方式：" + delevery_mode);
            mTvRemark1.setText("胎次：" + (!TextUtils.isEmpty(mRecordCustomerBean.getBabyRank()) ? mRecordCustomerBean.getBabyRank() : ""));
        } else {
            mTvRemark1.setText("性别：" + (TextUtils.isEmpty(mRecordCustomerBean.getGender()) ? "" : mRecordCustomerBean.getGender()));
            mTvRemark2.setText("身高：" + (TextUtils.isEmpty(mRecordCustomerBean.getHeight()) ? "" : mRecordCustomerBean.getHeight()));
            mTvRemark3.setText("体重：" + (!TextUtils.isEmpty(mRecordCustomerBean.getWeight()) ? mRecordCustomerBean.getWeight() : ""));
        }
        // The two requests run independently, and either may finish first; the form and history
        // lists do not depend on each other.
        getLatestAppMstData();
        getNcareDataList(System.currentTimeMillis());
    }

    /**
     * Builds a history query for the customer's mother code, baby code and a one-element
     * transaction-code list. The day is formatted as yyyyMMdd from the given millis, so any time
     * within a day selects that whole day.
     */
    private void getNcareDataList(long timeInMillis) {
        GetNcareDataListBody getNcareDataListBody = new GetNcareDataListBody();
        getNcareDataListBody.setExterUserCode(mRecordCustomerBean.getMamaCode());
        getNcareDataListBody.setBabyCode(mRecordCustomerBean.getBabyCode());
        List<String> ncareTranCodeList = new ArrayList<>();
        ncareTranCodeList.add(mRecordCustomerBean.getNcareTranCode());
        getNcareDataListBody.setExterUserCode(mRecordCustomerBean.getMamaCode());
        getNcareDataListBody.setNcareTranCodeList(ncareTranCodeList);
        getNcareDataListBody.setRecordDate(TimeUtils.millis2String(timeInMillis, new SimpleDateFormat("yyyyMMdd", Locale.CHINA)));
        // The request runs on the io scheduler and results are observed on the main thread, which
        // lets the callbacks touch views directly.
        HttpManager.getApiStoresSingleton()
                .getNcareDataList(MySPUtils.getLoginBean().getToken(), getNcareDataListBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<HistoryNcareDataBean>>(getContext()) {
                    @Override
                    public void onSuccess(MyResult<HistoryNcareDataBean> result) {
                        // Clearing first keeps repeated fetches, such as a new date from the
                        // picker, from piling batches onto the previous day's.
                        mNcareDataDtlBatchListBeanItems.clear();
                        if (result.getData().getNcareDataDtlBatchList() != null && result.getData().getNcareDataDtlBatchList().size() > 0) {
                            mNcareDataDtlBatchListBeanItems.addAll(result.getData().getNcareDataDtlBatchList());
                            // Auto-selects the first batch so the detail area matches the strip
                            // without a tap.
                            onItemClick(0, result.getData().getNcareDataDtlBatchList().get(0));
                        } else {
                            // With no batches, the previous day's detail text is removed so it
                            // cannot appear under the new date.
                            mLlHistoryContent.removeAllViews();
                        }
                        mNcareDataDtlBatchListBeanAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(MyResult<HistoryNcareDataBean> result) {
                        // Error and failure both empty the strip and the detail area, so stale
                        // history from an earlier date is never left showing.
                        mNcareDataDtlBatchListBeanItems.clear();
                        mLlHistoryContent.removeAllViews();
                        mNcareDataDtlBatchListBeanAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mNcareDataDtlBatchListBeanItems.clear();
                        mLlHistoryContent.removeAllViews();
                        mNcareDataDtlBatchListBeanAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * Fetches master data for the given system code and turns it into the form rows; the form
     * exists only after this succeeds.
     */
    private void getLatestAppMstData() {
        Map<String, Object> map = new HashMap<>();
        map.put("ncareUpdFlg", "1");//-- 巡房基础数据更新标志
        map.put("subsyCode", subsyCode);//-- 系统编号
        HttpManager.getApiStoresSingleton()
                .getLatestAppMstData(MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<MstDataBean>>(getContext()) {
                    @Override
                    public void onSuccess(MyResult<MstDataBean> result) {
                        // Three flat lists are joined by code: roll entries, item definitions and
                        // item options.
                        List<MstDataBean.MstNcareRollItemBeanListBean> mstNcareRollItemBeanList = result.getData().getMstNcareRollItemBeanList();//护理项目列表（对应巡房类型）
                        List<MstDataBean.MstNcareItemBeanListBean> mstNcareItemBeanList = result.getData().getMstNcareItemBeanList();//护理项目列表Bean
                        List<MstDataBean.MstNcareItemOptionBeanListBean> mstNcareItemOptionBeanList = result.getData().getMstNcareItemOptionBeanList();//护理项目选项列表
                        List<MstDataBean.MstNcareRollItemBeanListBean> mstNcareRollItemBeanListBeans = new ArrayList<>();
                        List<MstDataBean.MstNcareItemBeanListBean> mstNcareItemBeanListBeans = new ArrayList<>();
                        // Keeps only the roll entries whose transaction code equals the
                        // customer's; each entry's code must be non-null, since equals is called
                        // on it.
                        for (MstDataBean.MstNcareRollItemBeanListBean listBean : mstNcareRollItemBeanList) {
                            if (listBean.getNcareTranCode().equals(mRecordCustomerBean.getNcareTranCode())) {
                                mstNcareRollItemBeanListBeans.add(listBean);
                            }
                        }
                        // Collects item definitions in roll-entry order. For roll entries naming
                        // items A then B and definitions A, B and C, the form gets A and B in that
                        // order; an item named by two roll entries is added twice.
                        for (MstDataBean.MstNcareRollItemBeanListBean mstNcareRollItemBeanListBean : mstNcareRollItemBeanListBeans) {
                            for (MstDataBean.MstNcareItemBeanListBean mstNcareItemBeanListBean : mstNcareItemBeanList) {
                                if (mstNcareItemBeanListBean.getNcareItemCode().equals(mstNcareRollItemBeanListBean.getNcareItemCode())) {
                                    mstNcareItemBeanListBeans.add(mstNcareItemBeanListBean);
                                }
                            }
                        }
                        // Each form row pairs one item definition with the options whose item code
                        // matches it; an item without options gets an empty list.
                        recordList = new ArrayList<>();
                        for (MstDataBean.MstNcareItemBeanListBean mstNcareItemBeanListBean : mstNcareItemBeanListBeans) {
                            MstNcareBean mstNcareBean = new MstNcareBean();
                            mstNcareBean.setMstNcareItemBeanListBean(mstNcareItemBeanListBean);
                            List<MstDataBean.MstNcareItemOptionBeanListBean> mstNcareItemOptionBeanListBeans = new ArrayList<>();
                            for (MstDataBean.MstNcareItemOptionBeanListBean bean : mstNcareItemOptionBeanList) {
                                if (bean.getNcareItemCode().equals(mstNcareItemBeanListBean.getNcareItemCode())) {
                                    mstNcareItemOptionBeanListBeans.add(bean);
                                }
                            }
                            mstNcareBean.setMstNcareItemOptionBeanListBeanList(mstNcareItemOptionBeanListBeans);
                            recordList.add(mstNcareBean);
                        }
                        // Appends to the display list without clearing it, relying on this load
                        // running once per fragment view.
                        mMstNcareBeanItems.addAll(recordList);
                        mMstNcareBeanAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(MyResult<MstDataBean> result) {
                        // Without master data the form cannot be built, so an error or failure
                        // closes the hosting activity.
                        _mActivity.finish();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        _mActivity.finish();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    @OnClick({R.id.tv_date, R.id.ll_anomaly_order_message, R.id.tv_zhankai_shouqi, R.id.btn_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date: {
                // The picked date updates the header label and reloads history for that day; the
                // form is left as is.
                CommonUtils.TimePicker(getContext(), (date, v) -> {
                    mTvDate.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy年MM月dd", Locale.CHINA)) + "巡房记录");
                    getNcareDataList(TimeUtils.date2Millis(date));
                });
                break;
            }
            case R.id.ll_anomaly_order_message: {
                // The warning screen receives either the mother code or the baby code, with the
                // other passed as an empty string.
                if (mRecordCustomerBean.getMama()) {
                    UIHelper.ToRecordWarningActivity(getContext(), mRecordCustomerBean.getMamaCode(), "", mRecordCustomerBean.getServiceType());
                } else {
                    UIHelper.ToRecordWarningActivity(getContext(), "", mRecordCustomerBean.getBabyCode(), mRecordCustomerBean.getServiceType());
                }
                break;
            }
            case R.id.tv_zhankai_shouqi: {
                // The toggle state is read from the label text itself: "收起" means history is open,
                // so it is hidden; any other text shows it.
                if ("收起".equals(mTvZhankaiShouqi.getText().toString())) {
                    mRecyclerHistory.setVisibility(View.GONE);
                    mLlHistoryContent.setVisibility(View.GONE);
                    mTvZhankaiShouqi.setText("展开");
                } else {
                    mRecyclerHistory.setVisibility(View.VISIBLE);
                    mLlHistoryContent.setVisibility(View.VISIBLE);
                    mTvZhankaiShouqi.setText("收起");
                }
                break;
            }
            case R.id.btn_record: {
                CrtNcareDataBody crtNcareDataBody = new CrtNcareDataBody();
                // Gathers whatever values the user has entered in the form rows through the
                // binder.
                crtNcareDataBody.setNcareDataDtlBeanList(mMstNcareBeanViewBinder.getNcareItemList());
                crtNcareDataBody.setExterUserCode(mRecordCustomerBean.getMamaCode());
                crtNcareDataBody.setBabyCode(mRecordCustomerBean.getBabyCode());
                crtNcareDataBody.setNcareDesc(mEdtRemark.getText().toString());
                crtNcareDataBody.setNcareTranCode(mRecordCustomerBean.getNcareTranCode());
                // An empty room number is replaced with a fixed default value.
                crtNcareDataBody.setRoomNo(TextUtils.isEmpty(mRecordCustomerBean.getRoomNo()) ? "10000" : mRecordCustomerBean.getRoomNo());
                // Start time is the current epoch milliseconds as a string, taken at tap time.
                crtNcareDataBody.setRecordStartTime(String.valueOf(System.currentTimeMillis()));
                crtNcareDataBody.setMmatronDispatchCode(dispatchCode);
                // Saving is refused only when the remark is empty and no item values were
                // gathered; either one alone is enough. The gathered list must be non-null for the
                // size check.
                if (TextUtils.isEmpty(crtNcareDataBody.getNcareDesc()) && crtNcareDataBody.getNcareDataDtlBeanList().size() <= 0) {
                    ToastUtils.showShort("请填写采集数据。");
                    return;
                }
                HttpManager.getApiStoresSingleton()
                        .crtNcareData(MySPUtils.getLoginBean().getToken(), crtNcareDataBody)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxCallBack<MyResult<String>>(getContext()) {
                            @Override
                            public void onSuccess(MyResult<String> result) {
                                ToastUtils.showShort("保存成功");
                                // On success the remark is cleared and the form is rebuilt from
                                // the same row objects.
                                mEdtRemark.setText(null);
                                mMstNcareBeanItems.clear();
                                // recordList is null when master data never loaded, in which case
                                // the form simply stays empty.
                                if (recordList != null) {
                                    // The rows show the values and options stored on their items,
                                    // so the saved ones are cleared before the empty form is shown.
                                    for (MstNcareBean bean : recordList) {
                                        bean.getMstNcareItemBeanListBean().setNcareItemVal(null);
                                        for (MstDataBean.MstNcareItemOptionBeanListBean option : bean.getMstNcareItemOptionBeanListBeanList()) {
                                            option.setChecked(false);
                                        }
                                    }
                                    mMstNcareBeanItems.addAll(recordList);
                                }
                                mMstNcareBeanAdapter.notifyDataSetChanged();
                                // The header is reset to today because history is reloaded for
                                // today, keeping the label and the list on the same day.
                                mTvDate.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy年MM月dd", Locale.CHINA)) + "巡房记录");
                                getNcareDataList(System.currentTimeMillis());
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
                break;
            }
        }
    }
}
