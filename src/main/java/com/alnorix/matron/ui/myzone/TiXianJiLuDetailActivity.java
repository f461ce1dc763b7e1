/*
 * Shows a single record passed in as the "bean" Intent extra. Its amount, status, number, card,
 * bank name, reward and deduction totals and time go straight into text views. Its detail entries,
 * when present, fill a vertical list through a MultiTypeAdapter with TiXianJiLuDetailViewBinder.
 * Nothing is loaded here, because initRxClick and initData are empty.
 */
package com.alnorix.matron.ui.myzone;

import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.ui.myzone.bean.YiTiXianListBean;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class TiXianJiLuDetailActivity extends BaseActivity {
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.id)
    TextView id;
    @BindView(R.id.card)
    TextView card;
    @BindView(R.id.bankname)
    TextView bankname;
    @BindView(R.id.addprice)
    TextView addprice;
    @BindView(R.id.reduceprice)
    TextView reduceprice;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.review)
    RecyclerView review;
    /**
     * The binder and adapter are created only when the record has a detail list.
     */
    private TiXianJiLuDetailViewBinder binder;
    private MultiTypeAdapter adapter;
    private YiTiXianListBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tixian_jilu_detail;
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
    public int getToolbarTextColor() {
        return getResources().getColor(R.color.blue_1);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        mToolbar.setNavigationIcon(R.drawable.ic_fanhui);
        title.setText("提现记录详情");
        title.setFocusableInTouchMode(true);
        title.setFocusable(true);
        title.requestFocus();

        // Each getter's value is set as text unchanged, so any formatting of amounts, card number
        // or time must already be in the record.
        bean = getIntent().getParcelableExtra("bean");
        price.setText(bean.getWithdrawAmt());
        status.setText(bean.getStatusName());
        id.setText(bean.getWithdrawNo());
        card.setText(bean.getBankCardNo());
        bankname.setText(bean.getBankName());
        addprice.setText(bean.getTotalReward());
        reduceprice.setText(bean.getTotalDeduct());
        time.setText(bean.getWithdrawTime());

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        review.setLayoutManager(llm);

        review.setNestedScrollingEnabled(false);
        review.setHasFixedSize(true);
        // Without a detail list no adapter is set, and the RecyclerView stays empty.
        if (bean != null && bean.getMmatronWithdrawApplicationDetailOutputBeanList() != null) {
            Items items = new Items(bean.getMmatronWithdrawApplicationDetailOutputBeanList());
            adapter = new MultiTypeAdapter(items);
            binder = new TiXianJiLuDetailViewBinder();
            adapter.register(YiTiXianListBean.MmatronWithdrawApplicationDetailOutputBeanListBean.class, binder);
            review.setAdapter(adapter);
        }
    }

    @Override
    public void initRxClick() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean setStatusTopTextLightColor() {
        return true;
    }
}
