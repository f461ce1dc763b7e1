package com.alnorix.matron.ui.task;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.glide.ImageLoader;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.network.requestbody.AuditBody;
import com.alnorix.matron.network.requestbody.TaskBody;
import com.alnorix.matron.ui.common.CommonTitlePanel;
import com.alnorix.matron.ui.common.bean.ResoBean;
import com.alnorix.matron.ui.home.bean.NcareNeedScanQrCodeBean;
import com.alnorix.matron.ui.nursing.bean.MamaAndBabyInfoBean;
import com.alnorix.matron.ui.task.adapter.AuditOutputViewBinder;
import com.alnorix.matron.ui.task.bean.GetMmatronDispatchOrderAuditOutputBeanListBean;
import com.alnorix.matron.ui.task.bean.TaskBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.UIHelper;
import com.alnorix.matron.widget.PhotoLayout;
import com.alnorix.matron.widget.RatingView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 任务详情页（工单详情页）
 */
public class TaskDetailActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * This is the request code passed to EasyPermissions for the camera prompt.
     */
    private static final int RC_CAMERA_PERM = 122;
    @BindView(R.id.rating)
    RatingView rating;
    @BindView(R.id.iv_approve_arrow)
    ImageView ivApproveArrow;
    @BindView(R.id.rl_approve_record)
    RelativeLayout rlApproveRecord;
    @BindView(R.id.iv_evaluate_arrow)
    ImageView ivEvaluateArrow;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_total_pic)
    TextView tvTotalPic;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.rl_evaluate_record)
    RelativeLayout rlEvaluateRecord;
    @BindView(R.id.rv_evaluate_record)
    RecyclerView rvEvaluateRecord;
    @BindView(R.id.tv_evaluate_status_name)
    TextView tvEvaluateStatusName;
    @BindView(R.id.tv_evaluate_time)
    TextView tvEvaluateTime;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    private String flag;
    private TaskBean taskBean;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.img_avtr)
    ImageView mImgAvtr;
    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.tv_customer_address)
    TextView mTvCustomerAddress;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_service_date)
    TextView mTvServiceDate;
    @BindView(R.id.tv_status_name)
    TextView mTvStatusName;
    @BindView(R.id.tv_baby_count)
    TextView mTvBabyCount;
    @BindView(R.id.tv_service_day)
    TextView mTvServiceDay;
    @BindView(R.id.btn_agree)
    Button mBtnAgree;
    @BindView(R.id.btn_refuse)
    Button mBtnRefuse;
    @BindView(R.id.btn_record)
    Button mBtnRecord;

    @BindView(R.id.ll_audit)
    LinearLayout mllAudit;
    @BindView(R.id.ll_control)
    LinearLayout llControl;

    @BindView(R.id.btn_upload_evaluate)
    Button btnUploadEvaluate;

    protected Items items = new Items();
    protected MultiTypeAdapter mAdapter;
    private MultiTypeAdapter mEvaluateAdapter;
    private Items mEvaluateItems = new Items();

    private CommonTitlePanel mPanel;
    /**
     * This is set only after a successful result for request code 4. A true value makes finish
     * report RESULT_OK.
     */
    private boolean isNeedFresh;
    @BindView(R.id.ll_process_order)
    LinearLayout llProcessOrder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_detail;
    }

    @Override
    public void initRxClick() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mPanel = new CommonTitlePanel(this);
        mPanel.setBackground();
        mPanel.setTitleText(getString(R.string.task_detail));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MultiTypeAdapter(items);
        mRecyclerView.setAdapter(mAdapter);
        tvRight.setText(R.string.home_registration);

        AuditOutputViewBinder binder = new AuditOutputViewBinder();
        mAdapter.register(GetMmatronDispatchOrderAuditOutputBeanListBean.class, binder);

        mEvaluateAdapter = new MultiTypeAdapter(mEvaluateItems);
        rvEvaluateRecord.setLayoutManager(new LinearLayoutManager(this));
        rvEvaluateRecord.setAdapter(mEvaluateAdapter);
        AuditOutputViewBinder evaluateBinder = new AuditOutputViewBinder();
        mEvaluateAdapter.register(GetMmatronDispatchOrderAuditOutputBeanListBean.class, evaluateBinder);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4 with RESULT_OK reloads the detail. It also marks isNeedFresh, so the
        // caller is told to refresh when this screen closes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 4:
                    isNeedFresh = true;
                    requestTaskDetail();
                    break;
            }
        }
    }

    @Override
    public void initData() {
        requestTaskDetail();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The request code is not checked, and toQrCode reuses whatever flag was set before the
        // permission prompt. Every path into toQrCode must assign flag first.
        toQrCode();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        for (String p : perms) {
            if (p.equals(Manifest.permission.CAMERA)) {
                ToastUtils.showShort("请先授权相机权限。");
            }
        }
    }

    /**
     * Forwarding the result to EasyPermissions is what triggers onPermissionsGranted and
     * onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick({R.id.btn_agree, R.id.btn_refuse, R.id.btn_record, R.id.tv_right, R.id.btn_upload_evaluate, R.id.rl_approve_record,
            R.id.rl_evaluate_record})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_agree:
                requestAgree();
                break;
            case R.id.btn_refuse:
                refund();
                break;
            case R.id.btn_record:
                requestNcareNeedScanQrCode();
                break;
            case R.id.tv_right:
                // The header button always uses flag "-1", whatever a previous scan set.
                flag = "-1";
                toQrCode();
                break;
            case R.id.btn_upload_evaluate:
                // This sends the last loaded detail as JSON; taskBean is assigned only in
                // fillDataAfterRequest.
                UIHelper.ToUploadEvaluate(this, GsonUtils.toJson(taskBean));
                break;
            case R.id.rl_approve_record:
                toggleApproveRecord();
                break;
            case R.id.rl_evaluate_record:
                toggleEvaluateRecord();
                break;
        }
    }

    /**
     * The list's visibility is the toggle state; the arrow is rotated 180 degrees while the list
     * is expanded.
     */
    private void toggleApproveRecord() {
        if (mRecyclerView.getVisibility() == View.VISIBLE) {
            mRecyclerView.setVisibility(View.GONE);
            ivApproveArrow.setRotation(0);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            ivApproveArrow.setRotation(180f);
        }
    }

    private void toggleEvaluateRecord() {
        if (rvEvaluateRecord.getVisibility() == View.VISIBLE) {
            rvEvaluateRecord.setVisibility(View.GONE);
            ivEvaluateArrow.setRotation(0);
        } else {
            rvEvaluateRecord.setVisibility(View.VISIBLE);
            ivEvaluateArrow.setRotation(180f);
        }
    }

    /**
     * 统一处理返回键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through finish so the pending RESULT_OK is still set.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // setResult has to come before super.finish, or the result is not delivered to the calling
        // activity.
        if (isNeedFresh) {
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }

    private void requestTaskDetail() {
        TaskBody body = new TaskBody();
        // Every request on this screen is keyed by the dispatch code from the launching intent.
        body.setMmatronDispatchCode(getIntent().getStringExtra(Constant.MMATRONDISPATCHCODE));
        // AutoDispose ties the subscription to this activity's lifecycle, so callbacks stop once
        // it is destroyed.
        HttpManager.getApiStoresSingleton().getMmatronDispatchDetail(MySPUtils.getLoginBean().getToken(), body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<TaskBean>>(mContext) {
                    @Override
                    public void onSuccess(MyResult<TaskBean> result) {
                        // Empty data leaves the screen unchanged; on the first load rlContent
                        // stays hidden.
                        if (ObjectUtils.isNotEmpty(result.getData()))
                            fillDataAfterRequest(result.getData());
                    }
                });
    }

    private void fillDataAfterRequest(TaskBean taskBean) {
        // This is kept for the click handlers, which read codes and the service type from the last
        // loaded detail. It stays null until the first successful response.
        this.taskBean = taskBean;
        rlContent.setVisibility(View.VISIBLE);
        ImageLoader.loadWithDefaultAvtrByCustomer(mContext, taskBean.getAvtrImgUrl(), mImgAvtr);
        mTvCustomerName.setText("客户名称：" + taskBean.getResvUserName());
        mTvCustomerAddress.setText("服务地址：" + taskBean.getServiceAddress());
        mTvOrderNo.setText("订单编号：" + taskBean.getOrderNo());
        mTvOrderNo.setText("订单号：" + taskBean.getOrderNo());
        mTvServiceDate.setText("服务时间：" + taskBean.getServiceBeginDate() + "至" + taskBean.getServiceEndDate());
        mTvStatusName.setText(taskBean.getStatusName());
        mTvServiceDay.setText("服务天数：" + taskBean.getServiceDays());
        mTvBabyCount.setText("宝宝数量：" + taskBean.getBabyCount());

        // These server flags show their view only for the exact string "1"; null or any other
        // value hides it.
        mllAudit.setVisibility("1".equals(taskBean.getAuditFlg()) ? View.VISIBLE : View.GONE);
        mBtnRecord.setVisibility("1".equals(taskBean.getCollectFlg()) ? View.VISIBLE : View.GONE);
        tvRight.setVisibility("1".equals(taskBean.getSetUpCinInfoFlg()) ? View.VISIBLE : View.GONE);

        if (TextUtils.isEmpty(taskBean.getMmatronRemark())) {
            tvRemark.setVisibility(View.GONE);
        } else {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText("会所留言：" + taskBean.getMmatronRemark());
        }

        // An empty or missing audit list leaves the previously shown items in place instead of
        // clearing them.
        if (ObjectUtils.isNotEmpty(taskBean.getGetMmatronDispatchOrderAuditOutputBeanList())) {
            items.clear();
            items.addAll(taskBean.getGetMmatronDispatchOrderAuditOutputBeanList());
            mAdapter.notifyDataSetChanged();
        }

        // This reads btnUploadEvaluate's visibility before fillEvaluate updates it, so on the
        // first load it reflects the layout's initial state and afterwards the previous response.
        // fillEvaluate can still turn llProcessOrder on, but it never turns it off.
        if (mBtnRecord.getVisibility() == View.VISIBLE || btnUploadEvaluate.getVisibility() == View.VISIBLE) {
            llProcessOrder.setVisibility(View.VISIBLE);
        } else {
            llProcessOrder.setVisibility(View.GONE);
        }

        fillEvaluate(taskBean);
    }

    private void fillEvaluate(TaskBean taskBean) {
        // 是否显示上传评价按钮；1：可以  0：否
        String showCommentButton = taskBean.getIsShowCommentButton();
        // Only "1" shows the button, using server-supplied text. Showing it also forces
        // llProcessOrder visible.
        if ("1".equals(showCommentButton)) {
            btnUploadEvaluate.setText(taskBean.getCommentTxt());
            btnUploadEvaluate.setVisibility(View.VISIBLE);
            llProcessOrder.setVisibility(View.VISIBLE);
        } else {
            btnUploadEvaluate.setVisibility(View.GONE);
        }

        // 评价
        if (!TextUtils.isEmpty(taskBean.getCommentCrtDate())) {
            llEvaluate.setVisibility(View.VISIBLE);
            tvEvaluateStatusName.setText(taskBean.getCommentStatus());
            // Status code "0" is shown in red; every other value, including null, is shown in
            // green.
            if ("0".equals(taskBean.getCommentStatusCode())) {
                tvEvaluateStatusName.setTextColor(CommonUtils.getColor(R.color.red_5));
            } else {
                tvEvaluateStatusName.setTextColor(CommonUtils.getColor(R.color.green_1));
            }
            tvEvaluateTime.setText("评价时间：" + taskBean.getCommentCrtDate());
            tvEvaluate.setText(taskBean.getCommentContent());
            List<ResoBean> commentUrlList = taskBean.getCommentUrlList();
            if (commentUrlList != null && commentUrlList.size() > 0) {
                List<String> photos = new ArrayList<>();
                pl.setVisibility(View.VISIBLE);
                // At most nine thumbnails are shown. For example, with 12 URLs the first 9 are
                // displayed and tvTotalPic shows the total of 12 through format_pic_number.
                if (commentUrlList.size() > 9) {
                    for (int i = 0; i < 9; i++) {
                        photos.add(commentUrlList.get(i).getResoUrl());
                    }
                    tvTotalPic.setVisibility(View.VISIBLE);
                    tvTotalPic.setText(String.format(getString(R.string.format_pic_number), commentUrlList.size()));
                } else {
                    for (ResoBean resoBean : commentUrlList) {
                        photos.add(resoBean.getResoUrl());
                    }
                    tvTotalPic.setVisibility(View.GONE);
                }
                pl.resetImages(photos);
                pl.setCallback(photoCallback);
            } else {
                tvTotalPic.setVisibility(View.GONE);
                pl.setVisibility(View.GONE);
            }
            // Float.parseFloat throws on a null or non-numeric string, so whenever
            // getCommentCrtDate is non-empty, getCommentScore must hold a parseable number.
            rating.setScore(Float.parseFloat(taskBean.getCommentScore()));
            // The score text is read back from the RatingView rather than from the parsed string.
            tvScore.setText(String.format(getString(R.string.format_score), rating.getScore()));

            // The evaluation's audit info is shown as a single-row list so it can reuse the same
            // binder as the dispatch audit records.
            GetMmatronDispatchOrderAuditOutputBeanListBean auditBean = new GetMmatronDispatchOrderAuditOutputBeanListBean();
            auditBean.setAuditTime(taskBean.getCommentAuditDate());
            auditBean.setAuditUserName(taskBean.getCommentAuditUserName());
            auditBean.setRemark(taskBean.getCommentAuditOpinion());
            auditBean.setVerifyReason(taskBean.getVerifyReason());
            mEvaluateItems.clear();
            mEvaluateItems.add(auditBean);
            mEvaluateAdapter.notifyDataSetChanged();

        } else {
            llEvaluate.setVisibility(View.GONE);
        }

    }

    /**
     * 评价图片查看
     */
    private PhotoLayout.PhotoCallback photoCallback = new PhotoLayout.PhotoCallback() {
        @Override
        public void addPhoto() {

        }

        @Override
        public void onClickItem(int position) {
            // This rebuilds the full URL list rather than the nine thumbnails shown. Positions 0
            // to 8 match the grid, and the viewer can still page through every photo.
            ArrayList<String> photos = new ArrayList<>();
            for (ResoBean bean : taskBean.getCommentUrlList()) {
                photos.add(bean.getResoUrl());
            }
            UIHelper.ToPhotoShow(TaskDetailActivity.this, photos, position);
        }
    };

    /**
     * This asks the server whether the record must start with a QR scan before choosing where to
     * go.
     */
    private void requestNcareNeedScanQrCode() {
        Map<String, Object> param = new HashMap<>();
        param.put("mmatronDispatchCode", getIntent().getStringExtra(Constant.MMATRONDISPATCHCODE));
        HttpManager.getApiStoresSingleton().getNcareNeedScanQrCode
                (MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(param))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<NcareNeedScanQrCodeBean>>(mContext, true) {
                    @Override
                    public void onSuccess(MyResult<NcareNeedScanQrCodeBean> result) {
                        if (result != null && result.getData() != null) {
                            NcareNeedScanQrCodeBean data = result.getData();
                            // The server message is shown whether or not scanning is allowed.
                            if (!TextUtils.isEmpty(data.getMsg()))
                                Toast.makeText(mContext, data.getMsg(), Toast.LENGTH_SHORT).show();
                            // Only canScan "1" opens the scanner. Flag becomes "1", or "2" when
                            // the service type is "00800002". Otherwise the nursing record opens
                            // directly, except for that same service type, where nothing further
                            // happens.
                            if ("1".equals(data.getCanScan())) {
                                flag = "1";
                                if ("00800002".equals(taskBean.getServiceType())) {
                                    flag = "2";
                                }
                                toQrCode();
                            } else if (!"00800002".equals(taskBean.getServiceType())) {
                                // 不能扫描时直接进入护理记录界面
                                requestExterUserAndBabyData();
                            }
                        }
                    }
                });
    }

    /**
     * 去二维码界面
     */
    private void toQrCode() {
        // Without camera permission, this requests it and returns. On grant, onPermissionsGranted
        // calls back here with the flag unchanged.
        if (EasyPermissions.hasPermissions(mContext, Manifest.permission.CAMERA)) {
            UIHelper.ToQrCodeActivity(TaskDetailActivity.this, flag, taskBean.getSubsyCode(),
                    getIntent().getStringExtra(Constant.MMATRONDISPATCHCODE), taskBean.getServiceType());
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera), RC_CAMERA_PERM, Manifest.permission.CAMERA);
        }
    }

    private void requestExterUserAndBabyData() {
        Map<String, Object> param = new HashMap<>();
        param.put("mmatronDispatchCode", getIntent().getStringExtra(Constant.MMATRONDISPATCHCODE));
        HttpManager.getApiStoresSingleton().getExterUserAndBabyData
                (MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(param))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<MamaAndBabyInfoBean>>(mContext) {
                    @Override
                    public void onSuccess(MyResult<MamaAndBabyInfoBean> result) {
                        // The service type and subsidiary code are copied onto the returned bean
                        // so the nursing record screen gets them in one object.
                        result.getData().setServiceType(taskBean.getServiceType());
                        result.getData().setSubsyCode(taskBean.getSubsyCode());
                        UIHelper.ToNursingRecordActivity(mContext, taskBean.getMmatronDispatchCode(), taskBean.getSubsyCode(), result.getData());
                    }
                });
    }

    /**
     * Agree is sent as agreeFlg "1", refuse as "2" with a remark. On success the screen closes,
     * but RESULT_OK is only set if isNeedFresh was already true.
     */
    private void requestAgree() {
        AuditBody body = new AuditBody();
        body.setAgreeFlg("1");
        body.setMmatronDispatchCode(taskBean.getMmatronDispatchCode());
        HttpManager.getApiStoresSingleton().updateDispatchOrderStatus(MySPUtils.getLoginBean().getToken(), body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        finish();
                    }
                });
    }

    /**
     * The positive button dismisses the dialog even when the reason is blank, so an empty reason
     * only shows a toast and nothing is sent.
     */
    private void refund() {
        final EditText et = new EditText(mContext);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("请输入拒绝原因");
        builder.setView(et);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The reason is trimmed, so input of only whitespace counts as empty.
                String refundStr = et.getText().toString().trim();
                if (TextUtils.isEmpty(refundStr)) {
                    ToastUtils.showShort("拒绝原因不能为空！");
                } else {
                    requestRefund(refundStr);
                }
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    private void requestRefund(String refundStr) {
        AuditBody body = new AuditBody();
        body.setAgreeFlg("2");
        body.setMmatronDispatchCode(taskBean.getMmatronDispatchCode());
        body.setRemark(refundStr);
        HttpManager.getApiStoresSingleton().updateDispatchOrderStatus(MySPUtils.getLoginBean().getToken(), body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        finish();
                    }
                });
    }
}
