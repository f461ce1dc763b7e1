/*
 * Shows a finished clock-in. The clock time, region and address are read from the Intent extras
 * "clockTime", "pcd" and "address" and shown under a fixed title. The "clockTime" extra must be
 * present, because String.concat throws on null.
 */
package com.alnorix.matron.ui.home;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.ui.common.CommonTitlePanel;

public class ClockInSuccessfullyActivity extends BaseActivity {

    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_pcd)
    TextView mTvPcd;
    @BindView(R.id.tv_address)
    TextView mTvAddress;

    private CommonTitlePanel mPanel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_in_successfully;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mPanel = new CommonTitlePanel(this);
        mPanel.setBackground();
        mPanel.setTitleText("上班打卡");
        // Prefixes the time label. For example, a "clockTime" of "09:00" is shown as "时间：09:00".
        mTvTime.setText("时间：".concat(getIntent().getStringExtra("clockTime")));
        mTvPcd.setText(getIntent().getStringExtra("pcd"));
        mTvAddress.setText(getIntent().getStringExtra("address"));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initRxClick() {

    }
}
