/*
 * Bottom-sheet dialog with two linked wheels: one shows province names from a ProvBean list, and
 * the other shows the selected province's city names. setData must come before the view is built,
 * since initView reads provBeanList to fill both wheels and then moves them to any provId and
 * cityId given. Changing the province reloads the city wheel. Confirming passes the chosen
 * province and city to the DialogCallback and closes the dialog.
 */
package com.alnorix.matron.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.ui.home.bean.ProvBean;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class ChooseProvDialog extends BaseBottomDialogFragment {
    @BindView(R.id.prov)
    WheelView prov;
    @BindView(R.id.city)
    WheelView city;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private String result;

    private List<ProvBean> provBeanList;

    private DialogCallback callback;

    /**
     * Optional regionIds for the wheels to open on; the two-argument setData leaves them null, so
     * no preselection happens.
     */
    private String provId;
    private String cityId;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_prov;
    }

    @Override
    protected void initView() {
        // Order matters: the province adapter and listener are set first, then the city wheel is
        // filled from the first province. preselect runs last, so initCity cannot reset the
        // positions it chooses.
        initWheel(prov);
        initWheel(city);

        initProv();
        initCity();
        preselect();

        tvCancel.setOnClickListener(listener);
        tvSure.setOnClickListener(listener);
    }

    public void setData(List<ProvBean> provBeanList, DialogCallback callback) {
        this.provBeanList = provBeanList;
        this.callback = callback;
    }

    /**
     * Like setData, and the wheels open on the province and city with these regionIds if listed.
     */
    public void setData(List<ProvBean> provBeanList, String provId, String cityId, DialogCallback callback) {
        this.provId = provId;
        this.cityId = cityId;
        setData(provBeanList, callback);
    }

    @Override
    protected void fillData() {

    }

    private View.OnClickListener listener = view -> {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                submit();
                break;
        }
    };

    private void submit() {
        // Without a callback, a confirm tap does nothing and the dialog stays open.
        if (callback != null) {
            ProvBean provBean = provBeanList.get(prov.getCurrentItem());
            ProvBean.CityBean cityBean;
            // A province with a null or empty city list yields a new, empty CityBean, so the
            // callback gets an object rather than null.
            if (provBean.getCfgRegionEntityList() == null || provBean.getCfgRegionEntityList().size() <= 0) {
                cityBean = new ProvBean.CityBean();
            } else {
                cityBean = provBean.getCfgRegionEntityList().get(city.getCurrentItem());
            }

            callback.submit(provBean, cityBean);
            dismiss();
        }
    }

    /**
     * 初始化省份
     */
    private void initProv() {
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < provBeanList.size(); i++) {
            datas.add(provBeanList.get(i).getRegionName());
        }

        prov.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Each province change rebuilds the city wheel and returns it to index 0.
                freshCity(provBeanList.get(index).getCfgRegionEntityList());
            }
        });
        prov.setAdapter(new ArrayWheelAdapter<>(datas));
    }

    /**
     * 初始化城市
     */
    private void initCity() {

        freshCity(provBeanList.get(0).getCfgRegionEntityList());
    }

    private void preselect() {
        // Example: if provId matches the entry at index 2, the province wheel moves to 2 and the
        // city wheel is reloaded with that entry's list and reset to 0. It then moves to the city
        // whose regionId equals cityId, or stays at 0 if none does. Neither loop stops at a match,
        // so with repeated regionIds the last match wins.
        for (int i = 0; provId != null && i < provBeanList.size(); i++) {
            if (provId.equals(provBeanList.get(i).getRegionId())) {
                prov.setCurrentItem(i);
                List<ProvBean.CityBean> cityList = provBeanList.get(i).getCfgRegionEntityList();
                freshCity(cityList);
                for (int j = 0; cityId != null && cityList != null && j < cityList.size(); j++) {
                    if (cityId.equals(cityList.get(j).getRegionId())) {
                        city.setCurrentItem(j);
                    }
                }
            }
        }
    }

    /**
     * 根据省份刷新城市列表
     */
    private void freshCity(List<ProvBean.CityBean> cityList) {
        List<String> datas = new ArrayList<>();
        if (cityList != null) {
            for (int i = 0; i < cityList.size(); i++) {
                datas.add(cityList.get(i).getRegionName());
            }
        }
        city.setAdapter(new ArrayWheelAdapter<>(datas));
        city.setCurrentItem(0);
    }

    private void initWheel(WheelView wheelView) {
        wheelView.setCyclic(false);
    }

    public interface DialogCallback {

        void submit(ProvBean prov, ProvBean.CityBean city);

    }
}
