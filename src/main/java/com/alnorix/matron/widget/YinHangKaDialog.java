/*
 * Shows a dialog to enter or edit a bank card: holder name, card number, bank, branch and a
 * province/city location. The constructor inflates and binds the layout, then prefills it from the
 * given bean when that bean is not null. Tapping the address opens a province picker, whose choice
 * is kept in prov and city. Tapping the add button builds a fresh bean from the fields and sends
 * it with addBankCard, using the saved login token. On success it calls TianJiaListener, if one is
 * set.
 */
package com.alnorix.matron.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.matron.R;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.dialog.ChooseProvDialog;
import com.alnorix.matron.ui.home.bean.ProvBean;
import com.alnorix.matron.ui.myzone.bean.YinHangKaAndTiXianBean;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.StringToolKit;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class YinHangKaDialog extends Dialog {
    private AppCompatActivity context;
    @BindView(R.id.tinajia)
    Button tinajia;
    @BindView(R.id.ren)
    EditText ren;
    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.branch_name)
    EditText branchName;
    @BindView(R.id.address)
    TextView address;
    /**
     * The bean passed in, which may be null; it is used for prefilling and supplies the location
     * codes when the picker is never used.
     */
    private YinHangKaAndTiXianBean bean;
    /**
     * Prov and city are set only by the picker callback and stay null until the user picks a
     * location.
     */
    private ProvBean prov;
    private ProvBean.CityBean city;
    private List<ProvBean> provBeanList;
    /**
     * Only clicks on the address view open the picker; this listener ignores other ids.
     */
    private android.view.View.OnClickListener listener = v -> {
        if (v.getId() == R.id.address) {
            selectChooseProv();
        }
    };
    /**
     * A single picker instance, reused and refilled on every address tap.
     */
    private ChooseProvDialog provDialog = new ChooseProvDialog();
    /**
     * Optional; when it is null, a successful add gives no callback.
     */
    TianJiaListener tianJiaListener;

    public void setTianJiaListener(TianJiaListener tianJiaListener) {
        this.tianJiaListener = tianJiaListener;
    }

    public interface TianJiaListener {
        void TianJia();
    }

    /**
     * All setup runs here in setDialog, so the views are bound and prefilled as soon as the dialog
     * is constructed.
     */
    public YinHangKaDialog(AppCompatActivity context, YinHangKaAndTiXianBean bean, List<ProvBean> provBeanList) {
        super(context);
        this.context = context;
        this.bean = bean;
        this.provBeanList = provBeanList;
        setDialog();
    }

    private void setDialog() {
        // requestWindowFeature has to be called before setContentView below, or Android rejects
        // it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);  //让成为一个没有标题的Dialog
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  //让成为一个透明的Dialog
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_yinhangka, null);
        super.setContentView(view);
        // Binding has to follow setContentView, because the prefill and click setup below use the
        // bound fields.
        ButterKnife.bind(this, view);
        if (bean != null) {
            ren.setText(StringToolKit.dealNullOrEmpty(bean.getBankAccountName()));
            branchName.setText(StringToolKit.dealNullOrEmpty(bean.getBankBranchName()));
            num.setText(StringToolKit.dealNullOrEmpty(bean.getBankCardNo()));
            name.setText(StringToolKit.dealNullOrEmpty(bean.getBankName()));
            // The address shows the province name followed directly by the city name, with no
            // separator.
            address.setText(StringToolKit.dealNullOrEmpty(bean.getLoctProvName()) + StringToolKit.dealNullOrEmpty(bean.getLoctCityName()));
        }
        address.setOnClickListener(listener);
        // Each tap sends a new request, and the subscription is tied to the activity's lifecycle
        // through AutoDispose.
        tinajia.setOnClickListener(v -> {
            YinHangKaAndTiXianBean bean = new YinHangKaAndTiXianBean();
            bean.setBankAccountName(ren.getText().toString());
            bean.setBankName(name.getText().toString());
            bean.setBankCardNo(num.getText().toString());
            bean.setBankBranchName(branchName.getText().toString());
            // If the picker was not used, the original bean's province code is kept; if there is
            // no original bean either, the code stays unset.
            if (prov == null) {
                if (this.bean != null) {
                    bean.setLoctProvCode(this.bean.getLoctProvCode());
                }
            } else {
                bean.setLoctProvCode(prov.getRegionId());
            }
            if (city == null) {
                if (this.bean != null) {
                    bean.setLoctCityCode(this.bean.getLoctCityCode());
                }
            } else if (TextUtils.isEmpty(city.getRegionId())) {
                bean.setLoctCityCode(this.prov.getRegionId());
            } else {
                bean.setLoctCityCode(city.getRegionId());
            }
            // 添加银行卡
            HttpManager.getApiStoresSingleton().addBankCard(MySPUtils.getLoginBean().getToken(), bean)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(new RxCallBack<MyResult<String>>(context) {
                    @Override
                    public void onSuccess(MyResult<String> response) {
                        // Success only notifies the listener; the dialog does not dismiss itself
                        // here.
                        if (tianJiaListener != null) {
                            tianJiaListener.TianJia();
                        }
                    }

                    @Override
                    public void onError(MyResult<String> response) {

                    }

                    @Override
                    public void onFail(Throwable errorMsg) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
        });
    }

    private void selectChooseProv() {
        // The list and callback are set again before each show, so the latest choice replaces prov
        // and city.
        provDialog.setData(provBeanList, (prov, city) -> {
            this.prov = prov;
            this.city = city;
            // Only the names are shown here; the matching codes are read when add is tapped.
            address.setText(StringToolKit.dealNullOrEmpty(prov.getRegionName()) + StringToolKit.dealNullOrEmpty(city.getRegionName()));
        });
        // Showing the picker needs the support fragment manager, which is why the context has to
        // be an AppCompatActivity.
        provDialog.show(context.getSupportFragmentManager());
    }
}
