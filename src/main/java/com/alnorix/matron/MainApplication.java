/*
 * Holds app-wide setup and decides when the update, task and agreement dialogs appear. onCreate
 * installs Fragmentation and registers the lifecycle callbacks, but the crash, share and push SDKs
 * start only once the privacy policy has been read. The first start of a non-splash activity runs
 * the version check. Every outcome that leaves no update dialog on screen, and the dialog's
 * cancel, then calls requestReceiveList, which fetches dispatched tasks and shows the receive
 * dialog. The status field keeps loads and dialogs from overlapping, while bean and isStateSated
 * carry an update that could not be shown until the next activity resume.
 */
package com.alnorix.matron;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.os.Bundle;
import androidx.multidex.MultiDexApplication;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.network.RxFlowFactory;
import com.alnorix.matron.ui.common.LoginActivity;
import com.alnorix.matron.ui.common.SplashActivity;
import com.alnorix.matron.ui.common.bean.LoginBean;
import com.alnorix.matron.ui.common.bean.NewVersionBean;
import com.alnorix.matron.ui.dialog.AgreementDialog;
import com.alnorix.matron.ui.dialog.ReceiveOrderDialogFragment;
import com.alnorix.matron.ui.dialog.UpdateDialogFragment;
import com.alnorix.matron.ui.login.fragment.AgreementCallback;
import com.alnorix.matron.ui.myzone.bean.AgreementBean;
import com.alnorix.matron.ui.task.TaskListActivity;
import com.alnorix.matron.ui.task.bean.ReceiveBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.NotificationUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.mob.MobSDK;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.Fragmentation;
import me.yokeyword.fragmentation.helper.ExceptionHandler;

/**
 * 全局的application 可以有一些系统级的定义和设置
 */
