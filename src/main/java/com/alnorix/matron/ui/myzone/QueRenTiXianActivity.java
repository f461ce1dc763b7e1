/*
 * Withdrawal confirmation page: it shows the amount and bank account details taken from the "bean"
 * intent extra and submits the withdrawal when the button is pressed. The request carries a fresh
 * bean with the account fields and dispatch order codes copied in. On success, isCommited flips,
 * the page swaps its visible layout, and the button and title change to a finished state. After
 * that, the same button only closes the page.
 */
package com.alnorix.matron.ui.myzone;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.myzone.bean.YinHangKaAndTiXianBean;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.StringToolKit;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class QueRenTiXianActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.bankname)
    TextView bankname;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.constraintlayout1)
    ConstraintLayout constraintlayout1;
    @BindView(R.id.constraintlayout2)
    ConstraintLayout constraintlayout2;
    @BindView(R.id.branchname)
    TextView branchname;
    /**
     * Set in initData from the intent extra. When the extra is missing it stays null, and the text
     * views keep their layout text.
     */
    private YinHangKaAndTiXianBean bean;

    /**
     * Switches the button from submitting to finishing once a withdrawal has succeeded.
     */
    private boolean isCommited;

    @Override
    public int getLayoutId() {
        return R.layout.activity_queren_tixian;
    }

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
    public void initViews(Bundle savedInstanceState) {
        mToolbar.setNavigationIcon(R.drawable.ic_fanhui);
        title.setText("确认提现");
        button.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        bean = intent.getParcelableExtra("bean");
        if (bean != null) {
            // The amount is shown with a yen sign prefixed to the bean's price text.
            price.setText("¥" + StringToolKit.dealNullOrEmpty(bean.getPrice()));
            bankname.setText(StringToolKit.dealNullOrEmpty(bean.getBankName()));
            branchname.setText(StringToolKit.dealNullOrEmpty(bean.getBankBranchName()));
            name.setText(StringToolKit.dealNullOrEmpty(bean.getBankAccountName()));
            num.setText(StringToolKit.string4ToSpaceString(StringToolKit.dealNullOrEmpty(bean.getBankCardNo())));
        }
    }

    @Override
    public void initRxClick() {

    }

    @Override
    public int getToolbarTextColor() {
        return getResources().getColor(R.color.blue_1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button:
                // Once the withdrawal is submitted, the button only closes the page
                if (isCommited) {
                    finish();
                    break;
                }
                // Only the account name, card number, bank name and dispatch order codes are
                // copied into the request. Price and branch name are not sent.
                YinHangKaAndTiXianBean bean1 = new YinHangKaAndTiXianBean();
                bean1.setBankAccountName(bean.getBankAccountName());
                bean1.setBankCardNo(bean.getBankCardNo());
                bean1.setBankName(bean.getBankName());
                bean1.setDispatchOrderCodeArray(bean.getDispatchOrderCodeArray());
                // Disabling the button blocks duplicate submissions while the request is in
                // flight. doFinally turns it back on after success, error or disposal.
                button.setEnabled(false);

                HttpManager.getApiStoresSingleton().applyForWithdraw(MySPUtils.getLoginBean().getToken(), bean1)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                button.setEnabled(true);
                            }
                        })
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(new RxCallBack<MyResult<String>>(mContext) {
                            @Override
                            public void onSuccess(MyResult<String> result) {
                                // Once the withdrawal succeeds, the button only closes the page.
                                isCommited = true;
                                // Hides the confirmation layout and shows the result layout in its
                                // place.
                                constraintlayout1.setVisibility(View.GONE);
                                constraintlayout2.setVisibility(View.VISIBLE);
                                button.setText("完成");
                                title.setText("提现详情");
                            }

                            @Override
                            public void onError(MyResult<String> result) {

                            }

                            @Override
                            public void onFail(Throwable t) {

                            }

                            @Override
                            public void onFinish() {

                            }
                        });
                break;
            default:
                break;
        }
    }
}
