/*
 * Wraps an activity's shared title bar. The constructor looks up the bar and its back, title and
 * right-side views by ID in the given activity and wires the back button, and the setters then
 * change text, image or background. Build it only once the activity's content view holds these
 * IDs; with a null activity nothing is looked up and every view field stays null.
 */
package com.alnorix.matron.ui.common;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnorix.matron.R;

public class CommonTitlePanel {

    public View view;
    public ImageView iv_back;
    public TextView tv_title;
    public ImageView iv_right;
    public TextView tv_right;
    public Activity act;

    public CommonTitlePanel(Activity act) {
        this.act = act;
        if (act != null) {
            init();
        }
    }

    private void init() {
        // The cast requires the view with this ID to be a ConstraintLayout.
        view = (ConstraintLayout) act.findViewById(R.id.rl_common_title);
        try {
            tv_title = act.findViewById(R.id.tv_title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        iv_back = act.findViewById(R.id.iv_back);
        iv_right = act.findViewById(R.id.iv_right);
        tv_right = act.findViewById(R.id.tv_right);
        setAction();
    }

    private void setAction() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is matched by simple class name, not type, so Back does nothing
                // only in a class named exactly "MainActivity".
                if (!act.getClass().getSimpleName().equals("MainActivity")) {
                    act.onBackPressed();
                }
            }
        });
    }

    public void setTitleText(String text) {
        tv_title.setText(text);
    }

    public void setRightText(String text) {
        tv_right.setText(text);
    }

    public void setBackground() {
        view.setBackgroundResource(R.drawable.common_gradient_title);
    }

    public void setRightSrc(@DrawableRes int resId) {
        iv_right.setImageResource(resId);
    }

}
