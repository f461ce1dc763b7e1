// Stand-in for the app's zxing capture module (not served): camera preview whose frames are decoded with zxing core; a found QR code goes to handleDecode, which by default returns the text under DATA_QR_CODE.
package com.google.zxing.client.android;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("deprecation")
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback,
        View.OnClickListener {

    public static final String DATA_QR_CODE = "data_qr_code";

    private static final int REQUEST_CAMERA_PERMISSION = 0x51;

    /**
     * The "相册" button; what it does is up to the subclass.
     */
    protected TextView mTvPhoto;
    private TextView mTvBack;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mDecoder = Executors.newSingleThreadExecutor();
    private final MultiFormatReader mReader = new MultiFormatReader();
    private final Runnable mRequestFrame = this::requestFrame;
    private SurfaceHolder mHolder;
    private Camera mCamera;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        mReader.setHints(hints);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        SurfaceView surfaceView = new SurfaceView(this);
        surfaceView.getHolder().addCallback(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView hint = new TextView(this);
        hint.setTextColor(Color.WHITE);
        hint.setText("将二维码放入框内，即可自动扫描");
        root.addView(hint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mTvPhoto = new TextView(this);
        mTvPhoto.setTextColor(Color.WHITE);
        mTvPhoto.setTextSize(16);
        mTvPhoto.setText("相册");
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        mTvPhoto.setPadding(padding, padding, padding, padding);
        root.addView(mTvPhoto, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        mTvBack = new TextView(this);
        mTvBack.setTextColor(Color.WHITE);
        mTvBack.setTextSize(16);
        mTvBack.setText("返回");
        mTvBack.setPadding(padding, padding, padding, padding);
        mTvBack.setOnClickListener(this);
        root.addView(mTvBack, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        setContentView(root);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        closeCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDecoder.shutdownNow();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            openCamera();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHolder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHolder = null;
        closeCamera();
    }

    /**
     * Opens the back camera once the surface exists, the screen is resumed and the permission is
     * granted.
     */
    private void openCamera() {
        if (mCamera != null || mHolder == null || isFinishing()
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            mCamera = Camera.open();
            if (mCamera == null) {
                return;
            }
            mCamera.setDisplayOrientation(90);
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes()
                    .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
            requestFrame();
        } catch (IOException | RuntimeException e) {
            closeCamera();
        }
    }

    private void closeCamera() {
        mHandler.removeCallbacks(mRequestFrame);
        if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void requestFrame() {
        if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    /**
     * Each frame is decoded off the main thread; no code asks for the next frame, a found code
     * stops scanning until restartPreviewAfterDelay.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        mDecoder.execute(() -> {
            Result result = null;
            try {
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                        0, 0, width, height, false);
                result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException | RuntimeException ignored) {
                // no code in this frame
            } finally {
                mReader.reset();
            }
            final Result found = result;
            mHandler.post(() -> {
                if (isFinishing()) {
                    return;
                }
                if (found != null) {
                    handleDecode(found, null, 1f);
                } else {
                    requestFrame();
                }
            });
        });
    }

    /**
     * The back button closes the scanner.
     */
    @Override
    public void onClick(View v) {
        if (v == mTvBack) {
            finish();
        }
    }

    public void handleDecode(Result result, Bitmap barcode, float scaleFactor) {
        setResult(RESULT_OK, new Intent().putExtra(DATA_QR_CODE, result.getText()));
        finish();
    }

    /**
     * Starts scanning frames again after the delay.
     */
    public void restartPreviewAfterDelay(long delayMS) {
        mHandler.removeCallbacks(mRequestFrame);
        mHandler.postDelayed(mRequestFrame, delayMS);
    }
}
