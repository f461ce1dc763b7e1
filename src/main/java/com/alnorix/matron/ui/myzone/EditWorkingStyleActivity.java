/*
 * Loads one work-presence record by the code passed in the intent, shows its type, description,
 * photos and past audit opinions, and lets the user edit the photos and description. mPhotoList is
 * the one list that holds photo state; setImageList rebuilds the grid from it after every change.
 * Photos from the server carry an id, and photos the user picks carry only a local path. Submit
 * first compresses and uploads any local photos, then saves the merged codes together with the ids
 * that were removed. On success it returns RESULT_OK. Submit does nothing until the fetch in
 * initData has filled bean.
 */
package com.alnorix.matron.ui.myzone;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.ProgressDialogHandler;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.network.requestbody.SaveMmatronPresenceBody;
import com.alnorix.matron.ui.myzone.adapter.ImageItemViewBinder;
import com.alnorix.matron.ui.myzone.adapter.MmatronPresenceAuditOutBeanViewBinder;
import com.alnorix.matron.ui.myzone.bean.ImageItemBean;
import com.alnorix.matron.ui.myzone.bean.MmatronPresenceAuditOutBean;
import com.alnorix.matron.ui.myzone.bean.WorkingStyleBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.UIHelper;
import com.alnorix.matron.widget.GridSpacingItemDecoration;
import com.blankj.utilcode.util.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zxy.tiny.Tiny;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the click listener for both the photo grid (onItemClick) and the submit button
 * (onClick).
 */
