/*
 * Shows an app-update prompt built from a NewVersionBean and carries out the update. setData must
 * supply the bean and listener before the views are filled, and updateData refills a dialog
 * already on screen. Tapping update hides the prompt, downloads the APK on a new thread while
 * reporting whole percentages, checks that its signing certificates match the running app's, and
 * starts the install. Cancel dismisses and calls DialogListener.cancel. Retry asks the server
 * again and either reopens the prompt or dismisses and calls finish.
 */
package com.alnorix.matron.ui.dialog;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import androidx.fragment.app.BaseDialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.common.bean.NewVersionBean;
import com.alnorix.matron.utils.MySPUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class UpdateDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.progressbar)
    MaterialProgressBar progressbar;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.bt_retry)
    Button btRetry;

    //数据
    private NewVersionBean bean;
    private DialogListener dialogListener;

    /**
     * Read from SPUtils in checkUpdate, only to decide whether a login token is sent.
     */
    private String passport;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    public void initConfig(WindowManager.LayoutParams attributes) {
        super.initConfig(attributes);
        // With cancelable false, back presses and outside taps cannot close the dialog; only the
        // code paths that call dismiss do.
        setCancelable(false);
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void initView() {
        tvUpdate.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        btRetry.setOnClickListener(this);
    }

    @Override
    protected void fillData() {
        // A forceUpdate of 1 greys out and disables cancel, leaving update as the only way
        // forward; any other value enables it. The bean must already be set.
        if (bean.getForceUpdate() == 1) {
            tvCancel.setTextColor(getActivity().getResources().getColor(R.color.c_dddddd));
            tvCancel.setEnabled(false);
        } else {
            tvCancel.setTextColor(getActivity().getResources().getColor(R.color.default_text));
            tvCancel.setEnabled(true);
        }
        llUpdate.setVisibility(View.VISIBLE);
        tvVersion.setText(bean.getNewVersionNo());
        tvContent.setText(bean.getNewVersionDetail());
        llUpdate.setVisibility(View.VISIBLE);
        // Retry starts hidden and is shown only after a failed check, a failed download or a
        // finished download.
        btRetry.setVisibility(View.GONE);
    }

    public void setData(NewVersionBean bean, DialogListener dialogListener){
        this.bean = bean;
        this.dialogListener = dialogListener;
    }

    public void updateData(NewVersionBean bean, DialogListener dialogListener) {
        this.bean = bean;
        this.dialogListener = dialogListener;
        fillData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_update:
                llUpdate.setVisibility(View.GONE);
                downloadApk(bean.getDownloadUrl());
                break;
            case R.id.tv_cancel:
                // The prompt is hidden before dismissing, and the cancel callback runs after
                // dismiss.
                llUpdate.setVisibility(View.GONE);
                dismiss();
                dialogListener.cancel();
                break;
            case R.id.bt_retry:
                checkUpdate();
                break;
        }
    }

    /**
     * Sends an empty token when no passport is stored, otherwise the token of the saved login. The
     * reply only toggles views. A needed update with a non-empty URL shows the prompt again;
     * anything else dismisses and calls finish. Errors and failures show retry.
     */
    private void checkUpdate(){
        passport = SPUtils.getInstance().getString("SP_PASSPORT");
        String token = TextUtils.isEmpty(passport) ? "" : MySPUtils.getLoginBean().getToken();

        HttpManager.getApiStoresSingleton(
        ).checkServiceVersion(token)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<NewVersionBean>>(getActivity(), false) {

                    @Override
                    public void onSuccess(MyResult<NewVersionBean> result) {
                        NewVersionBean data = result.getData();
                        if (data.getNeedUpdate() == 1 &&!TextUtils.isEmpty(data.getDownloadUrl())) {
                            llUpdate.setVisibility(View.VISIBLE);
                        } else {
                            dismiss();
                            dialogListener.finish();
                        }
                    }

                    @Override
                    public void onError(MyResult<NewVersionBean> result) {
                        btRetry.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        btRetry.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }

    @SuppressLint("AutoDispose")
    private void downloadApk(final String path) {
        Observable.create((ObservableEmitter<Integer> emitter) -> {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(path);//统一资源定位器
                //网络连接
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                //下载
                conn.setRequestMethod("GET");
                // Timeouts of 10 * 1000 ms, that is 10 seconds, apply separately to connecting and
                // to each read.
                conn.setDoOutput(false);
                conn.setConnectTimeout(10 * 1000);
                conn.setReadTimeout(10 * 1000);
                conn.setRequestProperty("Connection", "Keep-Alive");

                //连接下载的资源
                conn.setRequestProperty("Charset", "UTF-8");
                // Identity encoding keeps the body uncompressed, so getContentLength counts the
                // same bytes the loop reads and the percentage can reach 100.
                conn.setRequestProperty("Accept-Encoding", "identity");
                conn.connect();
                //获取文件大小
                long length = conn.getContentLength();
                int readLength;
                //读取文件的数据流
                is = conn.getInputStream();
                // The file name is the URL text after the last slash; for example, a URL ending in
                // /app-release.apk gives app-release.apk. The file goes in the app's external
                // Downloads folder, and an existing file of that name is overwritten.
                File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        path.substring(path.lastIndexOf("/") + 1));
                //输出写入本地创建的文件
                fos = new FileOutputStream(file);
                long count = 0;
                byte[] buffer = new byte[1024 * 10];
                int oldPro = 0;
                int newPro;
                while ((readLength = is.read(buffer)) != -1) {
                    count += readLength;
                    fos.write(buffer, 0, readLength);

                    // getContentLength gives -1 when the server sends no length; then no progress
                    // is emitted, but the file is still written.
                    if (length > 0) {
                        // count is a long, so count * 100 cannot overflow for large files.
                        // Example: length 2,000,000 and count 40,960 give 4,096,000 / 2,000,000 =
                        // 2 after integer division. A value is emitted only when it differs from
                        // the last one, so at most 100 updates reach the UI.
                        newPro = (int) (count * 100 / length);
                        if (newPro != oldPro) {
                            emitter.onNext(newPro);
                        }
                        oldPro = newPro;
                    }
                }
                // The stream is closed and nulled before the check, so the APK is complete on disk
                // and finally does not close it again.
                fos.close();
                fos = null;
                // A mismatched or unreadable APK is deleted and turned into an error, which the
                // subscriber shows as the retry button; installApp is reached only for a matching
                // file.
                if (!isSignedLikeInstalledApp(file)) {
                    file.delete();
                    throw new IOException("APK signature does not match the installed app");
                }
                AppUtils.installApp(file);
                emitter.onComplete();

            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, from a bad URL to the signature check, ends the stream here;
                // finally then closes whichever streams are still open.
                emitter.onError(e);
            } finally {
                //关流
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer progress) {
                        progressbar.setProgress(progress);
                        tvProgress.setText("已下载：" + progress + "%");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        btRetry.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                        // After the install starts, retry becomes available just as after an
                        // error; it re-runs the version check, not the download.
                        btRetry.setVisibility(View.VISIBLE);
                        tvProgress.setText("下载完成，安装中");
                    }
                });
    }

    /**
     * Returns false when the APK cannot be parsed or carries no signatures. Otherwise it compares
     * the archive's signatures with the installed package's as sets, so order and duplicates do
     * not matter. The deprecated GET_SIGNATURES flag is the reason for the suppressed warning.
     */
    @SuppressWarnings("deprecation")
    private boolean isSignedLikeInstalledApp(File apk) throws PackageManager.NameNotFoundException {
        PackageManager pm = getActivity().getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        PackageInfo installed = pm.getPackageInfo(getActivity().getPackageName(), PackageManager.GET_SIGNATURES);
        return installed.signatures != null
                && new HashSet<>(Arrays.asList(installed.signatures)).equals(new HashSet<>(Arrays.asList(archive.signatures)));
    }

    /**
     * cancel follows the user's cancel tap; finish follows a check that finds no update is needed.
     */
    public interface DialogListener {
        void cancel();
        void finish();
    }
}
