/*
 * Collects and submits a new leave request. Date taps open a date-picking screen with request code
 * 1 for the begin date or 2 for the end date, and the photo tap opens the system photo page.
 * onActivityResult stores what comes back in mBeginDate, mEndDate and mPhotoList, which the submit
 * path reads later. A begin date must be chosen before an end date, and choosing a new begin date
 * clears the end date. Submitting validates the form, then either compresses and uploads the photo
 * and chains the leave request on the returned image code, or sends the leave request alone. On
 * success the screen returns RESULT_OK and closes.
 */
package com.alnorix.matron.ui.nursing;

import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.glide.ImageLoader;
import com.alnorix.matron.models.UploadAttachBean;
import com.alnorix.matron.network.ApiException;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.network.requestbody.AskForLeaveBody;
import com.alnorix.matron.ui.common.CommonTitlePanel;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.UIHelper;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateAskForLeaveActivity extends BaseActivity implements View.OnClickListener {

    private CommonTitlePanel mPanel;

    @BindView(R.id.tv_begin_date)
    TextView mTvBeginDate;
    /**
     * Begin date as returned by the picker, in yyyy-MM-dd form. It is sent later without dashes.
     */
    String mBeginDate;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    /**
     * End date in the same form. It is reset to an empty string whenever the begin date changes or
     * the end-date check fails.
     */
    String mEndDate;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.edt_reason)
    EditText mEdtReason;
    @BindView(R.id.imv_delete_photo)
    ImageView mImvDeletePhoto;
    @BindView(R.id.img_photo)
    ImageView mImgPhoto;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Paths from the photo picker. It stays null until a photo is chosen, and only the first entry
     * is previewed or uploaded.
     */
    private ArrayList<String> mPhotoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initRxClick() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mPanel = new CommonTitlePanel(this);
        mPanel.setBackground();
        mPanel.setTitleText("护理师请假");
    }

    @OnClick({R.id.btn_submit,
            R.id.img_photo,
            R.id.tv_begin_date,
            R.id.tv_end_date,
            R.id.imv_delete_photo})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                CreateAskForLeave();
                break;
            case R.id.img_photo:
                // The existing selection is passed along when there is one.
                if (mPhotoList != null && mPhotoList.size() > 0) {
                    UIHelper.ToSystemPhotoPage(mActivity, 1, mPhotoList);
                } else {
                    UIHelper.ToSystemPhotoPage(mActivity, 1);
                }

                break;
            case R.id.tv_begin_date:
                // Request code 1 here and 2 below tell onActivityResult which date came back.
                UIHelper.toWoDeDangQiActivity(mActivity, 1, "选择请假日期");
                break;

            case R.id.tv_end_date:

                // Blocked until a begin date is shown, since the end-date result is compared
                // against mBeginDate.
                if (TextUtils.isEmpty(mTvBeginDate.getText())) {
                    ToastUtils.showShort("请先选择开始时间。");
                    return;
                }

                UIHelper.toWoDeDangQiActivity(mActivity, 2, "选择请假日期");
                break;
            case R.id.imv_delete_photo:
                // Emptying the list makes submission take the no-photo branch, which checks size
                // as well as null.
                mPhotoList.clear();
                mImgPhoto.setImageResource(0);
                mImvDeletePhoto.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constant.REQUEST_CODE_CHOOSE_PHOTO) {
                // The picker's result paths arrive under this key. The first one is previewed and
                // the delete icon is shown.
                mPhotoList = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                mImvDeletePhoto.setVisibility(View.VISIBLE);
                ImageLoader.load(mActivity, mPhotoList.get(0), mImgPhoto);

            } else if (requestCode == 1) {
                mBeginDate = data.getStringExtra(Constant.DANGQIDATE);
                mTvBeginDate.setText(mBeginDate);

                // A new begin date invalidates any end date, so the end is cleared and the count
                // is reset to zero days.
                mEndDate = "";
                mTvEndDate.setText(null);
                mTvDesc.setText("共：" + 0 + "天");
            } else if (requestCode == 2) {

                mEndDate = data.getStringExtra(Constant.DANGQIDATE);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);  //这里的“-”是分隔符
                Date str_begin_date = TimeUtils.string2Date(mBeginDate, sdf);
                Date str_end_date = TimeUtils.string2Date(mEndDate, sdf);

                // An end date before the begin date is rejected and cleared. The same day passes,
                // giving a one-day leave.
                if (str_end_date.getTime() < str_begin_date.getTime()) {
                    ToastUtils.showShort("结束时间不能小于开始时间");
                    mEndDate = "";
                    mTvEndDate.setText(null);
                    mTvDesc.setText("共：" + 0 + "天");
                    return;
                }

                mTvEndDate.setText(mEndDate);

                calDate();
            }
        }
    }

    /**
     * Counts leave days inclusively from the two dashed dates. getTimeSpan with a unit of 86400000
     * ms gives the difference in whole days, abs makes the order irrelevant, and 1 is added so
     * both ends count. For example, the same date twice gives 0 + 1 = 1 day, and dates three days
     * apart give 3 + 1 = 4. It returns early, leaving the text as it is, if either date is empty.
     */
    private void calDate() {

        if (TextUtils.isEmpty(mBeginDate) || TextUtils.isEmpty(mEndDate)) {
            return;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);  //这里的“-”是分隔符
        // span measured in whole days (unit of 86400000 ms)
        long resultDate = Math.abs(TimeUtils.getTimeSpan(mBeginDate, mEndDate, sdf, 86400000));

        mTvDesc.setText("共：" + (resultDate + 1) + "天");

    }

    /**
     * Validates the begin date, end date and reason in that order, stopping at the first missing
     * one with a toast. A reason made only of spaces is not empty, so it passes.
     */
    private void CreateAskForLeave() {

        if (TextUtils.isEmpty(mBeginDate)) {
            ToastUtils.showShort("请选择开始时间");
            return;
        }

        if (TextUtils.isEmpty(mEndDate)) {
            ToastUtils.showShort("请选择结束时间");
            return;
        }

        String reason = mEdtReason.getText().toString();

        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showShort("请填写请假原因");
            return;
        }

        if (mPhotoList != null && mPhotoList.size() > 0) {
            // Compression runs with default options and reports through the callback, which
            // carries on with the submission only on success.
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            Tiny
                    .getInstance()
                    .source(mPhotoList.get(0))
                    .asFile()
                    .withOptions(options)
                    .compress(new FileCallback() {
                        @Override
                        public void callback(boolean isSuccess, String outfile, Throwable t) {


                            if (isSuccess) {

                                List<File> uploadfiles = new ArrayList();
                                uploadfiles.add(new File(outfile));
                                // The upload carries a "pic" type field alongside the file parts.
                                RequestBody fileType = RequestBody.create(MediaType.parse("multipart/form-data"), "pic");

                                // upload the compressed photo first, then submit the leave request with its image code
                                HttpManager.getApiStoresSingleton()
                                        .uploadAttach(MySPUtils.getLoginBean().getToken(),
                                                filesToMultipartBodyParts(uploadfiles),
                                                fileType)
                                        .flatMap(new Function<MyResult<UploadAttachBean>, Observable<MyResult<String>>>() {
                                            @Override
                                            public Observable<MyResult<String>> apply(MyResult<UploadAttachBean> bean) {
                                                // A code of "200" lets the chain go on to the leave
                                                // request, using the uploaded image's code. Any
                                                // other code becomes an ApiException error, which
                                                // skips the second request and reaches the
                                                // subscriber.
                                                if (bean.getCode().equals("200")) {

                                                    AskForLeaveBody askForLeaveBody = new AskForLeaveBody();
                                                    List<String> listfid = new ArrayList<>();
                                                    listfid.add(bean.getData().getImageCode());

                                                    askForLeaveBody.setImageCodeArray(listfid);
                                                    askForLeaveBody.setRemark(reason);
                                                    // Dashes are stripped so the dates go out as eight
                                                    // digits, the same form the detail screen parses.
                                                    askForLeaveBody.setBeginDate(mBeginDate.replace("-", ""));
                                                    askForLeaveBody.setEndDate(mEndDate.replace("-", ""));

                                                    return HttpManager.getApiStoresSingleton()
                                                            .askForLeave(MySPUtils.getLoginBean().getToken(), askForLeaveBody);
                                                } else {
                                                    return Observable.error(new ApiException(bean.getCode(), bean.getMsg()));
                                                }
                                            }
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .unsubscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .as(AutoDispose
                                                .autoDisposable(AndroidLifecycleScopeProvider.from(CreateAskForLeaveActivity.this, Lifecycle.Event.ON_DESTROY)))
                                        .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                                            @Override
                                            public void onSuccess(MyResult<String> stringMyResult) {
                                                // Reached only after both requests succeed. The
                                                // chain is disposed on ON_DESTROY, so no result
                                                // arrives after the screen is destroyed.
                                                ToastUtils.showShort("新建请假成功。");
                                                Intent returnIntent = new Intent();
                                                // The caller receives RESULT_OK with an empty
                                                // intent.
                                                setResult(RESULT_OK, returnIntent);
                                                finish();
                                            }

                                            @Override
                                            public void onError(MyResult<String> arg0) {

                                            }

                                            @Override
                                            public void onFail(Throwable e) {

                                            }

                                            @Override
                                            public void onFinish() {

                                            }
                                        });
                            } else {
                                // If compression fails, nothing is uploaded or submitted.
                                ToastUtils.showShort("图片压缩失败");
                            }
                        }
                    });
        } else {
            // Without a photo, no image code array is set and a single request is sent.
            AskForLeaveBody askForLeaveBody = new AskForLeaveBody();
            askForLeaveBody.setBeginDate(mBeginDate.replace("-", ""));
            askForLeaveBody.setEndDate(mEndDate.replace("-", ""));
            askForLeaveBody.setRemark(reason);
            // This request also runs on io with results on the main thread, and it is disposed
            // along with this activity's lifecycle.
            HttpManager.getApiStoresSingleton()
                    .askForLeave(MySPUtils.getLoginBean().getToken(), askForLeaveBody)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose
                            .autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                        @Override
                        public void onSuccess(MyResult<String> stringMyResult) {
                            ToastUtils.showShort("新建请假成功。");
                            Intent returnIntent = new Intent();
                            setResult(RESULT_OK, returnIntent);
                            finish();
                        }

                        @Override
                        public void onError(MyResult<String> arg0) {

                        }

                        @Override
                        public void onFail(Throwable e) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        }
    }

    /**
     * Turns each file into a form part named "fileName" whose filename is the current time in ms
     * plus the file's extension; for example, photo.jpg becomes <millis>.jpg. The extension is
     * whatever follows the last dot. With no dot, lastIndexOf gives -1, the substring starts at 0,
     * and the whole name is used.
     */
    private List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            File file = files.get(i);
            String extensionName = file.getName().substring(file.getName().lastIndexOf(".") + 1);
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileName", System.currentTimeMillis() + "." + extensionName, requestBody);
            parts.add(part);
        }
        return parts;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_create_ask_for_leave;
    }


    @Override
    public void initData() {

    }
}
