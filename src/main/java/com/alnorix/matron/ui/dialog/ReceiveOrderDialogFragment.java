/*
 * Shows a full-height dialog of pending dispatch orders as a horizontally paged list, with one dot
 * per order marking the current page. Tapping receive or refuse on a card stores that order and
 * swaps the list module for a confirm or refuse module. Confirming there posts the decision,
 * counts the submission and reloads the pending list. The dialog closes once that list comes back
 * empty or null. The caller supplies the orders and start page through setDatas and setIndex
 * before the view is built. On dismiss it is told whether any decision was submitted.
 */
package com.alnorix.matron.ui.dialog;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import androidx.fragment.app.BaseDialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnorix.matron.R;
import com.alnorix.matron.glide.ImageLoader;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.network.MyResult;
import com.alnorix.matron.network.RxCallBack;
import com.alnorix.matron.ui.common.bean.LoginBean;
import com.alnorix.matron.ui.task.bean.ReceiveBean;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.Dater;
import com.alnorix.matron.utils.MySPUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiveOrderDialogFragment extends BaseDialogFragment {
    /**
     * The adapter is handed this same list object, so fresh() clears and refills it in place
     * rather than replacing the reference; swapping the list after initView would leave the
     * adapter on the old one.
     */
    private List<ReceiveBean> datas = new ArrayList<>();
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    private PagerSnapHelper helper;
    private ReceiverAdapter adapter;
    private DismissListener dismissListener;
    private DialogListener dialogListener;
    /**
     * Incremented on each submit that reaches onSuccess or onError; onDismiss asks the dialog
     * listener to refresh only when this is above zero.
     */
    private int processCount = 0;
    @BindView(R.id.rl_points)
    RelativeLayout rlPoints;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_points)
    LinearLayout llPoints;
    /**
     * Pixel size of each page dot and of the margin on each of its sides, read in initView before
     * any dot is built.
     */
    private int pointWidth;
    private int pointSplit;
    /**
     * Page to show first and to highlight when the dots are rebuilt; set by setIndex before
     * display and reset to 0 after a reload. Scrolling updates the dots but does not change this
     * field.
     */
    private int index;
    @BindView(R.id.rl_module_comfirm)
    FrameLayout rlModuleComfirm;
    @BindView(R.id.tv_comfirm)
    TextView tvComfirm;
    @BindView(R.id.tv_comfirm_back)
    TextView tvComfirmBack;
    @BindView(R.id.rl_module_receiver)
    RelativeLayout rlModuleReceiver;

    /**
     * Order chosen on a card, kept while the confirm or refuse module is shown; requestSubmit
     * reads its dispatch code.
     */
    private ReceiveBean tempBean;
    private Dater dater = new Dater();
    @BindView(R.id.tv_service_date)
    TextView tvServiceDate;

    @BindView(R.id.rl_module_refuse)
    FrameLayout rlModuleRefuse;
    @BindView(R.id.tv_refuse_content)
    TextView tvRefuseContent;
    @BindView(R.id.tv_refuse_back)
    TextView tvRefuseBack;

    /**
     * Stretches the dialog window to the full screen height after the base configuration is
     * applied.
     */
    @Override
    public void initConfig(WindowManager.LayoutParams layoutParams) {
        super.initConfig(layoutParams);
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_receiver_order;
    }

    @Override
    protected void fillData() {

    }

    /**
     * Dot sizes must be read before buildPoints runs at the end of this method, because buildPoint
     * uses them for every dot.
     */
    @Override
    protected void initView() {
        pointWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.size_7);
        pointSplit = getContext().getResources().getDimensionPixelOffset(R.dimen.size_3);
        helper = new PagerSnapHelper();
        // The snap helper makes the horizontal list stop one card per page, and the scroll
        // listener later asks it which card is centred.
        helper.attachToRecyclerView(rv);
        rlModuleReceiver.setVisibility(View.VISIBLE);

        ivClose.setOnClickListener(listener);
        tvRefuse.setOnClickListener(listener);
        tvRefuseBack.setOnClickListener(listener);
        tvComfirm.setOnClickListener(listener);
        tvComfirmBack.setOnClickListener(listener);


        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv.addOnScrollListener(onScrollListener);
        adapter = new ReceiverAdapter();
        rv.setAdapter(adapter);
        adapter.setListener(receiverListener);
        // The adapter shares the datas reference set through setDatas, so setDatas must be called
        // before this view is built.
        adapter.setDatas(datas);
        adapter.notifyDataSetChanged();
        rv.scrollToPosition(index);

        // Builds one dot per order and highlights the one at index.
        buildPoints(datas.size());

    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != dismissListener) {
            dismissListener.onDismiss();
        }
        if (processCount > 0) {
            if (null != dialogListener) {
                dialogListener.onRefresh();
            }
        }

    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void setDatas(List<ReceiveBean> datas) {
        this.datas = datas;
    }

    /**
     * Routes clicks from the dialog-level views. Close dismisses, and the refuse and confirm
     * buttons submit a 0 or 1 decision. Either back button restores the card list and hides both
     * decision modules.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_close:
                    ReceiveOrderDialogFragment.this.dismiss();
                    break;
                case R.id.tv_refuse:
                    refuse();
                    break;
                case R.id.tv_comfirm:
                    receive();
                    break;
                case R.id.tv_comfirm_back:
                    rlModuleReceiver.setVisibility(View.VISIBLE);
                    rlModuleComfirm.setVisibility(View.GONE);
                    rlModuleRefuse.setVisibility(View.GONE);
                    break;
                case R.id.tv_refuse_back:
                    rlModuleReceiver.setVisibility(View.VISIBLE);
                    rlModuleComfirm.setVisibility(View.GONE);
                    rlModuleRefuse.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * Highlights the dot of the card the snap helper centres, but only when scrolling comes to
     * rest; dragging and settling do nothing.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // findSnapView can return null, for example with no items, in which case the dots are
            // left as they are.
            View snapView = helper.findSnapView(recyclerView.getLayoutManager());
            if (snapView != null) {
                int position = recyclerView.getLayoutManager().getPosition(snapView);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        updatePoints(position);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * Receives the card button taps relayed by each ReceiverHolder and switches the visible
     * module.
     */
    private ReceiverListener receiverListener = new ReceiverListener() {
        @Override
        public void receive(ReceiveBean bean) {
            tempBean = bean;
            rlModuleReceiver.setVisibility(View.GONE);
            rlModuleComfirm.setVisibility(View.VISIBLE);
            // Parse then format must stay paired, because the shared dater holds only the last
            // parsed date; the begin text is taken before the end date overwrites it.
            dater.parse(bean.getServiceBeginDate());
            String begin = dater.format("yyyy/MM/dd HH:mm");
            dater.parse(bean.getServiceEndDate());
            String end = dater.format("yyyy/MM/dd HH:mm");
            tvServiceDate.setText(String.format("%s - %s", begin, end));
        }

        @Override
        public void refuse(ReceiveBean bean) {
            tempBean = bean;
            rlModuleReceiver.setVisibility(View.GONE);
            rlModuleRefuse.setVisibility(View.VISIBLE);
            // Empty or null values become "", so the format and the length sums below never see
            // null.
            String refuseCount = TextUtils.isEmpty(bean.getRefuseCount()) ? "" : bean.getRefuseCount();
            String tips = TextUtils.isEmpty(bean.getRefuseTip()) ? "" : bean.getRefuseTip();
            String content = String.format("您今年已累计 %s 条拒接派遣单记录 再拒 1 单，将会被 %s", refuseCount, tips);
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(content);
            // Segment lengths include the spaces around the highlighted values
            List<TextSegment> textSegments = new ArrayList<>();
            // Worked example with refuseCount "12": the first segment spans 0 to 7, the red count
            // 7 to 9, the next black run 9 to 22, and the red "1" 22 to 23. The following black
            // run is 23 to 30, and the tip starts at 30. These lengths must stay in step with the
            // format string, or the colours land on the wrong characters.
            TextSegment s1 = new TextSegment(false, "您今年已累计 ".length());
            TextSegment s2 = new TextSegment(true, refuseCount.length());
            TextSegment s3 = new TextSegment(false, " 条拒接派遣单记录 再拒 ".length());
            TextSegment s4 = new TextSegment(true, "1".length());
            TextSegment s5 = new TextSegment(false, " 单，将会被 ".length());
            TextSegment s6 = new TextSegment(true, tips.length());
            textSegments.add(s1);
            textSegments.add(s2);
            textSegments.add(s3);
            textSegments.add(s4);
            textSegments.add(s5);
            textSegments.add(s6);
            // Walks the segments back to back, so each span starts where the previous one ended. A
            // zero-length value, such as an empty count, yields an empty span and does not shift
            // the rest.
            int start = 0;
            for (TextSegment segment : textSegments) {
                setTextSegment(spanBuilder, segment.isRed(), start, start + segment.getLength());
                start += segment.getLength();
            }
            tvRefuseContent.setText(spanBuilder);
        }
    };


    /**
     * Rebuilds the dot row from scratch. With zero or one order the row is hidden but still takes
     * its space, and no dots are added.
     */
    private void buildPoints(int size) {
        llPoints.removeAllViews();
        if (size > 1) {
            llPoints.setVisibility(View.VISIBLE);
        } else {
            llPoints.setVisibility(View.INVISIBLE);
            return;
        }
        for (int i = 0; i < size; i++) {
            View view = buildPoint();
            llPoints.addView(view);
        }

        // Uses the field index, which is 0 after a reload or the caller's start page on first
        // build.
        updatePoints(index);

    }

    /**
     * The parameter shadows the field, so this only repaints and never stores the page. Passing a
     * position outside the range simply leaves every dot in the unselected style.
     */
    private void updatePoints(int index) {
        if (llPoints.getChildCount() > 1) {
            for (int i = 0; i < llPoints.getChildCount(); i++) {
                View view = llPoints.getChildAt(i);
                if (i == index) {
                    view.setBackgroundResource(R.drawable.bg_circle_blue_4);
                } else {
                    view.setBackgroundResource(R.drawable.bg_circle_blue_6);
                }
            }
        }
    }

    /**
     * Creates one square dot with pointSplit on both sides, so adjacent dots sit two pointSplit
     * apart; its colour is set later by updatePoints.
     */
    private View buildPoint() {
        View view = new View(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(pointWidth, pointWidth);
        layoutParams.setMargins(pointSplit, 0, pointSplit, 0);
        view.setLayoutParams(layoutParams);
        return view;
    }


    private void receive() {
        requestSubmit("1");
    }

    private void refuse() {
        requestSubmit("0");
    }

    /**
     * Sends the stored order's dispatch code with agreeFlg set to the given type, using the saved
     * login token. The call runs on the io scheduler and delivers results on the main thread, and
     * is disposed with the fragment's lifecycle.
     */
    private void requestSubmit(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("mmatronDispatchCode", tempBean.getMmatronDispatchCode());
        map.put("agreeFlg", type);
        HttpManager.getApiStoresSingleton()
                .updateMmatronDispatchStatus(MySPUtils.getLoginBean().getToken(), CommonUtils.map2RequestBody(map))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxCallBack<MyResult<String>>(getContext(), true) {
                    // Success and error are handled the same way: the submission is counted, both
                    // decision modules are hidden and the pending list is reloaded.
                    @Override
                    public void onSuccess(MyResult<String> o) {
                        processCount++;
                        rlModuleComfirm.setVisibility(View.GONE);
                        rlModuleRefuse.setVisibility(View.GONE);
                        fresh();
                    }

                    @Override
                    public void onError(MyResult<String> o) {
                        processCount++;
                        rlModuleComfirm.setVisibility(View.GONE);
                        rlModuleRefuse.setVisibility(View.GONE);
                        fresh();
                    }

                    @Override
                    public void onFail(Throwable e) {
                    }

                    @Override
                    public void onFinish() {

                    }
                });


    }

    /**
     * Reloads pending orders only when a login bean with a non-empty token exists; otherwise no
     * request is made. The subscription is disposed at ON_DESTROY.
     */
    private void fresh() {
        LoginBean bean = MySPUtils.getLoginBean();
        if (null != bean && (!TextUtils.isEmpty(bean.getToken()))) {
            HttpManager.getApiStoresSingleton().getUsedMmatronDispatchData(bean.getToken())
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new RxCallBack<MyResult<List<ReceiveBean>>>(getContext(), true, false) {
                        @Override
                        public void onSuccess(MyResult<List<ReceiveBean>> listMyResult) {
                            if (null != listMyResult) {
                                List<ReceiveBean> beans = listMyResult.getData();
                                // A non-empty result replaces the shared list, jumps back to the
                                // first card and resets index to 0 before the dots are rebuilt.
                                // The card list is shown again only here.
                                if (beans.size() > 0) {
                                    datas.clear();
                                    datas.addAll(beans);
                                    adapter.notifyDataSetChanged();
                                    rv.scrollToPosition(0);
                                    index = 0;
                                    buildPoints(datas.size());
                                    rlModuleReceiver.setVisibility(View.VISIBLE);
                                } else {
                                    // No pending orders remain, so the dialog closes, which fires
                                    // onDismiss with processCount already above zero.
                                    ReceiveOrderDialogFragment.this.dismiss();
                                }

                            } else {
                                ReceiveOrderDialogFragment.this.dismiss();
                            }

                        }
                    });

        }
    }

    /**
     * Shows one ReceiverHolder per order from the list set by setDatas, passing the same listener
     * to every holder.
     */
    private static class ReceiverAdapter extends RecyclerView.Adapter<ReceiverHolder> {
        private List<ReceiveBean> datas;
        private ReceiverListener listener;

        public void setListener(ReceiverListener listener) {
            this.listener = listener;
        }

        public void setDatas(List<ReceiveBean> datas) {
            this.datas = datas;
        }

        @NonNull
        @Override
        public ReceiverHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ReceiverHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dialog_item_receiver_order, parent, false), listener);
        }

        @Override
        public void onBindViewHolder(@NonNull ReceiverHolder holder, int position) {
            holder.initData(datas.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty, so the list can be attached before data is set.
            if (null == datas) {
                return 0;
            }
            return datas.size();
        }
    }


    /**
     * One order card, with views bound from the item layout. Its receive and refuse buttons report
     * the card's current order to the shared listener.
     */
    public static class ReceiverHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_map)
        ImageView ivMap;
        @BindView(R.id.tv_map)
        TextView tvMap;
        @BindView(R.id.tv_begin_date)
        TextView tvBeginDate;
        @BindView(R.id.tv_end_date)
        TextView tvEndDate;
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.fl_remark)
        FrameLayout flRemark;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.ll_receive)
        LinearLayout llReceive;
        @BindView(R.id.tv_refuse)
        TextView tvRefuse;
        @BindView(R.id.ll_control)
        LinearLayout llControl;
        @BindView(R.id.bg_service_type)
        LinearLayout bgServiceType;
        @BindView(R.id.tv_service_days)
        TextView tvServiceDays;
        @BindView(R.id.tv_service_desc)
        TextView tvServiceDesc;
        @BindView(R.id.tv_remaining_time)
        TextView tvRemainingTime;
        private ReceiveBean data;
        private ReceiverListener receiverListener;
        private Dater dater = new Dater();

        /**
         * Views must be bound before the click listeners and movement method are attached below,
         * since those fields are null until then.
         */
        public ReceiverHolder(@NonNull View itemView, ReceiverListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            receiverListener = listener;
            llReceive.setOnClickListener(listener1);
            tvRefuse.setOnClickListener(listener1);

            // Lets a long remark scroll inside its text view.
            tvRemark.setMovementMethod(ScrollingMovementMethod.getInstance());
        }

        /**
         * Passes the order last given to initData, so a recycled holder reports the order it
         * currently shows.
         */
        private View.OnClickListener listener1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_receive:
                        receiverListener.receive(data);
                        break;
                    case R.id.tv_refuse:
                        receiverListener.refuse(data);
                        break;
                }

            }
        };

        /**
         * Fills the card from one order and keeps it for the click handlers. Its branches decide
         * the countdown text, the service-type styling and whether the remark block appears.
         */
        private void initData(ReceiveBean receiveBean) {
            this.data = receiveBean;
            tvMap.setText(data.getServiceAddress());
            // Countdown values below 1000 show a zero time instead of being formatted by
            // getLostTime.
            if (receiveBean.getCountdown() < 1000) {
                tvRemainingTime.setText("剩余约 00:00:00");
            } else {
                tvRemainingTime.setText("剩余约 " + CommonUtils.getLostTime(receiveBean.getCountdown()));
            }

            dater.parse(receiveBean.getServiceBeginDate());
            tvBeginDate.setText(dater.format("MM月dd日 HH:mm，yyyy年"));
            dater.parse(receiveBean.getServiceEndDate());
            tvEndDate.setText(dater.format("MM月dd日 HH:mm，yyyy年"));
            ImageLoader.loadWithDefaultAvtrByCustomer(itemView.getContext(), receiveBean.getAvtrImgUrl(), ivHeader);
            tvCompany.setText("需求单位：" + CommonUtils.nullToEmpty(receiveBean.getMmatronCorpName()));
            tvCustomerName.setText("客户姓名：" + CommonUtils.nullToEmpty(receiveBean.getResvUserName()));
            tvServiceDays.setText(receiveBean.getServiceDays());
            // Only this one service type code gets the first background and red text; every other
            // code, including null, gets the second background and blue text.
            if ("00800002".equals(receiveBean.getServiceType())) {
                bgServiceType.setBackgroundResource(R.mipmap.ic_tit_hs);
                tvServiceDesc.setTextColor(CommonUtils.getColor(R.color.red_5));
            } else {
                bgServiceType.setBackgroundResource(R.mipmap.ic_tit_zj);
                tvServiceDesc.setTextColor(CommonUtils.getColor(R.color.blue_5));
            }
            tvServiceDesc.setText(String.format("%s · %s", receiveBean.getServiceTypeName(), receiveBean.getBabyCount()));
            // A null or empty remark hides the whole remark block; otherwise it is shown with the
            // text.
            if (TextUtils.isEmpty(receiveBean.getMmatronRemark())) {
                flRemark.setVisibility(View.GONE);
            } else {
                flRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(receiveBean.getMmatronRemark());
            }
        }

    }


    /**
     * Told on every dismissal, whether or not anything was submitted.
     */
    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Told on dismissal only when at least one order was accepted or refused.
     */
    public interface DialogListener {
        void onRefresh();
    }


    /**
     * Bridge from card buttons to the fragment; both methods receive the order bound to the tapped
     * card.
     */
    private interface ReceiverListener {
        void receive(ReceiveBean receiveBean);

        void refuse(ReceiveBean bean);
    }

    /**
     * Applies both a colour and an absolute text size to the range from start to end; highlighted
     * runs use the red colour and the size_20 dimension, and plain runs use black and size_15.
     */
    private void setTextSegment(SpannableStringBuilder spanBuilder, boolean isRed, int start, int end) {
        if (isRed) {
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(
                    getContext().getResources().getDimensionPixelSize(R.dimen.size_20));
            spanBuilder.setSpan(new ForegroundColorSpan(CommonUtils.getColor(R.color.red_6)),
                    start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanBuilder.setSpan(absoluteSizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(
                    getContext().getResources().getDimensionPixelSize(R.dimen.size_15));
            spanBuilder.setSpan(new ForegroundColorSpan(CommonUtils.getColor(R.color.black_4)),
                    start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanBuilder.setSpan(absoluteSizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * A run of the refusal prompt: its length in characters and whether it is highlighted, laid
     * end to end by the refuse handler.
     */
    private class TextSegment {
        private boolean isRed;
        private int length;

        public TextSegment(boolean isRed, int length) {
            this.isRed = isRed;
            this.length = length;
        }

        public boolean isRed() {
            return isRed;
        }

        public void setRed(boolean red) {
            isRed = red;
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }
    }
}
