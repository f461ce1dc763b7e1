/*
 * Lets the user pick specialities in two option grids and saves the picks as comma-separated
 * names. initViews reads the profile and the option config from the intent. It builds one adapter
 * per grid from the config's two lists, then marks the options whose names appear in the profile's
 * saved strings. The selected flags live on the config's item objects, and onClick reads them back
 * to build the strings it posts. Saving is hidden and refused once the profile has a status.
 */
package com.alnorix.matron.ui.myzone;

import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.myzone.adapter.TeChangBeanBmViewBinder;
import com.alnorix.matron.ui.myzone.adapter.TeChangBeanViewBinder;
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailBean;
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailConfigBean;
import com.alnorix.matron.utils.MySPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class WoDeTeChangActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.review)
    RecyclerView review;
    @BindView(R.id.reviewbm)
    RecyclerView reviewbm;
    @BindView(R.id.button)
    Button button;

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
        return R.layout.activity_wode_techang;
    }

    private HuLiAllDetailBean bean;
    private HuLiAllDetailConfigBean configBean;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mToolbar.setNavigationIcon(R.drawable.ic_fanhui);
        title.setText("我的特长");

        // Two columns per grid. Each RecyclerView gets its own GridLayoutManager because a layout
        // manager can be attached to only one RecyclerView.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        review.setLayoutManager(layoutManager);
        review.setHasFixedSize(true);
        review.setNestedScrollingEnabled(false);

        layoutManager = new GridLayoutManager(this, 2);
        reviewbm.setLayoutManager(layoutManager);
        reviewbm.setHasFixedSize(true);
        reviewbm.setNestedScrollingEnabled(false);

        button.setOnClickListener(this);

        // Either extra may be missing. The blocks below check bean for null, and they check
        // configBean for null before building the adapters.
        configBean = getIntent().getParcelableExtra("configBean");
        bean = getIntent().getParcelableExtra("bean");

        // A status means the profile was already submitted, so the save button is hidden. onClick
        // repeats this check.
        if (bean != null && !TextUtils.isEmpty(bean.getStatus())) {
            button.setVisibility(View.GONE);
        }

        // Without configBean no adapter is created, and both grids stay empty.
        if (configBean != null) {
            items = new Items(configBean.getTranSpeciComboList());
            bmitems = new Items(configBean.getIndivSpecComboList());
            adapter = new MultiTypeAdapter(items);
            bmadapter = new MultiTypeAdapter(bmitems);
            binder = new TeChangBeanViewBinder();
            bmbinder = new TeChangBeanBmViewBinder();
            adapter.register(HuLiAllDetailConfigBean.TranSpeciComboListBean.class,binder);
            bmadapter.register(HuLiAllDetailConfigBean.IndivSpecComboListBean.class,bmbinder);
            review.setAdapter(adapter);
            reviewbm.setAdapter(bmadapter);
        }

        if (bean != null) {
            try {

                // Saved strings are split on commas, so "A,B" gives "A" and "B". Names are
                // compared exactly, so a space after a comma keeps that name from matching.
                String[] aa = bean.getMmatronTranSpeciDesc() == null ? null : bean.getMmatronTranSpeciDesc().split(",");
                String[] bb = bean.getMmatronIndivSpeciDesc() == null ? null : bean.getMmatronIndivSpeciDesc().split(",");

                if (aa != null) {
                    for (String name : aa) {
                        // Each saved name marks at most the first option with the same name. Names
                        // with no matching option are ignored.
                        for (HuLiAllDetailConfigBean.TranSpeciComboListBean item : configBean.getTranSpeciComboList()) {
                            if (name.equals(item.getName())) {
                                item.setSelected(true);
                                break;
                            }
                        }
                    }
                    // The grid is redrawn once, after all marks are set.
                    adapter.notifyDataSetChanged();
                }

                if (bb != null) {
                    for (String name : bb) {
                        for (HuLiAllDetailConfigBean.IndivSpecComboListBean item : configBean.getIndivSpecComboList()) {
                            if (name.equals(item.getName())) {
                                item.setSelected(true);
                                break;
                            }
                        }
                    }
                    bmadapter.notifyDataSetChanged();
                }

            } catch (Exception e) {
                // Any exception here, such as a missing configBean, is printed and
                // the remaining marks are skipped.
                e.printStackTrace();
            }
        }
    }

    private List<HuLiAllDetailConfigBean.TranSpeciComboListBean> list;
    private List<HuLiAllDetailConfigBean.IndivSpecComboListBean> bmlist;

    private Items items;
    private Items bmitems;
    private MultiTypeAdapter adapter;
    private MultiTypeAdapter bmadapter;
    private TeChangBeanViewBinder binder;
    private TeChangBeanBmViewBinder bmbinder;

    @Override
    public void initRxClick() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button:
                if (bean != null && !TextUtils.isEmpty(bean.getStatus())) {
                    ToastUtils.showShort("不能重复提交审核");
                    return;
                }
                // Without the option lists there is nothing to build a selection from.
                if (configBean == null) {
                    return;
                }

                StringBuilder stringBuilder = new StringBuilder();

                // Names are joined in config-list order, not in the order they were picked.
                // Selecting A and C gives "A,C", and selecting nothing gives an empty string.
                for (HuLiAllDetailConfigBean.TranSpeciComboListBean item : configBean.getTranSpeciComboList()) {
                    if (item.isSelected()) {
                        stringBuilder.append(stringBuilder.length() == 0 ? item.getName() : "," + item.getName());
                    }
                }

                StringBuilder stringBuilder2 = new StringBuilder();

                for (HuLiAllDetailConfigBean.IndivSpecComboListBean item : configBean.getIndivSpecComboList()) {
                    if (item.isSelected()) {
                        stringBuilder2.append(stringBuilder2.length() == 0 ? item.getName() : "," + item.getName());
                    }
                }

                // Only the two speciality fields are set on a new bean, so the request carries
                // just these strings and the token.
                HuLiAllDetailBean param = new HuLiAllDetailBean();

                param.setMmatronTranSpeciDesc(stringBuilder.toString());
                param.setMmatronIndivSpeciDesc(stringBuilder2.toString());


                HttpManager.getApiStoresSingleton().saveMmatronBaseInfo(
                        MySPUtils.getLoginBean().getToken(),
                        param)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                            @Override
                            public void onSuccess(MyResult<String> result) {
                                ToastUtils.showShort("保存成功");
                                // The screen closes only after a successful save. On an error or
                                // failure it stays open with the selection kept.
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
