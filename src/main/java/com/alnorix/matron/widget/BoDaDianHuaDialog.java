package com.alnorix.matron.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.alnorix.matron.databinding.DialogBodaDianhuaBinding;

/**
 * Asks whether to call the service hotline. The caller decides what sure and cancel do; neither
 * button closes the dialog by itself.
 */
public class BoDaDianHuaDialog extends Dialog {

    private final DialogBodaDianhuaBinding viewBinding;

    public BoDaDianHuaDialog(Activity activity) {
        super(activity);
        // The title feature must be requested before the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        viewBinding = DialogBodaDianhuaBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
    }

    public void setOnSureListener(View.OnClickListener listener) {
        viewBinding.sure.setOnClickListener(listener);
    }

    public void setOnCancelListener(View.OnClickListener listener) {
        viewBinding.cancel.setOnClickListener(listener);
    }
}