public class MainApplication extends MultiDexApplication {

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.colorPrimary,android.R.color.white);//全局设置主题颜色
            layout.setDisableContentWhenRefresh(true);//下拉刷新的时候是否固定内容不动
            return new MaterialHeader(context);
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            layout.setEnableAutoLoadMore(true);
            layout.setDisableContentWhenLoading(true);
            // Footers load more automatically when the list reaches its end and lock the content
            // while loading; the footer icon size is set to 20.
            return new ClassicsFooter(context).setDrawableSize(20);
        });
    }

    /**
     * Tracks how many activities are started and in what order; isOnForground and
     * getCurrentActivity read it.
     */
    private MyActivityLife lifecycleCallbacks = new MyActivityLife();
    /**
     * True when an update was found but the fragment manager had already saved its state, so the
     * dialog waits for the next onActivityResumed, which clears it.
     */
    private boolean isStateSated = false;
    private UpdateDialogFragment updateDialogFragment;
    /**
     * Result of the latest version check; reset to null each time a check begins.
     */
    private NewVersionBean bean;

    /**
     * LOADING while the dispatch request runs and SHOWING once the receive dialog is shown; any
     * value other than NOTHING makes requestReceiveList return at once.
     */
    private enum RECEIVE_STATUS {
        SHOWING, LOADING, NOTHING
    }

    private RECEIVE_STATUS status = RECEIVE_STATUS.NOTHING;
    /**
     * Set in onCreate, so it is null before the application has been created.
     */
    public static MainApplication mInstance;
    /**
     * 获得app实例
     */
    public static MainApplication getInstance() {
        return mInstance;
    }

    /**
     * When the receive dialog is dismissed, the status returns to NOTHING so the next
     * requestReceiveList can run.
     */
    private ReceiveOrderDialogFragment.DismissListener dismissListener = () -> status = RECEIVE_STATUS.NOTHING;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // Without an accepted privacy policy, crash reporting, the share SDK, the utilities and
        // push stay uninitialized at this point.
        if (MySPUtils.isReadPrivacyPolicy()){
            init();
        }
        // 初始化 Fragmentation
        Fragmentation.builder()
                .stackViewMode(0)
                .debug(BuildConfig.DEBUG)
                .handleException(new ExceptionHandler() {
                    // Exceptions reported by Fragmentation are dropped.
                    @Override
                    public void onException(Exception e) {
                    }
                })
                .install();
        // Registered after mInstance is set; the callbacks then drive the version check and the
        // receive dialog.
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public void init(){
        CrashReport.setIsDevelopmentDevice(getApplicationContext(), false);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        MobSDK.init(this);
        Utils.init(this);
        initPush();
    }

    private void initPush() {
        // The notification channel is created before any push service registers.
        NotificationUtils.buildNotificationChannel((NotificationManager) getSystemService(NOTIFICATION_SERVICE));
        PushServiceFactory.init(this);
        // Registration is passed a null callback, so its result is not observed here.
        PushServiceFactory.getCloudPushService().register(this, null);

        // Vendor push channels are registered after the main cloud push service, using keys from
        // BuildConfig.
        MiPushRegister.register(this, BuildConfig.XIAOMI_ID, BuildConfig.XIAOMI_KEY);
        HuaWeiRegister.register(this);
        OppoRegister.register(this, BuildConfig.OPPO_KEY, BuildConfig.OPPO_SECRET);
        VivoRegister.register(this);
    }



    /**
     * Clears the previous result and deferred flag, then requests the server version; network
     * errors and server errors both go straight on to the task list.
     */
    private void checkUpdate(AppCompatActivity baseActivity) {
        bean = null;
        isStateSated = false;
        // When nothing is stored under SP_PASSPORT the token is an empty string; otherwise it
        // comes from the saved login bean.
        String token = TextUtils.isEmpty(SPUtils.getInstance().getString("SP_PASSPORT"))?"":MySPUtils.getLoginBean().getToken();
        HttpManager.getApiStoresSingleton().checkServiceVersion(token)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<NewVersionBean>>(baseActivity,false,false) {
                    @Override
                    public void onSuccess(MyResult<NewVersionBean> result) {
                        bean = result.getData();
                        // An update counts only when needUpdate is 1 and a download URL is
                        // present; otherwise the task list is requested at once.
                        if (bean.getNeedUpdate() == 1 && !TextUtils.isEmpty(bean.getDownloadUrl())) {
                            // When state is already saved, the update dialog is not shown now;
                            // isStateSated stays true so onActivityResumed can show it, and the
                            // task list is requested immediately.
                            isStateSated = baseActivity.getSupportFragmentManager().isStateSaved();
                            if (!isStateSated) {
                                // Cancelling the update dialog continues to the task list; finish
                                // does nothing.
                                showUpdateDialog(baseActivity, bean, new UpdateDialogFragment.DialogListener() {
                                    @Override
                                    public void cancel() {
                                        requestReceiveList(baseActivity);
                                    }

                                    @Override
                                    public void finish() {
                                    }
                                });
                            } else {
                                requestReceiveList(baseActivity);
                            }
                        } else {
                            requestReceiveList(baseActivity);
                        }
                    }

                    @Override
                    public void onError(MyResult<NewVersionBean> result) {
                        requestReceiveList(baseActivity);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        requestReceiveList(baseActivity);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    private class MyActivityLife implements ActivityLifecycleCallbacks {

        /**
         * Started minus stopped activities; activities keeps the started ones in start order.
         */
        private int count = 0;
        private List<Activity> activities = new ArrayList<>();

        public int getCount() {
            return count;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            count++;
            activities.add(activity);
            // Only the move from zero to one started activity checks for updates. Going from A to
            // B starts B (count 2) before A stops, so in-app navigation triggers no check.
            if (count == 1) {
                if (!(activity instanceof SplashActivity) && activity instanceof AppCompatActivity && MySPUtils.isReadPrivacyPolicy()) {
                    checkUpdate((AppCompatActivity) activity);
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // A deferred update is shown on the next resume of any activity; the flag is cleared
            // first, so it shows at most once per check.
            if (bean != null && isStateSated) {
                isStateSated = false;
                if (activity instanceof AppCompatActivity && MySPUtils.isReadPrivacyPolicy()) {
                    showUpdateDialog((AppCompatActivity) activity, bean, new UpdateDialogFragment.DialogListener() {
                        @Override
                        public void cancel() {
                        }

                        @Override
                        public void finish() {
                        }
                    });
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Any stopped activity other than splash or login hides the receive dialog and resets
            // the status to NOTHING unless a request is loading.
            count--;
            // Removes the first matching entry, keeping getCurrentActivity pointed at the latest
            // still-started activity.
            activities.remove(activity);
            if (!(activity instanceof SplashActivity) && !(activity instanceof LoginActivity) && activity instanceof AppCompatActivity) {
                hideReceiveDialog();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        public Activity getCurrentActivity() {
            // Returns the latest started activity that has not stopped yet.
            if (activities.size() > 0)
                return activities.get(activities.size() - 1);
            return null;
        }
    }

    /**
     * True while at least one activity is started.
     */
    public boolean isOnForground() {
        return lifecycleCallbacks.getCount() > 0;
    }

    private boolean isReceiveShow() {
        return status != RECEIVE_STATUS.NOTHING;
    }

    /**
     * 请求已派单任务List
     */
    public void requestReceiveList() {
        // Uses the latest started activity; when none is started this passes null and the call
        // returns at once.
        requestReceiveList((AppCompatActivity) lifecycleCallbacks.getCurrentActivity(), false, "");
    }

    public void requestReceiveList(AppCompatActivity activity) {
        requestReceiveList(activity, false, "");
    }

    /**
     * Synchronized so that checking the status and setting it to LOADING cannot interleave between
     * two callers. Returns early for a null, splash or login activity, a busy status, a missing
     * login or an empty token.
     */
    public synchronized void requestReceiveList(final AppCompatActivity baseActivity, final boolean showProgress, final String dispatchOrderCode) {
        if (baseActivity == null || (baseActivity instanceof SplashActivity) || (baseActivity instanceof LoginActivity)) {
            return;
        }
        // 如果任务弹窗正在显示或正在加载，停止操作
        if (isReceiveShow()) {
            return;
        }
        // 获取已派单任务List
        LoginBean loginBean = MySPUtils.getLoginBean();
        if (loginBean != null) {
            String token = loginBean.getToken();
            if (TextUtils.isEmpty(token)) {
                return;
            }
            status = RECEIVE_STATUS.LOADING;
            HttpManager.getApiStoresSingleton().getUsedMmatronDispatchData(token)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxCallBack<MyResult<List<ReceiveBean>>>(baseActivity, showProgress, false) {
                        @Override
                        public void onSuccess(MyResult<List<ReceiveBean>> result) {
                            // If the activity stopped while the request ran, no dialog is shown
                            // and the status is reset.
                            if (!lifecycleCallbacks.activities.contains(baseActivity)) {
                                status = RECEIVE_STATUS.NOTHING;
                            } else if (result != null && result.getData().size() > 0) {
                                // Shows the dialog, and showReceiveDialog sets the status to
                                // SHOWING.
                                showReceiveDialog(baseActivity, result.getData(), dispatchOrderCode);
                            } else {
                                status = RECEIVE_STATUS.NOTHING;
                            }
                        }

                        @Override
                        public void onError(MyResult<List<ReceiveBean>> result) {
                            // After the callback's default handling, the status is reset so later
                            // requests are not blocked.
                            super.onError(result);
                            status = RECEIVE_STATUS.NOTHING;
                        }

                        @Override
                        public void onFail(Throwable e) {
                            super.onFail(e);
                            status = RECEIVE_STATUS.NOTHING;
                        }
                    });
        }
    }

    /**
     * 显示待接单对话框
     */
    private void showReceiveDialog(FragmentActivity activity, List<ReceiveBean> list, String dispatchOrderCode) {
        if ((activity instanceof SplashActivity) || (activity instanceof LoginActivity)) {
            status = RECEIVE_STATUS.NOTHING;
            return;
        }
        // A dialog that is still showing is closed before a new one replaces it.
        hideReceiveDialog();
        receiveDialog = new ReceiveOrderDialogFragment();
        receiveDialog.setDatas(list);
        receiveDialog.setDismissListener(dismissListener);
        //在任务列表界面接任务，需额外处理
        if (activity instanceof TaskListActivity) {
            // Picks the last position whose dispatch code equals dispatchOrderCode, or 0 when none
            // matches; codes [a, b, a] with code a give index 2.
            int index = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getMmatronDispatchCode().equals(dispatchOrderCode)) {
                    index = i;
                }
            }
            receiveDialog.setIndex(index);
            // On the task list screen the dialog reports back through that activity's listener.
            receiveDialog.setDialogListener(((TaskListActivity) activity).getDialogListener());
        }
        // show skips when this new dialog is already showing or added, but the status becomes
        // SHOWING either way.
        receiveDialog.show(activity.getSupportFragmentManager());
        status = RECEIVE_STATUS.SHOWING;
    }

    /**
     * 隐藏对话框，回收对象
     */
    private void hideReceiveDialog() {
        // The reference is cleared only when the dialog was showing; the status is reset unless
        // a request is loading.
        if (receiveDialog != null && receiveDialog.isShow()) {
            receiveDialog.dismiss();
            receiveDialog = null;
        }
        if (status != RECEIVE_STATUS.LOADING) {
            status = RECEIVE_STATUS.NOTHING;
        }
    }

    /**
     * Lock for showUpdateDialog, so the check-then-create below runs for one caller at a time.
     */
    private final Object updateKey = new Object();

    /**
     * 更新App对话框
     */
    private void showUpdateDialog(FragmentActivity activity, NewVersionBean bean, UpdateDialogFragment.DialogListener listener) {
        synchronized (updateKey) {
            // A visible update dialog gets the new data and listener instead of a second dialog
            // opening.
            if (updateDialogFragment != null && updateDialogFragment.isShow()) {
                updateDialogFragment.updateData(bean, listener);
            } else {
                updateDialogFragment = new UpdateDialogFragment();
                updateDialogFragment.setData(bean, listener);
                updateDialogFragment.show(activity.getSupportFragmentManager());
            }
        }
    }

    private ReceiveOrderDialogFragment receiveDialog;

    /**
     * The last agreement dialog created; it is checked so that only one shows at a time.
     */
    private AgreementDialog agreementDialog;

    /**
     * Asks for an agreement the user has not signed yet for this scene ("homePage", "personCenter",
     * "mineAgreement") and shows it when showUnsignedSpan is "1". Nothing happens without a login
     * or while an agreement dialog is showing.
     */
    public void requestContractDialog(Activity activity, String scene) {
        LoginBean loginBean = MySPUtils.getLoginBean();
        if (!(activity instanceof FragmentActivity) || loginBean == null || TextUtils.isEmpty(loginBean.getToken())) {
            return;
        }
        if (agreementDialog != null && agreementDialog.isShow()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("modelType", scene);
        // The scene is sent as modelType in the request body, together with the login token.
        HttpManager.getApiStoresSingleton().getUnSignedAgreementData(loginBean.getToken(), CommonUtils.map2RequestBody(params))
                .as(RxFlowFactory.buildNormalConverter(activity))
                .subscribe(new RxCallBack<MyResult<AgreementBean>>(activity, false) {
                    @Override
                    public void onSuccess(MyResult<AgreementBean> result) {
                        AgreementBean bean = result.getData();
                        // Skips a finishing activity, since its fragment manager should not
                        // receive a new dialog.
                        if (bean != null && "1".equals(bean.getShowUnsignedSpan()) && !activity.isFinishing()) {
                            showAgreementDialog((FragmentActivity) activity, bean);
                        }
                    }
                });
    }

    private void showAgreementDialog(FragmentActivity activity, AgreementBean bean) {
        // Checked again because the response may arrive after another agreement dialog has opened.
        if (agreementDialog != null && agreementDialog.isShow()) {
            return;
        }
        agreementDialog = new AgreementDialog();
        agreementDialog.setData(bean);
        agreementDialog.setCallback(new AgreementCallback());
        agreementDialog.show(activity.getSupportFragmentManager());
    }
}
