/*
 * Shows a grid of five fixed profile sections and sends each tap to that section's screen, passing
 * the loaded profile and, for two sections, the option config. Two requests fill the shared state.
 * initViews fetches the config once into configBean, with retries. onResume fetches the profile
 * into bean each time the screen returns to the front. Taps are refused with a toast until both
 * values exist. The submit button sends the profile for review unless bean already has a status,
 * and closes the screen on success.
 */
package com.alnorix.matron.ui.myzone;

import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RetryWithDelay;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.myzone.adapter.HuLiListBeanViewBinder;
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailBean;
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailConfigBean;
import com.alnorix.matron.ui.myzone.bean.HuLiListBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.UIHelper;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class WoDeHuLiZiLiaoActivity extends BaseActivity implements HuLiListBeanViewBinder.OnItemClickListener, View.OnClickListener {

    /**
     * Set by the onResume request. A response without data gives an empty instance, so bean is
     * null only until the first success.
     */
    private HuLiAllDetailBean bean;
    /**
     * Fetched once in initViews. If that request never succeeds it stays null, and onItemClick
     * refuses every tap.
     */
    private HuLiAllDetailConfigBean configBean;

    @Override
    public int getStatusTopColor() {
        return Color.WHITE;
    }

    @Override
    public boolean setStatusTopTextLightColor() {
        return true;
    }

    @Override
    public int getToolbarColor() {
        return Color.WHITE;
    }

    @Override
    public int getToolbarTextColor() {
        return getResources().getColor(R.color.blue_1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wode_huli_ziliao;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mToolbar.setNavigationIcon(R.drawable.ic_fanhui);
        title.setText("基本资料");

        button.setOnClickListener(this);
        nowlook.setOnClickListener(this);
        // Three columns, so the five entries fill one row of three and a second row of two.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        review.setLayoutManager(layoutManager);
        review.setHasFixedSize(true);

        list = new ArrayList<>();

        // Each entry's last argument equals its index in the list, which is the position
        // onItemClick switches on. Reordering these entries means updating that switch too.
        list.add(
                new HuLiListBean(false, "", "上传照片", 0)
        );

        list.add(
                new HuLiListBean(true, "", "基本信息", 1)
        );
        list.add(
                new HuLiListBean(true, "", "上传证书", 2)
        );
        list.add(
                new HuLiListBean(false, "", "工作年限", 3)
        );
        list.add(
                new HuLiListBean(true, "", "我的特长", 4)
        );

        items = new Items(list);
        adapter = new MultiTypeAdapter(items);
        binder = new HuLiListBeanViewBinder();

        binder.setOnItemClickListener(this);

        adapter.register(HuLiListBean.class, binder);

        review.setAdapter(adapter);

        // The request sends only the login token and an empty body. Of the requests on this
        // screen, only this one has RetryWithDelay, so only it resubscribes after an error.
        HashMap<String, Object> param = new HashMap<>();
        HttpManager.getApiStoresSingleton().mmatronInfoComboParam(
                MySPUtils.getLoginBean().getToken(),
                CommonUtils.map2RequestBody(param))
                .retryWhen(new RetryWithDelay())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<HuLiAllDetailConfigBean>>(mContext, true) {
                    @Override
                    public void onSuccess(MyResult<HuLiAllDetailConfigBean> result) {
                        // No null check here, so a response without data leaves configBean null
                        // and taps stay blocked.
                        configBean = result.getData();
                    }

                    // Errors and failures change no fields, so any value loaded earlier is kept.
                    @Override
                    public void onError(MyResult<HuLiAllDetailConfigBean> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });


    }

    private List<HuLiListBean> list;
    private MultiTypeAdapter adapter;
    private Items items;
    private HuLiListBeanViewBinder binder;

    @Override
    public void onItemClick(int position, HuLiListBean item) {

        // For these bean types ObjectUtils.isEmpty is true only for null, so the check passes once
        // both requests have returned data.
        if (ObjectUtils.isEmpty(configBean) || ObjectUtils.isEmpty(bean)) {
            ToastUtils.showShort("数据下载失败，请检查网络。");
            return;
        }

        // With the five fixed entries, position runs from 0 to 4 and matches exactly one case.
        // Only cases 1 and 4 also pass configBean.
        switch (position) {
            case 0:
                UIHelper.toUploadPhotoActivity(this, bean);
                break;

            case 1:
                UIHelper.toWanShanXinXiActivity(this, bean, configBean);
                break;

            case 2:
                UIHelper.toShangChuanZhengShuActivity(this, bean);
                break;

            case 3:         //工作年限
                UIHelper.toGongZuoNianXianActivity(this, bean);
                break;

            case 4:
                UIHelper.toWoDeTeChangActivity(this, bean, configBean);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, including the first one right after initViews, so bean is
        // reloaded whenever a section screen closes.
        HashMap<String, Object> param = new HashMap<>();

        HttpManager.getApiStoresSingleton().getHuLiZiLiaoXinXi(
                MySPUtils.getLoginBean().getToken(),
                CommonUtils.map2RequestBody(param))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<HuLiAllDetailBean>>(mContext, false) {
                    @Override
                    public void onSuccess(MyResult<HuLiAllDetailBean> result) {
                        bean = result.getData();
                        // An empty instance instead of null lets onItemClick pass its check, and
                        // the section screens then receive a blank profile.
                        if (bean == null)
                            bean = new HuLiAllDetailBean();
                    }

                    @Override
                    public void onError(MyResult<HuLiAllDetailBean> result) {

                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public void initRxClick() {

    }

    @Override
    public void initData() {

    }

    @BindView(R.id.review)
    RecyclerView review;
    @BindView(R.id.nowlook)
    TextView nowlook;
    @BindView(R.id.button)
    Button button;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nowlook:
                UIHelper.toMyMessageListActivity(this);
                break;

            case R.id.button:
                // A non-empty status means the profile was already submitted. While bean is still
                // null, before the onResume request returns, the check passes and the request is
                // sent.
                if (bean != null && !TextUtils.isEmpty(bean.getStatus())) {
                    ToastUtils.showShort("不能重复提交审核");
                    return;
                }
                HashMap<String, Object> param = new HashMap<>();
                // Only the login token and an empty body are sent.
                HttpManager.getApiStoresSingleton().submitMmatronBaseInfoForCheck(
                        MySPUtils.getLoginBean().getToken(),
                        CommonUtils.map2RequestBody(param))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(new RxCallBack<MyResult<String>>(mContext, false) {
                            @Override
                            public void onSuccess(MyResult<String> result) {
                                ToastUtils.showShort("提交审核成功");
                                // On success the screen closes and returns to the one that opened
                                // it.
                                finish();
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
