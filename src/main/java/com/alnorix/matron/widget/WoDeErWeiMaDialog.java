/*
 * Shows a title-less dialog with a transparent window background holding one image, loaded from
 * the bean's QR code URL, and a line of text from its description. Views are bound with
 * ButterKnife to the inflated layout inside the constructor, so the bean must be non-null when the
 * dialog is created.
 */
package com.alnorix.matron.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.matron.R;
import com.alnorix.matron.glide.ImageLoader;
import com.alnorix.matron.ui.myzone.bean.GeRenXinXiBean;
import com.alnorix.matron.utils.StringToolKit;

public class WoDeErWeiMaDialog extends Dialog {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.title)
    TextView title;

    private Context context;
    private GeRenXinXiBean.MmatronBaseQrCodeBeanBean bean;

    public WoDeErWeiMaDialog(Context context, GeRenXinXiBean.MmatronBaseQrCodeBeanBean bean) {
        super(context);
        this.context = context;
        this.bean = bean;
        setDialog();
    }

    private void setDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_wode_erweima, null);
        super.setContentView(mView);
        // Binding must come after inflation and before icon or title are used, since those fields
        // stay null until then.
        ButterKnife.bind(this, mView);
        // Both values pass through StringToolKit.dealNullOrEmpty before use, and the image is
        // loaded with the constructor's context through ImageLoader.
        ImageLoader.load(context, StringToolKit.dealNullOrEmpty(bean.getQrCodeUrl()),icon);
        title.setText(StringToolKit.dealNullOrEmpty(bean.getQrCodeDescription()));
    }
}
