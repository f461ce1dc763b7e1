/*
 * Full-height confirmation dialog that shows a title, a content text and an agree button label.
 * Its agree and refuse controls ask a DialogListener whether to close. The three texts and the
 * listener are plain fields read when the view is built, so they must be set before the dialog is
 * shown; setting them later does not change the visible text.
 */
package com.alnorix.matron.ui.dialog;

import androidx.fragment.app.BaseDialogFragment;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.matron.R;

public class ComfirmDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.rl_agree)
    RelativeLayout rlAgree;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;

    private String title;
    private String content;
    private String btnContent;

    private DialogListener dialogListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comfirm;
    }

    @Override
    protected void initView() {
        tvTitle.setText(title);
        tvContent.setText(content);
        tvAgree.setText(btnContent);

        rlAgree.setOnClickListener(listener);
        tvRefuse.setOnClickListener(listener);
    }

    @Override
    protected void fillData() {

    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_agree:
                    // The listener's return value decides whether the dialog closes; a false
                    // return leaves it open and nothing else happens here.
                    if (dialogListener.agree()) {
                        dismiss();
                    }
                    break;
                case R.id.tv_refuse:
                    if (dialogListener.refuse()) {
                        dismiss();
                    }
                    break;
            }
        }
    };

    @Override
    public void initConfig(WindowManager.LayoutParams params) {
        super.initConfig(params);
        // Set after the base settings, so the full-height value overrides whatever height they
        // chose.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBtnContent(String btnContent) {
        this.btnContent = btnContent;
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        boolean agree();

        boolean refuse();

    }

}
