/*
 * Shows a title-less dialog with a transparent window background that lists the given license
 * beans in a vertical RecyclerView through a MultiTypeAdapter. It also has a button that reports
 * clicks to an optional TianJiaListener. The whole view tree is built once in the constructor, so
 * the list passed in is what the dialog shows. The listener can be set at any time before a click,
 * since the click handler reads the field only when it fires.
 */
package com.alnorix.matron.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.alnorix.matron.R;
import com.alnorix.matron.ui.myzone.adapter.TianJiaZhengShuBeanViewBinder;
import com.alnorix.matron.ui.myzone.bean.HuLiAllDetailBean;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class TianJiaZhengShuDialog extends Dialog {

    private Activity context;

    private RecyclerView review;

    private MultiTypeAdapter adapter ;
    private TianJiaZhengShuBeanViewBinder binder;
    private Items items ;

    private Button tinajia;
    private List<HuLiAllDetailBean.MmatronLicenseBeanListBean> list;

    private TianJiaListener tianJiaListener;

    public void setTianJiaListener(TianJiaListener tianJiaListener) {
        this.tianJiaListener = tianJiaListener;
    }

    public TianJiaZhengShuDialog(Activity context, List<HuLiAllDetailBean.MmatronLicenseBeanListBean> list) {
        super(context);
        this.context = context;
        this.list = list;
        setDialog();
    }

    private void setDialog() {
        // requestWindowFeature must run before content is set on the window, otherwise the
        // platform throws, so it comes ahead of setContentView here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_tianjiazhengshu, null);
        super.setContentView(mView);
        review = mView.findViewById(R.id.review);
        tinajia = mView.findViewById(R.id.tinajia);
        WindowManager wm = context.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        final int screenWidth = outMetrics.widthPixels;
        final int screenHeight = outMetrics.heightPixels;

        // 条目较多时限制列表大小
        if (list!=null && list.size() > 4){
            ViewGroup.LayoutParams layoutParams = review.getLayoutParams();
            layoutParams.height = (int) (screenWidth * 0.6);
            layoutParams.width = (int) (screenWidth * 0.9);
            review.setLayoutParams(layoutParams);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        review.setLayoutManager(linearLayoutManager);
        review.setHasFixedSize(true);

        //data
        items = new Items(this.list);

        //adapter
        adapter = new MultiTypeAdapter(items);

        binder = new TianJiaZhengShuBeanViewBinder();
        //register
        adapter.register(HuLiAllDetailBean.MmatronLicenseBeanListBean.class, binder);
        review.setAdapter(adapter);

        tinajia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check makes the listener optional: with none set, a click does nothing,
                // and in either case the dialog is not dismissed here.
                if (tianJiaListener != null)tianJiaListener.TianJia();
            }
        });
    }

    /**
     * Callback the host implements to react to the tinajia button; TianJia is called from the
     * click handler on the main thread.
     */
    public interface TianJiaListener{
        void TianJia();
    }

}
