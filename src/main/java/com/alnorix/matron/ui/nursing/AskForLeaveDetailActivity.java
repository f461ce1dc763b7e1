/*
 * Displays one leave request passed in as a parcelable intent extra, and all the setup happens in
 * initViews. The begin and end dates are parsed from eight-digit year-month-day text and shown
 * with dashes. The day count and remark are shown as stored. The first attachment URL is loaded
 * into a photo view, or the view is hidden when there is none. The bean's audit records fill a
 * RecyclerView, and tapping the photo opens the same URL at full size through UIHelper.
 */
package com.alnorix.matron.ui.nursing;

import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnorix.matron.R;
import com.alnorix.matron.base.BaseActivity;
import com.alnorix.matron.base.Constant;
import com.alnorix.matron.glide.ImageLoader;
import com.alnorix.matron.ui.common.CommonTitlePanel;
import com.alnorix.matron.ui.nursing.bean.AskForLeaveBean;
import com.alnorix.matron.ui.task.adapter.AuditOutputViewBinder;
import com.alnorix.matron.ui.task.bean.GetMmatronDispatchOrderAuditOutputBeanListBean;
import com.alnorix.matron.utils.UIHelper;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class AskForLeaveDetailActivity extends BaseActivity implements View.OnClickListener {

    private CommonTitlePanel mPanel;

    @BindView(R.id.tv_begin_date)
    TextView mTvBeginDate;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.img_photo)
    ImageView mImgPhoto;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Set in initViews and read again by onClick, so the click handler relies on initViews having
     * run first.
     */
    AskForLeaveBean askForLeaveBean;
    protected MultiTypeAdapter mAdapter;
    /**
     * Backing list held by mAdapter. It is filled in place rather than replaced, so the adapter
     * keeps seeing the same list.
     */
    protected Items items = new Items();

    @Override
    public void initRxClick() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mPanel = new CommonTitlePanel(this);
        mPanel.setBackground();
        mPanel.setTitleText("护理师请假");

        // Every value shown below comes from this bean, so it must be present in the intent.
        askForLeaveBean = getIntent().getParcelableExtra(Constant.ASKFORLEAVEBEAN);
        // Stored dates are eight digits, year then month then day. They are parsed here and
        // printed below with dash separators.
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        Date beginDate = TimeUtils.string2Date(askForLeaveBean.getBeginDate(),sdf2);
        Date endDate = TimeUtils.string2Date(askForLeaveBean.getEndDate(),sdf2);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);  //这里的“-”是分隔符
        String str_begin_date = TimeUtils.date2String(beginDate, sdf);
        String str_end_date = TimeUtils.date2String(endDate, sdf);
        mTvBeginDate.setText(str_begin_date);
        mTvEndDate.setText(str_end_date);
        // The day count is taken from the bean and is not recomputed from the two dates.
        mTvDesc.setText("共："+askForLeaveBean.getLeaveDays()+"天");
        mTvReason.setText(askForLeaveBean.getRemark());

        // Only the first attachment is used. A null or empty array, or an empty first entry, hides
        // the photo, and a hidden view cannot be tapped, so the click handler is not reached
        // without a URL.
        if (ObjectUtils.isEmpty(askForLeaveBean.getAttachUrls()) || TextUtils.isEmpty(askForLeaveBean.getAttachUrls()[0])){
            mImgPhoto.setVisibility(View.GONE);
        }else {
            mImgPhoto.setVisibility(View.VISIBLE);
            ImageLoader.load(mContext, askForLeaveBean.getAttachUrls()[0], mImgPhoto);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mAdapter = new MultiTypeAdapter(items);
        mRecyclerView.setAdapter(mAdapter);
        final AuditOutputViewBinder auditOutputViewBinder = new AuditOutputViewBinder();
        // Only items of this registered class are bound, by AuditOutputViewBinder, and
        // registration happens before any items are added.
        mAdapter.register(GetMmatronDispatchOrderAuditOutputBeanListBean.class, auditOutputViewBinder);

        // The audit list is copied in only when it is non-empty; otherwise the RecyclerView stays
        // empty.
        if (ObjectUtils.isNotEmpty(askForLeaveBean.getGetMmatronLeaveAuditOutputBeanList())) {
            items.clear();
            items.addAll(askForLeaveBean.getGetMmatronLeaveAuditOutputBeanList());
            mAdapter.notifyDataSetChanged();
        }

    }

    @OnClick({R.id.img_photo})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_photo:
                UIHelper.ToLargeImageActivity(mContext, askForLeaveBean.getAttachUrls()[0]);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ask_for_leave_detail;
    }



    @Override
    public void initData() {

    }
}
