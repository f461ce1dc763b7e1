/*
 * Base Observer for requests whose results carry a code and a message. It posts a progress dialog
 * on subscribe, routes each result by code to onSuccess or to re-login and failure hooks, turns
 * thrown errors into toasts, and hides the dialog on completion or error. Subclasses implement
 * onSuccess and may override onError(T), onFinish and onFail. The dialog runs through a
 * ProgressDialogHandler made in the constructor, which posts to the constructing thread's Looper.
 */
package com.alnorix.matron.network;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.alnorix.matron.ui.login.LoginActivityV2;
import com.alnorix.matron.utils.MySPUtils;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

/**
 * 请求回调基类
 */
public abstract class RxCallBack<T extends MyResult> implements Observer<T> {
    private Context mContext;
    /**
     * Stays true in the two title constructors, so those show the dialog.
     */
    private boolean isNeedProgressDialog = true;//是否需要显示加载框
    private boolean isShowMessage = true;//是否需要显示提示信息
    private CharSequence mTitle;//加载框提示信息title
    private CharSequence mMessage;//加载框提示信息
    private ProgressDialogHandler mHandler;

    public RxCallBack(Context context) {
        this(context, true);
    }

    public RxCallBack(Context context, boolean isNeedProgressDialog) {
        mContext = context;
        this.isNeedProgressDialog = isNeedProgressDialog;
        // Creating the handler here means the callback must be constructed on a thread that has a
        // Looper.
        mHandler = new ProgressDialogHandler(mContext);
    }

    public RxCallBack(Context context, boolean isNeedProgressDialog, boolean isShowMessage) {
        mContext = context;
        this.isNeedProgressDialog = isNeedProgressDialog;
        this.isShowMessage = isShowMessage;
        mHandler = new ProgressDialogHandler(mContext);
    }

    public RxCallBack(Context context, CharSequence title) {
        // An empty title leaves mTitle null, which the dialog handler treats as no title.
        if (!TextUtils.isEmpty(title)) {
            this.mTitle = title;

        }
        mContext = context;

        mHandler = new ProgressDialogHandler(mContext, mTitle);
    }

    public RxCallBack(Context context, CharSequence title, CharSequence message) {
        if (!TextUtils.isEmpty(title)) {
            this.mTitle = title;
        }
        if (!TextUtils.isEmpty(message)) {
            this.mMessage = message;
        }

        mContext = context;
        mHandler = new ProgressDialogHandler(mContext, mTitle, mMessage);
    }

    /**
     * 显示加载框
     */
    private void showProgressDialog() {
        if (mHandler != null && isNeedProgressDialog) {
            mHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    /**
     * 隐藏加载框
     */
    private void dismissProgressDialog() {
        if (mHandler != null && isNeedProgressDialog) {
            mHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            // Clearing the handler turns a second dismiss, and any later show, into a no-op for
            // this callback.
            mHandler = null;
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        showProgressDialog();
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
        onFinish();
    }


    @Override
    public void onError(@NonNull Throwable e) {
        dismissProgressDialog();
        // Timeouts, refused connections, HTTP error statuses and TLS handshake failures share one
        // network toast; a NullPointerException shows none, an ApiException shows its own message,
        // anything else a generic busy toast. onFail runs in every case.
        if ((e instanceof SocketTimeoutException) || (e instanceof ConnectException)) {
            toastMessage("无法连接到网络 请稍候再试");
        } else if (e instanceof JsonSyntaxException) {
            toastMessage("格式转换出错");
        } else if (e instanceof HttpException) {
            toastMessage("无法连接到网络 请稍候再试");
        } else if (e instanceof NullPointerException) {

        } else if (e instanceof ApiException) {
            toastMessage(e.getMessage());
        } else if (e instanceof SSLHandshakeException) {
            toastMessage("无法连接到网络 请稍候再试");
        } else {
            toastMessage("系统繁忙 请稍候再试");
        }
        onFail(e);
    }

    @Override
    public void onNext(@NonNull T baseResult) {
        // Codes are compared as strings: code "200" goes to onSuccess, while e.g. code "500"
        // toasts its msg and goes to onError(T).
        if ("200".equals(baseResult.getCode())) {
            onSuccess(baseResult);
        } else if ("401".equals(baseResult.getCode())) {//未授权 需要重新登录
            toastMessage(baseResult.getMsg());
            MySPUtils.CleanLoginBean();
            Intent toLoginIntent = new Intent(mContext, LoginActivityV2.class);
            // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TASK removes the
            // existing task so the back key can't return to earlier screens.
            toLoginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(toLoginIntent);
            // This resolves to the onError(T) hook, not onError(Throwable), so the dialog is not
            // dismissed here and onFail does not run.
            onError(baseResult);
        } else {
            toastMessage(baseResult.getMsg());
            onError(baseResult);
        }

    }

    private void toastMessage(String errorMessage) {
        // With isShowMessage false every toast, server messages included, is suppressed, but the
        // hooks still run.
        if (isShowMessage) {
            Toast.makeText(mContext, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 结束，执行请求结果
     */
    public abstract void onSuccess(T baseResult);

    /**
     * 请求结果不成功
     */
    public void onError(T baseResult) {

    }

    /**
     * 请求完成后执行
     */
    public void onFinish() {
    }

    /**
     * 请求失败
     */
    public void onFail(Throwable e) {

    }
}
