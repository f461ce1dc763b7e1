/*
 * Lets the user review and edit their surname, given name, address and avatar, then submit them
 * with saveMmatronBaseInfo. initData fills the form from the Parcelable extra "bean". Tapping
 * addphoto opens a picker; onActivityResult crops the first chosen picture square into the cache
 * directory, then ProcessingPictures compresses and uploads it and stores the returned image code
 * on bean. The bean field is the state these steps share: the save request copies the avatar code
 * from it, so a new avatar reaches the server only if its upload succeeds before wancheng is
 * tapped.
 */
package com.alnorix.matron.ui.myzone;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.glide.ImageLoader;
import com.alnorix.matron.models.UploadAttachBean;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailBean;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.StringToolKit;
import com.alnorix.matron.utils.UIHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.soundcloud.android.crop.Crop;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zxy.tiny.Tiny;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPhotoActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.addphoto)
    ImageView addphoto;
    @BindView(R.id.xingshi)
    EditText xingshi;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.wancheng)
    Button wancheng;
    /**
     * Loaded from the intent in initData, or created by the upload callback when absent; its
     * status decides whether saving is allowed, and its avatar code is sent on save.
     */
    HuLiAllDetailBean bean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_photo;
    }

    @Override
    public void initData() {
        bean = this.getIntent().getParcelableExtra("bean");
        // Without a bean the form stays empty and wancheng stays visible, so a new entry can still
        // be saved.
        if (bean == null){
            return;
        }
        // A non-empty status hides the save button, and onClick rejects the save under the same
        // condition with a toast saying it cannot be submitted for review again.
        if (!TextUtils.isEmpty(bean.getStatus())){
           wancheng.setVisibility(View.GONE);
        }
        if (!StringToolKit.isNullOrEmpty(bean.getAvtrImgUrl())) {
            ImageLoader.loadNoCache(this, StringToolKit.dealNullOrEmpty(bean.getAvtrImgUrl()), photo, R.drawable.ic_morentouxiang);
        }
        xingshi.setText(StringToolKit.dealNullOrEmpty(bean.getMmatronLastName()));
        name.setText(StringToolKit.dealNullOrEmpty(bean.getMmatronFirstName()));
        address.setText(StringToolKit.dealNullOrEmpty(bean.getGhetto()));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mToolbar.setNavigationIcon(R.drawable.ic_fanhui);
        title.setText("上传照片");
        wancheng.setOnClickListener(this);
        addphoto.setOnClickListener(this);
    }

    @Override
    public int getToolbarTextColor() {
        return getResources().getColor(R.color.blue_1);
    }

    @Override
    public void initRxClick() {

    }

    @Override
    public int getToolbarColor() {
        return Color.WHITE;
    }


    @Override
    public boolean setStatusTopTextLightColor() {
        return true;
    }

    @Override
    public int getStatusTopColor() {
        return Color.WHITE;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addphoto:
                // The picker's result returns to onActivityResult, which reads the chosen paths
                // only when requestCode equals Constant.REQUEST_CODE_CHOOSE_PHOTO.
                UIHelper.ToSystemPhotoPage(mActivity, 1);
                break;
            case R.id.wancheng:
                if (bean!=null&&!TextUtils.isEmpty(bean.getStatus())){
                  ToastUtils.showShort("不能重复提交审核");
                  return;
                }
                // A fresh bean is sent instead of the loaded one, so only the avatar code and the
                // three edited text fields are submitted; other fields of the loaded bean are not
                // carried over.
                HuLiAllDetailBean head = new HuLiAllDetailBean();
                head.setAvtrImgCode(bean != null ? bean.getAvtrImgCode() : null);
                head.setMmatronLastName(xingshi.getText().toString());
                head.setMmatronFirstName(name.getText().toString());
                head.setGhetto(address.getText().toString());
                // The request runs on the io scheduler and results arrive on the main thread,
                // where the toast and finish() may run; AutoDispose ends the subscription with the
                // activity's lifecycle.
                HttpManager.getApiStoresSingleton()
                        .saveMmatronBaseInfo(MySPUtils.getLoginBean().getToken(), head)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                            @Override
                            public void onFinish() {
                            }

                            @Override
                            public void onSuccess(MyResult<String> result) {
                                // Only success closes the screen; the error and failure callbacks
                                // here do nothing, so the form stays open.
                                ToastUtils.showShort("保存成功");
                                UploadPhotoActivity.this.finish();
                            }

                            @Override
                            public void onError(MyResult<String> result) {
                            }

                            @Override
                            public void onFail(Throwable e) {
                            }
                        });
                break;
        }

    }

    /**
     * Wraps each file as a multipart/form-data part under the form name "fileName", renamed to the
     * current time in milliseconds plus the original extension. For "a.jpg" the part is named
     * "<millis>.jpg"; a name without a dot gives lastIndexOf -1, so the whole name becomes the
     * extension, as in "<millis>.photo" for "photo".
     */
    private List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            MediaType mediaType = MediaType.parse("multipart/form-data");
            RequestBody reqBody = RequestBody.create(mediaType, files.get(i));
            File file = files.get(i);
            String name = file.getName();
            String sname = name.substring(name.lastIndexOf(".") + 1);
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileName",  System.currentTimeMillis() + "." + sname, reqBody);
            parts.add(part);
        }
        return parts;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Built on every call so the picker branch, which has the crop written here, and the crop
        // branch, which reads it, use the same fixed cache file; each new crop overwrites the
        // last.
        Uri destination = Uri.fromFile(new File(this.getCacheDir(), "cropped.png"));
        // Only the picker branch needs data; the crop branch below is tested separately because a
        // crop result arrives on a later call with Crop.REQUEST_CROP.
        if (data != null) {
            if (requestCode == Constant.REQUEST_CODE_CHOOSE_PHOTO) {
                ArrayList<String> photos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");//返回已选择的图片数据
                if (photos != null && photos.size() > 0) {
                    // Only the first selected path is used; asSquare() forces a square crop and
                    // start(this) returns its result to this activity.
                    Crop.of(Uri.fromFile(new File(photos.get(0))), destination).asSquare().start(this);
                }

            }
        }
        if (requestCode == Crop.REQUEST_CROP && resultCode == RESULT_OK) {
            File fImg = null;
            try {
                // Converting the file Uri through java.net.URI yields the plain path for
                // compression; a malformed URI is only printed, and then nothing is shown or
                // uploaded.
                fImg = new File(new URI(destination.toString()));

                ImageLoader.loadNoCache(this, StringToolKit.dealNullOrEmpty(destination.toString()), photo, R.drawable.ic_morentouxiang);
                ProcessingPictures(fImg.getPath());
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

        }
    }

    // Compresses the picture and uploads it as the avatar
    private void ProcessingPictures(String path) {
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.width = 510;
        options.height = 510;
        // If compression fails, nothing is uploaded and a toast asks to retry.
        Tiny.getInstance().source(path).asFile().withOptions(options).compress((isSuccess, outfile, t) -> {
            if (isSuccess) {
                List<File> images = new ArrayList<>();
                images.add(new File(outfile));
                MediaType mediaType = MediaType.parse("multipart/form-data");
                // A fixed text part sent with the upload beside the file parts.
                RequestBody reqBody = RequestBody.create(mediaType, "00480003");
                HttpManager.getApiStoresSingleton()
                        .uploadImg(MySPUtils.getLoginBean().getToken(), filesToMultipartBodyParts(images), reqBody)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(new RxCallBack<MyResult<UploadAttachBean>>(mContext) {
                            @Override
                            public void onFinish() {
                            }

                            @Override
                            public void onSuccess(MyResult<UploadAttachBean> result) {
                                // Creating the bean when none came from the intent lets a later
                                // save still pick up the avatar code.
                                if (bean == null) {
                                    bean = new HuLiAllDetailBean();
                                }
                                bean.setAvtrImgCode(result.getData().getImageCode());
                            }

                            @Override
                            public void onError(MyResult<UploadAttachBean> result) {
                            }

                            @Override
                            public void onFail(Throwable e) {
                            }
                        });
            } else {
                ToastUtils.showShort("图片压缩失败，请重试。");
            }
        });

    }
}
