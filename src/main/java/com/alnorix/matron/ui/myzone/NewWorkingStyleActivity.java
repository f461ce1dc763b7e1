/*
 * Lets the user build a working-style post from a type picked in a dialog, a text description and
 * up to nine photos, then submits it. Chosen photo paths live in mList, and setImageList rebuilds
 * the grid from that list each time it changes. On submit with photos, the files are compressed
 * with Tiny and uploaded as multipart parts, and flatMap passes the returned picture codes into a
 * second save request. Without photos, only the save request is sent, and the description must
 * then be non-empty. A successful save sets RESULT_OK and closes the page.
 */
package com.alnorix.matron.ui.myzone;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.network.ApiException;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.ProgressDialogHandler;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.network.requestbody.SaveMmatronPresenceBody;
import com.alnorix.matron.ui.myzone.adapter.ImageItemViewBinder;
import com.alnorix.matron.ui.myzone.bean.ImageItemBean;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.UIHelper;
import com.alnorix.matron.widget.GridSpacingItemDecoration;
import com.blankj.utilcode.util.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zxy.tiny.Tiny;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewWorkingStyleActivity
    extends BaseActivity
    implements ImageItemViewBinder.OnItemClickListener, View.OnClickListener {
  /**
   * Column count shared by the grid layout manager and the spacing decoration, so the two stay
   * aligned.
   */
  private final int spanCount = 4;
  /**
   * Caps the selection: it is passed to the photo picker and decides whether the add-photo
   * placeholder is shown.
   */
  private final int maxImageCount = 9;
  @BindView(R.id.rv_choose_photo)
  RecyclerView mRvChoosePhoto;
  @BindView(R.id.tv_choose_type)
  TextView mTvChooseType;
  @BindView(R.id.edt_working_style_content)
  EditText mEdtWorkingStyleContent;
  @BindView(R.id.btn_submit)
  Button mBtnSubmit;
  /**
   * Backing list handed to the adapter; it is cleared and refilled on every rebuild rather than
   * edited in place.
   */
  Items mItems = new Items();
  MultiTypeAdapter mAdapter;
  /**
   * Intermediate list: one bean per chosen path, plus the placeholder when there is room.
   */
  List<ImageItemBean> mImageItemList = new ArrayList<>();
  /**
   * Holds the chosen photo paths. A picker result replaces it, a delete shrinks it, and submit
   * reads it; the grid is always derived from it.
   */
  ArrayList<String> mList = new ArrayList<>();
  ProgressDialogHandler mProgressDialogHandler;

  /**
   * The handler is built here with this activity. Per the comments below, message 1 shows the
   * progress dialog and message 2 dismisses it.
   */
  public NewWorkingStyleActivity() {
    mProgressDialogHandler = new ProgressDialogHandler(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_new_working_style;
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
  public int getToolbarColor() {
    return Color.WHITE;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    mToolbar.setNavigationIcon(R.drawable.ic_fanhui);
    title.setText("新建工作风采");
    GridLayoutManager layoutManager = new GridLayoutManager(mContext, spanCount,
        GridLayoutManager.VERTICAL, false);
    mRvChoosePhoto.setLayoutManager(layoutManager);
    int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.size_5);
    mRvChoosePhoto.addItemDecoration(new GridSpacingItemDecoration(spanCount,
        spacingInPixels, true));
    mRvChoosePhoto.setHasFixedSize(true);
    mAdapter = new MultiTypeAdapter();
    ImageItemViewBinder imageItemViewBinder = new ImageItemViewBinder();
    imageItemViewBinder.setOnItemClickListener(this);
    mAdapter.register(ImageItemBean.class, imageItemViewBinder);
    mRvChoosePhoto.setAdapter(mAdapter);
    // mList is still empty here, so the grid first shows only the placeholder cell.
    setImageList();
  }

  @Override
  public void initData() {

  }

  @Override
  public void initRxClick() {

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick or any other request code leaves the current selection untouched.
    if (RESULT_OK == resultCode
        && requestCode == Constant.REQUEST_CODE_CHOOSE_PHOTO) {
      // Clearing before addAll makes the picker's result replace the whole selection instead of
      // adding to it.
      mList.clear();
      List<String> photos = data.getStringArrayListExtra(
          "keyOfEasyPhotosResultPaths");
      mList.addAll(photos);
      setImageList();
    }
  }

  /**
   * Example: with 3 paths the grid gets 3 photo cells plus the placeholder, which fills one row of
   * 4 columns. With 9 paths it gets 9 photo cells and no placeholder, so no more photos can be
   * added.
   */
  private void setImageList() {
    mImageItemList.clear();
    for (String path : mList) {
      mImageItemList.add(new ImageItemBean(path));
    }
    // While there is room for more photos, append the "add photo" placeholder
    if (mImageItemList.size() < maxImageCount) {
      mImageItemList
          .add(
              new ImageItemBean(
                  R.drawable.ic_qjdxq_zhaopian));
    }
    mItems.clear();
    mItems.addAll(mImageItemList);
    mAdapter.setItems(mItems);
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public int getToolbarTextColor() {
    return getResources().getColor(R.color.blue_1);
  }

  @Override
  public void onItemClick(int position, ImageItemBean item, boolean isClick) {
    // position indexes mList directly. This works because photo beans come first and in the same
    // order as mList, with the placeholder always last.
    if (isClick) {
      mList.remove(position);
      setImageList();
    } else if (!(item.getPath() instanceof String)) {
      UIHelper.ToSystemPhotoPage(this, maxImageCount, mList);
    }
  }

  @Override
  @OnClick({R.id.btn_submit, R.id.tv_choose_type})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_submit:
        String workingStyleContent = mEdtWorkingStyleContent.getText().toString();
        // The selected type code is kept in the content description
        CharSequence chooseType = mTvChooseType.getContentDescription();
        if (TextUtils.isEmpty(chooseType)) {
          ToastUtils.showShort("请选择类型。");
          return;
        }
        if (mList != null && mList.size() > 0) {
          // Tiny takes its sources as an array, so the paths are copied out of the list.
          String[] array = new String[mList.size()];
          mList.toArray(array);
          Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
          // 1: show progress dialog
          mProgressDialogHandler.obtainMessage(1)
              .sendToTarget();
          // The callback receives the compressed copies' paths in outfile. The progress dialog is
          // dismissed first, whether compression succeeded or not.
          Tiny.getInstance().source(array).batchAsFile().withOptions(options).batchCompress((isSuccess, outfile, t) -> {
            // 2: dismiss progress dialog
            mProgressDialogHandler.obtainMessage(2)
                .sendToTarget();
            if (isSuccess) {
              List<File> fileList = new ArrayList<>();
              for (String accachePath : outfile) {
                fileList.add(new File(accachePath));
              }
              // A fixed directory value sent as its own form part beside the images.
              RequestBody dirToSave = RequestBody
                  .create(MediaType.parse("multipart/form-data"),
                      "00480035");
              HttpManager.getApiStoresSingleton()
                  .saveImg(MySPUtils.getLoginBean().getToken(),
                      filesToMultipartBodyParts(fileList),
                      dirToSave)
                  .flatMap((Function<MyResult<List<String>>, ObservableSource<MyResult<String>>>) result -> {
                    if (result.getCode().equals("200")) {
                      SaveMmatronPresenceBody body = new SaveMmatronPresenceBody();
                      // chooseType and workingStyleContent were captured at click time. In this
                      // branch the description is not checked, so it may be empty.
                      body.setPresenceType(chooseType.toString());
                      body.setPresenceDesc(workingStyleContent);
                      body.setPicCodes(result.getData());
                      return HttpManager.getApiStoresSingleton()
                          .saveMmmatronPresence(
                              MySPUtils.getLoginBean().getToken(),
                              body);
                    } else {
                      return Observable
                          .error(new ApiException(result.getCode(), result.getMsg()));
                    }
                  })
                  .subscribeOn(Schedulers.io())
                  .unsubscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                  .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                    @Override
                    public void onSuccess(MyResult<String> result) {
                      ToastUtils.showShort("新建工作风采成功。");
                      Intent mIntent = new Intent();
                      // Reports success to the caller with an empty intent, then closes the page.
                      setResult(Activity.RESULT_OK, mIntent);
                      finish();
                    }

                    @Override
                    public void onError(MyResult<String> result) {

                    }

                    @Override
                    public void onFail(Throwable t) {

                    }

                    @Override
                    public void onFinish() {

                    }
                  });
            } else {
              ToastUtils.showShort("图片压缩失败，请重试。");
            }
          });
        } else {
          // Text is required only when no photos are attached.
          if (TextUtils.isEmpty(workingStyleContent)) {
            ToastUtils.showShort("请填写工作风采。");
            return;
          }
          SaveMmatronPresenceBody body = new SaveMmatronPresenceBody();
          body.setPresenceType(chooseType.toString());
          body.setPresenceDesc(workingStyleContent);
          HttpManager.getApiStoresSingleton()
              .saveMmmatronPresence(
                  MySPUtils.getLoginBean().getToken(),
                  body)
              .subscribeOn(Schedulers.io())
              .unsubscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
              .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                @Override
                public void onSuccess(MyResult<String> result) {
                  ToastUtils.showShort("新建工作风采成功。");
                  Intent mIntent = new Intent();
                  setResult(Activity.RESULT_OK, mIntent);
                  finish();
                }

                @Override
                public void onError(MyResult<String> result) {

                }

                @Override
                public void onFail(Throwable t) {

                }

                @Override
                public void onFinish() {

                }
              });
        }
        break;
      case R.id.tv_choose_type:
        final AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
        builder.setTitle("请选择");
        // presenceTypes and presenceTypeCodes are read at the same index, so the two arrays must
        // match in length and order.
        builder.setItems(Constant.presenceTypes,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                mTvChooseType.setText(Constant.presenceTypes[which]);
                // The code is stored in the content description, and submit reads it from there,
                // while the label shows the readable name.
                mTvChooseType.setContentDescription(
                    Constant.presenceTypeCodes[which]);
                dialog.dismiss();
              }
            });
        builder.create().show();
        break;
    }
  }

  /**
   * Each file becomes a part named "fileName". Its upload name is the current millisecond time
   * plus the file's extension; for "a/b.jpg" the suffix is "jpg". For a name with no dot,
   * lastIndexOf returns -1, so the whole name becomes the suffix.
   */
  private List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
    List<MultipartBody.Part> parts = new ArrayList<>(files.size());
    for (int i = 0; i < files.size(); i++) {
      RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
          files.get(i));
      File file = files.get(i);
      String suffix = file.getName().substring(file.getName().lastIndexOf(".") + 1);
      MultipartBody.Part part = MultipartBody.Part.createFormData("fileName",
          System.currentTimeMillis() + "." + suffix, requestBody);
      parts.add(part);
    }
    return parts;
  }
}
