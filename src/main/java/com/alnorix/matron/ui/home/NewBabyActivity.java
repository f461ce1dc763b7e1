/*
 * Handles a form that either creates a baby record or edits one, depending on whether the
 * launching intent carries a serializable "baby" extra. In edit mode, initEditBaby fills the
 * fields from that BabyBean. The sex, birthday and delivery pickers store codes while showing
 * labels. save checks each field in turn, builds a request map, and posts it on an io thread with
 * the result handled on the main thread. On success it sets RESULT_OK and finishes; on failure it
 * only shows a toast.
 */
package com.alnorix.matron.ui.home;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.home.bean.BabyBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.Dater;
import com.alnorix.matron.utils.MySPUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class NewBabyActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_input_baby_name)
    AutoCompleteTextView etInputBabyName;
    @BindView(R.id.tv_baby_sex)
    TextView tvBabySex;
    @BindView(R.id.ll_baby_sex)
    LinearLayout llBabySex;
    @BindView(R.id.tv_baby_bir)
    TextView tvBabyBir;
    @BindView(R.id.et_input_birth_height)
    AutoCompleteTextView etInputBirthHeight;
    @BindView(R.id.et_input_birth_weight)
    AutoCompleteTextView etInputBirthWeight;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_delevery)
    TextView mTvDelevery;
    @BindView(R.id.et_mama_rank_count)
    EditText mEtMamaRankCount;

    /**
     * Holds the code "1" or "0", not the label; starting empty makes save reject a form where no
     * sex was picked.
     */
    private String babySex = "";
    /**
     * Stays null until the picker is first used, then seeds the picker's start date and is reused
     * by later selections.
     */
    private Dater birthday;

    private BabyBean orignalBean;
    /**
     * Holds the DELIVERY_MODE_CODE entry at the index of the shown DELIVERY_MODE label; while it
     * is null, stringVerification treats it as empty.
     */
    private String delevery;

    public NewBabyActivity() {
    }

    @Override
    public int getStatusTopColor() {
        return Color.WHITE;
    }

    @Override
    public int getToolbarColor() {
        return Color.WHITE;
    }

    @Override
    public boolean setStatusTopTextLightColor() {
        return true;
    }

    @Override
    public int getToolbarTextColor() {
        return getResources().getColor(R.color.blue_1);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mToolbar.setNavigationIcon(R.drawable.ic_fanhui);
        if (isNewBaby()) {
            initNewBaby();
        } else {
            initEditBaby();
        }
    }

    private void initNewBaby() {
        title.setText(R.string.append_baby);
    }

    private void initEditBaby() {
        title.setText(R.string.edit_baby);
        BabyBean babyBean = getBabyBean();
        etInputBabyName.setText(babyBean.getBabyRealLastName());
        babySex = babyBean.getBabyGderFlg();
        if ("0".equals(babySex)) {
            tvBabySex.setText("女");
        } else if ("1".equals(babySex)) {
            tvBabySex.setText("男");
        }
        // Converts the stored date to the dashed form the picker writes, e.g. "2020年5月3日" becomes
        // "2020-5-3".
        tvBabyBir.setText(babyBean.getBabyDob().replace("年", "-").replace("月", "-").replace("日", ""));
        // Strips units so the inputs hold bare numbers, e.g. "50cm" becomes "50" and "3200g"
        // becomes "3200"; save sends them back without units.
        etInputBirthHeight.setText(babyBean.getBabyHeight().replace("cm", ""));
        etInputBirthWeight.setText(babyBean.getBabyWgt().replace("g", ""));
        // The bean carries only the delivery name, so the code is recovered from the name's index
        // in DELIVERY_MODE; if nothing matches, delevery stays null and the label stays blank.
        for (int i = 0; i < Constant.DELIVERY_MODE.length; i++) {
            if (Constant.DELIVERY_MODE[i].equals(babyBean.getBabyBornTypeName())) {
                delevery = Constant.DELIVERY_MODE_CODE[i];
                mTvDelevery.setText(Constant.DELIVERY_MODE[i]);
                break;
            }
        }
        mEtMamaRankCount.setText(babyBean.getBabyRank());
    }

    @Override
    public void initData() {

    }

    @Override
    @OnClick({R.id.tv_baby_sex, R.id.tv_baby_bir, R.id.btn_save, R.id.tv_delevery})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                save();
                break;
            case R.id.tv_baby_sex:
                chooseSex();
                break;
            case R.id.tv_baby_bir:
                chooseBabyBir();
                break;
            case R.id.tv_delevery:
                chooseDelevery();
                break;
        }
    }

    private void chooseBabyBir() {
        // The type array shows only year, month and day columns, and null range bounds leave the
        // range to the picker's defaults.
        TimePickerView timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (birthday == null) birthday = new Dater();
                birthday.setDate(date);
                tvBabyBir.setText(birthday.format("yyyy-MM-dd"));
            }
        }).setRangDate(null, null)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", null, null, null)
                .build();
        // Reopening the picker starts from the last chosen date.
        if (birthday != null) {
            timePicker.setDate(birthday.getCalendar());
        }
        timePicker.show();
    }

    private void chooseDelevery() {
        // The tapped index i selects both the code and the label from the two parallel arrays.
        chooseList(Constant.DELIVERY_MODE, (di, i) -> {
            delevery = Constant.DELIVERY_MODE_CODE[i];
            mTvDelevery.setText(Constant.DELIVERY_MODE[i]);
            di.dismiss();
        });
    }

    private void chooseSex() {
        chooseList(new String[]{"男", "女"}, (di, i) -> {
            // Item 0 maps to code "1" and any other item maps to "0", the same mapping
            // initEditBaby uses to decode babySex.
            if (i == 0) babySex = "1";
            else babySex = "0";
            tvBabySex.setText(i > 0 ? "女" : "男");
            di.dismiss();
        });
    }

    /**
     * The listener receives the chosen index and must dismiss the dialog itself, as both callers
     * do.
     */
    private void chooseList(String[] items, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder listDialog = new AlertDialog.Builder(this);
        listDialog.setTitle("请选择");
        listDialog.setIcon(R.mipmap.ic_launcher);
        listDialog.setItems(items, listener);
        listDialog.create().show();
    }

    private boolean stringVerification(String check, int errorMsg) {
        // Returns false after a short toast for null or empty input, so save's && chain stops at
        // the first missing field and shows only one message.
        if (TextUtils.isEmpty(check) || check.length() <= 0) {
            ToastUtils.showShort(getString(errorMsg));
            return false;
        }
        return true;
    }

    private void save() {
        String babyName = etInputBabyName.getText().toString();
        // Removing dashes sends the date as digits only, e.g. "2020-05-03" becomes "20200503".
        String bir = tvBabyBir.getText().toString().replace("-", "");
        String weight = etInputBirthWeight.getText().toString();
        String height = etInputBirthHeight.getText().toString();
        String rank = mEtMamaRankCount.getText().toString();

        // The order of these checks decides which message appears when several fields are empty.
        if (stringVerification(babyName, R.string.no_baby_name) &&
                stringVerification(babySex, R.string.no_baby_gender) &&
                stringVerification(bir, R.string.no_baby_birthday) &&
                stringVerification(height, R.string.no_baby_height) &&
                stringVerification(weight, R.string.no_baby_weight) &&
                stringVerification(delevery, R.string.no_delevery_mode) &&
                stringVerification(rank, R.string.no_baby_rank)) {
            Map map = new HashMap<>();
            // A new record sends an empty babyCode, while edit mode sends the existing bean's
            // code.
            if (isNewBaby()) map.put("babyCode", "");
            else map.put("babyCode", getBabyBean().getBabyCode());
            map.put("exterUserCode", getExterUserCode());
            map.put("babyRealLastName", babyName);
            map.put("babyDob", bir);
            map.put("babyGderFlg", babySex + "");
            map.put("babyWgt", weight);
            map.put("babyHeight", height);
            map.put("babyRank", rank);
            map.put("babyBornTypeCode", delevery);
            map.put("subsyCode", MySPUtils.getLoginBean().getSubsyCode());
            // Subscribing on io and observing on the main thread lets the callbacks show toasts
            // and call finish on the UI thread.
            HttpManager.getApiStoresSingleton()
                    .saveBabyInfo(MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(map))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxCallBack<MyResult<String>>(this) {
                        @Override
                        public void onSuccess(MyResult<String> result) {
                            toastSuccess();
                        }

                        @Override
                        public void onError(MyResult<String> result) {
                            toastFailed();
                        }

                        @Override
                        public void onFail(Throwable e) {
                            toastFailed();
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        }

    }

    private String getExterUserCode() {
        return getIntent().getStringExtra("exter.user.code");
    }

    private void toastSuccess() {
        if (isNewBaby()) ToastUtils.showShort(getString(R.string.create_baby_success));
        else ToastUtils.showShort(getString(R.string.edit_baby_successed));
        // RESULT_OK tells the launching screen that the record was saved before this one closes.
        setResult(RESULT_OK);
        finish();
    }

    private void toastFailed() {
        if (isNewBaby()) ToastUtils.showShort(getString(R.string.create_baby_failed));
        else ToastUtils.showShort(getString(R.string.edit_baby_failed));
    }

    public boolean isNewBaby() {
        // Reads the intent on every call, so only the presence of the "baby" extra decides between
        // create and edit mode.
        return getIntent().getSerializableExtra("baby") == null;
    }

    public BabyBean getBabyBean() {
        // Reads the extra once and then returns the cached reference on later calls.
        if (orignalBean == null) {
            orignalBean = (BabyBean) getIntent().getSerializableExtra("baby");
        }
        return orignalBean;
    }

    @Override
    public void initRxClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_baby;
    }
}
