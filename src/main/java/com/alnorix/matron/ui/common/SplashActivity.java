/*
 * Runs the launch screen. On first start it shows a privacy consent dialog, and once consent is
 * recorded it asks the server whether the app needs updating. A positive answer with a download
 * address shows UpdateDialogFragment. Every other successful answer, and either outcome of that
 * dialog, saves the answer under SP_UPDATE, opens the login or main screen and closes this
 * activity. A failed check shows a retry button that repeats the check, and downloadApk streams a
 * file to the app's external download folder while reporting percent progress to a bar and a
 * label.
 */
package com.alnorix.matron.ui.common;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.matron.MainApplication;
import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RetryWithDelay;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.common.bean.LoginBean;
import com.alnorix.matron.ui.common.bean.NewVersionBean;
import com.alnorix.matron.ui.dialog.UpdateDialogFragment;
import com.alnorix.matron.ui.home_v2.MainActivityV2;
import com.alnorix.matron.ui.login.LoginActivityV2;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.UIHelper;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.mob.MobSDK;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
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

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SplashActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tvRetry)
    Button mTvRetry;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.progressbar)
    MaterialProgressBar mProgressbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        // Consent comes first. check runs here only when consent was stored on an earlier launch;
        // otherwise the dialog's agree button calls it.
        if (!MySPUtils.isReadPrivacyPolicy()) {
            showPrivacyPlicyDialog();
        } else {
            check();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @OnClick({R.id.tvRetry})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvRetry:
                // Retry reruns the whole check, and the button stays visible while it runs.
                check();
                break;
        }
    }

    @Override
    public void initRxClick() {

    }

    /**
     * Lock for showUpdateDialog, so that reading and replacing updateDialogFragment happen as one
     * step.
     */
    private final Object updateKey = new Object();
    private UpdateDialogFragment updateDialogFragment;

    private void check() {
        // The stored login JSON supplies the token. With no stored login, the check is sent with
        // an empty token.
        String passport = SPUtils.getInstance().getString("SP_PASSPORT");
        LoginBean loginBean = null;
        if (!TextUtils.isEmpty(passport)) {
            loginBean = new Gson().fromJson(passport, LoginBean.class);
        }
        String token = "";
        if (loginBean != null) {
            token = loginBean.getToken();
        }

        HttpManager.getApiStoresSingleton()
                .checkServiceVersion(token)
                .retryWhen(new RetryWithDelay())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<NewVersionBean>>(mContext, "检查更新") {
                    @Override
                    public void onSuccess(MyResult<NewVersionBean> result) {
                        final NewVersionBean bean = result.getData();
                        // The dialog is shown only when needUpdate is 1 and the download address
                        // is non-empty. Any other value, or 1 with an empty address, saves the
                        // answer and continues.
                        if (bean.getNeedUpdate() == 1) {
                            if (!TextUtils.isEmpty(bean.getDownloadUrl())) {
                                showUpdateDialog(SplashActivity.this, bean, new UpdateDialogFragment.DialogListener() {
                                    // Both dialog outcomes save the answer and continue, so the
                                    // dialog never stops the launch.
                                    @Override
                                    public void cancel() {
                                        SPUtils.getInstance().put("SP_UPDATE", new Gson().toJson(bean));
                                        toMainActivity();
                                    }

                                    @Override
                                    public void finish() {
                                        SPUtils.getInstance().put("SP_UPDATE", new Gson().toJson(bean));
                                        toMainActivity();
                                    }
                                });
                            } else {
                                SPUtils.getInstance().put("SP_UPDATE", new Gson().toJson(bean));
                                toMainActivity();
                            }

                        } else {
                            SPUtils.getInstance().put("SP_UPDATE", new Gson().toJson(bean));
                            toMainActivity();
                        }
                    }

                    @Override
                    public void onError(MyResult<NewVersionBean> result) {
                        // An error reply only reveals the retry button, and the user stays on this
                        // screen.
                        mTvRetry.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mTvRetry.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void showUpdateDialog(FragmentActivity activity, NewVersionBean entry, UpdateDialogFragment.DialogListener dialogListener) {
        synchronized (updateKey) {
            // A dialog that is already showing receives the new data and listener, so a second
            // dialog is never stacked on top of it.
            if (updateDialogFragment != null && updateDialogFragment.isShow()) {
                updateDialogFragment.updateData(entry, dialogListener);
            } else {
                updateDialogFragment = new UpdateDialogFragment();
                updateDialogFragment.setData(entry, dialogListener);
                updateDialogFragment.show(activity.getSupportFragmentManager());
            }
        }
    }

    /**
     * 未登录进入登录页，否则进入MainActivity
     */
    private void toMainActivity() {
        // The route depends on whether a stored login exists. finish removes this screen so that
        // back does not return to it.
        if (ObjectUtils.isEmpty(MySPUtils.getLoginBean())) {
            startActivity(new Intent(this, LoginActivityV2.class));
        } else {
            startActivity(new Intent(this, MainActivityV2.class));
        }
        finish();
    }

    /**
     * Assigned inside the download task, on the download thread, to the file being written.
     */
    File apkFile;

    private void downloadApk(final String url) {
        mProgressbar.setVisibility(View.VISIBLE);
        // The body runs on a new thread, and progress values reach the observer on the main
        // thread.
        Observable<Integer> observable = Observable.create(emitter -> {
            HttpURLConnection conn = null;
            InputStream isInputStream = null;
            FileOutputStream fosOutputStream = null;
            try {
                URL mUrl = new URL(url);
                conn = (HttpURLConnection) mUrl.openConnection();
                conn.setRequestMethod("GET");
                conn.setDoOutput(false);

                conn.setConnectTimeout(10 * 1000);
                conn.setReadTimeout(10 * 1000);
                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setRequestProperty("Charset", "UTF-8");
                conn.setRequestProperty("Accept-Encoding", "gzip, deflate");

                conn.connect();

                // The total size from the response header is the divisor for the percentages
                // below.
                long maxLenght = conn.getContentLength();
                long readCount = 0;
                isInputStream = conn.getInputStream();

                File saveFile = new File(PathUtils.getExternalAppDownloadPath());

                // The file name is everything after the last slash; for example, an address ending
                // in /files/app.apk saves as app.apk.
                String downloadFileName = url.substring(url.lastIndexOf("/") + 1, url.length());
                apkFile = new File(saveFile, downloadFileName);
                fosOutputStream = new FileOutputStream(apkFile);

                int count = 0;
                int readtemp = 0;
                // 上次发出的进度，进度变化时才通知
                int lastProgress = 0;
                byte[] buf = new byte[10240];

                // Reads chunks of up to 10240 bytes and writes each one in full before computing
                // progress.
                while ((count = isInputStream.read(buf)) != -1) {
                    readCount = readCount + count;
                    fosOutputStream.write(buf, 0, count);

                    // Percent of the bytes read so far. With a 2,000,000-byte file, 30,720 bytes
                    // gives 3,072,000 / 2,000,000 = 1. A value is emitted only when it differs
                    // from the last one, so many chunks produce a single update.
                    readtemp = (int) ((100 * readCount) / maxLenght);
                    if (readtemp != lastProgress) {
                        emitter.onNext(readtemp);
                    }
                    lastProgress = readtemp;
                }
                // The install starts on this thread before completion is signalled, so the
                // completion label shows after the install has begun.
                AppUtils.installApp(apkFile);
                emitter.onComplete();

            } catch (Exception e) {
                // Exceptions are printed and not passed on, so the observer then receives neither
                // onError nor onComplete.
                e.printStackTrace();
            } finally {
                // Each stream is closed in its own try block, so a failure closing one still lets
                // the other close.
                try {
                    if (fosOutputStream != null) {
                        fosOutputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    if (isInputStream != null) {
                        isInputStream.close();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }

            }
        });
        Observer<Integer> observer = new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer value) {
                mProgressbar.setProgress(value);
                mTvProgress.setText("已下载：" + value + "%");
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                mTvProgress.setText("下载完成，安装中");
            }
        };

        // Each call starts a fresh thread for the download and updates the views on the main
        // thread.
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * Kept so the dialog's own buttons can dismiss it.
     */
    private AlertDialog dialog;

    /**
     * 展示隐私政策弹窗
     */
    private void showPrivacyPlicyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_policy, null);
        String content = "感谢您使用我们的APP！为帮助您安全使用产品和服务，在您同意并授权的基础上，我们可能会收集您的联系信息、位置信息、设备信息等，请您在使用前务必仔细阅读并透彻理解《悦母婴用户协议与隐私政策》。";

        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(content);
        // The clickable span covers characters 80 up to 94 of content, so these offsets must
        // change if the text changes. Tapping it opens the policy page, and it draws in the policy
        // colour without an underline.
        spannableBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UIHelper.ToPrivacyPolicy(SplashActivity.this, "https://www.privacy-site.example/PrivacyPolicy.htm", "悦母婴用户协议与隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.privacy_policy_agree));
                ds.setUnderlineText(false);
            }
        }, 80, 94, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView tvContent = view.findViewById(R.id.tv_content);
        // LinkMovementMethod is what makes the span respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableBuilder);
        // A transparent highlight keeps the tapped span from being shaded.
        tvContent.setHighlightColor(Color.parseColor("#00000000"));

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvAgree = view.findViewById(R.id.tv_agree);

        // Declining closes the dialog and ends this screen without recording consent.
        tvCancel.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            finish();
        });

        // Agreeing first records consent, then initialises the application, reports the grant to
        // MobSDK and finally starts the version check.
        tvAgree.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            MySPUtils.readPrivacyPolicy();
            MainApplication.getInstance().init();
            MobSDK.submitPolicyGrantResult(true, null);
            check();
        });

        builder.setView(view);
        // Not cancelable, so back presses and outside taps cannot close it; only the two buttons
        // do.
        builder.setCancelable(false);
        dialog = builder.show();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = dialog.getWindow();
        // The width is five sixths of the screen width, dividing first: 1080 px gives 1080 / 6 =
        // 180, and 180 × 5 = 900.
        dialogWindow.setLayout(dm.widthPixels / 6 * 5, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
