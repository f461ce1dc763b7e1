/*
 * Scanner screen built on the ZXing capture activity. A camera scan reaches handleDecode, while
 * the photo button opens a picker whose chosen image is decoded on a worker thread and posted back
 * to the UI thread. Both paths pass the text to decode, which routes by the "from" extra. A value
 * of 1 or -1 opens the room-entry record screen directly, and 2 fetches MamaAndBabyInfoBean for
 * the code and dispatch before opening the nursing record. Any other value, including null, does
 * nothing.
 */
package com.alnorix.matron.ui.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alnorix.matron.base.Constant;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.nursing.bean.MamaAndBabyInfoBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.UIHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.Result;
import com.google.zxing.client.android.CaptureActivity;
import com.library.qrcode.QrCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class QrCodeActivity extends CaptureActivity implements View.OnClickListener {
    /**
     * The four extras are read once in onCreate and passed on unchanged to the next screen or
     * request.
     */
    private String from;
    private String subsyCode;
    private String serviceType;
    private String dispatchCode;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        from = getIntent().getStringExtra(Constant.FROM);
        subsyCode = getIntent().getStringExtra(Constant.SUBSYCODE);
        serviceType = getIntent().getStringExtra(Constant.SERVICETYPE);
        dispatchCode = getIntent().getStringExtra(Constant.MMATRONDISPATCHCODE);
        // A tap on mTvPhoto opens the system photo picker through listener.
        mTvPhoto.setOnClickListener(listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == Constant.REQUEST_CODE_CHOOSE_PHOTO) {
                // Only the first selected path is decoded, and on a new thread so that reading and
                // decoding the file stays off the main thread.
                ArrayList<String> selectedPhotos = data.getStringArrayListExtra(
                        "keyOfEasyPhotosResultPaths");   // 获取选择的图片的路径
                new Thread(new DecodeRunnable(selectedPhotos.get(0))).start();
            }
        }
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        public void onClick(View view) {
            UIHelper.ToSystemPhotoPage(QrCodeActivity.this, 1);
        }
    };

    @Override
    public void handleDecode(Result result, Bitmap barcode, float scaleFactor) {
        if (result != null) {
            // ZXing's Result.toString() returns the decoded text.
            decode(result.toString());
        }
    }

    private void decode(String decodeStr) {
        // With any other from value the scan is dropped with no feedback and no preview restart.
        if ("1".equals(from) || "-1".equals(from)) {
            UIHelper.ToHomeLivingEnterRoomRecordActivity(this,decodeStr,dispatchCode,serviceType,subsyCode,from);
            // RESULT_OK tells the caller that the scan was handled, just before this screen
            // closes.
            setResult(RESULT_OK);
            finish();
        } else if ("2".equals(from)) {
            try {
                Map<String, Object> params = new HashMap<>();
                params.put("qrCode", decodeStr);
                params.put("mmatronDispatchCode", dispatchCode);
                HttpManager.getApiStoresSingleton()
                        .getExterUserAndBabyInfo(MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(params))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxCallBack<MyResult<MamaAndBabyInfoBean>>(this, false) {
                            @Override
                            public void onFinish() {
                            }

                            @Override
                            public void onFail(Throwable e) {
                                // After a failed or rejected lookup the preview restarts after
                                // 1000 ms, so another code can be scanned.
                                restartPreviewAfterDelay(1000L);
                            }

                            @Override
                            public void onError(MyResult<MamaAndBabyInfoBean> result) {
                                restartPreviewAfterDelay(1000L);
                            }

                            @Override
                            public void onSuccess(MyResult<MamaAndBabyInfoBean> result) {
                                // The service type from the intent is written onto the reply
                                // before the reply goes to the nursing record screen.
                                result.getData().setServiceType(serviceType);
                                UIHelper.ToNursingRecordActivity(QrCodeActivity.this, dispatchCode, subsyCode, result.getData());
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
            } catch (Exception e) {
                // Only exceptions thrown while building and subscribing the request land here; a
                // rejection from the server goes to onError instead.
                ToastUtils.showShort("请扫描正确的二维码。");
            }
        }
    }

    private class DecodeRunnable implements Runnable {
        private String path;

        public DecodeRunnable(String path) {
            this.path = path;
        }

        @Override
        public void run() {
            // A null path skips decoding without any message.
            if (path != null) {
                Bitmap scanBitmap = BitmapFactory.decodeFile(path);
                String code = QrCodeUtils.decodeQrCode(scanBitmap);      // 解析二维码图片
                // post moves result handling to the UI thread for the toast and the next activity;
                // an empty or null decode shows a failure toast.
                mTvPhoto.post(() -> {
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showShort("解析图片失败。");
                    } else {
                        decode(code);
                    }
                });
            }
        }
    }
}
