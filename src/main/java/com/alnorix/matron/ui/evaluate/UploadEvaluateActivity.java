/*
 * Lets the user rate a task, write a remark and attach photos, then submits the comment, including
 * an edit of one saved before. The task arrives as JSON in the intent. fillData shows its customer
 * and, when a score exists, preloads the score, text and saved photos. Submitting opens the
 * progress display, compresses any newly picked local photos and uploads them one by one to
 * collect image codes. It then sends the comment with the file codes to keep or add and the codes
 * of saved photos the user removed.
 */
package com.alnorix.matron.ui.evaluate;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.glide.ImageLoader;
import com.alnorix.matron.models.UploadAttachBean;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.ProgressDialogHandler;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.network.RxFlowFactory;
import com.alnorix.matron.network.requestbody.CommentBody;
import com.alnorix.matron.ui.common.bean.ResoBean;
import com.alnorix.matron.ui.task.bean.TaskBean;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.UIHelper;
import com.alnorix.matron.widget.PhotoLayout;
import com.alnorix.matron.widget.RatingView;
import com.blankj.utilcode.util.GsonUtils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadEvaluateActivity extends BaseActivity {

    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.rating)
    RatingView rating;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark_info)
    TextView tvRemarkInfo;
    @BindView(R.id.pl)
    PhotoLayout pl;
    @BindView(R.id.ll_control)
    LinearLayout llControl;
    @BindView(R.id.img_avtr)
    ImageView imgAvtr;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.btn_upload)
    Button btnUpload;

    /**
     * Parsed from the intent in initViews. fillData and requestUploadEvaluate read it for the
     * customer, the dispatch code and the saved photos.
     */
    private TaskBean taskBean;

    /**
     * Message 1 is sent when a submit starts. Message 2 is sent when the comment request ends, or
     * when a photo compression or upload fails.
     */
    private ProgressDialogHandler mHandler = new ProgressDialogHandler(mContext);

    /**
     * Saved photos of an existing comment, keyed by their URL; fillData fills it.
     */
    private Map<String, ResoBean> resoBeanMap = new HashMap<>();

    private TextWatcher remarkWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Shows the remark's current length next to the minimum-length hint. The hint is only
            // shown; submit does not check the length.
            if (editable.length() > 0) {
                tvRemarkInfo.setText("已填" + editable.length() + "字，不少于100字");
            } else {
                tvRemarkInfo.setText("不少于100字");
            }
        }
    };

    /**
     * Keeps the score label in step with the rating widget, using the format_score string
     * resource.
     */
    private RatingView.OnScoreChangedListener scoreChangedListener = score ->
            tvScore.setText(String.format(getString(R.string.format_score), score));

    private PhotoLayout.PhotoCallback photoCallback = new PhotoLayout.PhotoCallback() {

        @Override
        public void addPhoto() {
            // Picked paths come back through onActivityResult.
            UIHelper.ToSystemPhotoPage(UploadEvaluateActivity.this, 10);
        }

        @Override
        public void onClickItem(int position) {
            // The cast fails at runtime if getUrls returns any List type other than ArrayList.
            UIHelper.ToPhotoShow(UploadEvaluateActivity.this, (ArrayList<String>) pl.getUrls(), position);
        }
    };


    @Override
    public void initViews(Bundle bundle) {
        mToolbar.setNavigationIcon(R.drawable.ic_fanhui);
        title.setText("上传评价");
        // fillData reads the parsed task directly, so the intent must carry a valid task under
        // Constant.TASKBEAN.
        taskBean = GsonUtils.fromJson(getIntent().getStringExtra(Constant.TASKBEAN), TaskBean.class);

        rating.setScoreChangedListener(scoreChangedListener);
        pl.setCallback(photoCallback);
        btnUpload.setOnClickListener(listener);
        etRemark.addTextChangedListener(remarkWatcher);
    }

    @Override
    public void initData() {
        fillData();
    }

    @Override
    public void initRxClick() {

    }

    @Override
    public int getStatusTopColor() {
        return Color.WHITE;
    }

    @Override
    public boolean setStatusTopTextLightColor() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_evaluate;
    }

    @Override
    public int getToolbarTextColor() {
        return getResources().getColor(R.color.blue_1);
    }

    @Override
    public int getToolbarColor() {
        return Color.WHITE;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked photo paths come back under the picker's result key. They are appended to the
        // photo layout, where they count as local photos on the next submit.
        if (requestCode == Constant.REQUEST_CODE_CHOOSE_PHOTO) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                pl.addImages(resultPaths);
            }
        }
    }


    private View.OnClickListener listener = v -> {
        switch (v.getId()) {
            case R.id.btn_upload:
                submit();
                break;
        }
    };

    private void fillData() {
        ImageLoader.load(UploadEvaluateActivity.this, taskBean.getAvtrImgUrl(),
                imgAvtr, R.mipmap.userpic);
        tvCustomerName.setText("客户名称：" + taskBean.getResvUserName());
        tvServiceTime.setText("服务时间：" + taskBean.getServiceBeginDate() + "至" + taskBean.getServiceEndDate());

        // A non-empty score means the task was rated before, so the form is prefilled for editing.
        // The score string must parse as a float, or parseFloat throws.
        if (!TextUtils.isEmpty(taskBean.getCommentScore())) {
            rating.setScore(Float.parseFloat(taskBean.getCommentScore()));
            tvScore.setText(String.format(getString(R.string.format_score),
                    rating.getScore()));
            etRemark.setText(taskBean.getCommentContent());
            List<ResoBean> commentUrlList = taskBean.getCommentUrlList();
            if (commentUrlList != null && commentUrlList.size() > 0) {
                List<String> urls = new ArrayList<>();
                for (ResoBean commentUrl : commentUrlList) {
                    // Each saved photo is indexed by its URL and shown. On submit, the URLs still
                    // in the layout decide which saved files are kept.
                    resoBeanMap.put(commentUrl.getResoUrl(), commentUrl);
                    urls.add(commentUrl.getResoUrl());
                }
                pl.resetImages(urls);
            }
        } else {
            // With no earlier rating, only the plain minimum-length hint is shown.
            tvRemarkInfo.setText("不少于100字");
        }
    }

    private void submit() {
        mHandler.obtainMessage(1).sendToTarget();
        // Only photos picked on this device need uploading. With none, the comment is sent at once
        // with null for the new image codes.
        List<String> paths = pl.getLocalUrls();
        if (paths.size() > 0) {
            uploadImages(paths);
        } else {
            requestUploadEvaluate(null);
        }
    }

    private void uploadImages(List<String> paths) {
        String[] urls = new String[paths.size()];
        paths.toArray(urls);
        // Default compression options apply. The callback gets the compressed files' paths for the
        // whole batch at once.
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        Tiny.getInstance().source(urls).batchAsFile().withOptions(options).batchCompress(new FileBatchCallback() {
            @Override
            public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                // A failed batch or a missing output closes the progress display and stops; no
                // upload or comment is sent.
                if (!isSuccess || outfile == null) {
                    mHandler.obtainMessage(2).sendToTarget();
                    return;
                }
                List<File> files = new ArrayList<>();
                for (String s : outfile) {
                    files.add(new File(s));
                }
                requestUploadPhoto(files);
            }
        });
    }

    private void requestUploadPhoto(List<File> files) {
        List<String> photos = new ArrayList<>();
        // Each file becomes its own upload request. flatMap merges them, so the collected codes
        // may arrive in any order.
        Observable.fromArray(files.toArray(new File[files.size()])).flatMap(file -> {
            // Every upload carries the same fixed code part alongside the file.
            RequestBody createCode = RequestBody.create(MediaType.parse("multipart/form-data"),
                    "00480063");
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    file);
            String fileName = file.getName();
            // The extension is the text after the last dot, and the upload name is the current
            // time in milliseconds plus that extension. For example, photo.jpg sent at 1000
            // becomes 1000.jpg. A name with no dot yields the whole name as the extension.
            String fileType = fileName.substring(fileName.lastIndexOf(".") + 1);
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileName", System.
                    currentTimeMillis() + "." + fileType, fileBody);
            List<MultipartBody.Part> docsList = new ArrayList<>();
            docsList.add(part);
            return HttpManager.getApiStoresSingleton().uploadImg(MySPUtils.getLoginBean().getToken(), docsList, createCode);
        }).as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<UploadAttachBean>>(this, false, false) {
                    @Override
                    public void onSuccess(MyResult<UploadAttachBean> uploadAttachBeanMyResult) {
                        // Each successful upload adds its image code to the list passed on to the
                        // comment request.
                        photos.add(uploadAttachBeanMyResult.getData().getImageCode());
                    }

                    @Override
                    public void onError(MyResult<UploadAttachBean> uploadAttachBeanMyResult) {
                        super.onError(uploadAttachBeanMyResult);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mHandler.obtainMessage(2).sendToTarget();
                        super.onFail(e);
                    }

                    @Override
                    public void onFinish() {
                        // When the callback finishes, the comment is sent with whatever codes were
                        // gathered.
                        requestUploadEvaluate(photos);
                    }
                });
    }

    private void requestUploadEvaluate(List<String> photos) {
        // Splits the saved photos by whether their URL is still shown. Kept photos and new upload
        // codes go to the file-code list, and removed ones go to the delete list. For example,
        // saved A and B with only A still shown, plus one new upload X, gives create [A, X] and
        // delete [B].
        List<String> netUrls = pl.getNetUrls();
        List<String> createFileCodes = new ArrayList<>();
        List<String> deleteFileCodes = new ArrayList<>();
        if (taskBean.getCommentUrlList() != null) {
            for (ResoBean resoBean : taskBean.getCommentUrlList()) {
                if (netUrls.contains(resoBean.getResoUrl())) {
                    createFileCodes.add(resoBean.getTranResoFileMngId());
                } else {
                    deleteFileCodes.add(resoBean.getTranResoFileMngId());
                }
            }
        }
        if (photos != null) {
            createFileCodes.addAll(photos);
        }
        CommentBody commentBody = new CommentBody();
        commentBody.setMmatronDispatchCode(taskBean.getMmatronDispatchCode());
        // The score is sent as the float's string, so 4.5 becomes "4.5".
        commentBody.setScore(String.valueOf(rating.getScore()));
        commentBody.setComment(etRemark.getText().toString());
        commentBody.setFileCode(createFileCodes);
        commentBody.setDeleteImageCodeList(deleteFileCodes);
        HttpManager.getApiStoresSingleton().saveDispatchComment(MySPUtils.getLoginBean().getToken(), commentBody)
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<String>>(this, false) {
                    @Override
                    public void onSuccess(MyResult<String> stringMyResult) {
                        // The progress display closes, and RESULT_OK tells the caller the comment
                        // was saved before this screen finishes.
                        mHandler.obtainMessage(2).sendToTarget();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        mHandler.obtainMessage(2).sendToTarget();
                    }

                    @Override
                    public void onError(MyResult<String> result) {
                        super.onError(result);
                        mHandler.obtainMessage(2).sendToTarget();
                    }
                });
    }


}