public class EditWorkingStyleActivity extends BaseActivity implements ImageItemViewBinder.OnItemClickListener,
        View.OnClickListener {

    /**
     * The photo grid has 4 columns. The same value is given to the spacing decoration so the gaps
     * line up with the columns.
     */
    private final int spanCount = 4;
    /**
     * This is the upper limit on photos. The picker is offered what is left after the server
     * photos are counted.
     */
    private final int maxImageCount = 9;
    /**
     * 选择图片
     */
    @BindView(R.id.rv_choose_photo)
    RecyclerView mRvChoosePhoto;
    /**
     * 历史审核意见
     */
    @BindView(R.id.rv_audit_opinion)
    RecyclerView mRvAuditOpinion;
    /**
     * 审核数据
     */
    protected Items mAudititems = new Items();
    protected MultiTypeAdapter mAuditAdapter;
    /**
     * 选择图片适配器
     */
    MultiTypeAdapter mPhotoAdapter;
    Items mPhotoItems = new Items();
    List<ImageItemBean> mImageItemList = new ArrayList<>();

    /**
     * This list is the source of truth for the grid. Its order matches the grid positions, and the
     * add tile is not included.
     */
    ArrayList<Photo> mPhotoList = new ArrayList<>();

    @BindView(R.id.tv_choose_type)
    TextView mTvChooseType;
    @BindView(R.id.edt_working_style_content)
    EditText mEdtWorkingStyleContent;
    /**
     * Read from the intent in initData. It is sent both when the record is fetched and when it is
     * saved.
     */
    private String mmatronPresenceCode;
    ProgressDialogHandler mProgressDialogHandler = new ProgressDialogHandler(this);
    /**
     * Stays null until the fetch succeeds. editSubmit, saveMmmatronPresence and getDeletePhotos
     * all read it.
     */
    private WorkingStyleBean bean;

    @OnClick(R.id.btn_submit)
    @Override
    public void onClick(View view) {
        editSubmit();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mToolbar.setNavigationIcon(R.drawable.ic_fanhui);
        title.setText("修改工作风采");


        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, spanCount,
                LinearLayoutManager.VERTICAL, false);
        mRvChoosePhoto.setLayoutManager(gridLayoutManager);
        mRvChoosePhoto.addItemDecoration(new GridSpacingItemDecoration(
                spanCount,
                getResources().getDimensionPixelSize(R.dimen.size_5),
                true));
        mRvChoosePhoto.setHasFixedSize(true);


        mPhotoAdapter = new MultiTypeAdapter();
        ImageItemViewBinder imageItemViewBinder = new ImageItemViewBinder();
        imageItemViewBinder.setOnItemClickListener(this);
        mPhotoAdapter.register(ImageItemBean.class, imageItemViewBinder);
        mRvChoosePhoto.setAdapter(mPhotoAdapter);
        // mPhotoList is still empty at this point, so the grid shows only the add tile until the
        // fetch returns.
        setImageList();


        mRvAuditOpinion.setLayoutManager(new LinearLayoutManager(mContext));
        mRvAuditOpinion.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // The adapter holds mAudititems itself, so onSuccess can clear and refill that list and
        // then notify.
        mAuditAdapter = new MultiTypeAdapter(mAudititems);
        mRvAuditOpinion.setAdapter(mAuditAdapter);
        MmatronPresenceAuditOutBeanViewBinder mmatronPresenceAuditOutBeanViewBinder = new MmatronPresenceAuditOutBeanViewBinder();
        mAuditAdapter.register(MmatronPresenceAuditOutBean.class, mmatronPresenceAuditOutBeanViewBinder);

    }

    /**
     * 选择图片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case Constant.REQUEST_CODE_CHOOSE_PHOTO:
                        // Local picks are dropped and replaced by the returned paths, while server
                        // photos (those with an id) stay. This avoids duplicates, because the
                        // picker was opened with the current local paths.
                        clearLocalPhoto(mPhotoList);
                        ArrayList<String> resultList = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                        for (String s : resultList) {
                            mPhotoList.add(new Photo(s));
                        }
                        setImageList();
                        break;
                    default:
                        break;
                }

                break;
            default:
                break;
        }
    }


    private void setImageList() {
        mImageItemList.clear();
        for (Photo photo : mPhotoList) {
            mImageItemList.add(new ImageItemBean(photo.getPath()));
        }
        // The add tile is appended only while the grid has fewer than 9 entries. For example, 3
        // photos give 4 items with the tile last, and 9 photos give no tile.
        if (mImageItemList.size() < 9) {
            mImageItemList.add(new ImageItemBean(R.drawable.ic_qjdxq_zhaopian));
        }
        mPhotoItems.clear();
        mPhotoItems.addAll(mImageItemList);
        // The same Items instance is set again and the whole grid is redrawn.
        mPhotoAdapter.setItems(mPhotoItems);
        mPhotoAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        Map<String, Object> map = new HashMap<>();
        mmatronPresenceCode = getIntent().getStringExtra(Constant.MMATRONPRESENCECODE);
        map.put("mmatronPresenceCode", mmatronPresenceCode);
        HttpManager.getApiStoresSingleton()
                .findPresenceByCode(MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<WorkingStyleBean>>(mContext) {

                    @Override
                    public void onSuccess(MyResult<WorkingStyleBean> result) {
                        bean = result.getData();
                        mTvChooseType.setText(bean.getPresenceTypeName());
                        // An empty or null description is shown as an empty field.
                        mEdtWorkingStyleContent.setText(TextUtils.isEmpty(bean.getPresenceDesc()) == true ? "" : bean.getPresenceDesc());

                        mPhotoList.clear();
                        // If the record has no picture list, the grid is left with only the add
                        // tile.
                        if (bean.getPicList() != null) {
                            for (WorkingStyleBean.Pic pic : bean.getPicList()) {
                                // Server pictures keep their id, so getNetWorkIdList counts them.
                                // Their URL path keeps them out of getLocalPathList.
                                mPhotoList.add(new Photo(pic.getTranResoFileMngId(), pic.getResoUrl()));
                            }
                        }
                        setImageList();

                        // The audit list is replaced only when the record has at least one
                        // opinion; otherwise the current items are left as they are.
                        if (bean.getMmatronPresenceAuditOutBean() != null && bean.getMmatronPresenceAuditOutBean().size() > 0) {
                            mAudititems.clear();
                            mAudititems.addAll(bean.getMmatronPresenceAuditOutBean());
                            mAuditAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(MyResult<WorkingStyleBean> result) {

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
    public void initRxClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_working_style;
    }

    @Override
    public int getToolbarTextColor() {
        return getResources().getColor(R.color.blue_1);
    }


    /**
     * A delete uses position directly as an index into mPhotoList. This is valid because
     * setImageList adds photos in list order and puts the add tile last. Photo tiles are built
     * from String paths, while the add tile is built from a drawable resource, so only the tile
     * opens the picker. For example, with 3 server photos the picker allows 9 − 3 = 6 picks and
     * receives the current local paths.
     */
    @Override
    public void onItemClick(int position, ImageItemBean imageItemBean, boolean isDlete) {
        if (isDlete) {
            mPhotoList.remove(position);
            setImageList();
        } else {
            if (!(imageItemBean.getPath() instanceof String)) {
                UIHelper.ToSystemPhotoPage(this, maxImageCount - getNetWorkIdList(mPhotoList).size(), (ArrayList<String>) getLocalPathList(mPhotoList));
            }

        }
    }

    /**
     * If any local photo exists, the path is compress, then upload, then save. Otherwise the kept
     * server ids are saved straight away. It returns silently if the record has not loaded.
     */
    private void editSubmit() {
        if (bean == null) return;
        List<String> localPathList = getLocalPathList(mPhotoList);
        if (localPathList.size() > 0) {
            compossImages(localPathList);
        } else {
            List<String> netWorkIdList = getNetWorkIdList(mPhotoList);
            SaveMmatronPresenceBody saveMmatronPresenceBody = new SaveMmatronPresenceBody();
            saveMmatronPresenceBody.setPicCodes(netWorkIdList);
            saveMmmatronPresence(saveMmatronPresenceBody);
        }
    }

    private void compossImages(List<String> localPathList) {
        String[] paths = new String[localPathList.size()];
        localPathList.toArray(paths);
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        // Sent before compression starts. The callback below sends the matching message 2.
        mProgressDialogHandler.obtainMessage(1).sendToTarget();
        Tiny.getInstance().source(paths).
                batchAsFile()
                .withOptions(options)
                .batchCompress((isSuccess, outfile, t) -> {
                    // Message 2 is sent whether or not compression succeeded, pairing with message
                    // 1 above. On failure a toast asks to retry and nothing is saved.
                    mProgressDialogHandler.obtainMessage(2).sendToTarget();
                    if (isSuccess) {
                        uploadImages(outfile);
                    } else {
                        ToastUtils.showShort("图片压缩失败，请重试。");
                    }
                });


    }

    /**
     * Wraps each compressed output path in a File and posts them all in one multipart call, along
     * with a fixed description part.
     */
    private void uploadImages(String[] filePath) {
        List<File> files = new ArrayList<File>();
        for (String file : filePath) {
            files.add(new File(file));
        }

        final RequestBody description = RequestBody.create(
                MediaType.parse("multipart/form-data"), "00480035");

        String token = MySPUtils.getLoginBean().getToken();

        List<MultipartBody.Part> parts = filesToMultipartBodyParts(files);

        HttpManager.getApiStoresSingleton()
                .saveImg(token, parts, description)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new RxCallBack<MyResult<List<String>>>(mContext) {
                    @Override
                    public void onSuccess(MyResult<List<String>> result) {
                        SaveMmatronPresenceBody saveMmatronPresenceBody = new SaveMmatronPresenceBody();
                        // New codes go first and kept server ids after them. For example, upload
                        // codes [a, b] with kept [x] give [a, b, x]. A null upload result still
                        // saves the kept ids.
                        saveMmatronPresenceBody.setPicCodes(new ArrayList<>());
                        if (result.getData() != null)
                            saveMmatronPresenceBody.getPicCodes().addAll(result.getData());
                        saveMmatronPresenceBody.getPicCodes().addAll(getNetWorkIdList(mPhotoList));
                        saveMmmatronPresence(saveMmatronPresenceBody);

                    }

                    @Override
                    public void onError(MyResult<List<String>> result) {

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
     * The type is copied from the loaded record, so only the description and photos change. The
     * description is read from the field at save time.
     */
    private void saveMmmatronPresence(SaveMmatronPresenceBody saveMmatronPresenceBody) {
        saveMmatronPresenceBody.setMmatronPresenceCode(mmatronPresenceCode);
        saveMmatronPresenceBody.setPresenceType(bean.getPresenceType());
        saveMmatronPresenceBody.setPresenceDesc(mEdtWorkingStyleContent.getText().toString());
        saveMmatronPresenceBody.setDeleteImageCodes(getDeletePhotos());
        HttpManager.getApiStoresSingleton()
                .saveMmmatronPresence(MySPUtils.getLoginBean().getToken(), saveMmatronPresenceBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                        ToastUtils.showShort("修改工作风采成功。");
                        Intent intent = new Intent();
                        // Reports success to the screen that started this one before closing.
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


    /**
     * Entries with a null or empty id (local picks) are collected first and removed afterwards.
     * Removing them during the loop would break the iteration.
     */
    private void clearLocalPhoto(List<Photo> photoList) {
        List<Photo> removedPhotos = new ArrayList<Photo>();
        for (Photo photo : photoList) {
            if (TextUtils.isEmpty(photo.getId())) {
                removedPhotos.add(photo);
            }
        }
        photoList.removeAll(removedPhotos);
    }

    /**
     * A path counts as local when it does not start with "http". This is the test used to decide
     * whether compression and upload are needed.
     */
    private List<String> getLocalPathList(List<Photo> photoList) {
        List<String> pathList = new ArrayList<String>();
        for (Photo photo : photoList) {
            if (!photo.getPath().startsWith("http")) {
                pathList.add(photo.getPath());
            }
        }
        return pathList;
    }

    /**
     * @param photoList
     * @return 返回网络存在的图片ID
     */
    private List<String> getNetWorkIdList(List<Photo> photoList) {
        List<String> idLis = new ArrayList<String>();
        for (Photo photo : photoList) {
            if (!TextUtils.isEmpty(photo.getId())) {
                idLis.add(photo.getId());
            }
        }
        return idLis;
    }

    /**
     * Each file is sent under the form field "fileName". Its name is the current milliseconds plus
     * the original extension: "a.jpg" becomes "<millis>.jpg". A name with no dot keeps the whole
     * name as its extension, because lastIndexOf returns −1.
     */
    private List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    files.get(i));
            File file = files.get(i);
            String name = file.getName().substring(file.getName().lastIndexOf(".") + 1);
            //TODO 根据文件名设置contentType
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileName",
                    System.currentTimeMillis() + "." + name, requestBody);
            parts.add(part);
        }
        return parts;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Compares the pictures from the original fetch with the server ids still in mPhotoList. For
     * example, original [x, y, z] with kept [x] gives [y, z]. If the record had no pictures, the
     * result is empty.
     */
    private List<String> getDeletePhotos() {
        List<WorkingStyleBean.Pic> picList = bean.getPicList();
        List<String> netWorkIdList = getNetWorkIdList(mPhotoList);
        List<String> result = new ArrayList<>();
        if (picList != null) {
            for (WorkingStyleBean.Pic pic : picList) {
                if (!netWorkIdList.contains(pic.getTranResoFileMngId())) {
                    result.add(pic.getTranResoFileMngId());
                }
            }
        }
        return result;

    }

    /**
     * Holds one grid photo. The id is set only by the two-argument constructor used for server
     * pictures, and it is the marker every helper above tests.
     */
    private static class Photo {
        private String id, path;

        public Photo(String path) {
            this.path = path;
        }

        public Photo(String id, String path) {
            this.id = id;
            this.path = path;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * A white toolbar with a white status bar, together with the blue toolbar text from
     * getToolbarTextColor.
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
