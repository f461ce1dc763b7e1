/*
 * Login screen: every control's click goes through one onClick switch. A login tap checks that
 * account and password are non-empty, then sends them to the login API on an IO thread and handles
 * the reply on the main thread. On success the returned data is saved as JSON in shared
 * preferences, push is started and MainActivity is opened. A dialog for choosing the server
 * address is also wired, but its row is hidden from the start.
 */
package com.alnorix.matron.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.network.requestbody.LoginBody;
import com.alnorix.matron.ui.common.bean.LoginBean;
import com.alnorix.matron.ui.dialog.NetworkAddressDialog;
import com.alnorix.matron.ui.home.MainActivity;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.UIHelper;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.zhuce)
    TextView zhuce;
    @BindView(R.id.wangji)
    TextView wangji;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.pass)
    EditText pass;
    @BindView(R.id.xianshi)
    ImageView xianshi;
    @BindView(R.id.qingchu)
    ImageView qingchu;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.ll_config)
    LinearLayout llConfig;
    @BindView(R.id.tv_url_name)
    TextView tvUrlName;

    /**
     * Starts false and flips on each tap of the xianshi icon, choosing between plain and masked
     * password text.
     */
    private boolean isshow;
    private NetworkAddressDialog networkAddressDialog;
    /**
     * Set only by a successful login reply.
     */
    LoginBean loginBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        zhuce.setOnClickListener(this);
        wangji.setOnClickListener(this);
        xianshi.setOnClickListener(this);
        qingchu.setOnClickListener(this);
        login.setOnClickListener(this);
        llConfig.setOnClickListener(this);
        // A GONE view takes no clicks, so showUrlListDialog cannot be reached from this screen
        // while the row stays hidden.
        llConfig.setVisibility(View.GONE);
        // Shows the name of the server address key currently in use.
        tvUrlName.setText(HttpManager.getUrlKey());
    }

    @Override
    public boolean setStatusTopTextLightColor() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initRxClick() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wangji:
                // Whatever is in the account field, even an empty string, is handed to the
                // password recovery screen.
                UIHelper.toZhaoHuiPassActivity(this, phone.getText().toString());
                break;
            case R.id.xianshi:
                isshow = !isshow;
                if (isshow) {
                    pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    xianshi.setImageResource(R.drawable.ic_xianshi);
                } else {
                    pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    xianshi.setImageResource(R.drawable.ic_yingchang);
                }
                // Puts the cursor at the end of the password after switching between masked and
                // plain text.
                pass.setSelection(pass.getText().length());
                break;
            case R.id.qingchu:
                phone.setText("");
                break;
            case R.id.login:
                // Both fields are trimmed before the empty check, so input of only spaces counts
                // as empty and a toast stops the login.
                String trim = phone.getText().toString().trim();
                String trimps = pass.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showShort("登录账号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(trimps)) {
                    ToastUtils.showShort("密码不能为空");
                    return;
                }
                login();
                break;
            case R.id.zhuce:
                UIHelper.toRegisterActivity(LoginActivity.this);
                break;
            case R.id.ll_config:
                showUrlListDialog();
                break;
        }
    }

    /**
     * Reads and trims the fields again instead of taking the values from onClick. onFinish, onFail
     * and onError are left empty here, so a failed login leaves the user on this screen.
     */
    private void login() {
        String trim = phone.getText().toString().trim();
        String trimps = pass.getText().toString().trim();
        LoginBody body = new LoginBody();
        body.setUserName(trim);
        body.setUserPwd(trimps);
        HttpManager.getApiStoresSingleton()
                .getInterUserLoginInfo(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxCallBack<MyResult<LoginBean>>(this) {
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onError(MyResult<LoginBean> result) {
                    }

                    @Override
                    public void onSuccess(MyResult<LoginBean> result) {
                        loginBean = result.getData();
                        // With the last argument true the login JSON is committed synchronously
                        // under SP_PASSPORT, so it is on disk before MainActivity starts.
                        SPUtils.getInstance().put("SP_PASSPORT", new Gson().toJson(loginBean), true);
                        // Tags crash reports with the user code from the reply.
                        CrashReport.setUserId(loginBean.getInterUserCode());
                        ToastUtils.showShort("登录成功");
                        UIHelper.ToStartPush(LoginActivity.this, true);
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        mActivity.finish();
                    }
                });
    }


    /**
     * An item click only saves the chosen name and address. Closing the dialog reads the current
     * key back, shows it and rebuilds the HTTP base URL from it.
     */
    private NetworkAddressDialog.ListItemDialogListener dialogListener = new NetworkAddressDialog.ListItemDialogListener() {
        @Override
        public void onItemClick(NetworkAddressDialog.NetworkAddress networkAddress) {
            MySPUtils.saveUrlKey(networkAddress.getName());
            MySPUtils.saveUrlKeyAddress(networkAddress.getAddress());
        }

        @Override
        public void close() {
            String oldUrlKey = HttpManager.getUrlKey();
            tvUrlName.setText(HttpManager.getUrlKey());
            HttpManager.resetBaseUrl(oldUrlKey);
        }
    };

    private void showUrlListDialog() {
        // The dialog is created once and reused on later opens; the listener is set again before
        // each show.
        if (networkAddressDialog == null) {
            networkAddressDialog = NetworkAddressDialog.newInstance();
        }
        networkAddressDialog.setListener(dialogListener);
        networkAddressDialog.show(getSupportFragmentManager());
    }


}
