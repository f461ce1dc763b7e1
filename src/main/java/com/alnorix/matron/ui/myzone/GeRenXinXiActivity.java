/*
 * Shows a profile screen filled from a Parcelable read from the launching Intent under the key
 * "bean", and handles two clicks: opening a password-change screen and logging out. Logout posts
 * the stored device token with opType "2" through an Rx request tied to this activity's lifecycle,
 * and only its success callback clears the saved login and opens the login screen. The @BindView
 * fields are set by the companion binding class, and initViews already dereferences exit and
 * xiugai, so binding has to happen before initViews runs.
 */
package com.alnorix.matron.ui.myzone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.glide.ImageLoader;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.common.CommonTitlePanel;
import com.alnorix.matron.ui.myzone.bean.GeRenXinXiBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.StringToolKit;
import com.alnorix.matron.utils.UIHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class GeRenXinXiActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.exit)
    Button exit;
    @BindView(R.id.xiugai)
    RelativeLayout xiugai;
    private CommonTitlePanel panel;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.code)
    TextView code;
    /**
     * Holds the extra read in initData; it is null when the Intent has no "bean" extra, and then
     * every view keeps its layout default.
     */
    private GeRenXinXiBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_geren_xinxi;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        panel = new CommonTitlePanel(this);
        panel.setBackground();
        panel.setTitleText("个人信息");
        exit.setOnClickListener(this);
        xiugai.setOnClickListener(this);
    }

    @Override
    public void initData() {
        bean = getIntent().getParcelableExtra("bean");
        if (bean != null) {
            // The avatar loads only for a non-empty URL; otherwise the photo view keeps whatever
            // image the layout gives it.
            if (!StringToolKit.isNullOrEmpty(bean.getMmatronPicUrl())) {
                ImageLoader.loadWithDefaultAvtr(this, bean.getMmatronPicUrl(), photo);
            }
            // The bean's nullable getters feed these text views, but those values only pass
            // through CommonUtils.getFullName and StringToolKit.dealNullOrEmpty before reaching
            // setText.
            name.setText(CommonUtils.getFullName(bean.getMmatronFirstName(), bean.getMmatronLastName()));
            account.setText(StringToolKit.dealNullOrEmpty(bean.getMmatronMobNum()));
            num.setText(StringToolKit.dealNullOrEmpty(bean.getMmatronBaseCode()));
            code.setText(StringToolKit.dealNullOrEmpty(bean.getInvitationcode()));
        }
    }

    @Override
    public void initRxClick() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xiugai:
                // The account text is read back from the view, so it is whatever initData wrote
                // there, or the layout's text when the bean was null.
                UIHelper.toXiuGaiPassActivity(this, account.getText().toString());
                break;
            case R.id.exit:
                String registrationId = MySPUtils.loadDeviceToken();
                Map<String, Object> params = new HashMap<>();
                // With no stored token, a fixed placeholder string is sent, so the request always
                // carries a deviceId.
                params.put("deviceId", TextUtils.isEmpty(registrationId) ? "NoLogoutJPushID" : registrationId);
                params.put("opType", "2");
                // The request runs on the io scheduler and delivers callbacks on the main thread,
                // and AutoDispose disposes it at the matching lifecycle event, so the callbacks do
                // not run on a destroyed activity.
                HttpManager.getApiStoresSingleton().updateUserRegistrationId(MySPUtils.getLoginBean().getToken(),
                        CommonUtils.map2RequestBody(params))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                            @Override
                            public void onSuccess(MyResult<String> result) {
                                // The login state is cleared only after the server accepts the
                                // request; on onError or onFail nothing happens and the user stays
                                // signed in on this screen.
                                MySPUtils.CleanLoginBean();
                                UIHelper.toLoginActivity(mContext);
                            }

                            @Override
                            public void onError(MyResult<String> result) {

                            }

                            @Override
                            public void onFail(Throwable e) {

                            }

                            @Override
                            public void onFinish() {

                            }
                        });
                break;
        }
    }
}
