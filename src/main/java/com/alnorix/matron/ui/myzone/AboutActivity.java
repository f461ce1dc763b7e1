/*
 * Shows the about screen: it builds a title panel, writes a fixed version label into the bound
 * version view, and opens the privacy-policy page through UIHelper when its link is tapped. The
 * views and the click handler are wired by AboutActivity_ViewBinding.
 */
package com.alnorix.matron.ui.myzone;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.ui.common.CommonTitlePanel;
import com.alnorix.matron.utils.UIHelper;

public class AboutActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.text)
    TextView text;

    private CommonTitlePanel mCommonTitlePanel;


    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mCommonTitlePanel = new CommonTitlePanel(this);
        mCommonTitlePanel.setBackground();
        mCommonTitlePanel.setTitleText("关于应用");
        version.setText("当前1.2.6版本");
    }


    @Override
    public void initData() {

    }

    @Override
    public void initRxClick() {

    }

    /**
     * Only the privacy-policy view is routed here, so the default branch is never reached through
     * that binding. The tap passes a fixed page address and a display title to UIHelper.
     */
    @OnClick({R.id.tv_privacy_policy})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_privacy_policy:
                UIHelper.ToPrivacyPolicy(this, "https://www.app-host.example/PrivacyPolicy.htm", "悦母婴用户协议与隐私政策");
                break;
            default:
                break;
        }
    }
}
