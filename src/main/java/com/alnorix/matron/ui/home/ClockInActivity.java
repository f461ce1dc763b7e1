/*
 * Runs the commute clock-in screen. It first asks the server whether the next clock is a sign-in
 * or a sign-out, and enables the sign button only when that answer arrives. Once coarse location
 * permission is held, it takes a single AMap fix. Tapping the button opens the camera. The one
 * returned photo is compressed and uploaded, and the upload's image code is then sent to
 * saveOAUserClock with the label, the coordinates and the address, after which the success screen
 * opens. The shared state is the label text, the two address TextViews and the longitude/latitude
 * fields, which stay 0.0 until a fix arrives.
 */
package com.alnorix.matron.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.models.UploadAttachBean;
import com.alnorix.matron.network.ApiException;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.network.RxFlowFactory;
import com.alnorix.matron.ui.common.CommonTitlePanel;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.LocationUtil;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.UIHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

public class ClockInActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_pcd)
    TextView mTvPcd;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_clock_flg)
    TextView mTvClockFlg;
    @BindView(R.id.fl_sign_in)
    FrameLayout mFlSignIn;

    private CommonTitlePanel mPanel;
    private File mTempImageFile;
    private AMapLocationClient locationClient = null;
    /**
     * This starting instance is replaced by getDefaultOption in initLocation, and that is the
     * option startLocation applies.
     */
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    /**
     * Request code passed to EasyPermissions.requestPermissions. The grant and deny callbacks do
     * not check it, because location is the only permission requested here.
     */
    private static final int RC_LOCATION_PERM = 122;
    Context mContext = this;

    /**
     * Coordinates after conversion by LocationUtil.delta. They are sent with the clock request, so
     * a clock made before any fix sends 0.0 for both.
     */
    double longitude;
    double latitude;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_in;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mPanel = new CommonTitlePanel(this);
        mPanel.setBackground();
        mPanel.setTitleText(getString(R.string.commute_clock_in));
        Map<String, Object> map = new HashMap<>();
        map.put("subsyCode", MySPUtils.getSubsyCode());
        // The status decides the label and, later, onDutyClockFlg. For example, data 1 gives "签到"
        // and flag 1, while data 0 gives "签退" and flag 0.
        HttpManager.getApiStoresSingleton().getOAUserClockStatus(MySPUtils.getLoginBean()
                .getToken(), CommonUtils.map2RequestBody(map))
                .as(RxFlowFactory.buildNormalConverter(this))
                .subscribe(new RxCallBack<MyResult<Integer>>(mContext) {
                    @Override
                    public void onSuccess(MyResult<Integer> result) {
                        mFlSignIn.setEnabled(true);
                        mTvClockFlg.setText(result.getData() == 1 ? "签到" : "签退");
                    }

                    // On a server error, and likewise on a failure below, the button is disabled
                    // so no clock can start without a known status.
                    @Override
                    public void onError(MyResult<Integer> result) {
                        mFlSignIn.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFail(Throwable e) {
                        mFlSignIn.setEnabled(false);
                    }
                });
        // Location starts at once only if permission is already held. Otherwise it starts from
        // onPermissionsGranted after the user answers.
        if (EasyPermissions.hasPermissions(ClockInActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            initLocation();
            startLocation();
        } else {
            EasyPermissions.requestPermissions(ClockInActivity.this, getString(R.string.rationale_location), RC_LOCATION_PERM, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    @Override
    public void initRxClick() {
    }

    @Override
    public void initData() {

    }

    /**
     * Must run before startLocation, which calls methods on locationClient. The client is built
     * from the application context rather than the Activity.
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(this.getApplicationContext());
        //设置定位参数
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    //默认的定位参数
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setOnceLocation(true);//可选，是否定位一次
        mOption.setInterval(30000);//可选，设置定位间隔
        mOption.setOnceLocation(true);//可选，设置是否单次定位
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocationLatest(true);//可选，设置是否等待wifi刷新
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式为高精度模式
        return mOption;
    }


    //启动定位
    private void startLocation() {
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    //停止定位
    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    //销毁定位
    private void destroyLocation() {
        // Skips cleanup when the client was never created, for example when permission was
        // refused. Nulling both fields makes a repeated call do nothing.
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Handles each fix. Error code 0 counts as success, and in that case location is stopped so
     * that only the first good fix is used.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    stopLocation();
                    // The region line joins province, city and district. The address line has
                    // every occurrence of those three parts removed. For example, province "P",
                    // city "C", district "D" and address "PCD Road 1" give "PCD" and " Road 1".
                    mTvPcd.setText(amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict());
                    mTvAddress.setText(amapLocation.getAddress()
                            .replace(amapLocation.getProvince(), "")
                            .replace(amapLocation.getCity(), "")
                            .replace(amapLocation.getDistrict(), ""));
                    // The "lon" and "lat" entries must hold Double values, or these casts throw
                    // ClassCastException.
                    Map<String, Object> delta = LocationUtil.delta(amapLocation.getLatitude(), amapLocation.getLongitude());
                    longitude = (double) delta.get("lon");
                    latitude = (double) delta.get("lat");

                } else {
                    //定位失败
                    ToastUtils.showShort(amapLocation.getErrorInfo());

                }
            } else {
                ToastUtils.showShort("定位失败。");
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_CAMERA with RESULT_OK is handled, with paths read from
        // "keyOfEasyPhotosResultPaths". Anything other than exactly one photo is ignored.
        if (requestCode == Constant.REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            // The camera result must carry exactly one path under this key. Zero paths or several
            // paths make the whole result be ignored.
            ArrayList<String> selectedPhotos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            if (selectedPhotos != null && selectedPhotos.size() == 1) {
                Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                // The photo is compressed with default options first. The upload happens only if
                // compression succeeds; a failed compression only shows a toast.
                Tiny.getInstance().source(selectedPhotos.get(0)).asFile().withOptions(options).compress(new FileCallback() {
                    @Override
                    public void callback(boolean isSuccess, String outfile, Throwable t) {
                        if (isSuccess) {
                            File file = new File(outfile);
                            RequestBody requestFile =
                                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            // The suffix keeps the dot, so "x.jpg" yields ".jpg". The uploaded
                            // name then becomes the current milliseconds followed by that suffix.
                            String suffix = file.getName().substring(file.getName().lastIndexOf("."));
                            MultipartBody.Part body =
                                    MultipartBody.Part.createFormData("uploadFile", System.currentTimeMillis() + suffix, requestFile);
                            // The upload and the save are chained. A code of "200" continues to
                            // saveOAUserClock, and any other code becomes an ApiException that
                            // reaches the callback's error path.
                            HttpManager.getApiStoresSingleton().uploadOAClockPhoto(MySPUtils.getLoginBean()
                                    .getToken(), body)
                                    .flatMap(new Function<MyResult<UploadAttachBean>, ObservableSource<MyResult<String>>>() {
                                        @Override
                                        public ObservableSource<MyResult<String>> apply(MyResult<UploadAttachBean> bean) {
                                            if (bean.getCode().equals("200")) {
                                                Map<String, Object> map = new HashMap<>();
                                                map.put("subsyCode", MySPUtils.getSubsyCode());
                                                // The flag is read from the label set by the status
                                                // request, so it is 1 only while the label reads
                                                // "签到".
                                                map.put("onDutyClockFlg", "签到".equals(mTvClockFlg.getText().toString()) ? 1 : 0);
                                                map.put("longitude", longitude);
                                                map.put("latitude", latitude);
                                                // The address name is rebuilt from the two displayed
                                                // lines, not from the raw AMap address.
                                                map.put("addressName", mTvPcd.getText().toString() + mTvAddress.getText().toString());
                                                map.put("resoFileCode", bean.getData().getImageCode());
                                                return HttpManager.getApiStoresSingleton().saveOAUserClock(MySPUtils.getLoginBean()
                                                        .getToken(), CommonUtils.map2RequestBody(map));
                                            }
                                            return Observable.error(new ApiException(bean.getCode(), bean.getMsg()));
                                        }
                                    })
                                    .as(RxFlowFactory.buildNormalConverter(mContext))
                                    .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                                        @Override
                                        public void onSuccess(MyResult<String> result) {
                                            // result.getData() is passed on with the displayed
                                            // region and address. This screen then finishes, so
                                            // Back does not return to it.
                                            UIHelper.ToClockInSuccessfullyActivity(mContext, result.getData(), mTvPcd.getText().toString(), mTvAddress.getText().toString());
                                            finish();
                                        }

                                        // Nothing happens here beyond what RxCallBack does itself,
                                        // and the user stays on this screen.
                                        @Override
                                        public void onError(MyResult<String> result) {

                                        }

                                        @Override
                                        public void onFinish() {

                                        }

                                        @Override
                                        public void onFail(Throwable e) {

                                        }
                                    });
                        } else {
                            // Compression failure stops the flow before any upload is made.
                            ToastUtils.showShort("图片压缩失败，请重试。");
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is released when the screen is destroyed.
        destroyLocation();
    }

    @OnClick({R.id.fl_sign_in})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_sign_in:
                UIHelper.ToSystemCamera(this);
                break;


        }
    }

    /**
     * Builds one multipart part per file under the form name "fileName", each named by the current
     * milliseconds plus the file's extension, in list order. An empty list gives an empty result.
     */
    private List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            File file = files.get(i);
            String suffix = file.getName().substring(file.getName().lastIndexOf("."));
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("fileName", System.currentTimeMillis() + suffix, requestFile);
            parts.add(body);
        }
        return parts;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this Activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        initLocation();
        startLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A toast is shown only when the denied permission is coarse location, once for each time
        // it appears in the list.
        for (String permission : perms) {
            if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                ToastUtils.showShort("请先授权位置权限。");
            }
        }
    }
}
