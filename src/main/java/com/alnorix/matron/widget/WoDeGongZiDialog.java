/*
 * Fills a title-less dialog with a transparent window background with the fields of one
 * TiXianListBean, as soon as the dialog is constructed. ButterKnife first binds the TextViews to
 * the inflated layout. Each value then passes through StringToolKit.dealNullOrEmpty, and all but
 * the name get a fixed Chinese label in front. The bean must be non-null at construction, and
 * nothing here replaces it afterwards.
 */
package com.alnorix.matron.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.matron.R;
import com.alnorix.matron.ui.myzone.bean.TiXianListBean;
import com.alnorix.matron.utils.StringToolKit;

public class WoDeGongZiDialog extends Dialog {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.id)
    TextView id;
    @BindView(R.id.paiqianprice)
    TextView paiqianprice;
    @BindView(R.id.serviceday)
    TextView serviceday;
    @BindView(R.id.jiangliprice)
    TextView jiangliprice;
    @BindView(R.id.ketiprice)
    TextView ketiprice;
    @BindView(R.id.kouchuprice)
    TextView kouchuprice;
    @BindView(R.id.time)
    TextView time;

    private Context context;
    private TiXianListBean bean;

    public WoDeGongZiDialog(Context context,TiXianListBean bean) {
        super(context);
        this.context = context;
        this.bean = bean;
        setDialog();
    }

    private void setDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_wode_gongzi, null);
        super.setContentView(mView);
        // Binding has to precede the setText calls below, which rely on these fields already
        // pointing at the inflated views.
        ButterKnife.bind(this, mView);

        // Only the name line is shown without a label. The others read label, full-width colon,
        // value; for example, order number A1 becomes 订单编号：A1.
        name.setText(StringToolKit.dealNullOrEmpty(bean.getDetailName()));
        id.setText("订单编号："+StringToolKit.dealNullOrEmpty(bean.getOrderNo()));
        paiqianprice.setText("服务工资："+StringToolKit.dealNullOrEmpty(bean.getDeserveAmt()));
        serviceday.setText("服务天数："+StringToolKit.dealNullOrEmpty(bean.getServiceDays()));
        jiangliprice.setText("奖励金额："+StringToolKit.dealNullOrEmpty(bean.getRewardAmt()));
        kouchuprice.setText("扣除金额："+StringToolKit.dealNullOrEmpty(bean.getDeductAmt()));
        ketiprice.setText("可提现金额："+StringToolKit.dealNullOrEmpty(bean.getMmatronAmt()));

    }
}
