/*
 * Shows the user's star grade from the GeRenXinXiBean passed as the "bean" extra, and opens a web
 * page with the grading standard when the look image is tapped. All setup happens in initViews,
 * since initData and initRxClick are empty.
 */
package com.alnorix.matron.ui.myzone;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.ui.common.CommonTitlePanel;
import com.alnorix.matron.ui.common.WebViewActivity;
import com.alnorix.matron.ui.myzone.bean.GeRenXinXiBean;
import com.alnorix.matron.utils.StringToolKit;

public class WoDEJIBieActivity extends BaseActivity {


    @BindView(R.id.jibie)
    TextView jibie;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.look)
    ImageView look;
    private CommonTitlePanel panel;
    private GeRenXinXiBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wode_jibie;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        panel = new CommonTitlePanel(this);
        panel.setBackground();
        panel.setTitleText("我的级别");
        bean = this.getIntent().getParcelableExtra("bean");
        // Without a bean both texts keep their layout values, but the look image still opens the
        // page.
        if (bean != null) {
            // An empty grade name shows a grade of "none yet" and a message that no grade has been
            // assigned; otherwise the name fills both the grade line and a congratulation
            // sentence.
            if (TextUtils.isEmpty(bean.getMmatronGradeName()) ){
                jibie.setText("星级：暂无");
                content.setText("抱歉！您还为被评定星级");
            }else{
                jibie.setText("星级："+StringToolKit.dealNullOrEmpty(bean.getMmatronGradeName()));
                content.setText("恭喜您已成为"+StringToolKit.dealNullOrEmpty(bean.getMmatronGradeName())+"护理师");
            }


        }
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(WoDEJIBieActivity.this, WebViewActivity.class);
                // The page address is a fixed path appended to the base returned by
                // HttpManager.getUrlByKey(), so it follows whichever server that base names.
                intent1.putExtra(Constant.URL, HttpManager.getUrlByKey() + "static/pub/survey/#/yueSaoDetail.html");
                intent1.putExtra(Constant.URL_TITLE, "我的星级标准");
                startActivity(intent1);
            }
        });
    }

    @Override
    public void initRxClick() {

    }
}
