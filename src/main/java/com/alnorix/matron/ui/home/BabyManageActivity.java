/*
 * Lists the babies of the user whose code arrives in the launching Intent under "exter.user.code".
 * requestData posts that code with the login token to getAllbabyList and hands the returned list
 * to BabyAdapter. The toolbar's right text opens the new-baby screen. When that screen returns
 * RESULT_OK, the list is fetched again and RESULT_OK is passed back to this screen's caller. The
 * adapter is created in initViews and used by the request's success callback, so initViews must
 * have run before any response arrives.
 */
package com.alnorix.matron.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.home.adapter.BabyAdapter;
import com.alnorix.matron.ui.home.bean.BabyBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.UIHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BabyManageActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.rv)
    RecyclerView rv;
    private BabyAdapter adapter;

    @Override
    public int getToolbarColor() {
        return -1;
    }

    @Override
    public int getToolbarTextColor() {
        return getResources().getColor(R.color.blue_1);
    }

    @Override
    public int getStatusTopColor() {
        return -1;
    }

    @Override
    public boolean setStatusTopTextLightColor() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_manage;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mToolbar.setNavigationIcon(R.drawable.ic_fanhui);
        title.setText(R.string.baby_manage);
        // The right-hand toolbar text is hidden by default in the shared layout handling, so it is
        // both labelled and made visible here to act as the add button.
        tvRight.setText(R.string.append);
        tvRight.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        // The adapter gets the same user code as the request, so rows and the list query refer to
        // one user.
        adapter=new BabyAdapter(this,getUserCode());
        rv.setAdapter(adapter);
    }

    @Override
    public void initRxClick() {

    }

    @Override
    public void initData() {
        requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_NEW_BABY with RESULT_OK is handled. The OK result is passed on to this
        // screen's own caller, and the list is fetched again so the change shows. Other results
        // are ignored.
        if(requestCode==Constant.REQUEST_NEW_BABY&&resultCode== Activity.RESULT_OK){
            setResult(Activity.RESULT_OK);
            requestData();
        }
    }

    @OnClick(R.id.tv_right)
    @Override
    public void onClick(View v) {
        // tv_right is the only id bound to this handler, so other views never reach the switch.
        switch (v.getId()){
            case R.id.tv_right:
                UIHelper.ToNewBabyActivity(this,getUserCode());
                break;
        }
    }

    /**
     * The extra is read again on each call instead of being cached. If the caller did not set it,
     * the result is null, and null is sent as exterUserCode.
     */
    private String getUserCode(){
        return getIntent().getStringExtra("exter.user.code");
    }

    /**
     * The network call runs on the io scheduler and its result is observed on the main thread, so
     * setDatas may touch the RecyclerView directly.
     */
    private void requestData(){
        Map<String, Object> map = new HashMap<>();
        map.put("exterUserCode", getUserCode());
        HttpManager.getApiStoresSingleton().getAllbabyList(MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxCallBack<MyResult<List<BabyBean>>>(this) {
            @Override
            public void onSuccess(MyResult<List<BabyBean>> result) {
                // The returned list replaces the adapter's rows as given. Errors and failures
                // below do nothing here, so the previous rows stay on screen.
                adapter.setDatas(result.getData());
            }

            @Override
            public void onError(MyResult<List<BabyBean>> result) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }
}
