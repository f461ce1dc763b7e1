package com.alnorix.matron.ui.common;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.alnorix.matron.base.Constant;
import com.alnorix.matron.utils.UIHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.client.android.CaptureActivity;
import com.library.qrcode.QrCodeUtils;

import java.util.ArrayList;

/**
 * Scans a QR code for the caller and returns its text as RESULT_OK under
 * QrCodeActivity.DATA_QR_CODE (camera scans are returned by CaptureActivity.handleDecode). The
 * "相册" button reads the code from a picked picture instead.
 */
public class ScanActivity extends CaptureActivity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        mTvPhoto.setOnClickListener(v -> UIHelper.ToSystemPhotoPage(ScanActivity.this, 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != Constant.REQUEST_CODE_CHOOSE_PHOTO || data == null) {
            return;
        }
        ArrayList<String> paths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
        if (paths == null || paths.isEmpty()) {
            return;
        }
        String path = paths.get(0);
        // Reading the file and decoding run off the main thread; the result comes back through
        // mTvPhoto's message queue.
        new Thread(() -> {
            String code = QrCodeUtils.decodeQrCode(BitmapFactory.decodeFile(path));
            mTvPhoto.post(() -> {
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("解析图片失败。");
                } else {
                    setResult(RESULT_OK, new Intent().putExtra(QrCodeActivity.DATA_QR_CODE, code));
                    finish();
                }
            });
        }).start();
    }
}
