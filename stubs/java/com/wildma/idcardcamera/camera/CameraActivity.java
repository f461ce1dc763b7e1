// Stand-in for IDCardCamera's camera screen (not served): landscape camera preview with a card frame; the shot is cropped to the frame, saved as JPEG and its path returned with result code 0x11.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@SuppressWarnings("deprecation")
public class CameraActivity extends Activity implements SurfaceHolder.Callback {

    /**
     * Share of the preview width the card frame takes; the frame has the ID card's 85.6 x 54 shape.
     */
    private static final float FRAME_WIDTH = 0.7f;
    private static final float CARD_RATIO = 85.6f / 54f;

    private Camera mCamera;
    private SurfaceHolder mHolder;
    private int mType;
    private boolean mTaking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mType = getIntent().getIntExtra(IDCardCamera.TAKE_TYPE, IDCardCamera.TYPE_IDCARD_FRONT);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        SurfaceView surfaceView = new SurfaceView(this);
        surfaceView.getHolder().addCallback(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(new FrameView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView hint = new TextView(this);
        hint.setTextColor(Color.WHITE);
        hint.setText(mType == IDCardCamera.TYPE_IDCARD_BACK ? "请将身份证国徽面置于框内" : "请将身份证人像面置于框内");
        root.addView(hint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        Button take = new Button(this);
        take.setText("拍照");
        take.setOnClickListener(v -> takePicture());
        root.addView(take, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mHolder != null) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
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
        releaseCamera();
    }

    private void openCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
            if (mCamera == null) {
                throw new IOException("no back camera");
            }
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes()
                    .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            releaseCamera();
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        mTaking = false;
    }

    private void takePicture() {
        if (mCamera == null || mTaking) {
            return;
        }
        mTaking = true;
        mCamera.takePicture(null, null, (data, camera) -> savePicture(data));
    }

    /**
     * Keeps the part of the picture under the frame, e.g. the centre 70% of the width.
     */
    private void savePicture(byte[] data) {
        Bitmap picture = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (picture == null) {
            mTaking = false;
            Toast.makeText(this, "拍照失败", Toast.LENGTH_SHORT).show();
            return;
        }
        int width = Math.round(picture.getWidth() * FRAME_WIDTH);
        int height = Math.min(picture.getHeight(), Math.round(width / CARD_RATIO));
        // The fixed centre frame is cropped and returned at once, whereas IDCardCamera's own
        // screen shows the shot so the user can adjust the crop and confirm it before the path is
        // returned.
        Bitmap card = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2,
                (picture.getHeight() - height) / 2, width, height);
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File file = new File(dir, mType == IDCardCamera.TYPE_IDCARD_BACK ? "idCardBack.jpg" : "idCardFront.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            card.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            mTaking = false;
            Toast.makeText(this, "保存图片失败", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(IDCardCamera.RESULT_CODE, new Intent().putExtra(IDCardCamera.IMAGE_PATH, file.getAbsolutePath()));
        finish();
    }

    /**
     * Darkens everything outside the card frame.
     */
    private class FrameView extends View {
        private final Paint mShade = new Paint();
        private final Paint mBorder = new Paint(Paint.ANTI_ALIAS_FLAG);

        FrameView() {
            super(CameraActivity.this);
            mShade.setColor(0x99000000);
            mBorder.setColor(Color.WHITE);
            mBorder.setStyle(Paint.Style.STROKE);
            mBorder.setStrokeWidth(3);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float width = getWidth() * FRAME_WIDTH;
            float height = Math.min(getHeight(), width / CARD_RATIO);
            float left = (getWidth() - width) / 2;
            float top = (getHeight() - height) / 2;
            canvas.drawRect(0, 0, getWidth(), top, mShade);
            canvas.drawRect(0, top + height, getWidth(), getHeight(), mShade);
            canvas.drawRect(0, top, left, top + height, mShade);
            canvas.drawRect(left + width, top, getWidth(), top + height, mShade);
            canvas.drawRect(left, top, left + width, top + height, mBorder);
        }
    }
}
